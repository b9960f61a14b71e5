/*
 * Checks each routed URL on the main thread. When the supplement's context is an AppCompatActivity
 * and OpenHybridPageHelper takes the URL as a hybrid page, the route flow is interrupted with a
 * null second argument. In every other case the flow continues with the same supplement.
 */
package com.elvovel.app.florida.common.route.interceptor.ncrouter

import androidx.appcompat.app.AppCompatActivity
import com.elvovel.app.florida.common.OpenHybridPageHelper
import unnamed.FlowListener
import unnamed.Supplement
import unnamed.AbstractInterceptor
import unnamed.MainThreadUtils

class NCRouterHybridPageInterceptor: AbstractInterceptor() {

    override fun onInterceptUrl(
        url: String,
        supplement: Supplement,
        callback: FlowListener,
    ) {
        MainThreadUtils.runMain {
            if (supplement.contextSafely is AppCompatActivity
                && OpenHybridPageHelper.interceptHybridPageWithOpenMode(supplement.contextSafely, url)
            ) {
                callback.onInterrupt(supplement, null)
            } else {
                callback.onContinue(supplement)
            }
        }
    }

    override val priority: Int get() {
        return 9
    }
}
