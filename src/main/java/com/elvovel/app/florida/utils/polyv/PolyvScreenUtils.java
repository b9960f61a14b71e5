package com.elvovel.app.florida.utils.polyv;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

/**
 * Screen helpers of the video pages: orientation checks and switches, and the 16:9 player height.
 */
public final class PolyvScreenUtils {

    private PolyvScreenUtils() {
    }

    /**
     * Any orientation other than landscape, including undefined, counts as portrait.
     */
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortrait(Context context) {
        return !isLandscape(context);
    }

    public static void setLandscape(Activity activity) {
        // Sensor landscape lets the device turn to either landscape side.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    public static void setPortrait(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** The height of a 16:9 player as wide as the screen's shorter side. */
    public static int generateHeight16_9(Activity activity) {
        // The shorter side gives the same height in both orientations, e.g. 1080 gives 607 after
        // integer division.
        int width = Math.min(activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().heightPixels);
        return width * 9 / 16;
    }
}
