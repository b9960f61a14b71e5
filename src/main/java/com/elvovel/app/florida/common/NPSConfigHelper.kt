/*
 * Holds two NPS gaps in milliseconds, the visit gap and the cooling-off period, in a lazily built
 * singleton. They start at 10 minutes and 21 days, and getNpsConfigAndCache overwrites them from
 * Umeng remote config at construction and whenever it is called again.
 */
package com.elvovel.app.florida.common

import com.umeng.cconfig.UMRemoteConfig
import com.umeng.commonsdk.UMConfigure

class NPSConfigHelper private constructor() {

    /**
     * 用户浏览时间间隔
     */
    var userVisitTimeGap = 10 * 60 * 1000L

    /**
     * 免打扰时间
     */
    var npsCoolingOff = 21 * 24 * 60 * 60 * 1000L

    fun getNpsConfigAndCache() {
        if (UMConfigure.isInit) {
            val gaps = UMRemoteConfig.getInstance().getConfigValue("npsGap")
            PalLog.printD("NPS 获取友盟配置 gaps=$gaps")
            // "npsGap" is read as minutes and days joined by '_', so "5_7" gives 300000 and
            // 604800000; when the SDK is not initialised or the value is empty, the current values
            // stay.
            if (!gaps.isNullOrEmpty()) {
                val gapArr = gaps.split('_')
                PalLog.printD("NPS 获取友盟配置不空 gapArr=$gapArr")
                // 【分钟】转为【毫秒】
                userVisitTimeGap = gapArr[0].toLong() * 60 * 1000L
                // 【天】转为【毫秒】
                npsCoolingOff = gapArr[1].toLong() * 24 * 60 * 60 * 1000L
            }
        } else {
            PalLog.printD("友盟未初始化 NPS 配置使用兜底")
        }
    }

    init {
        getNpsConfigAndCache()
    }

    companion object {
        val INSTANCE by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NPSConfigHelper()
        }
    }
}
