/*
 * Controls an Activity's status bar: its background color, whether its icons are drawn dark or
 * light, and whether content is laid out beneath it. The icon mode goes through
 * setStatusBarLightMode or darkMode. These set the platform light-status-bar flag on API 23 and
 * later. They also reach vendor window fields through reflection, chosen by build.prop or Build
 * properties. setGradientColor makes the window transparent and lets content run under the bar,
 * then pads a chosen view once it is laid out. Colors can be darkened by cipherColor before being
 * applied, and all changes live on the window and its views.
 */
package com.elvovel.app.florida.utils

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi
import androidx.core.graphics.ColorUtils
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Properties
import java.util.regex.Pattern
import kotlin.jvm.JvmOverloads

/**
 * status bar
 */
class StatusBarUtils {

    companion object {

        /**
         * 设置Android状态栏的字体颜色，状态栏为亮色的时候字体和图标是黑色，状态栏为暗色的时候字体和图标为白色
         *
         * @param isDark  状态栏字体和图标颜色是否为深色
         */
        @TargetApi(23)
        private fun darkMode(window: Window, isDark: Boolean) {
            // The two vendor branches exclude each other, but darkModeForM runs after either of
            // them, so on API 23 and later the platform flag is set as well.
            if (isFlyme4()) {
                //魅族4代私有api
                setModeForFlyme4(window, isDark)
            } else if (isMIUI6()) {
                //MIUI私有api
                setModeForMIUI6(window, isDark)
            }
            //6.0版本后设置状态栏字体和图标的颜色
            darkModeForM(window, isDark)
        }

        @RequiresApi(Build.VERSION_CODES.M)
        private fun darkModeForM(window: Window, dark: Boolean) { //android原生状态栏处理
            // Below API 23 the runtime check turns this into a no-op, whatever the annotation
            // says.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val systemVisibility = window.decorView.systemUiVisibility
                // Only the LIGHT_STATUS_BAR bit is toggled and every other flag on the decor view
                // is kept; dark = true sets the bit, which asks for dark icons.
                val newVisibility = if (dark) systemVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                else systemVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                window.decorView.systemUiVisibility = newVisibility
            }
        }

        private fun isFlyme4(): Boolean {
            // Any one of the three checks is enough, and find() matches the pattern anywhere in
            // Build.DISPLAY rather than requiring a full match.
            return (Build.FINGERPRINT.contains("Flyme_OS_4")
                    || Build.VERSION.INCREMENTAL.contains("Flyme_OS_4")
                    || Pattern.compile(
                "Flyme OS [4|5]",
                Pattern.CASE_INSENSITIVE
            ).matcher(Build.DISPLAY).find())
        }

        /**
         * 检查是不是小米MIUI系统（粗略检查）
         */
        private fun isMIUI(): Boolean {
            // Declared outside the try so that finally can close the stream even when opening or
            // loading fails.
            var fis: FileInputStream? = null
            return try {
                val prop = File(Environment.getRootDirectory(), "build.prop")
                fis = FileInputStream(prop)

                val props = Properties().apply { load(fis) }
                // Presence of any one of these keys counts as MIUI; their values are never read.
                props.getProperty("ro.miui.ui.version.code") != null
                        || props.getProperty("ro.miui.ui.version.name") != null
                        || props.getProperty("ro.miui.internal.storage") != null
            } catch (e: IOException) {
                // If build.prop cannot be opened or read, the device is treated as not MIUI.
                false
            } finally {
                // A failure while closing is swallowed, so the result computed in the try block
                // stands.
                try {
                    fis?.close()
                } catch (e: IOException) {
                    //ignore
                }

            }
        }

        private fun isMIUI6(): Boolean {
            return try {
                // SystemProperties is reached by reflection, and any failure along the way yields
                // false, including a value that is not a number once v/V is removed; for example
                // "V12" becomes 12, which is at least 6, so the result is true, while "V5" gives
                // false.
                val c = Class.forName("android.os.SystemProperties")
                val get = c.getMethod("get", String::class.java)
                val version = get.invoke(null, "ro.miui.ui.version.name") as String
                Integer.parseInt(version.replace("[vV]".toRegex(), "")) >= 6
            } catch (e: Exception) {
                false
            }
        }

