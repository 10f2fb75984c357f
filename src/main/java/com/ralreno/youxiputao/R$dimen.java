package com.ralreno.youxiputao;

/**
 * Dimension ids used for activity margins.
 */
public final class R$dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
