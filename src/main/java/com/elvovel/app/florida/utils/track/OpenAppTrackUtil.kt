/*
 * Builds and sends an app-open analytics event carrying the visit type, a first-open-today flag,
 * the launch source inferred from the Intent and the notification permission state, then records
 * the open time. reportOpenApp is the entry point, and the private source checks are tried in a
 * fixed order. The last-open timestamp in SPUtils is shared state: isTodayFirstOpen reads it and
 * markTodayOpened overwrites it, so the flag has to be read before the time is marked.
 */
package com.elvovel.app.florida.utils.track

import android.content.Intent
import android.net.Uri
import android.util.Log
import com.elvovel.app.florida.activity.common.ParseDeepLinkActivity
import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.router.push.service.PushService
import unnamed.ServiceRouter
import java.util.Date

object OpenAppTrackUtil {

    private const val CACHE_KEY_LAST_OPEN_DATE = "last_open_date_key"

    /**
     * 标记是否是冷启动app
     */
    var isColdLaunchApp = true

    /**
     * A null intent gets the background-return label. Otherwise the first matching check wins, so
     * an Intent that carries both push markers and deep-link data is reported as push. When
     * nothing matches, the result is an empty string.
     */
    private fun getAppOpenSource(intent: Intent?): String{
        if (intent == null) return "后台返回"
        return when {
            isPushSource(intent) -> "push"
            isDeepLinkSource(intent) -> "H5调起"
            isMiniProgramSource(intent) -> "小程序"
            isWidgetSource(intent) -> "桌面组件"
            else -> ""
        }
    }

    /**
     * A missing provider, or any exception from the router or provider, leaves the status as
     * closed, so this lookup does not throw out of reporting.
     */
    private fun getPushPermissionStatus(): String {
        var hasPermission = false
        try {
            hasPermission = ServiceRouter.getServiceProvider(PushService::class.java)?.let {
                it.isSystemNotificationOpen()
            } == true
        } catch (e: Exception) {
        }
        return when (hasPermission) {
            true -> "开启"
            else -> "关闭"
        }
    }

    private fun isDeepLinkSource(intent: Intent): Boolean {
        return ParseDeepLinkActivity.isLaunchFromDeeplink(intent)
    }

    private fun isMiniProgramSource(intent: Intent): Boolean {
        return intent.hasExtra("miniProgram") ||
                intent.getStringExtra("source")?.equals("miniProgram", ignoreCase = true) == true ||
                intent.getStringExtra("from")?.contains("miniprogram", ignoreCase = true) == true
    }

    private fun isPushSource(intent: Intent): Boolean {
        // 检查URI中的pushExtra参数
        val data: Uri? = intent.data
        // A pushExtra query value that is present but empty does not match here. It can still
        // count at the end, when the action matches, because that final test only checks for
        // non-null.
        if (data?.getQueryParameter("pushExtra").isNullOrEmpty() == false) {
            return true
        }

        // 检查Intent中的pushExtra
        if (intent.hasExtra("pushExtra")) {
            return true
        }

        // 检查_router_from是否为透传消息
        if (intent.getStringExtra("_router_from") == "passThroughMessage") {
            return true
        }

        // 检查其他来源
        if (intent.getStringExtra("source")?.equals("push", ignoreCase = true) == true) {
            return true
        }

        // 检查厂商Intent action，命中后仍需带有push标记
        val action = intent.action ?: return false
        // An action containing tpns or notification matches directly. A VIEW action matches only
        // when it has data with the listed scheme or host.
        val matchesAction = when {
            action.contains("tpns", ignoreCase = true) -> true
            action.contains("notification", ignoreCase = true) -> true
            action == "android.intent.action.VIEW" && data != null ->
                data.scheme == "nk" || data.host?.contains("nowcoder") == true
            else -> false
        }
        // A matching action alone is not enough, because one push marker must also be present.
        return matchesAction && (intent.hasExtra("pushExtra") ||
                data?.getQueryParameter("pushExtra") != null ||
                intent.getStringExtra("_router_from") == "passThroughMessage")
    }

    private fun isWidgetSource(intent: Intent): Boolean {
        return intent.hasExtra("widget") ||
                intent.getStringExtra("source")?.equals("widget", ignoreCase = true) == true ||
                intent?.action?.contains("widget", ignoreCase = true) == true
    }

    private fun markTodayOpened() {
        val now = System.currentTimeMillis()
        SPUtils.putData(CACHE_KEY_LAST_OPEN_DATE, now)
    }

    /**
     * Returns true when nothing was ever stored (the 0 default) or when the stored time is not
     * today according to DateUtil.isToday. For example, a timestamp from yesterday gives true and
     * one from earlier today gives false.
     */
    fun isTodayFirstOpen(): Boolean {
        val lastOpenDate = SPUtils.getLong(CACHE_KEY_LAST_OPEN_DATE, 0L)
        if (lastOpenDate == 0L) return true
        val date = Date(lastOpenDate)
        return !DateUtil.isToday(date)
    }

    /**
     * 打开app上报
     * @param visitType 打开类型
     * @param intent 启动app的intent
     */
    fun reportOpenApp(visitType: String, intent: Intent? = null) {
        val params = HashMap<String, Any>().apply {
            put("visitType_var", visitType)
            put("platform_var", "app")
            // Read before markTodayOpened at the end, because reversing that order would make
            // every report send 0.
            put("isFirstTime_var", if (isTodayFirstOpen()) 1 else 0)
            put("appOpenSource_var", getAppOpenSource(intent))
            put("pushPermission_var", getPushPermissionStatus( ))
        }
        
        // 增强日志输出，针对push来源进行详细诊断
        val appOpenSource = getAppOpenSource(intent)
        Log.d("OpenAppTrackUtil", "reportOpenApp: $visitType  appOpenSource_var: $appOpenSource")
        
        // 当检测到push来源时，打印详细的Intent信息用于诊断
        if (intent != null && appOpenSource == "push") {
            val hasPushExtra = intent.hasExtra("pushExtra")
            val dataPushExtra = intent.data?.getQueryParameter("pushExtra")
            val routerFrom = intent.getStringExtra("_router_from")
            val source = intent.getStringExtra("source")
            Log.d("OpenAppTrackUtil", "Push source detected - hasExtra(pushExtra): $hasPushExtra, data.pushExtra: $dataPushExtra, _router_from: $routerFrom, source: $source, action: ${intent.action}")
        }
        
        Gio.track("openAppSendByServer",params)
        // Runs after tracking, so any later report on the same day sends isFirstTime_var as 0.
        markTodayOpened()
    }

}
