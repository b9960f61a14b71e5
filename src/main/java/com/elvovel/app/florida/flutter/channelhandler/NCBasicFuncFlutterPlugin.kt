/*
 * Answers Flutter method-channel calls by name and hands each one to a native helper: app and
 * device info, sharing, image picking, preferences, analytics, permissions, location and opening
 * native screens. The `activity` field is set by currentContainer and cleared by destroyContainer.
 * The sharing, photo-viewer and question-terminal branches use it as their host and do nothing
 * while it is null. Other branches use the foreground activity from MyActivityManager or
 * ActivityManager instead. selectImages, getLocation and requestPermission give `result` to a
 * callback and answer later. handlerQuestionTerminal turns the map's string fields into typed
 * Intent extras for QuestionTerminalV2Activity.
 */
package com.elvovel.app.florida.flutter.channelhandler

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSONObject
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.GioHybridHelper
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.common.appconfig.main.MainRemoteConfigManager
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.commonlib.utils.AppUtils
import com.elvovel.app.florida.event.flutter.FlutterPermissionRequestEvent
import com.elvovel.app.florida.flutter.channel.PermissionRequestListener
import com.elvovel.app.florida.flutter.utils.LocationUtil
import com.elvovel.app.florida.models.api.PhotoViewApi
import com.elvovel.app.florida.models.api.ShareApi
import com.elvovel.app.florida.modules.question.questionTerminalV2.QuestionTerminalV2Activity
import com.elvovel.app.florida.modules.vip.view.VipPanelDialogActivity
import com.elvovel.app.florida.ncchannel.BaseFlutterPlugin
import com.elvovel.app.florida.ncchannel.NCFlutterPluginName
import com.elvovel.app.florida.network.NetUtil
import com.elvovel.app.florida.utils.MyActivityManager
import com.elvovel.app.florida.utils.PrefUtils
import com.elvovel.app.nc_core.trace.Gio
import com.umeng.analytics.MobclickAgent
import io.flutter.plugin.common.MethodChannel
import org.greenrobot.eventbus.EventBus
import unnamed.PathTracker
import unnamed.PictureSelector
import unnamed.ServerConfig
import unnamed.findFlutterView
import unnamed.getDeviceId
import java.util.HashMap

