/*
 * Hosts a FlutterBoost Flutter page and keeps a UserSettingFlutterPlugin, keyed by this
 * container's uniqueId, on the shared ChannelDispatcher from onCreate until onDestroy.
 */
package com.elvovel.app.florida.fragments.profile.flutter

import android.os.Bundle

import com.idlefish.flutterboost.containers.FlutterBoostFragment
import com.elvovel.app.florida.modules.userInfo.UserSettingFlutterPlugin
import com.elvovel.app.florida.ncchannel.ChannelDispatcher

class SchoolFlutterFragment : FlutterBoostFragment() {
    /**
     * Built lazily, so the same instance is added in onCreate and removed in onDestroy.
     */
    private val flutterPlugin by lazy {
        UserSettingFlutterPlugin(uniqueId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ChannelDispatcher.getInstance().addChannelHandler(flutterPlugin)
    }

    override fun onDestroy() {
        super.onDestroy()
        ChannelDispatcher.getInstance().removeChannelHandler(flutterPlugin)
    }
}
