package com.elvovel.app.florida.commonlib.utils

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.inputmethod.InputMethodManager

/**
 * Device and window helpers.
 */
class SystemUtils {
    companion object {
        /** Fades the window's background dim (for popups) to alpha within duration ms. */
        @JvmStatic
        fun setBackgroundAlpha(activity: Activity?, alpha: Float, duration: Long) {
            val window = activity?.window ?: return
            // Starts from the window's current alpha, so a repeated call continues from where the
            // last one left it.
            val from = window.attributes.alpha
            ValueAnimator.ofFloat(from, alpha).apply {
                this.duration = duration
                addUpdateListener {
                    val params = window.attributes
                    params.alpha = it.animatedValue as Float
                    // Changes to the attributes only take effect once they are set back on the
                    // window.
                    window.attributes = params
                }
                start()
            }
        }

        @JvmStatic
        fun isAppInstalled(context: Context?, packageName: String): Boolean {
            if (context == null) return false
            return try {
                // Package visibility rules on newer Android can make an installed package look
                // absent unless it is declared as queried.
                context.packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        @JvmStatic
        fun hideKeyboard(context: Context?) {
            val activity = context as? Activity ?: return
            // With nothing focused the decor view's token still names the same window.
            val view = activity.currentFocus ?: activity.window?.decorView ?: return
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * SHOW_FORCED toggles, so a keyboard already shown is hidden again; no view is needed.
         */
        @JvmStatic
        fun showKeyboard(context: Context?) {
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }

        @JvmStatic
        fun isWifiConnected(context: Context?): Boolean {
            val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
            // No active network or no capabilities count as not on Wi-Fi.
            val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
            return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        }

        /**
         * Guesses from build strings; a match suggests an emulator but proves nothing.
         */
        @JvmStatic
        fun isEmulator(): Boolean =
            Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
                Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
                Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu") ||
                Build.PRODUCT.contains("sdk")

        @JvmStatic
        fun getNavigationBarHeight(context: Context): Int {
            val res = context.resources
            // Reads the framework dimension even when no navigation bar is shown; 0 when the
            // resource is absent.
            val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
            return if (id > 0) res.getDimensionPixelSize(id) else 0
        }
    }
}
