/*
 * Bridges Flutter method-channel calls to native app features: logging, location lookup, shared
 * preferences, sharing, analytics, image picking, loading dialogs, toasts, proxy lookup and page
 * closing. Control enters through handler, which switches on the method name and reads arguments
 * from the optional map. Branches that return data reply through MethodChannel.Result; others do
 * their work and return without replying. Many branches act on the foreground activity, read fresh
 * from ActivityManager, and skip their work when there is none. Services such as FlutterService
 * are fetched through ARouter navigation on each call rather than held in fields.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter as Router
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.commonlib.utils.AppUtils
import com.elvovel.app.florida.commonlib.utils.GPSUtils
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.ncchannel.BaseFlutterPlugin
import com.elvovel.app.florida.ncchannel.NCFlutterPluginName
import com.elvovel.app.florida.common.GioHybridHelper as GioFilterStore
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.nc_core.route.service.app.FlutterService
import com.elvovel.app.nc_core.route.service.app.RemoteConfigService
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.toast.NCToaster
import com.elvovel.app.router.vip.service.VIPService
import com.umeng.analytics.MobclickAgent
import io.flutter.plugin.common.MethodChannel
import org.greenrobot.eventbus.EventBus

/**
 * 通过 methodChannel 提供 Flutter 调用原生的交互
 */
class NCBasicFuncFlutterPlugin @JvmOverloads constructor(pluginId: String = "default"): BaseFlutterPlugin(pluginId) {

    /**
     * Computed on every access, not cached, so each read asks ActivityManager for the current
     * foreground activity again.
     */
    val activity: Activity? get() = ActivityManager.getCurrentActivity()

    /**
     * Reports the BASIC_FUNC channel name; getProxy also puts it in its log message.
     */
    override val name: NCFlutterPluginName get() = NCFlutterPluginName.BASIC_FUNC

    /**
     * Gets coordinates, reverse-geocodes them into a space-separated address and takes the second
     * and third tokens. For example, "Country Guangdong Shenzhen Nanshan" gives province Guangdong
     * and city Shenzhen. The callback gets an empty map when there is no coordinate or when split
     * yields fewer than three tokens, because the resulting index exception is caught.
     */
    private fun locateCity(context: Context, callback: (Map<String, String>) -> Unit) {
        val coordinate = GPSUtils().getCoordinate(context)
        if (coordinate == null) {
            callback(emptyMap())
            return
        }
        val locationInfo = GPSUtils().getAddress(coordinate.first, coordinate.second, context)
        try {
            val area = locationInfo.split(" ")
            callback(mapOf("province" to area[1], "city" to area[2]))
        } catch (e: Exception) {
            callback(emptyMap())
        }
    }

    /**
     * Turns null into an empty string so the parsing helpers below always get a non-null value.
     */
    private fun String?.orEmpty(): String = this ?: ""

    /**
     * Empty text becomes 0; any other text goes through toInt, which throws NumberFormatException
     * for input such as "abc" or "1.5".
     */
    private fun String.toIntOrZero(): Int = if (isEmpty()) 0 else toInt()

