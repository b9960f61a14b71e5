/*
 * Shows the browsing history list and adds multi-select deletion, relaying state between two view
 * models. The activity-level view model supplies edit-mode changes and delete requests, which are
 * forwarded to the list view model. The list view model answers by switching checkboxes on or off
 * and by asking for a confirmation dialog. Selection changes flow back the other way: the set goes
 * to the list view model and the count goes to the activity view model. The confirmed choice then
 * runs either a delete-all or a delete-selected call.
 */
package com.elvovel.app.florida.modules.browsingHistory.fragment

import android.os.Bundle
import com.chad.library.adapter.base.BaseBinderAdapter
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.browsingHistory.BrowsingHistroyConstants
import com.elvovel.app.florida.modules.browsingHistory.vm.BrowsingHistoryListViewModel
import com.elvovel.app.florida.modules.browsingHistory.vm.BrowsingHistoryViewModel
import com.elvovel.app.nc_core.common.view.RecyclerViewMultiCheckHelper
import com.elvovel.app.nc_core.databinding.LayoutCommonListBinding
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller
import unnamed.CommonDialog
import unnamed.generateViewModel

class BrowsingHistoryListFragment : NCBaseFragment<LayoutCommonListBinding, BrowsingHistoryListViewModel>() {

    /**
     * Lazily created, so the same helper is reused by bind, by the selection callback and by the
     * edit-status observer.
     */
    private val multiChooseHelper by lazy {
        RecyclerViewMultiCheckHelper()
    }

    /**
     * Obtained with the host activity as owner, so requireActivity throws if this is first read
     * while the fragment is detached.
     */
    protected val acViewModel: BrowsingHistoryViewModel by lazy {
        val activity = requireActivity()
        generateViewModel(activity, activity.application, BrowsingHistoryViewModel::class.java)
    }

    private fun reminderDelete(onConfirm: () -> Unit) {
        // With no context the dialog is skipped silently, and onConfirm runs only when the confirm
        // button is pressed.
        context?.let {
            CommonDialog.with(it)
                    .content("删除后的内容不可恢复，是否要删除?")
                    .confirm("确认") {
                        onConfirm.invoke()
                    }.cancel("取消").show()
        }
    }

    override fun buildView() {
        super.buildView()
        val mbr = mBinding.recyclerView
        mbr.layoutManager = LinearLayoutManagerWithSmoothScroller(mbr.context)
        mbr.addItemDecoration(
                NCDividerDecoration.Builder(mbr.context)
                        .orientation(2)
                        .height(12f)
                        .color(R.color.transparent)
                        .around(NCItemDecorationConfig.Around.START)
                        .build())
        // ac!! throws if the fragment has no activity at this point.
        mbr.setBackgroundColor(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_page_gray_bg, ac!!))


        val refreshLayout = mBinding.refreshLayout
        refreshLayout.setEnableRefresh(true)

        // multi select logic
        mViewModel.initListController(mbr, refreshLayout)
        // Must follow initListController, which creates the adapter; with no controller or adapter
        // the helper gets a fresh empty list unrelated to what is displayed.
        val itemDataList = (mViewModel.getListController()?.adapter as BaseBinderAdapter?)?.data ?: arrayListOf()
        // A 55dp checkbox area with a 4dp margin, converted to pixels for the current screen
        // density.
        val checkAreaWidth = DensityUtils.dp2px(55f, mbr.context)
        val checkMargin = DensityUtils.dp2px(4f, mbr.context)
        multiChooseHelper.bind(mbr,
            RecyclerViewMultiCheckHelper.CheckConfig(
                checkAreaWidth, checkMargin, null, null, itemDataList,
                isSelectedListener = { _, item ->
                    val selectedItems = multiChooseHelper.getSelectedItems()
                    mViewModel.onSelectedItemChanged(selectedItems as? Set<NCCommonItemBean>)
                    acViewModel.selectedEditItemCountChangeLiveData.value = selectedItems.size
                }, isItemEditAbleListener = { item ->
                mViewModel.isItemEditAble(item)
            })
        )
    }

    override fun initLiveDataObserver() {
        acViewModel.editStatusChangeLiveData.observe(this) {
            // it!! throws if a null value is ever posted; the same applies to the delete action
            // below.
            mViewModel.onEditStatusChange(it!!)
        }
        acViewModel.deleteActionLiveData.observe(this) {
            mViewModel.deleteJudge(it!!)
        }
        mViewModel.editStatusChangeLiveData.observe(this) {
            // Every status other than EDITING turns checking off.
            if (it == BrowsingHistroyConstants.EditStatus.EDITING) {
                // enable check
                multiChooseHelper.enableCheck()
            } else {
                multiChooseHelper.disableCheck()
            }
        }
        // The flag picks the delete call, but only after the user confirms in the dialog.
        mViewModel.reminderDeleteLiveData.observe(this) { isDeleteAll ->
            reminderDelete {
                if (isDeleteAll) {
                    mViewModel.deleteAll()
                } else {
                    mViewModel.deleteSelected()
                }
            }
        }
    }

    override fun processLogic() {
        // Gives the list view model the activity view model so the two can share edit and delete
        // state.
        mViewModel.setAcViewModel(acViewModel)
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle.
         */
        fun newInstance() =
                BrowsingHistoryListFragment().apply {
                    arguments = Bundle().apply {
                    }
                }
    }
}
