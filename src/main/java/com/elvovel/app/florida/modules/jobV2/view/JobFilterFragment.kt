/*
 * A Flutter-hosted fragment whose only added behaviour is registering a NowPickFlutterPlugin,
 * built from the host activity and uniqueId, with ChannelDispatcher in onCreate.
 */
package com.elvovel.app.florida.modules.jobV2.view

import android.os.Bundle
import com.elvovel.app.florida.flutter.fragment.NCFlutterFragment
import com.elvovel.app.florida.modules.nowpick.NowPickFlutterPlugin
import com.elvovel.app.florida.ncchannel.ChannelDispatcher

class JobFilterFragment : NCFlutterFragment() {

    private var flutterPlugin: NowPickFlutterPlugin? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        flutterPlugin = NowPickFlutterPlugin(activity, uniqueId)
        ChannelDispatcher.instance.addChannelHandler(flutterPlugin)

    }

    //移除
    override fun onDestroy() {
        super.onDestroy()
        // Removing the handler mirrors onCreate, so the dispatcher drops the plugin once this
        // fragment is destroyed.
        ChannelDispatcher.instance.removeChannelHandler(flutterPlugin)
    }

}
