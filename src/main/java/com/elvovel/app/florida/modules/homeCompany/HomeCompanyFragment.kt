/*
 * Builds the company home screen: a two-column hot-rank grid, a tab pager with its indicator, a
 * rank-activity entry card, pull-to-refresh, and search and delivery-history shortcuts. buildView
 * wires views and adapters, initLiveDataObserver pushes view-model data into them, and setListener
 * sends user actions back to the view model. One tab config list from the view model is shared by
 * the pager adapter, the navigator adapter and the page listener. A red-dot flag set on one of its
 * entries shows up only after the navigator adapter is notified.
 */
package com.elvovel.app.florida.modules.homeCompany

import android.os.Bundle
import androidx.core.view.isVisible
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.SimplePageChangeListener
import com.elvovel.app.florida.common.UrlDispatcher
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.databinding.FragmentHomeCompanyBinding
import com.elvovel.app.florida.modules.bigSearch.view.BigSearchV2Activity
import com.elvovel.app.florida.modules.homeCompany.adapter.HomeCompanyNavigatorAdapter
import com.elvovel.app.florida.modules.homeCompany.adapter.HomeCompanyPagerAdapter
import com.elvovel.app.florida.modules.homeCompany.adapter.HotCompanyListAdapter
import com.elvovel.app.florida.modules.homeCompany.entity.CompanyRankActivityEntity
import com.elvovel.app.florida.modules.homeCompany.entity.CompanyTabEnum
import com.elvovel.app.florida.modules.homeCompany.viewModel.HomeCompanyViewModel
import com.elvovel.app.florida.modules.homePageV3.widget.NCMIHelper
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig
import com.elvovel.app.router.app.service.UrlDispatcherService
import androidx.recyclerview.widget.GridLayoutManager
import unnamed.DomainConfig
import unnamed.PageStackTracker
import unnamed.ServiceRouter

class HomeCompanyFragment: NCBaseFragment<FragmentHomeCompanyBinding, HomeCompanyViewModel>() {

    /**
     * Assigned in buildView and read by the rank-list observer, so buildView must run before rank
     * data is delivered.
     */
    private lateinit var hotRankListAdapter: HotCompanyListAdapter

    /**
     * Lazy, so mViewModel is first read when buildView uses it; tapping the tab at index it moves
     * the pager to that page.
     */
    private val navigatorAdapter by lazy {
        HomeCompanyNavigatorAdapter(mViewModel.tabConfigList) {
            mBinding.vpHomeCompany.currentItem = it
        }
    }

    companion object {
        fun newInstance() = HomeCompanyFragment().apply {
            arguments = Bundle()
        }
    }

