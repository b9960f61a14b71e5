/*
 * Handles a head click by opening the user page for the given uid through the PageService found by
 * ARouter navigation.
 */
package unnamed

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter as Router
import com.elvovel.app.router.app.service.PageService

open class UserPageHeadClickHandler : HeadClickListener {
    override fun onHeadClick(context: Context, uid: String) {
        Router.getInstance().navigation(PageService::class.java).openUserPage(context, uid)
    }
}