open class NCBasicFuncFlutterPlugin @JvmOverloads constructor(pluginId: String = "default") :
    BaseFlutterPlugin(pluginId) {
    /**
     * The host container's activity, held only between currentContainer and destroyContainer.
     */
    var activity: Activity? = null
    override fun handler(methodName: String, map: HashMap<*, *>?, result: MethodChannel.Result) {
        when(methodName){
            "userAgentHeader" ->
                result.success(NetUtil.getAppUserAgent(MobileApplication.myApplication))
            "fm" ->
                result.success("android_app_${AppUtils.getAppVersionName(MobileApplication.myApplication)}")
            "shareImage" ->{
                // The mutable property is copied into a local so that the null check smart-casts;
                // a `var` property cannot be smart-cast. The other branches repeat this pattern.
                val activity = activity
                if(map != null && activity !=null){
                    // Unchecked cast: the channel map is wrapped as a fastjson JSONObject for
                    // ShareApi.
                    val data = JSONObject(map as HashMap<String, *>)
                    ShareApi.image(data,activity,null)
                }
            }
            "shareLink" ->{
                val activity = activity
                if(map != null && activity !=null){
                    val data = JSONObject(map as HashMap<String, *>)
                    ShareApi.link(data,activity,null)
                }
            }
            "ShareMiniProgram" ->{
                val activity = activity
                if(map != null && activity !=null){
                    val data = JSONObject(map as HashMap<String, *>)
                    val flutterView = activity.window?.decorView.findFlutterView()
                    ShareApi.mimiProgram(data,activity,flutterView)
                }
            }
            "selectImages" ->{
                // Missing keys are turned into the text "null" by toString, so they go down the
                // fallback path. For example, no "count" gives "null", toIntOrNull returns null,
                // and count becomes 9; a count of "3" gives 3.
                val count = map?.get("count").toString().toIntOrNull() ?: 9
                val source = PictureSelector.convertSelectType(map?.get("source").toString())
                // toBoolean is true only for "true", ignoring case, so a missing flag ("null")
                // means false.
                val allowsEditing = map?.get("allowsEditing").toString().toBoolean()
                // Uses the foreground activity rather than the attached container, and only an
                // AppCompatActivity can start the picker; otherwise null is sent.
                val activity = MyActivityManager.getInstance().currentActivity
                if(activity is AppCompatActivity){
                    PictureSelector.selectPicture(activity,count,source,allowsEditing){
                        result.success(it)
                    }
                }else{
                    result.success(null)
                }

            }
            "PhotoViewer" ->{
                val activity = activity
                if(map != null && activity !=null){
                    val data = JSONObject(map as HashMap<String, *>)
                    PhotoViewApi.show(data,activity)
                }
            }
            "close" ->{
                // If the foreground screen is a FlutterBoost container, it is finished. Otherwise
                // a close event for NCFlutterBottomSheet is posted on the default EventBus.
                if(MyActivityManager.getInstance().currentActivity is FlutterBoostActivity){
                    MyActivityManager.getInstance().currentActivity.finish()
                }
                else{
                    EventBus.getDefault()
                        .post(NCFlutterBottomSheet.CloseNCFlutterBottomSheetEvent())
                }
            }
            "getLocation" ->{
                // Uses the application context, so this branch does not depend on the attached
                // activity. The reply is sent from the callback.
                LocationUtil.getUserLocation(MobileApplication.myApplication) {
                    result.success(it)
                }
            }
            "getPref" -> {
                if(map != null){
                    // Replies with the stored value for "key". With a null map, no reply is sent.
                    result.success(PrefUtils.getPref(map["key"] as String?))
                }
            }
            "setPref" ->{
                // Writes only when both prefKey and prefValue are present. No reply is sent either
                // way.
                if(map != null && map.isNotEmpty() && map["prefKey"] != null && map["prefValue"] != null){
                    PrefUtils.setPref(map["prefKey"] as String,map["prefValue"] as String)
                }
            }
            "gioStatistics" ->{
                if(map != null){
                    // A missing or non-map gioParams is tracked with an empty map instead.
                    val gioParams = map["gioParams"] as? Map<String,Any> ?: emptyMap()
                    // A missing gioKey becomes the text "null".
                    Gio.track(map["gioKey"].toString(),gioParams)
                }
            }
            "gioPeopleVarStatistics" ->{
                if(map != null){
                    Gio.setPeopleVariable(map["gioKey"].toString(),map["gioValue"].toString())
                }
            }
            "umStatistics" ->{

                map?.let {
                    // Without umParams the event is sent without attributes through onEvent.
                    // Otherwise the params go through onEventObject.
                    if(it["umParams"] == null){
                        MobclickAgent.onEvent(
                            MobileApplication.myApplication,
                            it["umKey"] as String?,
                        )
                    }
                    else{
                        MobclickAgent.onEventObject(
                            MobileApplication.myApplication,
                            it["umKey"] as String?,
                            it["umParams"] as Map<String, Any>
                        )
                    }
                }
            }
            "getClientId" ->{
                result.success(getDeviceId())
            }
            "innerVersion" ->{
                result.success("3268710")
            }
            "pageName" ->{
                result.success(PathTracker.getThisPathName())
            }
            "showVipDialog" ->{
                // A missing pageSource becomes the text "null". The reply is true whether or not
                // there is a current activity to open the panel on.
                val pageSource = map?.get("pageSource").toString()
                val activity = ActivityManager.getCurrentActivity()
                activity?.let {
                    VipPanelDialogActivity.open(it,pageSource,"1")
                }
                result.success(true)
            }
            "questionTerminal" ->{
                activity?.let { currentActivity ->
                    //防空
                    handlerQuestionTerminal(JSONObject(map as HashMap<String, *>), currentActivity)
                }
            }
            "requestPermission" ->{
                if(map != null){
                    val json = JSONObject(map as HashMap<String, *>)
                    // The listener answers the channel once whatever subscribes to
                    // FlutterPermissionRequestEvent reports the outcome for this permission type.
                    val type = json.getString("type")
                    val listener = PermissionRequestListener {
                        result.success(it)
                    }
                    EventBus.getDefault().post(FlutterPermissionRequestEvent(type,listener))
                }
            }
            "setGioFilter" ->{
                map?.let {
                    // Missing keys are stored as the text "null". All four shared GioHybridHelper
                    // fields are overwritten on every call.
                    val tabLevel1 = it["tabLevel1"].toString()
                    val tabLevel2 = it["tabLevel2"].toString()
                    val pageFilter1 = it["pageFilter1"].toString()
                    val pageFilter2 = it["pageFilter2"].toString()
                    GioHybridHelper.tabLevel1 = tabLevel1
                    GioHybridHelper.tabLevel2 = tabLevel2
                    GioHybridHelper.pageFilter1 = pageFilter1
                    GioHybridHelper.pageFilter2 = pageFilter2
                }
            }
            "visitorVariable" ->{
                // Replies with an empty string when the remote config or its visitorVariable is
                // absent.
                val result1 = MainRemoteConfigManager.get().getRemoteConfigData()?.visitorVariable?.toString() ?: ""
                result.success(result1)
            }
            "flutterLog" ->{
                map?.let {
                    val message = it["logObj"]?.toString()
                    // Null or empty log objects are dropped, so only non-empty text reaches
                    // PalLog.
                    if(!message.isNullOrEmpty()){
                        PalLog.printI("flutterLog",message)
                    }
                }
            }
            "DomainDev" ->{
                result.success(ServerConfig.DOMAIN_DEV)
            }
            "getProxy" ->{
                getProxy(result)
            }
        }
    }

    /**
     * Reads the JVM proxy system properties and replies "" unless both host and port are
     * non-empty. For example, host "proxy.local" and port "8080" give "proxy.local:8080".
     */
    fun getProxy(result: MethodChannel.Result) {
        val p1 = System.getProperty("http.proxyHost")
        val p2 = System.getProperty("http.proxyPort")

        if ((p1 == null) ||
            (p1.length <= 0) ||
            (p2 == null) ||
            (p2.length <= 0)
        ) {
            result.success("")
        } else {
            PalLog.printI(TAG, "新的通用channel处理器 " + name + " 获取系统代理 " + "$p1:$p2")
            result.success("$p1:$p2")
        }
    }

    /**
     * Each field is read as a string; null becomes "" through nullSafeStr, and parseInt then turns
     * "" into 0. For example, totalCount "20", totalRight "15" and onlyWrong "1" give totalNum 5,
     * while onlyWrong "0" gives 20.
     */
    private fun handlerQuestionTerminal(data: JSONObject,context:Context) {
        val tagId = nullSafeStr(data.getString("tId"))
        val type = parseInt(nullSafeStr(data.getString("type")))
        val totalTestNum = parseInt(nullSafeStr(data.getString("totalCount")))
        // A missing totalRight counts as 0.
        val totalRight = parseInt(nullSafeStr(data.getString("totalRight")))
        val paperName = nullSafeStr(data.getString("paperName"))
        // Only the exact text "1" turns on wrong-only mode.
        val onlyWrong = nullSafeStr(data.getString("onlyWrong")) == "1"
        val testType = parseInt(nullSafeStr(data.getString("testType")))
        val testPaperId = parseInt(nullSafeStr(data.getString("pagerId")))
        val testTagId = nullSafeStr(data.getString("testTagId"))
        val changeScore = parseInt(nullSafeStr(data.getString("changeScore")))
        val difficult = parseInt(nullSafeStr(data.getString("difficult")))
        val pos = parseInt(nullSafeStr(data.getString("pos")))
        val uuid = nullSafeStr(data.getString("uuid"))
        // The context here is always the attached Activity, so starting the screen needs no
        // new-task flag.
        val intentTest = Intent(context, QuestionTerminalV2Activity::class.java)
        intentTest.putExtra("tagId", tagId)
        intentTest.putExtra("type", type)
        // when only wrong answers are shown, the correct ones are left out of the count
        intentTest.putExtra(
            "totalNum",
            if (onlyWrong) totalTestNum - totalRight else totalTestNum
        )
        intentTest.putExtra(
            "title",context.getString( R.string.view_question_analysis_title)
        )
        intentTest.putExtra("tagName", paperName)
        intentTest.putExtra("onlyWrong", onlyWrong)
        intentTest.putExtra("testType", testType)
        intentTest.putExtra("testPaperId", testPaperId)
        intentTest.putExtra("testName", paperName)
        intentTest.putExtra("testTagId", testTagId)
        intentTest.putExtra("changeScore",changeScore)
        // The paper id and name are also put under these second keys, alongside testPaperId and
        // tagName/testName.
        intentTest.putExtra("testPaperID_var", testPaperId)
        intentTest.putExtra("testPaperName_var", paperName)
        intentTest.putExtra("difficulty_var", difficult)
        intentTest.putExtra("pos", pos)
        intentTest.putExtra("uuid", uuid)
        context.startActivity(intentTest)
    }

    /**
     * Maps null to "" so that parseInt's empty-string case covers missing fields.
     */
    private fun nullSafeStr(value: String?): String {
        return value ?: ""
    }

    // an empty string counts as 0
    private fun parseInt(s: String): Int {
        // Any other non-numeric text, such as "1.5", makes toInt throw NumberFormatException.
        return if (s.isEmpty()) 0 else s.toInt()
    }


    /**
     * Call when a container comes to the front, and pair it with destroyContainer so that the
     * plugin stops referencing the activity afterwards.
     */
    fun currentContainer(activity: Activity?){
        this.activity = activity
    }

    fun destroyContainer(){
        activity = null
    }

    companion object{
        const val TAG = "NCBasicFuncFlutterPlugin"
    }

    override val name: NCFlutterPluginName
        get() = NCFlutterPluginName.BASIC_FUNC
}
