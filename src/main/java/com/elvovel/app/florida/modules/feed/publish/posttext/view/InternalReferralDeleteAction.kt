/*
 * A no-argument callback that asks the user to confirm deleting the internal referral. Cancelling
 * does nothing, and confirming clears the referral through InternalReferralDeleteConfirmHandler.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.view

import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import unnamed.ConfirmDialog

private class InternalReferralDeleteAction(private val postTextFragment: PostTextFragment) : () -> Unit {

    override fun invoke() {
        // The fragment must be attached here, because requireContext throws otherwise.
        ConfirmDialog.with(postTextFragment.requireContext())
            .title(postTextFragment.getString(R.string.text_feed_sure_delete_internalReferral))
            .cancel(
                ValuesUtils.getString(R.string.btn_str_cancel), InternalReferralDeleteCancelHandler
            )
            .confirm(ValuesUtils.getString(R.string.btn_str_ok), InternalReferralDeleteConfirmHandler(postTextFragment))
            .show()
    }
}
