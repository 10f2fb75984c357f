package com.ralreno.youxiputao;

public final class R {
    /**
     * Attribute ids. Names shared with drawables are separate constants with different values.
     */
    public static final class attr {
        public static final int SwipeBackLayoutStyle=0x7f010000;
        public static final int edge_flag=0x7f010002;
        public static final int edge_size=0x7f010001;
        public static final int shadow_bottom=0x7f010005;
        public static final int shadow_left=0x7f010003;
        public static final int shadow_right=0x7f010004;
    }
    /**
     * Dimension ids used for activity margins.
     */
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    /**
     * Drawable ids. shadow_left here differs from the attribute shadow_left.
     */
    public static final class drawable {
        public static final int card_bottom=0x7f020000;
        public static final int card_top=0x7f020001;
        public static final int cell=0x7f020002;
        public static final int shadow_bottom=0x7f020003;
        public static final int shadow_left=0x7f020004;
        public static final int shadow_right=0x7f020005;
        public static final int slide_title=0x7f020006;
        public static final int video_bottom=0x7f020007;
        public static final int viewpager_indicator=0x7f020008;
        public static final int viewpager_indicator_backgroud=0x7f020009;
    }
    /**
     * Each constant is distinct within ids. main_webView and main_progressBar are looked up by
     * ContentActivity.
     */
    public static final class id {
        public static final int all=0x7f080000;
        public static final int bottom=0x7f080001;
        public static final int left=0x7f080002;
        public static final int main_progressBar=0x7f080005;
        public static final int main_webView=0x7f080004;
        public static final int newsItem_bg=0x7f080008;
        public static final int newsItem_cate=0x7f08000b;
        public static final int newsItem_img=0x7f080009;
        public static final int newsItem_time=0x7f08000c;
        public static final int newsItem_title=0x7f08000a;
        public static final int newsList_list=0x7f080007;
        public static final int newsList_swipeRefresh=0x7f080006;
        public static final int newsList_topIndicator=0x7f080010;
        /**
         * Indicator ids 0 to 4 are mapped to pages 0 to 4 by TopIndicatorPageListener, so a sixth
         * page needs a new id there.
         */
        public static final int newsList_topIndicator_0=0x7f080011;
        public static final int newsList_topIndicator_1=0x7f080012;
        public static final int newsList_topIndicator_2=0x7f080013;
        public static final int newsList_topIndicator_3=0x7f080014;
        public static final int newsList_topIndicator_4=0x7f080015;
        public static final int newsList_topViewPager=0x7f08000f;
        public static final int pagerItem_pic=0x7f08000d;
        public static final int pagerItem_title=0x7f08000e;
        public static final int right=0x7f080003;
        public static final int swipe=0x7f080016;
        public static final int uniteActionBar_back=0x7f080017;
        public static final int uniteActionBar_title=0x7f080018;
        public static final int uniteActionBar_titleImg=0x7f080019;
    }
    /**
     * Layout ids passed to setContentView and LayoutInflater.
     */
    public static final class layout {
        public static final int activity_content=0x7f040000;
        public static final int activity_news_list=0x7f040001;
        public static final int activity_welcome=0x7f040002;
        public static final int item_loading_more=0x7f040003;
        public static final int item_news=0x7f040004;
        public static final int item_news_pager=0x7f040005;
        /**
         * Inflated in showSlides as the list header.
         */
        public static final int item_news_top_viewpager=0x7f040006;
        public static final int swipeback_layout=0x7f040007;
        public static final int unite_actionbar=0x7f040008;
    }
    /**
     * Launcher and logo image ids.
     */
    public static final class mipmap {
        public static final int ic_launcher=0x7f030000;
        public static final int logo=0x7f030001;
        public static final int youxiputaologo=0x7f030002;
    }
    /**
     * String ids. webView_userAgent becomes the WebView user agent in ContentActivity.
     */
    public static final class string {
        public static final int action_settings=0x7f060000;
        public static final int app_name=0x7f060001;
        public static final int hello_world=0x7f060002;
        public static final int iconFont_add=0x7f060003;
        public static final int iconFont_arrowDropDown=0x7f060004;
        public static final int iconFont_arrowDropUp=0x7f060005;
        public static final int iconFont_back=0x7f060006;
        public static final int iconFont_favorite=0x7f060007;
        public static final int iconFont_fullScreen=0x7f060008;
        public static final int iconFont_home=0x7f060009;
        public static final int iconFont_more=0x7f06000a;
        public static final int iconFont_my=0x7f06000b;
        public static final int iconFont_play=0x7f06000c;
        public static final int iconFont_share=0x7f06000d;
        public static final int iconFont_stop=0x7f06000e;
        public static final int title_activity_news_list=0x7f06000f;
        public static final int toast_netWorkCantAvaiable=0x7f060010;
        public static final int toast_netload_data_error=0x7f060011;
        public static final int toast_network_error=0x7f060012;
        public static final int toast_server_error=0x7f060013;
        public static final int webView_rootUrl=0x7f060014;
        public static final int webView_userAgent=0x7f060015;
        public static final int logouturl=0x7f060016;
    }
    /**
     * Theme and style ids used by the app.
     */
    public static final class style {
        public static final int AppTheme=0x7f070000;
        public static final int SwipeBackLayout=0x7f070001;
    }
    /**
     * Each index constant is the position of its attribute in the array.
     */
    public static final class styleable {
        public static final int[] SwipeBackLayout={
                0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
                0x7f010005
        };
        /**
         * Index 1 holds 0x7f010002, which is R.attr.edge_flag; reordering the array requires
         * updating these indexes.
         */
        public static final int SwipeBackLayout_edge_flag = 1;
        public static final int SwipeBackLayout_edge_size = 0;
        public static final int SwipeBackLayout_shadow_bottom = 4;
        public static final int SwipeBackLayout_shadow_left = 2;
        public static final int SwipeBackLayout_shadow_right = 3;
    }
}
