/*
 * Answers the "api" track commands from web pages. It returns page and tab tracking data to the
 * page's callback and forwards ad monitor events to AdMonitorReporter. Each recognised method
 * returns true, even when it ends up reporting nothing. Any other method returns false.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common

import android.webkit.WebView

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.entity.feed.v2.AdMonitor
import com.elvovel.app.nc_core.entity.feed.v2.MonitorInfo

import unnamed.AdMonitorReporter
import unnamed.BaseBridgeCommand
import unnamed.BridgeHandler
import unnamed.PageStackTracker
import unnamed.PageTabTracker

class TrackBridge(webView: WebView, bridgeHandler: BridgeHandler? = null) : BaseBridgeCommand(webView, bridgeHandler) {

    override fun nameSpace(): String {
        return "api"
    }

    override fun category(): String {
        return "track"
    }

    override fun runCommand(method: String?, params: JSONObject?) : Boolean {
        when (method) {
            "getExtraInfo" -> {
                // Replies with an empty JSON object string, so the page still gets a response,
                // though it has no fields.
                this.insertJsCallback(params, "{}")
                return true
            }
            "getLogPageInfo" -> {
                // Takes a snapshot, at call time, of the current and previous page names from
                // PageStackTracker and the tab and filter values from PageTabTracker.
                val map = JSONObject().apply {
                    put("pageName", PageStackTracker.instance.thisPathName)
                    put("lastPageName", PageStackTracker.instance.lastPathName)
                    put("tabLevel1", PageTabTracker.instance.tabLevel1)
                    put("tabLevel2", PageTabTracker.instance.tabLevel2)
                    put("pageFilter1", PageTabTracker.instance.pageFilter1)
                    put("pageFilter2", PageTabTracker.instance.pageFilter2)
                }
                this.insertJsCallback(params, map)
                return true
            }
            "adMonitor" -> {
                val adMonitorGson = params?.getString("adMonitor") ?: ""
                val type = params?.getInteger("type")
                val position = params?.getInteger("position")
                // The ad monitor arrives as a JSON string inside params and is parsed on its own.
                // If parsing yields null, nothing is reported and the method still returns true.
                val adMonitor = JsonUtils.fromJson(adMonitorGson, AdMonitor::class.java)
                adMonitor?.let {
                    // A type of 1 is reported as an exposure. Any other value, including a missing
                    // one, is reported as a click. position is passed through as pageSource even
                    // when it is null.
                    AdMonitorReporter.reportAdMonitor(
                        adMonitor = it, type =
                        if (type == 1) {
                            MonitorInfo.MonitorInfoType.EXPOSURE
                        } else {
                            MonitorInfo.MonitorInfoType.CLICK
                        },
                        pageSource = position,
                    )
                }
                return true
            }
        }
        return false
    }

}
