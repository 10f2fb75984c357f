package com.ralreno.youxiputao;

public final class R {}
