/*
 * Ends the goto chain by reporting the unmatched origin path to RouteHelper as an error and
 * starting RouteEmptyActivity in a new task. It never forwards the route.
 */
package com.elvovel.app.florida.common.route.action.gotoProcessor.processor

import android.content.Intent
import android.os.Bundle
import com.elvovel.app.florida.common.route.RouteHelper
import com.elvovel.app.florida.common.route.activity.RouteEmptyActivity
import com.elvovel.app.florida.commonlib.ability.AppKit

class LostGotoProcessor: AbstractGotoProcessor() {

    override fun processed(params: Bundle) {
        RouteHelper.INSTANCE.reportErrorMsg("LostGotoProcessor-processed",
            mOriginPath, "页面路径未找到")
        val intent = Intent(AppKit.getContext(), RouteEmptyActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        AppKit.getContext().startActivity(intent)
    }

}
