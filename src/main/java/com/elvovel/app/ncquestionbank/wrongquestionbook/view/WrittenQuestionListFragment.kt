/*
 * Shows the wrong-question list for one job inside the parent wrong-question page, and opens the
 * practice screen when the view model emits a question value. It shares a view model scoped to the
 * parent fragment. That view model's refreshChildLiveData tells each list page to reload, and its
 * observer is added with observeForever, so it must be removed in onDestroyView. buildView sets up
 * the list controller on rvList before the first refreshData call.
 */
package com.elvovel.app.ncquestionbank.wrongquestionbook.view

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.ncquestionbank.databinding.FragmentWrittenQuestionListBinding
import com.elvovel.app.ncquestionbank.intelligent.solve.view.DoIntelligentActivity
import com.elvovel.app.ncquestionbank.wrongquestionbook.viewModel.WrittenQuestionListViewModel
import com.elvovel.app.ncquestionbank.wrongquestionbook.viewModel.WrittenQuestionParentViewModel
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.router.questionBank.page.QuestionBankPageContract

class WrittenQuestionListFragment: NCBaseFragment<FragmentWrittenQuestionListBinding,WrittenQuestionListViewModel>() {

    /**
     * Lazy, so the lookup runs on first use; by then the fragment must be nested in a parent
     * fragment and have an activity.
     */
    private val parentViewModel: WrittenQuestionParentViewModel by lazy {
        createParentViewModel()
    }

    /**
     * Scoping the provider to requireParentFragment gives all list pages of one parent the same
     * instance. requireParentFragment throws when there is no parent, and the !! throws if getAc
     * returns null.
     */
    private fun createParentViewModel(): WrittenQuestionParentViewModel {
        return ViewModelProvider(
            requireParentFragment(),
            ViewModelProvider.AndroidViewModelFactory.getInstance(
                getAc()!!.application
            )
        )[WrittenQuestionParentViewModel::class.java]
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        parentViewModel.refreshChildLiveData.observeForever(
            refreshListObserver
        )
        mViewModel.launchTerminalLiveData.observe(this) {
            launchDoIntelligent(it)
        }
    }

    /**
     * Null values are ignored. Otherwise the practice screen opens in mistake mode with the
     * emitted value, this page's jobId and tabKey, two empty strings, and a JSON map that tags the
     * bank type for tracking.
     */
    private fun launchDoIntelligent(it : String?) {
        if (it == null) return
        mViewModel.needRefreshSingleQuestion = true // 记录需要刷新状态
        DoIntelligentActivity.launch(
            requireContext(),
            QuestionBankPageContract.DoIntelligentTypeEnum.TYPE_MISTAKE,
            it,
            mViewModel.jobId,
            "",
            "",
            JsonUtils.toJsonString(hashMapOf("questionBankType_var" to "公司真题")).toString(),
            mViewModel.tabKey,
        )
    }

    /**
     * Kept as a field so the same instance can be passed to removeObserver in onDestroyView.
     */
    val refreshListObserver = Observer<Boolean> {
        refreshListIfResumed(it)
    }

    override fun onDestroyView() {
        parentViewModel.refreshChildLiveData.removeObserver(refreshListObserver)
        super.onDestroyView()
    }

    override fun buildView() {
        super.buildView()
        mViewModel.initListController(mBinding.rvList)
        mBinding.rvList.addItemDecoration(
            NCDividerDecoration.Builder(requireContext()).height(12f).build()
        )
        mViewModel.listController.refreshData()
    }

    /**
     * Reloads only while this fragment is resumed, whatever Boolean the parent emitted.
     */
    private fun refreshListIfResumed(isFromSwipeFinish: Boolean?) {
        if(isResumed){
            mViewModel.listController.refreshData()
        }
    }

    override fun onResume() {
        super.onResume()
        // The event combines the parent view model's pageEnter and tabName with this page's
        // jobName argument, or an empty string when it is absent.
        Gio.track(
            "wrongQuestionsCollectionView",
            hashMapOf(
                "pageSource_var" to parentViewModel.pageEnter,
                "questionBankType_var" to parentViewModel.tabName,
                "positionType_var" to (getArgumentsBundle()?.getString("jobName") ?: "")
            )
        )
    }

    companion object WrittenQuestionListFactory {
        @JvmStatic
        fun newInstance(jobId: String,jobName: String,tabKey: String): WrittenQuestionListFragment {
            val bundle = Bundle()
            bundle.putString("jobId",jobId)
            bundle.putString("tabKey",tabKey)
            bundle.putString("jobName",jobName)
            return WrittenQuestionListFragment().apply {
                arguments = bundle
            }
        }
    }
}
