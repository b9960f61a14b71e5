/*
 * Reports pixel sizes of the screen and of the current window for a given context. The width and
 * height getters read the context's resource display metrics and return 0 if those metrics are
 * null. windowSize asks the WindowManager instead, and its result depends on the API level, so the
 * two approaches can return different numbers on the same device.
 */
package com.elvovel.app.florida.commonlib.utils

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowInsets
import android.view.WindowManager

class ScreenUtils {
    companion object {
        fun getDisplayMetrics(context: Context): DisplayMetrics? = context.resources.displayMetrics

        /**
         * 获取设备屏幕高
         */
        fun getScreenHeight(context: Context): Int = getDisplayMetrics(context)?.heightPixels ?: 0

        /**
         * 获取设备屏幕宽
         */
        fun getScreenWidth(context: Context): Int = getDisplayMetrics(context)?.widthPixels ?: 0

        fun windowSize(context: Context): Size {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val width: Int
            val height: Int
            // On API 30+ the current window bounds are shrunk by the navigation bar and display
            // cutout insets. For example, bounds of 1080x2400 with an 80 px top cutout and a 126
            // px bottom bar give 1080x2194.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = windowManager.currentWindowMetrics
                val insets = windowMetrics.windowInsets
                // Insets are counted even while the bars are hidden, so the result does not change
                // when the bars are shown or hidden.
                val windowInsets = insets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
                )
                val insetsWidth = windowInsets.right + windowInsets.left
                val insetsHeight = windowInsets.top + windowInsets.bottom
                val bounds = windowMetrics.bounds

                val adjustedSize = Size(
                    bounds.width() - insetsWidth,
                    bounds.height() - insetsHeight
                )
                width = adjustedSize.width
                height = adjustedSize.height
            } else {
                // Before API 30 there is no inset step: the default display's metrics are returned
                // as reported.
                val displayMetrics = DisplayMetrics()
                @Suppress("DEPRECATION")
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                width = displayMetrics.widthPixels
                height = displayMetrics.heightPixels
            }
            return Size(width, height)
        }
    }
}
