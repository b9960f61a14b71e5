/*
 * Lets the page pick one image and upload it. "upload" stores the payload, then on the main thread
 * opens PictureSelectHelper with the payload's source and allowsEditing options. The chosen paths
 * go to the UploadImageService found through ServiceRouter. The page receives the first returned
 * result, or false when selection is empty, the upload returns nothing, or no service exists.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.common.MainThread
import com.elvovel.app.router.app.service.UploadImageService
import unnamed.BaseBridgeCommand
import unnamed.BridgeHandler
import unnamed.PictureSelectHelper
import unnamed.ServiceRouter

/**
 * @Description:  图片上传的Bridge
 */
class PhotoBridge(
    webView: WebView,
    he: BridgeHandler? = null
) : BaseBridgeCommand(webView, he) {
    override fun category(): String = "photo"

    override fun nameSpace(): String = "vc"

    /**
     * Shared between the upload flow's asynchronous steps; a new "upload" replaces it, so later
     * replies use the latest payload.
     */
    private var oData: JSONObject? = null
    override fun runCommand(command: String?, data: JSONObject?): Boolean {
        if (command == "upload") {
            oData = data
            MainThread.post {
                val noWatermarkFlag = data?.getBoolean("noWatermark")
                // The payload's "type" becomes the upload imageType and defaults to "1".
                val sticker = data?.getString("type") ?: "1"
                selectImage(noWatermarkFlag, sticker)
            }
            return true
        } else {
            return false
        }
    }

    private fun selectImage(noWatermarkFlag: Boolean? = null, sticker: String? = "1") {
        val activity = activity
        // With any other activity no picker opens and the page never gets a reply.
        if (activity is AppCompatActivity) {
            PictureSelectHelper.selectPicture(
                activity = activity,
                count = 1,
                source = PictureSelectHelper.convertSelectType(oData?.getString("source")),
                allowsEditing = oData?.getBoolean("allowsEditing") ?: false
            ) { list ->
                doUpload(list, noWatermarkFlag, sticker)
            }
        }
    }

    private fun doUpload(
        list: List<String>?,
        noWatermarkFlag: Boolean? = null,
        sticker: String? = "1",
    ) {
        if (list.isNullOrEmpty()) {
            // 无图或取消的时候，回调false
            insertJsCallback(oData, false)
            return
        }
        val service = ServiceRouter.getServiceProvider(UploadImageService::class.java)
        if (service != null) {
            // useWatermarkService is true only when "noWatermark" is explicitly false; absent
            // (null) or true both give false.
            service.uploadImage(
                useWatermarkService = noWatermarkFlag == false,
                needChoseFile = list,
                isCompress = null,
                imageType = sticker ?: "1"
            ) {
                if (it.isNullOrEmpty()) {
                    insertJsCallback(oData, false)
                } else {
                    insertJsCallback(oData, it.first())
                }
            }
        } else {
            insertJsCallback(oData, false)
        }
    }
}
