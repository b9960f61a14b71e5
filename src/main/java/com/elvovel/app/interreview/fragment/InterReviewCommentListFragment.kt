/*
 * Lists the comments on a single chat item and lets the user add one. The fragment is built to sit
 * inside a bottom sheet, and it reports itself through Dismissible so the close button can dismiss
 * the sheet. The add button opens a comment input quoting the chat item's content, and the
 * submitted text goes to the view model's addComment. The review id and chat item travel in the
 * fragment arguments.
 */
package com.elvovel.app.interreview.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elvovel.app.interreview.databinding.FragmentInterreviewCommentListBinding
import com.elvovel.app.interreview.entity.InterReviewChatItem
import com.elvovel.app.interreview.viewmodel.InterReviewCommentListViewModel
import com.elvovel.app.interreview.widget.InterReviewCommentInputDialog
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheetDialog
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller
import com.elvovel.baselib.structure.mvvm.view.BaseMVVMFragment
import unnamed.Dismissible

class InterReviewCommentListFragment : BaseMVVMFragment<FragmentInterreviewCommentListBinding, InterReviewCommentListViewModel>(), Dismissible {

    companion object {
        /**
         * The chat item is stored with putParcelable, so it travels in the arguments as a
         * Parcelable. Either value may be null.
         */
        fun newInstance(reviewId: String?, chatItem: InterReviewChatItem?): InterReviewCommentListFragment {
            return InterReviewCommentListFragment().also {
                val args = Bundle()
                args.putString("reviewId", reviewId)
                args.putParcelable("chatItem", chatItem)
                it.arguments = args
            }
        }
    }

    override fun buildView() {
        mBinding.rvList.also {
            // The layout manager is set before the list controller is given the RecyclerView.
            it.layoutManager = LinearLayoutManagerWithSmoothScroller(context)
            mViewModel.initListController(it)
        }
    }

    override fun setListener() {
        mBinding.ivClose.setOnClickListener {
            // Dismissal goes through Dismissible and acts on the fragment returned by getCurrent.
            dismiss()
        }

        mBinding.btnAdd.setOnClickListener {
            // The input sheet wraps its height and quotes the chat item's content, which is null
            // if chatItem is null. The typed text is passed to addComment.
            NCBottomSheetDialog
                .withFixedHeight()
                .wrapHeight(true)
                .content(
                    InterReviewCommentInputDialog.companion.newInstance(
                        null,
                        mViewModel.chatItem?.content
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

    }

    /**
     * Returns this fragment as the one that dismiss() closes.
     */
    override fun getCurrent(): Fragment {
        return this
    }
}
