/*
 * Handles the "base64Img" command sent from a web page in the "aigc" category of the "page"
 * namespace. It takes the base64 text from the params, keeps only what follows the first comma,
 * decodes it to bytes and then to a bitmap, and saves that bitmap under a fixed file name in the
 * image cache before showing a toast. Any other command returns false. A handled or skipped
 * "base64Img" command returns true.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common

import android.graphics.BitmapFactory
import android.util.Base64
import android.webkit.WebView
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.ability.Toaster
import unnamed.BaseBridgeCommand
import unnamed.BridgeHandler
import unnamed.BitmapUtils
import unnamed.PathConfig

class AIGcBridge(
    webView: WebView, bridgeHandler: BridgeHandler? = null) : BaseBridgeCommand(webView, bridgeHandler) {

    override fun runCommand(command: String?, params: JSONObject?): Boolean {
        when (command) {
            "base64Img" -> {
                val base64 = params?.getString("base64")
                // A null or empty "base64" value skips all work, yet the method still returns
                // true.
                if (base64?.isEmpty() == false) {
                    // Drop a data-URI prefix such as "data:image/jpeg;base64,"
                    val pureBase64Encoded: String =
                        base64.substring(base64.indexOf(",") + 1)
                    // With no comma, indexOf gives -1, so substring(0) keeps the whole string. A
                    // value ending in a comma leaves nothing to decode, so nothing is saved.
                    if (pureBase64Encoded.isNotEmpty()) {
                        // Malformed base64 makes Base64.decode throw IllegalArgumentException, and
                        // nothing in this method catches it.
                        val decodedBytes: ByteArray =
                            Base64.decode(pureBase64Encoded, Base64.DEFAULT)
                        val bitmap = BitmapFactory.decodeByteArray(
                            decodedBytes, 0, decodedBytes.size
                        )

                        // Every call targets the same "webbase64.jpg" name in the image cache,
                        // whatever image was sent.
                        BitmapUtils.saveBitmapToFile(
                            bitmap, PathConfig.imageCache()+"webbase64.jpg"
                        )
                        Toaster.showToast("Done!")
                    }
                }
            }

            else -> return false
        }
        return true
    }

    override fun category(): String {
        return "aigc"
    }

    override fun nameSpace(): String {
        return "page"
    }

}
