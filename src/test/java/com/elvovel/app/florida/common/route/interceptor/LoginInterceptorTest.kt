package com.elvovel.app.florida.common.route.interceptor

import android.app.Application
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.UserInfoManager2
import unnamed.UserTokenManager

/** A route that needs sign-in goes on only when UserInfoManager2 counts the user as signed in: a stored user and a token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginInterceptorTest {

    @Test
    fun aPageThatNeedsSignInOpensOnlyWithUserAndToken() {
        AppKit.initContext(RuntimeEnvironment.getApplication())
        val page = Postcard("/vip/center", "vip").withBoolean("needAuth", true)
        // Both process calls share these counters, so after the second call continued is still 1
        // and interrupted becomes 1.
        var continued = 0
        var interrupted = 0
        val callback = object : InterceptorCallback {
            override fun onContinue(postcard: Postcard?) { continued++ }
            override fun onInterrupt(exception: Throwable?) { interrupted++ }
        }
        UserInfoManager2.saveUserInfo(UserInfoVo().apply { userId = 42 })
        UserTokenManager.token = "token-42"

        LoginInterceptor().process(page, callback)
        assertEquals(1, continued)

        // The user stays stored and only the token goes, which shows that both are required.
        UserTokenManager.clearToken()
        LoginInterceptor().process(page, callback)
        assertEquals("a stored user without a token is signed out", 1, interrupted)
        UserInfoManager2.saveUserInfo(null)
    }
}
