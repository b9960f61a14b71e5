/*
 * Shows a user's practice history as a vertically scrolling list and opens the expound terminal
 * for a chosen entry. The overrides hand this layout's recycler view and refresh layout to the
 * base fragment, and buildView adds the list styling only after the base setup has run.
 */
package com.elvovel.app.ncquestionbank.practiceHistory.fragment

import android.os.Bundle
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.nc_core.databinding.LayoutCommonListBinding
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.ncquestionbank.common.entity.PracticeInfoEntity
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.view.ExpoundTerminalActivity
import com.elvovel.app.ncquestionbank.practiceHistory.vm.PracticeHistoryListViewModel
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller
import com.elvovel.baselib.utils.SystemBarHelper

class PracticeHistoryListFragment : PracticeHistoryBaseFragment<LayoutCommonListBinding, PracticeHistoryListViewModel>() {

    override fun buildView() {
        // The base view setup runs before the list's layout manager, padding and spacing are
        // configured here.
        super.buildView()
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManagerWithSmoothScroller(context)
            // With clipping off and a bottom padding equal to the navigation bar height, items can
            // scroll behind the bar, and the last item can still scroll fully above it.
            clipToPadding = false
            setPadding(paddingLeft, paddingTop, paddingRight, SystemBarHelper.navigationHeight)
            // Adds a transparent 12f spacer between items, so only the background shows in the
            // gaps.
            addItemDecoration(
                NCDividerDecoration.Builder(context)
                    .orientation(2)
                    .height(12f)
                    .around(NCItemDecorationConfig.Around.START)
                    .color(com.elvovel.app.nowcoderuilibrary.R.color.transparent)
                    .build()
            )
        }
    }

    override fun getRecyclerView(): LoadMoreRecyclerView = mBinding.recyclerView

    override fun getRefreshLayout(): NCRefreshLayout? = mBinding.refreshLayout

    override fun launchPracticePaperTerminal(entity: PracticeInfoEntity?) {
        // If the context is null, for example when the fragment is not attached, nothing is
        // launched.
        context?.let {
            ExpoundTerminalActivity.launch(
                it,
                paperId = StringUtil.check(entity?.paperInfo?.paperId),
                testId = StringUtil.check(entity?.paperExtra?.testId)
            )
        }
    }

    companion object {
        /**
         * Each new instance starts with an empty arguments Bundle.
         */
        fun newInstance() = PracticeHistoryListFragment().apply {
            arguments = Bundle()
        }
    }
}
