/*
 * Shows a filterable list of civil-exam schedule items inside a parent fragment and reports page
 * views, item exposures and item clicks to Gio. buildView prepares the RecyclerView and hands it
 * to the view model's list controller, and each scroll then reruns the exposure check.
 * initLiveDataObserver feeds view-model LiveData into the filter bar and the tracking calls, and
 * it also listens for the parent's refresh signal. Taps on the filter bar open either a city
 * picker through a Flutter service or a hybrid exam-type panel. The parent view model is obtained
 * lazily, so it is first resolved when the refresh observer is registered.
 */
package com.elvovel.app.company.home_company.subpage.civil

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.company.databinding.FragmentHomeCompanyCivilListBinding
import com.elvovel.app.company.home_company.HomeCompanyV2ViewModel
import com.elvovel.app.company.home_company.subpage.civil.entity.HomeCompanyCivilItem
import com.elvovel.app.company.home_company.subpage.common.entity.CompanyFilterData
import com.elvovel.app.company.home_company.subpage.common.entity.CompanyListLocalFilter
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.common.web.hybrid.NCHybridBiz
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.ncweb.common.NCWebConstants
import unnamed.WebPageOptions
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.CustomFilterIndicatorItem
import com.elvovel.app.router.app.service.FlutterPageService
import com.alibaba.android.arouter.launcher.ARouter as ArouterNavigator

/**
 * 名企-筛选公考列表
 */
