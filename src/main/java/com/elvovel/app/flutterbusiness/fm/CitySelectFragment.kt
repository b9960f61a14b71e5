/*
 * Hosts a Flutter city picker and relays its choice to native listeners over EventBus. While the
 * channel is live, the fragment's plugin is registered with the shared ChannelDispatcher under the
 * fragment's uniqueId. On "selectedCity" the plugin posts a CityChangeEvent and then a
 * BottomSheetEvent.
 */
package com.elvovel.app.flutterbusiness.fm

import com.elvovel.app.florida.ncchannel.ChannelDispatcher
import com.elvovel.app.flutter.NCFlutterBaseFragment
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import io.flutter.plugin.common.MethodChannel
import unnamed.CityChangeEvent
import org.greenrobot.eventbus.EventBus
import unnamed.UserSettingPlugin

internal class CitySelectFragment: NCFlutterBaseFragment() {

    private val plugin by lazy {
        CitySelectPlugin(uniqueId)
    }

    override fun onChannelReady() {
        super.onChannelReady()
        ChannelDispatcher.getInstance().addChannelHandler(plugin)
    }

    override fun onChannelRelease() {
        super.onChannelRelease()
        ChannelDispatcher.getInstance().removeChannelHandler(plugin)
    }

    private inner class CitySelectPlugin(pluginId: String = "default") : UserSettingPlugin(pluginId) {

        override fun handler(
            methodName: String,
            para: HashMap<*, *>?,
            result: MethodChannel.Result
        ) {
            when (methodName) {
                "selectedCity" -> {
                    // Nothing is posted when para is null or has no "cities" entry, so the sheet
                    // stays open in that case.
                    para?.let {
                        it["cities"]?.apply {
                            // The cities value must be a String for the cast. A missing or non-Int
                            // syncWantJobCity falls back to 1.
                            EventBus.getDefault().post(
                                CityChangeEvent(
                                    this as String,
                                    from,
                                    (it["syncWantJobCity"] as? Int) ?: 1
                                )
                            )
                            EventBus.getDefault().post(NCFlutterBottomSheet.BottomSheetEvent())
                        }
                    }
                }
            }
        }

    }

    companion object {
        /**
         * Shared by every instance and read at the moment of posting, so whatever value it holds
         * then goes into each CityChangeEvent.
         */
        var from: String = ""
    }
}
