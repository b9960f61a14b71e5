/*
 * Base dialog fragment for a bottom sheet whose content comes from subclasses: onCreateView stores
 * getView's result in mRootView and then calls buildView. In onStart the dialog is made
 * non-cancelable, the root view's height is set, and the sheet container gets a
 * ViewPagerBottomSheetBehavior configured from hideAble and peekHeight. A callback on that
 * behavior calls reFindScrollingChild when the sheet expands and dismisses the fragment when it
 * becomes hidden.
 */
package com.elvovel.app.florida.common.view.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R

abstract class ViewPagerBottomSheet : BottomSheetDialogFragment() {

    private var mBottomSheetBehavior: ViewPagerBottomSheetBehavior<View>? = null
    abstract var peekHeight: Int
    /**
     * Null means the root view takes MobileApplication.myApplication.mScreenHeight as its height.
     */
    abstract var maxHeight: Int?
    open var hideAble: Boolean = true
    protected var mRootView: View? = null


    abstract fun buildView()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mRootView is assigned before buildView runs, so subclasses can read it there.
        mRootView = getView(inflater, container, savedInstanceState)
        buildView()
        return mRootView
    }

    abstract fun getView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?


    override fun onStart() {
        super.onStart()
        // Outside taps and back presses cannot close the dialog; it closes only when the behavior
        // reports STATE_HIDDEN.
        dialog?.setCancelable(false) // 点击外部无法取消
        dialog?.setCanceledOnTouchOutside(false)
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        //mRootView 的设定
        val layoutParams = mRootView?.layoutParams
        // If mRootView has no layout params, its height is left unchanged.
        layoutParams?.height = maxHeight ?: MobileApplication.myApplication.mScreenHeight//处理最大高度

        // Without the sheet container, the height above still applies but no behavior, peek height
        // or callback is set.
        if (bottomSheet == null) return
        (bottomSheet.layoutParams as CoordinatorLayout.LayoutParams).behavior = ViewPagerBottomSheetBehavior<View>(requireContext(), null)

        val behavior = ViewPagerBottomSheetBehavior.from(bottomSheet)
        mBottomSheetBehavior = behavior
        behavior.isHideable = hideAble

        behavior.peekHeight = peekHeight    //设置最小高度


        behavior.addBottomSheetCallback(object : ViewPagerBottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // The !! means the fragment's view must still exist whenever the sheet reaches
                    // STATE_EXPANDED.
                    behavior.reFindScrollingChild(view!!.findViewById<LinearLayout>(R.id.ll_live_bottomsheet_root))
                }
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // STATE_HIDDEN can only occur when isHideable, taken from hideAble, is true.
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
