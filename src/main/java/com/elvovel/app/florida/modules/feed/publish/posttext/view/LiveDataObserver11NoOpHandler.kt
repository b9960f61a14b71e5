/*
 * A dialog callback that ignores the passed dialog and does nothing.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.view

import unnamed.NCBaseDialog as BaseDialog

private object LiveDataObserver11NoOpHandler : (BaseDialog) -> Unit {

    override fun invoke(baseDialog: BaseDialog) = Unit
}
