/*
 * A job-list screen with a filter indicator bar, a sort dropdown and a recruit-type dropdown
 * opened from the host activity. Clicks on the bar are routed by item id to an intention popup, a
 * city filter launched through a router-resolved service, or a hybrid panel page, and a
 * short-lived flag blocks repeat opens. Popup choices write sortType, recruitType or the chosen
 * job tab into mViewModel, which refreshes the list and caches the choice. LiveData from
 * mViewModel pushes labels back into the bar and discards cached popups so they are rebuilt. An
 * activity-scoped parent model triggers refreshes, which are acted on only while this fragment is
 * resumed.
 */
package com.elvovel.app.florida.modules.companyJob

import android.app.Application
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvovel.app.company.home_company.subpage.common.entity.CompanyFilterData
import com.elvovel.app.company.home_company.subpage.common.entity.CompanyListLocalFilter
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.databinding.FragmentCompanyJobHotJobBinding
import com.elvovel.app.nc_core.common.web.hybrid.NCHybridBiz
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobTab
import com.elvovel.app.ncweb.common.NCWebConstants
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.CustomFilterIndicatorItem
import com.elvovel.app.nowcoderuilibrary.popup.menuPop.NCPopupMenuView
import com.elvovel.app.router.app.service.FlutterPageService
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.PopupMenuItem
import unnamed.WebPageOptions

/**
 * 求职 Tab > 热门职位子页面
 */
