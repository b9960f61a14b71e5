/*
 * Base for practice-history list fragments. Subclasses supply a RecyclerView and a refresh layout,
 * and buildView wires the view model's list controller to them together with a multi-select helper
 * over the adapter's items. Selection changes go to the list view model, and their count goes to a
 * home view model obtained from the hosting activity, which also carries filter, edit-mode and
 * delete commands. initLiveDataObserver passes those commands to this fragment's view model and
 * turns its events into navigation or a delete confirmation dialog. processLogic links the two
 * view models.
 */
package com.elvovel.app.ncquestionbank.practiceHistory.fragment

import android.os.Parcelable
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.nc_core.common.view.RecyclerViewMultiCheckHelper
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.ncquestionbank.common.entity.PracticeInfoEntity
import com.elvovel.app.ncquestionbank.practiceHistory.PracticeHistoryConstants
import com.elvovel.app.ncquestionbank.practiceHistory.vm.BasePracticeHistoryListViewModel
import com.elvovel.app.ncquestionbank.practiceHistory.vm.PracticeHistoryHomeViewModel
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout
import com.elvovel.app.router.app.service.APPQuestionBankService
import unnamed.CommonDialog
import net.lucode.hackware.magicindicator.buildins.UIUtil as ScreenUtils
import unnamed.ServiceRouter
import unnamed.generateViewModel

abstract class PracticeHistoryBaseFragment<VB : ViewBinding, VM : BasePracticeHistoryListViewModel<out Parcelable>>: NCBaseFragment<VB, VM>() {
    abstract fun getRecyclerView(): LoadMoreRecyclerView?
    abstract fun getRefreshLayout(): NCRefreshLayout?

    private val multiChooseHelper by lazy {
        RecyclerViewMultiCheckHelper()
    }

    /**
     * The home view model is created from the hosting activity and its application, so the first
     * read needs the fragment to be attached.
     */
    protected val homeViewModel by lazy {
        val activity = requireActivity()
        generateViewModel(activity, activity.application, PracticeHistoryHomeViewModel::class.java)
    }

    private fun reminderDelete(onConfirm: () -> Unit) {
        // Without a context, neither the dialog nor the deletion happens.
        context?.let {
            CommonDialog.with(it)
                .content("删除后的内容不可再恢复，是否要删除")
                .confirm("确认", {
                    onConfirm()
                })
                .cancel("取消")
                .show()
        }
    }

    @CallSuper
    override fun buildView() {
        getRecyclerView()?.let {
            val padding = ScreenUtils.dip2px(context, 12.0)
            it.setPadding(padding, 0, padding, 0)
            val refreshLayout = getRefreshLayout()?.apply {
                setEnableRefresh(true)
            }
            // This must run before listController's adapter is read below.
            mViewModel.initListController(it, refreshLayout)

            val adapter = mViewModel.listController?.adapter as SimpleCementAdapter?
            val dataList = adapter?.dataList ?: arrayListOf()
            val multiCheckCounter = RecyclerViewMultiCheckHelper.CheckConfig(
                DensityUtils.dp2px(55f, context),
                DensityUtils.dp2px(4f, context),
                null,
                null,
                dataList,
                onCheckChanged = { _, _ ->
                    val selectedItems = multiChooseHelper.selectedItems
                    mViewModel.onSelectedItemChanged(selectedItems as? Set<CementModel<*>>)
                    homeViewModel.selectedEditItemCountChangeLiveData.value = selectedItems?.size ?: 0
                }
            ) { item ->
                mViewModel.isItemEditAble(item)
            }
            // Multi-select is bound only when the subclass returns a RecyclerView.
            multiChooseHelper.bind(it, multiCheckCounter)
        }
    }

    override fun initLiveDataObserver() {
        homeViewModel.filterChangeLiveData.observe(this) {
            // The first element of the pair is the practice type, and the inner pair holds two
            // filter values.
            mViewModel.onStatusFilterChange(it.first as PracticeHistoryConstants.PracticeType, it.second.first, it.second.second)
        }
        homeViewModel.editStatusChangeLiveData.observe(this) {
            mViewModel.onEditStatusChange(it.first as PracticeHistoryConstants.PracticeType, it.second as PracticeHistoryConstants.EditStatus)
        }
        mViewModel.editStatusChangeLiveData.observe(this) {
            // Checking is enabled only in EDITING; every other status disables it.
            if (it == PracticeHistoryConstants.EditStatus.EDITING) {
                multiChooseHelper.enableCheck()
            } else {
                multiChooseHelper.disableCheck()
            }
        }
        homeViewModel.deleteActionLiveData.observe(this) {
            mViewModel.deleteJudge(it.first as PracticeHistoryConstants.PracticeType, it.second as Boolean)
        }

        mViewModel.launchPracticePaperTerminalLiveData.observe(this) {
            launchPracticePaperTerminal(it)
        }

        mViewModel.launchPracticePaperResultLiveData.observe(this) {
            // The test id is passed as text, so a missing id becomes the string "null".
            startFlutterActivity("intelliTest/practiceResult", mutableMapOf("tid" to it?.paperExtra?.testId.toString()))
        }
        mViewModel.reminderDeleteLiveData.observe(this) {
            reminderDelete {
                // A null event value deletes with false.
                mViewModel.deleteHistory(it?:false)
            }
        }
    }

    protected open fun launchPracticePaperTerminal(entity: PracticeInfoEntity?) {

        // A missing or non-numeric testId falls back to 0, and the launch is skipped if no service
        // provider is found.
        ServiceRouter.getServiceProvider(APPQuestionBankService::class.java)?.launchPracticePaperTerminal(
            null,
            entity?.paperExtra?.testId?.toIntOrNull() ?: 0
        )

    }

    override fun processLogic() {
        // The list view model receives the shared home view model here, after the fragment's view
        // model exists.
        mViewModel.acViewModel = homeViewModel
    }
}
