/*
 * Shows a bottom sheet that lists the user's resumes and sends the chosen one to a set of jobs.
 * `show` builds the fragment with an arguments bundle holding the resume data and the job IDs, and
 * the view model reads them at init. The confirm button hands off to the view model's
 * `confirmDeliver`. When `deliverResultLiveData` emits true, the sheet passes the job IDs to the
 * caller's callback and dismisses itself.
 */
package com.elvovel.app.nc_nowpick_c.deliver.selectResume

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_nowpick_c.databinding.FragmentDeliverSelectResumeBinding
import com.elvovel.app.nc_nowpick_c.deliver.entity.AvailableResume
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheetDialog
import unnamed.Dismissible

class DeliverSelectResumeFragment : NCBaseFragment<FragmentDeliverSelectResumeBinding, DeliverSelectResumeViewModel>(),
    Dismissible {

    /**
     * Called only after a delivery succeeds, with the job IDs the view model read from the
     * arguments. When it is null, no one is notified.
     */
    var deliverSuccessCallback: ((List<String>) -> Unit)? = null

    override fun getCurrent(): Fragment = this

    override fun buildView() {
        super.buildView()
        mBinding.run {
            rv.apply {
                layoutManager = LinearLayoutManager(context)
                // The view model owns this adapter and fills it in `refreshResumeList`, so the
                // list contents change there, not here.
                adapter = mViewModel.resumeInfoAdapter
            }
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.run {
            deliverResultLiveData.observe(this@DeliverSelectResumeFragment) {
                // A false or null result means the request failed. The sheet stays open so the
                // user can try again.
                if (it == true) {
                    mViewModel.targetJobIds?.let { targetJobIds ->
                        deliverSuccessCallback?.invoke(targetJobIds)
                    }
                    dismiss()
                }
            }
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvConfirm.setOnClickListener {
            mViewModel.confirmDeliver()
        }
    }

    companion object {

        /**
         * These bundle keys must match the ones `DeliverSelectResumeViewModel.onInit` reads, or it
         * gets null.
         */
        private fun createFragment(
            availableResume: AvailableResume,
            targetJobIds: ArrayList<String>,
        ): DeliverSelectResumeFragment {
            return DeliverSelectResumeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("availableResumes", availableResume)
                    putStringArrayList("targetJobIds", targetJobIds)
                }
            }
        }

        fun show(
            fm: FragmentManager,
            availableResume: AvailableResume,
            targetJobIds: ArrayList<String>,
            callback: ((List<String>) -> Unit)? = null
        ) {
            // The fixed height is 596 dp, converted to pixels for the current screen density.
            NCBottomSheetDialog.Builder.withFixedHeight()
                .height(DensityUtils.dp2px(596f, AppKit.getContext()))
                .wrapHeight(true)
                .content(createFragment(availableResume, targetJobIds).apply {
                    // The callback is stored on this instance only, not in the arguments bundle.
                    deliverSuccessCallback = callback
                })
                .build().show(fm, "DeliverSelectResumeFragment")
        }
    }
}
