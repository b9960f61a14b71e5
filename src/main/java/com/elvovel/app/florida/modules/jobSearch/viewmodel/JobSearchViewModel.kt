/*
 * Backs a job search screen: it holds the search state (keyword, city, recruit type, filter maps)
 * and exposes LiveData that the UI observes. Each loading method launches a coroutine in
 * viewModelScope on Dispatchers.IO, runs a KcHttpRequest built from that state, then switches to
 * Dispatchers.Main to publish the result. searchResult is the entry point that sets keywordNow
 * and, when it is non-empty, moves the page to Result and signals a new search through
 * researchLiveData. The search methods read keywordNow, city, recruitType and the filter maps when
 * they run, so these must be set before calling them.
 */
package com.elvovel.app.florida.modules.jobSearch.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.modules.jobSearch.bean.CompanyJobListData
import com.elvovel.app.florida.modules.jobSearch.bean.JobSearchResultEntity
import com.elvovel.app.florida.modules.jobSearch.bean.SearchJobHistory
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.UserInfoManager2

class JobSearchViewModel(application: Application) : AndroidViewModel(application) {
    enum class JobSearchPageType {
        Recommend,  //推荐页面
        Result      //搜索结果页面
    }

    val hotSearchJobLiveData = MutableLiveData<List<String>>()        //标签列表
    val searchJobHistoryLiveData = MutableLiveData<List<SearchJobHistory>>()
    val switchPageLiveData = MutableLiveData<JobSearchPageType>()
    val keywordLiveData = MutableLiveData<String>()                   //搜索词
    /**
     * Computed once when this view model is created; being a var, callers can replace it.
     */
    var sessionId = PitManager.updateLogMap(Gio.PageType.JOB_SESSION_ID)
    val searchResultSuccessLiveData = MutableLiveData<String>()
    val researchLiveData = MutableLiveData<Boolean>()
    val jobSearchResultLiveData = MutableLiveData<JobSearchResultEntity>()
    val companyJobResultLiveData = MutableLiveData<CompanyJobListData>()
    /**
     * The query that every search request reads; searchResult sets it.
     */
    var keywordNow = ""
    var enterResource = "手动输入"
    var isSearchJob = true
    var city = "" // 城市
    /**
     * Defaults to 2, is sent as a string in every search request, and is mapped to a label by
     * recruitTypeName.
     */
    var recruitType = 2
    var mJobIsSearched = false  //是否搜索过工作
    var isFromSchoolVersion = false

    //埋点参数
    var gioParams = hashMapOf<String, String>()
        get() {
            field["searchWord_var"] = keywordNow
            field["ifQuery_var"] = if (!mJobIsSearched && (city == "" || city == "全国")) "0" else "1"
            field["cityQuery_var"] = city
            field["channel_var"] = "npJobSearch"
            return field
        }

    //职位筛选项
    val jobFilter = HashMap<String, String>(8)

    //公司版筛选项
    val companyJobFilter = HashMap<String, String>(8)

    /**
     * Fallback keyword that searchResult uses when it is given an empty keyword.
     */
    var curPerformanceSimpleName = ""

    //删除所有搜索记录
    fun deleteSearchHistory() {
        // The server-side clear runs only for logged-in users, and its response is ignored.
        if (UserInfoManager2.isLogin()) {
            viewModelScope.launch(Dispatchers.IO) {
                KcHttpRequest()
                    .path("/u/job/search-job-history-clear")
                    .setIsNowpick(true)
                    .type(KcHttpRequest.Companion.RequestType.DELETE).params(hashMapOf("isAll" to "1"))
                    .executeAsString()
            }
        }
        // Cleared right away on the calling thread, whatever the login state or the request
        // outcome, so this must be called on the main thread.
        searchJobHistoryLiveData.value = arrayListOf()
    }

    fun getExpandJob(page: Int) {
        //扩展职位
        viewModelScope.launch(Dispatchers.IO) {
            val query = keywordNow
            val request = KcHttpRequest()
                .path("/u/job/expand-job")
                .type(KcHttpRequest.Companion.RequestType.POST_FORM)
                .setIsNowpick(true)
                .params(HashMap<String, String>().apply {
                    put("page", page.toString())
                    put("query", keywordNow)
                    // "全国" is sent as an empty jobCity; any other city is passed through
                    // unchanged.
                    put("jobCity", if (city == "全国") "" else city)
                    put("pageSize", "20")
                    put("channelType", "1")
                    put("recruitType", recruitType.toString())
                    // putAll runs after the base params, so a filter entry with the same key, such
                    // as "page", replaces the base value.
                    putAll(jobFilter)
                })
            request.executeAsObject<JobSearchResultEntity>().apply {
                withContext(Dispatchers.Main) {
                    // When the request fails, success is null and the LiveData receives null, so
                    // observers must handle null.
                    jobSearchResultLiveData.value = this@apply.success?.data
                }
            }
        }
    }

