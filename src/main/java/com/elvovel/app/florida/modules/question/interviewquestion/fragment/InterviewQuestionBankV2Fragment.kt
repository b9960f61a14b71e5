/*
 * Shows a paged list of interview questions held by InterviewQuestionBankListViewModel and opens a
 * question detail screen when an item is picked. The job id travels as the "questionJobId"
 * argument from newInstance and is copied into the list view model in processLogic.
 * setQuestionJobId can replace it later, and onSiftChange forwards filter changes. The view
 * model's load-more status drives the list footer, and each load-more trigger calls
 * loadData(false). When the detail screen returns, the home view model built from the host
 * activity refreshes the latest test info.
 */
package com.elvovel.app.florida.modules.question.interviewquestion.fragment

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.elvovel.app.florida.common.gio.GIOParams
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.databinding.FragmentInterviewQuestionBankV2LayoutBinding
import com.elvovel.app.florida.modules.question.interviewquestion.viewmodel.InterviewQuestionBankHomeViewModel
import com.elvovel.app.florida.modules.question.interviewquestion.viewmodel.InterviewQuestionBankListViewModel
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.newgeneration.TopicTerminalGenerationActivity
import com.elvovel.app.flutterbusiness.event.InterviewQueSiftData
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller
import com.elvovel.baselib.structure.mvvm.view.BaseMVVMFragment
import unnamed.generateViewModel

class InterviewQuestionBankV2Fragment : BaseMVVMFragment<FragmentInterviewQuestionBankV2LayoutBinding, InterviewQuestionBankListViewModel>() {
    /**
     * The lazy value is computed once on first access. If ac is null at that moment, null is kept,
     * and every later refresh through the launcher callback is skipped.
     */
    private val mAcViewModel by lazy { ac?.let { it.generateViewModel(it.application, InterviewQuestionBankHomeViewModel::class.java) } }
    /**
     * registerForActivityResult must run before the fragment is created, which is why it is a
     * field initializer. The callback ignores the result code and data, so it refreshes after any
     * return.
     */
    private val gotoQuestionDetailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            mAcViewModel?.getLatestTestInfo()
        }

    companion object {
        /**
         * A null id is stored as-is, and processLogic then leaves the view model's current id
         * unchanged.
         */
        fun newInstance(questionJobId: String?): InterviewQuestionBankV2Fragment {
            return InterviewQuestionBankV2Fragment().apply {
                arguments = Bundle().apply {
                    putString("questionJobId", questionJobId)
                }
            }
        }
    }

    override fun buildView() {
        mBinding.rvList.layoutManager = LinearLayoutManagerWithSmoothScroller(context)
        mBinding.rvList.adapter = mViewModel.adapter
    }

    override fun initLiveDataObserver() {
        // Only Loading and Fail get their own footer states; every other status is shown as
        // complete.
        mViewModel.loadMoreStatusLiveData.observe(this) {
            when (it) {
                LoadMoreStatus.Loading -> mBinding.rvList.setLoadMoreStart()
                LoadMoreStatus.Fail -> mBinding.rvList.setLoadMoreFailed()
                else -> mBinding.rvList.setLoadMoreComplete()
            }
        }
        mViewModel.gotoQuesDetailLiveData.observe(this) {
            // taId carries the list-level job id, while subjectTagId and questionId come from the
            // emitted item; questionId is sent as a string and type is always "1".
            gotoQuestionDetailLauncher.launch(
                Intent(context, TopicTerminalGenerationActivity::class.java)
                    .putExtra("taId", mViewModel.questionJobId)
                    .putExtra("subjectTagId", it.parentTagId)
                    .putExtra("questionId", it.questionId.toString())
                    .putExtra("type","1")
            )
            // The tracking event is sent after the launch. The page name comes from a "source"
            // argument that newInstance does not put.
            val param = GIOParams().put("questionBankType_var", "面试题库")
                .put("platform_var", "app")
                .put("pageName_var", StringUtil.check(arguments?.getString("source"))).get()
            Gio.track("testPaperClick",param)
        }
    }

    fun onSiftChange(data: InterviewQueSiftData?) {
        mViewModel.onSiftChanged(data)
    }

    override fun processLogic() {
        // A missing or null argument keeps the view model's existing questionJobId.
        arguments?.getString("questionJobId")?.let {
            mViewModel.questionJobId = it
        }
    }

    override fun setListener() {
        mBinding.rvList.setOnLoadMoreListener {
            mViewModel.loadData(false)
        }
    }

    /**
     * Null and empty ids are ignored, so the non-null assertion below is reached only after the
     * emptiness check.
     */
    fun setQuestionJobId(targetId: String?) {
        if (!StringUtil.isEmpty(targetId)) {
            mViewModel.questionJobId = targetId!!
        }
    }
}
