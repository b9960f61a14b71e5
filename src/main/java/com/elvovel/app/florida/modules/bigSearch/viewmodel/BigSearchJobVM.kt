/*
 * ViewModel for the job tab of search results. It builds each job search request from the chosen
 * city, recruit type and filter map, and turns the returned page into feed items tagged with the
 * current keyword. EventBus city and filter events run on the main thread. Each one writes the
 * shared state, notifies observers through a single-fire live event, and then calls refresh(), so
 * the next fetchData reads the new values.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel

import android.app.Application
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.elvovel.app.florida.modules.bigSearch.api.JobSearchApi
import com.elvovel.app.florida.modules.bigSearch.bean.BigSearchJobPageData
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.job.NCJobCard
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.router.app.service.AppSearchService
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CityChangeEvent
import unnamed.JobFilterEvent

class BigSearchJobVM(app: Application) : BigSearchBaseResultVM<BigSearchJobPageData>(app) {

    override var registerEventBus: Boolean = true

    var mCity = ""
    val mFilter = HashMap<String, String>(8)
    var hasFilter = false
    var recruitType = 0
    val cityChangeLiveData = SingleLiveEvent<String>()
    val filterChangeLiveData = SingleLiveEvent<Boolean>()

    override val mType: String
        get() = AppSearchService.ResultTab.JOB.type

    override fun customSearchResultMap(): Map<String, String> {
        // An empty city and "全国" both count as no city choice. So ifQuery_var is "1" only when a
        // filter or a specific city is set; for example, city "" with hasFilter false gives "0".
        val hasCity = mCity.isNotEmpty() && mCity != "全国"
        return mapOf("ifQuery_var" to if (hasFilter || hasCity) "1" else "0")
    }

    override fun parseSearchResult(data: BigSearchJobPageData?): List<NCCommonItemBean>? {
        Gio.instance.track("jobSearchSuccess", mapOf("searchSource_var" to "大搜页搜索"))
        // mapNotNull drops items whose getData() is null. Job cards get the current keyword, or ""
        // when acViewModel is null.
        return data?.datas?.mapNotNull { item ->
            val feed = item.getData()
            (feed as? NCJobCard)?.let {
                it.keyword = acViewModel?.keywordNow ?: ""
            }
            feed
        }
    }

    override suspend fun fetchData(page: Int, query: String): NCBaseResponse<BigSearchJobPageData> {
        return JobSearchApi.service().getJobSquareList(
            HashMap<String, String>().apply {
                this["page"] = page.toString()
                this["query"] = query
                this["pageSize"] = "20"
                this["channelType"] = "1"
                this["requestFrom"] = "3"
                // "全国" is sent as an empty jobCity, matching onEvent, which shows "全国" for an
                // empty city.
                this["jobCity"] = if (mCity == "全国") "" else mCity
                this["recruitType"] = recruitType.toString()
                this["showTotalCount"] = mStreamHelper?.count()?.toString() ?: ""
                this["cuid"] = AbstractGrowingIO.getInstance().visitUserId ?: ""
                // The filter and refresh params are added last, so their keys override any
                // same-named base parameter.
                this.putAll(mFilter)
                this.putAll(consumeRefreshParams())
            }
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CityChangeEvent) {
        mCity = event.city
        cityChangeLiveData.value = if (event.city == "") "全国" else event.city
        refresh()
        Gio.instance.track("searchCityScreen", mapOf("searchCityScreenSuccess" to "大搜页搜索"))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: JobFilterEvent) {
        // hasFilter is recomputed from this event alone and becomes true if any value's string
        // form is non-empty.
        hasFilter = false
        event.jobFilter.forEach {
            if (it.value.toString().isNotEmpty()) {
                hasFilter = true
            }
            // Keys are only overwritten here, never removed, so entries from earlier events stay
            // in mFilter.
            mFilter[it.key] = (it.value as? HashMap<*, *>)?.get("code").toString()
        }
        filterChangeLiveData.value = hasFilter
        refresh()
        Gio.instance.track("searchJobScreenSuccess", mapOf("searchSource_var" to "大搜页搜索"))
    }
}
