/*
 * Runs the "weekly picks" company list tab inside a parent home-company fragment, with a filter
 * bar above a RecyclerView. It watches its own view model for filter tags, filter-label updates,
 * card clicks and exposure requests. It also watches the parent's shared HomeCompanyV2ViewModel
 * for preview ads, refresh requests, fling distances and page-source changes. Tapping a filter
 * either opens a picker page or turns the selected tags into a JSON string and reloads the list.
 * Scrolling triggers exposure tracking, which walks list positions from the one after PitManager's
 * start pit up to the last fully visible row, adding one pit per item it reaches.
 */
package com.elvovel.app.company.home_company.subpage.weekly

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.ImmersionBar
import com.elvovel.app.company.databinding.FragmentCompanyWeeklyRecommendBinding
import com.elvovel.app.company.home_company.HomeCompanyV2ViewModel
import com.elvovel.app.company.home_company.entity.CompanyAdInfo
import com.elvovel.app.company.home_company.entity.CompanyAdTypeEnum
import com.elvovel.app.company.home_company.entity.CompanyCard
import com.elvovel.app.company.home_company.subpage.common.entity.CompanyFilterData
import com.elvovel.app.company.home_company.subpage.common.entity.CompanyListLocalFilter
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.common.web.hybrid.NCHybridBiz
import com.elvovel.app.nc_core.entity.feed.v2.MonitorInfo
import com.elvovel.app.nc_core.entity.tag.NCFilterTagWrapper
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.ncweb.common.NCWebConstants
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.CustomFilterIndicatorItem
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.FilterIndicatorType
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.IFilterIndicatorData
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.NormalFilterIndicatorItem
import com.elvovel.app.router.app.service.FlutterPageService
import kotlin.Pair
import unnamed.AdMonitorReporter
import unnamed.PageStackTracker
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.WebPageOptions

/**
 * Fragment bound to FragmentCompanyWeeklyRecommendBinding; mViewModel holds list data, filter
 * state and pageSource, while parentViewModel carries events shared with the enclosing fragment.
 */
class HomeCompanyWeeklyRecommendFragment : NCBaseFragment<FragmentCompanyWeeklyRecommendBinding, HomeCompanyWeeklyRecommendViewModel>() {
    companion object Factory {

        /**
         * Takes no arguments, so the tab's state comes only from the two view models.
         */
        fun getInstance(): HomeCompanyWeeklyRecommendFragment {
            val fragment = HomeCompanyWeeklyRecommendFragment()
            return fragment
        }

    }

