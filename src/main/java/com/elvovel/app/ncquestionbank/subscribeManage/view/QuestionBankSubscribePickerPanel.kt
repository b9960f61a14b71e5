/*
 * Shows a bottom-sheet picker of question-bank subscribe types and reports the confirmed choice
 * over EventBus. `show` builds the panel and passes the tab item and the current selection as
 * fragment arguments. `processLogic` copies that selection into two lists: one the user edits and
 * one kept for resetting. Once the view model publishes a non-null subscribe type, the list
 * adapter is created over the editable list. Closing or submitting posts a
 * `QuestionBankSubscribePickConfirmedEvent` and dismisses the panel, but only when the adapter's
 * selection is non-empty.
 */
package com.elvovel.app.ncquestionbank.subscribeManage.view

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.ncquestionbank.common.entity.QuestionTabItem
import com.elvovel.app.ncquestionbank.databinding.FragmentQuestionbankSubscribePickerBinding
import com.elvovel.app.ncquestionbank.subscribeManage.adapter.QuestionBankSubscribePickerAdapter
import com.elvovel.app.ncquestionbank.subscribeManage.entity.QuestionBankSubscribePickConfirmedEvent
import com.elvovel.app.ncquestionbank.subscribeManage.vm.QuestionBankSubscribePickerVM
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheetDialog
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller
import org.greenrobot.eventbus.EventBus
import unnamed.Dismissible

class QuestionBankSubscribePickerPanel:
    NCBaseFragment<FragmentQuestionbankSubscribePickerBinding, QuestionBankSubscribePickerVM>(),
    Dismissible {

    companion object {

        fun newInstance(
            subscribeType: QuestionTabItem,
            selectedList: List<QuestionTabItem>
        ): QuestionBankSubscribePickerPanel {
            return QuestionBankSubscribePickerPanel().apply {
                arguments = Bundle().apply {
                    putParcelable("subscribeType", subscribeType)
                    // `putParcelableArrayList` requires an `ArrayList`, so the incoming `List` is
                    // copied into one.
                    putParcelableArrayList("selectedList", ArrayList(selectedList))
                }
            }
        }

        fun show(
            manager: FragmentManager,
            item: QuestionTabItem?,
            selectedList: List<QuestionTabItem>
        ) {
            // A null item means nothing can be shown, so no dialog is built.
            if (item == null) return
            // The sheet fills the screen except for a 44dp gap. For example, a 2400px screen at
            // density 3 gives 2400 - 132 = 2268px.
            val bottomSheetDialog = NCBottomSheetDialog
                .withFixedHeight()
                .height(ScreenUtils.getScreenHeight(AppKit.getContext()) - DensityUtils.dp2px(44f, AppKit.getContext()))
                .content(newInstance(item, selectedList))
                .wrapHeight(false)
                .build()
            bottomSheetDialog.show(manager, "QuestionBankSubscribePicker")
        }
    }

    /**
     * The editable selection. The adapter is given this same list object, and the Clear handler
     * refills it in place rather than replacing it.
     */
    private val currentSelection = mutableListOf<QuestionTabItem>()
    /**
     * Snapshot of the selection passed in at open time, used only to restore `currentSelection`.
     */
    private val initialSelection = arrayListOf<QuestionTabItem>()

    /**
     * Assigned only when `subscribeTypeLiveData` emits a non-null value. Every click handler reads
     * it, so it must be set before any button is used.
     */
    private lateinit var rvAdapter: QuestionBankSubscribePickerAdapter

    override fun getCurrent(): QuestionBankSubscribePickerPanel = this@QuestionBankSubscribePickerPanel

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Each non-null emission replaces both the layout manager and the adapter. A null emission
        // leaves the list unchanged.
        mViewModel.subscribeTypeLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                val context = mBinding.rvJobTabManager
                context.layoutManager =
                    LinearLayoutManagerWithSmoothScroller(context.context)
                rvAdapter = QuestionBankSubscribePickerAdapter(
                    it,
                    context.context,
                    currentSelection
                )
                context.adapter = rvAdapter
            }
        }
    }

    override fun processLogic() {
        super.processLogic()
        // Missing arguments give an empty starting selection.
        val list = (arguments?.getParcelableArrayList<QuestionTabItem>("selectedList")
            ?: arrayListOf())
        // Both lists start with the same items but are separate lists, so later edits to
        // `currentSelection` do not affect `initialSelection`.
        currentSelection.addAll(list)
        initialSelection.addAll(list)
    }

    override fun setListener() {
        super.setListener()
        mBinding.ivClose.setOnClickListener {
            // Closing is treated like submitting, so an empty selection keeps the panel open as
            // well.
            confirmSelection(rvAdapter.selectedList)
        }
        // Restores the selection that was passed in when the panel was opened
        mBinding.tvClear.setOnClickListener {
            currentSelection.clear()
            currentSelection.addAll(initialSelection)
            rvAdapter.notifyDataSetChanged()
        }
        mBinding.tvSubmit.setOnClickListener {
            confirmSelection(rvAdapter.selectedList)
        }
    }

    private fun confirmSelection(list: List<QuestionTabItem>) {
        // An empty choice only shows a toast. No event is posted and the panel stays open.
        if (list.isEmpty()) {
            Toaster.showToast("至少选择一个类型")
            return
        }
        EventBus.getDefault().post(
            QuestionBankSubscribePickConfirmedEvent(
                subscribeTypes = list
            )
        )
        dismiss()
    }

    override fun dismiss() {
        // Uses the interface's default `dismiss` implementation directly.
        Dismissible.DefaultImpls.dismiss(this)
    }
}
