/*
 * Gates caller actions behind a logged-in user and runs them with that user's info once a user is
 * available. Callers pass a callback to ensureLoginDo or showLoginPage, and it is queued behind a
 * soft reference. The callback runs right away from the cached user, after a sync, or when a
 * LoginEvent arrives after one-tap phone auth or the login activity. The instance registers itself
 * on the default EventBus before login is shown. It unregisters after a LoginEvent, or after a
 * LoginCancelEvent, which also drops the pending callbacks. Logout reports to the server, clears
 * the token and the cached user, then posts LogoutEvent.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_login.activeRegister.ActiveRegisterActivity
import com.elvovel.app.nc_login.bindSocialAccount.SocialAccountActivity
import com.elvovel.app.nc_login.login.view.LoginV2Activity
import com.elvovel.app.nc_login.loginUtils.LoginUtils
import com.elvovel.app.nc_login.phoneAuth.AliPhoneAuthClient
import com.elvovel.app.nc_login.rebindPhone.view.RebindPhoneActivity
import com.elvovel.app.nc_login.updateemail.view.UpdateEmailActivity
import com.elvovel.app.nc_login.updatepassword.view.UpdatePasswordActivity
import com.elvovel.app.router.app.service.PutInfoService
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.SoftReference

/**
 *  @Desc 登陆组件外部Service
 */
@Route(path = "/loginProvider/login")
class LoginServiceImpl: LoginService {

    // 软引用，防止回调外部类，造成无法被回收的情况
    private val callbacks = ArrayList<SoftReference<(UserInfoVo) -> Unit>?>()

    /**
     * The client reports a state plus a string s, and only GET_TOKEN_SUCCESS uses s, passing it to
     * loginByAli. Both FAILURE and OTHER_WAY fall back to the full login activity, and states not
     * listed are ignored.
     */
    private val phoneAuthClient = AliPhoneAuthClient{ state: AliPhoneAuthClient.Companion.PhoneAuthState, s: String ->
        when (state) {
            AliPhoneAuthClient.Companion.PhoneAuthState.START_AUTHPAGE_SUCCESS -> {
                EventBus.getDefault().post(AuthPageStartEvent())
                // 静默登录注册上报
                val putInfoPropertyData = RouteServiceHelper.getServiceProvider("/appProvider/putInfo") as PutInfoService?
                Gio.track(
                    "registerPageView", mapOf(
                        "registerPutFrom_var" to (putInfoPropertyData?.putFrom ?: ""),
                        "registerMethod_var" to "一键登录",
                        "platform_var" to "app"
                    )
                )
            }

            AliPhoneAuthClient.Companion.PhoneAuthState.GET_TOKEN_SUCCESS -> {
                loginByAli(s)
            }

            AliPhoneAuthClient.Companion.PhoneAuthState.CANCEL -> LoginUtils.loginCancel()
            AliPhoneAuthClient.Companion.PhoneAuthState.FAILURE -> {
                goLoginPage()
            }
            AliPhoneAuthClient.Companion.PhoneAuthState.OTHER_WAY -> {
                goLoginPage()
            }

            else -> {}
        }
    }

    /**
     * Clears each soft reference before emptying the list, so queued actions dropped by a cancel
     * can never run.
     */
    private fun clearCallbacks() {
        callbacks.forEach { zjWeakReference ->
            zjWeakReference?.clear()
        }
        callbacks.clear()
    }

    /**
     * Sends the auth string together with putFrom and trackId, both empty when no PutInfoService
     * is found, plus the device ids and the channel name. Nothing happens on success if data is
     * null.
     */
    private fun loginByAli(data: String) {
        val putInfoPropertyData = RouteServiceHelper.getServiceProvider("/appProvider/putInfo") as PutInfoService?
        scopeNet {
            val authService = NetworkManager.get().retrofit.create(LoginApi::class.java)
            authService.loginByAli(
                data,
                putInfoPropertyData?.putFrom ?: "",
                putInfoPropertyData?.trackId ?: "",
                DeviceInfo.getDeviceId(),
                DeviceInfo.getNowcoderId(),
                ChannelManager.getInstance().channelName
            )

        }.success {
            it.data?.let { userInfoVo ->
                LoginUtils.loginSuccess(userInfoVo)
                // The LoginEvent posted after closing the auth page reaches onEvent, which runs
                // the queued callbacks.
                phoneAuthClient.quitLoginPage()
                // 登陆成功事件，发送
                EventBus.getDefault().post(LoginEvent(userInfoVo))
                // New users get a sticky RegisterEvent, so subscribers that register later still
                // receive it. Existing users get an AUTH login-success report instead.
                if(userInfoVo.isNew){
                    // 注册事件，发送
                    EventBus.getDefault().postSticky(RegisterEvent("一键登录", PageStackTracker.getThisPathName()))
                } else {
                    // 一键登录成功上报
                    LoginUtils.reportLoginSuccess(LoginUtils.Companion.LoginMethodEnum.AUTH)
                }
                // Keeps the user's workType as the selected job for search hot practice.
                SPUtils.putData("search_hot_practice_selected_job", userInfoVo.workType)
                // 友盟上报逻辑
                MobclickAgent.onEvent(AppKit.getContext(), "YijianLoginSuc")
            }
        }.showLoading(true).launch()
    }

