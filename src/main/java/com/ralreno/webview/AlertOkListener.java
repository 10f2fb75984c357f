package com.ralreno.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * OK button of a JavaScript alert. confirm() releases the script waiting on it.
 */
class AlertOkListener implements DialogInterface.OnClickListener {

	final JsResult result;
	final WebChromeHandler outer;
	
	AlertOkListener(WebChromeHandler outer, JsResult result) {
		this.outer = outer;
		this.result = result;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		result.confirm();
	}
	
}
