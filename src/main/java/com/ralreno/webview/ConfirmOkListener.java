/*
 * Dialog button handler that confirms a JavaScript confirm's result, so the page's confirm call
 * returns true.
 */
package com.ralreno.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

class ConfirmOkListener implements DialogInterface.OnClickListener {
	
	final JsResult result;
	
	ConfirmOkListener(JsResult result) {
		this.result = result;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		result.confirm();
	}
	
}
