/*
 * Opens a captcha challenge on the current foreground activity and hands a non-blank validate
 * token to the caller's callback. openCaptcha builds a Captcha with an id read from SecretUtils, a
 * 10-second timeout and a private listener, then calls start and Validate. The listener forwards
 * onValidate results and shows a toast from onError. It ignores readiness, cancel and close
 * events.
 */
package unnamed

import android.app.Activity
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaListener
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.ncsecret.SecretUtils

/**
 * 网易云盾验证码统一帮助类
 *
 * 验证码校验结果通过 [openCaptcha] 的 callback 返回。
 */
object CaptchaHelper {

    /**
     * Passed to setTimeout in milliseconds, i.e. 10 seconds.
     */
    private const val TIMEOUT_MS = 10000L

    /**
     * 打开网易云盾验证码，并通过回调返回验证码校验结果。
     *
     * @param callback 校验返回后回调 validate，
     *                 若发生错误或 validate 为空则不回调。
     */
    fun openCaptcha(callback: (String) -> Unit) {
        // With no current activity the method returns at once, so no captcha appears and the
        // callback is never called.
        val activity: Activity = ActivityManager.getCurrentActivity()
            ?: return

        val listener = CaptchaCallbackListener(callback)

        val captcha = Captcha(activity)
        captcha.setCaptchaId(SecretUtils.INSTANCE.getSecret(SecretUtils.NCSecretTypeEnum.WANGYI_CAPTCHA_ID))
        captcha.setCaListener(listener)
        captcha.setTimeout(TIMEOUT_MS)
        captcha.start()
        captcha.Validate()
    }

    /**
     * 内部监听器：接收验证码回调并转发结果，出错时提示错误信息。
     */
    private class CaptchaCallbackListener(private val callback: (String) -> Unit) : CaptchaListener {

        override fun onValidate(challenge: String?, validate: String?, seccode: String?) {
            if (!validate.isNullOrBlank()) {
                callback(validate)
            }
        }

        override fun onReady(s: Boolean) {}

        override fun onError(s: String?) {
            // A null or blank message falls back to the generic failure text; for example, s =
            // "timeout" shows "错误信息：timeout".
            val msg = if (!s.isNullOrBlank()) "错误信息：$s" else "验证码请求失败"
            Toaster.showToast(msg)
        }

        override fun onCancel() {}

        override fun closeWindow() {}
    }
}
