package com.elvovel.app.flutterbusiness.fm

import com.elvovel.app.florida.ncchannel.ChannelDispatcher
import com.elvovel.app.flutter.NCFlutterBaseFragment
import unnamed.NowPickFlutterPlugin

/**
 * The recruiting program filter ("program/filter"); its choices come back through the NowPick
 * channel, like the job filter's.
 */
internal class ProgramFilterFragment : NCFlutterBaseFragment() {

    /**
     * Lazy, because requireActivity and uniqueId need an attached fragment; the same instance is
     * added and later removed.
     */
    private val plugin by lazy { NowPickFlutterPlugin(requireActivity(), uniqueId) }

    override fun onChannelReady() {
        super.onChannelReady()
        ChannelDispatcher.instance.addChannelHandler(plugin)
    }

    override fun onChannelRelease() {
        super.onChannelRelease()
        ChannelDispatcher.instance.removeChannelHandler(plugin)
    }
}
