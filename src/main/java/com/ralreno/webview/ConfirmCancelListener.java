/*
 * Dialog button handler that cancels a JavaScript confirm's result, so the page's confirm call
 * returns false.
 */
package com.ralreno.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

class ConfirmCancelListener implements DialogInterface.OnClickListener {
	
	final JsResult result;
	
	ConfirmCancelListener(JsResult result) {
		this.result = result;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		result.cancel();
	}
	
}
