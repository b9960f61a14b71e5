/*
 * Backs the user tab of the big search: it keeps four filter selections, each picked from a fixed
 * list of items, and sends their values with the keyword and page in the user search request. Each
 * setter stores a new selection only when its value changes. It then publishes a pair of whether
 * the filter is active and the label to show, and may trigger a refresh. Resetting the environment
 * runs the base reset first and then puts every filter back to its first item without refreshing.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel

import android.app.Application
import com.elvovel.app.florida.modules.bigSearch.api.BigSearchApi
import com.elvovel.app.florida.modules.bigSearch.bean.SearchResultPage
import com.elvovel.app.florida.modules.bigSearch.bean.SearchUserResultRequestBean
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.router.app.service.AppSearchService
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BottomSheetItem

class BigSearchUserVM(app: Application) : BigSearchCommonResultVM(app) {
    /**
     * The tab type is sent as the type field of every user search request.
     */
    override val mType: String get() = AppSearchService.ResultTab.USER.type
    /**
     * Each of these four events carries a pair: whether its filter is set to a non-zero value, and
     * the label to show for it.
     */
    val typeLiveData = SingleLiveEvent<Pair<Boolean, String>>()

    val relationMeLiveData = SingleLiveEvent<Pair<Boolean, String>>()

    val jobLiveData = SingleLiveEvent<Pair<Boolean, String>>()

    val specialLiveData = SingleLiveEvent<Pair<Boolean, String>>()

    val mUiTypeList: ArrayList<BottomSheetItem> by lazy {
        arrayListOf(
            BottomSheetItem("不限", 0),
            BottomSheetItem("认证用户", 1),
            BottomSheetItem("实习生", 2),
            BottomSheetItem("准入职", 3),
            BottomSheetItem("正式员工", 4),
            BottomSheetItem("HR", 5),
            BottomSheetItem("其他", 6)
        )
    }
    /**
     * Reading the lazy list here evaluates it while the object is built, so every filter starts on
     * its first entry, whose value is 0.
     */
    var mSelectedUiType: BottomSheetItem = mUiTypeList[0]
        private set

    val mUjTypeList: ArrayList<BottomSheetItem> by lazy {
        arrayListOf(
            BottomSheetItem("不限", 0),
            BottomSheetItem("Java工程师", 639),
            BottomSheetItem("C++工程师", 640),
            BottomSheetItem("iOS工程师", 641),
            BottomSheetItem("安卓工程师", 642),
            BottomSheetItem("运维工程师", 643),
            BottomSheetItem("前端工程师", 644),
            BottomSheetItem("算法工程师", 645),
            BottomSheetItem("PHP工程师", 649),
            BottomSheetItem("测试工程师", 680),
            BottomSheetItem("安全工程师", 682),
            BottomSheetItem("C#工程师", 683),
            BottomSheetItem("数据库工程师", 684),
            BottomSheetItem("数据分析师", 894),
            BottomSheetItem("产品", 891),
            BottomSheetItem("运营", 892),
            BottomSheetItem("其他", 685)
        )
    }
    var mSelectedUjType: BottomSheetItem = mUjTypeList[0]
        private set

    val mUmTypeList: ArrayList<BottomSheetItem> by lazy {
        arrayListOf(
            BottomSheetItem("不限", 0),
            BottomSheetItem("同一学校", 1),
            BottomSheetItem("同一公司", 2),
            BottomSheetItem("同学校&公司", 3)
        )
    }
    var mSelectedUmType: BottomSheetItem = mUmTypeList[0]
        private set


    val mUsTypeList: ArrayList<BottomSheetItem> by lazy {
        arrayListOf(
            BottomSheetItem("不限", 0),
            BottomSheetItem("爱刷题", 1),
            BottomSheetItem("爱编程", 2),
            BottomSheetItem("内推党", 3),
            BottomSheetItem("站内网红", 4)
        )
    }
    var mSelectedUsType: BottomSheetItem = mUsTypeList[0]
        private set

    override suspend fun fetchData(
        page: Int,
        keyword: String
    ): NCBaseResponse<SearchResultPage>? {
        // Each selected value is cast to Int, so every item in the four lists must hold an Int.
        // The item count is 0 when there is no stream helper.
        return BigSearchApi.service().searchUser(
            SearchUserResultRequestBean(
                keyword,
                mType,
                page,
                mSelectedUiType.value as Int,
                mSelectedUmType.value as Int,
                mSelectedUjType.value as Int,
                mSelectedUsType.value as Int,
                mStreamHelper?.count() ?: 0, 0,
            ).apply {
                // If acViewModel is null, the safe call leaves gioParams null.
                gioParams = acViewModel?.assembleRequestGioParams(mStreamHelper?.logId ?: "")
            }
        )
    }

    override fun resetEnvironment() {
        super.resetEnvironment()
        // Runs after the base reset, so the filters are cleared after whatever the base class
        // resets.
        resetParams()
    }


    /**
     * Passing refresh = false stops a search from starting for each of the four filters. The
     * caller decides whether to refresh afterwards. A filter already on its first item publishes
     * no event.
     */
    fun resetParams(){
        setUiType(mUiTypeList[0], refresh = false)
        setUmType(mUmTypeList[0], refresh = false)
        setUjType(mUjTypeList[0], refresh = false)
        setUsType(mUsTypeList[0], refresh = false)
    }

    fun setUiType(uiType: BottomSheetItem, refresh: Boolean = true) {
        // The check compares values, not object identity. Choosing the current value again does
        // nothing: no event fires and no refresh starts.
        if (uiType.value != mSelectedUiType.value) {
            mSelectedUiType = uiType
            // For example, going from value 3 back to 0 publishes (false, "全部"), and picking value
            // 3 publishes (true, that item's name).
            typeLiveData.setValue(
                Pair(
                    uiType.value != 0,
                    if (mSelectedUiType.value == 0) "全部" else mSelectedUiType.name
                )
            )
            // Callers such as resetParams pass false here to batch changes without starting a new
            // search.
            if (refresh)
            refresh()
        }
    }

    fun setUjType(uiType: BottomSheetItem, refresh: Boolean = true) {
        if (uiType.value != mSelectedUjType.value) {
            mSelectedUjType = uiType
            // Value 0 shows the fixed label "不限职业" in place of the item's own name.
            jobLiveData.setValue(
                Pair(
                    uiType.value != 0,
                    if (mSelectedUjType.value == 0) "不限职业" else mSelectedUjType.name
                )
            )
            if (refresh)
            refresh()
        }
    }

    fun setUmType(uiType: BottomSheetItem, refresh: Boolean = true) {
        if (uiType.value != mSelectedUmType.value) {
            mSelectedUmType = uiType
            // Value 0 shows the fallback label "与我相关".
            relationMeLiveData.setValue(
                Pair(
                    uiType.value != 0,
                    if (mSelectedUmType.value == 0) "与我相关" else mSelectedUmType.name
                )
            )
            if (refresh)
            refresh()
        }
    }

    fun setUsType(uiType: BottomSheetItem, refresh: Boolean = true) {
        if (uiType.value != mSelectedUsType.value) {

            mSelectedUsType = uiType
            // Value 0 shows the fallback label "专项", with the active flag false.
            specialLiveData.setValue(
                Pair(
                    uiType.value != 0,
                    if (mSelectedUsType.value == 0) "专项" else mSelectedUsType.name
                )
            )
            if (refresh)
            refresh()
        }
    }
}