    fun getHotSearchJob() {
        //热门搜索
        viewModelScope.launch(Dispatchers.IO) {
            val request = KcHttpRequest()
                .path("/u/job/hot-search-job")
                .setIsNowpick(true)
            request.executeAsList<String>().apply {
                withContext(Dispatchers.Main) {
                    // filterNotNull drops null tags; missing data sets the value to null.
                    hotSearchJobLiveData.value = this@apply.success?.data?.filterNotNull()
                }
            }
        }
    }

    /**
     * Values 2, 1 and 0 have their own labels; any other value, for example 3, falls through to
     * the else label.
     */
    val recruitTypeName
        get() = when (recruitType) {
            2 -> "实习"
            1 -> "校招"
            0 -> "全部类型"
            else -> "社招"
        }

    fun getSearchJobHistory() {
        //搜索历史
        viewModelScope.launch(Dispatchers.IO) {
            val request = KcHttpRequest()
                .path("/u/job/search-job-history")
                .setIsNowpick(true)
            // Same IO-then-Main pattern; null entries are dropped before publishing.
            request.executeAsList<SearchJobHistory>().apply {
                withContext(Dispatchers.Main) {
                    searchJobHistoryLiveData.value = this@apply.success?.data?.filterNotNull()
                }
            }
        }
    }

    fun searchCompanyJob(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val keyword = keywordNow
            val recruit = recruitType
            val request = KcHttpRequest()
                .path("/company/info")
                .type(KcHttpRequest.Companion.RequestType.POST_FORM)
                .params(HashMap<String, String>().apply {
                    put("channelType", "1")
                    put("jobCity", if (city == "全国") "" else city)
                    put("page", page.toString())
                    put("pageSize", "20")
                    put("recruitType", recruitType.toString())
                    put("query", keyword)
                    putAll(companyJobFilter)
                })
            request.executeAsObject<CompanyJobListData>().apply {
                withContext(Dispatchers.Main) {
                    // Each company item is tagged with the search keyword and recruit type before
                    // the list is published.
                    this@apply.success?.data?.datas?.forEach {
                        it.keyword = keyword
                        it.recruitType = recruit
                    }
                    companyJobResultLiveData.value = this@apply.success?.data
                }
            }
        }
    }

    fun searchJob(page: Int) {
        //搜索工作
        viewModelScope.launch(Dispatchers.IO) {
            // Captured for the same reason as in searchCompanyJob; this endpoint uses a page size
            // of 10, while the expand and company searches use 20.
            val keyword = keywordNow
            val request = KcHttpRequest()
                .path("/u/app/job/content-search")
                .type(KcHttpRequest.Companion.RequestType.POST_FORM)
                .setIsNowpick(true)
                .params(HashMap<String, String>().apply {
                    put("page", page.toString())
                    put("query", keywordNow)
                    put("jobCity", if (city == "全国") "" else city)
                    put("pageSize", "10")
                    put("channelType", "1")
                    put("requestFrom", "1")
                    put("recruitType", recruitType.toString())
                    putAll(jobFilter)
                })
            request.executeAsObject<JobSearchResultEntity>().apply {
                withContext(Dispatchers.Main) {
                    this@apply.success?.data?.apply {
                        // Only items whose data is a Job get the keyword; items of other types are
                        // left as they are.
                        dataL?.forEach { t->
                            (t.data as? Job)?.also {
                                it.keyword = keyword
                            }
                        }
                    }
                    jobSearchResultLiveData.value = this@apply.success?.data
                }
            }
        }
    }

    fun searchResult(
        keyword: String = keywordNow,
        isSearchJob: Boolean,
        resources: String
    ) {
        // For example, keyword "" with curPerformanceSimpleName "X" gives "X"; when both are
        // empty, keywordNow becomes "".
        keywordNow = if (keyword.isEmpty() && curPerformanceSimpleName.isNotEmpty()) {
            curPerformanceSimpleName
        } else {
            keyword
        }
        enterResource = resources
        // Published before the empty check, so observers see even an empty keyword.
        keywordLiveData.value = keywordNow
        if (keywordNow.isEmpty()) {
            return
        }
        // The page switch, the research signal and tracking happen only for a non-empty keyword.
        // The parameter isSearchJob shadows the property of the same name, which this method does
        // not change; observers of researchLiveData receive the flag and start the matching search
        // themselves.
        switchPageLiveData.value = JobSearchPageType.Result
        researchLiveData.value = isSearchJob
        // Reports the label for the current recruitType.
        Gio.instance.track(
            "searchSource_var",
            mapOf("jobSearchSuccess" to recruitTypeName)
        )
    }
}
