/*
 * Drives a paged list of company papers shown through a Cement adapter. loadData builds query
 * parameters from companyId and the current sift, fetches "/paper/list" on an IO coroutine, then
 * passes the response to parseResult on the main thread. parseResult swaps the skeleton
 * placeholder rows for Paper rows, either replacing or appending them, and advances pageInfo when
 * more pages remain. questionList, pageInfo and isShowLoading are shared by these steps. companyId
 * must be set before loadData or checkData, or only a toast appears.
 */
package com.elvovel.app.florida.modules.company.question.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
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
import com.elvovel.app.florida.modules.company.question.entity.CompanyOriginalPaperPageEntity
import com.elvovel.app.florida.modules.company.question.getCompanyOriginalQuestionSiftMutilTags
import com.elvovel.app.florida.modules.question.interviewquestion.itemmodel.InterviewQuestionHeaderItemModel
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.flutterbusiness.event.CompanyOriginalPaperCategory
import com.elvovel.app.flutterbusiness.event.CompanyOriginalPaperSift
import com.elvovel.app.nc_core.entity.feed.v1.Paper
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.framework.page.itemmodel.LoadMoreItemModel
import com.elvovel.app.nc_core.framework.page.itemmodel.LoadedAllItemModel
import com.elvovel.app.ncquestionbank.common.adapter.itemmodel.CompanyOriginalQuestionItemModel
import com.elvovel.app.ncquestionbank.common.adapter.itemmodel.CompanyOriginalQuestionSkeletonItemModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PagingInfo
import unnamed.UserInfoManager2

class CompanyOriginalQuestionViewModel(application: Application) : AndroidViewModel(application) {

    var loadMoreStatusLiveData: MutableLiveData<LoadMoreStatus> = MutableLiveData()
    var itemClickedLiveData: MutableLiveData<Paper> = MutableLiveData()

    /**
     * The default filter takes its category from the user's first selected job: categoryId is that
     * job's parentId as a string and the name is its parent. With no user info, an empty job list
     * or a null first entry, no category is set.
     */
    private var mSift: CompanyOriginalPaperSift = CompanyOriginalPaperSift().apply {
        UserInfoManager2.getUserInfo()?.selectedJobs?.let {
            if (it.isNotEmpty()) {
                val vo = it[0]
                vo?.let {
                    val category = CompanyOriginalPaperCategory()
                    category.categoryId = vo.parentId.toString()
                    category.categoryName = vo.parent
                    this.category = category
                }
            }
        }
    }

    var companyId = ""

    private val pageInfo = PagingInfo()

    private val emptyItemModel = EmptyViewItemModel()

    /**
     * Four placeholder rows. They are created once and the same instances are shown again on every
     * refresh.
     */
    private val loadingModels by lazy {
        mutableListOf<CompanyOriginalQuestionSkeletonItemModel>().apply {
            add(CompanyOriginalQuestionSkeletonItemModel())
            add(CompanyOriginalQuestionSkeletonItemModel())
            add(CompanyOriginalQuestionSkeletonItemModel())
            add(CompanyOriginalQuestionSkeletonItemModel())
        }
    }

    /**
     * Papers currently loaded. checkData treats a non-empty list as already loaded.
     */
    private val questionList by lazy {
        ArrayList<Paper>()
    }

    private var isShowLoading = false
    private var loadJob: Job? = null

    val adapter = SimpleCementAdapter().apply {
        setEmptyViewModel(emptyItemModel)
        setLoadedAllViewModel(LoadedAllItemModel())
        // Load-more passes isRefresh false, so pageInfo is not reset and the results are appended.
        setLoadMoreModel(LoadMoreItemModel { loadData(false) })
        setOnItemClickListener { _, _, _, itemModel ->
            if (itemModel is CompanyOriginalQuestionItemModel) {
                itemClickedLiveData.value = itemModel.question
            }
        }
    }

    /**
     * Skeletons appear before any request, so isShowLoading is true from the start.
     */
    init {
        showLoadingList()
    }

    /**
     * Runs only while skeletons are showing. It clears the adapter and rebuilds the rows from
     * questionList. On a refresh the old papers are briefly shown again, and parseResult then
     * replaces them. Passing null to toggleSubjectExpend changes nothing.
     */
    private fun hideLoadingList() {
        if (isShowLoading) {
            isShowLoading = false
            adapter.removeAllData()
            if (questionList.isNotEmpty()) {
                val mutilList = transModes(questionList)
                adapter.updateDataList(mutilList)
                val itemModel = mutilList[0]
                if (itemModel is InterviewQuestionHeaderItemModel) {
                    toggleSubjectExpend(itemModel, true)
                } else {
                    toggleSubjectExpend(null, true)
                }
            }
            adapter.checkEmptyView()
        }
    }

