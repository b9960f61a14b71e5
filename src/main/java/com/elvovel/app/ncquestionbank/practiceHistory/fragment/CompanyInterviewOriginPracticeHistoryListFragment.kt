/*
 * Shows interview-origin practice history through
 * CompanyInterviewOriginPracticeHistoryListViewModel. It uses the same list styling and getters as
 * the sibling fragments. It also overrides launchExpoundTerminal so that a chosen item opens
 * ExpoundTerminalActivity with its paper id and test id.
 */
package com.elvovel.app.ncquestionbank.practiceHistory.fragment

import android.os.Bundle
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.nc_core.databinding.LayoutCommonListBinding
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.ncquestionbank.common.entity.PaperPracticeEntity
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.view.ExpoundTerminalActivity
import com.elvovel.app.ncquestionbank.practiceHistory.vm.CompanyInterviewOriginPracticeHistoryListViewModel
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller

class CompanyInterviewOriginPracticeHistoryListFragment :
    PracticeHistoryBaseFragment<LayoutCommonListBinding, CompanyInterviewOriginPracticeHistoryListViewModel>() {

    companion object {
        /**
         * Attaching an empty Bundle keeps arguments non-null.
         */
        fun newInstance() = CompanyInterviewOriginPracticeHistoryListFragment().apply {
            arguments = Bundle()
        }
    }

    override fun buildView() {
        super.buildView()
        mBinding.rlList.apply {
            layoutManager = LinearLayoutManagerWithSmoothScroller(context)
            // The transparent colour means this divider only adds 12f of spacing before items.
            NCDividerDecoration.Builder(context)
                .orientation(2)
                .height(12f)
                .around(NCItemDecorationConfig.Around.START)
                .color(R.color.transparent)
                .build()
                .let {
                    addItemDecoration(it)
                }
        }
    }

    /**
     * This override narrows the return type to non-null, because rlList always exists once the
     * binding is set.
     */
    override fun getRecyclerView(): LoadMoreRecyclerView {
        return mBinding.rlList
    }

    override fun launchExpoundTerminal(item: PaperPracticeEntity?) {
        // If the fragment has no context, for example when it is detached, nothing is launched.
        context?.let {
            // The ids are read through safe calls, so a null item, paperInfo or paperExtra reaches
            // StringUtil.check as null and does not throw.
            ExpoundTerminalActivity.launch(it, StringUtil.check(item?.paperInfo?.paperId), StringUtil.check(item?.paperExtra?.testId))
        }
    }

    /**
     * The base class gets the bound refresh layout here.
     */
    override fun getRefreshLayout(): NCRefreshLayout? {
        return mBinding.refreshLayout
    }

}
