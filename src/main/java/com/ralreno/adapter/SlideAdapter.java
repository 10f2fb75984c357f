/*
 * Feeds a ViewPager with one page per SlideNews, each showing its icon and title. The adapter is
 * also the click listener for every page and opens ContentActivity with the tapped slide's url.
 * instantiateItem stores the SlideNews in the page's tag, which onClick reads back. It returns the
 * page view itself as the key object, which both isViewFromObject and destroyItem depend on.
 */
package com.ralreno.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralreno.bean.SlideNews;
import com.ralreno.youxiputao.ContentActivity;
import com.ralreno.youxiputao.R;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class SlideAdapter extends PagerAdapter implements View.OnClickListener {
	
	/**
	 * The log tag is the class's simple name prefixed with KW_.
	 */
	private final String tag = "KW_" + getClass().getSimpleName();
	
	private List<SlideNews> slides;
	private Activity activity;
	private BitmapUtils bitmapUtils;
	
	public SlideAdapter(Activity activity, List<SlideNews> slides) {
		this.activity = activity;
		this.slides = slides;
		bitmapUtils = new BitmapUtils(activity);
	}
	
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
    	return slides.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is not attached during inflation because it is added with addView below, and
        // attaching it here as well would give it a parent twice.
        View v = LayoutInflater.from(activity).inflate(R.layout.item_news_pager, container, false);
        SlideNews news = slides.get(position);
        Log.i(tag, "显示的条目：" + news);
        ImageView coverView = (ImageView) v.findViewById(R.id.pagerItem_pic);
        TextView titleView = (TextView) v.findViewById(R.id.pagerItem_title);
        bitmapUtils.display(coverView, news.icon);
        titleView.setText(news.title);
        // onClick relies on this tag to know which slide was tapped.
        v.setTag(news);
        v.setOnClickListener(this);
        container.addView(v);
        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

	@Override
	public void onClick(View v) {
		Log.i(tag, "" + v.getTag());
		Intent intent = new Intent(activity, ContentActivity.class);
		// The slide's url travels to ContentActivity under the extra key url.
		intent.putExtra("url", ((SlideNews)v.getTag()).url);
		activity.startActivity(intent);
	}

}
