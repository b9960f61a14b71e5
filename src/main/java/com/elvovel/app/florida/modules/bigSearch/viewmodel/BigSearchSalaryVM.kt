/*
 * Serves the salary tab of search results, filtered by sort order, city and education level.
 * Assigning any filter property stores it, fires that filter's event with a null payload and calls
 * refresh(). The city and education setters also log the pick. fetchData builds each page's
 * request from the current filters, and city changes posted on EventBus go through the city
 * setter.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel

import android.app.Application
import android.text.TextUtils

import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.modules.bigSearch.SearchQuestionSort
import com.elvovel.app.florida.modules.bigSearch.api.BigSearchApi
import com.elvovel.app.florida.modules.bigSearch.bean.SearchResultPage
import com.elvovel.app.florida.modules.bigSearch.bean.SearchResultRequestBean
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.router.app.service.AppSearchService
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.CityChangeEvent

class BigSearchSalaryVM(app: Application) : BigSearchCommonResultVM(app) {

    val sortTypeLiveData = SingleLiveEvent<Unit?>()
    val cityLiveData = SingleLiveEvent<Unit?>()
    val eduLiveData = SingleLiveEvent<Unit?>()

    override val mType: String
        get() = AppSearchService.ResultTab.SALARY.type


    /**
     * Every assignment reloads, even when the value is unchanged, and sortTypeLiveData observers
     * are told before refresh() is called.
     */
    var mSortType: SearchQuestionSort = SearchQuestionSort.DEFAULT
        set(value) {
            field = value
            sortTypeLiveData.value = null
            refresh()
        }

    var mCity: String? = null
        set(value) {
            // "全国" is stored as an empty string, and fetchData then sends it as a one-element list
            // holding "", while null is sent as null.
            field = if (TextUtils.equals(value, "全国")) "" else value
            refresh()
            cityLiveData.value = null
            // Tracks the incoming value rather than the stored one, so null or empty is logged as
            // "全国".
            Gio.track(
                "searchSalarySelect", mapOf(
                    "selectType_var" to "地区",
                    "selectTypeName_var" to if (StringUtil.isEmpty(value)) "全国" else value!!
                )
            )
        }

    var selectedEdu: String? = null
        set(value) {
            field = if (TextUtils.equals(value, "不限")) "" else value
            eduLiveData.value = null
            refresh()
            Gio.track(
                "searchSalarySelect", mapOf(
                    "selectType_var" to "学历",
                    "selectTypeName_var" to if (StringUtil.isEmpty(value)) "不限" else value!!
                )
            )
        }

    override var registerEventBus = true


    override suspend fun fetchData(
        page: Int,
        keyword: String
    ): NCBaseResponse<out SearchResultPage> {
        return BigSearchApi.service().searchSalary(
            SearchResultRequestBean(
                keyword,
                mType,
                page, 1, 10,
                mSortType.type,
                mCity?.split(","),
                selectedEdu, null, 0,
            ).apply {
                listCount = mStreamHelper?.count() ?: 0
                gioParams = acViewModel?.assembleRequestGioParams(mStreamHelper?.logId ?: "")
            }
        )
    }

    /**
     * Delivered on the main thread, where the setter's LiveData.value writes must happen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CityChangeEvent) {
        mCity = event.city
    }

}
