/*
 * Shows the slider page's JavaScript alert and confirm calls as native dialogs built on the
 * fragment's `ac`. Popup window requests get a new WebView whose client hands the URL to the app's
 * dispatcher. Progress updates are wrapped in GrowingIO autotrack calls. The JS dialog handlers
 * return true, so WebView waits for the JsResult that a dialog button settles. When `ac` or the
 * context is null, no dialog or window is made, but true is still returned.
 */
package com.elvovel.app.nc_login.thirdBind

import android.os.Message
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.growingio.android.sdk.autotrack.inject.WebChromeClientInjector
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.R
import unnamed.DialogUtil

class DialogWebChromeClient(private val fragment: SliderCheckFragment) : WebChromeClient() {

    /**
     * The button index `i` is not used; confirming the JsResult lets the page's alert() call
     * return and its script carry on.
     */
    private fun confirmJsResult(result: JsResult?, i: Int) {
        result?.confirm()
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // WebView passes a Message whose obj should be a WebViewTransport; setting its webView and
        // then sending the message is what attaches the new window, so this order must be kept.
        fragment.context?.let {
            (resultMsg?.obj as? WebView.WebViewTransport)?.apply {
                val newWebView = WebView(it)
                // The popup's client sends its first URL load to the app's URL dispatcher and
                // destroys the popup, so the page never renders inside it.
                newWebView.webViewClient = PopupWebViewClient(it, newWebView)
                webView = newWebView
                resultMsg?.sendToTarget()
            }
        }
        // True tells WebView a window was created, even when there was no context or no transport
        // to fill.
        return true
    }

    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        fragment.ac?.also {
            // Index 0 and the literal title and button text are passed straight to DialogUtil; the
            // callback ignores which button fired and only confirms.
            val dialog = DialogUtil.createSimpleAlertDialog(
                it, 0, "提醒", message, "确定"
            ) {
                confirmJsResult(result, it)
            }
            // A non-cancelable dialog can only be closed by its button, so back or outside taps
            // cannot leave the alert's JsResult unsettled.
            dialog.setCancelable(false)
            // The GrowingIO injector is told about the dialog just before it is shown.
            WindowShowInjector.dialogShow(dialog)
            dialog.show()
        }
        return true
    }

    override fun onJsConfirm(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        fragment.ac?.also {
            // JsDialogListener turns the cancel button into result.cancel() and the confirm button
            // into result.confirm(), so the page's confirm() returns false or true.
            DialogUtil.createAlertDialogWithButtonTitle(
                it,
                0,
                "",
                message,
                ValuesUtils.getString(R.string.btn_str_cancel),
                ValuesUtils.getString(R.string.btn_str_confirm),
                JsDialogListener(result)
            )
        }
        return true
    }
    /**
     * [newProgress] 当前页面加载进度（0-100）
     */
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        // The superclass call sits between the start and end injector hooks, so autotracking sees
        // each progress value (0 to 100) around the default handling.
        WebChromeClientInjector.onProgressChangedStart(view, newProgress)
        super.onProgressChanged(view, newProgress)
        WebChromeClientInjector.onProgressChangedEnd(view, newProgress)
    }
}
