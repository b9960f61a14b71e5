/*
 * Opens a Flutter page when the request's business path, or failing that its short path, is a
 * Flutter path, then completes the request; otherwise it hands the request to the next processor.
 * Bundle values are copied into a map first, and the check runs on the main thread.
 */
package com.elvovel.app.florida.common.route.action.gotoProcessor

import com.elvovel.app.florida.common.route.RouteHelper
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.flutter.utils.PageRouter
import unnamed.ChainProcessor
import unnamed.MainThreadUtils
import unnamed.NavigationRequest

class FlutterGotoProcessor: ChainProcessor() {
    override fun processed(supplement: NavigationRequest) {
        val params = HashMap<String, Any?>()
        supplement.paramsSafely.keySet().forEach {
            params[it] = supplement.paramsSafely[it]
        }
        MainThreadUtils.runMain {
            if (RouteHelper.INSTANCE.isFlutterPath(supplement.bizPathSafely)) {
                // substringAfter drops everything up to the first slash, so "/a/b" opens "a/b"; a
                // path with no slash is passed whole.
                PageRouter.openPageByUrl(ActivityManager.currentActivity, supplement.bizPathSafely.substringAfter("/"), params)
                complete(supplement)
            } else if (RouteHelper.INSTANCE.isFlutterPath(supplement.shortPathSafely)) {
                PageRouter.openPageByUrl(ActivityManager.currentActivity, supplement.shortPathSafely.substringAfter("/"), params)
                complete(supplement)
            } else {
                processNext(supplement)
            }
        }
    }
}
