/*
 * Shows log-off reasons from the activity-scoped AccountLogOffViewModel as radio buttons, tracks
 * the chosen reason id, and submits it with free text and the phone and code from the fragment
 * arguments. Reasons are requested on every onResume, and the reasons observer rebuilds the radio
 * group each time data arrives. The check listener and the observer both write selectId, and
 * submit reads it. When submitting succeeds, a dialog is shown, and dismissing it triggers a back
 * press on the host activity.
 */
package com.elvovel.app.florida.modules.logoff.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.lifecycle.ViewModelProvider

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.R
import com.elvovel.app.florida.databinding.FragmentAccountLogoffFeedbackBinding
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.logoff.AccountLogOffViewModel
import unnamed.DialogUtil
import com.elvovel.app.florida.utils.ToastUtils

class AccountLogOffFeedbackFragment: BaseFragment() {

    private var _binding: FragmentAccountLogoffFeedbackBinding? = null
    private val mViewModel by lazy {
        ViewModelProvider(ac, ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application)).get(AccountLogOffViewModel::class.java)
    }

    /**
     * Holds the currently checked reason id and starts at -1; submit sends whatever value it has.
     */
    private var selectId = -1

    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val mBinding get() = _binding!!

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // The group is cleared before reasons are added, so a refetch from onResume replaces the
        // previous set of buttons.
        mViewModel.reasons.observe(this) {
            // clearCheck fires the group's change listener with -1, so selectId resets before the
            // new buttons are added; with an empty list it stays -1.
            mBinding.feedbackChange.clearCheck()
            mBinding.feedbackChange.removeAllViews()
            for (i in it.indices) {
                // add radio button
                val rbView =
                    LayoutInflater.from(context)
                        .inflate(R.layout.view_radio_button, mBinding.feedbackChange, false)
                val rb = rbView as RadioButton
                rb.text = it[i].name
                // Using the reason id as the view id makes checkedId in the listener equal to the
                // reason id.
                rb.id = it[i].id
                mBinding.feedbackChange.addView(rb)
                // The first reason is preselected; checking it also fires the group listener,
                // which sets the same id.
                if (i == 0) {
                    rb.isChecked = true
                    selectId = it[i].id
                }
            }
        }
        mViewModel.isSubmitSuccess.observe(this) {
            // Only an explicit true shows the dialog; false or null leaves the screen unchanged.
            if (it == true) {  // 申请注销成功弹框
                val dialog = DialogUtil.createSimpleAlertDialog(ac, 0, "注销提示", "账号注销申请将在3个工作日内处理", "知道啦") {
                }
                if (dialog != null) {
                    WindowShowInjector.dialogShow(dialog)
                    dialog.show()
                }
                // Dismissing the dialog leaves this screen through the activity's back handling.
                dialog?.setOnDismissListener {
                    ac.onBackPressed()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentAccountLogoffFeedbackBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Fetches the reasons on every resume, so returning to the screen repopulates the list.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getReason()


    }

    override fun setListener() {
        super.setListener()
        mBinding.feedbackChange.setOnCheckedChangeListener(object: RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                ViewClickInjector.radioGroupOnChecked(null, group, checkedId)
                selectId = checkedId
            }
        })
        mBinding.feedbackSubmit.setOnClickListener { view ->
            ViewClickInjector.viewOnClick(null, view)
            // If no reasons have loaded, the click does nothing.
            val reasons = mViewModel.reasons.value ?: return@setOnClickListener
            var selectName = ""
            // Finds the name of the checked reason; selectName stays empty if no reason id matches
            // selectId.
            for (item in reasons) {
                if (item.id == selectId) {
                    selectName = item.name
                    break
                }
            }
            // Only the reason named 其他 requires non-blank text; other reasons submit the text as
            // typed, even if it is empty.
            if (selectName == "其他") {
                if (mBinding.otherMessage.text.isBlank()) {
                    ToastUtils.showToast("请写下你的原因")
                    return@setOnClickListener
                }
            }
            // Both arguments must be present, because the !! below throws if either is null.
            val phone = arguments?.getString("phone")
            val code = arguments?.getString("code")
            mViewModel.submitLogOffMessage(phone!!, code!!, selectId, mBinding.otherMessage.text.toString())
        }
    }
}
