package com.base.core.helper;

/**
 * Application start-up hook for this library: creates the activity registry before the first
 * activity reports to it.
 */
public final class AppInitializer {

    private AppInitializer() {
    }

    public static void init() {
        AppHelper.getInstance();
    }
}