class CompanyJobHotJobFragment : NCBaseFragment<FragmentCompanyJobHotJobBinding, CompanyJobHotJobViewModel>(),
    CompanyAndJobActivity.OnRightDropdownClickListener {

    companion object {
        /**
         * Milliseconds that isFilterPageOpening stays true after a city or more-filter open;
         * onResume clears it earlier.
         */
        private const val FILTER_OPENING_TIMEOUT = 1000L
        /**
         * The click handler compares item ids with this value to tell the trailing edit row apart
         * from job tab rows.
         */
        private const val MENU_EDIT_INTENTION_ID = "edit_intention"

        fun newInstance(): CompanyJobHotJobFragment {
            return CompanyJobHotJobFragment()
        }
    }

    private var isFilterPageOpening = false
    private var recruitTypePopupMenu: NCPopupMenuView? = null

    /**
     * Scoped to the activity, so fragments in the same activity share one CompanyAndJobViewModel;
     * lazy because requireActivity only works once the fragment is attached.
     */
    private val parentViewModel: CompanyAndJobViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory.getInstance(AppKit.context.applicationContext as Application)
        )[CompanyAndJobViewModel::class.java]
    }

    private var sortPopupMenu: NCPopupMenuView? = null
    private var intentionPopupMenu: NCPopupMenuView? = null

    private fun buildRecruitTypeMenuItems(): List<PopupMenuItem> {
        // Each item's value is the recruit type code written to mViewModel.recruitType on click;
        // the row whose code equals the current recruitType is marked selected.
        return listOf(
            PopupMenuItem("2", "实习", 2, mViewModel.recruitType == 2),
            PopupMenuItem("1", "校招", 1, mViewModel.recruitType == 1),
            PopupMenuItem("3", "社招", 3, mViewModel.recruitType == 3)
        )
    }

    /** 标记筛选页跳转中，防止连续点击打开多个页面 */
    private fun markFilterOpening() {
        isFilterPageOpening = true
        // The reset is posted on the view, so if view is null the flag stays true until onResume
        // clears it.
        view?.postDelayed({ isFilterPageOpening = false }, FILTER_OPENING_TIMEOUT)
    }

    /** 打开城市筛选页面 */
    private fun showCityFilter(data: CompanyFilterData) {
        val params = HashMap<String, Any>()
        // With no city chosen, an empty string is passed as currentCity.
        params["currentCity"] = data.cityFilter ?: ""
        params["showAllCity"] = "true"
        val fpService = ARouter.getInstance()
            .navigation(FlutterPageService::class.java)
        // If the router returns no service, nothing opens, but the caller has already set the
        // opening flag.
        fpService?.launchCityFilter(childFragmentManager, params)
    }

    /** 展示意向职位下拉菜单 */
    private fun showIntentionJobMenu() {
        activity?.let { act ->
            val menuItems = mutableListOf<PopupMenuItem>()
            val jobTabList = mViewModel.jobTabList
            // isGroupEnd marks the last tab row to separate tabs from the edit row appended below;
            // with three tabs, index 2 gets it.
            jobTabList.forEachIndexed { index, jobTab ->
                menuItems.add(
                    PopupMenuItem(
                        id = jobTab.id?.toString() ?: "",
                        name = jobTab.name ?: "",
                        value = jobTab,
                        isSelected = jobTab.id == mViewModel.selectedJobTabId,
                        isGroupEnd = (index == jobTabList.size - 1)
                    )
                )
            }
            menuItems.add(
                PopupMenuItem(
                    id = MENU_EDIT_INTENTION_ID,
                    name = "修改意向职位",
                    showArrow = true
                )
            )
            // The popup is built once and reused, and its rows are reset on every show; observers
            // null it when the tab list or intention indicator changes, so the next open builds a
            // fresh one.
            if (intentionPopupMenu == null) {
                intentionPopupMenu = NCPopupMenuView(act)
                    .setAutoWidth()
                    .setOnItemClickListener { _, item ->
                        if (item.id == MENU_EDIT_INTENTION_ID) {
                            mViewModel.gotoAddJobPage(context)
                        } else {
                            // A value that is not a JobTab is passed on as null.
                            mViewModel.selectJobTab(item.value as? JobTab)
                        }
                    }
            }
            intentionPopupMenu?.setData(menuItems)?.showAtAnchor(mBinding.fiFilter)
        }
    }

    /** 展示更多筛选 Hybrid 页面 */
    private fun showMoreFilter() {
        val params = hashMapOf<String, Any>("tab" to 2, "filterSource" to "hotJob")
        // The previous more-filter state, when present, goes to the panel as filterParams.
        mViewModel.lastMoreFilterParamsJson?.let { jsonStr ->
            params["filterParams"] = jsonStr
        }
        mViewModel.startHybridPage(
            shortPath = "filter/companyJobMoreFilter",
            params = params,
            hybridBiz = NCHybridBiz.NOWCODER_C,
            extra = WebPageOptions.Builder()
                .openModel(NCWebConstants.OpenModel.PANEL)
                .hideTitle(true)
                .get()
        )
    }

    /** 展示排序 PopupMenu */
    private fun showSortMenu(anchor: View) {
        (activity as? CompanyAndJobActivity)?.let { act ->
            val menuItems = listOf(
                PopupMenuItem("recommend", "推荐", 0, mViewModel.sortType == 0),
                PopupMenuItem("latest", "最新", 1, mViewModel.sortType == 1)
            )
            // Same reuse pattern as the intention popup, but nothing nulls this one, so its
            // listener stays for the view's lifetime.
            if (sortPopupMenu == null) {
                sortPopupMenu = NCPopupMenuView(act)
                    .setAutoWidth()
                    .setOnItemClickListener { _, item ->
                        val sortType = item.value as? Int ?: 0
                        mViewModel.sortType = sortType
                        mBinding.tvSort.text = item.name
                        mViewModel.refreshList()
                        // The list is refreshed before the new sort type is cached.
                        mViewModel.saveToCache()
                    }
            }
            sortPopupMenu?.setData(menuItems)?.showAtAnchor(anchor, gravity = Gravity.END)
        }
    }

    override fun buildView() {
        super.buildView()
        mBinding.fiFilter.setItemSpacing(1f)

        // RecyclerView 初始化
        mBinding.rv.apply {
            addItemDecoration(
                NCDividerDecoration.Builder(context)
                    .height(10f)
                    .color(R.color.transparent)
                    .build()
            )
            layoutManager = LinearLayoutManager(context)
            // Binds the list controller to this RecyclerView and empty view; the isListInitialized
            // check in onResume relies on this having run.
            mViewModel.initListController(this, mBinding.emptyView)
        }

        mBinding.fiFilter.setOnItemClickCallback { _, filterType, filterSource ->
            // 防止快速多次点击导致多次打开筛选页
            if (isFilterPageOpening) return@setOnItemClickCallback
            val rightFilterData = filterSource as? CustomFilterIndicatorItem
            rightFilterData?.let {
                // Ids other than the three handled here are ignored.
                when (it.id) {
                    "intention" -> {
                        showIntentionJobMenu()
                    }

                    CompanyListLocalFilter.CITY.id -> {
                        // The flag is set before the cast, so even a value that is not
                        // CompanyFilterData blocks clicks for the timeout.
                        markFilterOpening()
                        (it.value as? CompanyFilterData)?.let { locationFilter ->
                            showCityFilter(locationFilter)
                        }
                    }

                    "more" -> {
                        markFilterOpening()
                        showMoreFilter()
                    }
                }
            }
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.llSort.setOnClickListener { v -> showSortMenu(v) }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        parentViewModel.childRefreshLiveData.observe(viewLifecycleOwner) {
            // 仅在当前 Tab 可见时刷新列表
            if (isResumed) {
                mViewModel.refreshList()
            }
        }
        // 首次筛选完整数据
        mViewModel.filterTagsLiveData.observe(viewLifecycleOwner) {
            mBinding.fiFilter.setData(it)
            // sortType 1 shows the latest label and any other value shows recommend, matching the
            // values used by the sort menu.
            mBinding.tvSort.text = if (mViewModel.sortType == 1) "最新" else "推荐"
        }
        // 观察单个筛选项更新
        mViewModel.filterUpdateLiveData.observe(viewLifecycleOwner) {
            mBinding.fiFilter.updateCustom(it.filterType.id, it.isSelected, it.name)
        }
        // 意向职位列表更新后重建菜单
        mViewModel.jobTabListLiveData.observe(viewLifecycleOwner) {
            // Drop the cached popup so its next open rebuilds it with the new tab list.
            intentionPopupMenu = null
        }
        // 更多筛选指示器更新
        mViewModel.moreFilterIndicatorLiveData.observe(viewLifecycleOwner) { pair ->
            pair ?: return@observe
            mBinding.fiFilter.updateCustom("more", pair.first, pair.second)
        }
        // 意向职位指示器选中状态更新
        mViewModel.intentionFilterIndicatorLiveData.observe(viewLifecycleOwner) { pair ->
            pair ?: return@observe
            mBinding.fiFilter.updateCustom("intention", pair.first, pair.second)
            // The selection changed, so the cached popup is dropped and rebuilt on its next open.
            intentionPopupMenu = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning from a filter page clears the flag at once instead of waiting out the timeout.
        isFilterPageOpening = false
        // 列表已初始化但没有数据时重新刷新
        if (mViewModel.isListInitialized && mViewModel.listController?.isDataEmpty() == true) {
            mViewModel.refreshList()
        }
        Gio.instance.track(
            "APPpageView", mapOf(
                "pageName_var" to "求职",
                "pageTab1_var" to "热门职位"
            )
        )
    }

    override fun onRightDropdownClick(anchor: View) {
        // Returns without showing anything when the host is not CompanyAndJobActivity.
        val activity = this.activity as? CompanyAndJobActivity ?: return
        val menuItems = buildRecruitTypeMenuItems()
        if (recruitTypePopupMenu == null) {
            recruitTypePopupMenu = NCPopupMenuView(activity)
                .setAutoWidth()
                .setOnItemClickListener { _, item ->
                    val newType = item.value as? Int ?: 1
                    mViewModel.recruitType = newType
                    // The host's dropdown label follows the chosen item's name.
                    activity.updateRightDropdownText(item.name)
                    mViewModel.refreshList()
                    mViewModel.saveToCache()
                }
        }
        recruitTypePopupMenu?.setData(menuItems)?.showAtAnchor(anchor, gravity = Gravity.END)
    }

}
