package com.welleza.minecraftnewtp.pe;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
