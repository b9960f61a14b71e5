/*
 * Declares a routed provider for account actions. It runs callbacks with the logged-in user's
 * info, shows the login page, logs out, and opens screens for password, social binding, email,
 * phone changes and account activation.
 */
package com.elvovel.app.nc_core.route.service.login

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.elvovel.app.nc_core.entity.account.UserInfoVo

interface LoginService : IProvider {

    fun ensureLoginDo(callback: ((UserInfoVo) -> Unit)?): Boolean

    /**
     * The two-argument variant takes an explicit loginFirst flag, which defaults to false when
     * omitted.
     */
    fun ensureLoginDo(loginFirst: Boolean = false, callback: ((UserInfoVo) -> Unit)?): Boolean

    fun showLoginPage(callback: ((UserInfoVo) -> Unit)?)

    /**
     * 登出
     */
    fun doLogout()

    /**
     * 修改密码
     */
    fun changePassword(context: Context?)

    /**
     * 绑定社交账号
     */
    fun bindSocialAccount(context: Context?)

    /**
     * 换绑邮箱
     */
    fun changeEmail(context: Context?)

    /**
     * 换绑手机
     */
    fun rebindPhone(context: Context?)

    fun goActiveRegister(type: Int,source: String = "")

}
