/*
 * Runs a bind-job-account screen for the company id taken from the arguments bundle. At startup it
 * loads a privacy-agreement list and panel settings. The view can then request a verification
 * code, run a 90-second countdown and submit the code, and input that reaches the panel's required
 * length raises an auto-submit event. Every request goes through a launchApi builder whose success
 * and fail callbacks write the LiveData fields the view observes. A separate call checks whether a
 * captcha is needed, and tracking events are sent on resume and on successful binding.
 */
package com.elvovel.app.nc_login.bindJobAccount

import android.annotation.SuppressLint
import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.framework.routerText.RouterText
import com.elvovel.app.nc_core.framework.routerText.RouterTextPeriod
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_login.bindJobAccount.entity.BindPanelInfoResp
import unnamed.BankPageState
import unnamed.BindJobApi
import unnamed.LoginService
import unnamed.NetworkManager
import unnamed.PathTracker

class BindJobAccountViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    val privacyLiveData = MutableLiveData<RouterText>()

    val sendCodeLiveData = MutableLiveData<Boolean>()

    val needCaptchaLiveData = MutableLiveData<Pair<Boolean, String?>>()

    val checkResultLiveData = MutableLiveData<Pair<Boolean, String?>>()

    /**
     * Created lazily on first access and never started here. onDestroy touches it, so a timer the
     * screen never used is created there and cancelled at once. Runs 90,000 ms and ticks every
     * 1,000 ms.
     */
    val timeCount by lazy {
        TimeCounter(90 * 1000, 1000)
    }

    var timeFinishLiveData = MutableLiveData<Boolean>()

    var tickStringLiveData = MutableLiveData<String>()

    var panelInfoLiveData = MutableLiveData<BindPanelInfoResp>()

    /**
     * Works only as an event signal: the value set is null, so observers should react to the
     * change and ignore the payload.
     */
    var autoSubmitLiveData = MutableLiveData<Unit>()

    override fun processLogic() {
        super.processLogic()
        // Both loads start here without waiting for each other. onCodeInput does nothing until the
        // panel load has succeeded.
        loadThirdPrivacyInfo()
        loadPanelInfo()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        timeCount.cancel()
    }

    private fun loadPanelInfo() {
        launchApi {
            val service = NetworkManager.get().retrofit.create(BindJobApi::class.java)
            service.getBindPanelInfo(getCompanyId(), 1)
        }.success {
            panelInfoLiveData.value = it
        }.errorTip(false).launch()
    }

    private fun loadThirdPrivacyInfo() {
        launchApi {
            val service = NetworkManager.get().retrofit.create(BindJobApi::class.java)
            service.getThirdPrivacy(getCompanyId())
        }.success {
            val privacyList = mutableListOf<RouterTextPeriod>()
            // Each record adds a connective and then its linked title in green. The first
            // connective is "同意", the second "和" and each later one "、". For records A, B and C
            // the text reads 同意A和B、C. A null title or url becomes an empty string.
            it?.records?.forEachIndexed { index, info ->
                if (index == 0) {
                    privacyList.add(RouterTextPeriod("同意"))
                } else if (index == 1) {
                    privacyList.add(RouterTextPeriod("和"))
                } else {
                    privacyList.add(RouterTextPeriod("、"))
                }
                privacyList.add(RouterTextPeriod(info.title ?: "", "#00B88F", info.url ?: ""))
            }
            // A null response, null records or an empty list is handled like a failed request: the
            // user sees a toast and the screen closes.
            if (privacyList.isEmpty()) {
                Toaster.showToast("获取隐私政策失败，请稍后重试")
                finish()
            } else {
                privacyLiveData.value = RouterText(privacyList)
            }
        }.fail {
            Toaster.showToast("获取隐私政策失败，请稍后重试")
            finish()
        }.launch()
    }

    fun sendRealCode(extendInfo: JSONObject = JSONObject()) {
        launchApi {
            val service = NetworkManager.get().retrofit.create(BindJobApi::class.java)
            val map = hashMapOf<String, Any>()
            map["companyId"] = getCompanyId()
            // The default is an empty JSONObject, so extendInfo is always sent.
            map["extendInfo"] = extendInfo
            service.getCode(map)
        }.success {
            // Observers only learn whether the request succeeded; the response body is not used.
            sendCodeLiveData.value = true
        }.fail {
            sendCodeLiveData.value = false
        }.launch()
    }

    fun check(code: String) {
        launchApi {
            val service = NetworkManager.get().retrofit.create(BindJobApi::class.java)
            service.loginByCode(code, getCompanyId())
        }.success {
            Gio.instance.track("tgwBindSuccess", hashMapOf<String, Any>().apply {
                put("pageName_var", getPageName())
                put("identityType_var", getPlatform())
            })
            // A null response or a missing uploadSuccess counts as a failed bind, paired with
            // wrongMsg, which may be null.
            checkResultLiveData.value = Pair(it?.uploadSuccess ?: false, it?.wrongMsg)
        }.fail {
            // 网络超时只提示，不回传校验结果
            if (it?.errorCode == 504) {
                Toaster.showToast("网络超时，请重试")
                return@fail
            }
            // Any failure other than 504 reports false, with an empty message when errorMsg is
            // null.
            checkResultLiveData.value = Pair(false, it?.errorMsg ?: "")
        }.errorTip(false).showLoading(true).launch()
    }

    fun checkNeedCaptcha() {
        launchApi {
            LoginService.service.checkCode(getCompanyId(), "", "Login")
        }.success {
            needCaptchaLiveData.value = Pair(
                it?.getBoolean("needValidate") ?: false, JsonUtils.toJsonString(it)
            )
        }.fail {
            Toaster.showToast(it?.message ?: "服务器异常")
        }.launch()
    }

    inner class TimeCounter(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            timeFinishLiveData.value = true
        }

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 89,999 ms remaining shows "89".
            tickStringLiveData.value = (millisUntilFinished.toInt() / 1000).toString()
        }

    }

    fun getCompanyId(): String {
        return argumentsBundle?.getString("companyId").orEmpty()
    }

    fun getPageName(): String {
        var res = argumentsBundle?.getString("pageName")
        if (res.isNullOrBlank()) {
            // A null or blank pageName argument falls back to the last tracked path name.
            res = PathTracker.instance.lastPathName
        }
        return res
    }

    fun getPlatform(): String {
        return argumentsBundle?.getString("platform").orEmpty()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Gio.instance.track("tgwBindPopView", hashMapOf<String, Any>().apply {
            put("pageName_var", getPageName())
            put("identityType_var", getPlatform())
        })
    }

    fun onCodeInput(s: String?) {
        val codePanelInfo = panelInfoLiveData.value ?: return
        // A verifyCodeLength of zero or less turns auto-submit off. Null input counts as length 0.
        // With a length of 6, "12345" does nothing and "123456" fires the event.
        if (codePanelInfo.verifyCodeLength > 0 && (s?.length
                ?: 0) == codePanelInfo.verifyCodeLength
        ) {
            autoSubmitLiveData.value = null
        }
    }
}
