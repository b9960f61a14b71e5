/*
 * Lists the comments on one chat item inside a bottom sheet and lets the user add a new one.
 * newInstance puts the review id and the chat item into the arguments. buildView hands the
 * RecyclerView to the view model's list controller. The add button opens an input dialog that
 * quotes the chat item's content and sends the result to the view model's addComment. The close
 * button calls dismiss(), and getCurrent supplies this fragment for the Dismissible contract.
 */
package com.elvovel.app.florida.modules.interreview.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.elvovel.app.florida.common.view.recyclervew.layoutmanager.LinearLayoutManagerWithSmoothScroller
import com.elvovel.app.florida.databinding.FragmentInterreviewCommentListBinding
import com.elvovel.app.florida.modules.interreview.entity.InterReviewChatItem
import com.elvovel.app.florida.modules.interreview.viewmodel.InterReviewCommentListViewModel
import com.elvovel.app.interreview.widget.InterReviewCommentInputDialog
import com.elvovel.baselib.structure.mvvm.view.BaseMVVMFragment
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheetDialog
import unnamed.Dismissible

class InterReviewCommentListFragment : BaseMVVMFragment<FragmentInterreviewCommentListBinding, InterReviewCommentListViewModel>(), Dismissible {

    companion object {
        fun newInstance(reviewId: String?, chatItem: InterReviewChatItem?) =
            InterReviewCommentListFragment().apply {
                // The chat item goes into the bundle as given and may be null.
                arguments = bundleOf(
                    "reviewId" to reviewId,
                    "chatItem" to chatItem
                )
            }
    }

    override fun buildView() {
        mBinding.rvList.layoutManager = LinearLayoutManagerWithSmoothScroller(context)
        mViewModel.initListController(mBinding.rvList)
    }

    override fun setListener() {
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        mBinding.btnAdd.setOnClickListener {
            // The quote is the chat item's content, so it is null when there is no chat item; the
            // first argument is null as in the chat list.
            val dialog = InterReviewCommentInputDialog.companion.newInstance(null, mViewModel.chatItem?.content).also {
                it.cb = {
                    mViewModel.addComment(it)
                }
            }
            // The fixed-height sheet wraps its height, so it is sized to the input dialog.
            NCBottomSheetDialog.withFixedHeight().wrapHeight(true).content(dialog).build().show(childFragmentManager, null)
        }
    }

    /**
     * Returns this same fragment as the Dismissible content.
     */
    override fun getCurrent(): Fragment = this
}
