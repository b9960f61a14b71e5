package com.elvovel.app.florida.utils

import android.app.Activity
import unnamed.DialogUtil

/**
 * The app's single progress dialog: shown with a title while work runs, closed when it ends.
 */
object ProgressDialogUtils {

    @JvmStatic
    fun startProgressDialog(activity: Activity?, title: String?) {
        // A null activity shows nothing. Closing needs no activity, since there is only the one
        // dialog.
        activity?.let { DialogUtil.startProgressDialog(it, title) }
    }

    @JvmStatic
    fun closeProgressDialog() {
        DialogUtil.closeProgressDialog()
    }
}

/** Closes the progress dialog, if one is showing. */
fun closeProgressDialog() = ProgressDialogUtils.closeProgressDialog()