        private fun isMeizu(): Boolean {
            // Looser than isFlyme4, because any display id that starts with "Flyme" matches,
            // whatever its version.
            return Build.DISPLAY.startsWith("Flyme")
        }

        /**
         * Works like darkModeForM but takes the window from the Activity and does nothing when
         * that window is null.
         */
        @TargetApi(23)
        private fun setLightStatusBarForM(activity: Activity, isFontColorDark: Boolean) {
            val window = activity.window
            if (window != null) {
                val decorView = window.decorView
                val vis = decorView.systemUiVisibility
                val newVis = if (isFontColorDark) {
                    vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
                decorView.systemUiVisibility = newVis
            }
        }

        /**
         * Reads a static flag bit and the per-window meizuFlags field by reflection, then sets or
         * clears that bit; where these fields do not exist, the exception is logged and nothing
         * changes.
         */
        private fun setModeForFlyme4(window: Window, isDark: Boolean) {
            try {
                val lp = window.attributes
                val darkFlag = WindowManager.LayoutParams::class.java
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                val meizuFlags = WindowManager.LayoutParams::class.java
                    .getDeclaredField("meizuFlags")
                darkFlag.isAccessible = true
                meizuFlags.isAccessible = true
                // The flag is a static field, so it is read with a null receiver.
                val bit = darkFlag.getInt(null)
                var value = meizuFlags.getInt(lp)
                value = if (isDark) {
                    value or bit
                } else {
                    value and bit.inv()
                }
                meizuFlags.setInt(lp, value)
                // Assigning the attributes back is what makes the window apply the changed flags.
                window.attributes = lp
            } catch (e: Exception) {
                Log.e("StatusBar", "darkIcon: failed")
            }

        }

        /**
         * setExtraFlags(value, mask) is called with the dark-mode flag as the mask, so only that
         * bit changes: passing the flag sets it and passing 0 clears it.
         */
        private fun setModeForMIUI6(window: Window, isDark: Boolean) {
            val clazz = window.javaClass
            try {
                val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                val darkModeFlag = field.getInt(layoutParams)
                val extraFlagField = clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                extraFlagField.invoke(window, if (isDark) darkModeFlag else 0, darkModeFlag)
            } catch (e: Exception) {
                Log.e("StatusBar", "darkIcon: failed")
            }

        }

        /**
         * 设置内容区根布局子View的 fitsSystemWindows 和 clipToPadding,
         * 为 false 时不预留系统栏位置.
         */
        private fun setRootView(activity: Activity?, isFull: Boolean) {
            val mActivity = WeakReference<Activity>(activity).get()
            // Throws if activity is null. Only direct ViewGroup children of the content frame are
            // changed, and plain Views and deeper descendants are left alone.
            val parent = mActivity!!.findViewById<ViewGroup>(android.R.id.content)
            val count = parent.childCount
            for (i in 0 until count) {
                val childView = parent.getChildAt(i)
                if (childView is ViewGroup) {
                    // false lets those children extend under the status bar without reserving
                    // space for it or clipping to their padding.
                    childView.fitsSystemWindows = isFull
                    childView.clipToPadding = isFull
                }
            }
        }

        /**
         * 设置状态栏图标为深色和魅族特定的文字风格
         * 可以用来判断是否为Flyme用户
         *
         * @param activity 需要设置的activity
         * @param light  是否把状态栏字体及图标颜色设置为深色
         * @return  boolean 成功执行返回true
         */
        private fun setStatusBarLightModeForFlyme(activity: Activity, light: Boolean): Boolean {
            // Same reflection as setModeForFlyme4, but result turns true only after the attributes
            // have been written back, and exceptions are printed instead of logged.
            var result = false
            val window = activity.window
            if (window != null) {
                try {
                    val lp = window.attributes
                    val darkFlag = WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                    val meizuFlags = WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
                    darkFlag.isAccessible = true
                    meizuFlags.isAccessible = true
                    val bit = darkFlag.getInt(null)
                    var value = meizuFlags.getInt(lp)
                    if (light) {
                        value = value or bit
                    } else {
                        value = value and bit.inv()
                    }
                    meizuFlags.setInt(lp, value)
                    window.attributes = lp
                    result = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            return result
        }

        /**
         * 需要MIUIV6以上
         *
         * @param activity 需要设置的activity
         * @param light  是否把状态栏字体及图标颜色设置为深色
         * @return boolean 成功执行返回true
         */
        private fun setStatusBarLightModeForMIUI(activity: Activity, light: Boolean): Boolean {
            // Returns false as soon as the reflective call fails, skipping the visibility step;
            // once that call succeeds the result is true even if the visibility step then throws.
            var result = false
            val window = activity.window
            if (window != null) {

                val clazz = window.javaClass
                try {
                    val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                    val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                    val darkModeFlag = field.getInt(layoutParams)
                    val extraFlagField = clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)

                    extraFlagField.invoke(window, if (light) darkModeFlag else 0, darkModeFlag)
                    result = true
                } catch (e: Exception) {
                    e.printStackTrace()
                    return result
                }

                try {
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (light) {
                            // Overwrites the whole visibility value rather than toggling one bit,
                            // so every earlier flag on the decor view is replaced; the dark case
                            // writes 0.
                            activity.window.decorView.systemUiVisibility = 9216
                        } else {
                            activity.window.decorView.systemUiVisibility = 0
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            return result
        }

        /**
         * The placeholder is a child with id android.R.id.custom. One is created, with the status
         * bar's height, only when none exists and the blended color is not 0, while an existing
         * one always takes the new color.
         */
        private fun setTranslucentView(container: ViewGroup, @ColorInt color: Int, alpha: Int) {
            val cipherColor = cipherColor(color, alpha)
            var fakeView: View? = container.findViewById(android.R.id.custom)
            if (fakeView == null && cipherColor != 0) {
                fakeView = View(container.context)
                fakeView.id = android.R.id.custom
                container.addView(fakeView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(container.context)))
            }
            if (fakeView != null) {
                fakeView.setBackgroundColor(cipherColor)
            }
        }

        /**
         * 获取导航栏高度
         */
        fun getNavigationBarHeight(context: Context): Int {
            // getIdentifier returns 0 when the dimen is absent, and getDimensionPixelSize then
            // throws Resources.NotFoundException.
            val resourceId = context.resources!!.getIdentifier("navigation_bar_height", "dimen", "android")
            return context.resources.getDimensionPixelSize(resourceId)
        }

        //获取状态栏高度
        fun getStatusBarHeight(context: Context?): Int {
            // Throws on a null context, with the same lookup behavior as getNavigationBarHeight.
            val resourceId = context!!.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeightMeasure = context.resources.getDimensionPixelSize(resourceId)
            return statusBarHeightMeasure
        }

        /**
         * 设置活动的状态栏颜色
         *
         * @param activity 需要设置的activity
         * @param color    状态栏颜色值
         */
        fun setColor(activity: Activity, @ColorInt color: Int) {
            // Alpha 0 makes cipherColor return the color unchanged.
            setColor(WeakReference<Activity>(activity).get(), color, 0)
        }

        fun setDarkMode(activity: Activity) {
            val mActivity = WeakReference<Activity>(activity).get()
            // true sets the light-status-bar flag, so the icons turn dark.
            darkMode(mActivity!!.window, true)
        }


        @JvmOverloads
        fun setGradientColor(activity: Activity, needOffsetView: View? = null) {
            val weakReference = WeakReference<Activity>(activity)
            val mActivity = weakReference.get()
            val decorView = mActivity!!.window.decorView as ViewGroup
            // 移除假的 View
            val fakeView = decorView.findViewById<View>(android.R.id.custom)
            // Looks up the same android.R.id.custom id that setTranslucentView gives its
            // placeholder.
            if (fakeView != null) {
                decorView.removeView(fakeView)
            }
            // The content children stop reserving space first, then the window is made transparent
            // and laid out fullscreen, so the content draws under the bar.
            setRootView(weakReference.get(), false)
            setTransparentForWindow(weakReference.get())
            if (needOffsetView != null) {
                // View 布局完成后为其设置顶部 padding
                needOffsetView.post { setPaddingTop(weakReference.get(), needOffsetView) }
            }
        }

        fun setLightMode(activity: Activity) {
            val mActivity = WeakReference<Activity>(activity).get()
            // false clears the light-status-bar flag, so the icons turn light.
            darkMode(mActivity!!.window, false)
        }

        fun setPaddingTop(context: Context?, view: View) {
            setPaddingTop(context, view, true)
        }

        fun setPaddingTop(context: Context?, view: View, needSetTvHeight: Boolean = true) {
            val layoutParams = view.layoutParams
            // Skips views without layout params, views not yet measured and views that already
            // have top padding, so repeated calls add the bar height only once; for example, a
            // height of 100 with a bar of 24 becomes a height of 124 with a top padding of 24.
            if (layoutParams != null && view.height > 0) {
                if (view.paddingTop == 0) {
                    if (needSetTvHeight) {
                        layoutParams.height = view.height + getStatusBarHeight(context)
                    }
                    view.setPadding(view.paddingLeft, view.paddingTop + getStatusBarHeight(context), view.paddingRight, view.paddingBottom)
                }
            }
        }

        /**
         * 设置状态栏黑色字体图标，
         * 适配4.4以上版本MIUIV、Flyme和6.0以上版本其他Android
         */
        fun setStatusBarLightMode(activity: Activity, isLightMode: Boolean) {
            // From API 23 on, only the platform flag is used. Below that, MIUI is checked first by
            // reading build.prop, then the Flyme display prefix, and any other device is left
            // unchanged.
            if (Build.VERSION.SDK_INT >= 23) {
                setLightStatusBarForM(activity, isLightMode)
                return
            }
            if (isMIUI()) {
                setStatusBarLightModeForMIUI(activity, isLightMode)
            } else if (isMeizu()) {
                setStatusBarLightModeForFlyme(activity, isLightMode)
            }
        }

        /** A light header (luminance over 0.5) gets dark status bar icons, a dark one light icons. */
        fun updateStatusBarMode(luminance: Double, activity: Activity?) {
            // A luminance of exactly 0.5 counts as dark and gets light icons.
            activity?.let { setStatusBarLightMode(it, luminance > 0.5) }
        }

        /** Without a header image the page keeps its light background and dark icons. */
        fun updateStatusBarModeDefault(activity: Activity?) {
            // A null activity is ignored.
            activity?.let { setStatusBarLightMode(it, true) }
        }

        fun setTransparentForWindow(activity: Activity?) {
            val window = WeakReference(activity).get()!!.window
            // Unlike setColor, this does not add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS itself.
            window.statusBarColor = Color.TRANSPARENT
            // Both layout flags are ORed in, so existing flags, including the light-icon bit, are
            // kept.
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }

        /**
         * @param activity 需要设置的activity
         * @param color    状态栏颜色值
         * @param alpha    透明值
         */
        fun setColor(activity: Activity?, @ColorInt color: Int, alpha: Int) {
            val mActivity = WeakReference(activity).get()
            val window = mActivity!!.window
            // Translucent status is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added, which
            // statusBarColor needs to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = cipherColor(color, alpha)

            // The icon mode follows the original color, not the darkened one: white with alpha 128
            // turns the bar to (127,127,127) but still gets dark icons, because white's luminance
            // is 1.
            if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 给状态栏图标用
                val blackStatusBar = ColorUtils.calculateLuminance(color) > 0.5
                setLightStatusBarForM(activity, blackStatusBar)
            }
        }

        @Suppress("SameParameterValue")
        @ColorInt
        private fun cipherColor(@ColorInt color: Int, alpha: Int): Int {
            // Alpha 0 returns the color untouched, its own alpha included. Otherwise each channel
            // is scaled by 1 - alpha/255, rounded, and made fully opaque; for example, 0xFF3366CC
            // with alpha 51 gives a factor of 0.8, so red 51→41, green 102→82 and blue 204→163.
            return if (alpha == 0) {
                color
            } else {
                val a = 1 - alpha / 255f
                var red = (color shr 16) and 0xFF
                var green = (color shr 8) and 0xFF
                var blue = color and 0xFF
                red = (red * a + .5).toInt()
                green = (green * a + .5).toInt()
                blue = (blue * a + .5).toInt()
                -0x1000000 or (red shl 16) or (green shl 8) or blue
            }
        }

        private const val DEFAULT_ALPHA = 0
    }

}
