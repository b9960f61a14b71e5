/*
 * Shows a feed detail web page, reports how long it was viewed and registers two bridge commands
 * for its page script. newInstance puts path, the data map and isForward into the arguments.
 * processLogic reads isForward back, and onPause sends the viewing time under a page name chosen
 * by isForward. The bridge answers getExtraInfo from the arguments and either opens a video detail
 * screen or returns to one already open.
 */
package com.elvovel.app.florida.fragments.feed

import android.app.Activity
import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.modules.hybrid.BridgeJsInterface
import com.elvovel.app.florida.modules.hybridSpeed.BaseContentNormalFragment
import com.elvovel.app.florida.modules.videoTermianl.view.VideoTerminalActivity
import com.elvovel.app.nc_core.trace.Gio
import unnamed.PageStackTracker
import unnamed.SyncBridgeHandler
import unnamed.BridgeHandler
import unnamed.BaseBridgeCommand
import unnamed.JsBridgeProcessor

class FeedDetailFragment: BaseContentNormalFragment() {

    companion object {
        /**
         * Shared by every instance, so the last newInstance call wins; getExtraInfo reads this
         * page's own data from its arguments instead.
         */
        private var dolphinExtraInfo: Any? = null
        @JvmStatic
        @JvmOverloads
        fun newInstance(path: String?, oData: HashMap<*, *>?, isForward: Boolean = false): FeedDetailFragment {
            dolphinExtraInfo = oData?.get("dolphinExtraInfo")
            val fragment = FeedDetailFragment()
            val bundle = Bundle()
            bundle.putString("path", path)
            bundle.putSerializable("data", oData)
            bundle.putBoolean("isForward", isForward)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getPageTitle(): String = "牛客动态"

    /**
     * Stays false until processLogic reads it from the arguments, so an earlier onPause reports
     * the feed page name.
     */
    private var isForward = false

    override fun onPause() {
        super.onPause()

        val map = HashMap<String, Any>()
        // Elapsed milliseconds divided by 60000 gives minutes as a fraction: 90000 ms since
        // pageViewStartTime is reported as 1.5.
        map["pageViewTime_var"] = (System.currentTimeMillis() - pageViewStartTime).toDouble() / 60000
        map["pageName_var"] = if (isForward) "转发终端页" else "动态终端页"
        map["pageTab1_var"] = ""
        Gio.track("pageViewTime", map)
    }

    override fun processLogic() {
        super.processLogic()

        arguments?.let {
            // A missing key falls back to false.
            isForward = it.getBoolean("isForward", false)
        }
    }

    override fun getJSInterface(): BridgeJsInterface {
        return object : ContentNormalJsInterface(this@FeedDetailFragment, mWebView) {
            override fun registerExtraBridge(processor: JsBridgeProcessor) {
                super.registerExtraBridge(processor)
                (processor as? SyncBridgeHandler)?.apply {
                    this.addExtraBridge(object : BaseBridgeCommand(mWebView, processor as BridgeHandler) {
                        override fun nameSpace(): String = "api"
                        override fun category(): String = "track"
                        override fun runCommand(method: String?, params: JSONObject?): Boolean {
                            // Same lookup as the discussion page: the data map from the arguments,
                            // with null sent to the callback when the map or the key is missing.
                            return when (method) {
                                "getExtraInfo" -> {
                                    val extraInfo = (this@FeedDetailFragment.arguments
                                        ?.getSerializable("data") as? HashMap<*, *>)?.get("dolphinExtraInfo")
                                    insertJsCallback(params, extraInfo?.let { JSON.toJSONString(it) })
                                    true
                                }
                                else -> false
                            }
                        }
                    })

                    // A second command under vc/feed handles videoDetail; it sits apart from
                    // getExtraInfo because its namespace and category differ.
                    this.addExtraBridge(object : BaseBridgeCommand(mWebView, processor as BridgeHandler) {
                        override fun nameSpace(): String = "vc"
                        override fun category(): String = "feed"
                        override fun runCommand(method: String?, params: JSONObject?): Boolean {
                            return when (method) {
                                "videoDetail" -> {
                                    // Calling toString on a null value gives the text "null", so a
                                    // missing params or key is passed on as that string and does
                                    // not throw.
                                    val entityId: String = params?.get("entityId").toString()
                                    val entityType: String = params?.get("entityType").toString()
                                    // 上一页已是视频终端页时直接返回复用，不再新开页面
                                    val isReuse = if (params?.get("isReuse") == true) {
                                        var isReuse = false
                                        val lastPage = PageStackTracker.peekLastPage()
                                        if (lastPage != null) {
                                            lastPage.pageObject?.let {
                                                // The match is a prefix test of the page object text
                                                // against VideoTerminalActivity's fully qualified
                                                // name; with an empty stack or a null page object,
                                                // reuse stays false.
                                                if (it.startsWith(VideoTerminalActivity::class.qualifiedName.toString())) {
                                                    isReuse = true
                                                }
                                            }
                                        }
                                        isReuse
                                    } else {
                                        false
                                    }

                                    if (isReuse) {
                                        (context as? Activity)?.finish()
                                    } else {
                                        // requireContext throws when the fragment is not attached.
                                        VideoTerminalActivity.launch(requireContext(), entityId, entityType)
                                    }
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
