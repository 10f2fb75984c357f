/*
 * Handles browser-chrome events for the WebView. It feeds load progress into the progress bar and
 * copies the page title into the activity's title bar. JavaScript alert and confirm calls are
 * replaced with native dialogs. Each dialog button gets one of the small listener classes, which
 * settles the JsResult so the page's script can continue.
 */
package com.ralreno.webview;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Message;
import android.util.Log;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.ralreno.util.TitleBarActivity;

public class WebChromeHandler extends WebChromeClient {
	
	private final String tag = "KW_" + getClass().getSimpleName();
	
	private TitleBarActivity activity;
	
	private ProgressBar progressBar;
	
	public WebChromeHandler(TitleBarActivity activity, ProgressBar progressBar) {
		this.activity = activity;
		this.progressBar = progressBar;
	}

	@Override
	public void onCloseWindow(WebView window) {
		Log.d(tag, "onCloseWindow");
		super.onCloseWindow(window);
	}

	@Override
	public boolean onCreateWindow(WebView view, boolean dialog,
			boolean userGesture, Message resultMsg) {
		Log.d(tag, "onCreateWindow");
		return super.onCreateWindow(view, dialog, userGesture, resultMsg);
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		// The dialog cannot be cancelled, so it closes only through its single button, which
		// confirms the result.
		new AlertDialog.Builder(activity).setTitle("Alert").setMessage(message)
		.setPositiveButton("确定", new AlertOkListener(result)).setCancelable(false)
		.create().show();
		return true;
	}

	@Override
	public boolean onJsConfirm(WebView view, String url, String message,
			JsResult result) {
		// The positive button confirms and the negative button cancels. Because back presses and
		// outside taps cannot cancel the dialog, one of these two buttons always settles the
		// result.
		new AlertDialog.Builder(activity).setTitle("确认？").setMessage(message)
		.setPositiveButton("确定", new ConfirmOkListener(result))
		.setNegativeButton("取消", new ConfirmCancelListener(result))
		.setCancelable(false).create().show();
		return true;
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, String message,
			String defaultValue, JsPromptResult result) {
		return true;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// newProgress runs from 0 to 100, which matches a progress bar with the default maximum of
		// 100.
		progressBar.setProgress(newProgress);
		super.onProgressChanged(view, newProgress);
	}

	@Override
	public void onReceivedIcon(WebView view, Bitmap icon) {
		super.onReceivedIcon(view, icon);
	}

	@Override
	public void onReceivedTitle(WebView view, final String title) {
		super.onReceivedTitle(view, title);
		// The title bar text is replaced each time the WebView reports a page title.
		activity.setTitleText(title);
	}

}
