/*
 * Hosts a Flutter keyword screen whose channel calls go to a HybridFlutterPlugin. The plugin is
 * created from uniqueId on first use and stays registered with ChannelDispatcher between channel
 * ready and release.
 */
package com.elvovel.app.flutterbusiness.fm

import com.elvovel.app.florida.ncchannel.ChannelDispatcher
import com.elvovel.app.flutter.NCFlutterBaseFragment
import com.elvovel.app.florida.modules.hybrid.HybridFlutterPlugin

class KeywordFlutterFragment: NCFlutterBaseFragment() {

    private val plugin by lazy {
        HybridFlutterPlugin(uniqueId)
    }

    override fun onChannelReady() {
        super.onChannelReady()
        ChannelDispatcher.getInstance().addChannelHandler(plugin)
    }

    override fun onChannelRelease() {
        super.onChannelRelease()
        ChannelDispatcher.getInstance().removeChannelHandler(plugin)
    }
}
