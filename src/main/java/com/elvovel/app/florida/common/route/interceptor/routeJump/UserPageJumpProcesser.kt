/*
 * Lets a route continue only when no fromUid is given or when the target uid differs from fromUid.
 */
package com.elvovel.app.florida.common.route.interceptor.routeJump

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback

class UserPageJumpProcesser : IRouteJumpProcesser {

    override fun process(postcard: Postcard, callback: InterceptorCallback?) {
        val uid = postcard.extras?.getLong("uid") ?: 0L
        val fromUid = postcard.extras?.getString("fromUid").orEmpty()
        // Example: uid 42 with fromUid "42" match, so onContinue is not called; uid defaults to 0
        // when extras are absent.
        if (fromUid.isEmpty() || fromUid != uid.toString()) {
            callback?.onContinue(postcard)
        }
    }
}
