/*
 * Hosts a Flutter page as an activity. For the activity's lifetime it registers a
 * NowPickFlutterPlugin, bound to this activity and its uniqueId, with the shared
 * ChannelDispatcher, and removes it in onDestroy.
 */
package com.elvovel.app.florida.modules.nowpick.chat

import android.os.Bundle
import com.elvovel.app.florida.flutter.activity.NCFlutterActivity
import com.elvovel.app.florida.modules.nowpick.NowPickFlutterPlugin
import com.elvovel.app.florida.ncchannel.ChannelDispatcher

class NPHrSearchActivity : NCFlutterActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flutterPlugin = NowPickFlutterPlugin(this, uniqueId)
        ChannelDispatcher.getInstance().addChannelHandler(flutterPlugin)
    }
    private var flutterPlugin: NowPickFlutterPlugin? = null


    override fun onDestroy() {
        super.onDestroy()
        // Removes the same plugin instance that onCreate added.
        ChannelDispatcher.getInstance().removeChannelHandler(flutterPlugin)
    }

}
