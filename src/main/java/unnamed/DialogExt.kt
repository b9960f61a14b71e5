package unnamed

import android.app.Activity

/**
 * These shortcuts forward unchanged to DialogUtil. The activity may be null.
 */
fun startProgressDialog(activity: Activity?, title: String) = DialogUtil.startProgressDialog(activity, title)

fun startProgressDialog(activity: Activity?) = DialogUtil.startProgressDialog(activity)

fun closeProgressDialog() = DialogUtil.closeProgressDialog()
