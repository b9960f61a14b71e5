/*
 * Backs the screen for forwarding a feed item. getForwardDetail loads the item's share info into
 * forwardMiddleInfoLiveData, and confirmForward needs that value to be loaded before it does
 * anything. Both network calls run on Dispatchers.IO, then switch to Main before writing LiveData
 * or touching the Activity. Topic selection is a round trip: gotoSubjectPage opens a hybrid page
 * tagged with getVcid(), and onEvent takes the reply only when a broadcast names that same vcid.
 */
package com.elvovel.app.florida.modules.feed.feedforward.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.models.api.HybridBroadcastApi
import com.elvovel.app.florida.modules.feed.feedforward.bean.FeedDetailResponseBean
import com.elvovel.app.florida.modules.feed.feedforward.bean.FeedForwardSubmitRequestBean
import com.elvovel.app.florida.modules.feed.feedforward.bean.ShareMiddleInfo
import com.elvovel.app.florida.modules.feed.feedforward.view.FeedForwardActivity
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.florida.utils.discuss.PublishCacheUtil
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.trace.Gio
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.Type
import org.greenrobot.eventbus.ThreadMode
import unnamed.HybridBroadcastEvent
import unnamed.PageStackTracker
import org.greenrobot.eventbus.Subscribe
import com.google.gson.reflect.TypeToken
import unnamed.WebPageOpener
import unnamed.WebPageOptions

class FeedForwardViewModel(application: Application): AndroidViewModel(application) {

    companion object {

        /**
         * Inclusive upper bound on forwardInputText.length, counted in UTF-16 chars: 1000 passes
         * and 1001 is rejected.
         */
        const val maxNum = 1000

        const val TYPE_POST = 1

        const val TYPE_FEED = 2
    }

    data class HandledRoot(
        val root: FeedDetailResponseBean.Data.Root?,
        var type: Int = 0,
        var ext: String = "",
        var content: String = "",
    )

    val forwardMiddleInfoLiveData: MutableLiveData<ShareMiddleInfo> = MutableLiveData()

    val forwardSubjectLiveData: MutableLiveData<String> = MutableLiveData()

    val forwardType: MutableLiveData<Int> = MutableLiveData()

    val violationContentLiveData: MutableLiveData<String> = MutableLiveData()

    val forwardGetDetailErrorMessage: MutableLiveData<String> = MutableLiveData()

    var forwardInputText = ""

    var replyToAuthor = false

    var uuid = ""

    /**
     * The same constant is sent in gotoSubjectPage and compared in onEvent, so both must stay
     * identical or selected topics never come back.
     */
    private fun getVcid(): String {
        return "feedForward"
    }

    /**
     * Builds the broadcast payload. Its "id" is the loaded share info's uuid, or "" when nothing
     * is loaded or the uuid is null.
     */
    fun sendForwardSuccessHybridBroadcast(activity: BaseActivity) {

        // 构建 json 数据
        val json = JSONObject().apply {
            put("back", true)
            put("backAnimated", true)
            put("to", JSONArray().apply {
                add("discusslist")
                add("feedhome")
                add("userfeed")
                add("discussitem")
                add("feeddetail")
            })
            put("name", "forward")
            put("data", JSONObject().apply {
                put("id", forwardMiddleInfoLiveData.value?.uuid ?: "")
                put("uuid", "")
                put("timestamp", "")
            })
        }
        HybridBroadcastApi.send(json, activity, "forward")
    }

    /**
     * Sends the publish tracking event. The content type depends only on isPost, and an empty or
     * null topic is reported as the placeholder value.
     */
    fun submitSuccessGio(isPost: Boolean) {
        Gio.track(
            "contentPublish", mapOf(
                "publishEntrance_var" to "转发",
                "publishEntrancePage_var" to PageStackTracker.lastPathName,
                "contentType_var" to if (isPost) "帖子" else "动态",
                "contentID_var" to "空",
                "postModule_var" to "空",
                "contentTag_var" to "空",
                "channel_var" to "空",
                "invitationType_var" to "空",
                "circleName_var" to "空",
                "contentTopic_var" to if (forwardSubjectLiveData.value.isNullOrEmpty()) {
                    "空"
                } else {
                    forwardSubjectLiveData.value.toString()
                },
                "contentMode_var" to "链接"
            )
        )
    }

