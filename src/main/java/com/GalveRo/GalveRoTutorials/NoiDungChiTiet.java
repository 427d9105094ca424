/*
 * Shows one bundled HTML page in a WebView, with a banner ad and buttons that change text size.
 * onCreate reads the "idfile" extra, builds an asset URL from it and loads it, while a
 * WebViewClient shows the progress bar as a page starts and hides it when loading finishes or
 * fails. Both zoom buttons update the shared textZoom field and the same WebSettings object, so
 * each click builds on the size left by the previous one. An ad listener makes the ad view visible
 * once an ad has loaded.
 */
package com.GalveRo.GalveRoTutorials;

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

public class NoiDungChiTiet extends AppCompatActivity {
    private String tenfile;
    WebView webView;
    ProgressBar progressBar;
    TextView tvmeo;
    /**
     * Percentage passed to setTextZoom. Each button click moves it by 10, for example 80 to 90 to
     * 100. Zoom-out stops at 10.
     */
    private int textZoom=80;
    AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noi_dung_chi_tiet);

        progressBar=(ProgressBar)findViewById(R.id.progressbar);
        // Initializes the Mobile Ads SDK with the app id from string resources before the banner
        // requests an ad.
        MobileAds.initialize(this, getString(R.string.idapp));
        mAdView=(AdView)findViewById(R.id.adviewnoidungchitiet);
        AdRequest adRequestb=new AdRequest.Builder().build();
        mAdView.loadAd(adRequestb);
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The banner is shown only after an ad has actually arrived.
                mAdView.setVisibility(View.VISIBLE);
            }
        });
        // If the extra is absent this is null, and the concatenation below then produces the name
        // "null.htm".
        tenfile=getIntent().getStringExtra("idfile");
         final WebView webView=(WebView)findViewById(R.id.wvtruyen);
        ImageView zoomin=(ImageView)findViewById(R.id.zoomin);
        ImageView zoomout=(ImageView)findViewById(R.id.zoomout);
        // Scrollbars are drawn over the content, inside the view's padding.
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        final WebSettings webSettings = webView.getSettings();

        // JavaScript is enabled so scripts inside the local HTML pages can run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        // Pinch zoom and its on-screen controls work alongside the separate text-size buttons.
        webSettings.setDisplayZoomControls(true);
        webSettings.setBuiltInZoomControls(true);

        // Applies the starting size of 80 percent before the page is loaded.
        webSettings.setTextZoom(textZoom);

        webView.setWebViewClient(new WebViewClient());
        // With a client set, link navigation stays inside this WebView, and the callbacks drive
        // the progress bar.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Reports a load failure and hides the progress bar, since onPageFinished may not
                // be what clears it in that case.
                Toast.makeText(getApplicationContext(), "Không thể tải dữ liệu", Toast.LENGTH_SHORT).show();
                progressBar.setVisibility(View.INVISIBLE);
            }
        });

        webView.loadUrl("file:///android_asset/"+tenfile+".htm");

        zoomin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Zoom-in has no upper bound; from 80, three clicks give 110 percent.
               textZoom=textZoom+10;
               webSettings.setTextZoom(textZoom);
            }
        });
        zoomout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From 20 a click gives 10; from 10 it computes max(10, 0) and stays at 10.
                textZoom=Math.max(10,textZoom-10);
                webSettings.setTextZoom(textZoom);
            }
        });
    }

}
