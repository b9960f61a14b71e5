/*
 * A dialog callback that ignores the dialog it receives and does nothing.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.view

import unnamed.NCBaseDialog as BaseDialog

private object ClockClickNoOpHandler : (BaseDialog) -> Unit {

    override fun invoke(baseDialog: BaseDialog) = Unit
}
