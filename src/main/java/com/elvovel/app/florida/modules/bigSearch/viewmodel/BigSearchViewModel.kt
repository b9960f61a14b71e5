/*
 * Backs the big search page, holding the current keyword, search source and result tab, and
 * publishing page switches, suggestions, jump targets and feedback visibility through LiveData
 * fields that views observe. While the user types, searchSuggestKeyword waits 500 ms, fetches
 * suggestions and switches to the Keyword page. Submitting goes through searchResult, which
 * cancels any pending suggestion job, switches to the Result page, records the source, caches
 * history and publishes the keyword. getSearchAction separately asks the server for a jump target,
 * spaced out by handleSearchTime using mLastSearchTime. The companion filters feed items down to a
 * fixed set of bean classes.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.common.MainThread
import com.elvovel.app.florida.common.bean.CardBox
import com.elvovel.app.florida.common.bean.SearchRecommendCompanyBox
import com.elvovel.app.florida.common.bean.companyBrand.CompanyBrandAd
import com.elvovel.app.florida.common.bean.companyBrand.CompanyTerminalInfo
import com.elvovel.app.florida.common.bean.companyBrand.EnterpriseAccountBrandAd
import com.elvovel.app.florida.common.bean.companyBrand.EnterpriseAccountTerminalInfo
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.modules.bigSearch.ab.AISearchABObserver
import com.elvovel.app.florida.modules.bigSearch.bean.BigSearchRelatedListEntity
import com.elvovel.app.florida.modules.bigSearch.bean.BigSearchResult
import com.elvovel.app.florida.modules.bigSearch.bean.FeedPublishGuideModel
import com.elvovel.app.florida.modules.bigSearch.bean.SearchJumpBean
import com.elvovel.app.florida.modules.bigSearch.bean.SearchSug
import com.elvovel.app.florida.modules.bigSearch.bean.SearchSuggestKeywordBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.florida.utils.CacheUtil
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.ISearchWrapper
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nc_core.entity.feed.v1.Paper
import com.elvovel.app.nc_core.entity.feed.v1.SubjectCard
import com.elvovel.app.nc_core.entity.feed.v1.TagToCompany
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.entity.feed.v2.OfficialJob
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.entity.job.JobUIV2
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.nc_core.utils.ABTest
import com.elvovel.app.ncquestionbank.common.entity.ListQuestion
import com.elvovel.app.ncquestionbank.common.entity.QuestionTopic
import com.elvovel.app.router.app.service.AppSearchService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job as CoroutineJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BankPageState
import unnamed.PageResult
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type
import kotlin.math.max

class BigSearchViewModel(application: Application) : NCBaseViewModel<BankPageState>(application) {

    /**
     * The three screens the page moves between; switchPage posts one of them through
     * switchPageLiveData.
     */
    enum class BigSearchPageType {
        Recommend,
        Keyword,
        Result
    }
    //入口来源
    var pageEntryFrom: String? = null
        /**
         * Set only in processLogic, from the launching intent's "entrySource" extra.
         */
        private set
    //当前搜索的关键词
    var keywordNow = ""
    //搜索框占位符
    var hint = ""
    //上一次搜索的关键词
    var lastSearchedKeyword = ""
    //搜索结果页GIO打点信息
    var gioKeyWordNow = ""
    //关键词搜索来源
    var searchSource = ""
    /**
     * Starts at the ALL tab's type and is replaced by switchSearchResultTab.
     */
    var searchType = AppSearchService.ResultTab.ALL.type
    /**
     * Computed once, when the ViewModel is constructed, and reused by assembleRequestGioParams for
     * every request from this instance.
     */
    var sessionId = PitManager.updateLogMap(Gio.PageType.SEARCH_SESSION_ID)
    var topId: String? = null
        /**
         * topId and topType change only through setTopParams.
         */
        private set
    var topType: String? = null
        private set

    /**
     * Carries the keyword the request was made for, paired with the returned suggestion records.
     */
    val suggestKeywordLiveData = MutableLiveData<Pair<String, List<SearchSug>>>()
    val switchPageLiveData = MutableLiveData<BigSearchPageType?>()
    val keywordLiveData = MutableLiveData<String?>()
    val searchSourceLiveData = MutableLiveData<String?>()
    val markTabDataInvalidateLiveData = MutableLiveData<String?>()
    val searchResultSuccessLiveData = MutableLiveData<String?>()
    val searchResult = MutableLiveData<BigSearchResult>()
    val searchJumpLiveData = MutableLiveData<String?>()
    val searchErrorLiveData = MutableLiveData<String?>()
    val searchResultJumpIndexLiveData = MutableLiveData<String?>()
    val refreshParamChangeLiveData = MutableLiveData<Pair<String, Map<String, String>?>?>()
    /**
     * 是否显示结果反馈信息
     */
    val resultFeedbackVisibilityLiveData = MutableLiveData<Boolean>()
    val gotoFeedbackPageLiveData = MutableLiveData<String?>()
    //搜索记录最多显示5个，从新到旧排序
    private val mSearchHistoryList = ArrayList<String>()
    /**
     * Pair of (previous tab type, new tab type), posted by switchSearchResultTab.
     */
    var searchResultTagLiveData = MutableLiveData<Pair<String, String>>()

    /**
     * Once true, updateResultFeedbackVisibility refuses to show feedback again until
     * resetFeedBankClose clears it.
     */
    private var feedbackClosed = false
    /**
     * The pending suggestion request; cancelJobs cancels it.
     */
    private var mSuggestKeywordJob: CoroutineJob? = null
    /**
     * Millisecond timestamp of the last search; the initial 0 makes the first interval huge, so
     * the first getSearchAction is not delayed.
     */
    private var mLastSearchTime = 0L
    val aiSearchAB = AISearchABObserver()


    /**
     * Keeps the history most-recent-first without duplicates. Example: [a,b,c,d,e] plus f drops e
     * at index 4, giving [f,a,b,c,d]; plus c removes the old c first, leaving four items, so
     * nothing is trimmed and the result is [c,a,b,d,e].
     */
    private fun cacheSearchHistory(keyword: String) {
        if (mSearchHistoryList.contains(keyword)) {
            mSearchHistoryList.remove(keyword)
        }
        if (mSearchHistoryList.size >= 5) {
            mSearchHistoryList.removeAt(4)
        }
        mSearchHistoryList.add(0, keyword)
        // An IOException is only printed; the in-memory list has already changed and stays
        // changed.
        try {
            CacheUtil.cacheObj("global_config", "/search/last-query",
                mSearchHistoryList)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Only the suggestion job is tracked, so it is the only thing cancelled here.
     */
    private fun cancelJobs() {
        mSuggestKeywordJob?.apply {
            if (isActive) cancel()
        }
    }

    /**
     * Keeps at least SEARCH_INTERVAL (520 ms) between searches. Example: a call 200 ms after the
     * last search suspends 320 ms, and a call 600 ms after goes straight through.
     */
    private suspend fun handleSearchTime() {
        val realSearchInterval = System.currentTimeMillis() - mLastSearchTime
        if (realSearchInterval < SEARCH_INTERVAL) {
            val delayTime = max(SEARCH_INTERVAL - realSearchInterval, 0L)
            delay(delayTime)
        }
        // The time is stamped after the wait, so the next call measures from when this search
        // actually went out.
        mLastSearchTime = System.currentTimeMillis()
    }

    private fun recordSource(searchSource: String) {
        this.searchSource = searchSource
        // LiveData.value must be set on the main thread, so callers must be on it.
        searchSourceLiveData.value = searchSource
    }

    override fun buildView() {
        // Ties the AI search AB observer to this ViewModel's lifecycle owner before the base class
        // builds the view.
        ABTest.register(aiSearchAB, lifecycleOwner?.lifecycle)
        super.buildView()
    }

    /**
     * Returns a new mutable map on each call, so callers may add their own keys.
     */
    fun assembleRequestGioParams(logId: String): MutableMap<String, String> {
        return mutableMapOf(
            "searchFrom_var" to searchSource,
            "logid_var" to logId,
            "sessionID_var" to sessionId
        )
    }

    fun getSearchAction(keyword: String?) {
        // The check uses keywordNow, not the keyword argument; with no current keyword no request
        // is made.
        if (keywordNow.isEmpty()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            handleSearchTime()
            val kcRequest =
                KcHttpRequest().path("/api/sparta/app/search/get-search-jump")
                    .setIsMainV2(true)
                    .params(hashMapOf("query" to StringUtil.check(keywordNow)))
            val response = kcRequest.doRequest { response ->
                KcHttpResponse.parseKcHttpResponseByObject(
                    response, kcRequest.getGioMap()
                ) { rspData ->
                    val type: Type = object : TypeToken<NCResponseBean<SearchJumpBean?>>() {}.type
                    kcRequest.gson.fromJson<NCResponseBean<SearchJumpBean?>>(rspData, type)
                }
            }
            // The response is parsed on IO and then handled on Main, because LiveData.value can
            // only be set there.
            withContext(Dispatchers.Main) {
                // A failed request or empty data posts nothing, and each of url and jumpTab is
                // posted only when it is non-empty.
                if (response.isSuccess) {
                    response.success?.data?.apply {
                        if (!StringUtil.isEmpty(url)) {
                            searchJumpLiveData.value = url
                        }
                        if (!StringUtil.isEmpty(jumpTab)) {
                            searchResultJumpIndexLiveData.value = jumpTab
                        }
                    }
                }
            }
        }
    }

    fun getTypeName(type: String): String {
        val typeMap = mapOf(
            "all" to "全部",
            "subject" to "话题",
            "post" to "帖子",
            "job" to "职位",
            "question" to "试题",
            "paper" to "试卷",
            "blog" to "文章",
            "user" to "牛友"
        )

        // Types not in the map give an empty string.
        return typeMap[type] ?: ""
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Drops a pending auto-close so it cannot run after the page is destroyed.
        MainThread.remove(closeFeedbackRunnable)
    }

    fun onSearchDone() {
        // Resets the throttle clock, so the next getSearchAction waits out SEARCH_INTERVAL from
        // this moment.
        mLastSearchTime = System.currentTimeMillis()
    }

    fun onSearchSuccess() {
        searchResultSuccessLiveData.value = keywordNow
        // Fixes the keyword used for result-page tracking to the one whose search just succeeded.
        gioKeyWordNow = keywordNow
    }

    override fun processLogic() {
        super.processLogic()
        // Null when there is no intent or no such extra.
        pageEntryFrom = argumentsIntent?.getStringExtra("entrySource")
    }

    fun resetFeedBankClose() {
        feedbackClosed = false
    }

    /**
     *  [keyword] 关键字
     *  [searchSource] 搜索来源
     *  [tab] 搜索类型 AppSearchService.ResultTab
     */
    fun searchResult(
        keyword: String = keywordNow,
        searchSource: String = "手动输入",
        tab: AppSearchService.ResultTab? = null
    ) {
        // Both early returns happen before any state changes, so a rejected call leaves keywordNow
        // and history untouched.
        if (CommonUtil.isFastDoubleClick(50)) {
            return
        }
        if (keyword.isEmpty()) {
            return
        }
        // Without this, a suggestion response arriving late could switch the page back to Keyword
        // after the Result page is shown.
        cancelJobs()
        switchPage(BigSearchPageType.Result)
        tab?.run {
            // Posted before the keyword, so the requested tab is known when the keyword observers
            // react.
            searchResultJumpIndexLiveData.value = tab.type
        }
        recordSource(searchSource)
        keywordNow = keyword
        cacheSearchHistory(keyword)
        // Published last, after keywordNow and the history are updated, so observers read a
        // consistent state.
        keywordLiveData.value = keywordNow
    }

    fun searchSuggestKeyword(keyword: String) {
        // Cancels the previous request on every keystroke, including when the input is cleared.
        cancelJobs()
        if (keyword.isEmpty()) {
            switchPage(BigSearchPageType.Recommend)
            return
        }
        mSuggestKeywordJob = viewModelScope.launch(Dispatchers.IO) {
            // Debounce: a new call during this delay cancels the job, so only input left unchanged
            // for 500 ms reaches the server. Typing "a" then "ab" within 300 ms requests only
            // "ab".
            delay(500L) // 延时请求
            val searchSuggestKeywordBean = SearchSuggestKeywordBean(keyword, "post").apply {
                gioParams = mutableMapOf(
                    "logid_var" to PitManager.getLogId(Gio.PageType.SEARCH_SUG)
                )
            }
            val kcRequest =
                KcHttpRequest(searchSuggestKeywordBean)
                    .setIsMainV2(true)
            val response = kcRequest.doRequest { response ->
                KcHttpResponse.parseKcHttpResponseByObject(
                    response, kcRequest.getGioMap()
                ) { rspData ->
                    val type: Type = object : TypeToken<NCResponseBean<PageResult<SearchSug?>?>>() {}.type
                    kcRequest.gson.fromJson<NCResponseBean<PageResult<SearchSug>?>>(rspData, type)
                }
            }
            withContext(Dispatchers.Main) {
                // Null records leave the page as it is, while a non-null empty list still switches
                // to the Keyword page.
                response.success?.data?.records?.run {
                    suggestKeywordLiveData.value = Pair(keyword, this)
                    switchPage(BigSearchPageType.Keyword)
                }
            }
        }
    }

    fun setRefreshParams(pageName: String, map: Map<String, String>?) {
        refreshParamChangeLiveData.value = Pair(pageName, map)
    }

    /**
     * Replaces only the in-memory list; nothing is written to the cache until the next
     * cacheSearchHistory.
     */
    fun setSearchHistoryList(historyList: List<String>) {
        mSearchHistoryList.clear()
        mSearchHistoryList.addAll(historyList)
    }

    fun setTopParams(topId: String?, topType: String?) {
        this.topId = topId
        this.topType = topType
    }

    fun switchPage(pageType: BigSearchPageType) {
        switchPageLiveData.value = pageType
    }

    /**
     * 切换搜索结果tab，并把上一个与当前tab类型通过 searchResultTagLiveData 传出去
     */
    fun switchSearchResultTab(type: String) {
        // Captured before searchType is overwritten, so the pair reports the real previous tab.
        val lastSearchResultSelectedTab = searchType
        run {
            // tag通知
            searchResultTagLiveData.value = Pair(lastSearchResultSelectedTab, type)
            //放在tag通知之后
            searchType = type
        }
    }

    /**
     * @param visible 是否展示
     * @param forceClose 标记为已关闭，之后不再展示
     *
     */
    fun updateResultFeedbackVisibility(visible: Boolean, forceClose: Boolean = false) {
        // Same-value calls do nothing, and showing is refused once feedbackClosed is set. Example:
        // show, then after 5000 ms closeFeedbackRunnable hides with forceClose, so a later
        // show(true) is ignored until resetFeedBankClose.
        if (resultFeedbackVisibilityLiveData.value == visible) return
        if (visible && this.feedbackClosed) return
        // Sticky: forceClose can set the flag but this line never clears it.
        feedbackClosed = feedbackClosed || forceClose
        resultFeedbackVisibilityLiveData.value = visible
        if (visible) {
            // Each show posts another delayed close; only onDestroy removes it.
            MainThread.postDelay(closeFeedbackRunnable, 5000L)
        }
    }

    /**
     * Hides the feedback and marks it closed, so an auto-hide also blocks it from showing again.
     */
    private val closeFeedbackRunnable = {
        updateResultFeedbackVisibility(false, true)
    }

    companion object {
        // 用于存放 mapData 可以是CommonItemDataV2.data的类型
        private val mItemBeanTypeSet: HashSet<Class<out NCCommonItemBean>> = hashSetOf(
            Moment::class.java,
            SubjectCard::class.java,
            TagToCompany::class.java,
            ContentVo::class.java,
            Paper::class.java,
            UserBrief::class.java,
            Job::class.java,
            JobUIV2::class.java,
            OfficialJob::class.java,
            QuestionTopic::class.java,
            ListQuestion::class.java,
            CardBox::class.java,
            BigSearchRelatedListEntity::class.java,
            CompanyBrandAd::class.java,
            CompanyTerminalInfo::class.java,
            EnterpriseAccountTerminalInfo::class.java,
            EnterpriseAccountBrandAd::class.java,
            SearchRecommendCompanyBox::class.java,
            FeedPublishGuideModel::class.java,
            Skeleton::class.java
        )
        /**
         * Minimum spacing, in milliseconds, enforced by handleSearchTime.
         */
        const val SEARCH_INTERVAL = 520L

        // 返回符合条件的 data 列表，过滤掉 data 为 null 或类型不在 mItemBeanTypeSet 中的实体
        fun getNCCommonItemDataListV2(
            list: List<CommonItemDataV2<*>>?,
            keyword: String?
        ): ArrayList<NCCommonItemBean> {
            // A new list is returned each time; null or empty input gives an empty list.
            val finalList = ArrayList<NCCommonItemBean>()
            if (list.isNotNullAndNotEmpty()) {
                list!!.forEach(
                    action = {
                        val data = it.getData()
                        if (data != null && mItemBeanTypeSet.contains(data.javaClass)) {
                            data.run {
                                if (this is ISearchWrapper) {
                                    // Items that implement ISearchWrapper have the keyword written
                                    // into them in place, which can set it to null when keyword is
                                    // null.
                                    this.keyword = keyword
                                }
                                finalList.add(this)
                            }
                        }
                    }
                )
            }
            return finalList
        }
    }

}
