/*
 * Shows a dialog with a login code message, a button that copies that message to the clipboard and
 * a button that closes the dialog. show builds the view binding and a new Dialog, stores it in
 * dialog, then wires both buttons. The click handlers and dismiss all act through that stored
 * field, so show must run before any of them.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.nc_login.databinding.DialogLoginCodeResultBinding
import com.elvovel.app.nowcoderuilibrary.R

class LoginCodeResultDialog {

    /**
     * Null until show runs; each show call replaces it with a new Dialog.
     */
    var dialog: Dialog? = null

    private fun onCopyClick(view: View, act: Activity, binding: DialogLoginCodeResultBinding, dialog: LoginCodeResultDialog) {
        ViewClickInjector.viewOnClick(null, view)
        val clipboard: ClipboardManager = (act.getSystemService(Context.CLIPBOARD_SERVICE)) as ClipboardManager
        // Any exception while copying or showing the success toast is caught and reported with an
        // error toast, and the dialog stays open.
        try {
            val clip: ClipData = ClipData.newPlainText("Label", binding.message.text) // 创建剪切对象
            clipboard.setPrimaryClip(clip) // 把剪切对象放到剪切版中
            Toaster.showToast("复制成功") // 复制成功提示
            dialog.dialog!!.cancel()
        } catch (e: Exception) {
            Toaster.showToast("系统出错，请稍后尝试")
        }
    }

    private fun onCancelClick(view: View, dialog: LoginCodeResultDialog) {
        ViewClickInjector.viewOnClick(null, view)
        dialog.dialog!!.cancel()
    }

    /**
     * Does nothing when show has not run yet or the dialog is already hidden.
     */
    fun dismiss(){
        if (dialog != null) {
            if (dialog!!.isShowing)
                dialog!!.dismiss()
        }
    }

    fun show(act: Activity) {
        val binding = DialogLoginCodeResultBinding.inflate(LayoutInflater.from(act))
        dialog = Dialog(act, R.style.noTitleDialog)
        dialog!!.setContentView(binding.root)
        WindowShowInjector.dialogShow(dialog!!)
        dialog!!.show()

        binding.copy.setOnClickListener {
            onCopyClick(it, act, binding, this)
        }

        binding.ivCancel.setOnClickListener {
            onCancelClick(it, this)
        }
    }


}
