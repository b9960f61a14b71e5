package unnamed

import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.modules.home.service.HomePopManager
import com.elvovel.app.florida.utils.ClientUpdateUtils
import com.elvovel.app.florida.utils.ToastUtils

/**
 * 客户端更新检查入口：在最上层页面上交给 [ClientUpdateUtils]。[isAuto] 为 false 是用户在设置里手动检查，
 * 此时没有可用页面就提示 [tip]；自动检查没有页面时把首页弹窗队列交给下一个。
 */
object UpdateUtils {

    @JvmOverloads
    fun checkUpdate(isAuto: Boolean, tip: String? = null) {
        // The top activity must be a BaseActivity; any other kind counts as no page.
        val ac = ActivityManager.getTopActivity(true) as? BaseActivity
        if (ac == null) {
            // A null or blank tip shows nothing; the auto check instead moves the home pop-up
            // queue on.
            if (isAuto) HomePopManager.next() else if (!tip.isNullOrBlank()) ToastUtils.showToast(tip)
            return
        }
        ClientUpdateUtils.checkUpdate(ac, isAuto)
    }
}
