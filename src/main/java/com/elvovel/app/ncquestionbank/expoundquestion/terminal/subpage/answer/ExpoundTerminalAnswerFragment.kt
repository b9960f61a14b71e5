/*
 * Shows the reference answer for one interview question in a WebView. If there is no answer, it
 * shows a no-data tip instead. When the view model posts recommended papers, it adds a list of
 * them. Two view models are involved: the fragment's own one supplies the question detail and the
 * recommendations, and one scoped to the host activity supplies the category and entry path
 * reported when the answer is revealed. Tapping the show-answer text hides the mask view and
 * reports the view, and tapping a recommended paper routes to that paper's terminal page.
 */
package com.elvovel.app.ncquestionbank.expoundquestion.terminal.subpage.answer

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.ncquestionbank.databinding.FragmentExpoundTerminalAnswerBinding
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.entity.PaperQuestionDetail
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.subpage.answer.customView.ExpoundTerminalAnswerRecommendView
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.subpage.answer.entity.RecommendPaperInfo
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.vm.ExpoundTerminalViewModel
import unnamed.NcHtmlTemplateHelper as HtmlTemplateHelper
import unnamed.NightModeHelper
import unnamed.PageStackTracker
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ViewUtils

class ExpoundTerminalAnswerFragment : NCBaseFragment<FragmentExpoundTerminalAnswerBinding, ExpoundTerminalAnswerViewModel>() {

    /**
     * Created on first access and cached by lazy, including a null result when the fragment has no
     * activity at that moment.
     */
    private val viewModelLazy by lazy { createSharedViewModel() }
    private val errorTipLazy by lazy {
        ErrorTip()
    }

    private fun getSharedViewModel(): ExpoundTerminalViewModel? {
        return viewModelLazy
    }

    override fun buildView() {
        super.buildView()
        loadAnswer()
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.recommendPaperLiveData.observe(this@ExpoundTerminalAnswerFragment) {
            updateRecommendView(it)
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvShowAnswer.setOnClickListener {
            onAnswerViewClick()
        }
    }

    private fun loadAnswer() {
        // A null detail and a null or empty answer both take the no-data branch, which shows the
        // tip on the root and hides both the answer scroll view and the mask.
        if (mViewModel.paperQuestionDetail?.referenceAnswer.isNullOrEmpty()) {
            errorTipLazy.type(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA)
                .message("暂无推荐解题思路，看看题目讨论吧~")
                .showRefreshButton(false)
                .into(mBinding.root)
                .hide(
                    arrayListOf(mBinding.nsvAnswer, mBinding.nsvMask)
                )
                .show()
        } else {
            mBinding.wvAnswer.apply {
                isHorizontalScrollBarEnabled = false
                isVerticalScrollBarEnabled = false
                val content = mViewModel.paperQuestionDetail?.referenceAnswer ?: ""
                val isNightMode = NightModeHelper.isNight()
                // Text color and isDark both follow night mode, so the rendered HTML matches the
                // app theme.
                val fontColor = if (isNightMode) "#CCCCCC" else "#333333"
                HtmlTemplateHelper.showTemplate(
                    this,
                    HtmlTemplateHelper.NcHtmlTemplateConfig(
                        content = content,
                        fontColor = fontColor,
                        fontSize = 16,
                        isDark = isNightMode,
                    )
                )
                // A transparent background lets the layout behind the WebView show through the
                // rendered HTML.
                setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    private fun updateRecommendView(recommendPaperInfo: RecommendPaperInfo?) {
        recommendPaperInfo?.also {
            val recommendListData = it.paperList
            // A null info or a null or empty paper list leaves the recommend area unchanged.
            if (!recommendListData.isNullOrEmpty()) {
                // Reuse a recommend view that is already attached to the layout, if any
                var recommendView: ExpoundTerminalAnswerRecommendView? = null
                var viewAdded = false
                // Scans every child of the container, and the last recommend view found wins.
                // viewAdded records that this view is already attached, so it is not added a
                // second time.
                repeat(mBinding.flRecommend.childCount) { index ->
                    if (mBinding.flRecommend.getChildAt(index) is ExpoundTerminalAnswerRecommendView) {
                        recommendView = mBinding.flRecommend.getChildAt(index) as ExpoundTerminalAnswerRecommendView
                        viewAdded = true
                    }
                }
                // A new view is built only when the fragment has an activity, so without one
                // nothing is shown.
                ac?.also { activity ->
                    if (recommendView == null) {
                        recommendView = ExpoundTerminalAnswerRecommendView(activity)
                    }
                }
                if (recommendListData.isNotEmpty()) {
                    // Each click on a list item passes that paper's id to navigateToPaper.
                    recommendView?.setData(recommendListData) { paperId -> navigateToPaper(paperId) }
                }
                // The parent check avoids adding a view that already has a parent, which
                // ViewGroup.addView rejects with an exception.
                if (recommendView != null && !viewAdded && recommendView!!.parent == null) {
                    mBinding.flRecommend.addView(recommendView)
                }
            }
        }
    }

    private fun navigateToPaper(clickPaperId: String) {
        // Opens the terminal route for the clicked paper and passes the current page path as
        // pageEnter.
        ARouter.getInstance().build("/questionBank/interview/terminal")
            .withString("paperId", clickPaperId)
            .withString("pageEnter", PageStackTracker.getThisPathName())
            .navigation()
    }

    private fun createSharedViewModel(): ExpoundTerminalViewModel? {
        // Using the activity as the owner means fragments under the same activity share one
        // ExpoundTerminalViewModel. The method returns null when the fragment has no activity.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(AppKit.getContext() as Application)
            .run {
                ViewModelProvider(ac ?: return null, this).get(ExpoundTerminalViewModel::class.java)
            }
    }

    private fun onAnswerViewClick() {
        ViewUtils.gone(mBinding.nsvMask)
        // A missing shared view model or missing values fall back to empty strings, so the report
        // is still sent.
        mViewModel.reportAnswerView(
            getSharedViewModel()?.getQuestionBankCategory1() ?: "",
            getSharedViewModel()?.pageEnter ?: ""
        )
    }

    companion object {
        /**
         * These keys must match the ones read in ExpoundTerminalAnswerViewModel.onInit.
         */
        fun getInstance(questionDetail: PaperQuestionDetail, isLast: Boolean, paperId: String): ExpoundTerminalAnswerFragment {
            val args = Bundle()
            args.putParcelable("questionDetail", questionDetail)
            args.putBoolean("isLast", isLast)
            args.putString("paperId", paperId)
            return ExpoundTerminalAnswerFragment().apply { arguments = args }
        }
    }

}
