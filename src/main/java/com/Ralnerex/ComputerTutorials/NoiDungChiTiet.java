/*
 * Displays one tutorial page. The starting intent carries an "idfile" extra that names an HTML
 * file in the app's assets, and a WebView loads that file. A banner ad is requested at start and
 * is shown only after it loads. A progress bar is visible while a page loads and is hidden when
 * loading finishes or fails, and a short toast appears on failure. Two image buttons raise or
 * lower the WebView's text size through the shared textZoom field.
 */
package com.Ralnerex.ComputerTutorials;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class NoiDungChiTiet extends AppCompatActivity
{
    private String tenfile;
    /**
     * Text zoom in percent. It starts at 80 and each button moves it by 10, so two zoom-in taps
     * give 100. Zoom-out stops at 10.
     */
    private int textZoom = 80;
    WebView webView;
    ProgressBar progressBar;
    TextView tvmeo;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noi_dung_chi_tiet);

        // progressBar is stored in a field so that the WebViewClient callbacks below can reach it
        // after onCreate has returned.
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        //Mo quang cao

        MobileAds.initialize(this,getString(R.string.idapp));
        mAdView=(AdView) findViewById(R.id.adviewnoidungchitiet);
        AdRequest adRequestb=new AdRequest.Builder().build();

        mAdView.loadAd(adRequestb);
        // The banner is made visible only from onAdLoaded.
        mAdView.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                super.onAdLoaded();
                //Quang Cao
                mAdView.setVisibility(View.VISIBLE);
            }
        });
        //End


        Intent it = getIntent();
        // A missing extra leaves this null, and string concatenation below would then ask for
        // "null.htm".
        tenfile = it.getStringExtra("idfile");
        //mapping
        final WebView webView = (WebView) findViewById(R.id.wvtruyen);
        final  ImageView zoomin=(ImageView) findViewById(R.id.zoomin);
        final ImageView zoomout=(ImageView) findViewById(R.id.zoomout);

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Declared final so that both click listeners can capture it; they also share the textZoom
        // field.
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDisplayZoomControls(true); //hien nut zoom in, zoom out
        webSettings.setBuiltInZoomControls(true); //bat co gian man hinh
        // Sets the starting 80 percent before the first page is loaded.
        webSettings.setTextZoom(textZoom);
        webView.setWebViewClient(new WebViewClient());

        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Called at the start of each page load in this WebView, including links followed
                // from inside a page.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
            {
                super.onReceivedError(view, request, error);
                // The Vietnamese toast text says the data could not be loaded.
                Toast.makeText(getApplicationContext(),"Không thể tải dữ liệu",Toast.LENGTH_SHORT).show();
                // The bar is hidden here too, so a failed load does not leave it spinning.
                progressBar.setVisibility(View.INVISIBLE);
            }

        });
        webView.loadUrl("file:///android_asset/" + tenfile + ".htm");


        //bat su kien click
        zoomin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Nothing caps zoom-in; each tap adds 10, e.g. 80 becomes 90.
                textZoom = textZoom + 10;
                // The new size takes effect only when it is handed to the WebView's settings;
                // updating the field alone changes nothing on screen.
                webSettings.setTextZoom(textZoom);
            }
        });


        zoomout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Each tap subtracts 10 from the percentage, e.g. 80 becomes 70, down to 10.
                textZoom = Math.max(10, textZoom - 10);
                // Like zoom-in, this pushes the clamped value to the settings so the page
                // re-renders at the new size.
                webSettings.setTextZoom(textZoom);
            }
        });


    }

}
