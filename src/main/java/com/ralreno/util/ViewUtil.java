/*
 * Wires endless scrolling onto a ListView through a LoadMoreListener.
 */
package com.ralreno.util;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.ralreno.youxiputao.R;

public class ViewUtil {

	/**
	 * Adds the loading footer and asks for the next page when a scroll stops on the last row while
	 * the listener reports 0, its idle state.
	 */
	public static void addLoadMoreFooter(final ListView listView, final LoadMoreListener listener) {
		View footer = View.inflate(listView.getContext(), R.layout.item_loading_more, null);
		// Added as not selectable, so the footer counts in getCount but is disabled for item
		// clicks. It must stay the last row for the check below.
		listView.addFooterView(footer, null, false);
		// This replaces any scroll listener already set on the list.
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// getCount includes the header and the footer, so count − 1 is the footer being
				// visible at the bottom. Only a settle to IDLE fires. A fling that stops
				// elsewhere, or a listener in a non-zero state, asks nothing.
				if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1
						&& listener.getLoadState(listView) == 0) {
					listener.onLoadMore(listView);
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});
	}

}
