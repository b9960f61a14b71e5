/*
 * A dialog callback that removes the salary from the post being edited. It hides the salary view,
 * clears the anonymous flag and the stored salary, and then refreshes the submit and bottom-bar
 * buttons.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.view

import unnamed.NCBaseDialog as BaseDialog

import android.view.View

import androidx.core.view.isVisible

private class InitListenerSalaryResetHandler(private val postTextFragment: PostTextFragment) :
        (BaseDialog) -> Unit {

    override fun invoke(baseDialog: BaseDialog) {
        postTextFragment.mBinding.feedPubSalary.visibility = View.GONE
        postTextFragment.isAnonymous = false // 移除薪资的时候，也要同样移除匿名
        postTextFragment.mViewModel.feedPublishSalaryLiveData.value = null
        postTextFragment.updateSubmitButtonStatus(postTextFragment.mBinding.feedPubEdittext.text.toString())
        // This runs after the salary view is hidden, so the salary flag passed here is false.
        postTextFragment.mBinding.feedPubBottomView.updateButtonStatue(postTextFragment.getMomentType(), postTextFragment.isClockToday, postTextFragment.mBinding.feedPubSalary.isVisible,
            postTextFragment.mViewModel.internalReferralLiveData.value != null)
    }
}
