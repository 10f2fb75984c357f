package com.ralreno.youxiputao;

/**
 * Theme and style ids used by the app.
 */
public final class R$style {
        public static final int AppTheme=0x7f070000;
        public static final int SwipeBackLayout=0x7f070001;
    }
