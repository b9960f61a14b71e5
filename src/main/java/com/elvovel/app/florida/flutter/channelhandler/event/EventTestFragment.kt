/*
 * The fragment version of the event test activity, hosted in an NCFlutterFragment. On each resume
 * it builds an event plugin from the host activity and the fragment's uniqueId, adds it to the
 * channel dispatcher, and after a 2000 delay posts a native test notification for the flutter
 * environment. Events that reach onEvent are shown as toasts, and onDestroy removes the last
 * plugin that was added.
 */
package com.elvovel.app.florida.flutter.channelhandler.event

import android.os.SystemClock

import com.elvovel.app.florida.common.MainThread
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.flutter.channelhandler.NCEventFlutterPlugin
import com.elvovel.app.florida.flutter.fragment.NCFlutterFragment
import com.elvovel.app.florida.ncchannel.ChannelDispatcher

import org.greenrobot.eventbus.ThreadMode

import unnamed.EnvironmentRegistry
import unnamed.EventCenter
import unnamed.EventMessage
import unnamed.NotificationEvent
import org.greenrobot.eventbus.Subscribe

class EventTestFragment: NCFlutterFragment()  {
    /**
     * Stays null until the first onResume, so onDestroy's removal is skipped when the fragment
     * never resumed.
     */
    private var eventFlutterPlugin: NCEventFlutterPlugin? = null

    override fun onDestroy() {
        super.onDestroy()
        eventFlutterPlugin?.let {
            ChannelDispatcher.getInstance().removeChannelHandler(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Takes the fragment's host activity rather than the fragment itself, plus the fragment's
        // own uniqueId.
        eventFlutterPlugin = NCEventFlutterPlugin(activity,uniqueId)
        ChannelDispatcher.getInstance().addChannelHandler(eventFlutterPlugin!!)
        MainThread.postDelay({
            // The notification names NATIVE as its sender and the converted "flutter" environment
            // as its listeners.
            EventCenter.post(
                NotificationEvent(
                    eventName = "test_event",
                    params = hashMapOf("testParam" to "test","time" to SystemClock.elapsedRealtimeNanos()),
                    sendEnvironment = com.elvovel.app.eventlib.Environment.NATIVE,
                    listenEnvironments = EnvironmentRegistry.convertEnvironment("flutter")
                )
            )
        },2000)
    }

    /**
     * Delivered on the main thread so the toast can be shown directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        Toaster.showToast("收到消息\neventName：${event.eventName}\nparams：${event.params}\nsendEnvironment：${event.sendEnvironment}")
    }
}
