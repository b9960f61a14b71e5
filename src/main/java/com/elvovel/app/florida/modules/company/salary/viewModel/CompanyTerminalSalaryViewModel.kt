/*
 * A view model that pages a salary feed for one company, filtered by sort order, city, education
 * and job. Each filter setter stores its value, fires a one-shot event and calls refreshListData
 * from the base stream class. listRequest then reads every current filter field, plus the
 * companyId argument, when it builds the request. getJobPlaceData loads the job options and
 * per-job city lists. handleCityChooseList turns those lists into city sheet entries, which
 * showCitySelectWindow presents and writes back into mCityList.
 */
package com.elvovel.app.florida.modules.company.salary.viewModel

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.common.view.NCBottomSheetV2
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.modules.company.CompanyUtil
import com.elvovel.app.florida.modules.company.salary.api.CompanyTerminalSalaryApi
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_feed.common_base.CommonFeedStreamViewModel
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker
import com.elvovel.app.nc_feed.stream.track.DefaultFeedTracker
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BottomSheetItem
import unnamed.PathTracker

class CompanyTerminalSalaryViewModel(application: Application) : CommonFeedStreamViewModel(application) {

    /**
     * These Unit events carry no payload; each matching setter sets it to null, so observers learn
     * only that a filter changed.
     */
    val sortTypeLiveData = SingleLiveEvent<Unit>()
    val cityLiveData = SingleLiveEvent<Unit>()
    val eduLiveData = SingleLiveEvent<Unit>()
    val jobLiveData = SingleLiveEvent<Unit>()
    val jobOptionsLiveData = SingleLiveEvent<List<BottomSheetItem>>()
    var cityChooseList: ArrayList<BottomSheetItem> = arrayListOf()
    /**
     * An empty value means no city filter, and showCitySelectWindow compares against this value to
     * detect a change.
     */
    var cityCurrent: BottomSheetItem = BottomSheetItem("全国", "")
    val citySelectLiveData = MutableLiveData<String?>()
    private var allCitySet = hashSetOf<String>()
    /**
     * Keys are the job ids as strings, and "-1" holds the union of all cities.
     */
    private var jobIdToCityArrayMap = hashMapOf<String, ArrayList<String>>()

    /**
     * Assigning the same value again still emits the event and reloads the list.
     */
    var mSortType = 0
        set(value) {
            field = value
            sortTypeLiveData.value = null
            refresh()
        }
    var mCityDisplayName: String? = null
    /**
     * The list is reloaded before the event fires, and a null or empty list is tracked as
     * nationwide.
     */
    var mCityList: List<String>? = null
        set(value) {
            field = value
            refresh()
            cityLiveData.value = null
            Gio.track(
                "searchSalarySelect",
                mapOf(
                    "pageName_var" to "新企业主页",
                    "selectType_var" to "地区",
                    "selectTypeName_var" to if (value.isNullOrEmpty()) "全国" else value.joinToString(",")
                )
            )
        }
    var selectedEdu: String? = null
        set(value) {
            // The "学历" placeholder is stored as an empty string, but the analytics event still
            // gets the raw value, so "学历" is tracked as itself.
            field = if (TextUtils.equals(value, "学历")) "" else value
            eduLiveData.value = null
            refresh()
            Gio.track(
                "searchSalarySelect",
                mapOf(
                    "pageName_var" to "新企业主页",
                    "selectType_var" to "学历",
                    "selectTypeName_var" to if (StringUtil.isEmpty(value)) "不限" else value!!
                )
            )
        }
    /**
     * Only tracks analytics; the reload comes from selectedJobId, which is set separately.
     */
    var selectedJobDisplayName: String? = null
        set(value) {
            field = value
            Gio.track(
                "searchSalarySelect",
                mapOf(
                    "pageName_var" to "新企业主页",
                    "selectType_var" to "职位",
                    "selectTypeName_var" to if (StringUtil.isEmpty(value)) "不限" else value!!
                )
            )
        }

    var selectedJobId: Int? = null
        set(value) {
            field = value
            jobLiveData.value = null
            refresh()
        }

    /**
     * Yields an empty string when the arguments have no companyId.
     */
    private fun getCompanyId() = argumentsBundle?.getString("companyId").orEmpty()

    private fun refresh() {
        refreshListData()
    }

