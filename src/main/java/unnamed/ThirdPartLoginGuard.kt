/*
 * Adds an installation check in front of ThirdPartLoginImpl. Each login request first checks
 * whether the app for the chosen media is present. If it is missing, a toast is shown, the request
 * is dropped and the callback is never called.
 */
package unnamed

import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.SystemUtils
import com.elvovel.app.nc_core.entity.NC_SHARE_MEDIA

/**
 * 加上前置作用
 */
class ThirdPartLoginGuard: ThirdPartLogin {

    private val delegate: ThirdPartLogin = ThirdPartLoginImpl()

    /**
     * Media without a mapped package name count as installed, so they always reach the delegate.
     */
    private fun isMediaAppInstalled(media: NC_SHARE_MEDIA): Boolean {
        val packageName = when(media) {
            NC_SHARE_MEDIA.WEIXIN, NC_SHARE_MEDIA.WEIXIN_CIRCLE -> "com.tencent.mm"
            NC_SHARE_MEDIA.QQ -> "com.tencent.mobileqq"
            NC_SHARE_MEDIA.SINA -> "com.sina.weibo"
            else -> ""
        }
        val installed = if (packageName.isNotBlank()) {
            SystemUtils.isAppInstalled(AppKit.context, packageName)
        } else {
            true
        }
        if (!installed) {
            Toaster.showToast("尚未安装该应用")
        }
        return installed
    }

    override fun doThirdPartLogin(ncMedia: NC_SHARE_MEDIA, callback: (Map<String, String?>) -> Unit) {
        if (isMediaAppInstalled(ncMedia)) {
            delegate.doThirdPartLogin(ncMedia, callback)
        }
    }
}
