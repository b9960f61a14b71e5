/*
 * Debug aid that runs on each activity resume while canShow is set. It works out the shown
 * screen's route path and extras, builds a goto command from them, copies the path to the
 * clipboard and toasts the command. register hooks the lifecycle callbacks and fills clazzPathMap
 * by reflection on first use. showAction reads that map and the intent extras, and convertType
 * turns each extra into a typed JSON entry.
 */
package com.elvovel.app.florida.common.route.dialog

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.annotation.AnnotationConstants
import com.elvovel.app.florida.common.route.RouteHelper
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.AppUtils
import com.elvovel.app.florida.utils.PrefUtils
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.ncweb.view.NCBaseWebActivity
import unnamed.ClassScanUtils
import unnamed.HybridPathUtil

object RouteDialog {
    /**
     * Read from preferences once, when the object is first used.
     */
    var canShow = PrefUtils.getRouteDialogStatus()
    /**
     * Maps an activity class name to its route path; it is filled by the generated classes, and
     * empty means not yet loaded.
     */
    var clazzPathMap = hashMapOf<String, String>()

    private fun clipboard(path: String, activity: Activity) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val routerUrl = ClipData.newPlainText("router", path)
        clipboard.setPrimaryClip(routerUrl)
    }

    /**
     * Appends {key, type, value} to jsonArray. The type is empty for anything but Int, Long,
     * Boolean or String, and a null value is stored as the text "null"; e.g. ("count", 3) gives
     * {"key":"count","type":"int","value":"3"}.
     */
    private fun convertType(name: String, value: Any?, jsonArray: JSONArray) {
        val type = when (value) {
            is Int -> "int"
            is Long -> "long"
            is Boolean -> "boolean"
            is String -> "string"
            else -> ""
        }
        val map = JSONObject()
        map["key"] = name
        map["type"] = type
        map["value"] = value.toString()
        jsonArray.add(map)
    }

    internal fun showAction(activity: Activity) {
        val bundle = activity.intent.extras
        val iterator = bundle?.keySet()?.iterator()
        val extentionArr = JSONArray()
        // An unmapped activity yields "/null", so routerName becomes "null" and nothing is shown
        // unless an extra supplies a path below.
        val routerGotoPath = clazzPathMap[activity::class.java.name] ?: "/null"
        var routerName = routerGotoPath.substring(1)
        // 是否需要登录
        var needAuth = "false"
        iterator?.let {
            while (iterator.hasNext()) {
                val name = iterator.next()
                val value = bundle[name]
                when (name) {
                    "params", "background_mode", "destroy_engine_with_activity" -> {
                        if (value is HashMap<*, *>) {
                            value.forEach { map ->
                                when (map.key) {
                                    // 是否需要登录
                                    "needAuth" -> {
                                        needAuth = map.value.toString()
                                    }
                                    // 忽略 flutter 默认参数
                                    "__container_uniqueId_key__" -> {}
                                    // 其他参数
                                    else -> convertType(name = map.key.toString(), value = map.value, jsonArray = extentionArr)
                                }
                            }
                        }
                    }
                    // 跳转参数
                    "data" -> {
                        // A map under "data" has its entries flattened, with needAuth read out of
                        // it.
                        if (value is Map<*, *>) {
                            value.forEach { map ->
                                val key = map.key as String
                                val mapValue = map.value
                                when (key) {
                                    // 判断一下登录信息
                                    "needAuth" -> {
                                        needAuth = mapValue.toString()
                                    }
                                    // 其他
                                    else -> convertType(name = key, value = mapValue, jsonArray = extentionArr)
                                }
                            }
                        } else if (activity !is NCBaseWebActivity) {
                            // A "data" value that is not a map becomes one entry, except on web
                            // activities, where it is left out.
                            convertType(name = name, value = value, jsonArray = extentionArr)
                        }

                    }
                    "needAuth" -> needAuth = value.toString()
                    // 增加hybrid引擎的判断
                    else -> {
                        // On web activities only "url" is used, as the route name; all other
                        // extras are left out of the command.
                        if (activity is NCBaseWebActivity) {
                            if (name == "url") {
                                routerName = value.toString()
                            }
                        } else if (RouteHelper.INSTANCE.isFlutterPath("/$value") && name == "url") {
                            routerName = value.toString()
                        } else if (HybridPathUtil.isValidatePath(value.toString()) && name == "path") {
                            routerName = value.toString()
                        } else {
                            convertType(name = name, value = value, jsonArray = extentionArr)
                        }
                    }
                }
            }
        }
        if (routerName == "null") {
            return
        }
        // 生成指令
        val paramStr = extentionArr.toJSONString()
        // needAuth holds the text last read from any needAuth key and defaults to "false"; param
        // is the JSON array of typed entries.
        val commandStr = "https://www.app.example/approuternav?commandInfo=[{\"commandKey\":\"goto\",\"commandValue\":{\"path\":\"$routerName\",\"needAuth\":\"$needAuth\",\"param\":${paramStr}}}]"
        // Only the route name goes to the clipboard; the full command is shown in the toast.
        clipboard(routerName, activity)
        Toaster.showToast("路径自动复制成功：\n${commandStr}")
    }

    fun register() {
        MobileApplication.myApplication.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                if (canShow) {
                    try {
                        // The scan runs while the map is empty, so if it finds nothing it runs
                        // again on every resume.
                        if (clazzPathMap.isEmpty()) {
                            // 获取指定包名下的所有类名
                            val fileNameByPackageName = ClassScanUtils.getFileNameByPackageName(
                                AppKit.context,
                                AnnotationConstants.ROUTE_GENERATE_PATH
                            )
                            // 遍历AnnotationConstants.ROUTE_GENERATE_PATH路径下的类名
                            for (className in fileNameByPackageName) {
                                // 反射调用生成类的静态方法，填充clazzPathMap
                                val clazz = Class.forName(className)
                                // Each generated class must declare a method with this name that
                                // takes a HashMap. It is invoked with a null receiver, so it must
                                // be static, and it adds its entries to clazzPathMap.
                                val method = clazz.getDeclaredMethod(AnnotationConstants.ROUTE_METHOD_NAME, HashMap::class.java)
                                method.invoke(null, clazzPathMap)
                            }
                        }
                    } catch (e: Exception) {
                        if (AppUtils.isDebuggable()) {
                            ToastUtils.showToast("反射出错，请联系开发")
                        }
                        e.printStackTrace()
                    }
                    // Runs even after a reflection failure; in that case unmapped activities
                    // produce no toast unless an extra supplies a path.
                    showAction(activity)
                }
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
