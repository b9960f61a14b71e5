/*
 * Shows the interview review list with pull-to-refresh and load-more, and turns its view model's
 * events into dialogs. buildView pads the list and gives it a smooth-scrolling linear layout. It
 * then passes the list and the refresh container to the view model, which builds the list
 * controller. initLiveDataObserver connects four LiveData streams to a progress dialog, a delete
 * confirmation, a balance dialog and the empty-tip state. The empty-tip state is passed on to a
 * home view model that belongs to the activity. refresh() reloads through the list controller, so
 * it has an effect only after buildView has run.
 */
package com.elvovel.app.interreview.fragment

import androidx.lifecycle.ViewModelProvider
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.FragmentCommonListLoadmoreWithRefreshBinding
import com.elvovel.app.interreview.viewmodel.InterReviewHomeViewModel
import com.elvovel.app.interreview.viewmodel.InterReviewListViewModel
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller
import com.elvovel.baselib.structure.mvvm.view.BaseMVVMFragment
import unnamed.CommonDialog
import unnamed.DialogUtil

/**
 * @description 面试列表
 */
class InterReviewListFragment :
    BaseMVVMFragment<FragmentCommonListLoadmoreWithRefreshBinding, InterReviewListViewModel>() {

    /**
     * Scoped to the host activity, so this fragment and the activity share one
     * InterReviewHomeViewModel instance; lazy because requireActivity() throws before the fragment
     * is attached.
     */
    private val homeViewModelLazy = lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        )[InterReviewHomeViewModel::class.java]
    }
    private val homeViewModel by homeViewModelLazy


    override fun buildView() {
        super.buildView()
        // Left, top, right and bottom padding in dp, converted to pixels. When ac is null,
        // AppKit.context is used for the conversion.
        mBinding.llList.setPadding(
            DensityUtils.dp2px(ac?: AppKit.context, 16f),
            DensityUtils.dp2px(ac?: AppKit.context, 4f),
            DensityUtils.dp2px(ac?: AppKit.context, 16f),
            DensityUtils.dp2px(ac?: AppKit.context, 16f)
        )
        mBinding.llList.layoutManager = LinearLayoutManagerWithSmoothScroller(context)
        // Creates the listController that refresh() uses; before this call, refresh() does nothing
        // because of the safe call.
        mViewModel.initListController(mBinding.llList,mBinding.refreshContainer)
    }

    override fun initLiveDataObserver() {
        // Each observer uses the fragment as its lifecycle owner, so events are delivered only
        // while the fragment is at least started.
        mViewModel.loadingLiveData.observe(this) {
            onLoadingChanged(it)
        }
        mViewModel.deleteAlertLiveData.observe(this) {
            showDeleteConfirm(it)
        }
        mViewModel.balanceReminderLiveData.observe(this) {
            showBalanceNotEnough(it)
        }
        mViewModel.emptyTipLiveData.observe(this) {
            onEmptyTipChanged(it)
        }
    }

    private fun onLoadingChanged(it: Boolean) {
        if (it) {
            DialogUtil.startProgressDialog(ac)
        } else {
            DialogUtil.closeProgressDialog()
        }
    }

    /**
     * The id is passed to deleteReview unchanged, even when it is null, and only if the user
     * confirms; cancel just closes the dialog.
     */
    private fun showDeleteConfirm(interReviewHistoryID: String?) {
        CommonDialog.with(requireContext())
            .content("确定删除该面试记录？")
            .confirm(ValuesUtils.getString(com.elvovel.app.nc_core.R.string.btn_str_confirm)) {
                mViewModel.deleteReview(interReviewHistoryID)
            }
            .cancel(ValuesUtils.getString(com.elvovel.app.nc_core.R.string.btn_str_cancel))
            .show()
    }

    /**
     * The Unit payload carries no data, and each emission shows one dialog; nothing is shown when
     * ac is null.
     */
    private fun showBalanceNotEnough(it: Unit?) {
        ac?.let {
            CommonDialog.with(it)
                .title("复盘余额不足，请明天再来")
                .confirm("我知道了", null)
                .show()
        }
    }

    /**
     * Only the home view model is updated here; this fragment draws no empty tip itself.
     */
    private fun onEmptyTipChanged(it: Boolean) {
        getHomeViewModel().toggleEmptyTip(it)
    }

    fun refresh(){
        mViewModel.listController?.refreshData()
    }
    private fun getHomeViewModel() = homeViewModel

}
