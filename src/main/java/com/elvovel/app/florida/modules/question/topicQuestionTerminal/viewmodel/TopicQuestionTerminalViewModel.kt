/*
 * Loads a topic's question list and, for one question, its detail, recommended and normal
 * comments, blog answers, similar questions and follow tags, and publishes each result through its
 * own LiveData. Every request method launches on Dispatchers.IO, runs a KcHttpRequest there, and
 * switches to Main before setting a LiveData value, because setValue must run on the main thread.
 * questionPageChange is the entry point when the visible question changes: it records that
 * question and then starts three requests, for recommended comments, the first page of blog
 * answers and a silent detail refresh. Following a question goes through CollectionService, and a
 * successful follow fetches tags that saveFollowTags can store later.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.common.Constant
import com.elvovel.app.florida.models.beans.question.Comment
import com.elvovel.app.florida.models.beans.question.FollowTagVo
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.BlogAnswerInfo
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionInfo
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionInfoRequestBean
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionList
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionSimRelation
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionBlogRequestBean
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionGetFollowTagsRequestBean
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionListRequestBean
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionSimilarRequestBean
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionSaveFollowTagsRequestBean
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.NormalCommentRequestBean
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.RecommendCommentRequestBean
import com.elvovel.app.florida.modules.question.utils.QuestionConstants
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.CacheUtil
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.florida.commonlib.utils.SplitUtils
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.router.collection.biz.CollectResult
import com.elvovel.app.router.collection.service.CollectionService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AesCipher
import unnamed.NetworkManager
import unnamed.ServiceHub

class TopicQuestionTerminalViewModel(application: Application) : AndroidViewModel(application) {

    val questionList = MutableLiveData<QuestionList>()
    val questionInfo = MutableLiveData<QuestionInfo>()
    /**
     * The question currently shown; only questionPageChange sets it, and that method compares
     * against it to skip repeats.
     */
    val questionInfoNow = MutableLiveData<QuestionInfo>()
    /**
     * The question id is paired with its result so an observer can tell which question the list
     * belongs to; a null list means the request failed.
     */
    val similarQuestions = MutableLiveData<Pair<Int,List<QuestionSimRelation>?>>()
    val scrollViewBottom = MutableLiveData<Boolean>()
    /**
     * Null means the request failed; a successful response with null data leaves the previous
     * value in place.
     */
    val blogAnswerInfoLiveData = MutableLiveData<BlogAnswerInfo?>()
    val commentNormalItems = MutableLiveData<List<Comment>>()
    /**
     * Holds at most the single recommended comment wrapped in a list, or null after a failed
     * request.
     */
    val commentRecommendItems = MutableLiveData<List<Comment>?>()
    val questionFollowChangeResult = MutableLiveData<Boolean>()
    val questionFollowTag = MutableLiveData<FollowTagVo>()
    val saveTagsResult = MutableLiveData<Boolean>()

    var questionFragmentContentHeight = MutableLiveData<Int>()

    var questionFragmentShouldHandleElasticPull: Boolean = false

    /**
     * currentStatus is the state before the tap. For example, false sends isFollow = true, fetches
     * tags and posts true. Only onSuccess is handled here, so the LiveData changes only after a
     * successful toggle. If no CollectionService is registered, the call does nothing.
     */
    fun changeQuestionFollowState(questionId: Int, currentStatus: Boolean) {
        val collectionService = ServiceHub.getServiceProvider(CollectionService::class.java)
        collectionService?.toggle(
            isFollow = !currentStatus,
            collectKey = questionId.toString(),
            collectType = EntityTypeEnum.PROBLEM.value.toString(),
            onSuccess = { result: CollectResult ->
                if (!currentStatus) {
                    // Tags are fetched only when the question has just been followed, not when it
                    // is unfollowed.
                    getFollowTags(questionId)
                }
                questionFollowChangeResult.value = !currentStatus
            }
        )
    }

    private fun getRecommendComment(questionId: Int) {
        // Cancels the previous request so a slower, older response cannot overwrite the comment of
        // a newer question; withContext checks for cancellation before running its block.
        mRecommendCommentJob?.cancel()
        mRecommendCommentJob = viewModelScope.launch(Dispatchers.IO) {
            // 获取评论数据
            val result = KcHttpRequest(RecommendCommentRequestBean(questionId))
                .executeAsObject<Comment>(Comment::class.java)
            withContext(Dispatchers.Main) {
                if (result.isSuccess) {
                    result.success?.data?.let {
                        // The single Comment object is wrapped in a list so observers receive the
                        // same shape as the normal comment list.
                        commentRecommendItems.value = mutableListOf(it)
                    }
                } else {
                    commentRecommendItems.value = null
                }
            }
        }
    }

    private fun getFollowTags(questionId: Int) {
        // This job is not tracked, so overlapping calls each post their own result in completion
        // order.
        viewModelScope.launch(Dispatchers.IO) {
            val result = KcHttpRequest(
                QuestionGetFollowTagsRequestBean(
                    questionId,
                    EntityTypeEnum.PROBLEM.value
                )
            )
                .executeAsObject<FollowTagVo>(FollowTagVo::class.java)
            withContext(Dispatchers.Main) {
                if (result.isSuccess) {
                    result.success?.data?.let {
                        questionFollowTag.value = it
                    }
                }
                else {
                    // On failure the server message is shown as a toast and questionFollowTag
                    // keeps its old value.
                    result.error?.errorMessage?.let {
                        ToastUtils.showToast(it)
                    }
                }
            }
        }
    }

    // 使用公共接口更新题目最近浏览时间，但要做到不影响 questionInfo 的观察者代码块生效
    private fun updateRecentBrowse(questionId: Int,taId: Int){
        viewModelScope.launch(Dispatchers.IO) {
            // Passing true makes getQuestionInfoByRequest send the request but ignore the
            // response, so questionInfo observers do not fire and the cache is not rewritten.
            getQuestionInfoByRequest(questionId, taId, null, true)
        }
    }

    /**
     * Tracks the latest normal comment load so a new call can cancel it.
     */
    private var mNormalCommentJob: Job? = null
    private var mRecommendCommentJob: Job? = null

    fun getBlogAnswerList(questionId: Int, page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                KcHttpRequest(QuestionBlogRequestBean(questionId, page)).executeAsObject<BlogAnswerInfo>(
                    BlogAnswerInfo::class.java
                )
            withContext(Dispatchers.Main) {
                if (result.isSuccess) {
                    result.success?.data?.let {
                        blogAnswerInfoLiveData.value = it
                    }
                } else {
                    blogAnswerInfoLiveData.value = null
                }
            }
        }
    }

    /**
     * Unlike the recommended comments, a failure here leaves commentNormalItems unchanged, and
     * null entries in a successful list are dropped.
     */
    fun getNormalComment(preCommentId: Int, questionId: Int) {
        mNormalCommentJob?.cancel()
        mNormalCommentJob = viewModelScope.launch(Dispatchers.IO) {
            // 获取评论数据
            val result = KcHttpRequest(NormalCommentRequestBean(
                20,
                preCommentId,
                2,
                3,
                questionId,
            )).executeAsList<Comment>(Comment::class.java)
            withContext(Dispatchers.Main) {
                if (result.isSuccess) {
                    result.success?.data?.let {
                        commentNormalItems.value = it.filterNotNull()
                    }
                }
            }
        }
    }

    fun questionPageChange(questionInfo: QuestionInfo) {
        // Uses equals, so passing the same question again neither re-posts questionInfoNow nor
        // repeats the three requests.
        if (questionInfoNow.value != questionInfo) {
            questionInfoNow.value = questionInfo
            getRecommendComment(questionInfo.questionId)
            getBlogAnswerList(questionInfo.questionId, 1)
            updateRecentBrowse(questionInfo.questionId, questionInfo.taId)
        }
    }

    // 给 question 保存选中的 标签。
    fun saveFollowTags(questionId: Int, tags: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // The tags are joined into a single string by SplitUtils before sending; only success
            // or failure matters, so the body is read as a plain string.
            val result = KcHttpRequest(
                QuestionSaveFollowTagsRequestBean(
                    questionId,
                    EntityTypeEnum.PROBLEM.value,
                    SplitUtils.appendListToString(tags)
                )
            )
                .executeAsString()
            withContext(Dispatchers.Main) {
                if (result.isSuccess) {
                    saveTagsResult.value = true
                } else {
                    result.error?.errorMessage?.let { message ->
                        ToastUtils.showToast(message)
                    }
                }
            }
        }
    }

    fun setScrollViewBottom(bottom: Boolean) {
        // Sets the value directly, so this must be called on the main thread.
        scrollViewBottom.value = bottom
    }

    private suspend fun getQuestionInfoByRequest(
        questionId: Int,
        taId: Int,
        cachedInfo: QuestionInfo?,
        isDoWithGms: Boolean = false
    ) {
        // The local clock is adjusted by the network time gap and then moved back 10000 ms. For
        // example, a local time of 1,000,000 with a gap of 5,000 gives 996,000.
        val timeStamp = System.currentTimeMillis() + NetworkManager.instance.get().timeGap - 10000

        val encryptStrParamCollection = arrayListOf(
            android.util.Pair("questionId", questionId.toString()),
            android.util.Pair("s_timeStamp", timeStamp.toString()),
            android.util.Pair("taId", taId.toString())
        )
        // The signature covers questionId, s_timeStamp and taId; the same timeStamp string is
        // placed in the request bean, so the signed and sent values match.
        val encryptStr = AesCipher.getSign(encryptStrParamCollection, Constant.getDesPwd())

        val questionInfoRequestBean = QuestionInfoRequestBean(
            encryptStr!!,
            timeStamp.toString(),
            questionId,
            taId, 0
        )
        val result = KcHttpRequest(questionInfoRequestBean).executeAsObject<QuestionInfo>(QuestionInfo::class.java)

        // With isDoWithGms true the result is discarded completely: nothing is posted, cached or
        // shown as a toast.
        if (!isDoWithGms) {
            withContext(Dispatchers.Main) {
                if (result.isSuccess) {
                    result.success?.data?.let {
                        questionInfo.value = it
                        // The value is posted on Main first; the cache write then moves back to IO
                        // so serialization does not block the main thread.
                        withContext(Dispatchers.IO) {
                            try {
                                // 缓存更新 问题详情
                                CacheUtil.cacheObj(
                                    "global_config",
                                    QuestionConstants.getQuestionInfoKeyNew(taId, questionId),
                                    it
                                )
                            } catch (e: Exception) {
                                // A failed cache write is only printed, so it never undoes or
                                // blocks the value that was already posted.
                                e.printStackTrace()
                            }
                        }

                    }
                } else {
                    // On failure the cached copy loaded by getQuestionInfo is posted instead, and
                    // the error toast appears only when no cache exists. A success with null data
                    // posts nothing.
                    if (cachedInfo != null) {
                        questionInfo.setValue(cachedInfo)
                    } else {
                        result.error?.errorMessage?.let {
                            ToastUtils.showToast(it)
                        }
                    }
                }
            }
        }
    }

    fun getQuestionInfo(questionId: Int, taId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val currentQuestionCache = try {
                // Uses the same key that the cache write uses. A missing entry makes the cast to
                // non-null QuestionInfo throw, and the catch turns that into null.
                CacheUtil.getCacheObj("global_config", QuestionConstants.getQuestionInfoKeyNew(taId, questionId)) as QuestionInfo
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // The cached copy is not posted here; it is used only if the network request fails.
            getQuestionInfoByRequest(questionId, taId, currentQuestionCache)
        }
    }

    fun getQuestionList(taId: Int, orderType: Int = 0, difficulty: Int = 0){
        // Failures and null data are ignored, so questionList keeps its previous value.
        viewModelScope.launch(Dispatchers.IO)
        {
            val result = KcHttpRequest(QuestionListRequestBean(
                taId,
                orderType,
                difficulty, "", 0)).executeAsObject<QuestionList>(QuestionList::class.java)
            withContext(Dispatchers.Main) {
                if (result.isSuccess) {
                    result.success?.data?.let {
                        questionList.value = it
                    }
                }
            }
        }
    }

    fun getSimilarQuestions(questionId:Int){
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                KcHttpRequest(QuestionSimilarRequestBean(questionId)).executeAsList<QuestionSimRelation>(
                    QuestionSimRelation::class.java
                )
            withContext(Dispatchers.Main) {
                if (result.isSuccess) {
                    result.success?.data?.let {
                        // Null entries are dropped, and the id is paired with the list so an
                        // observer can ignore results for a question it no longer shows.
                        similarQuestions.value = Pair(questionId,it.filterNotNull())
                    }
                } else {
                    similarQuestions.value = Pair(questionId,null)
                }
            }
        }
    }

}
