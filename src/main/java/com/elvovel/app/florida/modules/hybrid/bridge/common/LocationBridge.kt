/*
 * Handles the "api"/"location" command "getLocation" by replying to the page with the user's
 * coordinate. If fine location is already granted, it asks LocationUtil.getUserCoordinate straight
 * away. Otherwise it requests the permission on the main thread and fetches the coordinate only
 * after a grant. A denial shows a toast and replies with an empty string.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common

import android.Manifest
import android.content.pm.PackageManager
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.common.MainThread
import com.elvovel.app.florida.flutter.utils.LocationUtil
import com.elvovel.app.florida.utils.ToastUtils
import unnamed.BaseBridgeCommand
import unnamed.BridgeHandler
import unnamed.PermissionRequester2

/**
 * @Description:  位置使用Bridge
 */
class LocationBridge(
    webView: WebView,
    he: BridgeHandler? = null
) : BaseBridgeCommand(webView, he) {
    override fun category(): String = "location"

    override fun nameSpace(): String = "api"

    override fun runCommand(command: String?, data: JSONObject?): Boolean {
        if (command == "getLocation") {
            // Both the permission check and the observer owner need an AppCompatActivity; with any
            // other activity the command is still claimed but no reply is sent.
            val appCompatActivity = activity as? AppCompatActivity?
            if (appCompatActivity != null) {
                if (ContextCompat.checkSelfPermission(
                        appCompatActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    MainThread.post {
                        PermissionRequester2.PermissionBuilder.with(appCompatActivity).requestPermissions(
                            permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            tip = PermissionRequester2.PermissionBuilder.FINE_LOCATION
                        ).observe(appCompatActivity) { result ->
                            val locationPermission =
                                result.permissionsResultMap[Manifest.permission.ACCESS_FINE_LOCATION]
                            // A missing entry in the result map is treated the same as a denial.
                            if (locationPermission == null || locationPermission != PackageManager.PERMISSION_GRANTED) {
                                ToastUtils.showToast("获取位置权限失败")
                                insertJsCallback(data, "")
                                return@observe
                            }
                            // Uses the bridge context, or the application object when that is
                            // null, and forwards whatever coordinate the callback delivers.
                            LocationUtil.getUserCoordinate((context ?: MobileApplication.myApplication)!!) {
                                insertJsCallback(data, it)
                            }
                        }
                    }
                } else {
                    LocationUtil.getUserCoordinate((context ?: MobileApplication.myApplication)!!) {
                        insertJsCallback(data, it)
                    }
                }
            }
            // Returns true for every getLocation call, since the reply arrives later through
            // insertJsCallback.
            return true
        }
        return false
    }
}
