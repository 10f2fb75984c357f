package com.ralreno.youxiputao;

/**
 * Drawable ids. shadow_left here differs from the attribute shadow_left.
 */
public final class R$drawable {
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
