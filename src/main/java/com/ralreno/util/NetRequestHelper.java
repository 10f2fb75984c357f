/*
 * Checks connectivity first. It then opens the root url plus interfaceName on a new thread,
 * requires HTTP 200 and parses the UTF-8 body with Gson into the given type. Success and every
 * failure are posted through the main looper, so ResultCallback runs on the main thread, and
 * failures are logged and toasted first. ToastUtil.context must already be set, as
 * TitleBarActivity.onCreate does; otherwise this throws at once in the caller's thread.
 */
package com.ralreno.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ralreno.youxiputao.R;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * GETs an interface of the news server off the main thread and hands the parsed result, or the
 * error with its toast, back on the main thread.
 */
public class NetRequestHelper {

	private static final String tag = "KW_NetRequestHelper";

	public static <T> void getRequest(final String interfaceName, final Class<T> type, final ResultCallback<T> callback) {
		final Context context = ToastUtil.context;
		// getActiveNetworkInfo gives null when no network is up. Both null and not-connected fail
		// straight away with no thread, yet the callback is still posted rather than called
		// inline.
		NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (network == null || !network.isConnected()) {
			fail(callback, new IOException("no network"), R.string.toast_netWorkCantAvaiable);
			return;
		}
		final String url = context.getString(R.string.webView_rootUrl) + interfaceName;
		new Thread(new Runnable() {

			@Override
			public void run() {
				// errorText tracks progress. A throw before any response (refused connection,
				// timeout) keeps network_error, a non-200 code gives server_error, and anything
				// after that, such as a body that isn't JSON, gives netload_data_error.
				int errorText = R.string.toast_network_error;
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					int code = connection.getResponseCode();
					if (code != HttpURLConnection.HTTP_OK) {
						errorText = R.string.toast_server_error;
						throw new IOException("HTTP " + code + " " + url);
					}
					errorText = R.string.toast_netload_data_error;
					final T result = new Gson().fromJson(new InputStreamReader(connection.getInputStream(), "UTF-8"), type);
					// Gson returns null for an empty body instead of throwing, so that case is
					// turned into a parse failure with the data error text.
					if (result == null) {
						throw new JsonParseException("empty body " + url);
					}
					new Handler(Looper.getMainLooper()).post(new Runnable() {

						@Override
						public void run() {
							callback.onDataLoaded(result);
						}
					});
				} catch (Exception e) {
					// Catching Exception routes IO, Gson and runtime errors alike into fail.
					fail(callback, e, errorText);
				}
			}
		}).start();
	}

	private static <T> void fail(final ResultCallback<T> callback, final Exception e, int errorText) {
		Log.e(tag, "request failed", e);
		// The text is resolved on the calling thread. Both the toast and onError run on the main
		// thread, because a toast needs a looper.
		final String message = ToastUtil.context.getString(errorText);
		new Handler(Looper.getMainLooper()).post(new Runnable() {

			@Override
			public void run() {
				ToastUtil.showToast(message);
				callback.onError(e, message);
			}
		});
	}

}
