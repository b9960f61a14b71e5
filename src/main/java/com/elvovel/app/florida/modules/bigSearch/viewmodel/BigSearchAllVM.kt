/*
 * Runs the "all" tab of the big search results: it builds a tag bar from the first result page
 * that carries tags, keeps a sort type and sends the chosen tags and sort with each searchAll
 * request. A tag id from the launch arguments or refresh params is queued in initParamsTags and
 * moved into selectedTags on the next fetchData. For the same id, refreshSelectedTagIndexIfNeeded
 * finds the bar position, shifted by one because "全部" comes first. Tag clicks and exposures go to
 * Gio with parameters from trackMap, and UI changes leave through the SingleLiveEvent fields.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.modules.bigSearch.SearchAllSort
import com.elvovel.app.florida.modules.bigSearch.api.BigSearchApi
import com.elvovel.app.florida.modules.bigSearch.bean.SearchAllResultPage
import com.elvovel.app.florida.modules.bigSearch.bean.SearchAllResultRequestBean
import com.elvovel.app.florida.modules.bigSearch.bean.SearchResultPage
import com.elvovel.app.florida.modules.bigSearch.bean.SearchTag
import com.elvovel.app.florida.modules.bigSearch.itemModel.BigsearchEmptyResultItemModel
import com.elvovel.app.florida.modules.homePageV3.widget.slidingGuide.HomeSlidingGuideUtils
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.router.app.service.AppSearchService
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.UserInfoManager2

class BigSearchAllVM(app: Application): BigSearchCommonResultVM(app) {

    /**
     * Tag id requested from outside; it stays set after use, so a rebuilt tag bar selects it
     * again.
     */
    private var defaultSelectedTagId: String? = null

    val searchAllTagLiveData = SingleLiveEvent<List<String>?>()
    private val selectedTags: MutableList<SearchTag> by lazy { mutableListOf() }
    /**
     * Holds at most one id-only tag from setInitTag until fetchData moves it into selectedTags.
     */
    private val initParamsTags: MutableList<SearchTag> by lazy { mutableListOf() }
    val sortTypeLiveData = SingleLiveEvent<SearchAllSort>()
    val toggleHeaderLiveData = SingleLiveEvent<Boolean>()
    val aiSearchItemLiveData = SingleLiveEvent<Boolean>()
    /**
     * Bar position: 0 is "全部", n is mTags[n - 1].
     */
    var selectedTagIndex = 0
        private set

    /**
     * Filled only while empty, so later pages cannot change the bar until resetTags or an empty
     * tag list clears it.
     */
    private val mTags: MutableList<SearchTag> by lazy { mutableListOf() }
    /**
     * Last bar index already reported as shown; -1 means none yet.
     */
    private var exposureTagIndex = -1

    val showPublishQuestionLiveData = SingleLiveEvent<String>()

    override fun handleEmptyResult(emptyModel: BigsearchEmptyResultItemModel) {
        super.handleEmptyResult(emptyModel)
        if (emptyModel.errorType == ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA) {

        }
    }

    override fun onEmptyRefreshClick(type: ErrorTip.Companion.ErrorTipsType?) {
        // The no-data button emits null to showPublishQuestionLiveData instead of retrying; every
        // other type goes to the base handler.
        if (type == ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA){
            showPublishQuestionLiveData.value = null
        }else {
            super.onEmptyRefreshClick(type)
        }
    }

    override fun onInit() {
        super.onInit()
        defaultSelectedTagId = argumentsBundle?.getString("tagId")
        setInitTag()
    }

    override fun onRefreshParamChange(map: Map<String, String>?) {
        super.onRefreshParamChange(map)
        val tagId =map?.get("tagId")
        // Only a non-empty tagId replaces the default; a null map or missing key keeps the current
        // one.
        if (!tagId.isNullOrEmpty()){
            defaultSelectedTagId = tagId
            setInitTag()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val userInfo = UserInfoManager2.getUserInfo()
        // The guide is shown only when user info exists, homeMaskFlag is set and
        // HomeSlidingGuideUtils agrees.
        if (userInfo != null && userInfo.homeMaskFlag && HomeSlidingGuideUtils.shouldShowBigSearch()) {
            guideSlideLiveData.value = true
        }
    }


    private fun refreshSelectedTagIndexIfNeeded(list: List<SearchTag>) {
        if (!defaultSelectedTagId.isNullOrEmpty()) {
            // The loop does not stop at a match, so the last matching tag wins; a match at list[2]
            // gives selectedTagIndex 3, and no match leaves the index unchanged.
            list.forEachIndexed { index, searchTag ->
                if (TextUtils.equals(searchTag.id, defaultSelectedTagId)) {
                    // 默认选中，并且index需要+1
                    selectedTagIndex = index + 1
                }
            }
        }
    }

    private fun refreshTagBar(list: List<SearchTag>?, refreshMTagData: Boolean) {
        if (list.isNullOrEmpty()) {
            // searchAll有可能没有标签，此时清空标签栏
            mTags.clear()
            searchAllTagLiveData.value = null
        } else {
            // Only the first non-empty list builds the bar and emits labels.
            if (mTags.isEmpty()) {
                refreshSelectedTagIndexIfNeeded(list)
                mTags.addAll(list)
                searchAllTagLiveData.value = mutableListOf("全部").apply {
                    this.addAll(list.map {
                        if (it.count > 0){
                            // Label example: name "Java" with count 12000 gives "Java·9999+",
                            // count 5 gives "Java·5"; a count of 0 or less shows the name alone.
                            String.format("%s·%s", it.name ?: "", if (it.count > 9999) "9999+" else it.count.toString())
                        }else {
                            StringUtil.check(it.name)
                        }
                    })
                }
            }
        }
    }

    private fun trackTagClick(index: Int) {
        val params = trackMap(index)
        if (params != null) {
            Gio.track("searchTagClick", params)
        }
    }

    private fun trackMap(index: Int): Map<String, Any>? {
        // Index 0 maps to a synthetic "全部" tag, and index n maps to mTags[n - 1]; an out-of-range
        // index yields null, so no event is sent.
        val tag = if (index == 0) {
            SearchTag(
                name = "全部",
            )
        } else {
            if (mTags != null) {
                val size = mTags.size
                val newIndex = index - 1
                if (newIndex in 0 until size) {
                    mTags[newIndex]
                } else {
                    null
                }
            } else {
                null
            }
        }
        if (tag != null) {
            PalLog.printD("trackTag:" + tag.name + " " + index)
            val params = mutableMapOf<String, Any>()
            params["searchWord_var"] = acViewModel?.keywordNow ?: ""

            // searchType_var is added only when the tab for mType is found and its value is
            // non-null.
            val tab = AppSearchService.ResultTab.getByType(mType)
            tab?.value?.let {
                params["searchType_var"] = it
            }
            params["logid_var"] = mStreamHelper?.logId ?: ""
            params["sessionID_var"] = acViewModel?.sessionId ?: ""
            params["searchFrom_var"] = acViewModel?.searchSource ?: ""
            tag.name?.let {
                params["topicName_var"] = it
            }
            params["count_var"] = tag.count.toString()
            return params
        }

        return null
    }

    private fun setInitTag() {
        // An empty id leaves the previous queue as it was.
        if (!defaultSelectedTagId.isNullOrEmpty()) {
            initParamsTags.clear()
            initParamsTags.add(
                SearchTag(id = defaultSelectedTagId)
            )
        }

    }

    fun setSortType(sortType: SearchAllSort, notifyRefresh: Boolean = true) {
        // Setting the current sort again does nothing: no event and no refresh.
        if (sortType != mSortType) {
            mSortType = sortType
            sortTypeLiveData.value = sortType
            if (notifyRefresh) {
                refresh()
            }
        }
    }

    var mSortType = SearchAllSort.DEFAULT
        private set

    override fun onSearchFinished() {
        // The header shows only when a stream helper exists and holds data.
        toggleHeaderLiveData.value = !(mStreamHelper?.isDataEmpty() ?: true)
    }

    override fun onSearchSuccess(page: SearchResultPage?) {
        (page as? SearchAllResultPage)?.let {
            refreshTagBar(it.tag, true)
            aiSearchItemLiveData.value = true
        }
    }

    fun onTagItemClicked(index: Int, tag: String?) {
        selectedTagIndex = index
        selectedTags.clear()
        // Index 0 or an out-of-range index leaves selectedTags empty, so the refresh runs with no
        // tag filter.
        if (index > 0 && mTags.isNotNullAndNotEmpty()) {
            val size = mTags.size
            val newIndex = index - 1
            if (newIndex in 0 until size) {
                selectedTags.add(mTags[newIndex])
            }
        }
        refresh()
        trackTagClick(index)
    }

    override suspend fun fetchData(targetId: Int, requestId: String): NCBaseResponse<out SearchResultPage> {
        // The queued tag is appended once and the queue is emptied.
        if (initParamsTags.isNotEmpty()) {
            selectedTags.addAll(initParamsTags)
            initParamsTags.clear()
        }
       return BigSearchApi.service().searchAll(
            SearchAllResultRequestBean(
                requestId,
                AppSearchService.ResultTab.ALL.type,
                targetId, 1, 10,
                mSortType.type,
                selectedTags, 0,
                acViewModel?.topId,
                acViewModel?.topType
            ).apply {
                // A missing stream helper sends a count of 0.
                count = mStreamHelper?.count() ?: 0
                gioParams = acViewModel?.assembleRequestGioParams(mStreamHelper?.logId?: "")
            }
        )
    }

    /**
     * Restores the default sort without triggering a refresh, and clears mTags so the next
     * successful page rebuilds the bar.
     */
    fun resetTags() {
        selectedTags.clear()
        selectedTagIndex = 0
        exposureTagIndex = -1
        setSortType(SearchAllSort.DEFAULT, false)
        refreshTagBar(null, false)
    }
    override fun resetEnvironment() {
        super.resetEnvironment()
        // 如果之前存在选择的tags，则也需要重置
        if (!acViewModel?.keywordNow.isNullOrEmpty()) {
            resetTags()
        }
    }

    fun trackTagExposure(endIndex: Int) {
        // Each index is reported once: from -1 with endIndex 3, indexes 0 to 3 are tracked and the
        // counter becomes 3, so a later call with 2 does nothing. The counter advances even when
        // trackMap returns null.
        for (index in (exposureTagIndex + 1)..endIndex) {
            PalLog.printD("trackExposure:" + index)
            val params = trackMap(index)
            if (params != null) {
                Gio.track("searchTagShow", params)
            }
            ++exposureTagIndex
        }
    }

    override val mType: String
        get() = AppSearchService.ResultTab.ALL.type


    /**
     * Set to true in onResume when the sliding guide should appear.
     */
    val guideSlideLiveData = SingleLiveEvent<Boolean>()
}
