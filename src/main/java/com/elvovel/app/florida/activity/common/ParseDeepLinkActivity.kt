package com.elvovel.app.florida.activity.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.elvovel.app.router.app.biz.entity.HomeLaunchParam

/**
 * Entry for links that open the app: hands the link on as the home launch parameter to the
 * launcher (splash) activity, marked as a deeplink start, and closes.
 */
class ParseDeepLinkActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A start without data passes a null param, and home is still launched.
        val param = intent?.data?.let { uri -> HomeLaunchParam().apply { router = uri.toString() } }
        launchHome(this, param)
        finish()
    }

    companion object {
        const val KEY_FROM_DEEPLINK = "from_deeplink"
        const val KEY_BUNDLE = "bundle"
        const val KEY_LAUNCH_PARAM = "launch_param"

        /**
         * Whether the app was started through a link, i.e. by launchHome.
         */
        @JvmStatic
        fun isLaunchFromDeeplink(intent: Intent?): Boolean = intent?.getBooleanExtra(KEY_FROM_DEEPLINK, false) == true

        /**
         * Starts the launcher activity with param in "bundle" / "launch_param".
         */
        @JvmStatic
        fun launchHome(context: Context, param: HomeLaunchParam?) {
            // Without a launcher intent for the package, this returns silently and nothing is
            // started.
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
            // CLEAR_TOP with NEW_TASK reuses an existing launcher instance and finishes the
            // activities above it.
            intent.putExtra(KEY_FROM_DEEPLINK, true)
                .putExtra(KEY_BUNDLE, Bundle().apply { putSerializable(KEY_LAUNCH_PARAM, param) })
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }
}
