/*
 * Hosts an InterReviewChatEditListFragment in fl_container to edit a review's chat list. The
 * screen is titled from the review passed in the "review" extra. The back action asks the fragment
 * whether anything was modified and confirms before discarding changes, and the save action
 * forwards to the fragment's submit. onInit has to run before the lazy fragment is first read,
 * because the fragment's arguments use interReview.
 */
package com.elvovel.app.interreview.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.loadFragments
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.interreview.databinding.ActivityInterreviewChatEidtListBinding
import com.elvovel.app.interreview.entity.InterReviewEntity
import com.elvovel.app.interreview.fragment.InterReviewChatEditListFragment
import com.elvovel.baselib.structure.base.view.BaseBindingActivity
import unnamed.CommonDialog

class InterReviewChatEditListActivity : BaseBindingActivity<ActivityInterreviewChatEidtListBinding>() {

    private var interReview: InterReviewEntity? = null
    /**
     * Kept so buildView can tell a first creation, when this is null, from a recreation.
     */
    private var savedInstanceState: Bundle? = null

    /**
     * Lazy, so interReview and the intent extras are read on first use, not at construction. page
     * defaults to 1. After recreation the fragment restored by the fragment manager is reused.
     */
    private val fragment by lazy {
        supportFragmentManager.findFragmentById(com.elvovel.app.interreview.R.id.fl_container) as? InterReviewChatEditListFragment
            ?: InterReviewChatEditListFragment.newInstance(
            interReview?.id,
            intent.getStringExtra("chatItemId"),
            intent.getIntExtra("page", 1)
        )
    }

    override fun onInit(savedInstanceState: Bundle?) {
        this.savedInstanceState = savedInstanceState
        interReview = intent.getParcelableExtra("review")
    }

    override fun buildView() {
        mBinding.title.text = StringUtil.check(interReview?.title)
        // On recreation the fragment manager has already restored the fragment into fl_container,
        // so loading it again would add a second copy.
        if (savedInstanceState == null) {
            loadFragments(com.elvovel.app.interreview.R.id.fl_container, 0, fragment)
        }
    }

    override fun setListener() {
        mBinding.ivLeft.setOnClickListener { view ->
            ViewClickInjector.viewOnClick(null, view)
            onBackClicked()
        }
        mBinding.tvSave.setOnClickListener { view ->
            ViewClickInjector.viewOnClick(null, view)
            onSubmitClicked()
        }
    }

    override fun getViewBelowStatusBar(): View? {
        return mBinding.clTitle
    }

    private fun onBackClicked() {
        // With unsaved changes, the confirm button has no handler and only closes the dialog so
        // editing continues. The cancel button finishes the activity and drops the changes.
        if (fragment.modified()) {
            CommonDialog.with(this)
                .title("有改动未保存，是否继续编辑")
                .confirm("继续编辑", null)
                .cancel("放弃并退出") { finish() }
                .show()
        } else {
            finish()
        }
    }

    private fun onSubmitClicked() {
        fragment.submit()
    }
}
