package unnamed

import com.elvovel.app.florida.commonlib.ability.MainThreadExecutor
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.nc_core.entity.NC_SHARE_MEDIA
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Signs in through the Umeng social SDK from the current activity; the platform's account data
 * reaches the callback on the main thread. Cancel ends silently, an error shows a toast.
 */
class ThirdPartLoginImpl : ThirdPartLogin {

    override fun doThirdPartLogin(ncMedia: NC_SHARE_MEDIA, callback: (Map<String, String?>) -> Unit) {
        // Without a current activity the call returns and the callback never runs.
        val activity = ActivityManager.getCurrentActivity() ?: return
        // Any other media returns here without calling back.
        val media = when (ncMedia) {
            NC_SHARE_MEDIA.SINA -> SHARE_MEDIA.SINA
            // Both WeChat media sign in through the same WEIXIN platform.
            NC_SHARE_MEDIA.WEIXIN, NC_SHARE_MEDIA.WEIXIN_CIRCLE -> SHARE_MEDIA.WEIXIN
            NC_SHARE_MEDIA.QQ -> SHARE_MEDIA.QQ
            else -> return
        }
        UMShareAPI.get(activity).getPlatformInfo(activity, media, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA) {}

            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
                // Posted so the callback always runs on the main thread.
                MainThreadExecutor.post { callback(data) }
            }

            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
                // Errors show a toast only, and the callback is not called.
                MainThreadExecutor.post { Toaster.showToast("授权失败") }
            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {}
        })
    }
}