    /**
     * Only an EmptyViewItemModel shown over an empty stream is changed. A non-zero code shows the
     * no-network state with a retry that calls refreshData(true), while zero shows the no-data
     * title.
     */
    override fun handleEmptyItemModel(): ((Int, String?, CementModel<*>) -> Unit)? {
        return { errorCode, _, itemModel ->
            if (itemModel is EmptyViewItemModel) {
                if (streamHelper?.isDataEmpty() == true) {
                    if (errorCode != 0) {
                        itemModel.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK)
                        itemModel.setBtn("") {
                            streamHelper?.refreshData(true)
                        }
                    } else {
                        itemModel.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA)
                        itemModel.setBtn("", null)
                        itemModel.setTitle("暂无内容")
                    }
                }
            }
        }
    }

    override fun listRequest(
        currPage: Int,
        pageSize: Int,
        successCallback: ((List<NCCommonItemBean>, Boolean) -> Unit)?,
        failCallback: ((Int, String?) -> Unit)?
    ) {
        // Filters are read when the call is made. A null mCityList sends null, and a list such as
        // ["A","B"] is sent as "A,B".
        launchApi {
            CompanyTerminalSalaryApi.service().getSalaryList(
                currPage,
                getCompanyId(),
                mSortType,
                mCityList?.joinToString(","),
                selectedEdu,
                selectedJobId
            )
        }
            .success {
                // Records whose getData is null are dropped, and a null response yields an empty
                // list.
                val list = (it?.records?.mapNotNull { e ->
                    e.getData()
                }) ?: emptyList()
                // 去掉当前公司的官方话题
                list.forEach { itemBean ->
                    if (itemBean is ContentVo) {
                        // Copies the subjects without the ones whose text equals the current
                        // company name and whose official flag is 1; a null subjectData stays
                        // null.
                        itemBean.subjectData = itemBean.subjectData?.filterTo(ArrayList()) { content ->
                            !(content.content == CompanyUtil.curCompanyName && content.official == 1)
                        }
                    } else if (itemBean is Moment) {
                        itemBean.subjectData = itemBean.subjectData?.filterTo(ArrayList()) { content ->
                            !(content.content == CompanyUtil.curCompanyName && content.official == 1)
                        }
                    }
                }
                // A missing isRemain counts as false, meaning no further pages.
                successCallback?.invoke(list, it?.isRemain ?: false)
                doWhenListRequestSuccess(currPage, it?.isRemain ?: false)
            }
            .fail {
                // A missing error code becomes 0, which handleEmptyItemModel shows as no data
                // rather than no network.
                failCallback?.invoke(it?.errorCode ?: 0, it?.errorMsg ?: "请求失败")
            }
            .launch()
    }

    override fun requireStreamTracker(): DefaultFeedTracker {
        return DefaultFeedTracker(
            NCFeedTracker.PageInfo(PathTracker.getThisPathName()).apply {
                tabName1 = "薪资"
            }
        )
    }

    fun showCitySelectWindow(ac: Activity) {
        // Falls back to a single nationwide entry if getJobPlaceData has not filled the list yet.
        if (cityChooseList.isEmpty()) {
            cityChooseList.add(
                BottomSheetItem(
                    "全国",
                    ""
                )
            )
        }
        NCBottomSheetV2.showListBottomSheet(ac, cityChooseList, cityCurrent) { t ->
            val city = t.value as? String ?: ""
            // Picking the entry that is already current does nothing. Picking city "X" from ""
            // sets the name fields first, then mCityList = ["X"], which reloads and tracks.
            if (city != cityCurrent.value) {
                cityCurrent = t
                citySelectLiveData.value = t.name
                mCityDisplayName = t.name
                // Nationwide, whether by empty value or by name, clears the city filter to null.
                mCityList = if (city.isNotEmpty() && t.name != "全国") {
                    listOf(city)
                } else null
            }
        }
    }

    fun getJobPlaceData(companyId: String) {
        launchApi {
            CompanyTerminalSalaryApi.service().getJobPlaceData(companyId)
        }.success { res ->
            if (res != null) {
                // Success replaces all three collections, with "全部职位" (-1) always first.
                jobOptionsList.clear()
                jobIdToCityArrayMap.clear()
                allCitySet.clear()
                jobOptionsList.add(BottomSheetItem("全部职位", -1))
                res.forEach {
                    // An unparsable id becomes 0. Repeated ids add one option each, while the map
                    // keeps the last placeSet.
                    val secondJobId = it.secondCareerJobId.toIntOrNull() ?: 0
                    jobOptionsList.add(BottomSheetItem(it.secondCareerJobName, secondJobId))
                    jobIdToCityArrayMap[secondJobId.toString()] = it.placeSet

                    it.placeSet.forEach { city ->
                        allCitySet.add(city)
                    }
                }
                // "-1" 表示全部职位，对应所有职位的城市
                jobIdToCityArrayMap["-1"] = arrayListOf<String>().apply {
                    allCitySet.forEach { add(it) }
                }
                // Resets the city choices to every city of every job.
                handleCityChooseList("-1")

                // Observers get a copy, so later rebuilds of jobOptionsList don't change a list
                // they already received.
                jobOptionsLiveData.value = jobOptionsList.toList()
            }
        }.fail {
            // Earlier loaded options are kept on failure; the default entry is added only when
            // nothing exists yet.
            if (jobOptionsList.isEmpty()) {
                jobOptionsList.add(BottomSheetItem("全部职位", -1))
                jobOptionsLiveData.value = jobOptionsList.toList()
            }
        }.launch()
    }

    /**
     * An unknown job id gives only the nationwide entry.
     */
    fun handleCityChooseList(jobId: String) {
        val cityArrayList = jobIdToCityArrayMap[jobId]
        val name = cityCurrent.name
        val value = (cityCurrent.value as? String) ?: ""
        cityChooseList.clear()
        cityChooseList.add(BottomSheetItem("全国", ""))
        // The temporary list is seeded with "全国", so a city with that name and any repeats are
        // skipped. For example, ["A","全国","A"] yields entries 全国 and A.
        ArrayList<String?>().apply {
            add("全国")
            cityArrayList?.forEach {
                if (!this.contains(it)) {
                    add(it)
                    cityChooseList.add(BottomSheetItem(it, it))
                }
            }
        }
        // The current selection is kept as it was, even when its city is absent from the rebuilt
        // list.
        cityCurrent = BottomSheetItem(name, value)
    }

    override fun clearWhenRefresh(): Boolean {
        return true
    }

    /**
     * This shared, mutable list is filled only by getJobPlaceData.
     */
    val jobOptionsList = ArrayList<BottomSheetItem>()
}
