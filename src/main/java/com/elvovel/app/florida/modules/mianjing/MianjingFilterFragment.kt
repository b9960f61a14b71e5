/*
 * Connects a Flutter filter page to native code: onCreate registers a plugin with
 * ChannelDispatcher, and when Flutter calls selectedResult the arguments are posted on EventBus as
 * a MianjingFilterEvent, followed by an event that closes the bottom sheet. onDestroy removes the
 * same plugin, so the handler lives only as long as the fragment.
 */
package com.elvovel.app.florida.modules.mianjing

import android.os.Bundle

import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.florida.flutter.fragment.NCFlutterFragment
import com.elvovel.app.florida.ncchannel.BaseFlutterPlugin
import com.elvovel.app.florida.ncchannel.ChannelDispatcher
import com.elvovel.app.florida.ncchannel.NCFlutterPluginName

import io.flutter.plugin.common.MethodChannel

import java.util.HashMap

import org.greenrobot.eventbus.EventBus

/**
 * 面经筛选Fragment
 */
class MianjingFilterFragment : NCFlutterFragment() {

   private var flutterPlugin : BaseFlutterPlugin? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The plugin is tied to this fragment's uniqueId.
        flutterPlugin = object : BaseFlutterPlugin(uniqueId) {
            override fun handler(
                methodName: String,
                args: HashMap<*, *>?,
                result: MethodChannel.Result
            ) {
                // Other method names are ignored.
                if (methodName == "selectedResult") {
                    // args must be a non-null map with string keys, or this cast fails.
                    EventBus.getDefault().post(MianjingFilterEvent(args as HashMap<String, Any>))
                    EventBus.getDefault().post(NCFlutterBottomSheet.CloseNCFlutterBottomSheetEvent())
                }
            }

            override val name: NCFlutterPluginName get() {
                return NCFlutterPluginName.INTERVIEW_EXP
            }
        }
        ChannelDispatcher.getInstance().addChannelHandler(flutterPlugin)
    }

    override fun onDestroy() {
        super.onDestroy()
        ChannelDispatcher.getInstance().removeChannelHandler(flutterPlugin)
    }


    /**
     * Carries the selected filter map from the Flutter page to EventBus subscribers.
     */
    data class MianjingFilterEvent(
        val mianjingFilter:Map<String,Any>
    )

}
