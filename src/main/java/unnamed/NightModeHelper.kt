/*
 * Decides night mode through a replaceable checker and, in night mode, maps known light hex colors
 * to dark ones. The other functions read the system UiModeManager setting and turn mode constants
 * into Chinese labels.
 */
package unnamed

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.elvovel.app.florida.commonlib.ability.AppKit

/**
 * 暗色模式判定与颜色适配：
 *  - 暗色模式下按 [COLOR_MAP] 查表把浅色映射为暗色；
 *  - uiMode 从 [AppKit] 运行时读取，可用 [setNightModelChecker] 替换判定逻辑。
 */
object NightModeHelper {

    /**
     * 浅色 → 暗色映射。
     */
    private val COLOR_MAP = mutableMapOf(
        "F7F8F9" to "2B2B2B", "FFFFFF" to "1C1C1C", "FAFAFA" to "0F0F0F",
        "F2FBF9" to "3300B88F",
        "333333" to "CCCCCC", "555759" to "BBBBBB", "222222" to "CCCCCC",
        "9FA2A6" to "7A7A7A", "D8D8D8" to "797979",
        "F7FAFF" to "2B2B2B"
    )

    /** 暗色模式判定，返回 uiMode 的夜间位 */
    private var nightModeChecker: () -> Int = { readUiMode() }

    /** 是否暗色模式 */
    fun isNight(): Boolean = nightModeChecker() == Configuration.UI_MODE_NIGHT_YES

    /**
     * 颜色适配：暗色模式下对已知的层级色做反相映射；
     * 其他颜色一律放行（含品牌色、透明色等）。
     */
    fun adapterColor(color: String?): String? {
        if (color.isNullOrEmpty()) return color
        if (!isNight()) return color

        // The map keeps insertion order, and matching is by substring after uppercasing, so the
        // first listed match wins. For example, "#ffffffff" becomes "#1C1C1C" and its alpha is
        // dropped.
        for ((light, dark) in COLOR_MAP) {
            if (color.uppercase().contains(light)) {
                // The result always starts with '#', and the F2FBF9 entry gives an eight-digit
                // value.
                return "#$dark"
            }
        }

        return color
    }

    private fun readUiMode(): Int {
        // Masking leaves only the night bits, which is the form isNight compares with
        // UI_MODE_NIGHT_YES and the form any injected checker must return.
        return AppKit.getContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    }

    /** 从系统 UiModeManager 读取夜间模式 */
    fun getSystemNightMode(context: Context): Int {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // This is the system-wide setting, not the mode in the app's own configuration.
        return uiModeManager.nightMode
    }

    fun isSystemNightMode(context: Context): Boolean {
        return getSystemNightMode(context) == UiModeManager.MODE_NIGHT_YES
    }

    fun parseNightModeStr(nightMode: Int): String {
        return when (nightMode) {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> "跟随系统"
            AppCompatDelegate.MODE_NIGHT_NO -> "浅色模式"
            AppCompatDelegate.MODE_NIGHT_YES -> "深色模式"
            else -> "未知模式"
        }
    }

    /**
     * Takes UiModeManager constants, while parseNightModeStr takes AppCompatDelegate ones.
     */
    fun parseSystemNightModeStr(nightMode: Int): String {
        return when (nightMode) {
            UiModeManager.MODE_NIGHT_AUTO -> "自动"
            UiModeManager.MODE_NIGHT_NO -> "浅色模式"
            UiModeManager.MODE_NIGHT_YES -> "深色模式"
            UiModeManager.MODE_NIGHT_CUSTOM -> "自定义"
            else -> "未知模式"
        }
    }

    /**
     * 注入自定义的暗色模式判定逻辑。
     */
    fun setNightModelChecker(checker: () -> Int) {
        nightModeChecker = checker
    }
}
