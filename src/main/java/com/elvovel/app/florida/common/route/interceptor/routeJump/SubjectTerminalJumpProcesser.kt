/*
 * Redirects jumps for company-type subject tags to the company page's discuss tab, and lets other
 * jumps continue unchanged. It reads uuid, tagType and tagId from the postcard extras, and only
 * tagType 2 can redirect. A known tagId redirects at once. A blank one is resolved by uuid through
 * the isCompany endpoint while a progress dialog shows, and the original route continues if the
 * subject is not a company.
 */
package com.elvovel.app.florida.common.route.interceptor.routeJump

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotBlank
import com.elvovel.app.florida.modules.topicTerminal.bean.SubjectIsCompanyInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequestHelper
import com.elvovel.app.florida.utils.MyActivityManager
import unnamed.DialogUtils
import com.alibaba.android.arouter.launcher.ARouter

class SubjectTerminalJumpProcesser : IRouteJumpProcesser {
    override fun process(postcard: Postcard, callback: InterceptorCallback?) {
        // 是否是企业专项标签，如果是，直接跳转企业专场页面
        val uuid: String = postcard.extras?.getString("uuid") ?: ""
        // Bundle.getInt gives 0 for a missing key, so -1 appears only when there are no extras;
        // neither equals 2, so such routes continue.
        val tagType: Int = postcard.extras?.getInt("tagType") ?: -1
        val tagId: String = postcard.extras?.getString("tagId") ?: ""
        if (tagType == 2) {
            // A blank tagId means the company id must be looked up by uuid.
            if (tagId.isBlank()) {
                // 调取【是否是企业专场】api获取信息
                DialogUtils.startProgressDialog(MyActivityManager.getInstance().currentActivity)
                KcHttpRequestHelper(
                    "/subject/isCompany",
                    KcHttpRequest.Companion.RequestType.GET,
                    hashMapOf("uuid" to uuid)
                ).requestAsObject<SubjectIsCompanyInfo> { okResponse ->
                    DialogUtils.closeProgressDialog()
                    // Only a company subject with a non-blank companyId redirects; for example,
                    // isCompany true with a blank companyId continues the original route.
                    okResponse.success?.data?.let { data ->
                        if (data.isCompany && data.companyId.isNotNullAndNotBlank()) {
                            ARouter.getInstance().build("/social/company")
                                .withString("companyId", data.companyId)
                                .withString("tabName","discuss")
                                .navigation()
                        } else {
                            callback?.onContinue(postcard)
                        }
                    }
                    // A request error falls back to the original route instead of redirecting.
                    okResponse.error?.let {
                        callback?.onContinue(postcard)
                    }
                }
            } else {
                // Here tagId itself serves as the companyId, and navigation uses the postcard's
                // context.
                ARouter.getInstance().build("/social/company")
                    .withString("companyId", tagId)
                    .withString("tabName","discuss")
                    .navigation(postcard.context)
            }
        } else {
            if (callback != null) {
                callback.onContinue(postcard)
            }
        }
    }
}
