/*
 * Shows the article list with pull-to-refresh, a load-more footer and a header of auto-scrolling
 * slides, all fed by this one result callback. Each request sets loadType first (1 refresh, 2 load
 * more; the initial request leaves 0). onDataLoaded uses loadType to replace or append rows, then
 * resets it to 0, and onError also resets it. The first successful result creates the adapter, and
 * the slide header is built only once. Tapping a row opens ContentActivity with that article's
 * address.
 */
package com.ralreno.youxiputao;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioGroup;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.analytics.tracker.ActivityStatsTracker;
import com.ralreno.adapter.NewsAdapter;
import com.ralreno.adapter.SlideAdapter;
import com.ralreno.bean.ArticleList.NetArticleListResult;
import com.ralreno.bean.News;
import com.ralreno.bean.SlideNews;
import com.ralreno.util.LoadMoreListener;
import com.ralreno.util.NetRequestHelper;
import com.ralreno.util.ResultCallback;
import com.ralreno.util.TitleBarActivity;
import com.ralreno.util.ToastUtil;
import com.ralreno.util.ViewUtil;

import java.util.List;

public class NewsListActivity extends TitleBarActivity implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, ResultCallback<NetArticleListResult>, LoadMoreListener{
    private SwipeRefreshLayout refreshLayout;
    private ListView listView;
    private NewsAdapter newsAdapter;
    private List<News> newsList;
    private List<SlideNews> slides;
    private SlideAdapter slideAdapter;
    private int loadType = 0;// 0 初始，1刷新，2加载更多
    /**
     * Time of the previous back press in milliseconds; starting at 0 means the first press always
     * only shows the toast.
     */
    private long lastBackPressTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list);
        switchTitleAndIcon(true);
        listView = (ListView) findViewById(R.id.newsList_list);
        ViewUtil.addLoadMoreFooter(listView, this);
        listView.setOnItemClickListener(this);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.newsList_swipeRefresh);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light, android.R.color.holo_orange_light, android.R.color.holo_purple);
        // The spinner stays on until onDataLoaded or onError turns it off.
        refreshLayout.setRefreshing(true);
        NetRequestHelper.getRequest(NetArticleListResult.getInterfaceName(1), NetArticleListResult.class, this);
        setTitleBarVisible(false);
    }

    @Override
    public void onRefresh() {
        // A refresh asks for page 1 again; loadType 1 makes onDataLoaded clear the old rows before
        // adding the new ones.
        loadType = 1;
        NetRequestHelper.getRequest(NetArticleListResult.getInterfaceName(1), NetArticleListResult.class, this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Subtracts one because the slide header sits at list position 0; tapping position 1 opens
        // news item 0.
        String url = "http://news-site.example/articles/" + newsAdapter.getNews(position - 1).id;
        Intent it = new Intent(this, ContentActivity.class);
        it.putExtra("url", url);
        startActivity(it);
    }


    @Override
    public void onDataLoaded(NetArticleListResult result) {
        Log.i(logTag, "" + result);
        if (result.requestSuccess()) {
            if(newsList == null){
                // The adapter is built on this same list object, so the later clear and addAll
                // calls change the rows it shows.
                newsList = result.getBody().list;
                newsAdapter = new NewsAdapter(this, newsList);
                listView.setAdapter(newsAdapter);
            }else{
                // Only a refresh replaces the rows; any other load type, including load more,
                // appends.
                if (loadType == 1) {
                    newsList.clear();
                    newsList.addAll(result.getBody().list);
                    newsAdapter.notifyDataSetChanged();
                } else {
                    newsList.addAll(result.getBody().list);
                    newsAdapter.notifyDataSetChanged();
                }
            }
            // slides stays null until showSlides runs, so the header is built and added once.
            if(slides == null){
                showSlides(result.getBody().slides);
            }

        }
        // Runs for both successful and unsuccessful results, so the spinner and the load state
        // always end idle.
        refreshLayout.setRefreshing(false);
        loadType = 0;
    }

    @SuppressWarnings("deprecation")
    private void showSlides(List<SlideNews> slideNews) {
        slides = slideNews;
        Log.i(logTag, "mSlideNews " + slides.size() + slides);
        slideAdapter = new SlideAdapter(this, slides);
        // Passing listView as the parent without attaching gives the header layout params that
        // suit the list.
        View topSlideView = LayoutInflater.from(this).inflate(R.layout.item_news_top_viewpager, listView, false);
        final RadioGroup indicatorGroup = (RadioGroup) topSlideView.findViewById(R.id.newsList_topIndicator);
        indicatorGroup.check(R.id.newsList_topIndicator_0);
        AutoScrollViewPager topViewPager = (AutoScrollViewPager) topSlideView.findViewById(R.id.newsList_topViewPager);
        Point size = new Point();
        // Above JELLY_BEAN_MR1 the full real display size is read; older versions use getSize.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindowManager().getDefaultDisplay().getRealSize(size);
        } else {
            getWindowManager().getDefaultDisplay().getSize(size);
        }
        Log.i(logTag, "屏幕大小：" + size);
        android.view.ViewGroup.LayoutParams params = topViewPager.getLayoutParams();
        // 16:9 banner from the screen width: a width of 1080 gives 1080 * 9 / 16 = 607 after
        // integer division.
        params.height = size.x * 9 / 16;
        topViewPager.setLayoutParams(params);
        // Up to five pages on each side of the current one stay built.
        topViewPager.setOffscreenPageLimit(5);
        topViewPager.setAdapter(slideAdapter);
        topViewPager.setCycle(true);
        // Cycle mode wraps from the last slide to the first; with setInterval it advances every
        // 2000 ms.
        topViewPager.setSlideBorderMode(AutoScrollViewPager.SLIDE_BORDER_MODE_CYCLE);
        topViewPager.setBorderAnimation(false);
        topViewPager.setInterval(2000);
        topViewPager.addOnPageChangeListener(new TopIndicatorPageListener(indicatorGroup));
        topViewPager.startAutoScroll();
        listView.addHeaderView(topSlideView);
    }

    @Override
    public void onError(Exception ex, String message) {
        // Back to idle state 0 and the spinner hidden, as after a successful load.
        loadType = 0;
        refreshLayout.setRefreshing(false);
    }

    /**
     * Returns the load state: 0 idle, 1 refreshing, 2 loading more.
     */
    @Override
    public int getLoadState(ListView listView) {
        return loadType;
    }

    @Override
    public void onLoadMore(ListView listView) {
        loadType = 2;
        // Computes the next page number assuming 20 items per page. 40 items give 40 / 20 + 1 = 3,
        // and 45 items give 45 / 20 + 2 = 4. An empty or null list asks for page 1.
        int pageNo = newsList != null ? newsList.size() / 20 + (newsList.size() % 20 <= 0 ? 1 : 2) : 1;
        NetRequestHelper.getRequest(NetArticleListResult.getInterfaceName(pageNo), NetArticleListResult.class, this);
    }

    @Override
    public void onBackPressed() {
        // Exits only when this press comes within 2000 ms of the previous one; otherwise it shows
        // the hint toast.
        if(System.currentTimeMillis() - lastBackPressTime < 2000){
            super.onBackPressed();
        }else{
            ToastUtil.showToast("再按一次返回键退出");
        }
        // Recorded on every press, so the next press is timed against this one.
        lastBackPressTime = System.currentTimeMillis();
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityStatsTracker.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        ActivityStatsTracker.onPause(this);
    }
}
