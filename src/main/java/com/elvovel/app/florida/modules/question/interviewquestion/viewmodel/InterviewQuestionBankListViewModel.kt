/*
 * Loads a paged list of interview questions for one `questionJobId` and shows them in a
 * `SimpleCementAdapter` as expandable header rows, each followed by a footer row. `loadData`
 * builds the page, size and sift parameters and runs the request on the IO dispatcher.
 * `parseResult` then runs on the main thread: it removes the skeleton rows, replaces or appends
 * the rows built by `transModes`, expands headers and advances `pageInfo`. `questionList`,
 * `pageInfo`, `isShowLoading` and `adapter` are state shared by these steps. `questionJobId` must
 * be set before any load, and `init` already shows the skeleton rows.
 */
package com.elvovel.app.florida.modules.question.interviewquestion.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.CollectionUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.question.interviewquestion.InterviewQuestionUtilsKt.convertInterviewQuestionSiftParams
import com.elvovel.app.florida.modules.question.interviewquestion.itemmodel.InterviewQuestionFooterItemModel
import com.elvovel.app.florida.modules.question.interviewquestion.itemmodel.InterviewQuestionHeaderItemModel
import com.elvovel.app.florida.modules.question.interviewquestion.itemmodel.InterviewQuestionSubItemModel
import com.elvovel.app.florida.modules.question.interviewquestion.itemmodel.QuestionSkeletonItemModel
import com.elvovel.app.florida.modules.question.interviewquestion.model.InterViewQuestionPageEntity
import com.elvovel.app.florida.modules.question.interviewquestion.model.InterviewQesBankV2Entity
import com.elvovel.app.florida.modules.question.interviewquestion.model.SubQuestion
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.flutterbusiness.event.InterviewQueSiftData
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.framework.page.itemmodel.LoadMoreItemModel
import com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity.UserIntelligent
import com.elvovel.baselib.structure.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BankPageState
import unnamed.PagingInfo

class InterviewQuestionBankListViewModel(application: Application) : BaseViewModel<BankPageState>(application) {
    /**
     * Makes sure the skeleton rows are added only once and removed only once.
     */
    private var isShowLoading: Boolean = false
    /**
     * Kept so that a refresh can cancel a request still in flight; a load-more call starts a new
     * job without cancelling the old one.
     */
    private var loadJob: Job? = null
    /**
     * Turned into extra request parameters on every load; null sends no filter parameters.
     */
    var mSift: InterviewQueSiftData? = null

    // Live Data
    var userIntelligentListLiveData: MutableLiveData<List<UserIntelligent>> = MutableLiveData()
    var loadMoreStatusLiveData: MutableLiveData<LoadMoreStatus> = MutableLiveData()
    /**
     * Set when a sub-question row is tapped, carrying that row's question.
     */
    var gotoQuesDetailLiveData: MutableLiveData<SubQuestion> = MutableLiveData()

    /**
     * Reset on each refresh and advanced only when the server reports more pages.
     */
    private val pageInfo: PagingInfo = PagingInfo()

    /**
     * While this is empty, `loadData` returns at once and nothing is requested.
     */
    var questionJobId: String = ""

    private val emptyItemModel: EmptyViewItemModel = EmptyViewItemModel()
    /**
     * Two placeholder rows shown until the first response arrives.
     */
    private val loadingModels: List<QuestionSkeletonItemModel> by lazy {
        val modes = ArrayList<QuestionSkeletonItemModel>()
        modes.add(QuestionSkeletonItemModel())
        modes.add(QuestionSkeletonItemModel())
        modes
    }

    /**
     * Raw entities from every page loaded so far; while it is empty, `checkData` triggers a
     * refresh.
     */
    private val questionList: ArrayList<InterviewQesBankV2Entity> by lazy { ArrayList() }

