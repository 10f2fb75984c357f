package com.ralreno.youxiputao;

/**
 * Each index constant is the position of its attribute in the array.
 */
public final class R$styleable {
        public static final int[] SwipeBackLayout={
                0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
                0x7f010005
        };
        /**
         * Index 1 holds 0x7f010002, which is R$attr.edge_flag; reordering the array requires
         * updating these indexes.
         */
        public static final int SwipeBackLayout_edge_flag = 1;
        public static final int SwipeBackLayout_edge_size = 0;
        public static final int SwipeBackLayout_shadow_bottom = 4;
        public static final int SwipeBackLayout_shadow_left = 2;
        public static final int SwipeBackLayout_shadow_right = 3;
    }
