/*
 * Hosts a Flutter page and gives it a way to open a native question-review screen. In onCreate,
 * before the base class runs, it registers a TestResultPlugin, keyed by uniqueId, with the shared
 * ChannelDispatcher, and subscribes to EventBus. onDestroy undoes both, and a CloseTestResultEvent
 * finishes the screen. When Flutter calls "questionTerminal", the plugin turns the argument map's
 * string fields into typed values and passes them as Intent extras to QuestionTerminalV2Activity.
 */
package com.elvovel.app.florida.modules.question.doquestion.view

import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.R
import com.elvovel.app.florida.event.score.CloseTestResultEvent
import com.elvovel.app.florida.flutter.activity.NCFlutterActivity
import com.elvovel.app.florida.modules.question.questionTerminalV2.QuestionTerminalV2Activity
import com.elvovel.app.florida.ncchannel.BaseFlutterPlugin
import com.elvovel.app.florida.ncchannel.ChannelDispatcher
import com.elvovel.app.florida.ncchannel.NCFlutterPluginName
import com.elvovel.app.florida.utils.PrefUtils
import com.elvovel.app.florida.utils.StatusBarUtils
import io.flutter.plugin.common.MethodChannel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * State is set up in onCreate and released in onDestroy, so the dispatcher only holds this
 * screen's handler while the activity is alive.
 */
class TestResultActivity:NCFlutterActivity() {
    private var flutterPlugin: BaseFlutterPlugin? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The plugin and its dispatcher registration are set up before super.onCreate, so the
        // handler is already in place before the base class does its own setup.
        flutterPlugin = TestResultPlugin(uniqueId)
        ChannelDispatcher.getInstance().addChannelHandler(flutterPlugin)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // The same instance stored in flutterPlugin is removed, which is why the reference is kept
        // in a field.
        ChannelDispatcher.getInstance().removeChannelHandler(flutterPlugin)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just once, so a night-mode change made on another screen
        // shows up when the user comes back.
        if (PrefUtils.getNightModeInPages()) {
            StatusBarUtils.setColor(this, this.resources.getColor(R.color.bg_black_modal))
            StatusBarUtils.setStatusBarLightMode(this, false)
        } else {
            StatusBarUtils.setColor(this, this.resources.getColor(R.color.common_white_bg))
            StatusBarUtils.setStatusBarLightMode(this, true)
        }
    }

    /**
     * ThreadMode.MAIN makes finish() run on the main thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CloseTestResultEvent) {
        this.finish()
    }


    inner class TestResultPlugin(pluginId: String) : BaseFlutterPlugin(pluginId) {
        override val name: NCFlutterPluginName
            get() = NCFlutterPluginName.QUESTION_BANK

        override fun handler(
            methodName: String,
            map: HashMap<*, *>?,
            result: MethodChannel.Result
        ) {
            when (methodName) {
                "questionTerminal" -> {
                    // Each value is read with getString and then converted, so values sent as
                    // numbers or strings are handled the same way.
                    val json = JSONObject(map as HashMap<String, *>)
                    val tId = json.getString("tId").nullSafeStr()
                    // parseInt turns an empty string into 0, but any other text that is not a
                    // valid integer throws NumberFormatException.
                    val type = json.getString("type").nullSafeStr().parseInt()
                    val totalCount = json.getString("totalCount").nullSafeStr().parseInt()
                    // Like the other fields, a missing "totalRight" reads as 0.
                    val totalRight = json.getString("totalRight").nullSafeStr().parseInt()
                    val paperName = json.getString("paperName").nullSafeStr()
                    // Only the exact string "1" counts as true, so "true", "0" or a missing key
                    // all mean false.
                    val onlyWrong = json.getString("onlyWrong").nullSafeStr() == "1"
                    val testType = json.getString("testType").nullSafeStr().parseInt()
                    val pagerId = json.getString("pagerId").nullSafeStr().parseInt()
                    val testTagId = json.getString("testTagId").nullSafeStr()
                    val changeScore = json.getString("changeScore").nullSafeStr().parseInt()
                    val difficult = json.getString("difficult").nullSafeStr().parseInt()
                    val pos = json.getString("pos").nullSafeStr().parseInt()
                    val themeMode = json.getString("themeMode").nullSafeStr().parseInt()

                    val intent = Intent(activity, QuestionTerminalV2Activity::class.java)
                    intent.putExtra("tagId", tId)
                    intent.putExtra("type", type)
                    // In wrong-only mode the count is the number of wrong answers: with totalCount
                    // 20 and totalRight 15 it is 5, otherwise it is 20.
                    intent.putExtra("totalNum", if (onlyWrong) totalCount - totalRight else totalCount)
                    intent.putExtra("title", if (onlyWrong) "错题解析" else "全部解析")
                    intent.putExtra("tagName", paperName)
                    intent.putExtra("onlyWrong", onlyWrong)
                    intent.putExtra("testType", testType)
                    // pagerId is also sent as "testPaperID_var", and paperName goes under three
                    // keys, so each key the target screen reads gets its value.
                    intent.putExtra("testPaperId", pagerId)
                    intent.putExtra("testName", paperName)
                    intent.putExtra("testTagId", testTagId)
                    intent.putExtra("changeScore", changeScore)
                    intent.putExtra("testPaperID_var", pagerId)
                    intent.putExtra("testPaperName_var", paperName)
                    intent.putExtra("difficulty_var", difficult)
                    intent.putExtra("pos", pos)
                    intent.putExtra("themeMode", themeMode)
                    this@TestResultActivity.activity.startActivity(intent)
                }

            }
        }

        /**
         * Turns a null from getString into "", so a missing key becomes "" for text fields and 0
         * through parseInt.
         */
        private fun String?.nullSafeStr() = this ?: ""

        private fun String.parseInt(): Int {
            return if (isEmpty()) 0 else this.toInt()
        }
    }
}
