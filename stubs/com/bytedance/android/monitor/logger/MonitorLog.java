// Stand-in for the ByteDance WebView monitor SDK: its logger, writing to logcat.
package com.bytedance.android.monitor.logger;

import android.util.Log;

public final class MonitorLog {
    private MonitorLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
