/*
 * A Flutter plugin on the hybrid-connection channel. Its handler answers only "close", by posting
 * a KeywordEvent on the default EventBus and then replying true. Any other method name falls
 * through without calling result.
 */
package com.elvovel.app.florida.modules.hybrid

import com.elvovel.app.florida.fragments.flutter.keyword.KeywordEvent
import com.elvovel.app.florida.ncchannel.BaseFlutterPlugin
import com.elvovel.app.florida.ncchannel.NCFlutterPluginName

import io.flutter.plugin.common.MethodChannel

import java.util.HashMap

import org.greenrobot.eventbus.EventBus

class HybridFlutterPlugin(pluginId: String = "default") : BaseFlutterPlugin(pluginId) {

    override val name: NCFlutterPluginName
        get() = NCFlutterPluginName.HYBRID_CONNECTION

    override fun handler(methodName: String, map: HashMap<*, *>?, result: MethodChannel.Result) {
        when (methodName) {
            "close" -> {
                EventBus.getDefault().post(KeywordEvent())
                result.success(true)
            }
        }
    }
}
