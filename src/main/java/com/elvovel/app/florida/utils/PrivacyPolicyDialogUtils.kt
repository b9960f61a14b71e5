/*
 * Builds a privacy dialog fragment whose texts travel in its arguments and whose button taps go to
 * a DialogCallback. The caller must show the returned fragment itself; onCreateDialog rebuilds the
 * AlertDialog from the bundle each time the dialog is created.
 */
package com.elvovel.app.florida.utils

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import unnamed.DialogUtil

/**
 * The privacy-policy dialog: a title, the policy text and two buttons, shown as a DialogFragment so
 * it survives rotation while the user reads.
 */
object PrivacyPolicyDialogUtils {

    @JvmStatic
    fun createAlertDialogWithButtonTitle(
        activity: AppCompatActivity,
        title: String?,
        message: String?,
        cancelTitle: String?,
        okTitle: String?,
        callback: DialogUtil.DialogCallback?,
    ): DialogFragment = PrivacyDialogFragment().apply {
        // Arguments, unlike plain fields, come back when the system rebuilds the fragment, so
        // onCreateDialog reads the texts from here.
        arguments = Bundle().apply {
            putString("title", title)
            putString("message", message)
            putString("cancel", cancelTitle)
            putString("ok", okTitle)
        }
        this.callback = callback
    }

    class PrivacyDialogFragment : AppCompatDialogFragment() {
        /**
         * Not saved in the bundle: a fragment rebuilt from saved state has none, and its buttons
         * then only close the dialog.
         */
        var callback: DialogUtil.DialogCallback? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Keep this instance, and so its callback, across configuration changes.
            @Suppress("DEPRECATION")
            retainInstance = true
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val args = requireArguments()
            // Both buttons pass 0, so the callback tells them apart only by which of its methods
            // is called.
            return AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("message"))
                .setNegativeButton(args.getString("cancel")) { _, _ -> callback?.onDialogCancel(0) }
                .setPositiveButton(args.getString("ok")) { _, _ -> callback?.onDialogOK(0) }
                .create()
        }
    }
}
