/*
 * Hosts a fragment for editing one review's chat list and adds a title bar with back and save
 * actions. The review comes from the "review" intent extra. Its id, the "chatItemId" extra and the
 * "page" extra go to the fragment. The back button asks the fragment whether anything changed
 * before closing. Save hands off to the fragment's own submit().
 */
package com.elvovel.app.florida.modules.interreview.view

import android.view.View
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.databinding.ActivityInterreviewChatEidtListBinding
import com.elvovel.app.florida.modules.interreview.entity.InterReviewEntity
import com.elvovel.app.florida.modules.interreview.fragment.InterReviewChatEditListFragment
import com.elvovel.baselib.structure.base.view.BaseBindingActivity
import unnamed.ConfirmDialog
import unnamed.loadFragment
import unnamed.showFragmentAndHideOthers

class InterReviewChatEditListActivity : BaseBindingActivity<ActivityInterreviewChatEidtListBinding>() {

    /**
     * Assigned only in buildView, and both click handlers read it, so they depend on buildView
     * having run first.
     */
    private lateinit var editListFragment: InterReviewChatEditListFragment
    /**
     * Null when the intent carries no "review" extra; the title and the fragment then both receive
     * null.
     */
    private var review: InterReviewEntity? = null

    override fun onInit(savedInstanceState: android.os.Bundle?) {
        review = intent.getParcelableExtra("review")
    }

    override fun buildView() {
        mBinding.title.text = StringUtil.check(review?.title)
        editListFragment = InterReviewChatEditListFragment.newInstance(review?.id,
            intent.getStringExtra("chatItemId"),
            intent.getIntExtra("page", 1))
        loadFragment(R.id.fl_container, editListFragment)
        showFragmentAndHideOthers(editListFragment)
    }

    override fun setListener() {
        mBinding.ivLeft.setOnClickListener {
            if (editListFragment.modified()) {
                // Only with unsaved changes: "continue editing" has no action and keeps the screen
                // open, while "discard and exit" finishes it.
                ConfirmDialog.builder
                    .with(this)
                    .title("有改动未保存，是否继续编辑")
                    .confirm("继续编辑", null)
                    .cancel("放弃并退出") {
                        finish()
                    }.show()
            } else {
                finish()
            }
        }
        mBinding.tvSave.setOnClickListener {
            // Saving is left entirely to the fragment; the activity stays open afterwards.
            editListFragment.submit()
        }
    }

    override fun getViewBelowStatusBar(): View? = mBinding.clTitle
}
