package com.ralreno.youxiputao;

/**
 * String ids. webView_userAgent becomes the WebView user agent in ContentActivity.
 */
public final class R$string {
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
    }
