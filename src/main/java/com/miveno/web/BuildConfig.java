package com.miveno.web;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
