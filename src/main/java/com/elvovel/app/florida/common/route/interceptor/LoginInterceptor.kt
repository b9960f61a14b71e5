/*
 * An ARouter interceptor that stops any route whose extras carry needAuth=true while
 * UserInfoManager2 reports no login, starts the login flow on the main thread, and hands
 * LoginUtils.ensureLoginDo a block that rebuilds the same path with the same extras; other routes
 * continue untouched.
 */
package com.elvovel.app.florida.common.route.interceptor

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.elvovel.app.florida.common.MainThread
import com.elvovel.app.florida.utils.LoginUtils
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.UserInfoManager2

/**
 * 登录拦截器
 */
@Interceptor(priority = 1)
class LoginInterceptor: IInterceptor {

    override fun init(context: Context?) {

    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        if (postcard == null) {
            callback?.onContinue(postcard)
            return
        }

        // A missing extras bundle or missing key both read as false, so such routes are never
        // gated.
        val extra = postcard.extras?.getBoolean("needAuth") == true
        if (extra && !UserInfoManager2.isLogin()) {
            // The current navigation ends here; the rebuilt navigation passes through this
            // interceptor again.
            callback?.onInterrupt(null)

            // 跳转拉起登录页面
            MainThread.post {
                LoginUtils.ensureLoginDo {
                    // 重新跳转页面
                    ARouter.getInstance().build(postcard.path).with(postcard.extras).navigation()
                }
            }
            return
        }

        callback?.onContinue(postcard)
    }


}
