/*
 * Holds app-wide settings: three secret values read through SecretUtils, a User-Agent string built
 * from package and device build data, and a check for an available network. getUserAgent takes its
 * context from the client in AppClientHolder. When that context is null, or the package lookup
 * fails, it returns a fixed fallback string.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build

import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.ncsecret.SecretUtils

import java.util.Locale

object AppConfig {
    /**
     * Each of these getters asks SecretUtils on every access; nothing is cached in this object.
     */
    val salt: String
        get() = SecretUtils.INSTANCE.getSecret(SecretUtils.NCSecretTypeEnum.SALT)

    val weixinID: String
        get() = SecretUtils.INSTANCE.getSecret(SecretUtils.NCSecretTypeEnum.WEIXIN_ID)

    val wangyiCaptchaId: String
        get() = SecretUtils.INSTANCE.getSecret(SecretUtils.NCSecretTypeEnum.WANGYI_CAPTCHA_ID)

    fun getUserAgent(): String {
        val context = AppClientHolder.INSTANCE.getClient().context

        // A null context skips the block and reaches the elvis fallback at the end of the
        // expression.
        return context?.run {
            val packageManager = packageManager
            val info: PackageInfo
            // Locale.US keeps the formatted output free of locale-specific digits. The last field
            // still reports the device's default language.
            val userAgentLocale = Locale.US
            try {
                info = packageManager.getPackageInfo(packageName, 0)
                // This return exits getUserAgent itself, not just the run block, because run is
                // inline.
                return String.format(userAgentLocale, "%s/%s %s/%s (Android %s; %s; %s %s; %s)", "exampleapp", info.versionName, packageName, info.versionName, Build.VERSION.RELEASE, Build.MODEL, Build.BRAND, Build.DEVICE, Locale.getDefault().language)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                e.message?.apply {
                    Logger.logE(this)
                }
                return "exampleapp android mobile"
            }
        } ?: "exampleapp android mobile"
    }


    fun hasNetwork(context: Context?): Boolean {
        if (context == null) return false
        val manager: ConnectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info: NetworkInfo? = manager.activeNetworkInfo
        // A null activeNetworkInfo means there is no active network, so the result is false.
        return info != null && info.isAvailable
    }
}
