/*
 * Backs the account log-off screen. Each public method launches a coroutine in viewModelScope,
 * sends one request on the IO dispatcher, then switches to the main thread to publish the outcome
 * into one of four LiveData fields the screen observes. The methods share no state and the class
 * enforces no call order, so the screen decides the sequence.
 */
package com.elvovel.app.florida.modules.logoff

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.modules.logoff.bean.LogOffPhoneBean
import com.elvovel.app.florida.modules.logoff.bean.LogOffPhoneNumberRequestBean
import com.elvovel.app.florida.modules.logoff.bean.LogOffReasonRequestBean
import com.elvovel.app.florida.modules.logoff.bean.LogOffReasonResponseBean
import com.elvovel.app.florida.modules.logoff.bean.LogOffConfirmRequestBean
import com.elvovel.app.florida.modules.logoff.bean.LogOffPhoneVerifyRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *   desc   : 账号注销页面 viewModel
 */
class AccountLogOffViewModel(application: Application) : AndroidViewModel(application) {
    
    /**
     * Set only when the phone request succeeds, so a failed request leaves the previous value.
     */
    var phoneNumber = MutableLiveData<String>()
    /**
     * Receives true or false on every verification, so observers hear about failures too.
     */
    var isVerifyingSuccess = MutableLiveData<Boolean>()
    var reasons = MutableLiveData<List<LogOffReasonResponseBean>>()
    var isSubmitSuccess = MutableLiveData<Boolean>()
    
    fun getReason() {
        viewModelScope.launch(Dispatchers.IO) {
            val data = KcHttpRequest(LogOffReasonRequestBean())
                .executeAsList<LogOffReasonResponseBean>(LogOffReasonResponseBean::class.java)
            // LiveData.value must be assigned on the main thread, hence the switch back from IO
            // before publishing.
            withContext(Dispatchers.Main) {
                if (data.isSuccess) {
                    // filterNotNull removes null entries from the returned list, while a missing
                    // list sets reasons to null.
                    reasons.value = data.success!!.data?.filterNotNull()
                }
            }
        }
    }
    
    fun getPhoneNumber() {
        viewModelScope.launch(Dispatchers.IO) {
            val data = KcHttpRequest(LogOffPhoneNumberRequestBean())
                .executeAsObject<LogOffPhoneBean>(LogOffPhoneBean::class.java)
            withContext(Dispatchers.Main) {
                if (data.isSuccess) {
                    phoneNumber.value = data.success!!.data!!.phone
                }
            }
        }
    }
    
    fun submitLogOffMessage(phone: String, code: String, reasonId: Int, reasonDetail: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = KcHttpRequest(LogOffConfirmRequestBean(phone, code, reasonId, reasonDetail))
                .executeAsString()
            withContext(Dispatchers.Main) {
                // Assigned on both outcomes; on failure the server's error message is also shown
                // as a toast.
                isSubmitSuccess.value = data.isSuccess
                if (!data.isSuccess) {
                    ToastUtils.showToast(data.error?.errorMessage!!.toString())
                }
            }
        }
    }
    
    fun verifyCode(phone: String, code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = KcHttpRequest(LogOffPhoneVerifyRequestBean(phone, code))
                .executeAsString()
            withContext(Dispatchers.Main) {
                isVerifyingSuccess.value = data.isSuccess
            }
        }
    }
}
