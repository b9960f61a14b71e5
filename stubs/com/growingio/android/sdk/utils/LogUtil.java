// Stand-in for the GrowingIO analytics SDK: its logger, writing to logcat.
package com.growingio.android.sdk.utils;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
