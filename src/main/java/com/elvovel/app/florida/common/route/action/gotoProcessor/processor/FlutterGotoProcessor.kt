/*
 * Opens a Flutter page when RouteHelper recognizes the biz-prefixed path, or failing that the
 * short path, and passes the bundle's entries as a map. Otherwise it forwards the route to the
 * next processor.
 */
package com.elvovel.app.florida.common.route.action.gotoProcessor.processor

import android.os.Bundle
import com.elvovel.app.florida.common.route.RouteHelper
import com.elvovel.app.florida.flutter.utils.PageRouter
import com.elvovel.app.florida.utils.MyActivityManager

class FlutterGotoProcessor: AbstractGotoProcessor() {
    override fun processed(params: Bundle) {
        val paramMap = hashMapOf<String, Any?>().apply {
            params.keySet().forEach {
                put(it, params.get(it))
            }
        }
        if (RouteHelper.INSTANCE.isFlutterPath(mBizPath)) {
            PageRouter.openPageByUrl(MyActivityManager.getInstance().currentActivity, "ncflutter:/$mBizPath", paramMap)
        }else if (RouteHelper.INSTANCE.isFlutterPath(mShortPath)){
            PageRouter.openPageByUrl(MyActivityManager.getInstance().currentActivity, "ncflutter:/$mShortPath", paramMap)
        }else {
            processNext()
        }

    }
}
