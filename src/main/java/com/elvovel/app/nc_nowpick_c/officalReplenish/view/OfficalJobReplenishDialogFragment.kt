/*
 * Hosts the replenish list inside a bottom sheet. show finds the current activity and builds a
 * collapsible sheet that peeks at three quarters of the screen height and can grow to full height.
 * It fills the sheet with a fragment from newInstance, which stores the scene and first entity
 * under the "scene" and "first" argument keys that the view model reads back. buildView sets up
 * the recycler and passes it to the view model's bindList, which owns all loading. The close icon
 * dismisses the sheet.
 */
package com.elvovel.app.nc_nowpick_c.officalReplenish.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_nowpick_c.databinding.FragmentOfficalReplenishListBinding
import com.elvovel.app.nc_nowpick_c.officalReplenish.OfficalExposureReplenishManager
import com.elvovel.app.nc_nowpick_c.officalReplenish.enitity.OfficalReplenishEntity
import com.elvovel.app.nc_nowpick_c.officalReplenish.vm.OfficalJobReplenishListViewModel
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheetDialog
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller
import unnamed.Dismissible

class OfficalJobReplenishDialogFragment : NCBaseFragment<FragmentOfficalReplenishListBinding, OfficalJobReplenishListViewModel>(), Dismissible {
    companion object {
        fun newInstance(scene: OfficalExposureReplenishManager.OfficalExposureReplenishScene?, first: OfficalReplenishEntity?): OfficalJobReplenishDialogFragment {
            return OfficalJobReplenishDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("scene", scene)
                    putParcelable("first", first)
                }
            }
        }

        /**
         * Returns null and shows nothing when the current activity is missing or is not a
         * FragmentActivity.
         */
        fun show(scene: OfficalExposureReplenishManager.OfficalExposureReplenishScene, first: OfficalReplenishEntity?= null) =
            (ActivityManager.getCurrentActivity() as? FragmentActivity)?.let {
                val dialog = NCBottomSheetDialog.withCollapsibleHeight()
                    .expend(false)
                    .maxHeight(ScreenUtils.getScreenHeight(it))
                    .peekHeight((ScreenUtils.getScreenHeight(it) * 0.75).toInt())
                    .content(newInstance(scene, first))
                    .build()
                dialog.show(it.supportFragmentManager, "OfficalJobReplenishListFragment")
                return@let dialog
            }
    }

    /**
     * Satisfies Dismissible by returning this fragment itself.
     */
    override fun getCurrent(): Fragment = this

    override fun buildView() {
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManagerWithSmoothScroller(ac)
            // Uses a transparent 12-unit divider at the END position, so it adds spacing between
            // rows without any visible line.
            addItemDecoration(
                NCDividerDecoration.Builder(requireContext())
                    .height(12f)
                    .around(NCItemDecorationConfig.Around.END)
                    .color(com.elvovel.app.nowcoderuilibrary.R.color.transparent)
                    .build()
            )
            // The view model's listController stays null until this call, and its processLogic
            // refresh is skipped if this has not run yet.
            mViewModel.bindList(this)
        }
    }

    override fun setListener() {
        mBinding.closeIcon.setOnClickListener {
            dismiss()
        }
    }

}
