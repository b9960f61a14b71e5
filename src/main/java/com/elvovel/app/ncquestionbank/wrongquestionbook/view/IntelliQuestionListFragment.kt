/*
 * Shows one job's question list inside the parent wrong-question page and opens the practice
 * screen for a question the view model picks. The list adapter and data come from this fragment's
 * own view model. A second view model is scoped to the parent fragment and shared by every sibling
 * list page, and its refresh signal makes only the currently resumed page reload. That parent
 * observer is attached with observeForever, so it must be removed by hand in onDestroyView.
 */
package com.elvovel.app.ncquestionbank.wrongquestionbook.view

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.ncquestionbank.databinding.FragmentIntelliQuestionListBinding
import com.elvovel.app.ncquestionbank.intelligent.solve.view.DoIntelligentActivity
import com.elvovel.app.ncquestionbank.wrongquestionbook.viewModel.IntelliQuestionListViewModel
import com.elvovel.app.ncquestionbank.wrongquestionbook.viewModel.IntelliQuestionParentViewModel
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.router.questionBank.page.QuestionBankPageContract

class IntelliQuestionListFragment : NCBaseFragment<FragmentIntelliQuestionListBinding, IntelliQuestionListViewModel>() {
    /**
     * Created on first access, from initLiveDataObserver or onResume, so the parent fragment and
     * ac must both be available by then.
     */
    private val parentViewModel by lazy { createParentViewModel() }

    companion object {
        @JvmStatic
        fun newInstance(jobId: String, jobName: String, tabKey: String): IntelliQuestionListFragment {
            return IntelliQuestionListFragment().apply {
                arguments = Bundle().apply {
                    putString("jobId", jobId)
                    putString("tabKey", tabKey)
                    putString("jobName", jobName)
                }
            }
        }
    }

    private fun createParentViewModel(): IntelliQuestionParentViewModel {
        // The !! throws if ac is null at the time the view model is first needed.
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(ac!!.application)
        // Scoping to the parent fragment makes every list page under the same parent receive one
        // shared instance.
        return ViewModelProvider(
            requireParentFragment(),
            factory
        ).get(IntelliQuestionParentViewModel::class.java)
    }

    override fun buildView() {
        super.buildView()
        with(mBinding.rvQuestion) {
            adapter = mViewModel.simpleCementAdapter
            // A transparent 12-high divider only adds vertical spacing between items.
            addItemDecoration(
                NCDividerDecoration.Builder(context)
                    .height(12f)
                    .color(R.color.transparent)
                    .build()
            )
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // observeForever ignores this fragment's lifecycle, so the same observer instance has to
        // be removed in onDestroyView.
        parentViewModel.refreshChildLiveData.observeForever(refreshListObserver)
        // 跳转终端
        mViewModel.launchTerminalLiveData.observe(this) {
            launchDoIntelligent(it)
        }
    }

    private fun launchDoIntelligent(questionAndQid: Pair<String?, String?>?) {
        // The flag is set before the activity starts so the view model can read it once this page
        // is shown again.
        mViewModel.needRefreshSingleQuestion = true
        // A null pair or null element falls back to an empty string, and the pair's second element
        // is passed ahead of the job id and its first after it.
        DoIntelligentActivity.launch(
            requireContext(),
            QuestionBankPageContract.DoIntelligentTypeEnum.TYPE_MISTAKE,
            questionAndQid?.second ?: "",
            mViewModel.jobId,
            questionAndQid?.first ?: "",
            extraInfo = JsonUtils.toJsonString(hashMapOf("questionBankType_var" to "专项练习")).toString(),
            tabKey = mViewModel.tabKey
        )
    }

    /**
     * Held in a field so the exact instance given to observeForever can be removed later.
     */
    val refreshListObserver = Observer<Boolean?> {
        onRefreshChildChanged(it)
    }

    private fun onRefreshChildChanged(refresh: Boolean?) {
        // The emitted value is ignored. Pages the pager keeps alive but not resumed skip the
        // reload, so only the visible page fetches.
        if (isResumed) {
            mViewModel.loadQuestionList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Uses the jobName argument set in newInstance, or an empty string if the argument is
        // missing.
        val jobName = argumentsBundle?.getString("jobName") ?: ""
        Gio.track(
            "wrongQuestionsCollectionView", hashMapOf(
                "pageSource_var" to parentViewModel.pageEnter,
                "questionBankType_var" to parentViewModel.tabName,
                "positionType_var" to jobName
            )
        )
    }

    override fun onDestroyView() {
        // Removed before super tears down the view.
        parentViewModel.refreshChildLiveData.removeObserver(refreshListObserver)
        super.onDestroyView()
    }
}
