/*
 * Shows one company list tab inside a parent fragment, with a RecyclerView, a filter indicator bar
 * and exposure and click tracking. buildView sets up the list, hands it to the view model's list
 * controller, and sends filter clicks either to a filter page (custom items) or to a list refresh
 * with the collected filter params (normal items). initLiveDataObserver then ties this view
 * model's events and the shared parent view model's events (fling, refresh, page source) to
 * private handlers. Exposure tracking reads the list controller's data and a pit position kept by
 * PitManager per page type and tab. onResume may show a widget-adding guide.
 */
package com.elvovel.app.company.home_company.subpage.common

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.appwidget.guide.GuideAddAppWidgetFragment
import com.elvovel.app.company.databinding.FragmentCompanyListCommonBinding
import com.elvovel.app.company.home_company.HomeCompanyV2ViewModel
import com.elvovel.app.company.home_company.appWidget.provider.NCClosingCompanyWidgetProvider
import com.elvovel.app.company.home_company.appWidget.provider.NCComingCompanyWidgetProvider
import com.elvovel.app.company.home_company.entity.CompanyCard
import com.elvovel.app.company.home_company.entity.HomeCompanyListItem
import com.elvovel.app.company.home_company.subpage.HomeCompanySubPageEnum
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
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.CustomFilterIndicatorItem
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.IFilterIndicatorData
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.NormalFilterIndicatorItem
import com.elvovel.app.router.app.service.FlutterPageService
import kotlin.jvm.internal.FunctionAdapter
import unnamed.AdMonitorReporter
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.PathTracker
import unnamed.WebPageOptions

/**
 * 公司列表通用页面，用于组合倒计时列表以及抢先投列表
 */
