package com.elvovel.app.florida.modules.question.topicQuestionTerminal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.QuestionTerminalAPI
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionBlogRequestBean
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionInfo
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionList
import com.elvovel.app.florida.modules.question.utils.QuestionConstants
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.utils.CacheUtil
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.netbusiness.model.NCBaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.NetworkManager
import unnamed.PageResult

class TopicTerminalViewModel : ViewModel() {

    val questionInfoLiveData = MutableLiveData<QuestionInfo?>()

    val questionList = MutableLiveData<QuestionList?>()

    suspend fun getQuestionExplain(
        requestBean: QuestionBlogRequestBean
    ): NCBaseResponse<PageResult<CommonItemDataV2<NCCommonItemBean>>> {
        // A new API proxy is created on each call.
        return NetworkManager.Companion.get().retrofit.create(QuestionTerminalAPI::class.java).getQuestionExplain(
            requestBean.qid,
            requestBean.order,
            requestBean.languageTags,
            page = requestBean.page,
            pageSize = requestBean.pageSize
        )
    }

    suspend fun getQuestionInfo(taId: Int, questionId: Int, type: Int) {
        withContext(Dispatchers.IO) {
            // A missing cache entry fails the cast and falls back to null
            val questionInfoCache = try {
                CacheUtil.getCacheObj(
                    "global_config",
                    QuestionConstants.getQuestionInfoKeyNew(taId, questionId)
                ) as QuestionInfo
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            getQuestionInfoByRequest(questionId, taId, questionInfoCache, type = type)
        }
    }

    private suspend fun handleQuestionInfoByRequestResult(
        result: KcHttpResponse<QuestionInfo>,
        questionInfoCache: QuestionInfo?,
        taId: Int,
        questionId: Int
    ) {
        if (result.isSuccess) {
            // A successful response with null data returns early: LiveData is not updated, the
            // cache is not written, and nothing is shown.
            val info = result.success?.data ?: return
            PalLog.printI("questionId=${info.questionId} 题目详情请求成功")
            questionInfoLiveData.value = info
            // The cache write is moved off the caller's dispatcher, while the LiveData assignment
            // above uses value, so this method must be called on the main thread.
            withContext(Dispatchers.IO) {
                try {
                    // Writes the fresh response to the same key that getQuestionInfo reads, so a
                    // later failed request can fall back to it. A cache write failure is only
                    // logged and does not undo the LiveData update.
                    CacheUtil.cacheObj(
                        "global_config",
                        QuestionConstants.getQuestionInfoKeyNew(taId, questionId),
                        info
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // On failure, stale cached data is preferred over an error. The toast shows only when
            // there is no cache and the error carries a message.
            if (questionInfoCache != null) {
                questionInfoLiveData.value = questionInfoCache
            } else {
                result.error?.errorMessage?.let {
                    ToastUtils.showToast(it)
                }
            }
        }
    }


    /**
     * Unlike the taId-based path, this result has no cache fallback and is never cached.
     */
    private fun handleQuestionInfoOnlyIdResult(result: KcHttpResponse<QuestionInfo>) {
        if (result.isSuccess) {
            val info = result.success?.data ?: return
            PalLog.printI("questionId=${info.questionId} 题目详情请求成功")
            questionInfoLiveData.value = info

        } else {
            result.error?.errorMessage?.let {
                ToastUtils.showToast(it)
            }
        }
    }

    private fun handleQuestionListResult(result: KcHttpResponse<QuestionList>) {
        if (result.isSuccess) {
            // Null data on success leaves the previous list in place.
            result.success?.data?.let { info ->
                questionList.value = info
            }
        } else {
            result.error?.errorMessage?.let {
                ToastUtils.showToast(it)
            }
        }
    }
}
