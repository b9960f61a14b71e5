/*
 * Shows one job's list of wrong questions as a page inside the parent fragment's pager. buildView
 * binds mViewModel.listController to the RecyclerView and loads it. The list loads again when the
 * parent's refreshChildLiveData fires while this page is resumed. When launchTerminalLiveData
 * emits, the page sets needRefreshSingleQuestion and opens DoIntelligentActivity in mistake mode
 * for the emitted value. The parent view model is scoped to requireParentFragment, so it is shared
 * with the parent fragment.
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
import com.elvovel.app.ncquestionbank.wrongquestionbook.viewModel.CivilQuestionListViewModel
import com.elvovel.app.ncquestionbank.wrongquestionbook.viewModel.CivilQuestionParentViewModel
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.router.questionBank.page.QuestionBankPageContract

class CivilQuestionListFragment : NCBaseFragment<FragmentWrittenQuestionListBinding, CivilQuestionListViewModel>() {

    /**
     * Resolved on first access, in initLiveDataObserver, so the fragment must already have a
     * parent fragment by then.
     */
    private val parentViewModel by lazy {
        ViewModelProvider(requireParentFragment(), ViewModelProvider.AndroidViewModelFactory.getInstance(ac!!.application))
            .get(CivilQuestionParentViewModel::class.java)
    }

    /**
     * Pages that are not resumed ignore the signal, so a parent refresh reloads only the page
     * currently in front.
     */
    val refreshListObserver = Observer<Boolean> {
        if (isResumed) {
            mViewModel.listController.refreshData()
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // observeForever has no lifecycle owner, so the observer stays registered until
        // onDestroyView removes it.
        parentViewModel.refreshChildLiveData.observeForever(refreshListObserver)
        mViewModel.launchTerminalLiveData.observe(this) {
            // Set before launching so the view model can tell, on return, that a question was
            // opened from this page; a null value is launched as an empty string.
            mViewModel.needRefreshSingleQuestion = true
            DoIntelligentActivity.launch(
                requireContext(),
                QuestionBankPageContract.DoIntelligentTypeEnum.TYPE_MISTAKE,
                it ?: "",
                mViewModel.jobId,
                "",
                extraInfo = JsonUtils.toJsonString(hashMapOf("questionBankType_var" to "专项练习")).toString(),
                tabKey = mViewModel.tabKey
            )
        }
    }

    override fun buildView() {
        super.buildView()
        // Must run before any listController use, including the refreshData call below and the
        // parent refresh observer.
        mViewModel.initListController(mBinding.rvList)
        mBinding.rvList.addItemDecoration(
            NCDividerDecoration.Builder(requireContext())
                .height(12f)
                .build()
        )
        mViewModel.listController.refreshData()
    }

    override fun onDestroyView() {
        // Removed here because the observer was added with observeForever and would otherwise
        // outlive the view.
        parentViewModel.refreshChildLiveData.removeObserver(refreshListObserver)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        Gio.instance.track(
            "wrongQuestionsCollectionView",
            hashMapOf(
                "pageSource_var" to parentViewModel.pageEnter,
                "questionBankType_var" to parentViewModel.tabName,
                "positionType_var" to (argumentsBundle?.getString("jobName") ?: "")
            )
        )
    }

    companion object {
        /**
         * jobName is read back in onResume for tracking; tabKey defaults to empty when not given.
         */
        @JvmStatic
        fun newInstance(jobId: String, jobName: String, tabKey: String = ""): CivilQuestionListFragment {
            val args = Bundle().apply {
                putString("jobId", jobId)
                putString("tabKey", tabKey)
                putString("jobName", jobName)
            }
            return CivilQuestionListFragment().apply {
                arguments = args
            }
        }
    }
}
