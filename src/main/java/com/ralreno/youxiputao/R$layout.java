package com.ralreno.youxiputao;

/**
 * Layout ids passed to setContentView and LayoutInflater.
 */
public final class R$layout {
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
