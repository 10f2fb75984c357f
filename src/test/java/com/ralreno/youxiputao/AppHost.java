/*
 * Robolectric helpers. Activities are started from real intents, each next screen is taken from
 * the intent its shadow recorded, and waits alternate running the paused main looper with real
 * sleeps so NetRequestHelper's worker thread can post back. openNewsList chains these steps in the
 * order the app needs.
 */
package com.ralreno.youxiputao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app's activities as the system does and runs the main looper while loads finish.
 */
final class AppHost {

	static Activity launch() throws Exception {
		return start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.ralreno.youxiputao"));
	}

	static Activity start(Intent intent) throws Exception {
		// Only explicit intents work, because getComponent is null for an implicit one.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup drives the activity through create, start, resume and visible before it is
		// returned.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Starts the activity that the given one asked for last. */
	static Activity startNext(Activity from) throws Exception {
		// getNextStartedActivity consumes the recorded intent, so a second call for the same start
		// gives null.
		return start(shadowOf(from).getNextStartedActivity());
	}

	/** Launches the app, lets the splash pass and waits for the first load of the news list. */
	static NewsListActivity openNewsList() throws Exception {
		Activity splash = launch();
		// 2000 ms of looper time lets the splash's delayed start of the list fire.
		idleFor(2000);
		NewsListActivity list = (NewsListActivity) startNext(splash);
		waitForLoad(list);
		return list;
	}

	static void waitForLoad(Activity list) {
		SwipeRefreshLayout refresh = (SwipeRefreshLayout) list.findViewById(R.id.newsList_swipeRefresh);
		waitFor(() -> !refresh.isRefreshing());
	}

	static void waitFor(BooleanSupplier done) {
		// At most 500 rounds of about 10 ms, roughly five seconds. On timeout it returns quietly
		// and leaves the caller's assertion to fail.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			// idleFor(0) runs tasks already due, such as results posted from the request thread.
			idleFor(0);
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		idleFor(0);
	}

	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

}
