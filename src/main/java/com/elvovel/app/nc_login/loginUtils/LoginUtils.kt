/*
 * Keeps the country code chosen for login and handles what follows a login. countryNow is shared
 * by all callers and decides whether a phone number gets a country prefix. loginSuccess stores the
 * token and user info, tells Flutter, analytics and EventBus listeners, and starts two background
 * requests. It then runs a chain of navigation checks: checkLoginActivityJump, then
 * checkCompletionJump, then jumpToUrl. The SharedPreferences keys login_jump,
 * completion_view_count and the fav_options pair carry state from one login to the next.
 */
package com.elvovel.app.nc_login.loginUtils

import android.os.Bundle
import android.text.TextUtils
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.nc_core.entity.account.CountryCodeInfo
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nc_core.route.service.app.FlutterService
import com.elvovel.app.nc_core.route.service.app.RemoteConfigService
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.router.app.service.PutInfoService
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.app.router.nowpick.service.NPRoleManageService
import com.umeng.analytics.MobclickAgent
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.DeviceInfo
import unnamed.LoginApi
import unnamed.LoginCancelEvent
import unnamed.LoginEvent
import unnamed.NetworkManager
import unnamed.PageStackTracker
import unnamed.ServiceRouter
import unnamed.TokenManager
import unnamed.UserInfoManager2
import unnamed.scopeNet
import org.greenrobot.eventbus.EventBus

class LoginUtils {

