/*
 * Interceptor that, for logged-out users, stops any URL whose query has isNeedLogin=true, runs the
 * login flow on the main thread, and gives LoginUtils.ensureLoginDo a block that reopens the same
 * URL with the original context and payload; all other URLs continue.
 */
package com.elvovel.app.florida.common.route.interceptor.ncrouter

import android.net.Uri
import com.elvovel.app.florida.utils.LoginUtils
import unnamed.AbstractInterceptor
import unnamed.MainThreadUtils
import unnamed.FlowListener
import unnamed.NCRouter
import unnamed.Supplement
import unnamed.UserInfoManager2

/**
 * 已登录拦截器
 */
class NCRouterUrlLoginInterceptor : AbstractInterceptor() {

    override val priority = 1

    /**
     * 路由拦截
     */
    override fun onInterceptUrl(url: String, supplement: Supplement, callback: FlowListener) {
        // 如果URL地址中有需要登录参数，则执行登录再打开
        if (!UserInfoManager2.isLogin() && Uri.parse(supplement.url)
                .getBooleanQueryParameter("isNeedLogin", false)
        ) {
            // Uri.getBooleanQueryParameter treats an absent parameter, "false" or "0" as false, so
            // only other values trigger this branch. The current request ends before login starts,
            // and the reopened request runs through the interceptors again.
            callback.onInterrupt(supplement, null)

            MainThreadUtils.runMain {
                LoginUtils.ensureLoginDo {
                    NCRouter.open(
                        supplement.url,
                        supplement.context?.get(),
                        supplement.any,
                        null
                    )
                }
            }
        } else {
            // 拦截返回，继续完成本次请求流程
            callback.onContinue(supplement)
        }
    }

}
