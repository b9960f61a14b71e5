/*
 * Shows a bottom-sheet dialog with a shared frame and a body supplied by a subclass. show() runs a
 * fixed order: setContentView inflates the frame and inserts getSubView and the optional
 * getSubPreView, the sheet behavior is configured, bindViewData fills the views, and then the
 * dialog opens. Subclasses should create their bindings in getSubView, because bindViewData runs
 * afterwards and reads them.
 */
package com.elvovel.app.florida.common.moreactions.board

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.moreactions.model.MoreActionsData
import com.elvovel.app.florida.databinding.MoreActionBaseBoardLayoutBinding
import unnamed.visible

abstract class BaseMoreActionsBoard(protected val data: MoreActionsData, val ac: AppCompatActivity) {

	companion object{
		const val TAG = "BaseMoreActionsBoard"
	}

	/**
	 * Assigned only in setContentView, so reading it before show() throws.
	 */
	lateinit var mBoardBinding: MoreActionBaseBoardLayoutBinding

	val bottomSheetDialog = BottomSheetDialog(ac, R.style.BottomSheetDialog)

	/**
	 * By default the sheet opens fully expanded and skips the collapsed state, so a downward drag
	 * goes straight to hidden.
	 */
	open fun configBottomSheetBehavior(bottomSheetBehavior: BottomSheetBehavior<ViewGroup>) {
		bottomSheetBehavior.skipCollapsed = true
		bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
	}

	fun setContentView() {
		mBoardBinding = MoreActionBaseBoardLayoutBinding.inflate(LayoutInflater.from(ac))
		mBoardBinding.llContentView.addView(getSubView())
		getSubPreView()?.let {
			mBoardBinding.flPreview.visible()
			(it.parent as? ViewGroup)?.removeView(it)
			mBoardBinding.flPreview.addView(it, it.layoutParams)
		}
		bottomSheetDialog.setContentView(mBoardBinding.root)
	}

	open fun show() {
		setContentView()
		// This lookup works only after setContentView, because the dialog wraps the root in its
		// sheet container, and that container carries the BottomSheetBehavior.
		val parentView = mBoardBinding.root.parent as ViewGroup
		val behavior = BottomSheetBehavior.from(parentView)
		behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
			override fun onStateChanged(bottomSheet: View, newState: Int) {
				if (newState == BottomSheetBehavior.STATE_HIDDEN) {
					bottomSheetDialog.dismiss()
				}
			}
			override fun onSlide(bottomSheet: View, slideOffset: Float) {}
		})
		configBottomSheetBehavior(behavior)
		parentView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

		mBoardBinding.tvBoardClose.setOnClickListener {
			bottomSheetDialog.dismiss()
		}

		mBoardBinding.root.setOnClickListener {
			bottomSheetDialog.dismiss()
		}

		bindViewData()
		bottomSheetDialog.show()
	}

	abstract fun getSubView(): View
	protected open fun getSubPreView(): View? = null
	abstract fun bindViewData()
}
