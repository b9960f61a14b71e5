/*
 * Sends the user's recruit type and encrypted client id to the save-user-config endpoint as a form
 * POST on the NOWPICK domain.
 */
package com.elvovel.app.florida.common.appconfig.np

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequestHelper
import com.elvovel.app.florida.utils.CommonUtil

object NPSaveUserConfig {
    /**
     * recruitType is accepted as Any and sent as its toString() text. The response handler is
     * empty, so the call does not report success or failure to the caller.
     */
    fun save(recruitType: Any) {
        KcHttpRequestHelper(
            "/u/app/save-user-config",
            KcHttpRequest.Companion.RequestType.POST_FORM,
            hashMapOf(
                "recruitType" to recruitType.toString(),
                "clientId" to CommonUtil.getClientIdEnc(),
            ),
        )
            .domain(KcHttpRequest.Companion.DomainEnum.NOWPICK)
            .requestAsObject<Any> { }
    }
}
