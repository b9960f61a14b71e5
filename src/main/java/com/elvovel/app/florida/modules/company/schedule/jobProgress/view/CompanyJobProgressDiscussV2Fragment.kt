/*
 * Shows a list page that lives inside a parent fragment. The factory packs company and tab values
 * into the arguments. buildView sets up the recycler view and passes it to the view model.
 * Observers forward the parent view model's refresh requests to this view model and scroll the
 * list back to the top when asked.
 */
package com.elvovel.app.florida.modules.company.schedule.jobProgress.view

import android.os.Bundle
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.modules.company.schedule.jobProgress.viewModel.CompanyJobProgressDiscussV2ViewModel
import com.elvovel.app.florida.modules.company.schedule.jobProgress.viewModel.CompanyJobProgressViewModel
import com.elvovel.app.florida.modules.company.viewModel.CompanyTerminalViewModel
import com.elvovel.app.nc_core.databinding.LayoutCommonListBinding
import unnamed.generateViewModel
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller

class CompanyJobProgressDiscussV2Fragment : NCBaseFragment<LayoutCommonListBinding, CompanyJobProgressDiscussV2ViewModel>() {
    companion object {
        /**
         * tabIndex is -1 when the caller leaves it out, and tabName may be null and is stored
         * unchanged.
         */
        fun getInstance(
            companyId: String,
            tabId: Int,
            tabName: String?,
            tabIndex: Int = -1
        ): CompanyJobProgressDiscussV2Fragment {
            val fragment = CompanyJobProgressDiscussV2Fragment()
            val bundle = Bundle()
            bundle.putString("companyId", companyId)
            bundle.putInt("tabId", tabId)
            bundle.putInt("tabIndex", tabIndex)
            bundle.putString("tabName",tabName)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Lazy, so parentFragment is read only on first use. It is null without a parent fragment, and
     * then the refresh observer is never registered.
     */
    private val parentViewModel by lazy {
        parentFragment?.generateViewModel(MobileApplication.myApplication, CompanyJobProgressViewModel::class.java)
    }

    private val mACViewModel by lazy {
        ac?.let { activity -> activity.generateViewModel(activity.application, CompanyTerminalViewModel::class.java) }
    }

    override fun buildView() {
        // The tag is null only if arguments are missing. Instances built by getInstance always
        // carry tabIndex, with -1 as the default.
        mBinding.root.tag = arguments?.getInt("tabIndex")
        mBinding.recyclerView.layoutManager = LinearLayoutManagerWithSmoothScroller(context)
        mBinding.recyclerView.addItemDecoration(NCDividerDecoration.Builder(AppKit.context)
            .height(10f)
            .color(R.color.transparent).build())
        // Called last, after the layout manager and divider are attached to the list.
        mViewModel.initPage(mBinding.recyclerView)
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Bound to viewLifecycleOwner, so each observer is dropped when the view is destroyed and
        // added again when the view is rebuilt.
        parentViewModel?.refreshWithTargetContent?.observe(viewLifecycleOwner) {
            mViewModel.refreshWithTargetContent(it)
        }
        // A pair whose first value is true scrolls smoothly to position 0. A false first value
        // jumps there at once. Null values are ignored.
        mViewModel.scrollToPositionLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.first) {
                    mBinding.recyclerView.smoothScrollToPosition(0)
                } else {
                    mBinding.recyclerView.scrollToPosition(0)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen. Nothing is reported when
        // mACViewModel is null.
        mACViewModel?.gioReportTabView(null, "进度", arguments?.getString("tabName"))
    }

}
