/*
 * Stand-in for an analytics service's activity tracker: it only logs what the app reports.
 */
package com.analytics.tracker;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class ActivityStatsTracker {

	private static final String tag = "ActivityStatsTracker";

	public static void init(Context context) {
		Log.i(tag, "init " + context.getPackageName());
	}

	public static void onResume(Activity activity) {
		Log.i(tag, "onResume " + activity.getClass().getSimpleName());
	}

	public static void onPause(Activity activity) {
		Log.i(tag, "onPause " + activity.getClass().getSimpleName());
	}

}
