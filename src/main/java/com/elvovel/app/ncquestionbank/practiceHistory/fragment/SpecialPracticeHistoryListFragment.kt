/*
 * Shows special-practice history through SpecialPracticeHistoryListViewModel on the shared list
 * layout. buildView styles rlList, and the two getters expose rlList and refreshLayout to
 * PracticeHistoryBaseFragment. Item handling stays with the base class.
 */
package com.elvovel.app.ncquestionbank.practiceHistory.fragment

import android.os.Bundle
import com.elvovel.app.nc_core.databinding.LayoutCommonListBinding
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.ncquestionbank.practiceHistory.vm.SpecialPracticeHistoryListViewModel
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller

class SpecialPracticeHistoryListFragment :
    PracticeHistoryBaseFragment<LayoutCommonListBinding, SpecialPracticeHistoryListViewModel>() {

    companion object {
        /**
         * The empty Bundle guarantees that arguments is non-null.
         */
        fun newInstance() = SpecialPracticeHistoryListFragment().apply {
            arguments = Bundle()
        }
    }

    override fun buildView() {
        // Base setup must run before rlList is restyled.
        super.buildView()
        mBinding.rlList.apply {
            layoutManager = LinearLayoutManagerWithSmoothScroller(context)
            // This builds a transparent divider with a height of 12f, which acts as spacing.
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
     * The return type is non-null because the bound rlList is always returned.
     */
    override fun getRecyclerView(): LoadMoreRecyclerView {
        return mBinding.rlList
    }

    /**
     * The base class gets the bound refresh layout here.
     */
    override fun getRefreshLayout(): NCRefreshLayout? {
        return mBinding.refreshLayout
    }

}
