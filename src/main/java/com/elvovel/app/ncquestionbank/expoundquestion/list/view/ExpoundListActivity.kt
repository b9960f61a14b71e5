/*
 * Shows either the written-question list or the interview-question list in one screen, picked by
 * comparing the view model's type with QuestionType values. buildView sets the toolbar title and
 * back icon, then places the matching fragment in fcv_expound_list. The LiveData observer fades
 * the header and switches the toolbar background as the app bar scrolls. onResume sets the tracked
 * page name on every resume.
 */
package com.elvovel.app.ncquestionbank.expoundquestion.list.view

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.ncquestionbank.R
import com.elvovel.app.ncquestionbank.common.QuestionType
import com.elvovel.app.ncquestionbank.writtenquestion.view.WrittenListFragment
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import com.elvovel.baselib.structure.mvvm.view.BaseMVVMActivity
import unnamed.ActivityExpoundListBinding
import com.elvovel.app.ncquestionbank.expoundquestion.list.viewmodel.ExpoundQuestionAcViewModel as ExpoundListViewModel
import unnamed.PageTracker

@Route(path = "/questionBank/interview/list")
class ExpoundListActivity : BaseMVVMActivity<ActivityExpoundListBinding, ExpoundListViewModel>() {

    companion object {
        const val WRITTEN_PAGE_NAME = "公司真题"
        const val EXPOUND_PAGE_NAME = "面试题库"
        fun launch(ctx: Context, type: Int = QuestionType.EXPOUND.type) {
            ARouter.getInstance().build("/questionBank/interview/list")
                .withInt("type", type).navigation(ctx)
        }
    }

    override fun buildView() {
        super.buildView()

        // Only WRITTEN gets the written title; every other type value, unknown ones included, gets
        // the interview title.
        mBinding.toolbar.setTitle(if (mViewModel.type == QuestionType.WRITTEN.type) getString(R.string.real_written_question)
        else getString(R.string.real_interview_question)
        )
        mBinding.toolbar.setIcons(arrayListOf(
            NCCommonSimpleToolbar.Icon(
                resId = com.elvovel.app.nowcoderuilibrary.R.drawable.backarrow,
                tag = "back"
            )
        )) { tag, _ ->
            if (tag == "back") {
                finish()
            }
        }

        // replace swaps out any fragment already in the container instead of stacking a second
        // one. commitAllowingStateLoss does not throw if state has already been saved, but the
        // change can then be lost on restore.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.fcv_expound_list, if (mViewModel.type == QuestionType.WRITTEN.type) {
                    WrittenListFragment.newInstance()
                } else {
                    // This is the fallback for any type other than WRITTEN, the same rule the
                    // title uses.
                    ExpoundListFragment.newInstance()
                }
            ).commitAllowingStateLoss()
    }

    override fun getViewBelowStatusBar(): View = mBinding.toolbar

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.appBarOffsetChangedLiveData.observe(this) {
            // Null offsets are skipped, so the header and toolbar keep their last state.
            it ?: return@observe
            // For example, an offset of 0.95 gives alpha 0.05, which falls in [0, 0.1], so the
            // toolbar turns white. An offset of 0.5 gives alpha 0.5, so the toolbar stays
            // transparent.
            mBinding.headerBackground.alpha = 1 - it
            // Once the header has almost faded out, the toolbar gets a solid background
            if (0.0f <= 1 - it && 1 - it <= 0.1f) {
                mBinding.toolbar.setBackgroundColor(ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_white_bg, this))
            } else {
                mBinding.toolbar.setBackgroundColor(ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.transparent, this))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Types other than WRITTEN and EXPOUND leave the peeked page's name unchanged.
        if (mViewModel.type == QuestionType.WRITTEN.type) {
            PageTracker.peekPage().pageName = WRITTEN_PAGE_NAME
        } else if (mViewModel.type == QuestionType.EXPOUND.type) {
            PageTracker.peekPage().pageName = EXPOUND_PAGE_NAME
        }
    }
}
