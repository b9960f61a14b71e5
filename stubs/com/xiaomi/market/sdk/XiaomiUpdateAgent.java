// Stand-in for the Xiaomi app store update SDK: it never finds an update. Update checks, answered on the main thread with "no update".
package com.xiaomi.market.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class XiaomiUpdateAgent {
    private static final int STATUS_NO_UPDATE = 1;
    private static volatile XiaomiUpdateListener listener;

    private XiaomiUpdateAgent() {
    }

    public static void setUpdateAutoPopup(boolean autoPopup) {
    }

    public static void setCheckUpdateOnlyWifi(boolean onlyWifi) {
    }

    public static void setUpdateListener(XiaomiUpdateListener updateListener) {
        listener = updateListener;
    }

    public static void update(Context context) {
        update(context, false);
    }

    public static void update(Context context, boolean onlyWifi) {
        new Handler(Looper.getMainLooper()).post(() -> {
            XiaomiUpdateListener l = listener;
            if (l != null) l.onUpdateReturned(STATUS_NO_UPDATE, null);
        });
    }
}
