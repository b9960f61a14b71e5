package com.elvovel.app.florida.ncchannel

import android.util.Log
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import kotlin.LazyThreadSafetyMode

/**
 * 与flutter层交互的核心类
 *
 * 对应 MethodChannel
 */
class NCChannel {

    companion object {

        const val TAG = "NCChannel"

        const val KEY_METHOD_NAME = "NCMethodName"

        const val KEY_PLUGIN_ID = "pluginID"

        /**
         * This is the default channel name. The Dart side must open a channel with the same name
         * for calls to be delivered.
         */
        private const val CHANNEL_NAME = "com.elvovel.app.florida.nc"

        private val instance by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
            NCChannel()
        }

        fun get() = instance
    }

    private var ncChannel: MethodChannel? = null

    /**
     * 初始化
     * @param messenger 如 FlutterEngine.getDartExecutor() 或插件中的 messenger
     * @param channelName String 通道名
     */
    fun init(messenger: BinaryMessenger, channelName: String = CHANNEL_NAME) {
        // Calling init again replaces the channel, so later invokes go through the newest
        // messenger only.
        ncChannel = MethodChannel(messenger, channelName).apply {
            setMethodCallHandler(NCChannelHandler())
        }
        Log.i(TAG, "新的通用channel NCChannel init: $ncChannel")
    }

    /**
     * 主动与 DART 层通信
     * @param methodName String 方法名, DART端根据methodName 进行逻辑处理
     * @param pluginName 插件名, 采取将同类型的逻辑放在一个插件中
     * @param map HashMap<String, Any>? 传递给 DART 层的参数
     * @param pluginId String 插件的唯一id, 默认为 BaseFlutterPlugin.DEFAULT_PLUGIN_ID
     */
    @JvmOverloads
    fun invoke(methodName: String, pluginName: NCFlutterPluginName = NCFlutterPluginName.BASIC_FUNC, map: HashMap<String, Any>? = null, pluginId: String = BaseFlutterPlugin.DEFAULT_PLUGIN_ID) {
        val arguments = hashMapOf<String, Any>().apply {
            this[KEY_METHOD_NAME] = methodName
            this[KEY_PLUGIN_ID] = pluginId
            // Caller entries are added last, so a map carrying NCMethodName or pluginID overrides
            // the routing keys set above.
            if (!map.isNullOrEmpty()) putAll(map)
        }

        // init must run before any invoke. Otherwise this throws instead of dropping the message.
        val channel = ncChannel
            ?: throw NullPointerException("ncChannel not init，need invoke {init} function in advance")
        channel.invokeMethod(pluginName.value, arguments)
    }
}
