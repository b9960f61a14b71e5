/*
 * Connects Flutter to the app-wide EventCenter: it posts notifications, registers observers and
 * removes them. Each observer added from Flutter is an EventFlutterObserver that holds this plugin
 * and the caller's callbackId. When an event reaches it, the observer calls back into Flutter
 * through invokeMethod with EVENT_CALLBACK, and Flutter matches the call by callbackId. The ids
 * returned from registration are what Flutter later sends back under "ids" for removal.
 */
package com.elvovel.app.florida.flutter.channelhandler

import android.app.Activity
import com.elvovel.app.eventlib.Environment
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.ncchannel.BaseFlutterPlugin
import com.elvovel.app.florida.ncchannel.NCFlutterPluginName
import io.flutter.plugin.common.MethodChannel
import unnamed.EnvironmentRegistry
import unnamed.EventCenter
import unnamed.EventObserver
import unnamed.NotificationEvent
import java.util.HashMap

/**
 * The activity, which may be null, is passed to EventCenter.addObserver with every registration.
 */
class NCEventFlutterPlugin(private val activity: Activity?,pluginId:String = "default") : BaseFlutterPlugin(pluginId) {

    override fun handler(methodName: String, map: HashMap<*, *>?, result: MethodChannel.Result) {
        when(methodName){
            EVENT_POST_NOTIFICATION -> {
                if(map != null){
                    // A missing name is posted as the text "null".
                    val eventName = map["name"].toString()
                    // `as?` yields null for a missing or non-list value, which then falls back to
                    // every environment below.
                    var receiveEnvironments = try {
                        map["receiveEnvironments"] as? ArrayList<*>
                    }catch (e:Exception){
                        null
                    }?.toTypedArray()
                    val params = map["param"]
                    // no target environments given: deliver to all of them
                    val environments = if(receiveEnvironments == null || receiveEnvironments.isEmpty())
                        EnvironmentRegistry.getAll()
                    else
                        EnvironmentRegistry.convertEnvironment(receiveEnvironments)
                    EventCenter.post(NotificationEvent(
                        eventName,
                        params,
                        Environment.FLUTTER,
                        environments
                    ))
                }
                // The reply is always null, including when the map itself is null.
                result.success(null)
            }
            EVENT_ADD_OBSERVER ->{
                if(map != null){
                    val eventName = map["name"] as String?
                    val callId = map["callbackId"] as String? ?: ""
                    // A missing or empty event name registers nothing and replies "".
                    if(ExpandFunction.isNotNullAndNotEmpty(eventName)){
                        val id = EventCenter.addObserver(
                            Environment.FLUTTER,
                            eventName.toString(),
                            activity,
                            EventFlutterObserver(this, callId)
                        )
                        // The id comes from EventCenter and is the handle that eventRemoveObserver
                        // expects.
                        result.success(id)
                    }else{
                        result.success("")
                    }
                }else{
                    result.success("")
                }
            }
            EVENT_REMOVE_OBSERVER ->{
                if(map != null){
                    // The cast is unchecked, so elements that are not strings fail only inside
                    // removeObserver's call. A missing or non-list value removes nothing.
                    val ids = map["ids"] as? List<String>
                    if(ids != null){
                        ids.forEach {
                            EventCenter.removeObserver(it)
                        }
                    }
                }
                result.success(null)
            }
        }
    }

    companion object{
        const val EVENT_POST_NOTIFICATION = "eventPostNotification"
        const val EVENT_ADD_OBSERVER = "eventAddObserver"
        const val EVENT_REMOVE_OBSERVER = "eventRemoveObserver"
        /**
         * Method name this plugin invokes on the Flutter side to deliver events to observers.
         */
        const val EVENT_CALLBACK = "eventCallBack"
    }

    class EventFlutterObserver(
        private val plugin: BaseFlutterPlugin,
        private val callbackId:String
    ) : EventObserver {
        /**
         * Builds the payload that Flutter receives for each delivered event.
         */
        override fun onReceived(eventName: String, eventParams: Any?, sendEnv: Environment, receiveEnv: Array<Environment>) {
            plugin.invokeMethod(EVENT_CALLBACK, HashMap<String,Any>().apply {
                put("name",eventName)
                put("callbackId",callbackId)
                put("sendEnv",sendEnv.envValue)
                // Non-map params are replaced with an empty map, so "param" is always a map. For
                // example, a String parameter arrives as {}.
                put("param",(eventParams as? Map<*,*>)?: HashMap<String,Any>())
            })
        }
    }

    override val name: NCFlutterPluginName
        get() = NCFlutterPluginName.EVENT
}
