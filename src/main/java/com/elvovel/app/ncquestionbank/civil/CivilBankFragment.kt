/*
 * Shows the civil question bank list for one tab, with loading and paging handled by
 * CivilBankViewModel through its list controller. buildView styles the RecyclerView and hands it
 * to the view model. initLiveDataObserver listens to a QuestionBankV3ViewModel scoped to the host
 * activity, so refresh and scroll-to-top requests from the host reach whichever page is resumed.
 * getInstance stores the tab data and job id as arguments for the view model to read.
 */
package com.elvovel.app.ncquestionbank.civil

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.ncquestionbank.common.entity.QuestionTabSubTab
import com.elvovel.app.ncquestionbank.databinding.FragmentCivilBanksBinding
import com.elvovel.app.ncquestionbank.questionbankv3.QuestionBankV3ViewModel
import com.elvovel.app.nowcoderuilibrary.R as NCR
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller

class CivilBankFragment: NCBaseFragment<FragmentCivilBanksBinding,CivilBankViewModel>() {
    companion object {
        fun getInstance(
            tabData: QuestionTabSubTab,
            questionJobId: Int
        ): CivilBankFragment {
            // Both argument keys must match the ones CivilBankViewModel.onInit reads, and a
            // missing job id reads back as 0.
            return CivilBankFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_common_page_tab_data", tabData)
                    putInt("questionJobId", questionJobId)
                }
            }
        }
    }

    // Shared with the hosting activity; null when the fragment is not attached
    private val questionBankViewModel by lazy { createQuestionBankViewModel() }

    override fun buildView() {
        super.buildView()
        mBinding.banks.apply {
            val decorator = NCDividerDecoration.Builder(context)
                .height(10f)
                .color(NCR.color.transparent)
                .build()
            addItemDecoration(decorator)
            layoutManager = LinearLayoutManagerWithSmoothScroller(context)
            // listController is lateinit, so this must run before any refresh reaches the view
            // model.
            mViewModel.initListController(this, context)
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        questionBankViewModel?.refreshStartLiveData?.observe(this) {
            // Only the resumed page refreshes, so sibling pages observing the same shared signal
            // ignore it; refreshFinish is called as soon as the refresh starts, not when the data
            // arrives.
            if (isResumed) {
                mViewModel.refresh()
                questionBankViewModel?.refreshFinish()
            }
        }
        questionBankViewModel?.childScrollToTopLiveData?.observe(this) {
            if (it && isResumed) {
                mBinding.banks.scrollToPosition(0)
            }
        }
    }

    private fun createQuestionBankViewModel(): QuestionBankV3ViewModel? {
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(AppKit.getContext() as Application)
        return this.ac?.let { ViewModelProvider(it,factory).get(QuestionBankV3ViewModel::class.java) }
    }
}
