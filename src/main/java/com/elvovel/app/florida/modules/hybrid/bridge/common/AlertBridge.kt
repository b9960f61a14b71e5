/*
 * Shows native dialogs for web-page commands in the "alert" category of the "api" namespace: a
 * bottom-sheet list, a one-button alert, a text-input dialog and a two-button confirm. Each
 * command builds its dialog from the JSON params and answers the page through insertJsCallback
 * with those same params. Button labels come from parseConfirmText and parseCancelText, which fall
 * back to defaults when the page sends none. If getActivity or getContext returns null, the
 * command shows nothing but still returns true. Unknown commands return false.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common

import android.webkit.WebView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.MainThread
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheet
import unnamed.BaseBridgeCommand
import unnamed.BottomSheetItem
import unnamed.BridgeHandler
import unnamed.CommonDialog
import unnamed.CommonInputDialog

class AlertBridge(
    webView: WebView, bridgeHandler: BridgeHandler? = null) : BaseBridgeCommand(webView, bridgeHandler) {

    override fun runCommand(command: String?, params: JSONObject?): Boolean {
        when (command) {
            "sheet" -> getActivity()?.let { activity ->
                val buttons = params?.getJSONArray("buttons")
                // Holds the item to preselect. It stays null when no button has "checked": true.
                var checked: BottomSheetItem? = null
                val items = mutableListOf<BottomSheetItem>()
                buttons?.let {
                    it.indices.forEach { index ->
                        val btn = it.getJSONObject(index)
                        // Every button object must carry a "title"; a missing one throws a
                        // NullPointerException from the !! and stops the whole sheet.
                        val title = btn.getString("title")!!
                        // The title is used for both constructor arguments, so the page sees no
                        // separate key for an item.
                        val bottomSheetItem = BottomSheetItem(title,
                            title)
                        items.add(bottomSheetItem)
                        // Only the first checked button is preselected
                        if (checked == null && btn.getBoolean("checked") == true) {
                            checked = bottomSheetItem
                        }
                    }
                }
                // Dismissing the sheet sends false. Picking an item sends its position in items;
                // for example, tapping the third button of ["A","B","C"] sends 2.
                NCBottomSheet.showListBottomSheet(activity, items, checked, true,
                    onDismiss = {
                        insertJsCallback(params, false)
                    },
                    callback = {
                        insertJsCallback(params, items.indexOf(it))
                    }
                )
            }

            "alert" -> getContext()?.let {
                // The title, rich content and content are passed through StringUtil.check before
                // reaching the dialog. "isCloseShow" defaults to false when absent.
                CommonDialog.with(it).title(
                    StringUtil.check(
                        params?.getString("title"))
                    )
                    .richContent(
                        StringUtil.check(
                            params?.getString("richContent")))
                    .content(
                        StringUtil.check(
                            params?.getString("content")))
                    .richContent(
                        StringUtil.check(
                            params?.getString("richContent")))
                    .showClose(params?.getBoolean("isCloseShow")
                        ?: false).confirm(parseConfirmText(params)) {
                        // Confirm answers the page with null, so the page learns only that the
                        // alert was acknowledged.
                        insertJsCallback(params, null)
                    }.show()
            }

            "input" -> getContext()?.let {
                // Only the first two "inputs" entries are read: entry 0 gives the prefilled text
                // and entry 1 the placeholder. For example, [{"text":"a"},{"placeholder":"b"}]
                // yields text "a" and hint "b", and any later entries are ignored.
                var textStr: String? = ""
                var hint: String? = ""
                params?.getJSONArray("inputs")?.let { a ->
                    if (a.size > 0) {
                        // A missing "text" key leaves textStr null. It is handed to text()
                        // unchanged, while hint goes through StringUtil.check.
                        textStr = a.getJSONObject(0)?.getString("text")
                    }
                    if (a.size > 1) {
                        hint = a.getJSONObject(1)?.getString("placeholder")
                    }
                }

                // Of the four dialogs, only the input dialog is built inside MainThread.post; the
                // others are shown on the calling thread.
                MainThread.post {
                    CommonInputDialog.with(it).title(params?.getString("title"))
                        .text(textStr).hint(StringUtil.check(hint)).cancel(
                            parseCancelText(params)
                        ) {
                            // Cancelling the input dialog sends false, the same reply as a
                            // dismissed sheet.
                            insertJsCallback(params, false)
                        }.confirm(parseConfirmText(params)) { str, _ ->
                            val value = JSONArray()
                            if (!StringUtil.isEmpty(str)) {
                                value.add(str)
                            }
                            insertJsCallback(params, value)
                        }
                        .show()
                }
            }

            "confirm" -> getContext()?.let {
                // Builds the confirm dialog the same way as "alert", but adds a cancel button.
                // Cancel sends false and confirm sends true.
                CommonDialog.with(it).title(
                    StringUtil.check(params?.getString("title"))).richContent(
                    StringUtil.check(
                        params?.getString("richContent"))).content(
                    StringUtil.check(
                        params?.getString("content"))).richContent(
                    StringUtil.check(
                        params?.getString("richContent"))).showClose(
                    params?.getBoolean("isCloseShow") ?: false).cancel(
                    parseCancelText(params)
                ) {
                    insertJsCallback(params, false)
                }.confirm(parseConfirmText(params)) {
                    insertJsCallback(params, true)
                }.show()
            }

            else -> return false
        }
        return true
    }

    /**
     * A missing or empty "confirmText" falls back to the hard-coded label.
     */
    private fun parseConfirmText(
        params: com.alibaba.fastjson.JSONObject?): String {
        return (params?.getString("confirmText") ?: "").ifEmpty {
            "确定"
        }
    }

    /**
     * A missing or empty "cancelText" falls back to the btn_str_cancel string resource.
     */
    private fun parseCancelText(
        params: com.alibaba.fastjson.JSONObject?): String {
        return (params?.getString("cancelText") ?: "").ifEmpty {
            ValuesUtils.getString(R.string.btn_str_cancel)
        }
    }

    override fun category(): String {
        return "alert"
    }

    override fun nameSpace(): String {
        return "api"
    }

}
