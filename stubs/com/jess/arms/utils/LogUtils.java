/*
 * Stand-in for MVPArms' LogUtils (com.jess.arms.utils), written from this app's callers.
 */
package com.jess.arms.utils;

import android.util.Log;

public class LogUtils {
    private static final String DEFAULT_TAG = "MVPArms";

    private LogUtils() {
    }

    public static void debugInfo(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debugInfo(String msg) {
        debugInfo(DEFAULT_TAG, msg);
    }
}
