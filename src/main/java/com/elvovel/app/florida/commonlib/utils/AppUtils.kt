package com.elvovel.app.florida.commonlib.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.core.content.pm.PackageInfoCompat
import com.elvovel.app.florida.commonlib.ability.AppKit

/**
 * The app's own package facts and its start count.
 */
class AppUtils {
    companion object {
        /**
         * Kept in the default SPUtils store.
         */
        private const val KEY_APP_START_COUNT = "app_start_count"

        /**
         * Any failure to read the app's own package gives null, which the getters below turn into
         * "" or 0.
         */
        private fun packageInfo(context: Context): PackageInfo? = try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: Exception) {
            null
        }

        @JvmStatic
        fun getAppVersionName(context: Context?): String =
            context?.let { packageInfo(it)?.versionName } ?: ""

        /**
         * The long version code is cut to Int, keeping only its low 32 bits.
         */
        @JvmStatic
        fun getAppVersionCode(context: Context?): Int =
            context?.let { packageInfo(it)?.let { info -> PackageInfoCompat.getLongVersionCode(info).toInt() } } ?: 0

        /**
         * Without a context the app-wide context from AppKit supplies the name.
         */
        @JvmStatic
        fun getPackageName(context: Context?): String = context?.packageName ?: AppKit.getContext().packageName

        @JvmStatic
        fun isDebuggable(): Boolean =
            AppKit.getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

        @JvmStatic
        fun isDebuggable(context: Context): Boolean =
            context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

        /** Counts one start of the app; call once per launch. */
        @JvmStatic
        fun addAppStartCount() {
            // A missing key reads as 0, so the first call stores 1 and isAppFirstLaunch stays true
            // until the second.
            SPUtils.putData(KEY_APP_START_COUNT, SPUtils.getInt(KEY_APP_START_COUNT) + 1)
        }

        /** How many starts of the app have been counted. */
        @JvmStatic
        fun getAppStartCount(): Int = SPUtils.getInt(KEY_APP_START_COUNT)

        /** True while the app is in its first start (no more than one start counted). */
        @JvmStatic
        fun isAppFirstLaunch(): Boolean = SPUtils.getInt(KEY_APP_START_COUNT) <= 1
    }
}
