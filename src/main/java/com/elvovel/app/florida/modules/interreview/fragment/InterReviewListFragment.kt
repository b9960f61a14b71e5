/*
 * Shows the list of interview review records in a refreshable, load-more list, with the list logic
 * held by InterReviewListViewModel. buildView hands the RecyclerView and the refresh container to
 * the view model, which creates the list controller that refresh() later uses.
 * initLiveDataObserver turns the view model's events into UI: the progress dialog, a delete
 * confirmation, a low-balance notice, and empty-state changes. Empty-state changes go to the
 * activity-scoped InterReviewHomeViewModel so the host can show or hide its tip.
 */
package com.elvovel.app.florida.modules.interreview.fragment

import androidx.lifecycle.ViewModelProvider
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.view.recyclervew.layoutmanager.LinearLayoutManagerWithSmoothScroller
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.FragmentCommonListLoadmoreWithRefreshBinding
import com.elvovel.app.florida.modules.interreview.viewmodel.InterReviewHomeViewModel
import com.elvovel.app.florida.modules.interreview.viewmodel.InterReviewListViewModel
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.baselib.structure.mvvm.view.BaseMVVMFragment

import unnamed.ConfirmDialog
import unnamed.DialogUtils

/**
 * 面试复盘-记录列表
 */
class InterReviewListFragment : BaseMVVMFragment<FragmentCommonListLoadmoreWithRefreshBinding, InterReviewListViewModel>() {

    /**
     * Scoped to the activity so this fragment shares one InterReviewHomeViewModel instance with
     * its host; lazy so requireActivity runs only when first used after attach.
     */
    private val acViewModel: InterReviewHomeViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application))
            .get(InterReviewHomeViewModel::class.java)
    }

    override fun buildView() {
        super.buildView()
        // Converts dp to px: 16 dp on the left, right and bottom, and 4 dp on the top.
        mBinding.llList.setPadding(DensityUtil.dip2px(ac, 16f), DensityUtil.dip2px(ac, 4f),
            DensityUtil.dip2px(ac, 16f), DensityUtil.dip2px(ac, 16f))
        mBinding.llList.layoutManager = LinearLayoutManagerWithSmoothScroller(context)
        // Creates the view model's list controller; refresh() is a no-op until this has run.
        mViewModel.initListController(mBinding.llList, mBinding.refreshContainer)
    }

    override fun initLiveDataObserver() {
        mViewModel.loadingLiveData.observe(this) {
            if (it) DialogUtils.startProgressDialog(ac) else DialogUtils.closeProgressDialog()
        }
        // Each emitted review id opens a confirmation, and deleteReview runs with that id only if
        // the user confirms.
        mViewModel.deleteAlertLiveData.observe(this) { reviewId ->
            ConfirmDialog.with(requireContext())
                .content("确定删除该面试记录？")
                .confirm(ValuesUtils.getString(R.string.confirm)) {
                    mViewModel.deleteReview(reviewId)
                }
                .cancel(ValuesUtils.getString(R.string.btn_str_cancel))
                .show()
        }
        // The emitted value is ignored, and if ac is null the notice is skipped.
        mViewModel.balanceReminderLiveData.observe(this) {
            ac?.let { it1 ->
                ConfirmDialog.with(it1)
                    .title("复盘余额不足，请明天再来")
                    .confirm("我知道了", null)
                    .show()
            }
        }
        // Forwards the empty flag to the shared activity view model, which owns the empty tip.
        mViewModel.emptyTipLiveData.observe(this) {
            acViewModel.toggleEmptyTip(it)
        }
    }

    /**
     * Safe-call: when the controller is not created yet, nothing is reloaded.
     */
    fun refresh() {
        mViewModel.listController?.refreshData()
    }
}