    /**
     * Existing rows are wiped only on a refresh caused by a filter change. In other cases, such as
     * a failed load-more, the rows stay and the empty view is set only when the adapter holds no
     * data. A network error gets a retry button that reloads from page one; the no-data state has
     * no button.
     */
    private fun onLoadListEmpty(isNetworkError: Boolean, isRefresh: Boolean, isManualFilter: Boolean) {
        if (isRefresh && isManualFilter) {
            questionList.clear()
            adapter.removeAllData()
        }
        if (CollectionUtils.isEmpty(adapter.getDataList())) {
            if (isNetworkError) {
                emptyItemModel.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK)
                emptyItemModel.setTitle(ValuesUtils.getString(R.string.error_common_network))
                emptyItemModel.setBtn(null) { loadData(true) }
            } else {
                emptyItemModel.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA)
                emptyItemModel.setTitle(ValuesUtils.getString(R.string.question_bank_list_empty))
                emptyItemModel.setBtn(null, null)
            }
            adapter.notifyDataChanged(emptyItemModel)
        }
    }

    /**
     * On success the status becomes End. Non-empty papers replace the rows on a refresh or are
     * appended otherwise. hasNextPage comes from isRemain. For example, if page one returns 20
     * papers with remain true, 20 rows show, hasMore stays true and pageInfo advances, so the next
     * load-more requests the following page. Success with null data leaves hasNextPage false and
     * turns off load-more. Failure sets Fail and shows the network-error empty view.
     */
    fun parseResult(response: KcHttpResponse<CompanyOriginalPaperPageEntity>, isRefresh: Boolean, isManualFilter: Boolean) {
        hideLoadingList()
        var hasNextPage = false
        if (response.isSuccess) {
            loadMoreStatusLiveData.value = LoadMoreStatus.End
            response.success?.data?.let {
                hasNextPage = it.isRemain()
                val mutilList = transModes(it.papers)
                if (!CollectionUtils.isEmpty(mutilList)) {
                    if (isRefresh) {
                        questionList.clear()
                        adapter.updateDataList(mutilList)
                    } else {
                        adapter.addDataList(mutilList)
                    }
                    // The non-null assertion holds because a non-empty mutilList means papers was
                    // non-empty.
                    questionList.addAll(it.papers!!)
                } else {
                    onLoadListEmpty(false, isRefresh, isManualFilter)
                }
            }
            adapter.setHasMore(hasNextPage)
            if (hasNextPage) {
                pageInfo.nextPage()
            }
        } else {
            loadMoreStatusLiveData.value = LoadMoreStatus.Fail
            onLoadListEmpty(true, isRefresh, isManualFilter)
        }
        adapter.checkEmptyView()
    }

    /**
     * The guard stops skeletons from being added again while they are already showing.
     */
    private fun showLoadingList() {
        if (!isShowLoading) {
            isShowLoading = true
            adapter.updateDataList(loadingModels)
            adapter.checkEmptyView()
        }
    }

    /**
     * Sets the expanded flag, redraws the header, then inserts subModels after it when expanding.
     * When collapsing it removes as many following rows as subModels holds. It does nothing when
     * the header or its questionInfo is null, and makes no row change when subModels is empty.
     */
    private fun toggleSubjectExpend(headerModel: InterviewQuestionHeaderItemModel?, expand: Boolean) {
        headerModel?.let {
            it.questionInfo?.let { info ->
                info.expanded = expand
                adapter.notifyDataChanged(headerModel)
                if (CollectionUtils.isEmpty(headerModel.subModels)) {

                } else {
                    if (info.expanded == true) {
                        // 如果展开了，就添加数据
                        adapter.insertModelsAfter(headerModel.subModels!!, headerModel)
                    } else {
                        // 如果是收缩，就去掉数据
                        adapter.removeAfterModelWithCount(headerModel, headerModel.subModels!!.size)
                    }
                }
            }
        }
    }



    /**
     * Loads only when nothing has been loaded yet, so returning to the screen keeps the current
     * list.
     */
    fun checkData() {
        if (questionList.isNotEmpty()) {
            return
        }
        loadData(true)
    }

    fun getSift(): CompanyOriginalPaperSift? {
        return mSift
    }

    /**
     * A refresh resets paging, shows skeletons, re-enables load-more and cancels any in-flight
     * request, so a stale response cannot overwrite the new one. A load-more does not cancel; it
     * only replaces loadJob.
     */
    fun loadData(isRefresh: Boolean, isManualFilter: Boolean = false) {
        if (StringUtil.isEmpty(companyId)) {
            ToastUtils.showToast(ValuesUtils.getString(R.string.error_message_data))
            return
        }
        if (isRefresh) {
            pageInfo.reset()
            showLoadingList()
            adapter.setHasMore(true)
            loadJob?.cancel()
        }
        loadMoreStatusLiveData.value = LoadMoreStatus.Loading
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // Category and status ids come from the sift through StringUtil.check, and multiTagIds
            // is built from companyId and the sift. The remaining values are fixed.
            val params = hashMapOf<String, String>(
                "page" to pageInfo.getPage().toString(),
                "categories" to StringUtil.check(mSift.category?.categoryId),
                "filter" to StringUtil.check(mSift.getStatusIds()),
                "multiTagIds" to getCompanyOriginalQuestionSiftMutilTags(companyId, mSift),
                "onlyApp" to "false",
                "orderByHotValue" to "3",
                "recommendCompanyId" to "0",
            )
            val request = KcHttpRequest().path("/paper/list")
                .params(params)
            val response = request.executeAsObject<CompanyOriginalPaperPageEntity>()
            // parseResult sets LiveData values and changes the adapter, so it must run on the main
            // thread.
            withContext(Dispatchers.Main) {
                parseResult(response, isRefresh, isManualFilter)
            }
        }
    }

    /**
     * A null sift is ignored. A new one replaces the filter and reloads as a manual filter, so an
     * empty result clears the old rows.
     */
    fun onSiftChanged(sift: CompanyOriginalPaperSift?) {
        sift?.let {
            mSift = it
            loadData(true, true)
        }
    }

    /**
     * Null or empty input gives an empty list. Otherwise there is one row per paper, in order.
     */
    fun transModes(papers: List<Paper>?): MutableList<CementModel<out CementViewHolder>> {
        val mutilList = mutableListOf<CementModel<out CementViewHolder>>()
        if (papers?.isNotEmpty() == true) {
            for (paper in papers) {
                mutilList.add(CompanyOriginalQuestionItemModel(paper))
            }
        }
        return mutilList
    }

}
