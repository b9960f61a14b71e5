package com.elvovel.app.flutter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowInsetsControllerCompat
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import org.greenrobot.eventbus.EventBus

/**
 * Base of the Flutter page activities (the page's uniqueId for its channel plugins comes from
 * FlutterBoostActivity): calls
 * onChannelInit when the page is created and removeAppChannel when it is destroyed, registers on
 * EventBus when needsEventBus says so and applies the status bar style of isStatusBarDark.
 */
open class NCFlutterBaseActivity : FlutterBoostActivity() {

    open fun needsEventBus(): Boolean = false

    /**
     * The page's channel is ready; subclasses add their channel handlers here.
     */
    open fun onChannelInit() {}

    /**
     * The page goes away; subclasses remove the handlers added in onChannelInit.
     */
    open fun removeAppChannel() {}

    open fun isStatusBarDark(): Boolean = true

    open fun setStatusBarDark(dark: Boolean) {
        // true gives dark status bar icons, for a light bar.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = dark
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check avoids the exception EventBus throws when the same subscriber
        // registers twice.
        if (needsEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setStatusBarDark(isStatusBarDark())
        onChannelInit()
    }

    override fun onDestroy() {
        // Handlers are removed before super.onDestroy tears the page down.
        removeAppChannel()
        // Unregisters whatever needsEventBus says, so a registration made elsewhere is undone too.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Opens the Flutter page url with params in a new NCFlutterBaseActivity.
         */
        @JvmStatic
        fun launch(context: Context, url: String?, params: Map<String, Any>?) {
            val intent = CachedEngineIntentBuilder(NCFlutterBaseActivity::class.java)
                .url(url)
                .urlParams(params)
                .build(context)
            // Starting an activity from a non-activity context requires NEW_TASK.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
