/*
 * Shows and dismisses one loading dialog for the whole app, held in a single shared field. Every
 * startLoading overload ends in the three-argument form, which does nothing for a finishing
 * activity or while a dialog is already showing. closeLoading dismisses only while the owning
 * activity is alive, and it always drops the reference.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.commonlib.ability.ILoading
import com.elvovel.app.nowcoderuilibrary.dialog.classes.widget.NCLoadingDialog

/**
 * 用于管理加载中Dialog
 */
object LoadingDialogManager : ILoading {
    /** The manager itself, for callers that reach it through an instance. */
    val instance: LoadingDialogManager
        get() = this

    private var loadingDialog: Dialog? = null

    private fun createDialog(
        activity: Activity,
        message: String,
        cancelable: Boolean = false
    ): Dialog? {
        val dialog = NCLoadingDialog
            .with(activity)
            .message(message)
            .cancelable(cancelable)
            .build()
        // Outside touches never cancel the dialog, whatever cancelable says; the owner activity
        // set here is what closeLoading checks before it dismisses.
        dialog.setCanceledOnTouchOutside(false)
        dialog.ownerActivity = activity
        return dialog
    }

    /**
     * 关闭加载页
     */
    override fun closeLoading() {
        try {
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                if (loadingDialog!!.ownerActivity != null && !loadingDialog!!.ownerActivity!!.isFinishing && !loadingDialog!!.ownerActivity!!.isDestroyed) {
                    loadingDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs even when dismiss is skipped or throws, so the next startLoading builds a new
            // dialog.
            loadingDialog = null
        }
    }

    /**
     * 开启加载页
     * @param ac Activity
     */
    override fun startLoading(ac: Activity) {
        startLoading(ac, "")
    }

    /**
     * 开启加载页
     * @param ac Activity
     * @param message String
     */
    override fun startLoading(ac: Activity, message: String) {
        startLoading(
            ac = ac,
            message = message,
            cancelable = false
        )
    }

    fun startLoading(
        ac: Activity,
        message: String,
        cancelable: Boolean = false
    ) {
        if (ac.isFinishing) return
        // A dialog that is already showing is kept, and its message is not replaced.
        if (loadingDialog != null && loadingDialog!!.isShowing) return
        loadingDialog = createDialog(
            ac,
            message = message,
            cancelable
        )
        loadingDialog?.let {
            // The GrowingIO autotrack injector is told about the dialog before it is shown.
            WindowShowInjector.dialogShow(it)
            it.show()
        }
    }
}
