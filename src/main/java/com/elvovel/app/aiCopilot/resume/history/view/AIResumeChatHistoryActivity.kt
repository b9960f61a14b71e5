/*
 * Shows the saved resume chat history as a list and turns two one-shot events from the view model
 * into screen actions: tapping an entry opens the chat screen for it, and a delete request opens a
 * confirmation dialog. buildView sets up the toolbar and the RecyclerView, then hands the
 * RecyclerView to the view model, which owns paging, item models and click handling. Confirming
 * the dialog calls deleteItem, which reloads the list when the deletion succeeds.
 */
package com.elvovel.app.aiCopilot.resume.history.view

import android.view.View
import com.elvovel.app.aiCopilot.databinding.ActivityAiresumeChatHistoryBinding
import com.elvovel.app.aiCopilot.resume.chat.view.AIResumeHistoryChatActivity
import com.elvovel.app.aiCopilot.resume.history.vm.AIResumeChatHistoryViewModel
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import com.elvovel.baselib.structure.base.view.BaseActivity
import unnamed.CommonDialog

class AIResumeChatHistoryActivity : NCBaseActivity<ActivityAiresumeChatHistoryBinding, AIResumeChatHistoryViewModel>() {

    private val edgeToEdgeConfig = BaseActivity.Edge2edgeConfig(true)

    override fun getEdge2edgeConfig(): BaseActivity.Edge2edgeConfig = edgeToEdgeConfig

    override fun getViewBelowStatusBar(): View? = mBinding.toolbar

    override fun buildView() {
        super.buildView()
        mBinding.toolbar.setTitle("历史记录")
        // Only the "back" id is handled; any other id falls through the when and does nothing.
        mBinding.toolbar.setIcons(
            leftIcons = arrayListOf(
                NCCommonSimpleToolbar.IconOption(R.drawable.backarrow, "back")
            ),
            onClick = { realId, _ ->
                when (realId) {
                    "back" -> finish()
                }
            }
        )
        initRv()
    }

    private fun initRv() {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManagerWithSmoothScroller(ac)
            // The divider is transparent, so it only adds 8 units of empty space between rows.
            addItemDecoration(
                NCDividerDecoration.Builder(ac)
                    .height(8f)
                    .color(R.color.transparent)
                    .build()
            )
        }
        // Called after the layout manager and decoration are set, so the controller the view model
        // builds works on a fully configured view.
        mViewModel.initListController(mBinding.recyclerView)
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.gotoDetailLiveData.observe(this) {
            // Both events are typed as nullable, so a null value is skipped instead of launching
            // or showing anything.
            if (it != null) {
                AIResumeHistoryChatActivity.launch(
                    this, it.id.toString(), it.targetPosition
                )
            }
        }
        mViewModel.deleteLiveData.observe(this) {
            if (it != null) {
                // Back and outside taps are disabled, so the user must choose; cancel does
                // nothing, and confirm passes the captured entity to deleteItem.
                CommonDialog.Builder(this)
                    .title("温馨提示")
                    .content("确定删除该条记录吗？")
                    .confirm("确定") { dialog ->
                        mViewModel.deleteItem(it)
                    }
                    .cancel("取消") { dialog ->
                        // ignore
                    }
                    .backCancelAble(false)
                    .touchOutsideCancelAble(false)
                    .show()
            }
        }
    }
}
