/*
 * Hosts a Flutter interview-experience filter sheet. It registers a MianjingFilterPlugin with
 * ChannelDispatcher while the channel is live.
 */
package com.elvovel.app.flutterbusiness.fm

import com.elvovel.app.florida.ncchannel.BaseFlutterPlugin
import com.elvovel.app.florida.ncchannel.ChannelDispatcher
import com.elvovel.app.flutter.NCFlutterBaseFragment

internal class MianjingFilterFragment: NCFlutterBaseFragment() {
    private val plugin: BaseFlutterPlugin by lazy {
        MianjingFilterPlugin(uniqueId)
    }

    override fun onChannelReady() {
        super.onChannelReady()
        ChannelDispatcher.getInstance().addChannelHandler(plugin)
    }

    override fun onChannelRelease() {
        super.onChannelRelease()
        ChannelDispatcher.getInstance().removeChannelHandler(plugin)
    }

    /**
     * Carries the raw selection map that MianjingFilterPlugin receives from Flutter.
     */
    data class MianjingFilterEvent(val mianjingFilter: Map<String, Any>)
}
