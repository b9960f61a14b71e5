/*
 * Connects a BridgeBaseFragment's WebView to native commands by registering extra bridges on the
 * processor passed to registerExtraBridge. When that processor is a SyncBridgeHandler, the
 * emoji-view bridge is always added, and the input-page bridge is added only when the fragment is
 * a BridgeInputFragment. Any other processor gets no bridges. Subclasses that override
 * registerExtraBridge must call super, as CallSuper requires, or these bridges are lost.
 */
package com.elvovel.app.florida.modules.hybrid

import android.webkit.WebView

import androidx.annotation.CallSuper

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.fragments.common.BridgeBaseFragment
import com.elvovel.app.florida.fragments.common.BridgeEmojiInputFragment
import com.elvovel.app.florida.fragments.common.BridgeInputFragment
import com.elvovel.app.florida.modules.hybrid.bridge.biz.BizEmojiViewBridge
import com.elvovel.app.florida.modules.hybrid.bridge.biz.BizInputPageBridge

import unnamed.SyncBridgeHandler
import unnamed.BridgeHandler
import unnamed.JsBridgeProcessor

open class BridgeJsInterface(
    val bridgeBaseFragment: BridgeBaseFragment,
    webView: WebView
): NCJSInterface(webView) {
    @CallSuper
    override fun registerExtraBridge(processor: JsBridgeProcessor) {
        val ndm = processor as? SyncBridgeHandler
        ndm?.let {
            if (bridgeBaseFragment is BridgeInputFragment){
                ndm.registerBridge(
                    BizInputPageBridge(
                        webView,
                        bridgeBaseFragment as BridgeInputFragment,
                        processor as BridgeHandler
                    )
                )
            }
            // Fragments that are not a BridgeEmojiInputFragment still get this bridge, but show
            // and hide then change nothing.
            ndm.registerBridge(
                BizEmojiViewBridge(
                    webView,
                    processor as BridgeHandler,
                    setFaceKeyboardVisible = { visible ->
                        (bridgeBaseFragment as? BridgeEmojiInputFragment)?.apply {
                            setFaceKeyboardVisible(visible)
                        }
                    }
                )
            )
        }
    }

    /**
     * Returning false means this interface handles no custom native calls itself.
     */
    override fun customNativeCall(request: String, oData: JSONObject, name: String): Boolean {
        return false
    }
}
