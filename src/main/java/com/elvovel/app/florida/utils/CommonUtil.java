package com.elvovel.app.florida.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.florida.commonlib.utils.AppUtils;
import com.elvovel.app.nc_core.utils.NCFeatureUtils;

import java.util.Calendar;
import java.util.Map;

import unnamed.ChannelManager;
import unnamed.ClientIdEncryptor;
import unnamed.DeviceInfo;

/**
 * Small app-wide helpers: double-click guard, channel and client id, number parsing.
 */
public final class CommonUtil {

    private static long lastClickTime;

    private static long lastCaptchaEventTime;

    private CommonUtil() {
    }

    public static boolean isFastDoubleClick() {
        // Default window of 500 ms.
        return isFastDoubleClick(500L);
    }

    /**
     * True when the previous click came less than interval milliseconds ago; such a click is
     * ignored by the caller and does not reset the clock.
     */
    public static synchronized boolean isFastDoubleClick(long interval) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Unlike isFastDoubleClick, every call resets the clock. Events arriving 1500 ms apart keep
     * reporting true for as long as they continue.
     */
    public static synchronized boolean isFastReceiveCaptchaEvent() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastCaptchaEventTime < 2000L;
        lastCaptchaEventTime = now;
        return fast;
    }

    public static String getChannelName() {
        return ChannelManager.getInstance().getChannelName();
    }

    public static String getClientIdEnc() {
        return ClientIdEncryptor.commonAESEnc(DeviceInfo.getDeviceId());
    }

    public static int getAppVersionCode(Context context) {
        return AppUtils.Companion.getAppVersionCode(context);
    }

    public static boolean isDebuggable() {
        return (AppKit.Companion.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * The value as a number; null or anything that does not parse gives 0.
     */
    public static long getSafeNumber(Object value) {
        // Numbers are truncated, so 3.9 gives 3.
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            // Surrounding spaces are trimmed: " 42 " gives 42, while "4.2" gives 0.
            return value == null ? 0L : Long.parseLong(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * The year a student now at school graduates by default: this year until June, then next year.
     */
    public static int getDefaultGraduatedYear() {
        Calendar calendar = Calendar.getInstance();
        // Calendar months count from 0, with JULY = 6, so July through December add one year. A
        // call in September gives next year.
        return calendar.get(Calendar.YEAR) + (calendar.get(Calendar.MONTH) >= Calendar.JULY ? 1 : 0);
    }

    public static void launchFeedBackPage(Context context, String source, Map<String, String> params) {
        NCFeatureUtils.Companion.launchFeedBackPage(context, source, params);
    }
}
