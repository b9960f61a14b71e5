/*
 * Hosts a Flutter job filter screen backed by a NowPickFlutterPlugin. It registers that plugin
 * with ChannelDispatcher for as long as the channel is live.
 */
package com.elvovel.app.flutterbusiness.fm

import com.elvovel.app.florida.ncchannel.ChannelDispatcher
import com.elvovel.app.flutter.NCFlutterBaseFragment
import unnamed.NowPickFlutterPlugin

internal class JobFilterFragment: NCFlutterBaseFragment() {

    /**
     * requireActivity throws if the fragment is not attached, so the first access must happen
     * while attached, as onChannelReady is.
     */
    private val plugin by lazy {
        NowPickFlutterPlugin(requireActivity(), uniqueId)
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
