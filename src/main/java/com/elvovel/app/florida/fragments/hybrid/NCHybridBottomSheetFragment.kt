/*
 * Hosts a hybrid web page inside the bottom sheet, created by newInstance from a path and an
 * optional data map stored in the fragment arguments. processLogic shows or hides the title bar
 * from the full-screen parameter, and onTitleChange copies the page title into the title view.
 * Both the close button and a "back" command from the page post CloseNCHybridBottomSheetEvent, so
 * the enclosing dialog dismisses itself. The JS interface adds that back command on top of the
 * input and emoji bridges that BridgeJsInterface registers.
 */
package com.elvovel.app.florida.fragments.hybrid

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.R
import com.elvovel.app.florida.fragments.common.BridgeBaseFragment
import com.elvovel.app.florida.modules.hybrid.BridgeJsInterface
import com.elvovel.app.ncweb.common.WebPageOpenModeDepr

import java.util.HashMap

import org.greenrobot.eventbus.EventBus

import unnamed.gone
import unnamed.SyncBridgeHandler
import unnamed.BridgeHandler
import unnamed.BaseBridgeCommand
import unnamed.visible
import unnamed.JsBridgeProcessor

class NCHybridBottomSheetFragment : BridgeBaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(path: String, oData: HashMap<*, *>?): NCHybridBottomSheetFragment {
            val fragment = NCHybridBottomSheetFragment()
            val args = Bundle()
            args.putString("path", path)
            // oData may be null, and the "data" key is then stored with a null value.
            args.putSerializable("data", oData)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.hybrid_fragment_with_title
    }

    override fun getJSInterface(): BridgeJsInterface {
        return BottomSheetJsInterface(this,mWebView)
    }

    override fun processLogic() {
        super.processLogic()
        // 铺满模式下隐藏标题栏
        val fullState = params["_nc_param_full_screen"]
        // The title is hidden only when the value is a String equal to BOTTOM_SHEET_FILL's
        // displayType. A missing key, a non-String value or any other mode shows it.
        if (fullState as? String == WebPageOpenModeDepr.BOTTOM_SHEET_FILL.displayType) {
            mRootView.findViewById<View>(R.id.cl_title).gone()
        } else {
            mRootView.findViewById<View>(R.id.cl_title).visible()
        }
    }

    /**
     * subTitle and callback are ignored, and a null title leaves the view empty.
     */
    override fun onTitleChange(title: String?, subTitle: String?, callback: ((isHandle: Boolean) -> Unit)?) {
        val tv = mRootView.findViewById<TextView>(R.id.tv_title)
        tv.text = title
    }


    override fun setListener() {
        super.setListener()
        mRootView.findViewById<View>(R.id.iv_close).setOnClickListener {
            EventBus.getDefault().post(HybridBottomSheetDialogFragment.CloseNCHybridBottomSheetEvent())
        }
    }

    inner class BottomSheetJsInterface(fragment: BridgeBaseFragment, webView: WebView): BridgeJsInterface(fragment,webView) {
        override fun registerExtraBridge(processor: JsBridgeProcessor) {
            super.registerExtraBridge(processor)
            val ndm = processor as? SyncBridgeHandler
            // If the processor is not a SyncBridgeHandler, the extra bridge is skipped and "back" goes
            // unhandled.
            ndm?.addExtraBridge(object :
                BaseBridgeCommand(
                    this@BottomSheetJsInterface.webView,
                    processor as BridgeHandler,
            ) {
                // Only "back" is handled. It returns true to mark the call as consumed, and any
                // other route/vc method returns false for other handlers.
                override fun runCommand(method: String?, params: JSONObject?): Boolean {
                        return if (method == "back") {
                           EventBus.getDefault().post(HybridBottomSheetDialogFragment.CloseNCHybridBottomSheetEvent())
                            true
                        } else false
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
