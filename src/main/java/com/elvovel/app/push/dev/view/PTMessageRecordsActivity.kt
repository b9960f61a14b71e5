/*
 * Lists cached push records in a RecyclerView driven by PTMessageRecordsVM. buildView sets up the
 * toolbar, a linear layout manager and a thin gray divider, then hands the list and its refresh
 * view to the view model, which handles loading from there. The toolbar's clear action asks the
 * view model to remove every record, but only after the user confirms in a dialog.
 */
package com.elvovel.app.push.dev.view

import android.view.View
import unnamed.CommonDialog
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import com.elvovel.app.push.databinding.ActivityPtMessageRecordsBinding
import com.elvovel.app.push.dev.vm.PTMessageRecordsVM
import com.elvovel.baselib.structure.mvvm.view.BaseMVVMActivity
import com.elvovel.app.nc_core.R as NCCoreR

class PTMessageRecordsActivity: BaseMVVMActivity<ActivityPtMessageRecordsBinding, PTMessageRecordsVM>() {
    override fun buildView() {
        initToolBar()
        mBinding.apply {
            rvList.layoutManager = LinearLayoutManagerWithSmoothScroller(ac)
            // Adds a divider 0.5f high in gray_light between rows.
            rvList.addItemDecoration(
                NCDividerDecoration
                    .Builder(mContext)
                    .height(0.5f)
                    .around(NCItemDecorationConfig.Around.NORMAL)
                    .color(NCCoreR.color.gray_light)
                    .build(),
            )
            // Called after the layout manager and decoration are attached, so the view model
            // receives a fully configured list together with its refresh container.
            mViewModel.initListController(rvList, refresh)
        }
    }

    override fun getViewBelowStatusBar(): View? {
        return mBinding.toolbar
    }

    private fun initToolBar() {
        mBinding.toolbar.setTitle("NCRouter日志")
        mBinding.toolbar.setIcons(
            mutableListOf(
                NCCommonSimpleToolbar.IconOption(
                    NCCoreR.drawable.ic_common_back_black,
                    "back"
                ),

                ),
            mutableListOf(
                NCCommonSimpleToolbar.TextOption("清空", tag = "clear"),
            ),
            onClick = { alias: String?, view: View ->
                if (alias == "back") {
                    finish()
                }
                if (alias == "clear") {
                    CommonDialog.with(ac)
                        .content("确定清空记录？")
                        .cancel("取消")
                        .confirm("确定") {
                            // Runs only on confirm. Cancelling the dialog leaves the records
                            // untouched.
                            mViewModel.clearAll()
                        }
                        .show()
                }
            }
        )
    }
}
