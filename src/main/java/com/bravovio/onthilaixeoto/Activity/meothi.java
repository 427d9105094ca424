/*
 * Builds a WebView in code as the whole content and loads the asset that tentrang names.
 * Subclasses set tentrang in their constructor, which runs before onCreate reads it.
 */
package com.bravovio.onthilaixeoto.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * Tips for the theory test: shows the bundled page assets/<tentrang>.htm.
 */
public class meothi extends AppCompatActivity {
    String tentrang = "meothi";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl("file:///android_asset/" + tentrang + ".htm");
    }
}
