/*
 * Static holder for the application context; showToast needs it set and must run on a looper
 * thread.
 */
package com.ralreno.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows toasts with the application context, which TitleBarActivity sets on creation.
 */
public class ToastUtil {

	static Context context;

	public static void showToast(String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

}
