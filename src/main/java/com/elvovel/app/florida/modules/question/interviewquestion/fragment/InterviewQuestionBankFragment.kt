/*
 * Shows one paged list of interview questions for a job id given at creation, backed by a view
 * model that can be shared, so every result is checked against that id before use.
 * requestQuestionList sets the page in pageInfo and asks the view model for a page. The list
 * observer then fills or extends the adapter, sets the footer's load-more status and shows an
 * error tip when needed. A scroll listener asks for the next page, while the footer click retries
 * the same page. Bottom-sheet actions and collect-state events change single rows.
 */
package com.elvovel.app.florida.modules.question.interviewquestion.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.common.view.NCBottomSheetV2
import com.elvovel.app.florida.databinding.FragmentInterviewQuestionBankLayoutBinding
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.models.api.ShareApi
import com.elvovel.app.florida.modules.question.interviewquestion.adapter.InterviewQueBankListAdapter
import com.elvovel.app.florida.modules.question.interviewquestion.adapter.InterviewQueBankListAdapter.LoadMoreStatus
import com.elvovel.app.florida.modules.question.interviewquestion.model.SubQuestion
import com.elvovel.app.florida.modules.question.interviewquestion.viewmodel.InterviewQuestionBankViewModel
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.event.TopicCollectStateEvent
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.newgeneration.TopicTerminalGenerationActivity
import com.elvovel.app.florida.network.NetUtil
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import unnamed.BottomSheetItem
import unnamed.PagingInfo as PageInfo
import org.greenrobot.eventbus.Subscribe

class InterviewQuestionBankFragment : BaseFragment() {
    private var _binding: FragmentInterviewQuestionBankLayoutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val mBinding get() = _binding!!
    /**
     * The view model comes from an AndroidViewModelFactory, and its results carry a job id, so
     * observers here ignore results that belong to other job ids.
     */
    private val mViewModel: InterviewQuestionBankViewModel by lazy {
        ViewModelProvider(
            this.ac,
            ViewModelProvider.AndroidViewModelFactory.getInstance(this.ac.application)
        ).get(InterviewQuestionBankViewModel::class.java)
    }

