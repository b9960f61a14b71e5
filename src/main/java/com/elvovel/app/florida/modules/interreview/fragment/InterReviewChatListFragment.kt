/*
 * Shows the chat list of one interview review and turns the view model's LiveData events into
 * dialogs, bottom sheets and an edit screen. The list is set up in buildView and handed to the
 * view model's list controller. Observers react to loading state, item-menu requests,
 * comment-panel requests, add-comment requests and role-rename requests. The item menu calls the
 * same rename and comment helpers that the view model can trigger directly. The parent view model
 * is scoped to the host activity and supplies the review object passed to the edit activity.
 */
package com.elvovel.app.florida.modules.interreview.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.MotionEvent
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.common.view.NCBottomSheetV2
import com.elvovel.app.florida.common.view.recyclervew.layoutmanager.LinearLayoutManagerWithSmoothScroller
import com.elvovel.app.florida.databinding.FragmentCommonListLoadmoreBinding
import com.elvovel.app.florida.modules.interreview.InterReviewUtil
import com.elvovel.app.florida.modules.interreview.view.InterReviewChatEditListActivity
import com.elvovel.app.florida.modules.interreview.viewmodel.InterReviewChatListViewModel
import com.elvovel.app.florida.modules.interreview.viewmodel.InterReviewDetailViewModel
import com.elvovel.app.interreview.widget.InterReviewCommentInputDialog
import unnamed.EditRoleNameDialog as InterReviewEidtRoleNameDialog
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheetDialog
import com.elvovel.app.nowcoderuilibrary.dialog.classes.entity.InputInfo
import com.elvovel.baselib.structure.mvvm.view.BaseMVVMFragment
import unnamed.DialogUtils

class InterReviewChatListFragment: BaseMVVMFragment<FragmentCommonListLoadmoreBinding, InterReviewChatListViewModel>() {

    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that
     * activity; lazy, so first access needs an attached activity.
     */
    private val mParentViewModel: InterReviewDetailViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application))
            .get(InterReviewDetailViewModel::class.java)
    }

    override fun buildView() {
        super.buildView()
        // Padding values 16, 4, 16, 143 go through DensityUtil.dip2px for left, top, right, bottom
        // in that order.
        mBinding.llList.setPadding(DensityUtil.dip2px(ac, 16f), DensityUtil.dip2px(ac, 4f), DensityUtil.dip2px(ac, 16f), DensityUtil.dip2px(ac, 143f))
        mBinding.llList.layoutManager = LinearLayoutManagerWithSmoothScroller(requireContext())
        // Must run after the layout manager is set, because the controller receives the already
        // configured RecyclerView.
        mViewModel.initListController(mBinding.llList)
    }

    override fun initLiveDataObserver() {
        // Every observer uses the fragment as lifecycle owner, so events only arrive while it is
        // started.
        mViewModel.loadingLiveData.observe(this) {
            if (it) DialogUtils.startProgressDialog(ac) else DialogUtils.closeProgressDialog()
        }
        mViewModel.itemMenuLiveData.observe(this) {
            showItemMenu()
        }

        mViewModel.commentListPanelLiveData.observe(this) {
            // Fixed-height sheet as tall as the stored screen height; the emitted value is passed
            // as the chat item whose comments are listed.
            val dialog = NCBottomSheetDialog.withFixedHeight()
                .height(MobileApplication.myApplication.mScreenHeight).content(
                    InterReviewCommentListFragment.newInstance(mViewModel.reviewId, it)).wrapHeight(false)
                .build()
            dialog.show(childFragmentManager, "commentPanel")
        }

        mViewModel.addCommentPanelLiveData.observe(this) {
            showAddCommentDialog()
        }

        mViewModel.editRoleNameLiveData.observe(this) {
            showEditRoleNameDialog()
        }
    }

    /**
     * The page comes from the list controller's paging info and is forwarded to the edit screen so
     * it can open at the same page.
     */
    fun currPage(): Int {
        return mViewModel.listController.pageInfo.page
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setListener() {
        // Returns false so the touch is not consumed and the list still scrolls and clicks; only a
        // lifted finger closes the text edit menu.
        mBinding.llList.setOnTouchListener { _, ev ->
            if (MotionEvent.ACTION_UP == ev.action) mViewModel.cancelItemTextEditMenu()
            false
        }
    }

    private fun showItemMenu() {
        ac?.let {
            // Option values other than the three handled below do nothing.
            NCBottomSheetV2.showListBottomSheet(it, InterReviewUtil.getInterviewChatItemOptions()) { item ->
                when(item.value as String) {
                    "reRoleName" -> { // 重命名角色
                        showEditRoleNameDialog()
                    }
                    "comment" -> {
                        showAddCommentDialog()
                    }

                    "edit" -> {
                        // The chat item id is null when no chat is being edited, and it is still
                        // put as an extra.
                        startActivity(Intent(ac, InterReviewChatEditListActivity::class.java)
                            .putExtra("review", mParentViewModel.review)
                            .putExtra("page", currPage())
                            .putExtra("chatItemId", mViewModel.mCurrentEditChat?.chat?.id) )
                    }
                }
            }
        }
    }

    private fun showEditRoleNameDialog() {
        // The single lazily built dialog is reused, so its input is reset to the current role name
        // before every show.
        editRoleNameDialog.setDialogData(editRoleNameDialog.defaultConfig.also {
            it.inputInfo = InputInfo(mViewModel.getEidtingRoleName())
        })
        editRoleNameDialog.show()
    }

    private fun showAddCommentDialog() {
        // The first argument is null and the quote comes from the view model.
        val dialog = InterReviewCommentInputDialog.companion.newInstance(null, mViewModel.getCommentQuote()).also {
            // Inside the callback, it is the submitted comment, not the dialog.
            it.cb = {
                mViewModel.addComment(it)
            }
        }
        NCBottomSheetDialog.withFixedHeight().wrapHeight(true).content(dialog).build().show(childFragmentManager, null)
    }

    /**
     * Built once per fragment on first use; its callback forwards the flag and the new name to the
     * view model.
     */
    private val editRoleNameDialog by lazy {
        InterReviewEidtRoleNameDialog(requireContext()) { isVictorian, roleName ->
            mViewModel.editRoleName(isVictorian, roleName)
        }
    }

    companion object {
        /**
         * The review id is stored under "reviewId"; a null id is stored as null.
         */
        fun newInstance(reviewId: String?): InterReviewChatListFragment {
            return InterReviewChatListFragment().apply {
                arguments = bundleOf("reviewId" to reviewId)
            }
        }
    }
}
