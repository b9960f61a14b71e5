/*
 * Shows a company's job progress as a timeline list in one tab of the parent progress screen.
 * buildView sets up the list and passes it to the view model. Two events are then observed:
 * tapping a timeline node switches the parent's content tab, and a publish request opens the feed
 * composer with the company name as subject. The arguments come from getInstance, and each resume
 * reports a tab view.
 */
package com.elvovel.app.florida.modules.company.schedule.jobProgress.view

import android.os.Bundle
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.LayoutListLoadmoreOnlyBinding
import com.elvovel.app.florida.modules.company.schedule.jobProgress.viewModel.CompanyJobProgressTimelineViewModel
import com.elvovel.app.florida.modules.company.schedule.jobProgress.viewModel.CompanyJobProgressViewModel
import com.elvovel.app.florida.modules.company.viewModel.CompanyTerminalViewModel
import com.elvovel.app.florida.modules.feed.publish.v2.FeedPublishLauncher
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller
import unnamed.generateViewModel

/**
 * 时间线进度
 */
class CompanyJobProgressTimelineFragment():
    NCBaseFragment<LayoutListLoadmoreOnlyBinding,CompanyJobProgressTimelineViewModel>() {

    companion object {
        /**
         * tabIndex defaults to -1 when the caller gives no ViewPager position.
         */
        fun getInstance(
            companyId: String, tabId: Int, tabName: String?, tabIndex: Int = -1
        ) =
            CompanyJobProgressTimelineFragment().apply {
                arguments = Bundle().apply {
                    putString("companyId", companyId)
                    putInt("tabId", tabId)
                    putInt("tabIndex", tabIndex) // 在viewPager中的位置
                    putString("tabName", tabName)
                }
            }
    }

    /**
     * Resolved on first use; stays null without a parent fragment, so node taps then change
     * nothing.
     */
    private val parentViewModel by lazy {
        parentFragment?.generateViewModel(MobileApplication.myApplication, CompanyJobProgressViewModel::class.java)
    }

    private val acViewModel by lazy {
        ac?.generateViewModel(
            MobileApplication.myApplication, CompanyTerminalViewModel::class.java
        )
    }

    override fun buildView() {
        // Tags the root with its ViewPager position so the view can be matched to its tab; the tag
        // is null if no arguments were set.
        mBinding.root.tag = arguments?.getInt("tabIndex")
        mBinding.rvList.layoutManager = LinearLayoutManagerWithSmoothScroller(context)
        mBinding.rvList.setPadding(DensityUtils.dp2px(12f, context), 0, DensityUtils.dp2px(12f, context), 0)
        mBinding.rvList.isNestedScrollingEnabled = true
        // Runs after the layout manager and padding are set, so the view model receives a list
        // that is already configured.
        mViewModel.initPage(mBinding.rvList)
    }

    override fun initLiveDataObserver() {
        mViewModel.onLineNodeClickLiveData.observe(viewLifecycleOwner) {
            parentViewModel?.toggleToTargetContentTab(it)
        }
        mViewModel.gotoPublishLiveData.observe(viewLifecycleOwner) {
            // Skips launching while the fragment is detached, which keeps requireContext below
            // from throwing.
            context?.let {
                FeedPublishLauncher.launch(
                    requireContext(), FeedPublishLauncher.FeedPublishLauncherParamWrapper.FeedPublishLauncherBuilder()
                        .entrance("企业主页进度时间线").subject(acViewModel?.companyDetail?.recommendInternCompany?.companyName, null)
                        .build()
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sends the tab name saved in the arguments, which may be null.
        acViewModel?.gioReportTabView(null, "进度", arguments?.getString("tabName"))
    }
}
