// Stand-in for the Tencent TPNS push SDK (no push service here): push settings; there is no device token.
package com.tencent.android.tpush;

import android.content.Context;

public final class XGPushConfig {
    private XGPushConfig() {
    }

    public static void setMiPushAppId(Context context, String appId) {
    }

    public static void setMiPushAppKey(Context context, String appKey) {
    }

    public static void setOppoPushAppId(Context context, String appId) {
    }

    public static void setOppoPushAppKey(Context context, String appKey) {
    }

    public static void enableOtherPush(Context context, boolean enable) {
    }

    public static void setAutoInit(boolean autoInit) {
    }

    public static void resetBadgeNum(Context context) {
    }

    public static String getToken(Context context) {
        return null;
    }
}
