/*
 * Overrides the activity's display density so that a fixed number of dp spans the screen width or
 * height. It can also reset both the activity and the application metrics to the system values.
 */
package com.elvovel.app.florida.commonlib.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

public final class ScreenAdaptationUtils {

    @NonNull
    public static final ScreenAdaptationUtils INSTANCE = new ScreenAdaptationUtils();

    private ScreenAdaptationUtils() {
    }

    /***
     * 以 375 的宽度为基准进行屏幕适配
     */
    public static void adapterScreen(@NonNull Activity activity) {
        adapterScreen(activity, 375, false);
    }

    public static void resetScreen(@NonNull Activity activity) {
        DisplayMetrics systemMetrics = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics applicationMetrics = activity.getApplication().getResources().getDisplayMetrics();
        DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();

        // adapterScreen changes only the activity metrics, but the application metrics are
        // restored here as well.
        activityMetrics.density = systemMetrics.density;
        activityMetrics.scaledDensity = systemMetrics.scaledDensity;
        activityMetrics.densityDpi = systemMetrics.densityDpi;

        applicationMetrics.density = systemMetrics.density;
        applicationMetrics.scaledDensity = systemMetrics.scaledDensity;
        applicationMetrics.densityDpi = systemMetrics.densityDpi;
    }

    public static void adapterScreen(@NonNull Activity activity, int baseWidth, boolean isBaseOnHeight) {

        DisplayMetrics systemMetrics = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics applicationMetrics = activity.getApplication().getResources().getDisplayMetrics();
        DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();

        if (isBaseOnHeight) {
            // For a 1080 px wide screen and a base of 375, density becomes 2.88, so 375 dp fill
            // the width. With isBaseOnHeight, the height is divided by the same base instead.
            activityMetrics.density = (float) activityMetrics.heightPixels / baseWidth;
        }
        else {
            activityMetrics.density = (float) activityMetrics.widthPixels / baseWidth;
        }

        //noinspection UnnecessaryLocalVariable
        float densityMid = activityMetrics.density;

        // The system scaledDensity divided by the system density is the user's font scale, which
        // is kept on top of the new density. At a font scale of 1.0 it stays 2.88.
        activityMetrics.scaledDensity = systemMetrics.scaledDensity / systemMetrics.density * densityMid;
        // 160 dpi is density 1, so a density of 2.88 gives 460 after truncation.
        activityMetrics.densityDpi = (int) (160 * densityMid);
    }

}