    /**
     * Built lazily with the parent fragment as ViewModelStoreOwner, so it resolves to the parent's
     * HomeCompanyV2ViewModel and not a private copy. requireParentFragment throws if this fragment
     * is not nested, so the first access must come after attachment to a parent.
     */
    private val parentViewModel: HomeCompanyV2ViewModel by lazy {
        // 使用父Fragment作为ViewModel的所有者
         requireParentFragment().let { parent ->
            ViewModelProvider(parent, ViewModelProvider.AndroidViewModelFactory.getInstance(AppKit.context.applicationContext as Application)).get(HomeCompanyV2ViewModel::class.java)
        }
    }
    /**
     * Registers every LiveData handler; the parentViewModel observers here are the first access
     * that creates the lazy field.
     */
    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.run {
            filterTagsLiveData.observe(requireLifecycleOwner()) {
                bindFilterTags(it)
            }
            filterUpdateLiveData.observe(requireLifecycleOwner()) {
                updateCustomFilter(it)
            }
            parentViewModel.previewAdLiveData.observe(requireLifecycleOwner()) {
                handlePreviewAd(it)
            }
            parentViewModel.childRefreshLiveData.observe(requireLifecycleOwner()) {
                handleChildRefresh(it)
            }
            // Click and exposure events are observed with the fragment itself as owner, while the
            // other observers use requireLifecycleOwner.
            itemClickLiveData.observe(this@HomeCompanyWeeklyRecommendFragment) {
                handleItemClick(it)
            }
            itemViewTrackLiveData.observe(this@HomeCompanyWeeklyRecommendFragment) {
                handleItemViewTrack(it)
            }
            parentViewModel.flingLiveData.observe(requireLifecycleOwner()) {
                handleFling(it)
            }
            parentViewModel.updatePageSourceLiveData.observe(requireLifecycleOwner()) {
                updatePageSource(it)
            }
        }
    }

    override fun buildView() {
        super.buildView()
        mBinding.recyclerView.apply {
            // Keeps the left, top and right padding and sets the bottom padding to ImmersionBar's
            // action-bar height.
            setPadding(paddingLeft, paddingTop, paddingRight, ImmersionBar.getActionBarHeight(this@HomeCompanyWeeklyRecommendFragment))
            // 配置列表分割线
            addItemDecoration(
                NCDividerDecoration.Builder(context).height(8f)
                    .color(R.color.transparent)
                    .build()
            )
            // 配置列表管理器
            layoutManager = LinearLayoutManager(context)
            // Hands the configured RecyclerView to the view model, which supplies
            // cementListController, whose dataList the exposure check reads.
            mViewModel.initListController(this)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Every scroll step reruns the exposure check with no pit reset.
                    checkItemViewTrack()
                }
            })
        }
        mBinding.filter.setOnItemClickCallback { position, type, item ->
            handleFilterItemClick(position, type, item)
        }
    }

    /**
     * Applies the parent's fling distance as a vertical scroll, and only while this tab is resumed
     * and isValid, so tabs that are not showing do not move.
     */
    private fun handleFling(it: Int) {
        if (isResumed && isValid()) {
            mBinding.recyclerView.scrollBy(0, it)
        }
    }

    /**
     * A null pair is ignored; first is the clicked card and second its list position.
     */
    private fun handleItemClick(it: Pair<CompanyCard, Int>?) {
        it?.let {
            checkItemViewClickTrack(it.first, it.second)
        }
    }

    private fun checkItemViewClickTrack(item: CompanyCard, position: Int) {
        // Uses the same parameter map as the exposure event, so clicks and views share keys.
        Gio.track("companyCardClick", getCompanyTrackMap(item, position))

        // 公司公示卡片点击上报
        item.adInfo?.adMonitor?.let { info ->
            AdMonitorReporter.reportAdMonitor(info, MonitorInfo.MonitorInfoType.CLICK, null, MonitorInfo.MonitorPosition.COMPANY_REPLENISH.value)
        }
    }
    /**
     * Only the first value of the pair is used, as the optional pit reset flag.
     */
    private fun handleItemViewTrack(it: Pair<Int?, Any?>?) {
        checkItemViewTrack(it?.first)
    }

    /**
     * Passing 1 resets the log map for HOME_COMPANY_LIST before counting; the scroll listener
     * passes nothing, so it never resets.
     */
    private fun checkItemViewTrack(updateStartPit: Int? = null) {
        updateStartPit?.let {
            if (it == 1) {
                PitManager.updateLogMap(Gio.PageType.HOME_COMPANY_LIST, 1)
            }
        }
        val cards = mViewModel.cementListController.dataList
        // 获取 recyclerView 的 LinearLayoutManager
        val layoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager
        // 获取最后一个完全可见的 ItemView 的索引
        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        // Counting starts one past the start pit. For example, if startPit returns 2 and the last
        // fully visible row is 5, positions 3, 4 and 5 are checked. If no row is fully visible
        // (-1), the range is empty and nothing is reported.
        val pitStart = PitManager.startPit(Gio.PageType.HOME_COMPANY_LIST, 1) + 1

        // 使用 for 循环遍历可见的 ItemView
        for (i in pitStart..lastVisibleItemPosition) {
            // 在这里对每个可见的 ItemView 进行处理
            if (cards.isNotEmpty() && cards.size > i) {
                // Any item that exists at the index, of whatever type, ends in addPit below, so
                // the start pit moves on for non-card rows too.
                val item = cards[i]
                if (item is CompanyCard) {
                    // 公司卡片带榜单标签时上报合集入口曝光
                    if (item.rankTagList?.isNotEmpty() == true) {
                        // The collection name comes from the first rank tag's content, or is empty
                        // when that content is null.
                        var companyTableName = ""
                        item.rankTagList.firstOrNull()?.let {
                            companyTableName = it.content ?: ""

                        }
                        Gio.track("collectionEntryView",
                            hashMapOf("QHYXposition_var" to "公司卡片",
                                "collectionName_var" to companyTableName)
                        )
                    }
                    // 展示ITEM
                    Gio.track("companyCardView", getCompanyTrackMap(item, i))
                    // A company card that carries adInfo is also reported as ad type 204, and
                    // mainADType_var falls back to an empty string.
                    if (item.adInfo != null) {
                        Gio.track("AdCompanyShow",
                            hashMapOf(
                                "ADType_var" to "204-移动端名企公司列表",
                                "companyID_var" to item.companyId,
                                "pageSource_var" to "名企",
                                "mainADType_var" to (item.adInfo?.mainADType_var ?: "")
                            )
                        )
                    }
                    // 公司公示卡片曝光上报
                    item.adInfo?.adMonitor?.let { info ->
                        AdMonitorReporter.reportAdMonitor(info, MonitorInfo.MonitorInfoType.EXPOSURE, null, MonitorInfo.MonitorPosition.COMPANY_REPLENISH.value)
                    }
                }
                // Separate from the card branch, a standalone ad item is reported as type 203 with
                // its id converted to a string.
                if (item is CompanyAdInfo) {
                    Gio.track("AdCompanyShow",
                        hashMapOf(
                            "ADType_var" to "203-移动端名企页列表",
                            "companyID_var" to item.companyId.toString(),
                            "pageSource_var" to "名企")
                    )
                }
                // Records this position so the next scroll starts after it.
                PitManager.addPit(Gio.PageType.HOME_COMPANY_LIST, 1)

            }
        }
    }
    /**
     * Only ads whose sourceType is the weekly-recommend value are handled; other source types are
     * ignored here.
     */
    private fun handlePreviewAd(ad: CompanyAdInfo) {
        when(ad.sourceType) {
            CompanyAdTypeEnum.WEEKLY_RECOMMEND.value -> {
                // 刷新视图
                mViewModel.tryInsertPreviewAd(ad)
                // 滚动至顶部
                mBinding.recyclerView.scrollToPosition(0)
            }
        }
    }

    /**
     * Builds the shared tracking map. ifQuery_var reflects whether a filter has succeeded, and
     * pageSource_var is the value last pushed by the parent.
     */
    private fun getCompanyTrackMap(item: CompanyCard, position: Int): MutableMap<String, Any?> {
        val params = mutableMapOf<String, Any?>()
        params["companyName_var"] = item.companyShortName
        params["companyID_var"] = item.companyId
        params["pageTab1_var"] = "一周精选"
        params["pit_var"] = position.toString()
        params["positionNumber_var"] = item.companyJobCount.toString()
        params["pageName_var"] = PageStackTracker.thisPathName
        params["ifQuery_var"] = if (mViewModel.hasFilterSuccess()) "是" else "否"
        params["ifRecruiting"] = if (item.tip == null) "否" else "是" //招聘标签是否存在，信息直接取自tip标签
        params["pageSource_var"] = mViewModel.pageSource
        // ADType_var is added only for cards with adInfo, matching the 204 type used in exposure.
        if (item.adInfo != null) {
            params["ADType_var"] = "204-移动端名企公司列表"
        }
        // Filtered extraInfo entries are added last, so any key they share with the fixed entries
        // above overwrites it.
        Gio.filterTrackParams(item.extraInfo)?.let {
            params.putAll(it)
        }
        return params
    }

    /**
     * Finds the custom filter cell by its filter type id and updates its selected state and title.
     */
    private fun updateCustomFilter(info: CompanyFilterData) {
        mBinding.filter.updateCustom(
            id = info.filterType.id,
            selected = info.isSelected,
            title = info.name,
        )
    }

    /**
     * Replaces the whole filter bar contents with the observed list.
     */
    private fun bindFilterTags(filters: List<IFilterIndicatorData>) {
        mBinding.filter.setData(filters)
    }

    /**
     * Later tracking maps read this value as pageSource_var.
     */
    private fun updatePageSource(source: String) {
        // 更新`pageSource`
        mViewModel.pageSource = source
    }

    /**
     * 筛选项点击逻辑
     */
    private fun handleFilterItemClick(
        position: Int,
        type: FilterIndicatorType,
        item: IFilterIndicatorData
    ) {
        // A custom cell opens a picker chosen by its id; a value that is not CompanyFilterData, or
        // an unmatched id, does nothing.
        if (item is CustomFilterIndicatorItem) {
            (item.value as? CompanyFilterData)?.let {
                when (item.id) {
                    // 求职偏好
                    CompanyListLocalFilter.JOB.id -> showJobFilter(it)
                    //工作地点
                    CompanyListLocalFilter.CITY.id -> showCityFilter(it)
                    // 行业领域
                    CompanyListLocalFilter.INDUSTRY.id -> showIndustryFilter(it)
                    // 单位性质
                    CompanyListLocalFilter.NATURE.id -> showNatureFilter(it)
                }
            }
        }
        // Only normal tag cells rebuild the filter string and refresh; custom cells stop after
        // opening their picker.
        when (item) {
            is NormalFilterIndicatorItem -> {
                // Reads every selected tab in the bar, not just the tapped one, so the filter
                // string always reflects the full selection.
                val selectedTabs = mBinding.filter.getSelected()
                val transParams = mutableListOf<JSONObject>()
                for (selectedItem in selectedTabs) {
                    (selectedItem.value as? NCFilterTagWrapper<*>)?.transParam?.let { transParams.add(it) }
                    (selectedItem.value as? NCFilterTagWrapper<*>)?.extraInfo?.let { extraInfo ->
                        var filterValue: Any = ""
                        // filterValue_var is the jobCategory_var entry from extraInfo when
                        // present, else an empty string, and one event is sent per selected tab
                        // that has extraInfo.
                        extraInfo["jobCategory_var"]?.let {
                            filterValue = it
                        }
                        Gio.track("findCompanyFilter",
                        hashMapOf(
                        "selectType_var" to "",
                        "filterValue_var" to filterValue,
                        "pageName_var" to "名企",
                        "pageTab1_var" to "一周精选"
                    )
                    )
                    }
                }

                Logger.logE("filterTest", JsonUtils.toJsonString(transParams) ?: "")
                // A JSON array of each selected tab's transParam, for example two tagged
                // selections produce an array of two objects. A null result becomes an empty
                // string before the current page reloads.
                mViewModel.normalFilterJsonString = JsonUtils.toJsonString(transParams) ?: ""
                mViewModel.refreshCurPage()
            }
        }
    }

    /**
     * 跳转城市页
     */
    private fun showCityFilter(item: CompanyFilterData) {
        // currentCity is empty when no city is selected, and showAllCity is passed as the string
        // "true".
        val initData = hashMapOf<String, Any>(
            "currentCity" to (item.cityFilter ?: ""),
            "showAllCity" to "true"
        )
        // The city picker comes from the FlutterPageService found through ARouter and opens in
        // this fragment's childFragmentManager.
        ARouter.getInstance().navigation(FlutterPageService::class.java).launchCityFilter(childFragmentManager, initData)
    }

    /**
     * 跳转职业/岗位页
     */
    private fun showJobFilter(item: CompanyFilterData) {
        // Opens the career filter as a title-less panel, seeded with the item's hybridFilterMap.
        mViewModel.startHybridPage("filter/careerFilter", item.hybridFilterMap, NCHybridBiz.NOWCODER_C, WebPageOptions.Builder()
            .openModel(NCWebConstants.OpenModel.PANEL)
            .hideTitle(true)
            .get())
    }

    /**
     * 跳转行业页
     */
    private fun showIndustryFilter(item: CompanyFilterData) {
        // The same panel setup as the job filter, routed to the industry page.
        mViewModel.startHybridPage("filter/industryFilter", item.hybridFilterMap, NCHybridBiz.NOWCODER_C, WebPageOptions.Builder()
            .openModel(NCWebConstants.OpenModel.PANEL)
            .hideTitle(true)
            .get())
    }

    /**
     * 跳转单位性质页
     */
    private fun showNatureFilter(item: CompanyFilterData) {
        // The same panel setup again, routed to the company-nature page.
        mViewModel.startHybridPage("filter/propertyFilter", item.hybridFilterMap, NCHybridBiz.NOWCODER_C, WebPageOptions.Builder()
            .openModel(NCWebConstants.OpenModel.PANEL)
            .hideTitle(true)
            .get())
    }

    /**
     * Reloads the list only when this tab is resumed, so tabs that are not showing skip the
     * parent's refresh.
     */
    private fun handleChildRefresh(isFilterChange: Boolean) {
        // 确保当前Fragment已显示
        if (isResumed) {
            mViewModel.refreshCurPage()
        }
    }
}
