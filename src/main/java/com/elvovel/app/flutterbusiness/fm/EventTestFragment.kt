/*
 * Test screen for the cross-environment event path. Two seconds after each resume it posts a test
 * message from the native side addressed to the flutter environment. It shows every EventMessage
 * it receives on the main thread as a toast.
 */
package com.elvovel.app.flutterbusiness.fm

import android.os.SystemClock
import com.elvovel.app.eventlib.Environment
import com.elvovel.app.florida.commonlib.ability.MainThreadExecutor
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.flutter.NCFlutterBaseFragment
import org.greenrobot.eventbus.ThreadMode
import unnamed.EnvironmentConverter
import unnamed.EventMessage
import unnamed.EventPoster
import unnamed.FlutterEventMessage
import org.greenrobot.eventbus.Subscribe

class EventTestFragment: NCFlutterBaseFragment() {

    override fun onResume() {
        super.onResume()
        MainThreadExecutor.postDelayed("test_event", {
            postTestEvent()
        }, 2000)
    }

    private fun postTestEvent() {
        // The elapsedRealtimeNanos timestamp gives each post a distinct "time" value, so separate
        // sends can be told apart in the toast.
        EventPoster.post(
            FlutterEventMessage(
                "test_event",
                hashMapOf(Pair("testParam", "test"), Pair("time", SystemClock.elapsedRealtimeNanos())),
                Environment.NATIVE,
                EnvironmentConverter.convertEnvironment(arrayOf("flutter"))
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        val eventName = event.eventName
        val params = event.params
        val sendEnvironment = event.sendEnvironment
        // Each field goes on its own line; params is printed through its toString.
        Toaster.showToast(
            "收到消息\n" +
                    "eventName：$eventName\n" +
                    "params：$params\n" +
                    "sendEnvironment：$sendEnvironment"
        )
    }
}
