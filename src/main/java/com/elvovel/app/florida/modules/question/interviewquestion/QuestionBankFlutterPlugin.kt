/*
 * Handles Flutter method calls on the QUESTION_BANK channel name. "questionBankActivity" returns
 * the shared activity config as a string, or "" if there is none. The three filter methods copy
 * the argument map into a JSON string and use Gson to turn it into a filter object. If parsing
 * gives null, or every filter field is empty, they post their result event with a null payload,
 * and otherwise with the parsed data. The interview filter is posted sticky, while the company
 * filters use plain post.
 */
package com.elvovel.app.florida.modules.question.interviewquestion

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.common.QuestionBankActivityHelper
import com.elvovel.app.florida.modules.company.question.entity.CompanyInterviewQueSiftData
import com.elvovel.app.florida.modules.company.question.entity.CompanyOriginalPaperSift
import com.elvovel.app.florida.modules.company.question.event.CompanyInterviewQuestionSiftResultEvent
import com.elvovel.app.florida.modules.company.question.event.CompanyOriginalPaperSiftResultEvent
import com.elvovel.app.florida.modules.question.interviewquestion.model.InterviewQueSiftData
import com.elvovel.app.florida.modules.question.interviewquestion.model.InterviewQueSiftResultEvent
import com.elvovel.app.florida.ncchannel.BaseFlutterPlugin
import com.elvovel.app.florida.ncchannel.NCFlutterPluginName
import io.flutter.plugin.common.MethodChannel
import org.greenrobot.eventbus.EventBus

/**
 * With no id given, the plugin is created with "default".
 */
class QuestionBankFlutterPlugin(pluginId: String = "default") : BaseFlutterPlugin(pluginId) {
    override val name: NCFlutterPluginName
        get() = NCFlutterPluginName.QUESTION_BANK

    override fun handler(
        methodName: String,
        map: HashMap<*, *>?,
        result: MethodChannel.Result
    ) {
        when (methodName) {
            "questionBankActivity" -> {
                // The early return makes sure result.success is called only once, because a
                // MethodChannel result can only be answered one time.
                QuestionBankActivityHelper.INSTANCE.activityConfig?.let {
                    result.success(it.toString())
                    return
                }
                result.success("")
            }
            "filterResult" -> {
                PalLog.printI("interviewBankFilterResult $map")
                // map转为JsonObject再转为InterviewQueSiftData
                val json = JSONObject(map as HashMap<String, Any>)

                // The map goes through fastjson to a JSON string and then into Gson, so Gson can
                // fill InterviewQueSiftData from a plain map.
                val data =
                    Gson().fromJson(json.toJSONString(), InterviewQueSiftData::class.java)
                if (data == null) {
                    EventBus.getDefault()
                        .postSticky(InterviewQueSiftResultEvent(null))
                    return
                }
                val freqs = data.freqs
                // Empty needs freqs to be non-null and empty, so a missing freqs keeps noValues
                // false, and the data is posted even if every other field is empty.
                val noValues = data.company.isNullOrEmpty()
                        && data.tags.isNullOrEmpty()
                        && data.asc.isNullOrEmpty()
                        && data.order?.field.isNullOrEmpty()
                        && freqs != null && freqs.isEmpty()
                if (noValues) {
                    EventBus.getDefault()
                        .postSticky(InterviewQueSiftResultEvent(null))
                    return
                }
                // postSticky keeps the last event, so a subscriber that registers later still gets
                // the latest filter. A null-payload event also replaces any earlier filter.
                EventBus.getDefault().postSticky(InterviewQueSiftResultEvent(data))
            }
            "companyQuestionData" -> {
                PalLog.printI("interviewBankFilterResult $map")
                val json = JSONObject(map as HashMap<String, Any>)

                val data =
                    Gson().fromJson(
                        json.toJSONString(),
                        CompanyOriginalPaperSift::class.java
                    )
                if (data == null) {
                    // Plain post reaches only subscribers registered right now, and nothing is
                    // kept for ones that register later.
                    EventBus.getDefault().post(
                        CompanyOriginalPaperSiftResultEvent(
                            null
                        )
                    )
                    return
                }
                // category only counts as empty when it is null, while each list counts as empty
                // when it is null or has no items.
                val noValues =
                    data.category == null && data.jobList.isNullOrEmpty() && data.yearList.isNullOrEmpty() && data.statusList.isNullOrEmpty()
                if (noValues) {
                    EventBus.getDefault().post(
                        CompanyOriginalPaperSiftResultEvent(
                            null
                        )
                    )
                    return
                }
                EventBus.getDefault().post(
                    CompanyOriginalPaperSiftResultEvent(
                        data
                    )
                )

            }
            "questionBankFilterData" -> {
                PalLog.printI("questionBankFilterData $map")
                val json = JSONObject(map as HashMap<String, Any>)
                val data =
                    Gson().fromJson(
                        json.toJSONString(),
                        CompanyInterviewQueSiftData::class.java
                    )
                if (data == null) {
                    // The null and empty cases post CompanyInterviewQuestionSiftResultEvent with a
                    // null payload, the same event type that carries real data.
                    EventBus.getDefault().post(
                        CompanyInterviewQuestionSiftResultEvent(
                            null
                        )
                    )
                    return
                }
                // company and questionJob are only checked for null, so any non-null object counts
                // as a selection, even one whose fields are blank.
                val noValues =
                    data.company == null
                            && data.questionJob == null
                            && data.tagList.isNullOrEmpty()
                            && data.frequencyList.isNullOrEmpty()
                if (noValues) {
                    EventBus.getDefault().post(
                        CompanyInterviewQuestionSiftResultEvent(
                            null
                        )
                    )
                    return
                }
                // Reached only when at least one of the four fields is set. Unlike the interview
                // filter, this is not sticky.
                EventBus.getDefault().post(
                    CompanyInterviewQuestionSiftResultEvent(
                        data
                    )
                )
            }
        }
    }

}
