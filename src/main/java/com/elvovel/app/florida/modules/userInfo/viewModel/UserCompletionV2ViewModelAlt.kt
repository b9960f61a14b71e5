/*
 * Loads and updates profile-completion data. Each private request builds a POST KcHttpRequest with
 * the given params, runs it through its converter and passes the response to a handler inside
 * withContext(Dispatchers.Main). The handlers write the LiveData fields only on success, so failed
 * fetches keep old values and only the update request shows a toast.
 */
package com.elvovel.app.florida.modules.userInfo.viewModel

import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.modules.userInfo.bean.RecommendJobBean
import com.elvovel.app.florida.modules.userInfo.bean.TopRecommendJobBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.utils.ToastUtils
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each request runs off the main thread and posts its result on the main thread, so the LiveData
 * fields are only written on the main thread.
 */
class UserCompletionV2ViewModelAlt {

    val recommendJobLiveData = MutableLiveData<List<RecommendJobBean>?>()
    val topJobLiveData = MutableLiveData<TopRecommendJobBean?>()
    /**
     * Holds true after a successful update; nothing here ever writes false.
     */
    val updateInterestedSuccessLiveData = MutableLiveData<Boolean>()

    // 获取推荐企业
    private suspend fun requestRecommendCompany(params: HashMap<String, String>) {
        // Unlike the other requests, this one is marked with setIsMainV2(true), and its result
        // goes to handleRecommendCompanyResult.
        val request = KcHttpRequest()
            .path("/api/sparta/company-index/company-recommend-info")
            .type(KcHttpRequest.Companion.RequestType.POST_REQUEST_BODY)
            .params(params)
            .setIsMainV2(true)
        val result = request.doRequest(RecommendCompanyConverter(request))
        // LiveData.value may only be set on the main thread, so the result handling is moved there
        // after the network call returns.
        withContext(Dispatchers.Main) {
            handleRecommendCompanyResult(result)
        }
    }

    // 修改用户信息
    private suspend fun updateCompany(params: HashMap<String, String>) {
        val request = KcHttpRequest()
            .path(Api.USER_UPDATE)
            .type(KcHttpRequest.Companion.RequestType.POST_REQUEST_BODY)
            .params(params)
        // The response feeds handleUpdateCompanyResult, which checks only success and ignores any
        // data.
        val result = request.doRequest(UpdateCompanyObjectConverter(request))
        withContext(Dispatchers.Main) {
            handleUpdateCompanyResult(result)
        }
    }

    // 获取推荐职位
    private suspend fun requestRecommendJobs(params: HashMap<String, String>) {
        val request = KcHttpRequest()
            .path(Api.GET_RECOMMEND_JOBS_INFO)
            .type(KcHttpRequest.Companion.RequestType.POST_REQUEST_BODY)
            .params(params)
        val result = request.doRequest(RecommendJobsListConverter(request))
        withContext(Dispatchers.Main) {
            handleRecommendJobsResult(result)
        }
    }

    // 获取置顶推荐职位
    private suspend fun requestTopJobs(params: HashMap<String, String>) {
        val request = KcHttpRequest()
            .path(Api.TOP_JOBS_IN_PROGRESS_KEY)
            .type(KcHttpRequest.Companion.RequestType.POST_REQUEST_BODY)
            .params(params)
        // Same shape as the job list request, but the converter yields a single
        // TopRecommendJobBean.
        val result = request.doRequest(TopJobsObjectConverter(request))
        withContext(Dispatchers.Main) {
            handleTopJobsResult(result)
        }
    }

    /**
     * A failed response leaves the current list untouched, and no error is shown.
     */
    private fun handleRecommendJobsResult(result: KcHttpResponse<List<RecommendJobBean>>) {
        if (result.isSuccess()) {
            // A successful response with no data still posts null, which clears the list for
            // observers.
            recommendJobLiveData.value = result.success?.data
        }
    }

    private fun handleTopJobsResult(result: KcHttpResponse<TopRecommendJobBean>) {
        // Same rule as the job list: failure keeps the old value, and success posts the data even
        // when it is null.
        if (result.isSuccess()) {
            topJobLiveData.value = result.success?.data
        }
    }

    private fun handleUpdateCompanyResult(result: KcHttpResponse<Any>) {
        if (result.isSuccess()) {
            // This branch only runs on success, so it always posts true.
            updateInterestedSuccessLiveData.value = result.isSuccess()
        } else {
            // Only the update request tells the user about a failure; the fetch requests fail
            // silently.
            ToastUtils.showToast("修改信息失败")
        }
    }
}
