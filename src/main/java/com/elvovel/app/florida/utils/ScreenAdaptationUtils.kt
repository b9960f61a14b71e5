/*
 * Overrides an activity's display metrics so that one screen dimension spans a fixed number of dp.
 * resetScreen copies the system values back into both the activity's metrics and the application's
 * metrics.
 */
package com.elvovel.app.florida.utils

import android.app.Activity
import android.content.res.Resources
import android.util.DisplayMetrics

object ScreenAdaptationUtils {

    fun adapterScreen(activity: Activity) {
        // Fits the screen width to 375 dp.
        adapterScreen(activity, 375, false)
    }

    fun adapterScreen(activity: Activity, desiredSize: Int, isFixHeight: Boolean) {
        val appDisplayMetrics = Resources.getSystem().displayMetrics
        activity.application.resources.displayMetrics
        val activityDisplayMetrics = activity.resources.displayMetrics
        if (isFixHeight)
            // For a width of 1080 px and a desiredSize of 375, the density becomes 2.88, so 375 dp
            // fills the width. A desiredSize of zero gives an infinite density.
            activityDisplayMetrics.density = activityDisplayMetrics.heightPixels.toFloat() / desiredSize
        else
            activityDisplayMetrics.density = activityDisplayMetrics.widthPixels.toFloat() / desiredSize
        // Keeps the user's font scale. If the system has scaledDensity 3.3 and density 3.0, the
        // new scaledDensity is 1.1 × 2.88 = 3.168.
        activityDisplayMetrics.scaledDensity = appDisplayMetrics.scaledDensity / appDisplayMetrics.density * activityDisplayMetrics.density
        // 2.88 × 160 = 460.8, which is truncated to 460.
        activityDisplayMetrics.densityDpi = (activityDisplayMetrics.density * 160).toInt()
    }

    fun resetScreen(activity: Activity) {
        val appDisplayMetrics = Resources.getSystem().displayMetrics
        val applicationDisplayMetrics: DisplayMetrics = activity.application.resources.displayMetrics
        val activityDisplayMetrics = activity.resources.displayMetrics
        activityDisplayMetrics.density = appDisplayMetrics.density
        activityDisplayMetrics.scaledDensity = appDisplayMetrics.scaledDensity
        activityDisplayMetrics.densityDpi = appDisplayMetrics.densityDpi
        // adapterScreen writes only the activity's metrics, but the reset also restores the
        // application's metrics.
        applicationDisplayMetrics.density = appDisplayMetrics.density
        applicationDisplayMetrics.scaledDensity = appDisplayMetrics.scaledDensity
        applicationDisplayMetrics.densityDpi = appDisplayMetrics.densityDpi
    }

}
