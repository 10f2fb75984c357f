package com.ralreno.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Claims a scroll only when its vertical distance is at least its horizontal distance; a tie such
 * as 4 by 4 counts as vertical.
 */
class ScrollDirectionListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public boolean onScroll(MotionEvent start, MotionEvent current, float distanceX, float distanceY) {
        return Math.abs(distanceY) >= Math.abs(distanceX);
    }
    
}
