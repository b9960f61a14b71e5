/*
 * Wraps the carrier one-tap phone login SDK. Constructing the client starts an environment
 * pre-check. authLogin later shows the authorization page and reports the outcome through the
 * optional callback as a PhoneAuthState plus a token or an empty string. Both flows share one
 * PhoneNumberAuthHelper in authHelper. initAuthHelper creates it on first use and afterwards only
 * swaps which TokenResultListener receives results, so the pre-check listener stops hearing events
 * once authLogin runs. The SDK secret comes from remote config and is pushed to the helper only
 * when it differs from a value cached in the companion, which every instance shares.
 */
package com.elvovel.app.nc_login.phoneAuth

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.alibaba.fastjson.JSON
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import unnamed.DialogUtil
import unnamed.NightModeHelper
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.SystemUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.route.service.app.RemoteConfigService
import unnamed.UserInfoManager
import unnamed.LoginCallback
import unnamed.ServiceHub
import com.elvovel.app.nowcoderuilibrary.R

/**
 * The callback is optional; when it is null, outcomes are not delivered anywhere and only the log
 * lines below remain.
 */
class AliPhoneAuthClient(
    private val callback: ((PhoneAuthState, String) -> Unit)? = null
) : LoginCallback {

    companion object {
        private const val TAG = "PhoneAuthUtils"

        private var authInProgress = false

        /**
         * Last secret handed to setAuthSDKInfo by any instance; updateAuthSdkInfo compares against
         * it to skip repeat calls.
         */
        private var authSdkInfo = ""

        /**
         * Looks the remote-config service up by route and reads the secret from it; any missing
         * link in the chain yields an empty string.
         */
        private fun getAliSecret(): String = (ServiceHub.getServiceProvider("/appProvider/remoteConfig") as RemoteConfigService?)?.mainRemoteConfig?.getDecryptAliMobileVerifySecret() ?: ""

        /**
         * Only GET_TOKEN_SUCCESS is sent with a non-empty string, the token itself; every other
         * state is sent with an empty string.
         */
        enum class PhoneAuthState{
            GET_TOKEN_SUCCESS,
            START_AUTHPAGE_SUCCESS,
            CANCEL,
            FAILURE,
            OTHER_WAY
        }
    }

    /**
     * Receives the environment check started by preAuth; failures there are only logged.
     */
    private val preAuthListener = object : TokenResultListener {
        override fun onTokenFailed(s: String) {
            Logger.logD(TAG, "checkEnvAvailable-onTokenFailed: $s")
        }

        override fun onTokenSuccess(s: String) {
            try {
                Logger.logD(TAG, "checkEnvAvailable-onTokenSuccess: $s")
                val tokenRet = TokenRet.fromJson(s)
                // Only result code 600024 leads to pre-warming the login page with a 5000 ms
                // timeout; other codes and parse exceptions are ignored.
                if (tokenRet != null && "600024" == tokenRet.code) {
                    accelerateLoginPage(5000)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun accelerateLoginPage(timeout: Int) {
        // Skipped when no helper exists or a user is already logged in; pre-fetch results go only
        // to the log through PreLoginResultLogger.
        if (authHelper != null && UserInfoManager.isLogin().not()) {
            authHelper?.accelerateLoginPage(
                timeout,
                PreLoginResultLogger()
            )
        }
    }

    /**
     * Must run before getLoginToken shows the page. Images are given as resource path strings, and
     * the back arrow and light status-bar flag follow night mode at call time, so a theme change
     * shows on the next authLogin.
     */
    private fun setupAuthUi() {
        authHelper?.let {
            authHelper?.setAuthUIConfig(
                AuthUIConfig.Builder()
                    .setNavReturnImgPath(if (NightModeHelper.isNight()) "backarrow_white" else "backarrow")
                    .setNavReturnImgHeight(24)
                    .setNavReturnScaleType(ImageView.ScaleType.FIT_CENTER)
                    .setPageBackgroundDrawable(
                        ColorDrawable(
                            ValuesUtils.getColor(
                                R.color.common_white_bg
                            )
                        )
                    )
                    .setNavColor(ValuesUtils.getColor(R.color.transparent))
                    .setNavTextColor(ValuesUtils.getColor(com.elvovel.app.eventlib.R.color.white))
                    .setStatusBarColor(ValuesUtils.getColor(R.color.common_white_bg))
                    .setLightColor(!NightModeHelper.isNight())
                    .setWebViewStatusBarColor(Color.parseColor("#3d444c"))
                    .setWebNavColor(Color.parseColor("#3d444c"))
                    .setLogoImgPath("icon_nowcoder_radius")
                    .setLogoWidth(98)
                    .setLogoHeight(98)
                    .setLogoHidden(false)
                    .setLogoOffsetY(66)
                    .setNumFieldOffsetY(178)
                    .setNumberSize(28)
                    .setNumberColor(ValuesUtils.getColor(R.color.common_title_text))
                    .setSloganOffsetY(218)
                    .setSloganTextSize(14)
                    .setSloganTextColor(ValuesUtils.getColor(R.color.common_assist_text))
                    .setLogBtnOffsetY(247)
                    .setLogBtnBackgroundPath("bg_btn_yijian_login")
                    .setLogBtnText("一键登录/注册")
                    .setLogBtnTextSize(18)
                    .setLogBtnHeight(84)
                    .setLogBtnWidth(341)
                    .setSwitchOffsetY(338)
                    .setSwitchAccTextSize(16)
                    .setSwitchAccText("其它方式登录")
                    .setSwitchAccTextColor(ValuesUtils.getColor(R.color.common_assist_text))
                    .setPrivacyOffsetY(378)
                    .setPrivacyTextSize(14)
                    .setAppPrivacyOne(
                        "《注册协议》",
                        "https://static.app.example/protocol/register.html"
                    )
                    .setAppPrivacyTwo(
                        "《隐私政策》",
                        "https://static.app.example/protocol/privacy-policy.html"
                    )
                    .setCheckedImgPath("icon_login_privacy_checked")
                    .setUncheckedImgPath("icon_login_privacy_unchecked")
                    .setAppPrivacyColor(
                        ValuesUtils.getColor(R.color.common_assist_text),
                        ValuesUtils.getColor(R.color.common_green_text)
                    )
                    .create()
            )
        }
    }

    /**
     * Shared by the pre-check and login flows and assigned only inside initAuthHelper.
     */
    private var authHelper: PhoneNumberAuthHelper? = null

    private val loginListener = object : TokenResultListener {
        //授权成功回调
        override fun onTokenSuccess(s: String) {
            // Success results are handled on the main thread because they close a dialog and act
            // on the auth page.
            Handler(Looper.getMainLooper()).post {
                DialogUtil.closeProgressDialog()
                authInProgress = false

                Logger.logD("授权成功")
                var tokenRet: TokenRet? = null
                try {
                    tokenRet = JSON.parseObject(s, TokenRet::class.java)
                } catch (e: Exception) {
                    // After a parse exception tokenRet stays null, so the checks below send
                    // nothing further.
                    callback?.invoke(PhoneAuthState.FAILURE, "")
                }
                // A missing or blank code sends no callback at all.
                if (tokenRet != null && StringUtil.isNotBlank(tokenRet.code)) {
                    if ("600000" == tokenRet.code) {  //获取token成功
                        authHelper!!.hideLoginLoading()

                        // With code 600000 but a null token, no callback is sent.
                        tokenRet.token?.let {
                            callback?.invoke(PhoneAuthState.GET_TOKEN_SUCCESS, it)
                        }
                    } else if ("600001" == tokenRet.code) { //唤起授权页成功
                        callback?.invoke(PhoneAuthState.START_AUTHPAGE_SUCCESS, "")
                    } else { //其他结果，关闭授权页并回调失败
                        authHelper!!.hideLoginLoading()
                        authHelper!!.quitLoginPage()
                        Logger.logD("goto login 2 $s")
                        callback?.invoke(PhoneAuthState.FAILURE, "")
                    }
                }
            }
        }

        //授权失败回调
        override fun onTokenFailed(s: String) {
            DialogUtil.closeProgressDialog()
            Logger.logE("一键登录启动失败+ $s")
            // The page is closed before the code is examined, so every failure result dismisses
            // it.
            authHelper!!.quitLoginPage()
            authHelper!!.hideLoginLoading()

            var tokenRet: TokenRet? = null
            try {
                tokenRet = JSON.parseObject(s, TokenRet::class.java)
            } catch (e: Exception) {
                callback?.invoke(PhoneAuthState.FAILURE, "")
            }

            if (tokenRet != null && StringUtil.isNotBlank(tokenRet.code)) {
                val code = tokenRet.code

                // 700000 maps to CANCEL and 700001 to OTHER_WAY, each returning early; other codes
                // starting with 6 map to FAILURE, and any remaining code sends no callback.
                if ("700000".equals(code, ignoreCase = true)) {
                    callback?.invoke(PhoneAuthState.CANCEL, "")
                    return
                }

                if ("700001".equals(code, ignoreCase = true)) {
                    Logger.logD("goto login 4 $code")
                    callback?.invoke(PhoneAuthState.OTHER_WAY, "")
                    return
                }

                if (code.startsWith("6")) {
                    Logger.logD("goto login 3 $code")
                    callback?.invoke(PhoneAuthState.FAILURE, "")
                }
            }
        }
    }

    /**
     * Returns the helper and also stores it in authHelper. The first call creates it with the
     * given listener. Later calls reuse it and replace its listener, so only the most recently
     * started flow gets results.
     */
    private fun initAuthHelper(tokenResultListener: TokenResultListener) = if (authHelper == null) {
        PhoneNumberAuthHelper.getInstance(AppKit.getContext(), tokenResultListener)
    } else {
        authHelper?.also {
            it.setAuthListener(tokenResultListener)
        }
    }.apply {
        authHelper = this
    }

    private fun startPreAuth() {
        preAuth()
    }

    /**
     * The local authSdkInfo shadows the companion field, hence the Companion prefix.
     * setAuthSDKInfo is called only when the remote secret has changed since the last push by any
     * instance.
     */
    private fun updateAuthSdkInfo() {
        val authSdkInfo = getAliSecret()
        if (Companion.authSdkInfo != authSdkInfo) {
            authHelper?.setAuthSDKInfo(authSdkInfo)
            Companion.authSdkInfo = authSdkInfo
        }
    }

    /**
     * Order matters: the listener swap and SDK info must precede checkEnvAvailable, and the UI
     * config must precede getLoginToken, which opens the page in the current activity with a 5000
     * ms timeout. On an emulator nothing happens and no callback fires. An unavailable
     * environment, a null helper or an exception reports FAILURE.
     */
    override fun authLogin() {
        try {
            if (!SystemUtils.isEmulator()) {
                initAuthHelper(loginListener)?.apply {
                    updateAuthSdkInfo()

                    if (checkEnvAvailable()) {
                        setupAuthUi()
                        getLoginToken(ActivityManager.getCurrentActivity(), 5000)
                    } else {
                        callback?.invoke(PhoneAuthState.FAILURE, "")
                    }
                } ?: run {
                    callback?.invoke(PhoneAuthState.FAILURE, "")
                }
            }
        } catch (e: Exception) {
            callback?.invoke(PhoneAuthState.FAILURE, "")

            Logger.logE("绑定阿里巴巴号码认证失败:" + e.message)
        }
    }

    /**
     * Returns true only when the helper exists, the remote secret is non-blank and the SDK reports
     * the environment usable.
     */
    fun isSupportPhoneAuth(): Boolean {
        return if (authHelper == null) {
            false
        } else if (getAliSecret().isBlank()) {
            false
        } else {
            authHelper?.checkEnvAvailable() ?: false
        }
    }

    /**
     * Called from init, so results reach preAuthListener unless authLogin has since swapped the
     * listener. Exceptions are logged and swallowed, and emulators are skipped.
     */
    override fun preAuth() {
        try {
            if (!SystemUtils.isEmulator()) {
                initAuthHelper(preAuthListener)?.apply {
                    updateAuthSdkInfo()
                    checkEnvAvailable(2)
                }
            }
        } catch (e: Exception) {
            Logger.logE("绑定阿里巴巴号码认证失败:" + e.message)
        }
    }

    /**
     * Does nothing when no helper was created.
     */
    override fun quitLoginPage() {
        authHelper?.quitLoginPage()
    }

    /**
     * Starting the pre-check here means the helper usually exists before authLogin or
     * isSupportPhoneAuth is called; on an emulator it stays null.
     */
    init {
        startPreAuth()
    }
}
