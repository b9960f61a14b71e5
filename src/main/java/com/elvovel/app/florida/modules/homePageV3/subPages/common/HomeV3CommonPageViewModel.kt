/*
 * Drives one tab of the home feed: it reads the tab's identity and sub-tag filters from the
 * arguments, publishes filter indicators, and loads feed pages from the service using the current
 * city and selected filter. onInit must run before processLogic, so that subTags is set when
 * initSubTab builds the indicators. City changes arrive over EventBus and filter clicks through
 * onNetFilterTagClick. Each updates the shared state (city or selectedNetTags), sends a tracking
 * event and reloads page 1, with the results sent to feedDataLiveData.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.common

import android.app.Application
import com.elvovel.app.company.terminal.experience.entity.CompanyTerminalExperienceImgAd
import com.elvovel.app.florida.modules.homePageV3.entity.HomeSubTagData
import com.elvovel.app.florida.modules.homePageV3.entity.HomeV3TabTagData
import com.elvovel.app.flutterbusiness.fm.CitySelectFragment
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nc_core.entity.feed.v1.TagToCompany
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.entity.tag.NCFilterTagWrapper
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_nowpick_c.jobV3.constant.JobConstants
import com.elvovel.app.nowcoderuilibrary.filterIndicator.FilterIndicator
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.FilterIndicatorCornerType
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.IFilterIndicatorData
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.NormalFilterIndicatorItem
import com.elvovel.app.tag.entity.BaseNetTag
import com.elvovel.app.tag.entity.NCTextTag
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BankPageState
import unnamed.CityChangeEvent
import unnamed.JobRecruitTypeManager
import unnamed.PageResult
import unnamed.PathTracker

class HomeV3CommonPageViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    var tabIndex : Int = 0

    /**
     * Receives each loaded page, or null when the request fails.
     */
    val feedDataLiveData = SingleLiveEvent<PageResult<CommonItemDataV2<*>>>()
    val tabFilterTagsLiveData = SingleLiveEvent<List<IFilterIndicatorData>>()
    val filterUpdateLiveData = SingleLiveEvent<IFilterIndicatorData>()
    protected override var registerEventBus: Boolean = true

    var tabType = ""
    var tabId = ""
    var tabName = ""

    private var city: String = ""
    /**
     * Replaced wholesale on every filter click. Only the first entry is reported in tracking, and
     * only the first entry with a non-empty transParam changes the request.
     */
    private val selectedNetTags = mutableListOf<NCFilterTagWrapper<BaseNetTag>>()

    private var subTags : HomeSubTagData? = null

    /**
     * A selected tag that is not an NCTextTag is reported as an empty category.
     */
    private fun filterTrack() {
        val customParam = mutableMapOf<String, Any?>().also {
            it["cityQuery_var"] = city
            it["pageTab1_var"] = tabName
            it["pageName_var"] = PathTracker.instance.getThisPathName()
            selectedNetTags.firstOrNull()?.let { filter -> it["jobCategory_var"] = (filter.tag as? NCTextTag)?.title ?: "" }
        }
        Gio.instance.track("homeCategory", customParam)
    }

    /**
     * Adds one city indicator for each business item of type "city". Normal filters are numbered
     * after items with a null tag are dropped, so for items A, B (null tag) and C, the ids are "0"
     * and "1". An empty list is still published when subTags is null.
     */
    private fun initSubTab() {
        val filters = mutableListOf<IFilterIndicatorData>()
        subTags?.let {
            val businessFilters = it.businessFilterItems ?: listOf()
            businessFilters.forEach { item ->
                if (item.filterType == "city") {
                    val cityFilter = JobConstants.JobListLocalFilter.CITY
                    filters.add(FilterIndicator.factory.custom(cityFilter.name, "全国", cityFilter.showArrow).apply {
                        cornerType = FilterIndicatorCornerType.BIG
                    })
                }
            }

            val normalFilters = it.normalFilterItems ?: listOf()
            normalFilters.filter { filter -> filter.tag != null }.forEachIndexed { index, tag ->
                filters.add(FilterIndicator.factory.normal(index.toString(), tag.getTag()!!, tag).apply {
                    conflictAll = true
                    cornerType = FilterIndicatorCornerType.BIG
                })
            }
        }
        tabFilterTagsLiveData.value = filters
    }

    /**
     * Any id other than CITY is ignored.
     */
    fun onCustomFilterClick(id: String) {
        when (JobConstants.JobListLocalFilter.get(id)) {
            JobConstants.JobListLocalFilter.CITY -> onCityFilterClicked()
            else -> Unit
        }
    }

    private fun onCityFilterClicked() {
        startFlutterPanel(
            clz = CitySelectFragment::class.java,
            url = "city/search",
            tag = "jobSelectCity",
            map = HashMap<String, Any>().apply {
                put("showAllCity", "true")
                put("currentCity", city)
                put("recruitType", JobRecruitTypeManager.get().type)
            }
        )
    }

    /**
     * Always rebuilds the indicator with the CITY id used in initSubTab, whatever filter is
     * passed. A null title falls back to the enum's desc.
     */
    private fun updateLocalFilter(filter: JobConstants.JobListLocalFilter, title: String?, selected: Boolean) {
        val cityFilter = JobConstants.JobListLocalFilter.CITY
        filterUpdateLiveData.value = FilterIndicator.factory.custom(cityFilter.name, title ?: cityFilter.desc, cityFilter.showArrow).apply {
            this.isSelected = selected
            cornerType = FilterIndicatorCornerType.BIG
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CityChangeEvent) {
        // Events are dropped while the page is not resumed, so only the visible instance reacts
        // and reloads.
        if (!isResumed()) return
        this.city = event.city
        // For example, "A,B,C" gives 3, so the title is "城市·3" and the indicator is selected. An
        // empty city or "全国" gives 0, so the title is "全国" and the indicator is not selected.
        val cityCount = if (city.isNotEmpty() && city != "全国") city.split(",").size else 0
        updateLocalFilter(JobConstants.JobListLocalFilter.CITY, if (cityCount > 0) "城市·$cityCount" else "全国", city.isNotEmpty() && city != "全国")
        filterTrack()
        // The filter changed, so paging restarts from the first page.
        loadFeedData(1)
    }

    override fun onInit() {
        super.onInit()
        argumentsBundle?.getParcelable<HomeV3TabTagData>("key_common_page_tab_data")?.let {
            tabType = it.categoryType
            tabId = it.tagId
            tabName = it.tagName
            it.subTags?.let {
                subTags = it
            }
        }
        // Falls back to 0 when there is no bundle.
        tabIndex = argumentsBundle?.getInt("key_common_page_tab_index") ?: 0
    }

    override fun processLogic() {
        super.processLogic()
        initSubTab()
    }

    fun onNetFilterTagClick(clicked: IFilterIndicatorData, selectedTags: List<IFilterIndicatorData>) {
        // Only normal indicators are kept, so the custom city indicator never enters
        // selectedNetTags.
        updateSelectedNetFilterTags(selectedTags.filterIsInstance<NormalFilterIndicatorItem>())
        filterTrack()
        loadFeedData(1)
    }

    private fun updateSelectedNetFilterTags(selectedTags: List<NormalFilterIndicatorItem>?) {
        // Cleared first, so a null or empty selection leaves no net filter applied.
        selectedNetTags.clear()
        selectedTags?.forEach {
            (it.value as? NCFilterTagWrapper<BaseNetTag>)?.let(selectedNetTags::add)
        }
    }

    fun loadFeedData(page: Int) {
        launchApi {
            val paramMap = mutableMapOf(
                "categoryType" to tabType,
                "tabId" to tabId,
                "pageNo" to page.toString(),
                "city" to city,
            ).also {
                // A transParam of {key: "k", value: "v"} adds "k" -> "v" and can overwrite a base
                // key of the same name. Because string templates are used, a missing entry becomes
                // the text "null".
                selectedNetTags.filter { !it.transParam.isNullOrEmpty() }.map { it.transParam }.firstOrNull()?.apply {
                    it["${this["key"]}"] = "${this["value"]}"
                }
            }
            HomeV3CommonPageApi.service().getFeedList(paramMap)
        }.success {
            feedDataLiveData.value = it
        }.fail {
            // Null tells observers that the request failed, not that the page is empty.
            feedDataLiveData.value = null
        }.launch()
    }

    /**
     * The item classes that this page's list accepts.
     */
    companion object {
        // 有效类型
        val HomeV3CommonPageListSupportSet = hashSetOf(
            ContentVo::class.java,
            Moment::class.java,
            TagToCompany::class.java,
            CompanyTerminalExperienceImgAd::class.java,
            Skeleton::class.java,
        )
    }
}
