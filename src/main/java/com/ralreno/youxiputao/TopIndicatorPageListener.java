/*
 * Keeps a five-button RadioGroup in step with a ViewPager by checking the button that matches each
 * newly selected page. Positions 0 to 4 map to indicator buttons 0 to 4, and any other position
 * leaves the current check unchanged. Scroll and scroll-state callbacks do nothing.
 */
package com.ralreno.youxiputao;

import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

class TopIndicatorPageListener implements ViewPager.OnPageChangeListener {
	
	  final RadioGroup indicatorGroup;

	  TopIndicatorPageListener(final RadioGroup indicatorGroup) {
	    this.indicatorGroup = indicatorGroup;
	  }

	  @Override
	  public void onPageScrollStateChanged(int state) {
	  }

	  @Override
	  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	  }

	  @Override
	  public void onPageSelected(int position) {
	    if (position == 0) {
	        indicatorGroup.check(R.id.newsList_topIndicator_0);
	    }
	    if (position == 1) {
	        indicatorGroup.check(R.id.newsList_topIndicator_1);
	    }
	    if (position == 2) {
	        indicatorGroup.check(R.id.newsList_topIndicator_2);
	    }
	    if (position == 3) {
	        indicatorGroup.check(R.id.newsList_topIndicator_3);
	    }
	    if (position == 4) {
	        indicatorGroup.check(R.id.newsList_topIndicator_4);
	    }
	  }
	
}
