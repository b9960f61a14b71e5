/*
 * Intercepts route jumps and, for tag type 2, opens the company page on its discuss tab in place
 * of the requested route. With a tag id it navigates there at once. Without one it asks the server
 * whether the subject's uuid belongs to a company, showing a progress dialog while it waits. The
 * original postcard continues only when that answer is negative or the request fails.
 */
package com.elvovel.app.florida.common.route.interceptor.routeJump

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotBlank
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.modules.topicTerminal.entity.SubjectIsCompanyInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequestHelper
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.DialogUtil
import unnamed.RouteInterceptor

class SubjectTerminalJumpProcessor: RouteInterceptor {
    override fun process(postcard: Postcard, callback: InterceptorCallback?) {
        val uuid = postcard.extras?.getString("uuid").orEmpty()
        // A missing extras bundle yields -1, which falls into the pass-through branch below.
        val tagIdType = postcard.extras?.getInt("tagType") ?: -1
        val companyId = postcard.extras?.getString("tagId").orEmpty()

        if (tagIdType != 2) {
            callback?.onContinue(postcard)
            return
        }

        // Tag type 2 opens the company page; without a tag id the company is looked up by the subject's uuid
        if (companyId.isBlank()) {
            DialogUtil.startProgressDialog(ActivityManager.getCurrentActivity())
            KcHttpRequestHelper(
                "/subject/isCompany",
                KcHttpRequest.Companion.RequestType.GET,
                hashMapOf("uuid" to uuid)
            ).requestAsObject<SubjectIsCompanyInfo> { result ->
                DialogUtil.closeProgressDialog()
                // Only a company with a non-blank id redirects; any other successful answer
                // continues the original route.
                result.success?.data?.let { data ->
                    if (data.isCompany && data.companyId.isNotNullAndNotBlank()) {
                        ARouter.getInstance().build("/social/company")
                            .withString("companyId", data.companyId)
                            .withString("tabName", "discuss")
                            .navigation()
                    } else {
                        callback?.onContinue(postcard)
                    }
                }
                // A failed request also continues the original route.
                if (result.error != null) {
                    callback?.onContinue(postcard)
                }
            }
        } else {
            // This direct jump navigates from the postcard's context, while the lookup branch
            // builds the same route without passing a context.
            ARouter.getInstance().build("/social/company")
                .withString("companyId", companyId)
                .withString("tabName", "discuss")
                .navigation(postcard.context)
        }
    }
}
