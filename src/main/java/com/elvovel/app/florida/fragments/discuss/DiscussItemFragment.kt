/*
 * Builds a discussion-item web page fragment and adds an api/track bridge command so the page
 * script can fetch extra info for the item. newInstance keeps the caller's map in the arguments
 * with path discuss/item. The getExtraInfo command later reads dolphinExtraInfo back from those
 * arguments, serializes it with fastjson and returns it through the JS callback.
 */
package com.elvovel.app.florida.fragments.discuss

import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.modules.hybrid.BridgeJsInterface
import com.elvovel.app.florida.modules.hybridSpeed.BaseContentNormalFragment
import unnamed.SyncBridgeHandler
import unnamed.BridgeHandler
import unnamed.BaseBridgeCommand
import unnamed.JsBridgeProcessor

class DiscussItemFragment : BaseContentNormalFragment() {
    companion object {
        /**
         * Held in the companion, so every instance shares it and the latest newInstance call wins;
         * getExtraInfo reads this page's own data from its arguments instead.
         */
        private var dolphinExtraInfo: Any? = null

        @JvmStatic
        fun newInstance(oData: HashMap<*, *>?): DiscussItemFragment {
            dolphinExtraInfo = oData?.get("dolphinExtraInfo")
            val fragment = DiscussItemFragment()
            val bundle = Bundle()
            bundle.putString("path", "discuss/item")
            // A null oData stores null here, so getExtraInfo later answers null.
            bundle.putSerializable("data", oData)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getPageTitle(): String = "牛客讨论区"

    override fun getJSInterface(): BridgeJsInterface {
        return object : ContentNormalJsInterface(this@DiscussItemFragment, mWebView) {
            override fun registerExtraBridge(processor: JsBridgeProcessor) {
                super.registerExtraBridge(processor)
                (processor as? SyncBridgeHandler)?.apply {
                    this.addExtraBridge(object : BaseBridgeCommand(webView, processor as BridgeHandler) {
                        override fun nameSpace(): String = "api"
                        override fun category(): String = "track"
                        override fun runCommand(method: String?, params: JSONObject?): Boolean {
                            // Returns true only for getExtraInfo, which marks the call as handled;
                            // any other method under api/track returns false and is left to other
                            // handlers.
                            return when (method) {
                                "getExtraInfo" -> {
                                    val extraInfo = (this@DiscussItemFragment.arguments
                                        ?.getSerializable("data") as? HashMap<*, *>)?.get("dolphinExtraInfo")
                                    // When the arguments, the map or the key is missing, the
                                    // callback gets null rather than a JSON string.
                                    insertJsCallback(params, extraInfo?.let { JSON.toJSONString(it) })
                                    true
                                }
                                else -> false
                            }
                        }
                    })
                }

            }
        }
    }
}