    companion object {

        private val chinaCountryCode = CountryCodeInfo("+86", "中国")

        /**
         * Global, mutable selection read by the one-argument getAccountWithCountry; resetCountry
         * puts it back to the China entry.
         */
        var countryNow = chinaCountryCode

        fun resetCountry() {
            countryNow = chinaCountryCode
        }

        fun getAccountWithCountry(phone: String): String {
            return getAccountWithCountry(phone, countryNow.code)
        }

        /**
         * A China code returns the phone untouched and untrimmed; any other code is put in front
         * of the trimmed phone, so "+852" and " 5551234 " give "+8525551234".
         */
        fun getAccountWithCountry(phone: String, countryCode: String): String {
            return if (isChinaCode(countryCode)) {
                phone
            } else {
                "${countryCode}${phone.trim()}"
            }
        }

        fun isChinaCode(code: String?): Boolean {
            // Matches the code with or without the plus sign; a null code matches neither and
            // gives false.
            return TextUtils.equals(code, "+86") || TextUtils.equals(code, "86")
        }

        fun getCompanyReserved(): String {
            return "示例公司${SimpleDateFormat("yyyy").format(Date())} All Rights Reserved"
        }

        fun loginSuccess(userInfoVo: UserInfoVo) {
            TokenManager.token = userInfoVo.token
            UserInfoManager2.saveUserInfo(userInfoVo)
            // 更新 flutter 用户信息
            (ServiceRouter.getServiceProvider("/appProvider/flutter") as FlutterService?)
                ?.updateFlutterUserInfo(userInfoVo)
            // 发送登录成功事件
            MobclickAgent.onProfileSignIn(userInfoVo.userId.toString())
            AbstractGrowingIO.getInstance().setUserId("${userInfoVo.userId}")
            // 合并选项数据，登录生成的选项id映射
            mergeFavOptions()
            // 设置登录变量
            gioPeopleVariable()
            // 发送登录成功事件
            EventBus.getDefault().post(LoginEvent(userInfoVo))
            

            (ServiceRouter.getServiceProvider("/appProvider/remoteConfig") as RemoteConfigService?)?.let {
                it.refreshConfig {
                    jumpAfterLogin()
                }
            } ?: run {
                jumpAfterLogin()
            }
        }

        fun loginCancel() {
            EventBus.getDefault().post(LoginCancelEvent())
        }

        private fun mergeFavOptions() {
            val fav1 = SPUtils.getInt("fav_options1", 0, "global_config")
            val fav2 = SPUtils.getInt("fav_options2", 0, "global_config")
            // The merge runs only when both stored values are non-zero. Both are reset to 0 only
            // after the request succeeds, so a failed merge is tried again on the next login.
            if (fav1 != 0 && fav2 != 0) {
                scopeNet {
                    NetworkManager.get().retrofit.create(LoginApi::class.java).mergeFavOptions(DeviceInfo.getDeviceId(), DeviceInfo.getNowcoderId())
                }.success {
                    SPUtils.putData("fav_options1", 0, "global_config")
                    SPUtils.putData("fav_options2", 0, "global_config")
                }.launch()
            }
        }

        /**
         * 记录登录方式
         */
        fun reportLoginSuccess(loginMethod: LoginMethodEnum) {
            // The map is cast to Map<String, Any?> to match what Gio.track takes; the page name
            // comes from the page at the top of the stack.
            Gio.track("loginSuccess", hashMapOf(
                "loginMethod_var" to loginMethod.methodName,
                "platform_var" to "app",
                "pageName_var" to PageStackTracker.getLastPathName()
            ) as Map<String, Any?>)
        }

        enum class LoginMethodEnum(val methodName: String) {
            CODE("验证码"),
            THIRD("三方登录"),
            PASSWORD("账号密码"),
            AUTH("一键登录"),
        }

        private fun gioPeopleVariable() {
            scopeNet {
                NetworkManager.get().retrofit.create(LoginApi::class.java).gioPeopleVariable()
            }.success { result ->
                val data = result["data"] as? Map<*, *>
                // A missing "data" entry, or one that is not a map, leaves the people variables
                // unchanged.
                data?.let {
                    Gio.setPeopleVariable(org.json.JSONObject(data))
                }
            }.launch()
        }

        internal fun jumpAfterLogin() {
            checkLoginActivityJump()
        }

        /**
         * 查询是否需要跳转登录返回页
         */
        private fun checkLoginActivityJump() {
            // 如果登录前已经跳转过，就不再跳登录返回页
            val lastPath = (ServiceRouter.getServiceProvider("/appProvider/putInfo") as PutInfoService?)?.lastJumpPath ?: ""
            // If a jump already happened before login, the flag is cleared here, so the read below
            // sees false and only the completion check runs, with no URL.
            if (lastPath.isNotBlank()) {
                SPUtils.putData("login_jump", false)
            }
            val isJump = SPUtils.getSP("").getBoolean("login_jump", false)
            if (!isJump) {
                checkCompletionJump("")
                return
            }
            // Captured by the success block and read in finished, so it stays empty when there is
            // no match. The flag is cleared only inside success.
            var jumpUrl = ""
            scopeNet {
                NetworkManager.get().retrofit.create(LoginApi::class.java).checkLoginActivityJump()
            }.success {
                // 匹配成功时记录跳转地址
                if (it.data?.hasMatch == true) {
                    jumpUrl = it.data?.url ?: ""
                }
                SPUtils.putData("login_jump", false)
            }.finished {
                checkCompletionJump(jumpUrl)
            }.launch()
        }

        /**
         * 检查完善用户信息
         */
        private fun checkCompletionJump(url: String) {
            // 非企业账户用户、完善页面次数小于3次的才判断
            val isBoss = (ServiceRouter.getServiceProvider("/npService/role") as NPRoleManageService?)?.isBoss() ?: false
            // The check runs only while the page has been shown fewer than 3 times and the user is
            // not a boss. A missing role service counts as not a boss.
            if (SPUtils.getInt("completion_view_count") < 3 && !isBoss) {
                var needCompletion = false
                scopeNet {
                    NetworkManager.get().retrofit.create(LoginApi::class.java).checkCompletionJump()
                }.success {
                    if (it.data?.additionsBeEmpty == true) {
                        needCompletion = true
                    }
                }.finished {
                    if (needCompletion) {
                        // The bundle exists only when there is a URL, so the completion page can
                        // pass on the pending jump; a blank URL routes with a null bundle.
                        var bundle: Bundle? = null
                        if (url.isNotBlank()) {
                            bundle = Bundle().apply {
                                putString("jumpUrl", url)
                            }
                        }
                        ServiceRouter.route("/account/user/completion", bundle)
                        // Raises the stored count by one, for example from 2 to 3, which stops the
                        // completion check on later logins.
                        SPUtils.putData("completion_view_count",
                            SPUtils.getSP("").getInt("completion_view_count", 0) + 1)
                    } else {
                        if (url.isNotBlank()) {
                            jumpToUrl(url)
                        }
                    }
                }.launch()
            } else {
                jumpToUrl(url)
            }
        }

        internal fun jumpToUrl(url: String) {
            // Does nothing when there is no current activity or no URL dispatcher service.
            ActivityManager.getCurrentActivity()?.let { activity ->
                (ServiceRouter.getServiceProvider("/appProvider/urlDispatcher") as UrlDispatcherService?)?.openUrl(activity, url)
            }
        }

    }
}
