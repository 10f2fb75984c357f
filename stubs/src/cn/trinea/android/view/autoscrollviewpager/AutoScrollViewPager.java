/*
 * Stand-in for the auto-scroll-view-pager library, which no registry here serves: a ViewPager that
 * moves to the next page every interval on the main looper, written from this app's calls.
 */
package cn.trinea.android.view.autoscrollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class AutoScrollViewPager extends ViewPager implements Runnable {

	/** Border mode that cycles at the ends; kept, while swipes at the border are ViewPager's own. */
	public static final int SLIDE_BORDER_MODE_CYCLE = 1;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private long interval = 1500;
	private boolean cycle;
	private int slideBorderMode;
	private boolean borderAnimation = true;

	public AutoScrollViewPager(Context context) {
		super(context);
	}

	public AutoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setCycle(boolean cycle) {
		this.cycle = cycle;
	}

	/**
	 * The mode is stored but never read, so manual swipes at the ends do not wrap around as they
	 * do in the library's cycle mode.
	 */
	public void setSlideBorderMode(int slideBorderMode) {
		this.slideBorderMode = slideBorderMode;
	}

	public void setBorderAnimation(boolean borderAnimation) {
		this.borderAnimation = borderAnimation;
	}

	public void setInterval(long interval) {
		this.interval = interval;
	}

	public void startAutoScroll() {
		handler.removeCallbacks(this);
		handler.postDelayed(this, interval);
	}

	@Override
	public void run() {
		PagerAdapter adapter = getAdapter();
		if (adapter != null && adapter.getCount() > 1) {
			int next = getCurrentItem() + 1;
			if (next < adapter.getCount()) {
				setCurrentItem(next, true);
			} else if (cycle) {
				setCurrentItem(0, borderAnimation);
			}
		}
		handler.postDelayed(this, interval);
	}

}
