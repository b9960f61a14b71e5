package com.elvovel.app.appwidget

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.elvovel.app.appwidget.entity.NCWidgetTrackEntity
import java.io.Serializable

/**
 * Target of the widget clicks: reports the click (extra_widget_track_info) and opens the app on
 * the page of launch_param, the same way a deeplink start does, then closes.
 */
class NCWidgetTransformActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.getParcelableExtra<NCWidgetTrackEntity>(NCAppWidgetConstants.EXTRA_WIDGET_TRACK_INFO)?.let {
            NCAppWidgetConstants.trackWidgetAction(it)
        }
        // This is null when absent; a value that is not Serializable also ends up as null in the
        // bundle below.
        val launchParam = intent?.getSerializableExtra("launch_param")
        // The extra keys are the same literals as ParseDeepLinkActivity's constants, so the two
        // must change together. Without a launch intent nothing is started.
        packageManager.getLaunchIntentForPackage(packageName)?.let { home ->
            home.putExtra("from_deeplink", true)
                .putExtra("bundle", Bundle().apply { putSerializable("launch_param", launchParam as? Serializable) })
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(home)
        }
        // This is reached on every path, so the activity never stays open.
        finish()
    }
}
