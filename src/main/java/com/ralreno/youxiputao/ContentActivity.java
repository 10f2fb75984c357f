/*
 * Shows the web page named by the launching intent's "url" extra in a WebView, with one
 * ProgressBar shared by the page-load client and the chrome handler. onCreate installs both
 * clients and the settings before loadUrl, so the first load already uses them. Back walks the
 * WebView's history before leaving, and the stats tracker is told of each resume and pause.
 */
package com.ralreno.youxiputao;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.analytics.tracker.ActivityStatsTracker;
import com.ralreno.util.TitleBarActivity;
import com.ralreno.webview.PageLoadClient;
import com.ralreno.webview.WebChromeHandler;

public class ContentActivity extends TitleBarActivity {

    private WebView webView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        String url = getIntent().getStringExtra("url");

        webView = (WebView) findViewById(R.id.main_webView);
        progressBar = (ProgressBar) findViewById(R.id.main_progressBar);

        // The page-load client also receives the starting url; the same progress bar is passed on
        // to the chrome handler below.
        webView.setWebViewClient(new PageLoadClient(this, progressBar, url));
        webView.setWebChromeClient(new WebChromeHandler(this, progressBar));
        WebSettings webSettings = webView.getSettings();
        webSettings.setUserAgentString(this.getString(R.string.webView_userAgent));
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webView.loadUrl(url);

        setMenuVisible(true);
        setTitleBarVisible(true);
    }

    @Override
    public void onBackPressed() {
        if(webView.canGoBack()){
            webView.goBack();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityStatsTracker.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        ActivityStatsTracker.onPause(this);
    }
}
