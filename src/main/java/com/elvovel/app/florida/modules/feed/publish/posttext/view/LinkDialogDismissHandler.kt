/*
 * A dialog callback that closes the dialog it receives by dismissing it.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.view

import unnamed.NCBaseDialog as BaseDialog

private object LinkDialogDismissHandler : (BaseDialog) -> Unit {

    override fun invoke(baseDialog: BaseDialog) {
        baseDialog.dismiss()
    }
}