    /**
     * Does nothing if the share info has not loaded yet. Too-long text stops with a toast before
     * any request is made.
     */
    fun confirmForward(activity: FeedForwardActivity) {

        val forwardInfo = forwardMiddleInfoLiveData.value ?: return

        if (forwardInputText.length > maxNum) {
            ToastUtils.showToast("字数超出限制啦")
            return
        }

        // 发送转发请求到网络
        viewModelScope.launch(Dispatchers.IO) {
            val response = KcHttpRequest(
                FeedForwardSubmitRequestBean(
                    forwardInputText,
                    "",
                    forwardInfo.id ?: "",
                    forwardInfo.type ?: "",
                    forwardInfo.authorId ?: "",
                    forwardInfo.uuid ?: "",
                    replyToAuthor,
                )
            ).executeAsString()
            // LiveData.setValue and Activity.finish both need the main thread, which is why the
            // result handling switches back to Main.
            withContext(Dispatchers.Main) {
                when {
                    response.isSuccess() -> {
                        // 转发请求成功，提示转发成功
                        ToastUtils.showToast("转发成功")
                        // Counted as a post when the type string equals the DISCUSS_POST or
                        // CONTENT enum value. Every other type is tracked as the non-post kind.
                        submitSuccessGio(
                            isPost = forwardInfo.type == EntityTypeEnum.DISCUSS_POST.value.toString()
                                    || forwardInfo.type == EntityTypeEnum.CONTENT.value.toString()
                        )
                        // 转发成功后，发送转发成功的广播
                        sendForwardSuccessHybridBroadcast(activity)
                        // 转发成功后，关闭转发页
                        activity.finish()
                    }
                    // Code 4011 is only surfaced through violationContentLiveData, which can
                    // receive null if the error has no message.
                    response.error?.code == 4011 -> {
                        // 违禁词错误
                        violationContentLiveData.value = response.error?.errorMessage
                    }
                    else -> {
                        // 其它错误
                        response.error?.errorMessage?.let {
                            Toaster.showToast(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * A null id or type sets the error LiveData synchronously with setValue, so this method must
     * be called on the main thread.
     */
    fun getForwardDetail(id: String?, type: String?) {
        if (id == null || type == null) {
            // 错误的参数
            forwardGetDetailErrorMessage.value = "错误的参数"
            return
        }
        // 获取动态转发信息
        viewModelScope.launch(Dispatchers.IO) {

            val request = KcHttpRequest()
                .path("/api/sparta/app/share/middle/data")
                .domain(KcHttpRequest.Companion.DomainEnum.MAINV2)
                .params(
                    hashMapOf(
                        "id" to id,
                        "type" to type,
                    ))

            // The lambda parses the raw response into NCResponseBean<ShareMiddleInfo>, using the
            // request's own gson and a TypeToken for the generic type.
            val httpResponse = request.doRequest<ShareMiddleInfo> {

                // 构造响应的泛型类型（结果未使用）
                KcHttpRequest.ParameterizedTypeImpl(
                    NCResponseBean::class.java,
                    arrayOf<Type>(ShareMiddleInfo::class.java),
                )

                KcHttpResponse.parseKcHttpResponseByObject(
                    it,
                    request.getGioMap(),
                ) { str -> request.gson.fromJson(str, object : TypeToken<NCResponseBean<ShareMiddleInfo>>() {}.getType()) }

            }
            withContext(Dispatchers.Main) {
                // On failure, success is null, so the LiveData is set to null and any earlier
                // value is replaced.
                forwardMiddleInfoLiveData.value = httpResponse.success?.data
            }
        }
    }

    fun gotoSubjectPage(activity: BaseActivity, sourceVar: String, cacheData: String? = null, cacheExtra: String? = null) {
        // The draft is cached before the topic page opens.
        PublishCacheUtil.cacheFeed(sourceVar, cacheData, cacheExtra)
        val data = JSONObject().apply {
            put("vcid", getVcid())
            put("source_var", sourceVar)
        }
        // 打开话题选择页
        WebPageOpener.openHybridPage(
            activity,
            "richText/subject",
            data,
            options = WebPageOptions
                .Builder()
                .hideTitle(true)
                .get(),
        )
    }

    /**
     * Called on the main thread by EventBus, and only while this object is registered with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HybridBroadcastEvent) {
        // The vcid is matched ignoring case. If it appears more than once in event.to, the event
        // is handled once for each match.
        event.to?.forEach { vcid ->
            if (getVcid().equals(vcid, true)) {
                if ("onPublishSubjectSelected" == event.name && event.rawData is JSONObject) {
                    // 选择话题结果返回
                    val content = (event.rawData as? JSONObject)?.getString("content")
                    // An empty or missing content keeps the previously selected topic.
                    if (!StringUtil.isEmpty(content)) {
                        forwardSubjectLiveData.value = content
                    }
                }
            }
        }
    }

}
