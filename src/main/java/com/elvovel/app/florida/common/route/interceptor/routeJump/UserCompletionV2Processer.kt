/*
 * Before a route proceeds, asks the server whether the user must update their nickname, stores the
 * answer as a boolean extra on the postcard, then lets navigation continue from inside the
 * response handler.
 */
package com.elvovel.app.florida.common.route.interceptor.routeJump

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequestHelper

class UserCompletionV2Processer: IRouteJumpProcesser {

    override fun process(postcard: Postcard, callback: InterceptorCallback?) {

        KcHttpRequestHelper(
            "/api/sparta/user/basic/need-update-name",
            KcHttpRequest.Companion.RequestType.GET,
            HashMap<String, String>()
        ).domain(KcHttpRequest.Companion.DomainEnum.MAINV2)
            .requestAsObject<NicknameNeedUpdateNeeResult> {
                // A missing success body, data or result all fall back to false, so the extra is
                // set whenever this handler runs.
                postcard.extras.putBoolean("showNicknameUpdate", it.success?.data?.result ?: false)
                callback?.onContinue(postcard)
            }

    }

    data class NicknameNeedUpdateNeeResult(
        val result: Boolean? = false
    )
}
