/*
 * Shows a modal dialog with a message, a copy button and a close button, and keeps the dialog and
 * its activity so dismiss() can close it later. dismiss() does nothing until show() has run, and
 * each show() call builds a fresh dialog that replaces the stored one.
 */
package com.elvovel.app.florida.views.login

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import com.growingio.android.sdk.autoburry.VdsAgent
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.databinding.CodeResultDialogBinding

class CodeResultDialog {

    var activity: Activity? = null
    var dialog: Dialog? = null

    fun dismiss() {
        dialog?.run {
            // Closes only a dialog that is showing and whose activity is not finishing; with no
            // activity recorded it still dismisses.
            if (isShowing && (activity == null || activity?.isFinishing != true)) {
                dialog?.dismiss()
            }
        }
    }

    fun show(act: Activity, message: String) {
        activity = act
        val binding = CodeResultDialogBinding.inflate(LayoutInflater.from(act))
        binding.errorMessage.text = message

        dialog = Dialog(act, R.style.noTitleDialog)
        dialog?.run {
            setContentView(binding.root)
            show()
            VdsAgent.showDialog(this)
            binding.copy.setOnClickListener { view ->
                VdsAgent.lambdaOnClick(view)
                val cmb: ClipboardManager =
                    act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                // Clipboard failures are caught and reported with a long toast instead of
                // propagating, and the dialog then stays open.
                try {
                    val clipData = ClipData.newPlainText("Label", binding.message.text)
                    cmb.setPrimaryClip(clipData)
                    Toaster.showToast("复制成功", 0)
                    dialog!!.cancel()
                } catch (e: Exception) {
                    Toaster.showToast("系统出错，请稍后尝试", Toast.LENGTH_LONG)
                }
            }
            binding.ivCancel.setOnClickListener { view ->
                VdsAgent.lambdaOnClick(view)
                dialog!!.cancel()
            }
        }
    }
}
