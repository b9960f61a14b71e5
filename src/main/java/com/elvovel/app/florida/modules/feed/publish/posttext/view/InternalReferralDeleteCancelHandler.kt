/*
 * The cancel callback for the delete-referral dialog, which does nothing with the dialog itself.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.view

import unnamed.NCBaseDialog as BaseDialog

object InternalReferralDeleteCancelHandler : (BaseDialog) -> Unit {

    override fun invoke(baseDialog: BaseDialog) = Unit
}
