/*
 * Tracks page loads in a WebView hosted by a TitleBarActivity. It shows the progress bar when a
 * page starts, hides it when the page finishes and shows load errors as a toast. Links stay inside
 * the same WebView, except a logout address, which closes the activity instead.
 */
package com.ralreno.webview;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ralreno.util.TitleBarActivity;
import com.ralreno.youxiputao.R;

public class PageLoadClient extends WebViewClient {
	
	private final String tag = "KW_" + getClass().getSimpleName();
	
	private TitleBarActivity activity;
	
	private String url;
	
	private ProgressBar progressBar;
	
	public PageLoadClient(TitleBarActivity activity, ProgressBar progressBar, String url) {
		this.activity = activity;
		this.progressBar = progressBar;
		this.url = url;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		Log.d(tag, "onPageFinished " + url);
		progressBar.setVisibility(View.GONE);
		super.onPageFinished(view, url);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		Log.d(tag, "onPageStarted " + url);
		progressBar.setVisibility(View.VISIBLE);
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public void onReceivedError(WebView view, WebResourceRequest request,
			WebResourceError error) {
		Log.e(tag, "onReceivedError " + request.getUrl() + " " + error.getErrorCode() + " " + error.getDescription());
		// The error description is logged and also shown to the user as a long toast.
		Toast.makeText(activity, error.getDescription(), Toast.LENGTH_LONG).show();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Log.d(tag, "shouldOverrideUrlLoading " + url);
		// An exact match with the logouturl string resource ends the activity and consumes the
		// navigation.
		if (url.equals(activity.getString(R.string.logouturl))) {
			activity.finish();
			return true;
		}
		// Loading the url here and returning true keeps the navigation in this WebView rather than
		// handing it to another app.
		view.loadUrl(url);
		return true;
	}

}
