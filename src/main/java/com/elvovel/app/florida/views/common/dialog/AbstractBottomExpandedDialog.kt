/*
 * Base class for bottom-sheet dialog fragments that build their content from a binding the
 * subclass supplies and open fully expanded. onCreateDialog inflates the binding, installs it,
 * expands the sheet, then runs the initView and initListener hooks, so subclasses can use mBinding
 * from those hooks onward.
 */
package com.elvovel.app.florida.views.common.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.growingio.android.sdk.autoburry.VdsAgent
import com.elvovel.app.florida.R

abstract class AbstractBottomExpandedDialog<V : ViewBinding> : BottomSheetDialogFragment() {

    protected lateinit var mBinding: V
    private var mBehavior: BottomSheetBehavior<*>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mBinding = viewBinding()
        val dialog = BottomSheetDialog(requireContext(), R.style.TransBgDialogStyle)
        // setContentView must come first because the sheet behavior is looked up on the root's
        // parent, which the dialog supplies when the root is placed in it.
        dialog.setContentView(mBinding.root)
        // Open the sheet fully expanded
        mBehavior = BottomSheetBehavior.from((mBinding.root.parent) as View)
        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        initView()
        initListener()
        return dialog
    }

    fun showNoRepeat(manager: FragmentManager, tag: String?) {
        // Returns without showing when a fragment with this tag is already registered, so repeated
        // calls don't stack duplicate sheets.
        if (manager.findFragmentByTag(tag) != null) return
        super.show(manager, tag)
        VdsAgent.showDialogFragment(this, manager, tag)
    }

    protected open fun initView() {}

    protected open fun initListener() {}

    protected abstract fun viewBinding(): V

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
