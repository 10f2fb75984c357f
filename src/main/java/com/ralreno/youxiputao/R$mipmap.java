package com.ralreno.youxiputao;

/**
 * Launcher and logo image ids.
 */
public final class R$mipmap {
        public static final int ic_launcher=0x7f030000;
        public static final int logo=0x7f030001;
        public static final int youxiputaologo=0x7f030002;
    }
