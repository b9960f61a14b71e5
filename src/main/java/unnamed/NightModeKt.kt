/*
 * Resolves, stores and applies the app's night mode. getNcNightMode fills a file-level cache once,
 * from storage, the AB test or a NO fallback; setNightMode clears the view pool, applies the mode
 * through UiModeManager on Android 12 and later or AppCompatDelegate before that, and posts an
 * event. WebView darkening follows the same night state.
 */
@file:JvmName("NightModeKt")

package unnamed

import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.os.Build
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.UnitViewPool
import com.elvovel.app.nc_core.utils.ABTest
import org.greenrobot.eventbus.EventBus

/**
 * 获取当前缓存的夜间模式设置
 * 优先级：
 * 1. 内存缓存 (cachedNightMode)
 * 2. 持久化缓存 (readDarkModeCache)
 * 3. AB 测试配置 (isFollowSystem -> MODE_NIGHT_FOLLOW_SYSTEM)
 * 4. 兜底值 (MODE_NIGHT_NO)
 */
fun getNcNightMode(): Int {
    // 如果未缓存，则读取一次
    if (cachedNightMode == 0) {
        cachedNightMode = readDarkModeCache()
        // 如果读取缓存为0（尚未保存过）
        // 且开启了"跟随系统"AB实验 -> 强制使用 MODE_NIGHT_FOLLOW_SYSTEM
        if (cachedNightMode == 0) {
            if (abTestConfig.isFollowSystem) {
                // saveNightMode persists FOLLOW_SYSTEM, so later launches read it from storage
                // instead of asking the AB test again; the NO fallback below is kept only in
                // memory.
                saveNightMode(MODE_NIGHT_FOLLOW_SYSTEM)
            } else {
                cachedNightMode = MODE_NIGHT_NO
            }
        }
    }
    return cachedNightMode
}

/**
 * 应用初始化时调用，用于应用主题
 */
fun NightModeHelper.onAppInit(app: Application) {
    val nightModeValue = getNcNightMode()
    setNightMode(nightModeValue)
}

/**
 * 夜间模式变化时的全局处理，清除视图池
 */
fun onNightModeChanged() {
    UnitViewPool.clear()
}

/**
 * 读取本地持久化的夜间模式配置
 */
fun readDarkModeCache(): Int = SPUtils.getInt(nightModelKey)

/**
 * 保存夜间模式配置到本地及内存
 */
private fun saveNightMode(nightMode: Int) {
    cachedNightMode = nightMode
    SPUtils.putData(nightModelKey, nightMode)
}

/**
 * 设置 APP 的夜间模式
 *
 * @param nightMode 要设置的新的夜间模式
 */
fun NightModeHelper.setNightMode(nightMode: Int, saveCache: Boolean = false): Boolean {
    if (saveCache) {
        saveNightMode(nightMode)
    }
    // If the mode equals AppCompatDelegate's default, the pool clear, log and event are skipped
    // and false is returned; with saveCache the value has still been stored first.
    if (AppCompatDelegate.getDefaultNightMode() == nightMode)
        return false

    onNightModeChanged()
    Logger.logD("NCNight", "setNightMode: ${parseNightModeStr(nightMode)}")
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // If the service is not a UiModeManager, the cast yields null and no mode is applied.
        val uiModeManager = AppKit.context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        uiModeManager?.setApplicationNightMode(
            when (nightMode) {
                MODE_NIGHT_YES -> UiModeManager.MODE_NIGHT_YES
                MODE_NIGHT_NO -> UiModeManager.MODE_NIGHT_NO
                else -> UiModeManager.MODE_NIGHT_AUTO
            }
        )
    } else {
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }

    EventBus.getDefault().post(NightModeChangedEvent(isNight()))
    return true
}

/**
 * 根据夜间模式自适应 WebView 的自动深色模式
 */
fun adaptWebAutoDark(webView: WebView, enable: Boolean) {
    // Both darkening paths get the same flag: on only when enable is true and the helper reports
    // night, e.g. enable true in day mode turns it off.
    if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
        WebSettingsCompat.setForceDark(
            webView.settings,
            if (enable && NightModeHelper.isNight()) WebSettingsCompat.FORCE_DARK_ON else WebSettingsCompat.FORCE_DARK_OFF
        )
    }

    // webkit 1.4.0 has no ALGORITHMIC_DARKENING: the platform setting (Android 13+) is set directly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        webView.settings.setAlgorithmicDarkeningAllowed(
            enable && NightModeHelper.isNight()
        )
    }
}

private val abTestConfig: FollowSystemThemeAb by lazy {
    FollowSystemThemeAb().apply { ABTest.register(this) }
}

/**
 * Zero marks the value as unresolved; getNcNightMode replaces it on the first call.
 */
private var cachedNightMode: Int = 0

private const val nightModelKey = "night_model"
