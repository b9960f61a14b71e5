/*
 * Reads install-attribution times and a track id from an app market's content provider, then posts
 * them as a form to the grow/shop/huawei endpoint along with device identifiers and the given
 * state. One method drives the whole flow. It queries the provider and reads column values when
 * the row is wide enough. Otherwise it falls back to zero times, and it always closes the cursor.
 * The null-cursor, short-row and exception paths each send their own report, so a record goes out
 * even when the provider is missing or fails. The trackId value tells those cases apart.
 */
package com.elvovel.app.florida.utils.storePut

import android.database.Cursor
import android.net.Uri

import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequestHelper

import unnamed.DeviceInfo

object HuaweiStorePutUtil {
    /**
     * Column positions in the provider's row; column 0 is never read.
     */
    private const val INDEX_ENTER_AG_TIME = 1
    private const val INDEX_INSTALLED_FINISH_TIME = 2
    private const val INDEX_START_DOWNLOAD_TIME = 3
    private const val INDEX_TRACKID = 4

    /**
     * The state's value is sent as the form's state field on every path, and the response of each
     * request is dropped by the empty callback.
     */
    fun reportHuaweiPut(type: StorePutUtil.StorePutStateType) {
        val uri = Uri.parse("content://com.huawei.appmarket.commondata/item/5")
        var cursor: Cursor? = null
        try {
            // Passes no projection and no selection, with the package name given only as a
            // selection argument, so the provider alone decides what the row holds.
            cursor = AppKit.getContext().contentResolver.query(
                uri,
                null,
                null,
                arrayOf("com.elvovel.app.florida"),
                null
            )
            // A null result means the provider could not be resolved or gave nothing back; the
            // report still goes out with zero times and the marker trackId nullCursor.
            if (cursor == null) {
                KcHttpRequestHelper(
                    "grow/shop/huawei",
                    KcHttpRequest.Companion.RequestType.POST_FORM,
                    hashMapOf(
                        "nid" to DeviceInfo.getNowcoderId(),
                        "type" to "huawei",
                        "clientId" to DeviceInfo.getDeviceId(),
                        "oaid" to DeviceInfo.getOAID(AppKit.getContext()),
                        "enterAgTime" to "0",
                        "installedFinishTime" to "0",
                        "startDownloadTime" to "0",
                        "trackId" to "nullCursor",
                        "state" to type.value.toString()
                    )
                ).requestAsString {  }
                // The finally block still runs after this return, and it has nothing to close
                // because cursor is null.
                return
            }
            // The result of moveToFirst is not checked; on an empty cursor the getString calls
            // below throw, and the catch branch sends the zero-valued report instead.
            cursor.moveToFirst()
            val count = cursor.columnCount
            // Index 4 is the highest one read, so at least five columns are needed; with exactly
            // four columns the else branch reports zeros and an empty trackId.
            if (count > INDEX_TRACKID) {
                val enterAgTime = cursor.getString(INDEX_ENTER_AG_TIME)
                val installedFinishTime = cursor.getString(INDEX_INSTALLED_FINISH_TIME)
                val startDownloadTime = cursor.getString(INDEX_START_DOWNLOAD_TIME)
                val trackId = cursor.getString(INDEX_TRACKID)
                KcHttpRequestHelper(
                    "grow/shop/huawei",
                    KcHttpRequest.Companion.RequestType.POST_FORM,
                    hashMapOf(
                        "nid" to DeviceInfo.getNowcoderId(),
                        "type" to "huawei",
                        "clientId" to DeviceInfo.getDeviceId(),
                        "oaid" to DeviceInfo.getOAID(AppKit.getContext()),
                        "enterAgTime" to enterAgTime,
                        "installedFinishTime" to installedFinishTime,
                        "startDownloadTime" to startDownloadTime,
                        "trackId" to trackId,
                        "state" to type.value.toString()
                    )
                ).requestAsString {  }
            } else {
                KcHttpRequestHelper(
                    "grow/shop/huawei",
                    KcHttpRequest.Companion.RequestType.POST_FORM,
                    hashMapOf(
                        "nid" to DeviceInfo.getNowcoderId(),
                        "type" to "huawei",
                        "clientId" to DeviceInfo.getDeviceId(),
                        "oaid" to DeviceInfo.getOAID(AppKit.getContext()),
                        "enterAgTime" to "0",
                        "installedFinishTime" to "0",
                        "startDownloadTime" to "0",
                        "trackId" to "",
                        "state" to type.value.toString()
                    )
                ).requestAsString {  }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while querying or reading ends here and sends the same zero-valued form
            // with an empty trackId as the short-row case.
            KcHttpRequestHelper(
                "grow/shop/huawei",
                KcHttpRequest.Companion.RequestType.POST_FORM,
                hashMapOf(
                    "nid" to DeviceInfo.getNowcoderId(),
                    "type" to "huawei",
                    "clientId" to DeviceInfo.getDeviceId(),
                    "oaid" to DeviceInfo.getOAID(AppKit.getContext()),
                    "enterAgTime" to "0",
                    "installedFinishTime" to "0",
                    "startDownloadTime" to "0",
                    "trackId" to "",
                    "state" to type.value.toString()
                )
            ).requestAsString {  }
        } finally {
            // Closes the cursor on every path, including the early return and exceptions.
            cursor?.close()
        }
    }
}
