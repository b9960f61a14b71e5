/*
 * Connects a web page's "vc"/"inputPage" commands to a native comment input dialog. "create"
 * builds and shows a DiscussAddCommentDialog. It first sends the default checkbox and radio
 * states, then wires the dialog's text, checkbox, option and submit events back through
 * BridgeResponseHelper.callJsFinal together with the create payload. "update" changes the text and
 * placeholder of the dialog currently held. mDiscussCommentDialog is the shared state: it is set
 * after show and cleared by the listener's onDestroy, so "update" only has an effect between those
 * two points.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.common.MainThread
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.fragments.common.OnInputOperationListener
import com.elvovel.app.florida.modules.hybridSpeed.DiscussAddCommentDialog
import unnamed.BaseBridgeCommand
import unnamed.BridgeHandler
import unnamed.BridgeResponseHelper

/**
 * @Description: 输入框弹窗Bridge，主要包含发布评论等弹窗
 */
class InputDialogBridge(
    webView: WebView,
    he: BridgeHandler? = null
) : BaseBridgeCommand(webView, he) {
    /**
     * Holds the create payload that every event sent back to the page is passed with.
     */
    protected var oData: JSONObject? = null
    override fun category(): String = "inputPage"

    override fun nameSpace(): String = "vc"

    override fun runCommand(command: String?, data: JSONObject?): Boolean {
        if (command == "create") {
            showAddCommentDialog(data)
            return true
        } else if (command == "update") {
            // Runs on the main thread because it touches dialog views; missing keys or null data
            // set empty strings rather than leaving the old values.
            MainThread.post {
                mDiscussCommentDialog?.apply {
                    setText(data?.getString("text") ?: "")
                    setHint(data?.getString("placeholder") ?: "")
                }
            }
            return true
        }
        return false
    }

    /**
     * Current dialog, or null before the first create and after the dialog reports onDestroy.
     */
    protected var mDiscussCommentDialog: DiscussAddCommentDialog? = null
    private fun showAddCommentDialog(data: JSONObject?) {
        if (data == null) {
            return
        }
        // show commits a fragment transaction, so nothing is shown unless a lifecycle-aware
        // activity is at least RESUMED.
        if (activity is LifecycleOwner && !(activity as LifecycleOwner).lifecycle.currentState.isAtLeast(
                Lifecycle.State.RESUMED)) return
        val activity = activity as? FragmentActivity ?: return
        // Closes a dialog that is still visible so that only one input dialog is shown at a time.
        val dialog = mDiscussCommentDialog?.dialog
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
        val tmp = DiscussAddCommentDialog().apply {
            oData = data
        }
        tmp.run {
            // Starting state sent before showing: checkbox 0 unselected, then radio 0 selected
            // only when the payload has a non-empty "radios" array.
            val checkBoxData = JSONObject().apply {
                put("type", "checkbox")
                put("index", 0)
                put("isSelected", false)
            }
            BridgeResponseHelper.callJsFinal(ncWebView,oData,checkBoxData)
            if (oData!!.getJSONArray("radios")?.isNotNullAndNotEmpty() == true) {
                val data2 = JSONObject().apply {
                    put("type", "radio")
                    put("index", 0)
                    put("isSelected", true)
                }
                BridgeResponseHelper.callJsFinal(ncWebView,oData,data2)
            }

            mListener = object : OnInputOperationListener {
                override fun submit(data: JSONObject?) {
                    // After a submit, the page receives the submitted data and then a separate
                    // "event:InputViewDidHide" notice with no payload.
                    BridgeResponseHelper.callJsFinal(ncWebView,oData,data)
                    BridgeResponseHelper.callJsFinal(ncWebView,"event:InputViewDidHide", null)
                }

                override fun switchAnonymous(id: Int) {

                }

                override fun checked(isChecked: Boolean) {
                    JSONObject().apply {
                        put("type", "checkbox")
                        put("index", 0)
                        put("isSelected", isChecked)
                    }.run {
                        BridgeResponseHelper.callJsFinal(ncWebView,oData,this)
                    }
                }

                // Clearing the reference makes later "update" calls no-ops and lets the next
                // create skip the dismiss step.
                override fun onDestroy() {
                    mDiscussCommentDialog = null
                }
            }
            // The reported range always has length 0 at the selection start, e.g. typing at
            // position 5 sends location 5 and length 0.
            setOnTextChangedListener { content, selectStart, changeCount ->
                JSONObject().apply {
                    put("type", "didChange")
                    put("data", JSONObject().apply {
                        put("content", StringUtil.check(content))
                        put("range", JSONObject().apply {
                            put("location", selectStart)
                            put("length", 0)
                        })
                    })
                }.run {
                    BridgeResponseHelper.callJsFinal(ncWebView,oData, this)
                }
            }
            setSwitchAnonymousCallback { index, type, isSelected ->
                JSONObject().apply {
                    put("type", type)
                    put("index", index)
                    put("isSelected", isSelected)
                }.run {
                    BridgeResponseHelper.callJsFinal(ncWebView,oData, this)
                }
            }
            val mFragmentManager = activity.supportFragmentManager
            // Reports the show to GrowingIO autotrack before the real show with the same tag.
            WindowShowInjector.dialogFragmentShow(this, mFragmentManager, "showAddCommentDialog")
            this.show(mFragmentManager, "showAddCommentDialog")
            // Stored only after show, so a dialog that returned early is never kept.
            mDiscussCommentDialog = this
        }
    }
}
