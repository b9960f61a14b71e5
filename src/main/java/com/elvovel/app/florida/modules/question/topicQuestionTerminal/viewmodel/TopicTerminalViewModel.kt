/*
 * Backs the topic question terminal screen. Public entry points launch coroutines on
 * viewModelScope, run network requests on Dispatchers.IO, and hand the results back on the main
 * thread into the MutableLiveData fields the screen observes. Question detail loading takes one of
 * two paths. One is a signed request keyed by taId and questionId, cached under "global_config"
 * and falling back to that cache when the request fails. The other is a signed request that
 * carries only the questionId and uses no cache. Normal and recommended comment loads each keep
 * one Job, so starting a new load cancels the previous one of the same kind.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.viewmodel

import android.app.Application
import android.util.SparseArray
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.launchNet
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.common.Constant
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.models.beans.question.Comment
import com.elvovel.app.florida.models.beans.question.FollowTagVo
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.QuestionTerminalAPI
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionBlogRequestBean
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionInfo
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionInfoRequestBean
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionInfoRequestOnlyIdBean
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionList
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionSimRelation
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.TopicSolutionTagRequest
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.TopicSolutionTagRes
import com.elvovel.app.florida.modules.question.utils.QuestionConstants
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.utils.CacheUtil
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.router.collection.service.CollectionService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AesCipher
import unnamed.NetworkManager
import unnamed.PageResult
import unnamed.ServerTimeSync
import unnamed.ServiceRouter

class TopicTerminalViewModel(application: Application) : AndroidViewModel(application) {
    val questionList: MutableLiveData<QuestionList> = MutableLiveData()

    val questionInfoLiveData: MutableLiveData<QuestionInfo> = MutableLiveData()

    /**
     * In this class it is set only by questionPageChange, so it tracks the question being shown
     * rather than every detail that arrives in questionInfoLiveData.
     */
    val curQuestionInfoLiveData: MutableLiveData<QuestionInfo> = MutableLiveData() // current question info

    val similarQuestions: MutableLiveData<Pair<Int, List<QuestionSimRelation>?>> = MutableLiveData()

    val parentAppbarFold: MutableLiveData<Boolean> = MutableLiveData()

    val appBarWarsTouched: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Emitted by getQuestionExplain as (requestBean.qid, page), so observers can tell which
     * question a page of explanations belongs to.
     */
    val questionExplainLiveData: MutableLiveData<Pair<Int, PageResult<CommonItemDataV2<NCCommonItemBean>>>> = MutableLiveData()

    val blogTagLiveData: MutableLiveData<Pair<Int, TopicSolutionTagRes?>> = MutableLiveData()

    val commentNormalItems: MutableLiveData<List<Comment>> = MutableLiveData()
    val commentRecommendItems: MutableLiveData<List<Comment>> = MutableLiveData()

    /**
     * Emitted as (questionId, !collect) after a successful toggle, so the Boolean is the opposite
     * of the collect flag passed to changeQuestionFollowState.
     */
    val questionFollowChangeResult: MutableLiveData<Pair<Int, Boolean>> = MutableLiveData()
    val questionFollowTag: MutableLiveData<FollowTagVo> = MutableLiveData()
    val saveTagsResult: MutableLiveData<Boolean> = MutableLiveData()

    val showMoreActions: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * A plain var, not LiveData, so changing it notifies nobody; readers must poll it.
     */
    var questionFragmentShouldHandleElasticPull: Boolean = false

    var questionFragmentContentHeight: MutableLiveData<Int> = MutableLiveData()

    /**
     * Reads through to curQuestionInfoLiveData, so it is null until that LiveData has been given a
     * value.
     */
    val curQuestionInfo: QuestionInfo?
        get() = curQuestionInfoLiveData.value

    /**
     * Unsent comment drafts keyed by questionId, with an initial capacity of 10 that grows as
     * needed; updateUnsubmitComment overwrites any earlier draft for the same id.
     */
    val unSubmitCommentSparseArray: SparseArray<String> = SparseArray<String>(10)

    /**
     * Handles for the in-flight comment loads, kept so that getNormalComment and
     * getRecommendComment cancel the previous load and at most one of each kind runs.
     */
    private var mNormalCommentJob: Job? = null
    private var mRecommendCommentJob: Job? = null

    private fun getFollowTags(questionId: Int){
        viewModelScope.launch(Dispatchers.IO) {
            followTagsRequest(questionId = questionId)
        }
    }

    // 获取题目信息
    private suspend fun getQuestionInfoByRequest(questionId: Int, taId: Int,
                                                 rawInfo: QuestionInfo?,
                                                 noUpdate: Boolean = false,
                                                 fromType: Int = 0) {
        // Local time plus the server time gap, minus 10000 ms. Example: local 1,000,000 with gap
        // 500 gives "990500".
        val s_timeStamp = (System.currentTimeMillis() +
                ServerTimeSync.instance.get().timeGap -
                10000).toString()
        // The same s_timeStamp string goes into both the signature and the request bean, so the
        // two must stay built from one value.
        val signPairs: ArrayList<android.util.Pair<String, String?>> = arrayListOf(
            android.util.Pair("questionId", questionId.toString()),
            android.util.Pair("s_timeStamp", s_timeStamp),
            android.util.Pair("taId", taId.toString()),
            android.util.Pair("type", fromType.toString())
        )
        // If getSign returns null, !! throws a NullPointerException inside the coroutine and no
        // request is sent.
        val s_sign = AesCipher.getSign(
            signPairs,
            Constant.getDesPwd()
        )!!

        val questionInfoRes = KcHttpRequest(QuestionInfoRequestBean(
            s_sign, s_timeStamp,
            questionId, taId, fromType
        )
        ).executeAsObject<QuestionInfo>(QuestionInfo::class.java)
        // With noUpdate the request still runs, but its result is dropped: no LiveData update, no
        // cache write and no toast. updateRecentBrowse relies on this.
        if (noUpdate) return
        // LiveData.value may only be set on the main thread, so result handling switches to
        // Dispatchers.Main.
        withContext(Dispatchers.Main){
            handleQuestionInfoByRequestResult(questionInfoRes, rawInfo, taId, questionId)
        }
    }

    // 通过只有questionId 获取信息
    private suspend fun getQuestionInfoOnlyId(questionId: Int, fromType: Int) {
        val s_timeStamp = (System.currentTimeMillis() +
                ServerTimeSync.instance.get().timeGap -
                10000).toString()
        // Only questionId and the timestamp are signed here; fromType is sent in the bean but is
        // not part of the signature.
        val signPairs: ArrayList<android.util.Pair<String, String?>> = arrayListOf(
            android.util.Pair("questionId", questionId.toString()),
            android.util.Pair("s_timeStamp", s_timeStamp),
        )
        val s_sign = AesCipher.getSign(
            signPairs,
            Constant.getDesPwd()
        )!!

        val questionInfoRes = KcHttpRequest(QuestionInfoRequestOnlyIdBean(
            s_sign, s_timeStamp,
            questionId, fromType
        )
        ).executeAsObject<QuestionInfo>(QuestionInfo::class.java)
        withContext(Dispatchers.Main){
            handleQuestionInfoOnlyIdResult(questionInfoRes)
        }
    }

    private fun getRecommendComment(questionId: Int){
        // Cancelling first means a slow earlier response cannot overwrite the results of a newer
        // request.
        mRecommendCommentJob?.cancel()
        mRecommendCommentJob = viewModelScope.launch(Dispatchers.IO) {
            recommendCommentRequest(questionId = questionId)
        }
    }

    fun deleteComment(info: QuestionInfo, questionId: Int) {
        // A null commentRet makes the left side null, and null != 0 is true, so the delete still
        // launches; only an id of exactly 0 skips it.
        if (info.commentRet?.id != 0){
            viewModelScope.launch(Dispatchers.IO){
                deleteCommentRequest(info, questionId)
            }
        }
    }

    private fun updateRecentBrowse(questionId: Int, taId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // No cached fallback and fromType 0; noUpdate makes this a fire-and-forget request
            // whose response is ignored.
            getQuestionInfoByRequest(questionId, taId, null, noUpdate = true, 0)
        }
    }

    fun appBarWarsTouched(touched: Boolean) {
        appBarWarsTouched.value = touched
    }

    fun getBlogTagList(questionId: Int) {
        viewModelScope.launch(Dispatchers.IO){
            val rsp = KcHttpRequest(TopicSolutionTagRequest()).executeAsObject<TopicSolutionTagRes>()
            withContext(Dispatchers.Main) {
                postBlogTags(rsp, questionId)
            }
        }
    }

    fun saveFollowTags(questionId: Int, tags: MutableList<String>){
        viewModelScope.launch(Dispatchers.IO) {
            saveFollowTagsRequest(questionId, tags)
        }
    }

    fun getNormalComment(questionId: Int, commentId: Int) {
        mNormalCommentJob?.cancel()
        mNormalCommentJob = viewModelScope.launch(Dispatchers.IO){
            normalCommentRequest(commentId, questionId)
        }
    }

    fun changeQuestionFollowState(questionId: Int, collect: Boolean) {
        // If no CollectionService provider is registered, the safe call skips the toggle and
        // onSuccess never runs.
        ServiceRouter.getServiceProvider(CollectionService::class.java)?.toggle(
            collect,
            collectKey = questionId.toString(),
            collectType = EntityTypeEnum.PROBLEM.value.toString(),
            onSuccess = {
                if (!collect){
                    // Tags are fetched only when collect is false, which is the case where
                    // questionFollowChangeResult reports true.
                    getFollowTags(questionId)
                }

                questionFollowChangeResult.value = Pair(questionId, !collect)
            },
        )
    }

    fun getQuestionExplain(requestBean: QuestionBlogRequestBean) {
        // Only a success handler is attached here, so this method updates no LiveData on failure.
        launchNet(
        ) { questionExplainRequest(requestBean) }
            .success {
                val data: PageResult<CommonItemDataV2<NCCommonItemBean>>? = it.data
                // A successful response with null data leaves questionExplainLiveData unchanged.
                data?.let {
                    questionExplainLiveData.value = Pair(requestBean.qid, it)
                }
            }
            .launch()
    }

    fun getQuestionList(questionId: Int, tagId: Int = 0, timTicket: Int = 0, searchType: Int = 0, subjectTagId: String = "") {
        viewModelScope.launch(Dispatchers.IO) {
            // The argument order differs from this method's parameters: subjectTagId is passed
            // before searchType.
            questionListRequest(
                questionId, tagId, timTicket,
                subjectTagId, searchType
            )
        }
    }

    fun submitComment(addComment: Boolean, param: HashMap<String, String>, info: QuestionInfo) {
        // Picks the endpoint path: "/comment/create-v2" for a new comment, "/comment/editAnswer"
        // when editing.
        val httpUrl = if(addComment) "/comment/create-v2" else "/comment/editAnswer"
        viewModelScope.launch(Dispatchers.IO) {
            submitCommentRequest(this@TopicTerminalViewModel, addComment, httpUrl, param, info)
        }
    }

    fun updateUnsubmitComment(questionId: Int, comment: String) {
        questionId.let { unSubmitCommentSparseArray.put(it, comment) }
    }

    fun setParentAppbarFold(fold: Boolean) {
        parentAppbarFold.value = fold
    }

    fun getQuestionInfo(questionId: Int, taId: Int, fromType: Int = 0,
                        subType: Int){
        // A non-zero taId takes the cached, taId-keyed path with fromType. Example: taId=0 calls
        // getQuestionInfoOnlyId(questionId, subType), so fromType is unused in that branch.
        if (taId != 0) {
            viewModelScope.launch(Dispatchers.IO) {
                // Resolves to the suspend overload, whose parameter order is (taId, questionId,
                // type), not this method's order.
                getQuestionInfo(taId, questionId, fromType)
            }
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                getQuestionInfoOnlyId(questionId, subType)
            }
        }
    }

    fun getSimilarQuestions(questionId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            similarQuestionsRequest(questionId)
        }
    }

    fun questionPageChange(questionInfo: QuestionInfo) {
        // The comparison uses equals, so an equal QuestionInfo does not re-notify observers.
        if (curQuestionInfoLiveData.value != questionInfo)
            curQuestionInfoLiveData.value = questionInfo
    }

    suspend fun questionExplainRequest(
        requestBean: QuestionBlogRequestBean
    ): NCBaseResponse<PageResult<CommonItemDataV2<NCCommonItemBean>>> {
        // Creates a QuestionTerminalAPI proxy from the shared Retrofit on each call and maps the
        // request bean's fields onto its parameters.
        return NetworkManager.Companion.get().retrofit.create(QuestionTerminalAPI::class.java).getQuestionExplain(
            requestBean.qid,
            requestBean.order,
            requestBean.languageTags,
            page = requestBean.page,
            pageSize = requestBean.pageSize
        )
    }

    /**
     * The cache is read on IO before the network call so it can serve as the fallback if the
     * request fails.
     */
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
            // The cached value is passed as rawInfo, and noUpdate stays false, so the response is
            // always handled.
            getQuestionInfoByRequest(questionId, taId, questionInfoCache, fromType = type)
        }
    }

    private suspend fun handleQuestionInfoByRequestResult(
        result: KcHttpResponse<QuestionInfo>,
        questionInfoCache: QuestionInfo?,
        taId: Int,
        questionId: Int
    ) {
        if (result.isSuccess) {
            // A success with null data returns early: the LiveData is untouched and no cache entry
            // is written.
            val info = result.success?.data ?: return
            PalLog.printI("questionId=${info.questionId} 题目详情请求成功")
            questionInfoLiveData.value = info
            // The value is posted first and then written to the cache on IO; a failed write is
            // only logged and does not affect the posted value.
            withContext(Dispatchers.IO) {
                try {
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
            // On failure the cached copy is shown silently; the server error is toasted only when
            // there is no cache.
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
     * Unlike the taId path, this path neither reads nor writes the cache, so a failure can only
     * produce a toast.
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

    /**
     * Same success/failure split as the detail handlers: a success with null data changes nothing,
     * and a failure only shows the server message if there is one.
     */
    fun handleQuestionList(result: KcHttpResponse<QuestionList>) {
        if (result.isSuccess) {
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
