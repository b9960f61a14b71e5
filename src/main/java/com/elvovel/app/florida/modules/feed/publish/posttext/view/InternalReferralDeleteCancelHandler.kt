package com.elvovel.app.florida.modules.feed.publish.posttext.view

/**
 * Cancel does nothing, leaving the referral attached.
 */
private object InternalReferralDeleteCancelHandler : (BaseDialog) -> Unit {

    override fun invoke(baseDialog: BaseDialog) = Unit
}