class HomeCompanyCommonListFragment : NCBaseFragment<
        FragmentCompanyListCommonBinding,
        HomeCompanyCommonListViewModel>() {

    companion object {
        /**
         * @param commonListType 列表类型
         */
        fun getInstance(commonListType: Int): HomeCompanyCommonListFragment {
            // Passes the list type through fragment arguments under the "commonListType" key, so
            // it survives the system recreating the fragment.
            return HomeCompanyCommonListFragment().apply {
                arguments = Bundle().apply {
                    putInt("commonListType", commonListType)
                }
            }
        }
    }

    /**
     * Built on first access, which happens in initLiveDataObserver; requireParentFragment throws
     * if this fragment has no parent fragment at that point.
     */
    private val parentViewModel: HomeCompanyV2ViewModel by lazy {
        createParentViewModel()
    }

    override fun buildView() {
        super.buildView()
        mBinding.recyclerView.apply {
            // A transparent 10f-high divider gives spacing between cards without a visible line.
            addItemDecoration(
                NCDividerDecoration.Builder(context)
                    .height(10f)
                    .color(com.elvovel.app.nowcoderuilibrary.R.color.transparent)
                    .build()
            )
            layoutManager = LinearLayoutManager(context)
            // Runs after the layout manager is set, and checkItemViewTrack later casts that
            // manager to LinearLayoutManager.
            mViewModel.initListController(this)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Every scroll step re-runs the exposure check with a null start, so the
                    // PitManager log map is not updated here and tracking continues from the
                    // stored pit.
                    checkItemViewTrack(null)
                }
            })
        }

        // Custom items open a filter page, and the result later comes back through
        // filterUpdateLiveData; normal tag items instead rebuild the request params and refresh at
        // once.
        mBinding.filter.setOnItemClickCallback { _, _, item ->
            // 自定义筛选项：打开对应的筛选页
            if (item is CustomFilterIndicatorItem) {
                (item.value as? CompanyFilterData)?.apply {
                    // Acts only when the item's value is a CompanyFilterData; an id that matches
                    // none of the four local filters does nothing.
                    when (item.id) {
                        CompanyListLocalFilter.JOB.id -> showJobFilter(this)
                        CompanyListLocalFilter.CITY.id -> showCityFilter(this)
                        CompanyListLocalFilter.INDUSTRY.id -> showIndustryFilter(this)
                        CompanyListLocalFilter.NATURE.id -> showNatureFilter(this)
                        else -> {}
                    }
                }
            }

            // 点击tag打点
            if (item is NormalFilterIndicatorItem) {
                //把所有的选中字段拼成jsonArray发给服务端请求
                val selectData = mBinding.filter.getSelected()
                // Gathers the transParam of every selected NCFilterTagWrapper; selected items
                // without one add nothing to the array.
                val stringData = arrayListOf<JSONObject>()
                selectData.forEach {
                    if (it.value is NCFilterTagWrapper<*>) {
                        (it.value as NCFilterTagWrapper<*>).let { bean ->
                            bean.transParam?.let { json ->
                                stringData.add(json)
                            }
                        }
                    }
                    (it.value as? NCFilterTagWrapper<*>)?.extraInfo?.let {
                        // A missing "jobCategory_var" key is tracked as an empty string, and one
                        // event is sent per selected tag that has extraInfo.
                        val filterValue = it["jobCategory_var"] ?: ""
                        Gio.instance.track(
                            "findCompanyFilter",
                            hashMapOf(
                                "selectType_var" to "",
                                "filterValue_var" to filterValue,
                                "pageName_var" to "名企",
                                "pageTab1_var" to mViewModel.pageTypeName
                            )
                        )
                    }
                }
                Logger.logE("filterTest", JsonUtils.toJsonString(stringData) ?: "")
                // Falls back to an empty string if serialization returns null; the stored string
                // must be set before refreshCurPage so the reload uses the new selection.
                mViewModel.normalFilterJsonString = JsonUtils.toJsonString(stringData) ?: ""
                mViewModel.refreshCurPage()
            }
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()

        // The filter observers use requireLifecycleOwner(), while the two tracking observers below
        // are bound to the fragment itself.
        mViewModel.filterTagsLiveData.observe(
            requireLifecycleOwner(),
            FunctionObserver(this::updateFilterTags)
        )

        mViewModel.filterUpdateLiveData.observe(
            requireLifecycleOwner(),
            FunctionObserver(this::updateFilterItem)
        )

        mViewModel.itemViewTrackLiveData.observe(
            this,
            FunctionObserver(this::onItemViewTrack)
        )

        mViewModel.itemClickLiveData.observe(
            this,
            FunctionObserver(this::onItemClickTrack)
        )

        // The parent view model is shared by the sibling tabs, so these three streams reach every
        // tab; each handler decides whether it applies.
        parentViewModel.flingLiveData.observe(
            requireLifecycleOwner(),
            FunctionObserver(this::onFlingScroll)
        )

        parentViewModel.childRefreshLiveData.observe(
            requireLifecycleOwner(),
            FunctionObserver(this::onChildRefresh)
        )

        parentViewModel.updatePageSourceLiveData.observe(
            requireLifecycleOwner(),
            FunctionObserver(this::onPageSourceUpdate)
        )
    }

    /**
     * Scoping to the parent fragment returns the same instance to every child that asks with that
     * owner, which is how one parent event reaches all tabs.
     */
    private fun createParentViewModel(): HomeCompanyV2ViewModel {
        return ViewModelProvider(
            requireParentFragment(),
            ViewModelProvider.AndroidViewModelFactory.getInstance(
                AppKit.getContext().applicationContext as Application
            )
        )[HomeCompanyV2ViewModel::class.java]
    }

    private fun updateFilterTags(filterTags: List<IFilterIndicatorData>) {
        // Replaces the whole set of indicator items with the tags from the view model.
        mBinding.filter.setData(filterTags)
    }

    private fun updateFilterItem(companyFilterData: CompanyFilterData) {
        // Updates the custom indicator whose id matches the filter type, setting its selected
        // state and shown name.
        mBinding.filter.updateCustom(
            companyFilterData.filterType.id,
            companyFilterData.isSelected,
            companyFilterData.name
        )
    }

    /**
     * 职能页
     */
    private fun showJobFilter(companyFilterData: CompanyFilterData) {
        // Opens the hybrid filter page as a panel with no title, passing the current selection in
        // hybridFilterMap.
        mViewModel.startHybridPage(
            shortPath = "filter/careerFilter",
            params = companyFilterData.hybridFilterMap,
            hybridBiz = NCHybridBiz.NOWCODER_C,
            extra = WebPageOptions.Builder().apply {
                openModel(NCWebConstants.OpenModel.PANEL)
                hideTitle(true)
            }.get()
        )
    }

    /**
     * 城市页
     */
    private fun showCityFilter(companyFilterData: CompanyFilterData) {
        // The city filter is a Flutter page found through ARouter; it gets the current city, or an
        // empty string when none is set, and a showAllCity flag given as the string "true".
        ARouter.getInstance()
            .navigation(FlutterPageService::class.java)
            .launchCityFilter(
                childFragmentManager,
                HashMap<String, Any>().apply {
                    this["currentCity"] = companyFilterData.cityFilter ?: ""
                    this["showAllCity"] = "true"
                }
            )
    }

    /**
     * 行业页
     */
    private fun showIndustryFilter(companyFilterData: CompanyFilterData) {
        // Same panel setup as the job filter, with the industry page path.
        mViewModel.startHybridPage(
            shortPath = "filter/industryFilter",
            params = companyFilterData.hybridFilterMap,
            hybridBiz = NCHybridBiz.NOWCODER_C,
            extra = WebPageOptions.Builder().apply {
                openModel(NCWebConstants.OpenModel.PANEL)
                hideTitle(true)
            }.get()
        )
    }

    /**
     * 公司性质页
     */
    private fun showNatureFilter(companyFilterData: CompanyFilterData) {
        // Same panel setup again, with the company-nature page path.
        mViewModel.startHybridPage(
            shortPath = "filter/propertyFilter",
            params = companyFilterData.hybridFilterMap,
            hybridBiz = NCHybridBiz.NOWCODER_C,
            extra = WebPageOptions.Builder().apply {
                openModel(NCWebConstants.OpenModel.PANEL)
                hideTitle(true)
            }.get()
        )
    }

    private fun onItemViewTrack(pair: Pair<Int?, Any?>?) {
        // Only the pair's first value is used, as the start pit; the second is ignored.
        checkItemViewTrack(pair?.first)
    }

    private fun checkItemViewTrack(startPit: Int?) {
        // A start pit of exactly 1 first updates PitManager's log map for this tab, before the
        // stored start pit is read below.
        if (startPit != null && startPit == 1) {
            PitManager.updateLogMap(
                Gio.PageType.HOME_COMPANY_LIST,
                mViewModel.tabType
            )
        }
        val data = mViewModel.cementListController.dataList
        // Returns -1 when no item is fully visible, which makes the loop's upper bound 0. Only
        // fully visible items count as exposed.
        val lastPit = (mBinding.recyclerView.layoutManager as LinearLayoutManager)
            .findLastCompletelyVisibleItemPosition()
        // Tracking starts one past the pit PitManager holds for this tab. For example, a stored
        // pit of 2 and a last fully visible position of 5 loop over 3, 4 and 5.
        val firstVisibleItemPosition = PitManager.startPit(
            Gio.PageType.HOME_COMPANY_LIST,
            mViewModel.tabType
        ) + 1
        for (i in firstVisibleItemPosition until lastPit + 1) {
            // Indices outside the loaded data are skipped with continue, so addPit is not called
            // for them either.
            if (data.isNullOrEmpty() || data.size <= i) continue
            (data[i] as? HomeCompanyListItem)?.let {
                if (it is CompanyCard) {
                    // A collection entry event is sent only when the card has a non-empty rank tag
                    // list, named by the first tag's content.
                    if (it.rankTagList!=null&&it.rankTagList!!.isNotEmpty()  ){
                        Gio.instance.track(
                            "collectionEntryView",
                            hashMapOf(
                                "QHYXposition_var" to "公司卡片",
                                "collectionName_var" to (it.rankTagList?.firstOrNull()?.content
                                    ?: "")
                            )
                        )
                    }
                    Gio.instance.track(
                        "companyCardView",
                        getCompanyTrackMap(it, i)
                    )
                    // Ad cards also send a separate ad-show event, with an empty mainADType_var
                    // when that field is null.
                    if (it.adInfo != null) {
                        Gio.instance.track(
                            "AdCompanyShow",
                            hashMapOf(
                                "ADType_var" to "204-移动端名企公司列表",
                                "companyID_var" to it.companyId,
                                "pageSource_var" to "名企",
                                "mainADType_var" to (it.adInfo?.mainADType_var ?: "")
                            )
                        )
                    }
                    // 替补逻辑
                    it.adInfo?.adMonitor?.let { monitor ->
                        AdMonitorReporter.reportAdMonitor(
                            monitor,
                            MonitorInfo.MonitorInfoType.EXPOSURE,
                            null,
                            MonitorInfo.MonitorPosition.COMPANY_REPLENISH.value
                        )
                    }
                }
            }
            // Called once per index that lies within the data, whether or not that item was a
            // CompanyCard.
            PitManager.addPit(
                Gio.PageType.HOME_COMPANY_LIST,
                mViewModel.tabType
            )
        }
    }

    private fun getCompanyTrackMap(
        it: CompanyCard,
        position: Int
    ): Map<String, Any> {
        // Shared by the view and click events. The tip's presence sets ifRecruiting, and tabType 2
        // chooses one tab label while every other value gets the other.
        val paramMap = mutableMapOf<String, Any>(
            "companyName_var" to it.companyShortName,
            "companyID_var" to it.companyId,
            "positionNumber_var" to it.companyJobCount.toString(),
            "ifRecruiting" to if (it.tip != null) "是" else "否",
            "pageTab1_var" to if (mViewModel.tabType == 2) "倒计时" else "抢先投",
            "pit_var" to position.toString(),
            "pageName_var" to PathTracker.getThisPathName(),
            "pageSource_var" to mViewModel.pageSource,
            "ifQuery_var" to if (mViewModel.hasFilterSuccess()) "是" else "否"
        )
        // Only ad cards get the ADType_var key.
        if (it.adInfo != null) {
            paramMap.apply {
                this["ADType_var"] = "204-移动端名企公司列表"
            }
        }
        // Extra params are merged last, so any key they share with the map above replaces the
        // earlier value.
        Gio.instance.filterTrackParams(it.extraInfo)?.let {
            paramMap.putAll(it)
        }
        return paramMap
    }

    private fun onItemClickTrack(pair: Pair<CompanyCard, Number>?) {
        // A null pair does nothing; the Number position is cut to an Int for the pit field.
        pair?.let {
            checkItemViewClickTrack(pair.first, pair.second.toInt())
        }
    }

    private fun checkItemViewClickTrack(companyCard: CompanyCard, position: Int) {
        // Uses the same params as the exposure event, so view and click records line up by pit.
        Gio.instance.track(
            "companyCardClick",
            getCompanyTrackMap(companyCard, position)
        )
        // 替补逻辑
        companyCard.adInfo?.adMonitor?.let { monitor ->
            AdMonitorReporter.reportAdMonitor(
                monitor,
                MonitorInfo.MonitorInfoType.CLICK,
                null,
                MonitorInfo.MonitorPosition.COMPANY_REPLENISH.value
            )
        }
    }

    /**
     * The parent forwards fling distance to all tabs; only a resumed, valid tab scrolls by it, so
     * hidden tabs keep their position.
     */
    private fun onFlingScroll(dY: Int) {
        if (isResumed && isValid()) {
            mBinding.recyclerView.scrollBy(0, dY)
        }
    }

    /**
     * Only the resumed tab reloads; the forceRefresh value plays no part in the choice.
     */
    private fun onChildRefresh(forceRefresh: Boolean) {
        if (isResumed) {
            mViewModel.refreshCurPage()
        }
    }

    private fun onPageSourceUpdate(pageSourcePath: String) {
        // Stored here and read later as pageSource_var in getCompanyTrackMap.
        mViewModel.pageSource = pageSourcePath
    }

    override fun onResume() {
        super.onResume()
        // The COLLECTION tab never shows the guide. tabType 3 picks the coming-company widget
        // provider, and every other tab picks the closing one.
        if (mViewModel.tabType != HomeCompanySubPageEnum.COLLECTION.tabValue) {
            GuideAddAppWidgetFragment.show(
                childFragmentManager,
                "company_home",
                imageUrl = "https://uploads.example/files/bg_appwidget_guide_add_job.png",
                widgetClz = if (mViewModel.tabType == 3) NCComingCompanyWidgetProvider::class.java else NCClosingCompanyWidgetProvider::class.java,
                sourceFrom = mViewModel.pageTypeName
            )
        }
    }

    /**
     * Wraps a function reference as a LiveData Observer. Equality and hash come from the wrapped
     * function, so two wrappers around the same bound reference count as one observer.
     */
    private class FunctionObserver<T>(private val function: Function1<T, Unit>) :
        Observer<T>, FunctionAdapter {
        override fun getFunctionDelegate(): Function1<T, Unit> {
            return this.function
        }

        override fun equals(other: Any?): Boolean {
            // Any Observer that is also a FunctionAdapter is compared by its delegate; every other
            // object is unequal.
            if (other is Observer<*> && other is FunctionAdapter) {
                return getFunctionDelegate() == other.getFunctionDelegate()
            } else {
                return false
            }
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }

        override fun onChanged(data: T) {
            // Forwards each emitted value straight to the wrapped function.
            this.function.invoke(data)
        }
    }
}
