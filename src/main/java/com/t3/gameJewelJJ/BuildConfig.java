package com.t3.gameJewelJJ;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
