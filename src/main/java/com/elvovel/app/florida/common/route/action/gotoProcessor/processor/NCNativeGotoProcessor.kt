/*
 * Tries ARouter navigation to the biz-prefixed path with the bundle as extras. Only the onLost
 * callback, which fires when ARouter finds no route for the path, forwards to the next processor.
 */
package com.elvovel.app.florida.common.route.action.gotoProcessor.processor

import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter

class NCNativeGotoProcessor: AbstractGotoProcessor() {

    override fun processed(params: Bundle) {
        ARouter.getInstance().build(mBizPath).with(params).navigation(null, object: NavigationCallback{
            override fun onFound(postcard: Postcard?) {

            }

            override fun onLost(postcard: Postcard?) {
                processNext()
            }

            override fun onArrival(postcard: Postcard?) {

            }

            override fun onInterrupt(postcard: Postcard?) {

            }
        })
    }
}
