package com.elvovel.app.florida.commonlib.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens system screens.
 */
class SystemIntentUtils {
    companion object {
        /** Opens this app's page in the installed app store; nothing happens when there is none. */
        @JvmStatic
        fun gotoStore(context: Context?) {
            context ?: return
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            // Starting an activity from a non-Activity context requires a new task.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
