/*
 * Keeps one shared loading dialog for the app: startLoading builds a DefaultLoadingDialog tied to
 * an Activity and shows it, and closeLoading dismisses it. The single dialog reference is the
 * shared state. A new dialog is built only when none is showing. closeLoading always drops the
 * reference, even when the dismiss is skipped or fails.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.commonlib.ability.ILoading
import com.elvovel.app.network.dialog.DefaultLoadingDialog

object LoadingDialogManager2 : ILoading {
    private var loadingDialog: Dialog? = null

    /**
     * @param ac
     * @param cancelable 是否可以被KEY BACK取消
     */
    private fun createLoadingDialog(ac: Activity, message: String, cancelable: Boolean = false): Dialog {
        val dialog = DefaultLoadingDialog.with(ac)
            .message(message).cancelable(cancelable).build()
        dialog.setCanceledOnTouchOutside(false)
        dialog.ownerActivity = ac
        return dialog
    }

    override fun closeLoading() {
        try {
            // The dismiss is skipped when the owner Activity is missing, finishing or destroyed,
            // because its window may already be gone.
            if (loadingDialog != null && loadingDialog!!.isShowing && loadingDialog!!.ownerActivity != null
                && !loadingDialog!!.ownerActivity!!.isFinishing && !loadingDialog!!.ownerActivity!!.isDestroyed
            ) {
                loadingDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            loadingDialog = null
        }
    }

    override fun startLoading(ac: Activity) {
        startLoading(ac, "")
    }

    override fun startLoading(ac: Activity, message: String) {
        startLoading(ac, message, false)
    }

    /**
     * 开始弹出loading dialog
     * @param ac 当前Activity
     * @param isCancelable 是否可以被KEY BACK取消
     */
    fun startLoading(ac: Activity, message: String, isCancelable: Boolean = false) {
        if (ac.isFinishing) {
            return
        }
        // A dialog that is already showing is kept, so a second call with another message does not
        // change its text.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            return
        }
        loadingDialog = createLoadingDialog(ac, message, isCancelable)
        if (loadingDialog != null) {
            WindowShowInjector.dialogShow(loadingDialog)
            loadingDialog?.show()
        }
    }
}
