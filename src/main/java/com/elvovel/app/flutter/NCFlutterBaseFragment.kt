package com.elvovel.app.flutter

import android.os.Bundle
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import org.greenrobot.eventbus.EventBus

/**
 * Base of the Flutter page fragments (the page's uniqueId for its channel plugins comes from
 * FlutterBoostFragment): calls
 * onChannelReady when the fragment is created and onChannelRelease when it is destroyed, and
 * registers on EventBus when needsEventBus says so.
 */
open class NCFlutterBaseFragment : FlutterBoostFragment() {

    open fun needsEventBus(): Boolean = false

    /**
     * The page's channel is ready; subclasses add their channel handlers here.
     */
    open fun onChannelReady() {}

    /**
     * The page goes away; subclasses remove the handlers added in onChannelReady.
     */
    open fun onChannelRelease() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (needsEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Runs after super.onCreate and the EventBus registration.
        onChannelReady()
    }

    override fun onDestroy() {
        // Runs before super.onDestroy. Unregistering below ignores needsEventBus, so registrations
        // made elsewhere are undone too.
        onChannelRelease()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