    private fun goLoginPage() {
        val intent = Intent(AppKit.getContext(), LoginV2Activity::class.java)
        // NEW_TASK is required because the start comes from the application context rather than an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        AppKit.getContext().startActivity(intent)
    }

    /**
     * Drains the queue head first, removing each entry before invoking it, so a callback enqueued
     * during the loop also runs. When userInfoVo is null, every entry is discarded without
     * running. Collected references return null and are skipped.
     */
    private fun notifyCallbacks(userInfoVo: UserInfoVo?) {
        while (callbacks.isNotEmpty()) {
            val zjWeakReference = callbacks.removeAt(0)
            userInfoVo?.let { zjWeakReference?.get()?.invoke(it) }
            zjWeakReference?.clear()
        }
    }

    private fun reportLogout() {
        scopeNet {
            LogoutApi.COMPANION.service().doLogout()
        }.launch()
    }

    override fun init(context: Context?) {
        // Later entry points check isRegistered before registering, because EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(this)
    }

    override fun goActiveRegister(
        registerType: Int, thirdType: String
    ) {
        val intent = Intent(AppKit.getContext(), ActiveRegisterActivity::class.java)
        intent.putExtra("thirdType", thirdType)
        intent.putExtra("registerType", registerType)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        AppKit.getContext().startActivity(intent)
    }

    override fun bindSocialAccount(context: Context?) {
        SocialAccountActivity.launch(context)
    }

    override fun changeEmail(context: Context?) {
        UpdateEmailActivity.launch(context)
    }

    override fun changePassword(context: Context?) {
        UpdatePasswordActivity.launch(context)
    }

    override fun rebindPhone(context: Context?) {
        RebindPhoneActivity.launch(context)
    }

    /**
     * The logout request is launched without waiting. Subscribers receive LogoutEvent only after
     * the token and user info are cleared.
     */
    override fun doLogout() {
        // 首先去上报注销
        reportLogout()
        // 清空token
        TokenManager.clearToken()
        // 清除用户信息
        UserInfoManager2.saveUserInfo(null)
        // 退出登陆通知消息
        EventBus.getDefault().post(LogoutEvent())
    }

    override fun ensureLoginDo(doWhat: ((UserInfoVo) -> Unit)?): Boolean {
        return ensureLoginDo(false, doWhat)
    }

    /**
     * Returns true only when the token is non-blank and a cached user exists; the callback then
     * runs immediately, or after a sync when isSync is set. Example: with a token set but no
     * cached user, it shows login with doWhat and returns false.
     */
    override fun ensureLoginDo(isSync: Boolean, doWhat: ((UserInfoVo) -> Unit)?): Boolean {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (TokenManager.getToken().isNotBlank()) {
            if (UserInfoManager2.getUserInfo() != null) {
                // 加入缓存中
                callbacks.add(SoftReference(doWhat))
                if (isSync) {
                    // 同步内容
                    UserInfoManager2.syncUserInfo {
                        // If the sync delivers null, the queue is emptied without invoking
                        // anything.
                        notifyCallbacks(it)
                    }
                } else {
                    // 利用缓存的内容执行callback
                    notifyCallbacks(UserInfoManager2.getUserInfo())
                }
                return true
            }
        }
        showLoginPage(doWhat)
        return false
    }

    override fun showLoginPage(doWhat: ((UserInfoVo) -> Unit)?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // A null doWhat is still queued, and notifyCallbacks skips it.
        callbacks.add(SoftReference(doWhat))
        // Prefers one-tap phone auth when the device supports it.
        if (phoneAuthClient.isSupportPhoneAuth()) {
            phoneAuthClient.authLogin()
        } else {
            goLoginPage()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(loginEvent: LoginEvent) {
        // Unregistering here means the next ensureLoginDo or showLoginPage registers again.
        notifyCallbacks(loginEvent.userInfo)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(logoutEvent: LoginCancelEvent) {
        // On a login cancel, pending callbacks are dropped unrun.
        clearCallbacks()
        EventBus.getDefault().unregister(this)
    }
}
