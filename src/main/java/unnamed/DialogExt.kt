package unnamed

import android.app.Activity

fun startProgressDialog(activity: Activity?, title: String) = DialogUtil.startProgressDialog(activity, title)

fun closeProgressDialog() = DialogUtil.closeProgressDialog()
