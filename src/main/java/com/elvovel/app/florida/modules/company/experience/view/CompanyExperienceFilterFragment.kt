/*
 * Hosts a Flutter screen and ties a CompanyExperienceFlutterPlugin, keyed by the fragment's
 * uniqueId, to the shared ChannelDispatcher for the fragment's lifetime. onCreate creates and
 * registers the plugin, and onDestroy unregisters the same stored instance, so the two calls must
 * stay paired.
 */
package com.elvovel.app.florida.modules.company.experience.view

import android.os.Bundle

import com.elvovel.app.florida.flutter.fragment.NCFlutterFragment
import com.elvovel.app.florida.ncchannel.ChannelDispatcher

class CompanyExperienceFilterFragment : NCFlutterFragment() {
    private var flutterPlugin: CompanyExperienceFlutterPlugin? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        flutterPlugin = CompanyExperienceFlutterPlugin(uniqueId)
        ChannelDispatcher.getInstance().addChannelHandler(flutterPlugin)
    }

    override fun onDestroy() {
        super.onDestroy()

        ChannelDispatcher.getInstance().removeChannelHandler(flutterPlugin)
    }
}
