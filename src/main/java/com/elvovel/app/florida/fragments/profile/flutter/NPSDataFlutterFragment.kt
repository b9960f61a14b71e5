/*
 * Hosts the NPS Flutter page: it registers an NPS channel plugin with the ChannelDispatcher and a
 * broadcast receiver on the host context while the fragment lives. Closing system dialogs for
 * home, recent apps or lock, or the screen turning off, makes the receiver invoke cacheOperation
 * on the Flutter side. When Flutter calls close, the plugin posts an NPSDialogCloseEvent carrying
 * the submit flag on the default EventBus. Both registrations happen in onCreate and are undone in
 * onDestroy.
 */
package com.elvovel.app.florida.fragments.profile.flutter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import com.growingio.android.sdk.autoburry.VdsAgent
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.event.NPSDialogCloseEvent
import com.elvovel.app.florida.ncchannel.BaseFlutterPlugin
import com.elvovel.app.florida.ncchannel.ChannelDispatcher
import com.elvovel.app.florida.ncchannel.NCFlutterPluginName

import io.flutter.plugin.common.MethodChannel

import java.util.HashMap

import org.greenrobot.eventbus.EventBus

class NPSDataFlutterFragment : FlutterBoostFragment() {
    /**
     * Null until onCreate; onDestroy unregisters whatever is held here.
     */
    private var receiver: PhoneReceiver? = null

    private val flutterPlugin by lazy {
        NPSFlutterPlugin(uniqueId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ChannelDispatcher.getInstance().addChannelHandler(flutterPlugin)

        receiver = PhoneReceiver(flutterPlugin)
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS) // 关闭系统dialog,比如后台按钮
        filter.addAction(Intent.ACTION_SCREEN_OFF)           // 屏幕锁屏
        filter.addAction(Intent.ACTION_USER_PRESENT)         // 解锁
        // Nothing is registered if context is null. ACTION_USER_PRESENT is in the filter, but
        // onReceive takes no action for it.
        context?.registerReceiver(receiver, filter)
    }

    class PhoneReceiver(private val flutterPlugin: BaseFlutterPlugin) : BroadcastReceiver() {
        companion object {
            const val SYSTEM_DIALOG_REASON_KEY = "reason"
            const val SYSTEM_DIALOG_REASON_RECENT_APPS_KEY = "recentapps"
            const val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"
            const val SYSTEM_DIALOG_REASON_LOCK_KEY = "lock"
        }

        override fun onReceive(context: Context, intent: Intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent)
            val action = intent.action
            // The reason extra tells home, recent apps and lock apart. Other reasons, a missing
            // reason and any other action do nothing.
            if (action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
                val reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                if (reason != null) {
                    if (reason == SYSTEM_DIALOG_REASON_HOME_KEY ||
                        reason == SYSTEM_DIALOG_REASON_LOCK_KEY ||
                        reason == SYSTEM_DIALOG_REASON_RECENT_APPS_KEY) {
                        cacheOperation()
                        PalLog.printD("按HOME键 cacheOperation");
                    }
                }
            } else if (action == Intent.ACTION_SCREEN_OFF) {
                cacheOperation()
                PalLog.printD("锁屏 cacheOperation");
            }
        }

        private fun cacheOperation() {
            flutterPlugin.invokeMethod("cacheOperation")
        }
    }

    private inner class NPSFlutterPlugin(pluginId: String) : BaseFlutterPlugin(pluginId) {
        override val name: NCFlutterPluginName get() {
            return NCFlutterPluginName.NPS
        }

        /**
         * Only close is acted on; other method names have no effect.
         */
        override fun handler(
            methodName: String,
            arguments: HashMap<*, *>?,
            result: MethodChannel.Result
        ) {
            if (methodName == "close") {
                var submit = false

                // submit stays false when arguments is null or lacks the key; a present value is
                // cast to Boolean.
                if (arguments?.containsKey("submit") == true) {
                    submit = arguments?.get("submit") as Boolean
                }

                EventBus.getDefault().post(NPSDialogCloseEvent(submit))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        context?.unregisterReceiver(receiver)
        ChannelDispatcher.getInstance().removeChannelHandler(flutterPlugin)
    }
}
