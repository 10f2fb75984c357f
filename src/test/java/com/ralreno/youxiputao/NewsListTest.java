/*
 * Robolectric tests of the splash and the news list against a local HTTP server from NewsServer,
 * started fresh around each test. The app's NetRequestHelper makes real requests on its own thread
 * while AppHost runs the main looper. The tests cover row content, banner paging, opening
 * articles, refresh, paged loading through the footer, failure toasts, double-back exit, touch
 * interception, screen tracking, the age label and row backgrounds.
 */
package com.ralreno.youxiputao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.ralreno.adapter.NewsAdapter;
import com.ralreno.bean.ArticleList.NetArticleListResult;
import com.ralreno.bean.News;
import com.ralreno.util.NetRequestHelper;
import com.ralreno.view.PagerListView;
import com.sun.net.httpserver.HttpServer;

import java.util.Arrays;
import java.util.stream.Collectors;

import newsserver.NewsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The splash and the news list from the launcher against the stand-in server, and the rules the
 * list rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsListTest {

	private HttpServer server;

	@Before
	public void startServer() throws Exception {
		// The port comes from webView_rootUrl in strings.xml, the same root the app requests.
		server = NewsServer.start();
	}

	@After
	public void stopServer() {
		// Stops whichever server the field holds, including one restarted during the test.
		server.stop(0);
	}

	private static ListView list(Activity activity) {
		return (ListView) activity.findViewById(R.id.newsList_list);
	}

	private static void refresh(NewsListActivity activity) {
		((SwipeRefreshLayout) activity.findViewById(R.id.newsList_swipeRefresh)).setRefreshing(true);
		// Marking the layout refreshing first, as a swipe would, lets waitForLoad wait until the
		// activity clears it at the end of the load.
		activity.onRefresh();
		AppHost.waitForLoad(activity);
	}

	@Test
	public void splashOpensNewsListAfter2000ms() throws Exception {
		Activity splash = AppHost.launch();
		assertTrue(splash instanceof WelcomeActivity);
		// At 1900 ms nothing has started yet. 100 ms more reaches 2000, when the list starts and
		// the splash finishes.
		AppHost.idleFor(1900);
		assertNull(shadowOf(splash).peekNextStartedActivity());
		AppHost.idleFor(100);
		assertEquals(NewsListActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void newsListShowsPageOneRows() throws Exception {
		ListView list = list(AppHost.openNewsList());
		// 20 news rows plus the banner header and the loading footer.
		assertEquals(20 + 2, list.getCount());
		// Child 0 is the banner, so child 1 is the first news row.
		final View row = list.getChildAt(1);
		assertEquals("行业", AppHost.text(row, R.id.newsItem_cate));
		assertEquals("独立游戏新变化", AppHost.text(row, R.id.newsItem_title));
		// The time text joins a fixed prefix to getCTimeDelay's label.
		assertTrue(AppHost.text(row, R.id.newsItem_time).matches("葡萄·\\d+(分钟|小时|天)前"));
		// Images arrive from the server asynchronously, so the drawable is polled rather than
		// checked once.
		AppHost.waitFor(() -> ((ImageView) row.findViewById(R.id.newsItem_img)).getDrawable() != null);
		assertTrue(((ImageView) row.findViewById(R.id.newsItem_img)).getDrawable() != null);
	}

	@Test
	public void bannerPagesByItselfAndCycles() throws Exception {
		Activity activity = AppHost.openNewsList();
		ViewPager banner = (ViewPager) activity.findViewById(R.id.newsList_topViewPager);
		RadioGroup indicator = (RadioGroup) activity.findViewById(R.id.newsList_topIndicator);
		assertEquals(5, banner.getAdapter().getCount());
		// Height keeps 16:9 to the width; for example, 720 px wide gives 405 px.
		assertEquals(banner.getWidth() * 9 / 16, banner.getHeight());
		assertEquals("年度游戏盘点", AppHost.text(banner.getChildAt(0), R.id.pagerItem_title));
		// Each 2000 ms of looper time advances one slide and moves the indicator with it.
		AppHost.idleFor(2000);
		assertEquals(R.id.newsList_topIndicator_1, indicator.getCheckedRadioButtonId());
		// Three more steps reach slide 4, and the fourth wraps back to slide 0.
		AppHost.idleFor(4 * 2000);
		assertEquals(0, banner.getCurrentItem());
		assertEquals(R.id.newsList_topIndicator_0, indicator.getCheckedRadioButtonId());
	}

	private static String urlOpenedBy(Activity activity) throws Exception {
		// The click started ContentActivity, and its url extra is what the list passed on.
		Activity content = AppHost.startNext(activity);
		assertTrue(content instanceof ContentActivity);
		return content.getIntent().getStringExtra("url");
	}

	@Test
	public void slideClickOpensItsUrl() throws Exception {
		Activity activity = AppHost.openNewsList();
		((ViewGroup) activity.findViewById(R.id.newsList_topViewPager)).getChildAt(0).performClick();
		assertEquals("http://news-site.example/articles/1001", urlOpenedBy(activity));
	}

	@Test
	public void rowClickOpensItsArticle() throws Exception {
		Activity activity = AppHost.openNewsList();
		ListView list = list(activity);
		// Position 2 is the second news row, one past the banner header.
		list.performItemClick(list.getChildAt(2), 2, 2);
		assertEquals("http://news-site.example/articles/1002", urlOpenedBy(activity));
	}

	@Test
	public void pullToRefreshClearsAndRefillsPageOne() throws Exception {
		NewsListActivity activity = AppHost.openNewsList();
		// A refresh starts over at page one, so the count stays 22 instead of growing to 42.
		refresh(activity);
		assertEquals(20 + 2, list(activity).getCount());
		assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.newsList_swipeRefresh)).isRefreshing());
	}

	private static void scrollToEnd(ListView list, int scrollState) {
		// The last news row at the top brings the footer into view below it.
		list.setSelection(list.getCount() - 2);
		AppHost.idleFor(0);
		// The listener is called directly because no real gesture ran; setSelection only moved the
		// rows.
		shadowOf(list).getOnScrollListener().onScrollStateChanged(list, scrollState);
	}

	@Test
	public void scrollingToTheEndAppendsNextPages() throws Exception {
		final NewsListActivity activity = AppHost.openNewsList();
		final ListView list = list(activity);
		// 20 rows ask for page 2, 40 for page 3 (5 rows), 45 for page 4 (none).
		for (int rows : new int[] { 40, 45, 45 }) {
			scrollToEnd(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
			// State 2 holds while a next-page load is in flight.
			assertEquals(2, activity.getLoadState(list));
			AppHost.waitFor(() -> activity.getLoadState(list) == 0);
			// The last round asks for page 4, which is empty. The count stays 45 + 2, and the
			// state still returns to 0.
			assertEquals(rows + 2, list.getCount());
		}
		// Position 21 is the first row of page 2, so appended rows follow page 1 in order, with
		// ids counting up from 1001.
		assertEquals(1021, ((News) list.getItemAtPosition(21)).id);
	}

	@Test
	public void footerAsksOnlyWhenIdleAtTheLastRow() throws Exception {
		final NewsListActivity activity = AppHost.openNewsList();
		final ListView list = list(activity);
		// The footer row is disabled, so item clicks never land on it.
		assertFalse(list.getAdapter().isEnabled(list.getCount() - 1));
		// Idle at the top, where the footer isn't the last visible row: no load.
		shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		assertEquals(0, activity.getLoadState(list));
		// At the end but still flinging: no load.
		scrollToEnd(list, AbsListView.OnScrollListener.SCROLL_STATE_FLING);
		assertEquals(0, activity.getLoadState(list));
		// onRefresh sets state 1 (refresh in flight). The idle check at the end then sees a
		// non-zero state and asks for nothing, so a refresh blocks a parallel page load.
		activity.onRefresh();
		shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		assertEquals(1, activity.getLoadState(list));
		// Lets the refresh finish before the server is stopped.
		AppHost.waitFor(() -> activity.getLoadState(list) == 0);
	}

	private static void assertToast(Activity activity, int text) {
		assertEquals(activity.getString(text), ShadowToast.getTextOfLatestToast());
		// Every failure path also has to stop the refresh spinner.
		assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.newsList_swipeRefresh)).isRefreshing());
	}

	@Test
	public void failedLoadsToastStopTheSpinnerAndLeaveTheListUsable() throws Exception {
		// With the server down, the connection is refused before any response, which gives
		// network_error.
		server.stop(0);
		NewsListActivity activity = AppHost.openNewsList();
		assertToast(activity, R.string.toast_network_error);
		server = NewsServer.start();
		((SwipeRefreshLayout) activity.findViewById(R.id.newsList_swipeRefresh)).setRefreshing(true);
		// An unknown path gets a 404, which gives server_error. The activity itself serves as the
		// callback.
		NetRequestHelper.getRequest("api/none", NetArticleListResult.class, activity);
		AppHost.waitForLoad(activity);
		assertToast(activity, R.string.toast_server_error);
		// The png comes back with 200 but isn't JSON, which gives the data error.
		NetRequestHelper.getRequest("c1.png", NetArticleListResult.class, activity);
		// No refresh marker was set for this request, so the wait is on the toast count, three
		// failures so far.
		AppHost.waitFor(() -> ShadowToast.shownToastCount() == 3);
		assertToast(activity, R.string.toast_netload_data_error);
		refresh(activity);
		assertEquals(20 + 2, list(activity).getCount());
		// With no active network, the request fails at once without reaching the server.
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		refresh(activity);
		assertToast(activity, R.string.toast_netWorkCantAvaiable);
	}

	@Test
	public void backTwiceWithin2000msLeaves() throws Exception {
		NewsListActivity activity = AppHost.openNewsList();
		activity.onBackPressed();
		assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast());
		// The exit window is timed by the real clock, so the test sleeps instead of idling the
		// looper. After 2001 ms the next press only warns again.
		Thread.sleep(2001);
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	private static boolean intercepts(ListView list, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		return list.onInterceptTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	@Test
	public void listTakesOnlyMostlyVerticalScrolls() throws Exception {
		ListView list = list(AppHost.openNewsList());
		assertTrue(list instanceof PagerListView);
		intercepts(list, MotionEvent.ACTION_DOWN, 10, 10);
		// From (10,10) to (300,60) is 290 across and 50 down, mostly horizontal, so the list
		// leaves it for the banner.
		assertFalse(intercepts(list, MotionEvent.ACTION_MOVE, 300, 60));
		// The up ends the first gesture, so the next down sets a fresh origin.
		intercepts(list, MotionEvent.ACTION_UP, 300, 60);
		intercepts(list, MotionEvent.ACTION_DOWN, 300, 60);
		// From (300,60) to (300,200) is 140 down with no sideways move, so the list takes it.
		assertTrue(intercepts(list, MotionEvent.ACTION_MOVE, 300, 200));
	}

	@Test
	public void screensReachTheStatsTracker() throws Exception {
		AppHost.openNewsList();
		// An article on about:blank is opened and paused so that its resume and pause get logged.
		Robolectric.buildActivity(ContentActivity.class, new Intent().putExtra("url", "about:blank")).setup().pause();
		// One init with the package, then resume and pause per screen in order. The splash resumes
		// too but logs nothing.
		assertEquals("init com.ralreno.youxiputao;onResume NewsListActivity;onResume ContentActivity;onPause ContentActivity",
				ShadowLog.getLogsForTag("ActivityStatsTracker").stream().map(item -> item.msg).collect(Collectors.joining(";")));
	}

	private static News news(long secondsAgo) {
		News news = new News();
		news.users = new News.User();
		news.create_time = System.currentTimeMillis() / 1000 - secondsAgo;
		return news;
	}

	@Test
	public void timeDelayInMinutesHoursAndDays() {
		// Each case sits 30 s off a boundary, so a second passing can't flip it: 3570 s is 59
		// minutes, 3630 s is 1 hour, 86370 s is 23 hours and 86430 s is 1 day.
		assertEquals("59分钟前", news(59 * 60 + 30).getCTimeDelay());
		assertEquals("1小时前", news(60 * 60 + 30).getCTimeDelay());
		assertEquals("23小时前", news(24 * 3600 - 30).getCTimeDelay());
		assertEquals("1天前", news(24 * 3600 + 30).getCTimeDelay());
	}

	private static int divider(View row) {
		// Reads which drawable resource the row background was created from.
		return shadowOf(row.findViewById(R.id.newsItem_bg).getBackground()).getCreatedFromResId();
	}

	@Test
	public void rowsGetTopMiddleAndBottomDividersAlsoWhenRecycled() {
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		NewsAdapter three = new NewsAdapter(activity, Arrays.asList(news(0), news(0), news(0)));
		int[] dividers = { R.drawable.card_top, R.drawable.cell, R.drawable.card_bottom };
		View row = null;
		for (int i = 0; i < 3; i++) {
			// The previous row goes back in as convertView, so a recycled row must still get the
			// background for its own position.
			row = three.getView(i, row, null);
			assertEquals(dividers[i], divider(row));
		}
		// A lone row gets the top background.
		assertEquals(R.drawable.card_top, divider(new NewsAdapter(activity, Arrays.asList(news(0))).getView(0, null, null)));
	}

}
