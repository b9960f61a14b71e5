/*
 * Shows an editable list of chat items, sets up the list and hands it to the view model, and
 * tracks the soft keyboard height. A blank spacer view follows the keyboard so the list can scroll
 * above it. The view model's LiveData drives scrolling to the item being edited and a progress
 * dialog. Callers use modified() and submit() to check for and save pending edits.
 */
package com.elvovel.app.florida.modules.interreview.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.common.view.recyclervew.layoutmanager.LinearLayoutManagerWithSmoothScroller
import com.elvovel.app.florida.databinding.FragmentInterreviewChatitemEditListBinding
import com.elvovel.app.florida.modules.interreview.viewmodel.InterReviewChatEditListViewModel
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.florida.views.widgets.keyboard.KeyboardHeightObserver
import com.elvovel.app.florida.views.widgets.keyboard.KeyboardHeightProvider
import com.elvovel.baselib.structure.mvvm.view.BaseMVVMFragment
import unnamed.DialogUtils

class InterReviewChatEditListFragment : BaseMVVMFragment<FragmentInterreviewChatitemEditListBinding, InterReviewChatEditListViewModel>(),KeyboardHeightObserver {

    override fun buildView() {
        super.buildView()
        // The list gets 16dp padding on the left, right and bottom, and 4dp on top.
        mBinding.llList.setPadding(
            DensityUtil.dip2px(ac,16f),
            DensityUtil.dip2px(ac,4f),
            DensityUtil.dip2px(ac,16f), DensityUtil.dip2px(ac,16f)
        )

        mBinding.llList.layoutManager = LinearLayoutManagerWithSmoothScroller(requireContext())
        mViewModel.initListController(mBinding.llList)
        keyboardHeightProvider = KeyboardHeightProvider(ac)
        // The keyboard provider is started from a posted message, not inside buildView itself.
        mBinding.root.post {
            keyboardHeightProvider.start()
        }
    }

    /**
     * This is set in buildView. onResume, onPause and onDestroy all use it, so buildView must run
     * first.
     */
    private lateinit var keyboardHeightProvider: KeyboardHeightProvider

    override fun initLiveDataObserver() {
        // The scroll is posted so it runs after the work already queued on the main thread.
        mViewModel.openEditItemLiveData.observe(this) {
            mBinding.root.post {
                mBinding.llList.scrollToPosition(it)
            }
        }

        mViewModel.loadingLiveData.observe(this) {
            if(it){
                DialogUtils.startProgressDialog(ac)
            }else{
                DialogUtils.closeProgressDialog()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the provider created in buildView.
        keyboardHeightProvider.close()

    }

    override fun onKeyboardClose() {}
    override fun onKeyboardOpen() {}

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        PalLog.printD("onKeyboardHeightChanged:${height}:${orientation}")
        // The spacer's height is set only when it has no measured height yet and the keyboard is
        // open. For example, a first report of 800 sets it to 800, and later reports do not resize
        // it.
        if(mBinding.vEpmty.height<=0&&height>0){
            mBinding.vEpmty.layoutParams.height = height
        }
        // The spacer is shown while the keyboard height is positive and hidden at 0.
        mBinding.vEpmty.isVisible = height>0
    }

    override fun onPause() {
        super.onPause()
        // Keyboard changes reported while the fragment is paused reach no observer.
        keyboardHeightProvider.setKeyboardHeightObserver(null)
    }

    override fun onResume() {
        super.onResume()
        keyboardHeightProvider.setKeyboardHeightObserver(this)
    }

    /**
     * 是否有内容被修改
     */
    fun modified():Boolean{
        // Pending edits exist whenever the view model's modifiedMap has any entry.
        return  !mViewModel.modifiedMap.isEmpty()
    }

    /**
     * 提交
     */
    fun submit() {
        mViewModel.submit()
    }


    companion object {
        /**
         * Arguments are stored under the keys reviewId, chatItemId and page, and page defaults to
         * 1.
         */
        fun newInstance(reviewId: String?, chatItemId: String?,page:Int = 1) =
            InterReviewChatEditListFragment().apply {
                arguments = Bundle().apply {
                    putString("reviewId", reviewId)
                    putString("chatItemId", chatItemId)
                    putInt("page", page)

                }
            }
    }
}
