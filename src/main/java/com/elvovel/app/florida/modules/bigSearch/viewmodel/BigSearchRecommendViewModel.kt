/*
 * Backs the search recommendation page, where each fetch method starts a coroutine on
 * Dispatchers.IO, sends a KcHttpRequest, decodes the reply with a matching parser and then returns
 * to Dispatchers.Main so that an update helper or apply function can write the LiveData fields.
 * Search history comes from two sources: logged-in users get it from the server, and logged-out
 * users get the list cached under "global_config" and "/search/last-query". Clearing the history
 * always empties the LiveData and that cache, and it also sends a server delete when the user is
 * logged in.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.modules.bigSearch.bean.AllJobsRequestBean
import com.elvovel.app.florida.modules.bigSearch.bean.HotSubject
import com.elvovel.app.florida.modules.bigSearch.bean.SearchExamedInfo
import com.elvovel.app.florida.modules.bigSearch.bean.SearchExamedRequestBean
import com.elvovel.app.florida.modules.bigSearch.bean.SearchHistoryRequestBean
import com.elvovel.app.florida.modules.bigSearch.bean.SearchHotPostInfo
import com.elvovel.app.florida.modules.bigSearch.bean.SearchHotPracticeInfo
import com.elvovel.app.florida.modules.bigSearch.bean.SearchHotQueryInfo
import com.elvovel.app.florida.modules.bigSearch.bean.SearchHotQueryRequestBean
import com.elvovel.app.florida.modules.bigSearch.bean.SearchReplenishAdsEntity
import com.elvovel.app.florida.modules.homePageV3.entity.HotQueryList
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.utils.CacheUtil
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import java.io.IOException
import unnamed.BankPageState
import unnamed.BottomSheetItem
import unnamed.UserInfoManager2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.elvovel.app.florida.modules.bigSearch.viewmodel.deleteSearchHistory as deleteSearchHistoryRequest

class BigSearchRecommendViewModel(application: Application) : NCBaseViewModel<BankPageState>(application) {
    /**
     * Created as an anonymous subclass of MutableLiveData rather than a plain instance, and it
     * starts with no value until history is loaded or cleared.
     */
    val searchHistoryLiveData: MutableLiveData<MutableList<String>> =
        object : MutableLiveData<MutableList<String>>() {}
    val searchHotQueryListLiveData: MutableLiveData<HotQueryList> =
        MutableLiveData<HotQueryList>()
    /**
     * The declared type is MutableLiveData, but the instance is a SingleLiveEvent, so delivery to
     * observers follows that class's rules.
     */
    val replenishAdsListLiveData: MutableLiveData<List<SearchReplenishAdsEntity>> =
        SingleLiveEvent<List<SearchReplenishAdsEntity>>()
    val recommendFragmentSelectedLiveData: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()

    val allJobsInfoLiveData: MutableLiveData<List<BottomSheetItem>> =
        MutableLiveData<List<BottomSheetItem>>()
    val searchHotQueryInfoLiveData: MutableLiveData<KcHttpResponse<SearchHotQueryInfo>> =
        MutableLiveData<KcHttpResponse<SearchHotQueryInfo>>()
    val searchHotPostInfoLiveData: MutableLiveData<KcHttpResponse<SearchHotPostInfo>> =
        MutableLiveData<KcHttpResponse<SearchHotPostInfo>>()

    /**
     * The element type is nullable, so observers must handle a null list as well as an empty one.
     */
    val searchHotSubjectInfoLiveData: MutableLiveData<List<HotSubject>?> =
        MutableLiveData< List<HotSubject>?>()

    val searchHotPracticeInfoLiveData: MutableLiveData<KcHttpResponse<SearchHotPracticeInfo>> =
        MutableLiveData<KcHttpResponse<SearchHotPracticeInfo>>()

    val searchExamedInfoLiveData: MutableLiveData<KcHttpResponse<SearchExamedInfo>> =
        MutableLiveData<KcHttpResponse<SearchExamedInfo>>()


    /**
     * The -1 defaults go to HotPracticeInfoLoader unchanged. The loader receives this ViewModel
     * and does its work inside the IO coroutine.
     */
    fun getHotPracticeInfo(examId: Int = -1, subjectId: Int = -1) {
        viewModelScope.launch(Dispatchers.IO) {
            HotPracticeInfoLoader(examId, subjectId, this@BigSearchRecommendViewModel).load()
        }
    }

    /**
     * Must be called on the main thread, because the value is set directly rather than posted.
     */
    fun deleteSearchHistory() {
        if (UserInfoManager2.isLogin()) {
            viewModelScope.launch(Dispatchers.IO) {
                // This server delete is fire-and-forget: nothing waits for it or checks its result
                // before the local list is cleared below.
                deleteSearchHistoryRequest()
            }
        }
        // The same empty list is published and cached, so the LiveData and the cache agree even if
        // the server delete fails.
        val history = mutableListOf<String>()
        searchHistoryLiveData.value = history
        cacheSearchHistory(history)
    }

    fun getAllJobsInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val allJobsRequest = KcHttpRequest(AllJobsRequestBean())
            val allJobsResponse = allJobsRequest.doRequest(AllJobsInfoResponseParser(allJobsRequest))
            // LiveData values may only be set on the main thread, so the result is applied after
            // switching back from IO.
            withContext(Dispatchers.Main) {
                applyAllJobsInfoResult(allJobsResponse)
            }
        }
    }

    fun getExamedInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val examedRequest = KcHttpRequest(SearchExamedRequestBean())
            // The response is deserialized straight into SearchExamedInfo, with no separate parser
            // object as the other requests use.
            val examedResponse = examedRequest.executeAsObject<SearchExamedInfo>()
            withContext(Dispatchers.Main) {
                applyExamedInfoResult(examedResponse)
            }
        }
    }

    fun getHotQueryInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val hotQueryRequest = KcHttpRequest(SearchHotQueryRequestBean())
            val hotQueryResponse = hotQueryRequest.doRequest(HotQueryInfoResponseParser(hotQueryRequest))
            withContext(Dispatchers.Main) {
                HotQueryInfoUpdate(this@BigSearchRecommendViewModel, hotQueryResponse).update()
            }
        }
    }

    fun getHotQueryList() {
        viewModelScope.launch(Dispatchers.IO) {
            // Built by path rather than from a request bean, and the type parameter is sent as the
            // string "1".
            val hotQueryListRequest = KcHttpRequest()
                .path("/api/sparta/hot-search/hot-content")
                .setIsMainV2(true)
                .params(hashMapOf("type" to "1"))
            val hotQueryListResponse = hotQueryListRequest.doRequest(HotQueryListResponseParser(hotQueryListRequest))
            withContext(Dispatchers.Main) {
                HotQueryListUpdate(hotQueryListResponse, this@BigSearchRecommendViewModel).update()
            }
        }
    }

    fun getReplenishAds() {
        viewModelScope.launch(Dispatchers.IO) {
            val replenishAdsRequest = KcHttpRequest()
                .path("/api/sparta/replenish-ad/search-pop-ad")
                .setIsMainV2(true)
            // The parsed response goes to ReplenishAdsUpdate on the main thread, which feeds the
            // SingleLiveEvent-backed ads field.
            val replenishAdsResponse = replenishAdsRequest.doRequest(ReplenishAdsResponseParser(replenishAdsRequest))
            withContext(Dispatchers.Main) {
                ReplenishAdsUpdate(replenishAdsResponse, this@BigSearchRecommendViewModel).update()
            }
        }
    }

    /**
     * Must be called on the main thread, since the logged-out branch sets the value synchronously.
     */
    fun getSearchHistory() {
        val isLogin = UserInfoManager2.isLogin()
        if (isLogin) {
            viewModelScope.launch(Dispatchers.IO) {
                val searchHistoryRequest = KcHttpRequest(SearchHistoryRequestBean())
                val searchHistoryResponse = searchHistoryRequest.doRequest(SearchHistoryResponseParser(searchHistoryRequest))
                withContext(Dispatchers.Main) {
                    // The parsed response and this ViewModel are passed to handleSearchHistory on
                    // the main thread.
                    handleSearchHistory(searchHistoryResponse, this@BigSearchRecommendViewModel)
                }
            }
        } else {
            // Logged-out users only have the locally cached history
            val cacheSearchArray = CacheUtil.getCacheObj("global_config", "/search/last-query")
            // The safe cast gives null when nothing is cached or the object is not a MutableList.
            // Because generics are erased, the element type is not checked here.
            searchHistoryLiveData.value = cacheSearchArray as? MutableList<String>
        }
    }

    /**
     * Only IOException is caught, and it is just printed, so a failed write leaves the LiveData
     * unchanged and the cache possibly stale.
     */
    internal fun cacheSearchHistory(data: MutableList<String>) {
        try {
            CacheUtil.cacheObj("global_config", "/search/last-query", data)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun recommendFragmentSelected() {
        // Assigning true each time still notifies observers on every call, even when the value was
        // already true.
        recommendFragmentSelectedLiveData.value = true
    }
}
