/*
 * Asks the server whether the user's nickname needs updating, stores the answer in the postcard
 * extras under "showNicknameUpdate", then redirects the postcard to the V2 registration process
 * screen and resumes navigation.
 */
package com.elvovel.app.florida.common.route.interceptor.routeJump

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.UserRegisterProcessV2Activity
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequestHelper
import unnamed.RouteJumpProcessor

class UserCompletionV2Processor : RouteJumpProcessor {

    /**
     * If result is null, or the response has no success or data, the extra is stored as false.
     */
    data class NicknameNeedUpdateNeeResult(val result: Boolean? = false)

    override fun process(postcard: Postcard, callback: InterceptorCallback?) {
        KcHttpRequestHelper(
            "/api/sparta/user/basic/need-update-name",
            KcHttpRequest.Companion.RequestType.GET,
            hashMapOf<String, String>()
        ).domain(KcHttpRequest.Companion.DomainEnum.MAINV2)
            .requestAsObject<NicknameNeedUpdateNeeResult> { resp ->
                postcard.extras.putBoolean(
                    "showNicknameUpdate",
                    resp.success?.data?.result ?: false
                )
                // This replaces the originally requested destination, so the route ends at the
                // registration activity.
                postcard.destination = UserRegisterProcessV2Activity::class.java
                callback?.onContinue(postcard)
            }

    }

}
