/*
 * Edit screen for a list of key–value parameters and a global on/off switch, with the list adapter
 * taken from HybridCommonParamViewModel. The observers mirror the view model's switch state and
 * open an edit/delete menu whenever editLiveData emits. That menu acts on the view model's
 * currEditItem, and the dialogs send their results back through saveEditOrAdd, deleteParam and
 * onOpenStatusChange. Adding and editing share one dialog, chosen by whether an entity is passed.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.test

import android.view.View
import com.elvovel.app.florida.R
import com.elvovel.app.florida.databinding.ActivityHybridTestCommonParamBinding
import com.elvovel.app.florida.modules.hybrid.bridge.test.entity.HybridCommonParamEntity
import com.elvovel.app.florida.modules.hybrid.bridge.test.view.HybridCommonParamViewModel
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheet
import com.elvovel.app.nowcoderuilibrary.dialog.classes.entity.InputInfo
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import com.elvovel.baselib.structure.mvvm.view.BaseMVVMActivity
import unnamed.BottomSheetItem
import unnamed.CommonDialog
import unnamed.CommonMultiInputDialog

class HybridCommonParamEditActivity : BaseMVVMActivity<ActivityHybridTestCommonParamBinding, HybridCommonParamViewModel>() {

    override fun buildView() {
        initToolBar()
        initRv()

    }

    private fun initRv() {
        mBinding.rvList.run {
            layoutManager = LinearLayoutManagerWithSmoothScroller(getAc())
            addItemDecoration(
                NCDividerDecoration.Builder(getAc())
                    .layoutStyleRes(NCItemDecorationConfig.LayoutStyle.LINEAR)
                    .height(1f)
                    .around(NCItemDecorationConfig.Around.ALL)
                    .build()
            )
            adapter = mViewModel.adapter
        }
    }

    private fun initToolBar() {
        mBinding.toolBar.run {
            setTitle("Hybrid公参编辑")
            // The callback receives the tapped icon's tag: "back" closes the screen, and "add"
            // opens the input dialog with no entity, which puts it in add mode.
            setIcons(arrayListOf(
                NCCommonSimpleToolbar.ToolbarIcon(R.drawable.ic_back_black, "back")
            ), arrayListOf(NCCommonSimpleToolbar.ToolbarIcon(R.drawable.ic_plus, "add"))) { TAG, _ ->
                when (TAG) {
                    "back" -> {
                        this@HybridCommonParamEditActivity.finish()
                    }
                    "add" -> showEditDialog()
                }
            }
        }
    }

    override fun getViewBelowStatusBar(): View? {
        return mBinding.root
    }

    override fun initLiveDataObserver() {
        mViewModel.globalSwitchLiveData.observe(this) {
            // A null value shows the switch as off. Setting isChecked to a new state also fires
            // the listener attached in setListener, so a change pushed from the view model is
            // reported back to onOpenStatusChange.
            mBinding.switchOpen.isChecked = it ?: false
        }
        mViewModel.editLiveData.observe(this) {
            showEditMenu()
        }
    }

    private fun showEditMenu() {
        NCBottomSheet.showListBottomSheet(
            getAc(),
            arrayListOf(
                BottomSheetItem(name = "编辑", value = 1),
                BottomSheetItem(name = "删除", value = 2)
            )
        ) {
            when (it.value) {
                1 -> {
                    // If currEditItem is null, showEditDialog gets null and opens in add mode
                    // rather than editing.
                    showEditDialog(mViewModel.currEditItem?.param)
                }
                2 -> {
                    showDeleteConfirm()
                }
            }
        }
    }

    private fun showDeleteConfirm() {
        // No dialog is shown when currEditItem or its param is null; key and value inside the
        // block come from that param.
        mViewModel.currEditItem?.param?.run {
            CommonDialog.with(getAc())
                .content(
                    String.format(
                        "确定删除 '%s = %s' 键值对？",
                        key,
                        value
                    )
                )
                .confirm("删除", { _ ->
                    mViewModel.deleteParam()
                })
                .cancel("取消")
                .show()
        }
    }

    override fun setListener() {
        mBinding.switchOpen.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.onOpenStatusChange(isChecked)
        }
    }


    private fun showEditDialog(commonParamBean: HybridCommonParamEntity? = null) {
        // A non-null entity pre-fills both inputs and labels the confirm button as an update; null
        // leaves the inputs empty for a new entry.
        val isEdit = commonParamBean != null
        CommonMultiInputDialog
            .with(getAc())
            .inputInfoList(mutableListOf(
                InputInfo(commonParamBean?.key, "请输入键").apply { token = 0; maxLines = 1 },
                InputInfo(commonParamBean?.value, "请输入值").apply { token = 1 }
            ))
            .confirm(if (isEdit) "更新" else "新增", { inputResult, _ ->
                mViewModel.saveEditOrAdd(commonParamBean, inputResult!![0].second, inputResult[1].second)
            })
            .cancel("取消")
            .show()
    }
}
