/*
 * Holds the login form's state in LiveData for the page and in plain fields set by the view, and
 * turns the login button into one of three flows by loginPageState: an SMS code request that first
 * calls checkIfRegistered, or a password login with the account as typed or with the country
 * prefix. Every flow validates its fields first and checks the agreement last, so the agreement
 * tip appears only for otherwise valid input; third-party sign-in checks the agreement before
 * anything else. A successful login goes to LoginUtils.loginSuccess, while a third-party account
 * without a user posts its platform to thirdLoginBindLiveData.
 */
package com.elvovel.app.nc_login.login.viewModel

import android.app.Application
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.launchNet
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.commonlib.utils.FormatChecker
import com.elvovel.app.florida.utils.CacheUtil
import com.elvovel.app.nc_core.entity.NC_SHARE_MEDIA
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_login.login.LoginPageStateEnum
import com.elvovel.app.nc_login.loginUtils.LoginUtils
import com.elvovel.app.nc_login.loginUtils.LoginUtils.Companion.LoginMethodEnum
import com.elvovel.app.nc_login.messageCode.MessageCodeActivity
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.BankPageState
import unnamed.ChannelManager
import unnamed.CommonApi
import unnamed.LoginApi
import unnamed.LoginCodeResultDialog
import unnamed.NetworkManager
import unnamed.ServiceRouter
import unnamed.ThirdPartLoginGuard
import unnamed.TokenManager

/**
 * The login page: phone + SMS code (which also registers), mainland account + password, overseas
 * phone + password, and third-party sign-in. Nothing is sent before the agreement is checked.
 */
class LoginViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    /**
     * Starts in code mode; the two password modes are reached through changeLoginMode and
     * changeCountryMode.
     */
    val loginPageState = MutableLiveData(LoginPageStateEnum.CODE)
    val accountValueLiveData = MutableLiveData<String>()
    val passwordValueLiveData = MutableLiveData<String>()
    val accountErrorLiveData = MutableLiveData<Boolean>()
    val passwordErrorLiveData = MutableLiveData<Boolean>()
    val agreementTipShowLiveData = MutableLiveData<Boolean>()
    /** The third platform ("wx", "qq", "sina") whose account has no user yet and must bind a phone. */
    val thirdLoginBindLiveData = MutableLiveData<String>()
    val alertTipLiveData = MutableLiveData<String?>()

    /**
     * Set by the view through the setters below; validation and requests read these, not the
     * LiveData.
     */
    private var accountNow = ""
    private var passwordNow = ""
    private var agreementChecked = false
    /**
     * Passed on to the code page; set true when checkIfRegistered succeeds and reset by
     * loginByPwd.
     */
    private var isRegister = false

    // The account of the last mainland phone login, offered again on this page; its password is
    // stored empty, not as typed.
    private val historyAccount: String = CacheUtil.getHistoryAccount("account") ?: ""
    /**
     * Both values are read once, when the view model is created.
     */
    private val historyPassword: String = CacheUtil.getHistoryAccount("password") ?: ""
    /**
     * Whether the password field currently holds the remembered password.
     */
    private var useHistory = false

    /** Typing the remembered account fills its password in again; typing anything else clears a filled-in one. */
    val accountTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Clearing first means a remembered password leaves as soon as the account stops
            // matching; the match ignores case.
            if (useHistory) passwordValueLiveData.value = ""
            useHistory = historyAccount.equals(s?.toString(), ignoreCase = true)
            if (useHistory) passwordValueLiveData.value = historyPassword
        }
    }

    override fun processLogic() {
        super.processLogic()
        // Only a remembered account of at least two characters is filled in.
        if (historyAccount.length > 1) {
            accountValueLiveData.value = historyAccount
            passwordValueLiveData.value = historyPassword
            useHistory = true
        }
    }

    fun setAccountNow(account: String) {
        accountNow = account
    }

    fun setPasswordNow(password: String) {
        passwordNow = password
    }

    fun setAgreementChecked(checked: Boolean) {
        agreementChecked = checked
    }

    fun setRegister(register: Boolean) {
        isRegister = register
    }

    /** Code login and password login switch; the password form follows the country chosen (mainland or overseas). */
    fun changeLoginMode() {
        // From either password mode, or from no value, the next mode is code login.
        loginPageState.value = when (loginPageState.value) {
            LoginPageStateEnum.CODE ->
                if (LoginUtils.isChinaCode(LoginUtils.countryNow.code)) LoginPageStateEnum.CHINA_PASSWORD else LoginPageStateEnum.OVERSEA_PASSWORD
            else -> LoginPageStateEnum.CODE
        }
    }

    /** Mainland and overseas password login switch; back on the mainland the country is +86 again. */
    fun changeCountryMode() {
        // Any state but overseas, code mode included, leads to overseas password login.
        if (loginPageState.value == LoginPageStateEnum.OVERSEA_PASSWORD) {
            LoginUtils.resetCountry()
            loginPageState.value = LoginPageStateEnum.CHINA_PASSWORD
        } else {
            loginPageState.value = LoginPageStateEnum.OVERSEA_PASSWORD
        }
    }

    fun openWebViewPage(context: Context, url: String) {
        (ServiceRouter.getServiceProvider("/appProvider/urlDispatcher") as UrlDispatcherService?)?.openUrl(context, url)
    }

    private fun agreed(): Boolean {
        // Shows the agreement tip as a side effect, so callers test it last and the tip appears
        // only once the fields pass.
        if (!agreementChecked) agreementTipShowLiveData.value = true
        return agreementChecked
    }

    fun login() {
        when (loginPageState.value) {
            LoginPageStateEnum.CODE -> if (checkPhone("请输入手机号") && agreed()) sendCode()
            // The account goes as typed, phone or email, without the country prefix.
            LoginPageStateEnum.CHINA_PASSWORD -> if (checkAccountAndPassword() && agreed()) loginByPwd(accountNow)
            LoginPageStateEnum.OVERSEA_PASSWORD -> {
                // The password is checked even when the phone fails, so both fields get marked;
                // passing phoneOk stops a password toast from following the phone toast.
                val phoneOk = checkPhone("请输入手机号")
                if (checkPassword(phoneOk) && phoneOk && agreed()) loginByPwd(LoginUtils.getAccountWithCountry(accountNow))
            }
            else -> {}
        }
    }

    /**
     * Example: blank input gives emptyTip, a number that fails the check once the country prefix
     * is added gives the format tip, and otherwise the else branch returns true before any toast.
     */
    private fun checkPhone(emptyTip: String): Boolean {
        val tip = when {
            accountNow.isBlank() -> emptyTip
            !FormatChecker.isPhone(LoginUtils.getAccountWithCountry(accountNow)) -> "手机号码格式不正确"
            else -> return true
        }
        Toaster.showToast(tip)
        accountErrorLiveData.value = true
        return false
    }

    private fun checkAccountAndPassword(): Boolean {
        val accountTip = when {
            accountNow.isBlank() -> "账号不能为空"
            !FormatChecker.isEmail(accountNow) && !FormatChecker.isPhone(accountNow) -> "请输入正确的手机号或邮箱"
            else -> null
        }
        accountTip?.let {
            Toaster.showToast(it)
            accountErrorLiveData.value = true
        }
        // checkPassword runs whether or not the account passed, so both fields are marked, but it
        // toasts only when the account raised none.
        return checkPassword(accountTip == null) && accountTip == null
    }

    /** A blank password is marked; its toast is shown only when no account toast came before. */
    private fun checkPassword(toast: Boolean): Boolean {
        if (passwordNow.isNotBlank()) return true
        if (toast) Toaster.showToast("密码不能为空")
        passwordErrorLiveData.value = true
        return false
    }

    /** Checks whether the phone has an account, sends the code, then opens the code page. */
    private fun sendCode() {
        val account = LoginUtils.getAccountWithCountry(accountNow)
        launchApi {
            // Success sets isRegister true; a failure of any kind still sends the code, leaving
            // isRegister as it was.
            NetworkManager.get().retrofit.create(LoginApi::class.java).checkIfRegistered(account)
        }.success {
            isRegister = true
            doSendCode(account)
        }.fail {
            doSendCode(account)
        }.launch()
    }

    private fun doSendCode(account: String) {
        launchNet {
            NetworkManager.get().retrofit.create(CommonApi::class.java).doSendCode(account)
        }.success {
            // The code page gets the number without the country prefix, while the code went to the
            // prefixed one.
            startActivity(MessageCodeActivity::class.java, mapOf("phone" to accountNow, "isRegister" to isRegister))
        }.failed {
            // 1129 shows the code-result dialog instead of a toast.
            if (it.errorCode == 1129) {
                ActivityManager.currentActivity?.let { activity -> LoginCodeResultDialog().show(activity) }
            } else {
                Toaster.showToast(it.errorMsg ?: "验证码发送失败")
            }
        }.launch()
    }

    private fun loginByPwd(account: String) {
        launchApi {
            // A response with a blank token is treated as a server error; request failures go to
            // alertTipLiveData rather than a toast.
            NetworkManager.get().retrofit.create(LoginApi::class.java)
                .loginByPwd(account, passwordNow, ChannelManager.getInstance().channelName)
        }.success { vo ->
            if (vo != null && vo.token.isNotBlank()) {
                LoginUtils.reportLoginSuccess(LoginMethodEnum.PASSWORD)
                // Only a mainland phone account is remembered for the next visit.
                if (!account.startsWith("+") && FormatChecker.isPhone(account)) {
                    // A leading plus marks a country-prefixed account, so only unprefixed accounts
                    // that FormatChecker.isPhone accepts are kept.
                    CacheUtil.saveHistoryAccount("account", account)
                    CacheUtil.saveHistoryAccount("password", "")
                }
                LoginUtils.loginSuccess(vo)
            } else {
                Toaster.showToast("服务器错误")
            }
        }.fail {
            alertTipLiveData.value = it?.errorMsg ?: "服务器错误"
        }.showLoading().launch()
        // Reset when the request is launched, whatever its outcome.
        isRegister = false
    }

    /** Signs in with a third platform's account; an account without a user goes on to bind a phone. */
    fun goThirdLogin(media: NC_SHARE_MEDIA) {
        // The agreement is checked before the platform, so an unsupported media can still raise
        // the tip and then does nothing.
        if (!agreed()) return
        // rType is what the bind LiveData reports, type is sent to the server, and openIdKey names
        // the field holding the user's id in the platform's data.
        val (rType, type, openIdKey) = when (media) {
            NC_SHARE_MEDIA.WEIXIN -> Triple("wx", "6", "openid")
            NC_SHARE_MEDIA.SINA -> Triple("sina", "1", "uid")
            NC_SHARE_MEDIA.QQ -> Triple("qq", "2", "openid")
            else -> return
        }
        // The token is taken from access_token, else access_key; absent values are sent as empty
        // strings.
        ThirdPartLoginGuard().doThirdPartLogin(media) { data ->
            val params = hashMapOf(
                "accessToken" to (data["access_token"] ?: data["access_key"] ?: ""),
                "version" to "1",
                "openId" to (data[openIdKey] ?: ""),
                "type" to type,
                "from" to (ChannelManager.getInstance().channelName ?: ""),
            )
            launchApi {
                NetworkManager.get().retrofit.create(LoginApi::class.java).loginByThirdAuth(params)
            }.success { vo -> onThirdLogin(vo, rType) }
                .fail { Toaster.showToast(it?.errorMsg ?: "登录失败") }
                .showLoading().launch()
        }
    }

    private fun onThirdLogin(vo: UserInfoVo?, rType: String) {
        // A positive userId means an existing user; anything else, a null response included, goes
        // on to phone binding.
        if (vo != null && vo.userId > 0) {
            LoginUtils.reportLoginSuccess(LoginMethodEnum.THIRD)
            LoginUtils.loginSuccess(vo)
        } else {
            // The bind page sends the token of this third-party sign-in along with the phone.
            vo?.token?.takeIf { it.isNotBlank() }?.let { TokenManager.token = it }
            // Before this, a blank or missing token leaves TokenManager.token unchanged.
            thirdLoginBindLiveData.value = rType
        }
    }
}
