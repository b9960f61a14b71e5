/*
 * Shows one review's chat items in an editable list and keeps the list in step with the view
 * model. The list gets a dp-based padding and a smooth-scrolling layout manager before it is
 * handed to the view model's list controller. Each value from openEditItemLiveData is taken as a
 * list position, and the list scrolls to it. The host asks modified() whether any edit is pending
 * and calls submit() to send the edits.
 */
package com.elvovel.app.interreview.fragment

import android.os.Bundle
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.interreview.databinding.FragmentInterreviewChatitemEditListBinding
import com.elvovel.app.interreview.viewmodel.InterReviewChatEditListViewModel
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller
import com.elvovel.baselib.structure.mvvm.view.BaseMVVMFragment

class InterReviewChatEditListFragment : BaseMVVMFragment<FragmentInterreviewChatitemEditListBinding, InterReviewChatEditListViewModel>()  {

    companion object {
        /**
         * Stores the three values in the arguments under the keys "reviewId", "chatItemId" and
         * "page". The page defaults to 1 when the caller leaves it out.
         */
        fun newInstance(reviewId: String?, chatItemId: String?, page: Int = 1): InterReviewChatEditListFragment {
            return InterReviewChatEditListFragment().also {
                val bundle = Bundle()
                bundle.putString("reviewId", reviewId)
                bundle.putString("chatItemId", chatItemId)
                bundle.putInt("page", page)
                it.arguments = bundle
            }
        }
    }

    override fun buildView() {
        super.buildView()
        mBinding.list.also {
            // Each padding value is in dp and is converted to px. When ac is null, the application
            // context is used instead.
            it.setPadding(
                DensityUtils.dp2px(ac ?: AppKit.getContext(), 16F),
                DensityUtils.dp2px(ac ?: AppKit.getContext(), 4F),
                DensityUtils.dp2px(ac ?: AppKit.getContext(), 16F),
                DensityUtils.dp2px(ac ?: AppKit.getContext(), 16F)
            )

            it.layoutManager = LinearLayoutManagerWithSmoothScroller(requireContext())
            mViewModel.initListController(it)
        }
    }

    override fun initLiveDataObserver() {
        mViewModel.openEditItemLiveData.observe(this) {
            onOpenEditItemChanged(it)
        }
    }

    private fun onOpenEditItemChanged(integer: Int) {
        // Posting defers the scroll to a later turn of the main thread's queue. Layout work that
        // is already queued, such as laying out newly delivered items, runs first.
        mBinding.root.post {
            scrollToEditItem(integer)
        }
    }

    private fun scrollToEditItem(integer: Int) {
        mBinding.list.scrollToPosition(integer)
    }



    /**
     * True as soon as modifiedMap holds at least one entry. An empty map means nothing has been
     * edited.
     */
    fun modified(): Boolean {
        return !mViewModel.modifiedMap.isEmpty()
    }

    fun submit() {
        mViewModel.submit()
    }

}
