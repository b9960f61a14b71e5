/*
 * Hosts a Flutter page whose UserSettingPlugin, keyed by uniqueId, is added to the shared
 * ChannelDispatcher in onChannelInit and removed in removeAppChannel.
 */
package com.elvovel.app.flutterbusiness.ac

import com.elvovel.app.florida.ncchannel.ChannelDispatcher
import com.elvovel.app.flutter.NCFlutterBaseActivity

import unnamed.UserSettingPlugin

/**
 * 选择岗位
 */
class JobSelectActivity : NCFlutterBaseActivity() {

    /**
     * Lazy so that uniqueId is read only when onChannelInit first needs the handler.
     */
    private val userSettingHandler: UserSettingPlugin by lazy { UserSettingPlugin(uniqueId) }
    override fun onChannelInit() {
        super.onChannelInit()
        ChannelDispatcher.getInstance().addChannelHandler(userSettingHandler)
    }

    override fun removeAppChannel() {
        super.removeAppChannel()
        ChannelDispatcher.getInstance().removeChannelHandler(userSettingHandler)
    }

}
