/*
 * A Flutter Boost fragment that keeps a question-bank channel handler registered with
 * ChannelDispatcher from onCreate until onDestroy. The lazy property gives one handler instance,
 * so the one removed is the one added. When Flutter calls "selectedItem", it reads questionId and
 * posts a QuestionListChooseEvent on the default EventBus. Other method names are ignored.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.flutter

import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.event.QuestionListChooseEvent
import com.elvovel.app.florida.ncchannel.BaseFlutterPlugin
import com.elvovel.app.florida.ncchannel.ChannelDispatcher
import com.elvovel.app.florida.ncchannel.NCFlutterPluginName
import io.flutter.plugin.common.MethodChannel
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class QuestionFlutterFragment : FlutterBoostFragment() {

    private val flutterPlugin by lazy {
        // Built with this container's uniqueId, read at first access.
        object: BaseFlutterPlugin(uniqueId) {
            override fun handler(methodName: String, map: HashMap<*, *>?, result: MethodChannel.Result) {
                when(methodName){
                    "selectedItem" -> {
                        // Wraps the arguments in a fastjson object. getIntValue gives 0 when
                        // questionId is absent.
                        val obj = JSONObject(map as HashMap<String, *>)
                        val questionId = obj.getIntValue("questionId")
                        EventBus.getDefault().post(QuestionListChooseEvent(questionId))
                    }
                }
            }

            override val name: NCFlutterPluginName get() {
                return NCFlutterPluginName.QUESTION_BANK
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChannelDispatcher.getInstance().addChannelHandler(flutterPlugin)
    }

    override fun onDestroy() {
        super.onDestroy()
        ChannelDispatcher.getInstance().removeChannelHandler(flutterPlugin)
    }

}