class HomeCompanyCivilListFragment :
    NCBaseFragment<FragmentHomeCompanyCivilListBinding, HomeCompanyCivilListViewModel>() {

    /**
     * 通过 lazy 获取父 ViewModel
     */
    private val parentViewModel: HomeCompanyV2ViewModel by lazy {
        // The store owner is the parent fragment, so this returns the same instance the parent
        // uses. requireParentFragment throws if this fragment is not nested in another fragment.
        ViewModelProvider(
            owner = requireParentFragment(),
            factory = ViewModelProvider.AndroidViewModelFactory.getInstance(AppKit.context.applicationContext as Application)
        ).get(
            HomeCompanyV2ViewModel::class.java
        )
    }

    override fun buildView() {
        super.buildView()

        // 初始化 RecyclerView
        mBinding.recyclerView.apply {
            // A transparent 10f divider only adds spacing between items.
            addItemDecoration(
                NCDividerDecoration.Builder(context)
                    .height(10f)
                    .color(com.elvovel.app.nowcoderuilibrary.R.color.transparent)
                    .build()
            )

            // checkItemViewTrack casts this layout manager to LinearLayoutManager, so replacing it
            // with another type would make that cast fail.
            layoutManager = LinearLayoutManager(context)

            // The decoration and layout manager are set up before the RecyclerView is handed to
            // the list controller.
            mViewModel.initListController(this)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Every onScrolled callback, however small the scroll, reruns the exposure
                    // check over the range that is currently visible.
                    checkItemViewTrack()
                }
            })
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()

        mViewModel.itemViewTrackLiveData.observe(this) {
            // The first element of the emitted pair is passed through, and a null pair passes
            // null.
            checkItemViewTrack(it?.first)
        }

        mViewModel.itemClickLiveData.observe(this) {
            it?.let {
                // Null pairs are ignored. The first element is the clicked item and the second is
                // its position, which becomes the pit value.
                trackItemClick(it.first, it.second)
            }
        }

        // 筛选标签数据
        mViewModel.filterTagsLiveData.observe(requireLifecycleOwner()) {
            mBinding.filter.setData(it)
        }
        
        // 筛选按钮状态更新
        mViewModel.filterUpdateLiveData.observe(requireLifecycleOwner()) {
            // 更新筛选UI显示
            mBinding.filter.updateCustom(
                id = it.filterType.id,
                selected = it.isSelected,
                it.name
            )
        }

        // 监听外层刷新事件
        parentViewModel.childRefreshLiveData.observe(requireLifecycleOwner()) {

            // 如果当前页面在后台则不请求接口
            if (!this@HomeCompanyCivilListFragment.isResumed) {
                // A fragment that is not resumed skips the refresh, and nothing in this fragment
                // repeats the skipped refresh when it resumes later.
                return@observe
            }
            mViewModel.refreshCurPage()
        }
    }

    override fun onResume() {
        super.onResume()
        // The page-view event is sent on every resume, not only the first one.
        Gio.track(
            eventName = "APPpageView",
            variable = hashMapOf(
                "pageTab1_var" to "公考日程",
                "pageName_var" to "名企",
            )
        )
    }

    override fun setEvent() {
        super.setEvent()
        // Only CustomFilterIndicatorItem taps whose value is a CompanyFilterData do anything. Ids
        // other than CITY and CIVIL_TYPE fall through the when with no effect.
        mBinding.filter.setOnItemClickCallback { index, type, data ->
            if (data is CustomFilterIndicatorItem) {
                val filterData = (data.value as? CompanyFilterData) ?: return@setOnItemClickCallback
                when (data.id) {
                    CompanyListLocalFilter.CITY.id -> showCityFilter(filterData)
                    CompanyListLocalFilter.CIVIL_TYPE.id -> openCivilTypeFilter()
                }
            }
        }
    }

    private fun trackItemClick(data: HomeCompanyCivilItem, pos: Int) {
        Gio.track(
            eventName = "gkScheduleItemClick",
            variable = buildTrackParams(data, pos)
        )
    }

    /**
     * 构建 track 参数
     **/
    private fun buildTrackParams(data: HomeCompanyCivilItem, pos: Int): Map<String, Any?> {
        // Only the position is converted to a string. City, type and id are passed as they are and
        // may be null.
        return mutableMapOf(
            "pit_var" to pos.toString(),
            "city_var" to data.city,
            "contentType_var" to data.examType,
            "noticeID_var" to data.id
        )
    }

    /**
     * 检测 item 的曝光并进行埋点上报
     */
    private fun checkItemViewTrack(totalDelta: Int? = null) {
        val dataList = mViewModel.cementListController.dataList
        val llm = mBinding.recyclerView.layoutManager as LinearLayoutManager
        // 内层 RecyclerView 的最后可见位置
        val lastItemPos = llm.findLastCompletelyVisibleItemPosition()
        // Exposure starts one past the pit that PitManager returns. For example, if startPit
        // returns 2 and position 5 is the last fully visible item, positions 3, 4 and 5 are
        // reported.
        val startPit = PitManager.startPit(pageType = Gio.PageType.HOME_COMPANY_LIST) + 1
        // If no item is fully visible, findLastCompletelyVisibleItemPosition returns -1 and the
        // range is empty.
        for (pos in startPit until lastItemPos + 1) {
            // Positions beyond the data list are skipped, and null entries are skipped by the
            // continue on the next line.
            if (dataList.isNotEmpty() && dataList.size > pos) {
                val data = dataList[pos] ?: continue
                Gio.track(
                    eventName = "gkScheduleItemView",
                    variable = buildTrackParams(data, pos)
                )
            }
        }
    }

    private fun openCivilTypeFilter() {
        // Both the available options and the current selections are sent as JSON strings, and each
        // falls back to an empty string when serialization yields null. The panel opens with its
        // title hidden.
        mViewModel.startHybridPage(
            shortPath = "filter/commonSingleFilter" ,
            params = hashMapOf(
                "title" to "考试类型",
                "optionArr" to (JsonUtils.toJsonString(mViewModel.typeFilterOptions) ?: ""),
                "callbackKey" to "ncCivilTypeFilterCallback",
                "isMultiple" to 1,
                "filterItems" to (JsonUtils.toJsonString(mViewModel.selectedTypes) ?: "")
            ),
            hybridBiz = NCHybridBiz.NOWCODER_C,
            extra = WebPageOptions.Builder()
                .openModel(NCWebConstants.OpenModel.PANEL)
                .hideTitle(true)
                .get()
        )
    }

    private fun showCityFilter(data: CompanyFilterData) {
        ArouterNavigator.getInstance().navigation(FlutterPageService::class.java)
            .launchCityFilter(this.childFragmentManager, hashMapOf<String, Any>().apply {
                // A null cityFilter becomes an empty string, and the flag on the next line is
                // passed as the string "true" rather than a Boolean.
                put("currentCity", data.cityFilter ?: "")  // 当前城市
                put("showAllCity",  "true")  // 是否可以选择“全国”
            })
    }

    companion object {

        fun getInstance(): HomeCompanyCivilListFragment {
            // Builds a new fragment each time and sets no arguments.
            return HomeCompanyCivilListFragment()
        }
    }
}
