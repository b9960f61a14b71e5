/*
 * Exposes a router-registered service that opens a URL in WebViewActivity, passing the title-bar
 * and toolbar flags through; init does nothing.
 */
package com.elvovel.app.florida.activity.common.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.activity.common.WebViewActivity
import com.elvovel.app.router.app.service.HybridPageService

@Route(path = "/hybridPageService/hybridPage")
class HybridPageServiceImpl : HybridPageService {

    override fun openH5Page(context: Context?, url: String?, showTitleBar: Boolean, showToolBar: Boolean) {
        // A null context makes the call do nothing; a null url is passed on unchanged.
        context?.let {
            WebViewActivity.openUrl(it, url, showTitleBar, showToolBar)
        }
    }

    override fun init(context: Context?) {

    }
}
