package com.ralreno.youxiputao;

import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

/**
 * Keeps the indicator radio buttons in step with the selected slide.
 */
class TopIndicatorPageListener implements ViewPager.OnPageChangeListener {
	
	  final NewsListActivity activity;
	  final RadioGroup indicatorGroup;

	  TopIndicatorPageListener(final NewsListActivity activity, final RadioGroup indicatorGroup) {
	    this.activity = activity;
	    this.indicatorGroup = indicatorGroup;
	  }

	  @Override
	  public void onPageScrollStateChanged(int arg0) {
	  }

	  @Override
	  public void onPageScrolled(int arg0, float arg1, int arg2) {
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
