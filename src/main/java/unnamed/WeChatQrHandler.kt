/*
 * Intercepts scanned results containing a WeChat QR link: it shows a confirm dialog on the top
 * activity, or only a toast when there is none, and the confirm button tries to launch WeChat.
 * Every other result is handed on through proceed.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ActivityManager

class WeChatQrHandler : UrlSchemeHandler() {
    override fun onHandler(ctx: Context, result: String) {
        if (result.contains("weixin.qq.com/q")) {
            val topActivity = ActivityManager.getTopActivity(true)
            topActivity?.let {
                CommonDialog.with(it)
                    .content("请用微信扫码打开")
                    .confirm("确定", cb = WeChatOpenListener(ctx, it))
                    .show()
            } ?: Toaster.showToast("请用微信扫码打开")
        } else {
            proceed(ctx, result)
        }
    }

    private class WeChatOpenListener(
        private val ctx: Context,
        private val activity: Activity
    ) : Function1<NCBaseDialog, kotlin.Unit> {
        override fun invoke(dialog: NCBaseDialog) {
            val weiChatPkgName = "com.tencent.mm"
            ctx.packageManager.getLaunchIntentForPackage(weiChatPkgName)?.let {
                // Launches only when the package has a launch intent that resolves to an activity;
                // otherwise the button does nothing, and runCatching swallows any failure to start
                // it.
                if (ctx.packageManager.resolveActivity(it, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    runCatching {
                        it.putExtra("LauncherUI.From.Scaner.Shortcut", true)
                        it.action = Intent.ACTION_VIEW
                        it.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(it)
                    }
                }
            }
        }
    }
}
