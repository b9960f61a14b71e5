package com.elvovel.app.florida.utils

import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nc_core.route.service.login.LoginService
import unnamed.ServiceRouter

/**
 * Runs an action for a logged-in user: at once when there is a session, after a login otherwise.
 * The login itself is done by the login module's LoginService.
 */
object LoginUtils {

    /**
     * Looked up on every access rather than kept. With no LoginService registered, ensureLoginDo
     * returns false and showLoginPage does nothing.
     */
    private val loginService: LoginService?
        get() = ServiceRouter.getServiceProvider(LoginService::class.java)

    /**
     * True when the user was logged in and the block ran; false when the login page was opened
     * instead (the block then runs once the login succeeds). With isSync the user info is fetched
     * again before the block runs.
     */
    @JvmStatic
    @JvmOverloads
    fun ensureLoginDo(isSync: Boolean = false, block: ((UserInfoVo?) -> Unit)?): Boolean =
        loginService?.ensureLoginDo(isSync, block) ?: false

    @JvmStatic
    @JvmOverloads
    fun showLoginPage(block: ((UserInfoVo?) -> Unit)? = null) {
        loginService?.showLoginPage(block)
    }
}
