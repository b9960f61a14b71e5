/*
 * Answers a WebView's request for camera or microphone access. It checks the matching Android
 * permissions and asks for them if needed, then grants or denies the page's request.
 */
package com.elvovel.app.florida.utils

import android.Manifest
import android.content.pm.PackageManager
import android.text.TextUtils
import android.webkit.PermissionRequest
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.elvovel.app.florida.common.permission.PermissionUtils
import com.elvovel.app.ncweb.common.IWebViewContainer as WebContainer

/**
 * webview 打开需要申请摄像头录音权限
 */
fun WebContainer.handlePermissionRequest(activity: FragmentActivity?, request: PermissionRequest?) {
    // Everything runs on the UI thread. With a null activity or a null request, nothing is done.
    activity?.runOnUiThread {
        val resources = request?.resources ?: return@runOnUiThread
        val permissions = arrayListOf<String>()
        // Only video and audio capture map to permissions. Other resource kinds add nothing, but
        // they are still granted along with the rest.
        resources.forEach {
            if (TextUtils.equals(it, PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                permissions.add(Manifest.permission.CAMERA)
            }
            if (TextUtils.equals(it, PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                permissions.add(Manifest.permission.RECORD_AUDIO)
            }
        }
        val missPermissions = arrayListOf<String>()
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                missPermissions.add(it)
            }
        }
        if (missPermissions.isNotEmpty()) {
            PermissionUtils.with(activity).requestPermissions(missPermissions.toTypedArray())
                .observe(activity) {
                    var permissionOk = true
                    // Once any result is not granted, permissionOk stays false; return@forEach
                    // only moves on to the next entry.
                    it.permissionsResultMap.forEach {
                        if (it.value != PackageManager.PERMISSION_GRANTED) {
                            permissionOk = false
                            return@forEach
                        }
                    }
                    if (permissionOk) {
                        request?.grant(request.resources)
                    } else {
                        request?.deny()
                    }
                }
        } else {
            // When every mapped permission is already held, the whole request is granted at once
            // without a prompt.
            request?.grant(request.resources)
        }
    }
}
