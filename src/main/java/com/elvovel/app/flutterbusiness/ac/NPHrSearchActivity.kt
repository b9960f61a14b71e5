/*
 * Hosts a Flutter page that registers a NowPickFlutterPlugin, given this activity and its
 * uniqueId, with ChannelDispatcher in onChannelInit and removes it in removeAppChannel.
 */
package com.elvovel.app.flutterbusiness.ac

import com.elvovel.app.florida.ncchannel.ChannelDispatcher
import com.elvovel.app.flutter.NCFlutterBaseActivity

import unnamed.NowPickFlutterPlugin

class NPHrSearchActivity : NCFlutterBaseActivity() {

    private val nowPickPlugin: NowPickFlutterPlugin by lazy { NowPickFlutterPlugin(this, uniqueId) }

    override fun onChannelInit() {
        super.onChannelInit()
        ChannelDispatcher.getInstance().addChannelHandler(nowPickPlugin)
    }

    override fun removeAppChannel() {
        super.removeAppChannel()
        ChannelDispatcher.getInstance().removeChannelHandler(nowPickPlugin)
    }

}
