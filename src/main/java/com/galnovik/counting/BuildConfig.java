package com.galnovik.counting;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
