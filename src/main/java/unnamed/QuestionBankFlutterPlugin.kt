/*
 * Receives Flutter method-channel calls and turns filter maps sent from Dart into typed events on
 * the default EventBus. For each filter method, the raw map is serialized to JSON with fastjson
 * and parsed by Gson into a data class. A filter that parses to null or counts as empty is posted
 * as an event carrying null; otherwise the parsed data is posted. Only the interview filter is
 * posted sticky, so a subscriber that registers later still gets the last result, while the other
 * events reach only current subscribers. The activity-config method instead answers through the
 * channel result.
 */
package unnamed

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.ncchannel.BaseFlutterPlugin
import com.elvovel.app.florida.ncchannel.NCFlutterPluginName
import com.elvovel.app.flutterbusiness.event.CompanyInterviewQueSiftData
import com.elvovel.app.flutterbusiness.event.CompanyOriginalPaperSift
import com.elvovel.app.flutterbusiness.event.CompanyOriginalPaperSiftResultEvent
import com.elvovel.app.flutterbusiness.event.InterviewQueSiftData
import com.elvovel.app.flutterbusiness.event.InterviewQueSiftResultEvent
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.ProgramFilterEvent
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.ProgramFilterSiftData
import io.flutter.plugin.common.MethodChannel
import org.greenrobot.eventbus.EventBus
import androidx.annotation.Keep

class QuestionBankFlutterPlugin(pluginId: String = "default"): BaseFlutterPlugin(pluginId) {

    @get:Keep
    override val name: NCFlutterPluginName
        get() = NCFlutterPluginName.QUESTION_BANK

    /**
     * One Gson instance is created per call and shared by whichever branch runs. Because each
     * filter branch casts map to a non-null type, a null map throws at that cast.
     */
    override fun handler(methodName: String, map: HashMap<*, *>?, result: MethodChannel.Result) {
        val gson = Gson()
        when (methodName) {
            "filterResult" -> {
                Logger.logI("interviewBankFilterResult $map")
                // Going through a JSON string lets Gson fill the typed fields from the channel's
                // untyped map. The null check that follows covers fromJson returning null.
                val json = JSONObject(map as HashMap<String, Any>).toJSONString()
                val filterData =
                    gson.fromJson(json, InterviewQueSiftData::class.java)
                if (filterData != null) {
                    // and is a plain infix call, so every operand is evaluated. A null freqs
                    // yields false, not true. For example, company "", tags null, asc null, order
                    // null and freqs null gives false for the last operand, so the whole filter is
                    // posted rather than null.
                    if (filterData.company.isNullOrEmpty()
                            .and(filterData.tags.isNullOrEmpty())
                            .and(filterData.asc.isNullOrEmpty())
                            .and(filterData.order?.field.isNullOrEmpty())
                            .and(filterData.freqs?.isEmpty() ?: false)
                    ) {
                        // postSticky keeps this event as the latest of its type, so subscribers
                        // registering after this call still receive it.
                        EventBus.getDefault()
                            .postSticky(InterviewQueSiftResultEvent(null))
                    } else {
                        EventBus.getDefault()
                            .postSticky(InterviewQueSiftResultEvent(filterData))
                    }
                } else {
                    EventBus.getDefault()
                        .postSticky(InterviewQueSiftResultEvent(null))
                }
            }

            "questionBankActivity" -> {
                // Replies with the config's toString(), or an empty string when no config is
                // stored, so the Dart side receives a String in both cases.
                val config = ActivityConfigStore.INSTANCE.activityConfig
                config?.let {
                    result.success(config.toString())
                } ?: result.success("")
            }

            "companyQuestionData" -> {
                Logger.logI("interviewBankFilterResult $map")
                val json = JSONObject(map as HashMap<String, Any>).toJSONString()
                val filterData =
                    gson.fromJson(json, CompanyOriginalPaperSift::class.java)
                if (filterData != null) {
                    // category is tested only for null, while the three lists also count as empty
                    // when they hold no items. This branch uses post, not postSticky, so only
                    // subscribers registered at this moment see the result.
                    if ((filterData.category == null)
                            .and(filterData.jobList.isNullOrEmpty())
                            .and(filterData.yearList.isNullOrEmpty())
                            .and(filterData.statusList.isNullOrEmpty())
                    ) {
                        EventBus.getDefault()
                            .post(CompanyOriginalPaperSiftResultEvent(null))
                    } else {
                        EventBus.getDefault()
                            .post(
                                CompanyOriginalPaperSiftResultEvent(
                                    filterData
                                )
                            )
                    }
                } else {
                    EventBus.getDefault()
                        .post(CompanyOriginalPaperSiftResultEvent(null))
                }
            }

            "questionBankFilterData" -> {
                Logger.logI("questionBankFilterData $map")
                val json = JSONObject(map as HashMap<String, Any>).toJSONString()
                val filterData =
                    gson.fromJson(json, CompanyInterviewQueSiftData::class.java)
                if (filterData != null) {
                    // Both the empty-filter case and the null case post
                    // CompanyInterviewQueSiftResultEvent with null, the event that carries the data.
                    if ((filterData.company == null)
                            .and(filterData.questionJob == null)
                            .and(filterData.tagList.isNullOrEmpty())
                            .and(filterData.frequencyList.isNullOrEmpty())
                    ) {
                        EventBus.getDefault()
                            .post(CompanyInterviewQueSiftResultEvent(null))
                    } else {
                        EventBus.getDefault()
                            .post(
                                CompanyInterviewQueSiftResultEvent(
                                    filterData
                                )
                            )
                    }
                } else {
                    EventBus.getDefault()
                        .post(CompanyInterviewQueSiftResultEvent(null))
                }
            }

            "programFilterResult" -> {
                val json = JSONObject(map as HashMap<String, Any>).toJSONString()
                val filterData =
                    gson.fromJson(json, ProgramFilterSiftData::class.java)
                if (filterData != null) {
                    // Only topicId decides emptiness here. Any other fields set alongside a null
                    // topicId are discarded, because the event then carries null.
                    if (filterData.topicId == null) {
                        EventBus.getDefault().post(ProgramFilterEvent(null))
                    } else {
                        EventBus.getDefault().post(ProgramFilterEvent(filterData))
                    }
                } else {
                    EventBus.getDefault().post(ProgramFilterEvent(null))
                }
            }
        }
    }
}
