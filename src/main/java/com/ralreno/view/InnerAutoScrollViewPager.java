/*
 * Declares an AutoScrollViewPager subclass that adds no behaviour of its own; its two constructors
 * only pass the context, and the XML attributes, to the parent.
 */
package com.ralreno.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

public class InnerAutoScrollViewPager extends AutoScrollViewPager {

    public InnerAutoScrollViewPager(Context context) {
        super(context);
    }

    public InnerAutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