    /**
     * Method names not listed here fall through the when without any reply.
     */
    override fun handler(methodName: String, map: HashMap<*, *>?, result: MethodChannel.Result) {
        when (methodName) {
            "flutterLog" -> {
                // A missing or empty "logObj" is not logged.
                val message = map?.get("logObj")?.toString().orEmpty()
                if (message.isNotEmpty()) {
                    Logger.logI("flutterLog", message)
                }
            }
            "getLocation" -> {
                // Uses the application context; Flutter gets the province/city map or an empty
                // map.
                locateCity(AppKit.getContext()) { location ->
                    result.success(location)
                }
            }
            "getPref" -> {
                if (map != null) {
                    val key = map["key"] as String?
                    val sp = SPUtils.getSP("")
                    // The "" default and the ?: fallback make sure Flutter always receives a
                    // string; nothing is replied when the map is null.
                    result.success(sp.getString("" + key, "") ?: "")
                }
            }
            "fm" -> {
                // For example, a version name of 3.2.1 replies "android_app_3.2.1".
                result.success("android_app_" + AppUtils.getAppVersionName(AppKit.getContext()))
            }
            "ShareMiniProgram" -> {
                if (map != null && activity != null) {
                    // The argument map is wrapped in a fastjson JSONObject and handed with the
                    // current activity to FlutterService; this and the other share branches send
                    // no reply.
                    val jsonObject = com.alibaba.fastjson.JSONObject(map as Map<String?, Any?>?)
                    val service = Router.getInstance().navigation(FlutterService::class.java)
                    // Also passes the Flutter view found under the activity's decor view.
                    service.shareApiMimiProgram(jsonObject, activity!!, FlutterViewFinder.findFlutterView(activity?.window?.decorView))
                }
            }
            "shareImage" -> {
                if (map != null && activity != null) {
                    val jsonObject = com.alibaba.fastjson.JSONObject(map as Map<String?, Any?>?)
                    val service = Router.getInstance().navigation(FlutterService::class.java)
                    service.shareImage(jsonObject, activity!!)
                }
            }
            "shareLink" -> {
                if (map != null && activity != null) {
                    val jsonObject = com.alibaba.fastjson.JSONObject(map as Map<String?, Any?>?)
                    val service = Router.getInstance().navigation(FlutterService::class.java)
                    service.shareLink(jsonObject, activity!!)
                }
            }
            "setGioFilter" -> {
                if (map != null) {
                    // toString on a missing entry yields the text "null", which is then stored.
                    val gioTabLevel1 = map["tabLevel1"].toString()
                    val gioTabLevel2 = map["tabLevel2"].toString()
                    val gioPageFilter1 = map["pageFilter1"].toString()
                    val gioPageFilter2 = map["pageFilter2"].toString()
                    // The four values overwrite whatever GioFilterStore held before, so later
                    // readers see the most recent call.
                    val store = GioFilterStore
                    store.tabLevel1 = gioTabLevel1
                    store.tabLevel2 = gioTabLevel2
                    store.pageFilter1 = gioPageFilter1
                    store.pageFilter2 = gioPageFilter2
                }
            }
            "hideLoading" -> {
                LoadingDialogManager.closeLoading()
            }
            "PhotoViewer" -> {
                if (map != null && activity != null) {
                    val jsonObject = com.alibaba.fastjson.JSONObject(map as Map<String?, Any?>?)
                    val service = Router.getInstance().navigation(FlutterService::class.java)
                    service.photoView(jsonObject, activity!!)
                }
            }
            "gioPeopleVarStatistics" -> {
                map?.let {
                    // As with the filters, a missing gioKey or gioValue becomes the text "null".
                    val key = map["gioKey"].toString()
                    val value = map["gioValue"].toString()
                    Gio.setPeopleVariable(key, value)
                }
            }
            "innerVersion" -> {
                val innerVersion = Router.getInstance().navigation(FlutterService::class.java).innerVersion
                result.success(innerVersion)
            }
            "setPref" -> {
                // Both prefKey and prefValue must be present; the key must be a String, and the
                // value keeps its own type when passed to SPUtils.putData.
                if (map != null && map.isNotEmpty() && map["prefKey"] != null && map["prefValue"] != null) {
                    val key = map["prefKey"] as String
                    val value = map["prefValue"]
                    SPUtils.putData(key, value!!)
                }
            }
            "gioStatistics" -> {
                if (map != null) {
                    // gioParams is used only when it is a map; anything else becomes an empty map,
                    // so Gio.track always gets a JSON object.
                    val params = map["gioParams"].let {
                        if (it is Map<*, *>) it
                        else emptyMap<String, String>()
                    }
                    val key = map["gioKey"].toString()
                    Gio.track(key, org.json.JSONObject(params))
                }
            }
            "umStatistics" -> {
                if (map != null) {
                    // Without umParams a plain event is sent; otherwise the params map goes along
                    // as event attributes.
                    if (map["umParams"] == null) {
                        MobclickAgent.onEvent(AppKit.getContext(), map["umKey"] as String?)
                    } else {
                        MobclickAgent.onEventObject(AppKit.getContext(), map["umKey"] as String?, map["umParams"] as Map<String, Any?>?)
                    }
                }
            }
            "getClientId" -> {
                result.success(DeviceInfo.getDeviceId())
            }
            "DomainDev" -> {
                result.success(DomainConfig.devDomain)
            }
            "selectImages" -> {
                // A missing or non-numeric count falls back to 9, e.g. "3" gives 3, while null
                // turns into "null" and gives 9.
                val maxCount = map?.get("count").toString().toIntOrNull() ?: 9
                val media = map?.get("source").toString()
                val helper = PictureSelectHelper
                val selectMedia = helper.convertSelectType(media)
                // toBoolean is true only for "true", ignoring case; anything else, including a
                // missing value, is false.
                val allowsCutting = map?.get("allowsEditing").toString().toBoolean()
                val pageContext = ActivityManager.getCurrentActivity()
                // Replies null when the current activity is not an AppCompatActivity.
                if (pageContext is AppCompatActivity) {
                    // The reply is sent from the picker callback with the selected URLs.
                    helper.selectPicture(pageContext, maxCount, selectMedia, allowsCutting) { urls ->
                        result.success(urls)
                    }
                } else {
                    result.success(null)
                }
            }
            "userAgentHeader" -> {
                result.success(AppConfig.getUserAgent())
            }
            "visitorVariable" -> {
                val remoteConfig = Router.getInstance()
                    .navigation(RemoteConfigService::class.java)
                    .mainRemoteConfig
                // Replies an empty string when the remote config or its visitorVariable is null.
                val raw = remoteConfig
                    ?.visitorVariable
                    ?.toString()
                result.success(raw ?: "")
            }
            "showVipDialog" -> {
                // A missing pageSource is passed on as the text "null".
                val nodeSource = map?.get("pageSource").toString()
                val pageContext = ActivityManager.getCurrentActivity()
                if (pageContext != null) {
                    val fm = (pageContext as? FragmentActivity)?.supportFragmentManager
                    // The dialog is shown only when the VIP service provider resolves.
                    ServiceRouter.getServiceProvider(VIPService::class.java)?.showVIPDialogInPage(pageContext, nodeSource, "1")
                }
                // Replies true whether or not a dialog was shown.
                result.success(true)
            }
            "close" -> {
                val pageContext = ActivityManager.getCurrentActivity()
                // A FlutterBoost page is finished directly; for any other activity a
                // BottomSheetEvent is posted on the default EventBus so its subscribers can react.
                // No reply is sent.
                if (pageContext is FlutterBoostActivity) {
                    pageContext.finish()
                } else {
                    EventBus.getDefault().post(NCFlutterBottomSheet.BottomSheetEvent())
                }
            }
            "pageName" -> {
                result.success(PageStackTracker.thisPathName)
            }
            "getProxy" -> {
                getProxy(result)
            }
            "questionTerminal" -> {
                if (activity != null) {
                    // Every field is read as a string; the numeric ones go through toIntOrZero, so
                    // a missing field becomes 0.
                    val jsonObject = com.alibaba.fastjson.JSONObject(map as HashMap<String, *>)
                    val tagId = jsonObject.getString("tId").orEmpty()
                    val type = jsonObject.getString("type").orEmpty().toIntOrZero()
                    val amount = jsonObject.getString("totalCount").orEmpty().toIntOrZero()
                    val correct = jsonObject.getString("totalRight").orEmpty().toIntOrZero()
                    val subTitle = jsonObject.getString("paperName").orEmpty()
                    // Only the exact text "1" turns on wrong-only mode.
                    val isOnlyWrong = jsonObject.getString("onlyWrong").orEmpty() == "1"
                    val exerciseType = jsonObject.getString("testType").orEmpty().toIntOrZero()
                    val pagerId = jsonObject.getString("pagerId").orEmpty().toIntOrZero()
                    val testTagId = jsonObject.getString("testTagId").orEmpty()
                    val changeScore = jsonObject.getString("changeScore").orEmpty().toIntOrZero()
                    val difficulty = jsonObject.getString("difficult").orEmpty().toIntOrZero()
                    val pos = jsonObject.getString("pos").orEmpty().toIntOrZero()
                    val uuid = jsonObject.getString("uuid").orEmpty()
                    // With totalCount 10, totalRight 7 and onlyWrong "1", totalNum is 3; otherwise
                    // it is 10.
                    val finalNum = if (isOnlyWrong) {
                        amount - correct
                    } else {
                        amount
                    }
                    // pagerId and paperName are each stored under more than one key in the bundle.
                    val params = Bundle().apply {
                        putString("tagId", tagId)
                        putInt("type", type)
                        putInt("totalNum", finalNum)
                        putString("title", "试题解析")
                        putString("tagName", subTitle)
                        putBoolean("onlyWrong", isOnlyWrong)
                        putInt("testType", exerciseType)
                        putInt("testPaperId", pagerId)
                        putString("testName", subTitle)
                        putString("testTagId", testTagId)
                        putInt("changeScore", changeScore)
                        putInt("testPaperID_var", pagerId)
                        putString("testPaperName_var", subTitle)
                        putInt("difficulty_var", difficulty)
                        putInt("pos", pos)
                        putString("uuid", uuid)
                    }
                    val service = Router.getInstance().navigation(FlutterService::class.java)
                    service.doQuestion(params, activity!!)
                }
            }
            "showLoading" -> {
                val message = map?.get("message")?.toString().orEmpty()
                // The loading dialog is started only when a current activity exists.
                activity?.let { LoadingDialogManager.startLoading(it, message) }
            }
            "showToast" -> {
                // A null map or a missing message gives an empty toast text.
                val msg = if (map != null) map["message"]?.toString().orEmpty() else ""
                val type = map?.get("type")
                // "success" and "fail" pick a tagged toast and return from handler; any other or
                // missing type shows the default toast.
                if (type == "success") {
                    Toaster.showToast(msg, 0, NCToaster.Companion.TAG.SUCCESS.value)
                    return
                }
                if (type == "fail") {
                    Toaster.showToast(msg, 0, NCToaster.Companion.TAG.FAIL.value)
                    return
                }
                Toaster.showToast(msg)
            }
        }
    }

    fun getProxy(result: MethodChannel.Result) {
        val port = "http.proxyPort"
        val host = "http.proxyHost"
        val proxyHost = System.getProperty(host)
        val proxyPort = System.getProperty(port)
        if (proxyHost != null && proxyHost.isNotEmpty() && proxyPort != null && proxyPort.isNotEmpty()) {
            Logger.logI(TAG, "新的通用channel处理器 $name 获取系统代理 $proxyHost:$proxyPort")
            result.success("$proxyHost:$proxyPort")
        } else {
            result.success("")
        }
    }

    companion object {
        /**
         * Log tag used by getProxy.
         */
        const val TAG = "NCBasicFuncFlutterPlugin"
    }
}
