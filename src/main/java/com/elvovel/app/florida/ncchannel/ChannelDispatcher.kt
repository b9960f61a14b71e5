package com.elvovel.app.florida.ncchannel

import android.util.Log
import com.elvovel.app.florida.ncchannel.BaseFlutterPlugin.Companion.DEFAULT_PLUGIN_ID
import com.elvovel.app.florida.ncchannel.NCChannel.Companion.KEY_METHOD_NAME
import com.elvovel.app.florida.ncchannel.NCChannel.Companion.KEY_PLUGIN_ID
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.ConcurrentHashMap
import kotlin.LazyThreadSafetyMode

/**
 * 存放不同插件的 handler, 并将调用分发给对应的 handler
 * 这里的抽屉有两层: 插件名和 pluginID, 需要两个key才定位到一个handler
 */
class ChannelDispatcher {

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ChannelDispatcher()
        }

        /** The shared dispatcher, for callers that fetch it by call (Java reads the instance property). */
        @JvmName("obtainInstance")
        fun getInstance(): ChannelDispatcher = instance
    }

    private var pluginMap = ConcurrentHashMap<String, ConcurrentHashMap<String, IChannelHandler>>()


    /**
     * 处理分发逻辑
     * @param call MethodCall
     * @param result MethodChannel.Result
     */
    fun dispatch(call: MethodCall, result: MethodChannel.Result) {
        val pluginName = call.method
        val arguments =  call.arguments as? HashMap<String, Any>
        // The routing keys are removed from the map before dispatch, so the handler only receives
        // the caller's own arguments. The map it gets is the same object as the call's arguments.
        val methodName = arguments?.remove(KEY_METHOD_NAME) as? String
        // If the pluginID key is absent, the call falls back to the global plugin, matching the
        // default on the sending side.
        val pluginID = arguments?.remove(KEY_PLUGIN_ID) as? String ?: DEFAULT_PLUGIN_ID
        Log.i(
            "ChannelDispatcher",
            "\ndispatch: pluginName=$pluginName\nmethodName=$methodName\narguments=$arguments\npluginScope=$pluginMap\npluginID=$pluginID"
        )
        // A call without a method name, or without a registered name/ID pair, is answered with
        // notImplemented.
        methodName?.let { mn ->
            pluginMap[pluginName]?.get(pluginID)?.let { h -> h.handler(mn, arguments, result); return }
        }
        result.notImplemented()
    }

    /**
     * 新增一个处理器
     * @param plugin BaseFlutterPlugin?
     */
    fun addChannelHandler(plugin: BaseFlutterPlugin?) {
        plugin?.let {
            // The outer map is keyed by plugin name and the inner map by pluginID. Registering the
            // same pair again replaces the earlier handler.
            pluginMap[it.name.value]?.let { channel ->
                channel[it.pluginID] = it
            } ?: run {
                val channel = ConcurrentHashMap<String, IChannelHandler>()
                channel[it.pluginID] = it
                pluginMap[it.name.value] = channel
            }
        }
        Log.i("ChannelDispatcher", "pluginScope=$pluginMap")
    }

    /**
     * 移除一个处理器
     * @param plugin BaseFlutterPlugin?
     */
    fun removeChannelHandler(plugin: BaseFlutterPlugin?) {
        // Only the inner entry is removed. An empty inner map stays under its plugin name.
        plugin?.let { handlerElement ->
            pluginMap[handlerElement.name.value]?.remove(handlerElement.pluginID)
        }
    }
}
