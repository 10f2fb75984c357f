/*
 * ViewUtil's scroll listener calls onLoadMore only while getLoadState returns 0 for that ListView.
 */
package com.ralreno.util;

import android.widget.ListView;

/**
 * Asked by the footer that ViewUtil adds whether the list is idle, and told to load the next page.
 */
public interface LoadMoreListener {

	int getLoadState(ListView listView);

	void onLoadMore(ListView listView);

}
