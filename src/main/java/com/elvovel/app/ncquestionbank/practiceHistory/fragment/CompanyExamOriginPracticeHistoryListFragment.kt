/*
 * Shows a practice-history list backed by CompanyExamOriginPracticeHistoryListViewModel and the
 * shared LayoutCommonListBinding. The subclass only styles rlList in buildView and hands rlList
 * and refreshLayout to PracticeHistoryBaseFragment through the two getters. It keeps the base
 * class's launchExpoundTerminal.
 */
package com.elvovel.app.ncquestionbank.practiceHistory.fragment

import android.os.Bundle
import com.elvovel.app.nc_core.databinding.LayoutCommonListBinding
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.ncquestionbank.practiceHistory.vm.CompanyExamOriginPracticeHistoryListViewModel
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller

class CompanyExamOriginPracticeHistoryListFragment :
    PracticeHistoryBaseFragment<LayoutCommonListBinding, CompanyExamOriginPracticeHistoryListViewModel>() {

    companion object {
        /**
         * An empty Bundle is attached so that arguments is never null for this fragment.
         */
        fun newInstance() = CompanyExamOriginPracticeHistoryListFragment().apply {
            arguments = Bundle()
        }
    }

    override fun buildView() {
        // The base setup runs first, and the list styling is layered on top of it.
        super.buildView()
        mBinding.rlList.apply {
            layoutManager = LinearLayoutManagerWithSmoothScroller(context)
            // The divider is drawn in a transparent colour, so it adds a 12f gap and no visible
            // line. Orientation is 1 here, while the sibling list fragments pass 2.
            NCDividerDecoration.Builder(context)
                .orientation(1)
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
     * The return type is nullable, but this getter always returns the bound rlList.
     */
    override fun getRecyclerView(): LoadMoreRecyclerView? {
        return mBinding.rlList
    }

    override fun getRefreshLayout(): NCRefreshLayout? {
        return mBinding.refreshLayout
    }

}
