/*
 * Keeps status bar, navigation bar and IMEI heights in one SystemInsets object, loaded lazily from
 * SPUtils as JSON and saved back after each update. Every read goes through getCachedInsets, which
 * fills the in-memory copy from storage on first use. It also offers Window extensions for the
 * insets controller.
 */
package com.elvovel.baselib.utils

import android.os.Parcelable
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import kotlinx.parcelize.Parcelize

object SystemBarHelper {

    const val CACHE_KEY = "cache_status_bar_size"

    private var cachedInsets: SystemInsets? = null

    // Reads come from the cached insets; the setter only stores into the backing field.
    var statusBarHeight: Int = 0
        get() = getCachedInsets()?.statusBarHeight ?: 0

    var navigationHeight: Int = 0
        get() = getCachedInsets()?.navigationHeight ?: 0

    var imeiHeight: Int = 0
        get() = getCachedInsets()?.imeiHeight ?: 0

    fun Window.getController(): WindowInsetsControllerCompat {
        return WindowCompat.getInsetsController(this, this.decorView)
    }

    fun Window.setLightStatusBars(isLight: Boolean) {
        WindowCompat.getInsetsController(this, this.decorView).isAppearanceLightStatusBars = isLight
    }

    fun update(height: Int, type: SystemBarType) {
        // Non-positive heights are ignored, so a stored height never goes back to 0 through
        // update.
        if (height <= 0) return
        // If neither memory nor storage holds insets, an all-zero object is created, so the
        // non-null assertions below hold.
        if (getCachedInsets() == null) {
            cachedInsets = SystemInsets()
        }
        when(type) {
            SystemBarType.STATUS_BAR -> {
                getCachedInsets()!!.statusBarHeight = height
            }
            SystemBarType.NAVIGATION_BAR -> {
                getCachedInsets()!!.navigationHeight = height
            }
            SystemBarType.IMEI -> {
                getCachedInsets()!!.imeiHeight = height
            }
        }
        // All three heights are saved together, so updating STATUS_BAR to 72 keeps the cached
        // navigation and IMEI values.
        saveInsets(getCachedInsets()!!)
    }

    private fun saveInsets(insets: SystemInsets) {
        SPUtils.putData(CACHE_KEY, JsonUtils.toJsonString(insets) ?: "")
    }

    private fun getCachedInsets(): SystemInsets? {
        // Storage is read only while the field is null, so a load that returns null is retried on
        // the next call.
        if (cachedInsets == null) {
            cachedInsets = loadInsets()
        }
        return cachedInsets
    }

    private fun loadInsets(): SystemInsets? {
        return JsonUtils.fromJson<SystemInsets>(SPUtils.getString(CACHE_KEY, ""), SystemInsets::class.java)
    }

    enum class SystemBarType {
        STATUS_BAR, NAVIGATION_BAR, IMEI
    }

    @Parcelize
    data class SystemInsets(var statusBarHeight: Int = 0,
                            var navigationHeight: Int = 0,
                            var imeiHeight: Int = 0): Parcelable

}
