/*
 * Route interceptor that, on the main thread, lets NCUrlIntercept.canUrlInApp handle a URL inside
 * the app unless the role service reports a boss; when it handles the URL the flow is interrupted,
 * otherwise the flow continues, so each call ends in one callback.
 */
package com.elvovel.app.florida.common.route.interceptor.ncrouter

import android.app.Activity
import com.elvovel.app.florida.utils.webview.NCUrlIntercept
import com.elvovel.app.router.nowpick.service.NPRoleManageService
import unnamed.AbstractInterceptor
import unnamed.BundleJsonUtils
import unnamed.MainThreadUtils
import unnamed.FlowListener
import unnamed.ServiceRouter
import unnamed.Supplement

class NCRouterUrlInterceptor : AbstractInterceptor() {

    /**
     * 路由拦截
     */
    override fun onInterceptUrl(url: String, supplement: Supplement, callback: FlowListener) {
        MainThreadUtils.runMain {
            val npRoleManageService = ServiceRouter
                .getServiceProvider<NPRoleManageService>("/npService/role")

            // A missing role service counts as not boss, and a context that is not an Activity
            // skips the in-app check, since canUrlInApp is called with an Activity.
            if ((npRoleManageService == null || !npRoleManageService.isBoss()) && supplement.contextSafely is Activity) {
                // 如果是boss / hr，不走额外跳转逻辑
                if (NCUrlIntercept.canUrlInApp(
                        supplement.contextSafely as Activity,
                        url,
                        supplement.gotoParams?.let { BundleJsonUtils.toJSONObject(it) }
                    )
                ) {
                    // The return@runMain skips the onContinue below, so a handled URL never also
                    // continues.
                    callback.onInterrupt(supplement, null)
                    return@runMain
                }
            }
            // 拦截返回，继续完成本次请求流程
            callback.onContinue(supplement)
        }
    }

}
