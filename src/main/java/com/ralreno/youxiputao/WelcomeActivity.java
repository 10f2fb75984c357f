package com.ralreno.youxiputao;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.analytics.tracker.ActivityStatsTracker;

/**
 * Splash screen that opens the news list after a 2000 ms delay.
 */
public class WelcomeActivity extends Activity {

    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Runs before the tracker's onResume and onPause calls in the later activities.
        ActivityStatsTracker.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted on every resume and removed on pause. The task finishes this activity after starting the list.
        handler.postDelayed(new NavigateToNewsTask(this), 2000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
    }

}
