package com.ralreno.youxiputao;

import android.content.Intent;

/**
 * Opens the news list from the given welcome activity and then finishes that activity, so pressing
 * back does not return to it.
 */
class NavigateToNewsTask implements Runnable {
	
	private final WelcomeActivity activity;

    NavigateToNewsTask(WelcomeActivity welcomeActivity) {
        activity = welcomeActivity;
    }

	public void run() {
		Intent it = new Intent (activity, NewsListActivity.class);
		activity.startActivity(it);
		activity.finish();
	}

}
