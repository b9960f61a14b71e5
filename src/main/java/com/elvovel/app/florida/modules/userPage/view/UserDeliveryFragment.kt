package com.elvovel.app.florida.modules.userPage.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.elvovel.app.florida.databinding.FragmentUserDeliveryBinding
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import unnamed.BaseModel
import unnamed.DomainConfig

/**
 * The owner's delivery tab on the user page: one entry per delivery stage (delivered, viewed,
 * passed, unsuitable); tapping one opens the delivery progress page on that stage's tab.
 */
class UserDeliveryFragment : NCBaseFragment<FragmentUserDeliveryBinding, NCBaseViewModel<BaseModel>>() {

    // The view model's type argument is itself generic, which the base class's type lookup skips: it is named here.
    @Suppress("UNCHECKED_CAST")
    override fun createViewModel(): NCBaseViewModel<BaseModel> {
        // The factory uses the activity's application. The cast is unchecked because the class
        // literal has no type argument.
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application))
            .get(NCBaseViewModel::class.java) as NCBaseViewModel<BaseModel>
    }

    override fun setListener() {
        super.setListener()
        // These tab words end up as the tab query value of the progress page, so they must match
        // the names that page uses.
        mBinding.flDelivery.setOnClickListener { openProgress("deliver") }
        mBinding.flCheck.setOnClickListener { openProgress("check") }
        mBinding.flPass.setOnClickListener { openProgress("pass") }
        mBinding.flUnlucky.setOnClickListener { openProgress("unlucky") }
    }

    private fun openProgress(tab: String) {
        // The tab word is appended as it is; all four callers pass fixed ASCII words.
        mViewModel.startWebViewActivity(DomainConfig.nowpickDomain + "/m/resume/deliver/progress-v2?tab=$tab")
    }

    companion object {
        /** resumeComplete: whether the user's resume is complete, kept in the arguments. */
        @JvmStatic
        fun newInstance(uid: Long, resumeComplete: Boolean) = UserDeliveryFragment().apply {
            arguments = Bundle().apply {
                // Both values are kept in the arguments under the keys "uid" and "resumeComplete",
                // which is how they come back after the fragment is recreated.
                putLong("uid", uid)
                putBoolean("resumeComplete", resumeComplete)
            }
        }
    }
}