    val adapter: SimpleCementAdapter = SimpleCementAdapter().apply {
        setEmptyViewModel(emptyItemModel)
        // The load-more row fetches the next page without resetting paging.
        setLoadMoreModel(LoadMoreItemModel {
            loadData(isRefresh = false)
        })
        setOnItemClickListener { _, _, _, model ->
            when (model) {
                is InterviewQuestionHeaderItemModel -> {
                    model.questionInfo?.let { info ->
                        val nowExpend = info.expanded ?: false
                        toggleSubjectExpend(model, !nowExpend)
                    }
                }
                is InterviewQuestionSubItemModel -> {
                    model.subQuesInfo?.let {
                        gotoQuesDetailLiveData.value = it
                    }
                }
            }
        }
    }

    init {
        showLoadingList()
    }

    /**
     * If a refresh fails, the rows already loaded are rebuilt here, all collapsed except the
     * first. `list[0]` is a header because `transModes` emits header and footer pairs.
     */
    private fun hideLoadingList() {
        if (isShowLoading) {
            isShowLoading = false
            adapter.removeAllData()
            if (questionList.isNotEmpty()) {
                questionList.forEach { it.expanded = false }
                val list = transModes(questionList)
                adapter.updateDataList(list)
                toggleSubjectExpend(list[0] as? InterviewQuestionHeaderItemModel, true)
            }
            adapter.checkEmptyView()
        }
    }