    private val mInterviewQueBankAdapter by lazy {
        InterviewQueBankListAdapter(this.context).apply {
            setItemClickListener {
                val intent = Intent(
                    this.context,
                    TopicTerminalGenerationActivity::class.java
                ).apply {
                    // Every extra is passed as a string, including the numeric question and job
                    // ids.
                    putExtra("questionId", it.questionId.toString())
                    putExtra("taId", mQuestionJobId.toString())
                    putExtra("type", "1")
                }
                this.context.startActivity(intent)
            }
            setMoreViewClickListener {
                // isRetry skips both reset and nextPage, so the page that failed is requested
                // again.
                requestQuestionList(isRetry = true)
            }

            // The second sheet item is labelled by collectState: null or anything but 1 gives one
            // label, and 1 gives the other.
            setMoreActionClickListener { question ->
                val bslist = arrayListOf<BottomSheetItem>(
                    BottomSheetItem("分享", 0),
                    BottomSheetItem(
                        if (
                            question.collectState == null ||
                            question.collectState != 1
                        ) "收藏" else "取消收藏", 1
                    )
                )
                NCBottomSheetV2.showListBottomSheet(ac, bslist, null) {
                    if (it.value == 0) {
                        // Share errors are caught and shown as a toast, so a bad name or shareUrl
                        // cannot crash the sheet callback.
                        try {
                            val shareData = JSONObject()
                            shareData.put("title", question.name)
                            shareData.put("link", question.shareUrl)
                            ShareApi.link(shareData, ac, null)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showToast(resources.getString(R.string.error_message_data))
                        }
                    } else if (it.value == 1) {
                        LoginUtils.ensureLoginDo {
                            // The boolean is true when the question is collected now, so the view
                            // model receives the current state to toggle from.
                            mViewModel.changeQuestionFollowState(
                                question,
                                question.collectState == 1
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Stays 0 until processLogic reads the arguments, and it keys the page request, live-data
     * filtering and event matching.
     */
    private var mQuestionJobId = 0

    companion object {
        /**
         * The id travels in the arguments Bundle so that processLogic can read it back under the
         * same "questionJobId" key.
         */
        fun newInstance(questionJobId: Int): InterviewQuestionBankFragment {
            val fragment = InterviewQuestionBankFragment()
            val args = Bundle()
            args.putInt("questionJobId", questionJobId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            FragmentInterviewQuestionBankLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun buildView() {
        mBinding.rvInterviewQueBankList.apply {
            layoutManager = LinearLayoutManager(ac)
            // The guard stops decorations from piling up if buildView runs again on the same
            // RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        parent.adapter?.let {
                            // Every bound child has a position below itemCount, so with 21 items,
                            // positions 0 to 20 each get an 8dp bottom gap.
                            if (parent.getChildAdapterPosition(view) < it.itemCount) {
                                outRect.bottom = DensityUtils.dp2px(ac, 8f)
                            }
                        }
                    }
                })
            }
            adapter = mInterviewQueBankAdapter
        }
    }

    override fun setListener() {
        mBinding.rvInterviewQueBankList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast relies on the LinearLayoutManager set in buildView.
                val lm = (recyclerView.layoutManager as LinearLayoutManager)
                val findLastCompletelyVisibleItemPosition =
                    lm.findLastCompletelyVisibleItemPosition()
                // Load the next page once the last item is fully visible
                if (mInterviewQueBankAdapter.hasMoreFooterView && mInterviewQueBankAdapter.loadMoreStatus != LoadMoreStatus.End
                    && mInterviewQueBankAdapter.loadMoreStatus != LoadMoreStatus.Loading
                    && mInterviewQueBankAdapter.loadMoreStatus != LoadMoreStatus.Fail) {
                    // Fires only when the last adapter position is fully visible; with 21 items
                    // that is position 20.
                    if (mInterviewQueBankAdapter.itemCount - 1 == findLastCompletelyVisibleItemPosition) {
                        // Setting Loading before the request makes later scroll events fail the
                        // status check until the result arrives.
                        mInterviewQueBankAdapter.loadMoreStatus = LoadMoreStatus.Loading
                        requestQuestionList(isLoadMore = true)
                    }
                }
            }
        })
    }

    override fun processLogic() {
        // Null arguments give 0.
        mQuestionJobId = arguments?.getInt("questionJobId") ?: 0

        // When the fragment is not resumed yet, onResume loads the list instead, because the
        // adapter is still empty.
        if (isResumed) {
            requestQuestionList()
        }
    }

    override fun initLiveDataObserver() {
        mViewModel.interviewQueBankListLiveData.observe(this) {
            // Results for other job ids are dropped, which matters when the view model is shared.
            if (it?.first != mQuestionJobId) return@observe

            val data = it.second?.subjectList
            if (data != null) {
                // Only an empty first page counts as no data, and an empty later page just ends
                // paging.
                if (data.isEmpty() && pageInfo.isFirstPage) {
                    showErrorLayout(true)
                    mBinding.rvInterviewQueBankList.visibility = View.GONE
                } else {
                    mBinding.rvInterviewQueBankList.visibility = View.VISIBLE
                }
                // With pageSize 20, a page of 20 items leaves Complete so scrolling can load more,
                // while 7 items sets End.
                if (data.size < pageInfo.pageSize) {
                    mInterviewQueBankAdapter.loadMoreStatus = LoadMoreStatus.End
                } else {
                    mInterviewQueBankAdapter.loadMoreStatus = LoadMoreStatus.Complete
                }
                // The first page replaces the adapter's data and turns the footer on, and later
                // pages append.
                if (pageInfo.isFirstPage) {
                    mInterviewQueBankAdapter.hasMoreFooterView(true)
                    mInterviewQueBankAdapter.setData(data as MutableList<SubQuestion>)
                } else {
                    mInterviewQueBankAdapter.addData(data as MutableList<SubQuestion>)
                }
            } else {
                // A null subjectList shows the error tip on the first page. On later pages it sets
                // Fail, which the scroll listener skips, so only the footer click asks again.
                if (pageInfo.isFirstPage) {
                    showErrorLayout()
                } else {
                    mInterviewQueBankAdapter.loadMoreStatus = LoadMoreStatus.Fail
                }
            }
        }

        mViewModel.interviewQueSiftResult.observe(this) {
            // A new filter result for this job reloads the list from the first page.
            if (it != null && it == mQuestionJobId) {
                requestQuestionList()
            }
        }
    }

    fun showErrorLayout(isNoData: Boolean = false) {
        // Order of checks: no network wins, then isNoData, and otherwise a data error. The message
        // and padding are the same for all three.
        mErrorTip
            .type(
                when {
                    !NetUtil.hasNetwork(MobileApplication.myApplication) -> {
                        ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
                    }

                    isNoData -> {
                        ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA
                    }

                    else -> {
                        ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR
                    }
                }
            )
            .message("暂无题目，看看其他分类吧！")
            .showRefreshButton(false)
            .paddingTop(DensityUtils.dp2px(ac, 50f))
            .into(mBinding.llRoot)
            .hide(arrayListOf(mBinding.rvInterviewQueBankList))
            .show()
    }

    private fun requestQuestionList(isLoadMore: Boolean = false, isRetry: Boolean = false) {
        // Any visible error tip is dismissed before each request.
        mErrorTip.dismiss()
        // Load-more moves the page forward, retry keeps it, and a plain call resets it, so after a
        // reset from page 3, page 1 is asked again.
        if (isLoadMore) {
            pageInfo.nextPage()
        } else {
            if (!isRetry) pageInfo.reset()
        }
        // The filter for this job is read from the view model's interviewQueSift by job id, and
        // may be absent.
        mViewModel.getInterviewQueBankList(mQuestionJobId, mViewModel.interviewQueSift[mQuestionJobId], pageInfo.page, pageInfo.pageSize)
    }

    /**
     * pageSize 20 is both the request size and the threshold the observer uses to decide End.
     */
    private val pageInfo = PageInfo().apply {
        pageSize = 20
    }

    private val mErrorTip by lazy {
        ErrorTip()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is not held, and any later mBinding access
        // throws.
        _binding = null
    }

    @Subscribe
    fun onEvent(event: TopicCollectStateEvent) {
        // Only events for this job id are used, and an id missing from the loaded rows is ignored.
        if (event.tid == mQuestionJobId) {
            val targetItem = mInterviewQueBankAdapter.dataList.find { event.id == it.questionId }
            if (targetItem == null) {
                return
            }
            targetItem.apply {
                // Only the item's field is changed here, and no adapter notification is sent.
                collectState = event.collectState
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // An empty adapter on resume starts a fresh first-page load, which covers the case
        // processLogic skipped.
        if (mInterviewQueBankAdapter.dataList.isEmpty()) {
            requestQuestionList()
        }
    }
}
