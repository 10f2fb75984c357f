/*
 * A ListView that takes touch events from its children only when the ListView itself would
 * intercept and a GestureDetector also reports a mostly vertical scroll. Every constructor calls
 * setupGestures, so the detector exists before the first touch arrives.
 */
package com.ralreno.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ListView;

public class PagerListView extends ListView{
    private GestureDetector gestureDetector;


    public PagerListView(Context context) {
        super(context);
        setupGestures();
    }

    public PagerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupGestures();
    }

    public PagerListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupGestures();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PagerListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupGestures();
    }

    private void setupGestures() {
        gestureDetector = new GestureDetector(new ScrollDirectionListener());
        // A zero length turns off the faded edges at the list's top and bottom.
        this.setFadingEdgeLength(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Because && short-circuits, the detector only sees events the ListView already wants to
        // intercept. A drag with dx 3 and dy 5 passes, while one with dx 5 and dy 3 stays with the
        // child.
        return super.onInterceptTouchEvent(ev) && gestureDetector.onTouchEvent(ev);
    }

}
