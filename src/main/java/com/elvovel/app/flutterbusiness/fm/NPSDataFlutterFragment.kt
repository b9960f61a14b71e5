/*
 * Hosts a Flutter NPS survey in a FlutterBoost container. Its plugin is registered from onCreate
 * to onDestroy rather than tied to channel readiness. A "close" call from Flutter becomes an
 * NPSDialogCloseEvent carrying the submit flag. During the same span a broadcast receiver asks
 * Flutter to run "cacheOperation" when the screen turns off, or when system dialogs close for the
 * home key, lock or recent apps.
 */
package com.elvovel.app.flutterbusiness.fm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.ncchannel.BaseFlutterPlugin
import com.elvovel.app.florida.ncchannel.ChannelDispatcher
import com.elvovel.app.florida.ncchannel.NCFlutterPluginName
import com.elvovel.app.flutterbusiness.event.NPSDialogCloseEvent
import io.flutter.plugin.common.MethodChannel
import org.greenrobot.eventbus.EventBus

internal class NPSDataFlutterFragment : FlutterBoostFragment() {

    private val plugin by lazy {
        NpsPlugin(uniqueId)
    }

    private inner class NpsPlugin(pluginId: String) : BaseFlutterPlugin(pluginId) {
        override val name = NCFlutterPluginName.NPS

        override fun handler(
            methodName: String,
            para: HashMap<*, *>?,
            result: MethodChannel.Result
        ) {
            when (methodName) {
                "close" -> {
                    // The flag stays false when para is null or lacks "submit". A present value
                    // must be a Boolean for the cast.
                    var isSubmit = false
                    if (para != null && para.containsKey("submit")) {
                        isSubmit = para["submit"] as Boolean
                    }
                    EventBus.getDefault().post(NPSDialogCloseEvent(isSubmit))
                }
            }
        }
    }

    private var receiver: PhoneReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChannelDispatcher.getInstance().addChannelHandler(plugin)
        // The receiver holds the same plugin instance that is registered with the dispatcher, so
        // its calls reach this page's channel.
        receiver = PhoneReceiver(plugin)
        // 注册动态广播
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS) //Home键监听
        filter.addAction(Intent.ACTION_SCREEN_OFF) //锁屏监听
        filter.addAction(Intent.ACTION_USER_PRESENT) //解锁
        // Registered in onCreate and unregistered in onDestroy, so the receiver lives exactly as
        // long as the fragment.
        context!!.registerReceiver(receiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is unregistered before the plugin leaves the dispatcher, so no broadcast
        // reaches the plugin after it is removed.
        context!!.unregisterReceiver(receiver)
        ChannelDispatcher.getInstance().removeChannelHandler(plugin)
    }

    /**
     * A nested rather than inner class, so it gets the plugin through its constructor instead of
     * from the fragment.
     */
    class PhoneReceiver(flutterPlugin: BaseFlutterPlugin) : BroadcastReceiver() {
        private val plugin: BaseFlutterPlugin = flutterPlugin
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
                val reason = intent.getStringExtra(REASON_KEY)
                // Only these three reasons trigger caching. For example, "homekey" calls
                // cacheOperation, while a missing or other reason does nothing.
                if (reason != null && (reason == HOME_KEY_VALUE || reason == LOCK_VALUE || reason == RECENT_APPS_VALUE)) {
                    invokeCacheOperation()
                    Logger.logD("按HOME键 cacheOperation")
                }
            } else if (action == Intent.ACTION_SCREEN_OFF) {
                invokeCacheOperation()
                Logger.logD("锁屏 cacheOperation")
            }
        }

        private fun invokeCacheOperation() {
            plugin.invokeMethod("cacheOperation")
        }

        companion object {
            /**
             * The extra key and values compared against ACTION_CLOSE_SYSTEM_DIALOGS intents in
             * onReceive.
             */
            const val REASON_KEY = "reason"
            const val HOME_KEY_VALUE = "homekey"
            const val LOCK_VALUE = "lock"
            const val RECENT_APPS_VALUE = "recentapps"
        }
    }
}
