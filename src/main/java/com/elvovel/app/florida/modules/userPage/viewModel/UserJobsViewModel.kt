/*
 * Loads one user's job list page by page from a form POST request and feeds it into a load-more
 * list adapter, keeping its own copy of the loaded jobs in jobsList. initAdapter must run before
 * any load, because loadData and parseResult use the lateinit adapter. Each resume calls
 * checkData, which refreshes only while nothing has loaded. The request runs on the IO dispatcher
 * and its response is handled on Main by parseResult, which replaces or appends items, advances
 * paging and shows an empty or error tip with a retry button.
 */
package com.elvovel.app.florida.modules.userPage.viewModel

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.CollectionUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.userPage.adapter.UserJobsAdapter
import com.elvovel.app.florida.network.NetUtil
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.databinding.LayoutErrorTipsCoreBinding
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.framework.page.errorempty.EmptyTipHelper
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip.Companion.ErrorTipsType
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobListData
import com.elvovel.baselib.structure.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BankPageState
import unnamed.LoadMoreView
import unnamed.PagingInfo
import unnamed.PageStackTracker

class UserJobsViewModel(application: Application) : BaseViewModel<BankPageState>(application) {

    /**
     * An empty or null uid stops loadData with a toast, so this must be set before the first
     * resume.
     */
    var mUid: String? = ""
    private val pageInfo = PagingInfo().apply {
        pageSize = 20
    }
    /**
     * Holds only real jobs, never skeleton rows, so hideLoadingList can put them back and
     * checkData can tell whether anything has loaded.
     */
    private val jobsList: ArrayList<Job> by lazy { ArrayList() }
    // placeholder items shown while a refresh is loading
    private val mSkeletonList: ArrayList<NCCommonItemBean> by lazy {
        arrayListOf(
            Skeleton(), Skeleton(),
            Skeleton(), Skeleton(),
            Skeleton(), Skeleton(),
        )
    }
    /**
     * Set only while skeleton rows are in the adapter, so hideLoadingList replaces the list just
     * once after a refresh.
     */
    private var isShowLoading = false
    lateinit var adapter: UserJobsAdapter
    private lateinit var emptyViewBinding: LayoutErrorTipsCoreBinding
    var loadMoreStatusLiveData = MutableLiveData<LoadMoreStatus>()

    /**
     * With a null activity nothing is created, and adapter and emptyViewBinding stay
     * uninitialized.
     */
    fun initAdapter(activity: AppCompatActivity?) {
        if (activity == null) return
        adapter = UserJobsAdapter(activity)
        adapter.loadMoreModule.loadMoreView = LoadMoreView(activity)
        adapter.loadMoreModule.setOnLoadMoreListener {
            PageStackTracker.instance.path = TAG
            loadData(false)
        }
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        // onLoadListEmpty checks that this binding is initialized before showing any tip.
        emptyViewBinding = EmptyTipHelper.createView(activity)
    }

    fun checkData() {
        if (jobsList.isNotEmpty()) return
        loadData(true)
    }

    fun loadData(isRefresh: Boolean) {
        if (StringUtil.isEmpty(mUid)) {
            ToastUtils.showToast(ValuesUtils.getString(R.string.error_message_data))
            return
        }
        if (isRefresh) {
            // Reset happens before the request is built, so a refresh always asks for the first
            // page.
            pageInfo.reset()
            showLoadingList()
        }
        loadMoreStatusLiveData.value = LoadMoreStatus.Loading
        viewModelScope.launch(Dispatchers.IO) {
            val result = KcHttpRequest()
                .path("/u/job/boss-user-job-list")
                .params(
                    hashMapOf(
                        "uid" to mUid!!,
                        "page" to pageInfo.page.toString(),
                        "pageSize" to pageInfo.pageSize.toString()
                    )
                )
                .setIsNowpick(true)
                .type(KcHttpRequest.Companion.RequestType.POST_FORM)
                .executeAsObject<JobListData>()

            // The adapter and LiveData.value are only touched on the main thread, so parsing
            // switches back to Main.
            withContext(Dispatchers.Main) {
                parseResult(result, isRefresh)
            }

        }
    }

    private fun parseResult(
        result: KcHttpResponse<JobListData>, isRefresh: Boolean
    ) {
        // Skeletons are swapped back to jobsList first; during a refresh jobsList still holds the
        // old items until it is cleared below.
        hideLoadingList()
        if (result.isSuccess()) {
            // End is posted after every successful response, whether or not more pages remain.
            loadMoreStatusLiveData.value = LoadMoreStatus.End
            val jobListData = result.success?.data
            var hasNextPage = false
            jobListData?.let {
                // For example, currentPage 2 of totalPage 3 gives true and 3 of 3 gives false.
                // Null data leaves it false, which ends load-more.
                hasNextPage = it.currentPage < it.totalPage
                if (!CollectionUtils.isEmpty(it.datas)) {
                    if (isRefresh) {
                        jobsList.clear()
                        adapter.setList(it.datas)
                    } else {
                        adapter.addData(it.datas)
                    }
                    // jobsList is appended in the same order as the adapter so both hold the same
                    // jobs.
                    jobsList.addAll(it.datas)
                    adapter.removeEmptyView()
                } else {
                    onLoadListEmpty(false, isRefresh)
                }
            }
            if (hasNextPage) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            // The page only advances on success with more pages left, so a failed load-more asks
            // for the same page again. For example, a first page with totalPage 3 moves the next
            // request to page 2.
            if (hasNextPage) {
                pageInfo.nextPage()
            }
        } else {
            loadMoreStatusLiveData.value = LoadMoreStatus.Fail
            adapter.loadMoreModule.loadMoreFail()
            onLoadListEmpty(true, isRefresh)
        }
    }

    /**
     * An empty or failed load-more keeps the rows already shown. The tip below appears only when
     * the adapter ends up with no data.
     */
    private fun onLoadListEmpty(isError: Boolean, isRefresh: Boolean) {
        if (isRefresh) {
            jobsList.clear()
            adapter.setList(null)
        }
        if (CollectionUtils.isEmpty(adapter.data) && this::emptyViewBinding.isInitialized) {
            adapter.removeEmptyView()
            val viewBinding = emptyViewBinding
            if (isError) {
                // The network check picks the tip: no-network when offline, data-error otherwise.
                val errorType =
                    if (!NetUtil.hasNetwork(MobileApplication.myApplication)) ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK else ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR
                EmptyTipHelper.refreshView(
                    viewBinding, EmptyTipHelper.ErrorTipParams()
                        .setErrorType(errorType)
                        .setBtn(null) {
                            // Retry always starts a full refresh from the first page.
                            loadData(true)
                        })
            } else {
                EmptyTipHelper.refreshView(
                    viewBinding,
                    EmptyTipHelper.ErrorTipParams().setErrorType(ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA)
                        .setBtn(null) {
                            loadData(true)
                        }.setBtn(null, null)
                )
            }
            adapter.setEmptyView(viewBinding.root)
        }
    }

    /**
     * The six Skeleton items are placeholders for a refresh. The flag keeps them from being set
     * again while already shown.
     */
    private fun showLoadingList() {
        if (!isShowLoading) {
            isShowLoading = true
            adapter.setList(mSkeletonList)
        }
    }

    private fun hideLoadingList() {
        if (isShowLoading) {
            isShowLoading = false
            if (jobsList.isNotEmpty()) {
                adapter.setList(jobsList)
            } else {
                adapter.setList(null)
            }
        }
    }

    /**
     * Runs on every resume, but reloads only while jobsList is still empty.
     */
    override fun onResume(owner: LifecycleOwner) {
        checkData()
    }
}