    /**
     * Shows the error or empty model only when the adapter has no rows, so a failed load-more
     * keeps the rows already shown.
     */
    private fun onLoadListEmpty(isNetworkError: Boolean, isRefresh: Boolean, isManualFilter: Boolean) {
        if (isRefresh && isManualFilter) {
            // 如果是手动筛选引起，则需要把之前的列表清空
            questionList.clear()
            adapter.removeAllData()
        }
        if (CollectionUtils.isEmpty(adapter.getDataList())) {
            if (isNetworkError) {
                emptyItemModel.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK)
                emptyItemModel.setTitle(ValuesUtils.getString(R.string.error_common_network))
                // On a network error, the button retries with a full refresh.
                emptyItemModel.setBtn(null) {
                    loadData(isRefresh = true)
                }
            } else {
                emptyItemModel.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA)
                emptyItemModel.setTitle(ValuesUtils.getString(R.string.question_bank_list_empty))
                emptyItemModel.setBtn(null, null)
            }
            adapter.notifyDataChanged(emptyItemModel)
        }
    }

    private fun parseResult(response: KcHttpResponse<InterViewQuestionPageEntity>, isRefresh: Boolean, isManualFilter: Boolean) {
        hideLoadingList()
        if (response.isSuccess()) {
            loadMoreStatusLiveData.value = LoadMoreStatus.End
            // Despite its name, `list` holds the has-more flag. Data with `isRemain == true` gives
            // true, which calls `setHasMore(true)` and `nextPage`; null data or null `isRemain`
            // gives false.
            val list = response.success?.data?.let { data ->
                val transList = transModes(data.list)
                if (!CollectionUtils.isEmpty(transList)) {
                    if (isRefresh) {
                        questionList.clear()
                        adapter.updateDataList(transList)
                        // A manual filter with a sift set expands every header, so all matches are
                        // visible. Other refreshes expand only the first header.
                        if (isManualFilter && mSift != null) {
                            for (it in transList) {
                                (it as? InterviewQuestionHeaderItemModel)?.let { headerModel ->
                                    toggleSubjectExpend(headerModel, true)
                                }
                            }
                        } else {
                            toggleSubjectExpend(transList[0] as? InterviewQuestionHeaderItemModel, true)
                        }
                    } else {
                        // A load-more result is appended with no header expanded.
                        adapter.addDataList(transList)
                    }
                    // `questionList` is cleared above only on refresh, so pages accumulate here.
                    questionList.addAll(data.list!!)
                } else {
                    onLoadListEmpty(false, isRefresh, isManualFilter)
                }
                data.isRemain == true
            } ?: false
            adapter.setHasMore(list)
            if (list) {
                pageInfo.nextPage()
            }
        } else {
            // A failed response shows the network error state whether it came from a refresh or
            // from a load-more.
            loadMoreStatusLiveData.value = LoadMoreStatus.Fail
            onLoadListEmpty(true, isRefresh, isManualFilter)
        }
        adapter.checkEmptyView()
    }

    private fun showLoadingList() {
        if (!isShowLoading) {
            isShowLoading = true
            adapter.updateDataList(loadingModels)
            adapter.checkEmptyView()
        }
    }

    /**
     * 切换 题目折叠状态
     * */
    private fun toggleSubjectExpend(model: InterviewQuestionHeaderItemModel?, value: Boolean) {
        // A collapsed header's sub rows are not in the adapter. Expanding inserts them right after
        // the header. Collapsing removes the same number of rows after it, which relies on those
        // rows still sitting directly below the header.
        if (model == null) { return }
        model.questionInfo?.let { info ->
            info.expanded = value
            adapter.notifyDataChanged(model)
            if (!CollectionUtils.isEmpty(model.subModels)) {
                if (info.expanded == true) {
                    adapter.insertModelsAfter(model.subModels!!, model)
                } else {
                    adapter.removeAfterModelWithCount(model, model.subModels!!.size)
                }
            }
        }
    }

    fun checkData() {
        if (questionList.isEmpty()) {
            loadData(true)
        }
    }

    /**
     * `isManualFilter` only changes how the result is shown: old rows are cleared on an empty
     * result, and every header is expanded on a non-empty one.
     */
    fun loadData(isRefresh: Boolean, isManualFilter: Boolean = false) {
        if (StringUtil.isEmpty(questionJobId)) { return }
        if (isRefresh) {
            pageInfo.reset()
            showLoadingList()
            // Keeps a stale request from parsing its result after the refresh.
            loadJob?.cancel()
        }
        loadMoreStatusLiveData.value = LoadMoreStatus.Loading
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // The page number is read when the coroutine runs, so it reflects `nextPage` calls
            // made by earlier results.
            val params : HashMap<String, String> = hashMapOf(
                "questionJobId" to questionJobId,
                "page" to pageInfo.getPage().toString(),
                "size" to pageInfo.getPageSize().toString()
            )
            val siftParams = convertInterviewQuestionSiftParams(mSift)
            // Sift parameters are added after the base ones and overwrite any key they share with
            // them.
            siftParams?.let { params.putAll(it) }
            val request = KcHttpRequest().path("/ta/jobQuestionList-v2").params(params)
            val res = request.executeAsObject<InterViewQuestionPageEntity>()
            // `parseResult` changes the adapter and sets LiveData values, so it must run on the
            // main thread.
            withContext(Dispatchers.Main) {
                parseResult(res, isRefresh, isManualFilter)
            }
        }
    }

    /**
     * On resume, a load happens only if nothing has been loaded yet.
     */
    override fun onResume(owner: LifecycleOwner) {
        checkData()
    }

    fun onSiftChanged(mSift: InterviewQueSiftData?) {
        // The call is skipped only when the old and new sift are both null. Any other call, even
        // with the same sift, refreshes as a manual filter.
        if (mSift == null && this.mSift == null) { return }
        this.mSift = mSift
        loadData(true, true)
    }

    /**
     * Each non-null entity becomes a header that holds its sub-question models (not yet in the
     * adapter) plus a footer, so 3 entities give 6 rows. Each sub-question gets its parent's
     * `tagId` as `parentTagId`.
     */
    fun transModes(list: List<InterviewQesBankV2Entity>?): List<CementModel<out CementViewHolder>> {
        return ArrayList<CementModel<out CementViewHolder>>().apply {
            if (!list.isNullOrEmpty()) {
                for (it in list) {
                    it?.let { entity ->
                        var subModels : ArrayList<InterviewQuestionSubItemModel>? = null
                        entity.subQues?.let { sub ->
                            subModels = ArrayList()
                            for (subItem in sub) {
                                subItem.parentTagId = entity.tagId
                                subModels?.add(InterviewQuestionSubItemModel(subItem))
                            }
                        }
                        add(InterviewQuestionHeaderItemModel(entity, subModels))
                        add(InterviewQuestionFooterItemModel())
                    }
                }
            }
        }
    }
}
