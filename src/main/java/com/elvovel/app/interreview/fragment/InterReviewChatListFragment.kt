/*
 * Shows a review's chat list and turns view-model events into sheets and dialogs. The view model
 * emits Unit events that open the item options sheet, the comment input or the role-name dialog.
 * It also emits chat items, which open a full-height comment list for that item. From the options
 * sheet, "edit" starts InterReviewChatEditListActivity. It passes the review from the
 * activity-scoped detail view model, the current page and the selected chat id. Lifting a finger
 * anywhere on the list cancels any open item text-edit menu.
 */
package com.elvovel.app.interreview.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.interreview.InterReviewUtil
import com.elvovel.app.interreview.databinding.FragmentCommonListLoadmoreBinding
import com.elvovel.app.interreview.entity.InterReviewChatItem
import com.elvovel.app.interreview.view.InterReviewChatEditListActivity
import com.elvovel.app.interreview.viewmodel.InterReviewChatListViewModel
import com.elvovel.app.interreview.viewmodel.InterReviewDetailViewModel
import com.elvovel.app.interreview.widget.InterReviewCommentInputDialog
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheet
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheetDialog
import com.elvovel.app.nowcoderuilibrary.dialog.classes.entity.InputInfo
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller
import com.elvovel.baselib.structure.mvvm.view.BaseMVVMFragment
import unnamed.EditRoleNameDialog

class InterReviewChatListFragment : BaseMVVMFragment<FragmentCommonListLoadmoreBinding, InterReviewChatListViewModel>() {

    companion object {
        fun newInstance(reviewId: String?): InterReviewChatListFragment {
            return InterReviewChatListFragment().also {
                val args = Bundle()
                args.putString("reviewId", reviewId)
                it.arguments = args
            }
        }
    }

    /**
     * Scoped to the activity, so this is the same instance other screens in that activity use.
     * Only its review is read here, to pass to the edit screen.
     */
    private val detailViewModel: InterReviewDetailViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)).get(InterReviewDetailViewModel::class.java)
    }

    /**
     * Built once on first use and reused for every rename. Its callback forwards the confirm flag
     * and the entered name to editRoleName.
     */
    private val roleNameDialog: EditRoleNameDialog by lazy {
        EditRoleNameDialog(requireContext()) { confirm, roleName ->
            mViewModel.editRoleName(confirm ,roleName)
        }
    }

    override fun buildView() {
        super.buildView()
        mBinding.recyclerView.also {
            // The padding is given in dp. The bottom value of 143dp is much larger than the others
            // and leaves empty space below the last item.
            it.setPadding(
                DensityUtils.dp2px(ac ?: AppKit.getContext(), 16F),
                DensityUtils.dp2px(ac ?: AppKit.getContext(), 4F),
                DensityUtils.dp2px(ac ?: AppKit.getContext(), 16F),
                DensityUtils.dp2px(ac ?: AppKit.getContext(), 143F)
            )

            it.layoutManager = LinearLayoutManagerWithSmoothScroller(requireContext())
            mViewModel.initListController(it)
        }
    }

    override fun initLiveDataObserver() {
        mViewModel.itemMenuLiveData.observe(this) {
            onItemMenuChanged(it)
        }

        mViewModel.commentListPanelLiveData.observe(this) {
            showCommentPanel(it)
        }

        mViewModel.addCommentPanelLiveData.observe(this) {
            showAddCommentPanel(it)
        }

        mViewModel.editRoleNameLiveData.observe(this) {
            showEditRoleNamePanel(it)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setListener() {
        // The handler always returns false, so the RecyclerView still gets every touch for
        // scrolling and item clicks.
        mBinding.recyclerView.setOnTouchListener { view, event ->
            onListTouch(view, event)
        }
    }

    private fun onListTouch(view: View, event: MotionEvent): Boolean {
        // Only ACTION_UP is handled. The text-edit menu is cancelled each time a touch ends on the
        // list, and all other actions pass through unchanged.
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                mViewModel.cancelItemTextEditMenu()
            }
        }

        return false
    }

    private fun showCommentPanel(item: InterReviewChatItem) {
        // The sheet's fixed height is the full screen height. It hosts a comment list for the
        // emitted item, keyed by this screen's review id.
        NCBottomSheetDialog
            .withFixedHeight()
            .height(ScreenUtils.getScreenHeight(AppKit.getContext()))
            .content(InterReviewCommentListFragment.newInstance(mViewModel.reviewId, item))
            .wrapHeight(false)
            .build().apply {
                show(childFragmentManager, "commentPanel")
            }
    }

    /**
     * The Unit payload carries no data. The emission itself is the signal to open the sheet.
     */
    private fun onItemMenuChanged(data: Unit) {
        showItemOptions()
    }

    private fun showAddCommentPanel(data: Unit) {
        showAddCommentDialog()
    }

    private fun showEditRoleNamePanel(data: Unit) {
        showEditRoleNameDialog()
    }

    private fun showAddCommentDialog() {
        // The input sheet wraps its content height and is seeded with the view model's
        // commentQuote. Text the user submits goes to addComment.
        NCBottomSheetDialog
            .withFixedHeight()
            .wrapHeight(true)
            .content(
                InterReviewCommentInputDialog.companion.newInstance(
                    null,
                    mViewModel.commentQuote
                ).apply {
                    cb = { content ->
                        mViewModel.addComment(content)
                    }
                }
            )
            .build().apply {
                show(childFragmentManager, "addComment")
            }
    }

    private fun showEditRoleNameDialog() {
        roleNameDialog.also {
            // The dialog data is rebuilt on every show, so the input is prefilled with the current
            // eidtingRoleName rather than the text from the last time the dialog was open.
            it.setDialogData(roleNameDialog.defaultConfig.also { data ->
                data.inputInfo = InputInfo(mViewModel.eidtingRoleName)
            })
            it.show()
        }
    }

    private fun showItemOptions() {
        // Nothing is shown while ac is null. Each option's value is read as a String, and a value
        // that matches no branch does nothing.
        ac?.also {
            NCBottomSheet.showListBottomSheet(it, InterReviewUtil.getInterviewChatItemOptions()) { bottomSheetItem ->
                when (bottomSheetItem.value as String) {
                    "edit" -> {
                        // The chatItemId extra is null when mCurrentEditChat or its chat is null.
                        startActivity(
                            Intent(ac, InterReviewChatEditListActivity::class.java)
                                .putExtra("review", detailViewModel.review)
                                .putExtra("page", currPage())
                                .putExtra("chatItemId", mViewModel.mCurrentEditChat?.chat?.id)
                        )
                    }
                    "comment" -> {
                        showAddCommentDialog()
                    }
                    "reRoleName" -> {
                        showEditRoleNameDialog()
                    }
                }
            }
        }
    }

    /**
     * Reads the page number from the list controller's pageInfo. The edit screen gets it as the
     * "page" extra.
     */
    fun currPage(): Int {
        return mViewModel.listController.pageInfo.page
    }
}
