/*
 * The confirm callback for the delete-referral dialog, which clears the stored internal referral
 * and refreshes the bottom-bar buttons.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.view

import unnamed.NCBaseDialog as BaseDialog

import androidx.core.view.isVisible

class InternalReferralDeleteConfirmHandler(private val postTextFragment: PostTextFragment) :
        (BaseDialog) -> Unit {

    override fun invoke(baseDialog: BaseDialog) {
        postTextFragment.mViewModel.internalReferralLiveData.value = null
        // The referral is read back after it is cleared, so the last argument reflects the value
        // that was just removed.
        postTextFragment.mBinding.feedPubBottomView.updateButtonStatue(postTextFragment.getMomentType(), postTextFragment.isClockToday, postTextFragment.mBinding.feedPubSalary.isVisible,
            postTextFragment.mViewModel.internalReferralLiveData.value != null)
    }
}
