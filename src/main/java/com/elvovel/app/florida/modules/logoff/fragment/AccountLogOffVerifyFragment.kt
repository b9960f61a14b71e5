package com.elvovel.app.florida.modules.logoff.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.elvovel.app.florida.R
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.models.beans.common.RequestVo
import com.elvovel.app.florida.modules.logoff.AccountLogOffViewModel
import com.elvovel.app.florida.network.DataCallback
import com.elvovel.app.florida.network.Query
import com.elvovel.app.florida.utils.ToastUtils

/**
 * Log-off step one: the account's phone, a code sent to it and checked by the server; a right code
 * goes on to the reasons (AccountLogOffFeedbackFragment) with the phone and code as its arguments.
 */
class AccountLogOffVerifyFragment : BaseFragment() {

    /**
     * Scoped to the activity, not this fragment, so it outlives the swap to the reasons step.
     */
    private val mViewModel by lazy {
        ViewModelProvider(ac, ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application)).get(AccountLogOffViewModel::class.java)
    }
    private lateinit var root: View
    /**
     * Looked up on each use, so it only works after onCreateView has set root.
     */
    private val phoneView get() = root.findViewById<TextView>(R.id.logoff_phone_number)
    private val codeView get() = root.findViewById<EditText>(R.id.logoff_check)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = inflater.inflate(R.layout.fragment_account_logoff_verify, container, false)
        return root
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.phoneNumber.observe(this) { phoneView.text = it }
        mViewModel.isVerifyingSuccess.observe(this) {
            // Both null and false count as a wrong code.
            if (it != true) {
                ToastUtils.showToast("验证码错误")
                return@observe
            }
            val next = AccountLogOffFeedbackFragment()
            next.arguments = Bundle().apply {
                // The phone is read from the shown text that getPhoneNumber filled in. The code is
                // the text as typed when the answer arrives.
                putString("phone", phoneView.text.toString())
                putString("code", codeView.text.toString())
            }
            // Replaces this fragment without a back stack entry.
            parentFragmentManager.beginTransaction().replace(R.id.fragment_logoff, next).commit()
        }
    }

    override fun processLogic() {
        super.processLogic()
        mViewModel.getPhoneNumber()
    }

    override fun setListener() {
        super.setListener()
        root.findViewById<View>(R.id.log_off_send_code).setOnClickListener { sendCode() }
        root.findViewById<View>(R.id.log_off_next_step).setOnClickListener {
            // A blank code never reaches the server.
            if (codeView.text.isBlank()) {
                ToastUtils.showToast("请输入验证码")
                return@setOnClickListener
            }
            mViewModel.verifyCode(phoneView.text.toString(), codeView.text.toString())
        }
    }

    // The code goes to the account's phone the way the login pages send one.
    private fun sendCode() {
        val requestVo = RequestVo()
        requestVo.requestUrl = "/mobile/sendCodeV2"
        // The code goes to whatever number the phone view currently shows.
        requestVo.requestDataMap = hashMapOf("phone" to phoneView.text.toString())
        requestVo.type = "post"
        requestVo.obj = Any::class.java
        Query.queryDataFromServer(requestVo, object : DataCallback<Any>() {
            override fun processError(code: String, message: String) {
                showToast(message)
            }

            override fun processData(data: Any?) {
                showToast("验证码已发送")
            }
        })
    }
}
