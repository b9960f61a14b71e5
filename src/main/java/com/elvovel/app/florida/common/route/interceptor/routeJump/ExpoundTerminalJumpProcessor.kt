/*
 * Route interceptor that runs inside LoginService.ensureLoginDo, fills pageEnter from
 * PageStackTracker when it is absent, and makes sure the extras hold a testId before navigation
 * goes on. With both ids it continues at once; with no paperId it shows a toast; with only a
 * paperId it asks QuestionBankApi to generate a testId, stores it in the extras and continues, or
 * interrupts on failure.
 */
package com.elvovel.app.florida.common.route.interceptor.routeJump

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.ncquestionbank.common.entity.GenerateTestIdResult
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.NetScope
import unnamed.PageStackTracker
import unnamed.QuestionBankApi
import unnamed.RouteInterceptor
import unnamed.ServiceRouter

class ExpoundTerminalJumpProcessor : RouteInterceptor{
    override fun process(postcard: Postcard, callback: InterceptorCallback?) {
        // 拉取登录
        val loginService =
            ServiceRouter.getServiceProvider<LoginService>("/loginProvider/login")

        // When no LoginService is registered the whole block is skipped, including every callback
        // call.
        loginService?.ensureLoginDo {
            val paperId = postcard.extras?.getString("paperId") ?: ""
            val testId = postcard.extras?.getString("testId") ?: ""
            val pageEnter = postcard.extras?.getString("pageEnter") ?: ""

            // 先把pageEnter传进去
            if (pageEnter.isEmpty()) {
                // The write goes only into the extras, which are what travel on with the postcard;
                // the local pageEnter stays empty.
                postcard.extras?.putString("pageEnter", PageStackTracker.thisPathName)
            }

            if (testId.isNotEmpty() && paperId.isNotEmpty()) {
                    callback?.onContinue(postcard)
            } else if (paperId.isEmpty()) {
                // This branch shows the toast but calls neither onContinue nor onInterrupt.
                Toaster.showToast("数据错误")
            } else {
                // Reached only when paperId is set and testId is empty, e.g. paperId "12" with no
                // testId.
                NetScope.scopeNet<NCBaseResponse<GenerateTestIdResult>> {
                    //1.先获取testID
                    QuestionBankApi
                        .service()
                        .generateTestIdByPagerId(paperId) //paperId
                }.success { response ->
                    //2.成功获取testID
                    val newTestId = response.data?.testId ?: 0

                    //3.跳转到详解页
                    postcard.extras?.putString("testId", newTestId.toString())
                    // The stored testId is the generated id, or "0" when response.data or its
                    // testId is null.
                    callback?.onContinue(postcard)
                }.failed {
                    // On failure a toast is shown and the route is interrupted.
                    Toaster.showToast("生成试卷失败")
                    callback?.onInterrupt(null)
                }.launch()
            }
        }
    }
}
