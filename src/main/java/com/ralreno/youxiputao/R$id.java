package com.ralreno.youxiputao;

/**
 * Each constant is distinct within ids. main_webView and main_progressBar are looked up by
 * ContentActivity.
 */
public final class R$id {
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
