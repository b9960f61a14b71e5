/*
 * Sends a form POST to quit the given circle and discards the returned string.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest

fun unfollowCircle(circleId: Int) {
    KcHttpRequest().path("/nccommon/circle/quit")
        .type(KcHttpRequest.Companion.RequestType.POST_FORM)
        .params(hashMapOf("circleId" to circleId.toString()))
        .executeAsString()
}
