/*
 * Dialog button handler that confirms a JavaScript alert's result, letting the page's alert call
 * return.
 */
package com.ralreno.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

class AlertOkListener implements DialogInterface.OnClickListener {

	final JsResult result;
	
	AlertOkListener(JsResult result) {
		this.result = result;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		result.confirm();
	}
	
}
