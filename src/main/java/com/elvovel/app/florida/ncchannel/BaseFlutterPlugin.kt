/*
 * Base class for plugins that call the Dart side: invokeMethod sends through the shared NCChannel
 * with this plugin's name and pluginID, and throws if NCChannel.init has not run yet.
 */
package com.elvovel.app.florida.ncchannel

/**
 * 可以使用这个基类
 * 重写 name 获取插件名称
 *
 * 根据pluginID, 可将插件分为与项目绑定和全局插件(默认 pluginID)
 */
abstract class BaseFlutterPlugin(val pluginID: String = DEFAULT_PLUGIN_ID): IChannelHandler {

    companion object {
        const val DEFAULT_PLUGIN_ID = "default"
    }

    abstract val name: NCFlutterPluginName

    open fun invokeMethod(methodName: String, map: HashMap<String, Any>? = null) {
        NCChannel.get().invoke(methodName, name, map, pluginID)
    }

}
