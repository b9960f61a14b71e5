/*
 * Shows each EventMessage received through the EventBus as a toast listing its event name, params
 * and sending environment.
 */
package com.elvovel.app.flutterbusiness.ac

import com.elvovel.app.eventlib.Environment
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.flutter.NCFlutterBaseActivity

import org.greenrobot.eventbus.ThreadMode

import unnamed.EventMessage
import org.greenrobot.eventbus.Subscribe

class EventTestActivity : NCFlutterBaseActivity() {

    override fun needsEventBus(): Boolean {
        return true
    }

    /**
     * ThreadMode.MAIN makes the bus deliver on the main thread, where a toast can be shown,
     * whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        val eventName = event.eventName
        val params = event.params
        val sendEnvironment: Environment? = event.sendEnvironment
        val message = "收到消息\neventName：$eventName\nparams：$params\nsendEnvironment：$sendEnvironment"
        Toaster.showToast(message)
    }

}
