/*
 * Builds a full-screen hybrid page on top of BaseContentFragment. buildView hides the toolbar when
 * the host is a CommonToolbarActivity, and sets navigation to finish the host. getJSInterface
 * gives the page a ContentNormalJsInterface bound to mWebView. That interface keeps the inherited
 * bridges and can add a "vc" route command, which page script can use to close the activity.
 */
package com.elvovel.app.florida.modules.hybridSpeed

import android.webkit.WebView
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.activity.common.CommonToolbarActivity
import com.elvovel.app.florida.modules.hybrid.BridgeJsInterface
import unnamed.SyncBridgeHandler
import unnamed.BridgeHandler
import unnamed.BaseBridgeCommand
import unnamed.JsBridgeProcessor

abstract class BaseContentNormalFragment : BaseContentFragment() {

    open inner class ContentNormalJsInterface(hybridSpeedFragment: BaseContentFragment, webView: WebView) :
        ContentJsInterface(hybridSpeedFragment, webView) {
        override fun registerExtraBridge(processor: JsBridgeProcessor) {
            super.registerExtraBridge(processor)
            // The extra "vc" bridge is only added when the processor is a SyncBridgeHandler; other processors
            // get just the inherited bridges.
            if (processor is SyncBridgeHandler) {
                processor.addExtraBridge(object : BaseBridgeCommand(webView, processor as BridgeHandler) {
                    override fun runCommand(str: String?, jsonObject: JSONObject?): Boolean {
                        // Only "back" is handled: it finishes ac and returns true. Any other
                        // command, including null, returns false.
                        return if (str == "back") {
                            ac.finish()
                            true
                        } else {
                            false
                        }
                    }

                    override fun category(): String {
                        return "route"
                    }

                    override fun nameSpace(): String {
                        return "vc"
                    }
                })
            }
        }
    }

    override fun buildView() {
        super.buildView()
        val ac = getAc()
        // Hosts of any other type keep their toolbar.
        if (ac is CommonToolbarActivity) {
            ac.toggleToolBarVisibility(false)
        }
        // This is assigned after super.buildView(), so it overwrites any callback held before this
        // point.
        mNavigationCallback = {
            getAc().finish()
        }
    }

    /**
     * A new interface object is built on each call, always bound to the current mWebView.
     */
    override fun getJSInterface(): BridgeJsInterface? {
        mWebView.let {
            return ContentNormalJsInterface(this, it)
        }
    }
}