    override fun buildView() {
        super.buildView()

        // 状态栏
        mBinding.clRoot.post {
            // Posted so padding is applied after the view is attached; the top gets status-bar
            // padding, and the bottom is set to the status-bar height while left and right are
            // kept.
            StatusBarUtils.setPaddingTop(ac, mBinding.clRoot)
            mBinding.clRoot.setPadding(
                mBinding.clRoot.paddingLeft,
                mBinding.clRoot.paddingTop,
                mBinding.clRoot.paddingRight,
                StatusBarUtils.getStatusBarHeight(ac)
            )
        }

        mBinding.rvHot.layoutManager = GridLayoutManager(mBinding.rvHot.context, 2)
        hotRankListAdapter = HotCompanyListAdapter()
        mBinding.rvHot.adapter = hotRankListAdapter
        mBinding.rvHot.apply {
            // The guard stops a second 11-unit grid gap from stacking up if buildView runs again
            // on the same RecyclerView.
            if (itemDecorationCount == 0) {
                val decoration = NCDividerDecoration.Builder(context).apply {
                    this.color(R.color.transparent)
                        .layoutStyleRes(NCItemDecorationConfig.LayoutStyle.GRID)
                        .rowWidth(11f)
                        .columnWidth(11f)
                }
                addItemDecoration(decoration.build())
            }
        }

        mBinding.vpHomeCompany.adapter = HomeCompanyPagerAdapter(childFragmentManager, mViewModel.tabConfigList)
        // 处理tab
        NCMIHelper(requireContext()).handleTabIndicator(
            mBinding.miHomeCompany,
            mBinding.vpHomeCompany,
            navigatorAdapter
        )
        // Set after the pager adapter and indicator are attached, so the chosen start tab is
        // selected in both.
        mBinding.vpHomeCompany.currentItem = mViewModel.getInitTabIndex()
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.rankListLiveData.observe(this) {
            hotRankListAdapter.refreshData(it)
        }
        mViewModel.rankActivityLiveData.observe(viewLifecycleOwner) {
            toggleRankActivityEntry(it)
        }

        mViewModel.toggleRefreshLoadingLiveData.observe(this) {
            // Writes only when the state differs, so an unchanged value does not touch the refresh
            // layout; a null value becomes false through it == true.
            if (it != mBinding.ncRefreshLayout.isRefreshing) {
                mBinding.ncRefreshLayout.isRefreshing = it == true
            }
        }

        mViewModel.refreshDotLiveData.observe(this) { companyList ->
            // 刷新 24h红点
            val tabMessageEntity = companyList.firstOrNull { it.type == CompanyTabEnum.OPEN_24H.type && it.lastUpdatedNotify }
            mViewModel.tabConfigList.firstOrNull { it.tabEnum == CompanyTabEnum.OPEN_24H }?.let {
                it.showRedDot = tabMessageEntity != null
            }

            // The navigator reads showRedDot only when it rebinds, so this notify is what makes
            // the flag change visible.
            navigatorAdapter.notifyDataSetChanged()
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.llClickSearch.setOnClickListener {
            BigSearchV2Activity.launch(context)
        }
        mBinding.llDeliverHistory.setOnClickListener {
            // Tracking and opening the delivery-progress page both happen only inside the
            // login-guarded block.
            LoginUtils.ensureLoginDo {
                Gio.track("deliverrecordClick", hashMapOf(
                    "pageName_var" to PageStackTracker.thisPathName
                ))
                UrlDispatcher.openUrl(requireContext(), DomainConfig.serverDomain  + "/resume/deliver/progress-v2")
            }
        }
        mBinding.ncRefreshLayout.setOnRefreshListener {
            mViewModel.refreshPage(false)
        }
        // Only the third callback, which receives the page position, does work; the other two are
        // no-ops.
        mBinding.vpHomeCompany.addOnPageChangeListener(SimplePageChangeListener({}, { _, _, _ -> }, { position ->
            mViewModel.tabConfigList[position].let {
                if (it.tabEnum == CompanyTabEnum.OPEN_24H) {
                    // Clearing the flag before calling eraseDotMessage means reselecting the 24h
                    // tab does not erase the message again.
                    if (it.showRedDot) {
                        it.showRedDot = false
                        mViewModel.eraseDotMessage()
                    }
                }
            }

        }))
    }

    private fun toggleRankActivityEntry(rankActivityEntity: CompanyRankActivityEntity?) {
        // A null entity hides the card and leaves the old texts and click listener in place.
        mBinding.vRankActivityEntry.root.isVisible = rankActivityEntity != null
        rankActivityEntity?.let { entity ->
            mBinding.vRankActivityEntry.apply {
                this.tvTitle.text = StringUtil.check(entity.name)
                this.tvDesc.text = StringUtil.check(entity.content)
                root.setOnClickListener {
                    // The route is opened only while the fragment has a context, but the click
                    // event is tracked either way.
                    if (context != null) {
                        ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(requireContext(), entity.router)
                    }

                    Gio.track("collectionEntryClick", JSONObject().apply {
                        put("collectionName_var", "简历直投官网")
                        put("QHYXposition_var", "公司")
                    })
                }
            }
            // The view event fires each time a non-null entity is delivered, not once per screen.
            Gio.track("collectionEntryView", JSONObject().apply {
                put("collectionName_var", "简历直投官网")
                put("QHYXposition_var", "公司")
            })
        }
    }
}
