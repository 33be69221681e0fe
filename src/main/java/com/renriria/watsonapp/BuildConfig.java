package com.renriria.watsonapp;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
