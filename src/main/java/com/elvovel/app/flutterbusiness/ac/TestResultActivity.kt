/*
 * Hosts a Flutter screen and registers a channel plugin that turns a "questionTerminal" call from
 * the Dart side into a Bundle. That Bundle goes to FlutterService.doQuestion for question
 * practice. The plugin is built lazily from the activity's uniqueId, added to ChannelDispatcher in
 * onChannelInit and removed in removeAppChannel, so both calls work on the same instance. The
 * status bar style follows a stored night-mode flag. The screen closes itself when a
 * FinishActivityEvent arrives.
 */
package com.elvovel.app.flutterbusiness.ac

import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.ncchannel.BaseFlutterPlugin
import com.elvovel.app.florida.ncchannel.ChannelDispatcher
import com.elvovel.app.florida.ncchannel.NCFlutterPluginName
import com.elvovel.app.flutter.NCFlutterBaseActivity
import com.elvovel.app.nc_core.route.service.app.FlutterService
import io.flutter.plugin.common.MethodChannel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.FinishActivityEvent

class TestResultActivity : NCFlutterBaseActivity() {

    /**
     * Lazy, so uniqueId is read on first use, which is registration in onChannelInit; removal
     * later reuses this same object.
     */
    private val channelPlugin: BaseFlutterPlugin by lazy {
        QuestionTerminalPlugin(uniqueId)
    }

    override fun onChannelInit() {
        super.onChannelInit()

        ChannelDispatcher.getInstance().addChannelHandler(channelPlugin)
    }

    override fun removeAppChannel() {
        super.removeAppChannel()

        ChannelDispatcher.getInstance().removeChannelHandler(channelPlugin)
    }

    override fun setStatusBarDark(dark: Boolean) {
        super.setStatusBarDark(dark)
    }
    override fun isStatusBarDark(): Boolean {
        // Inverted flag: night mode on gives a non-dark status bar, and a missing preference
        // (false) gives a dark one.
        return !SPUtils.getBoolean("night_mode_in_pages", false)
    }


    inner class QuestionTerminalPlugin(pluginId: String) : BaseFlutterPlugin(pluginId) {

        override val name: NCFlutterPluginName = NCFlutterPluginName.QUESTION_BANK

        /**
         * Only "questionTerminal" is acted on; any other method name does nothing here.
         */
        override fun handler(methodName: String, map: HashMap<*, *>?, result: MethodChannel.Result) {
            when (methodName) {
                "questionTerminal" ->{
                    //刷题
                    val json = JSONObject(map as HashMap<String, *>)

                    fun nullToEmpty(value: String?): String {
                        return value.orEmpty()
                    }

                    fun parseIntOrZero(value: String): Int {
                        // Empty text becomes 0, so a missing key yields 0; non-numeric text makes
                        // toInt throw NumberFormatException.
                        return if (value.isEmpty()) 0 else value.toInt()
                    }

                    val tagId = nullToEmpty(json.getString("tId"))
                    val type = parseIntOrZero(nullToEmpty(json.getString("type")))
                    val totalCount = parseIntOrZero(nullToEmpty(json.getString("totalCount")))
                    val totalRight = parseIntOrZero(nullToEmpty(json.getString("totalRight")))
                    val paperName = nullToEmpty(json.getString("paperName"))
                    // Only the exact text "1" enables wrong-only mode; "true" or "0" leave it
                    // false.
                    val onlyWrong = nullToEmpty(json.getString("onlyWrong")) == "1"
                    val testType = parseIntOrZero(nullToEmpty(json.getString("testType")))
                    val pagerId = parseIntOrZero(nullToEmpty(json.getString("pagerId")))
                    val testTagId = nullToEmpty(json.getString("testTagId"))
                    val changeScore = parseIntOrZero(nullToEmpty(json.getString("changeScore")))
                    val difficult = parseIntOrZero(nullToEmpty(json.getString("difficult")))
                    val pos = parseIntOrZero(nullToEmpty(json.getString("pos")))
                    val themeMode = parseIntOrZero(nullToEmpty(json.getString("themeMode")))

                    val argument = Bundle().apply {
                        putString("tagId",tagId)
                        putInt("type",type)
                        // In wrong-only mode the count is the wrong answers, e.g. totalCount 10
                        // and totalRight 7 give 3, otherwise 10; the title picks wrong-question
                        // analysis versus full analysis.
                        putInt("totalNum",if (onlyWrong) totalCount - totalRight else totalCount)
                        putString("title",if (onlyWrong) "错题解析" else "全部解析")
                        putString("tagName",paperName)
                        putBoolean("onlyWrong",onlyWrong)
                        putInt("testType",testType)
                        // pagerId and paperName are stored under several keys; all of them go into
                        // the same Bundle.
                        putInt("testPaperId",pagerId)
                        putString("testName",paperName)

                        putString("testTagId",testTagId)
                        putInt("changeScore",changeScore)

                        putInt("testPaperID_var",pagerId)
                        putString("testPaperName_var",paperName)
                        putInt("difficulty_var",difficult)
                        putInt("pos",pos)
                        putInt("themeMode",themeMode)
                    }

                    // FlutterService is resolved through ARouter, and the outer activity is passed
                    // as the launching context.
                    ARouter.getInstance().navigation(FlutterService::class.java).doQuestion(argument,activity)
                }
            }
        }

    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FinishActivityEvent) {
        finish()
    }
}
