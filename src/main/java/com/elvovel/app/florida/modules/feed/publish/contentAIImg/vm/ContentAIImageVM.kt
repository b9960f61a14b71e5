/*
 * A view model that builds preview images from the post's title and content. onInit reads the
 * launch intent and derives a per-session contentToken. refreshPreview then either serves a cached
 * image or hands a request to the UI through refreshPreviewLiveData, waiting up to 5 s for the
 * preview environment to report ready. The outcome comes back as an EventBus event and is checked
 * against inProcessingToken. onResult stores it as a file when needed and publishes it through
 * previewDrawResultLiveData and previewDrawFailedLiveData. isPreviewProcessing blocks overlapping
 * requests until onResult or reset clears it.
 */
package com.elvovel.app.florida.modules.feed.publish.contentAIImg.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ecryption.MD5Utils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.ContentAIImageHelper
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.entity.ContentAIImgPreviewParam
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.entity.ContentAIImgPreviewResult
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BankPageState
import unnamed.EventMessage
import unnamed.withMain
import java.util.UUID

class ContentAIImageVM(app: Application) : NCBaseViewModel<BankPageState>(app) {

    var ignoreChecked: Boolean = false

    var scene: String? = null
    var fromRecommend: Boolean = false

    var content: String? = null
    var title: String? = null

    var currType: ContentAIImgInfoVM.ContentAIImgType? = null

    var isPreviewProcessing = false
        private set

    var isPreviewEnvironmentReady = false
        private set

    /**
     * Setting true while fromRecommend is set also calls ContentAIImageHelper.cleanRecommend; any
     * other assignment only stores the value.
     */
    var isUserUsed: Boolean = false
        set(value) {
            field = value
            if (value && fromRecommend) ContentAIImageHelper.cleanRecommend()
        }

    var contentToken: String? = null

    /**
     * Token of the latest request; onEvent turns a result carrying any other token into a failure.
     */
    var inProcessingToken: String? = null

    val refreshPreviewLiveData = SingleLiveEvent<ContentAIImgPreviewParam>()

    val previewDrawResultLiveData = MutableLiveData<ContentAIImgPreviewResult?>()

    val previewDrawFailedLiveData = MutableLiveData<Boolean>()

    val feedbackToggleLiveData = SingleLiveEvent<Boolean>()

    override var registerEventBus: Boolean = true

    /**
     * A request parked until the environment is ready; onPreviewEnvironmentReady and the 5 s timer
     * each null it after sending, so whichever runs first sends it and the other does nothing.
     */
    private var holdForEnvironmentReadyTask: ContentAIImgPreviewParam? = null

    /**
     * Clears the processing flag, then publishes through postValue, because callers include IO
     * coroutines; a null result posts a null image with failed=true.
     */
    private fun onResult(result: ContentAIImgPreviewResult?) {
        Logger.logD("ContentAIImageVM", "onResult result=[${result?.cachedFile}, ${result?.originConfig?.type} - ${result?.originConfig?.color}]")
        isPreviewProcessing = false

        // A result without a valid cached file is written out from its base64 data on IO first,
        // and is posted only if that write made the cache valid.
        if (result != null && !result.isCacheValid()) {
            viewModelScope.launch(Dispatchers.IO) {
                result.cachedFile = ContentAIImageHelper.cacheBase64Img(
                    result.base64Img,
                    contentToken,
                    result.originConfig,
                )
                previewDrawResultLiveData.postValue(if (result.isCacheValid()) result else null)
                previewDrawFailedLiveData.postValue(!result.isCacheValid())
            }
            return
        }

        previewDrawResultLiveData.postValue(result)
        previewDrawFailedLiveData.postValue(result == null || !result.isCacheValid())
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Deletes the images cached under this session's token.
        ContentAIImageHelper.clearCache(contentToken)

        if (ignoreChecked) {
            ContentAIImageHelper.markRecommend(3)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        when (event.eventName) {
            "aiContentImgResult" -> {
                // Missing params count as a failed draw straight away.
                if (event.params == null) {
                    onResult(null)
                    return
                }
                // The params are converted to the result type by a JSON round trip off the main
                // thread.
                viewModelScope.launch(Dispatchers.IO) {
                    val result = JsonUtils.fromJson(
                        JsonUtils.toJsonString(event.params),
                        ContentAIImgPreviewResult::class.java
                    )

                    if (result != null) {
                        // The token comparison runs on the main thread against the current
                        // inProcessingToken, so a late result from an earlier request is reported
                        // as a failure.
                        withMain {
                            if (result.originConfig?.token == inProcessingToken) {
                                onResult(result)
                            } else {
                                onResult(null)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onInit() {
        super.onInit()
        scene = getArgumentsIntent()?.getStringExtra("scene")
        content = getArgumentsIntent()?.getStringExtra("content")
        title = getArgumentsIntent()?.getStringExtra("title")
        fromRecommend = getArgumentsIntent()?.getBooleanExtra("recommendMode", false) == true

        if (!content.isNullOrEmpty()) {
            // The random UUID keeps the token unique for each init, even with identical title and
            // content. With empty content the token stays null and refreshPreview always refuses.
            contentToken = MD5Utils.getStringMD5((title.orEmpty()) + content + UUID.randomUUID())
        }
    }

    fun onPreviewEnvironmentReady() {
        Logger.logD("ContentAIImageVM", "onPreviewEnvironmentReady")
        isPreviewEnvironmentReady = true
        holdForEnvironmentReadyTask?.let {
            refreshPreview(it)
            holdForEnvironmentReadyTask = null
        }
    }

    override fun processLogic() {
        // In recommend mode the screen closes at once when the helper allows no more; otherwise
        // the recommendation is recorded.
        if (fromRecommend && ContentAIImageHelper.noRecommendMore()) {
            finish()
            return
        }

        if (fromRecommend) ContentAIImageHelper.markRecommend()
    }

    fun refreshPreview(
        type: String,
        templateId: String?,
        colorId: String?,
        direction: String?,
        token: String = UUID.randomUUID().toString(),
    ): Boolean {
        // Returns false with no side effects when there is no content or a request is still in
        // flight.
        if (content.isNullOrEmpty() || isPreviewProcessing) return false

        Logger.logD("ContentAIImageVM", "refreshPreview type=$type, templateId=$templateId, colorId=$colorId, direction=$direction, token=$token")
        isPreviewProcessing = true
        inProcessingToken = token
        val param = ContentAIImgPreviewParam(
            title,
            content,
            type,
            colorId,
            templateId,
            direction,
            token
        )

        val cachedBase64Img = ContentAIImageHelper.getCachedImg(contentToken, param)

        // On a cache hit the result is delivered synchronously and false is returned. True means
        // only that a request was sent or parked.
        if (!cachedBase64Img.isNullOrEmpty()) {
            onResult(
                ContentAIImgPreviewResult(
                    cachedFile = cachedBase64Img,
                    originConfig = param,
                )
            )
            return false
        }

        if (isPreviewEnvironmentReady) {
            refreshPreview(param)
        } else {
            holdForEnvironmentReadyTask = param

            // 5s内还未ready直接触发事件
            viewModelScope.launch {
                delay(5000L)
                holdForEnvironmentReadyTask?.let {
                    refreshPreview(it)
                    holdForEnvironmentReadyTask = null
                }
            }
        }
        return true
    }

    /**
     * Clears the in-flight flag so the next refreshPreview is accepted; this sets value directly,
     * so it must be called on the main thread.
     */
    fun reset() {
        isPreviewProcessing = false
        previewDrawResultLiveData.value = null
    }

    /**
     * Tracking label chosen by whether the screen opened in recommend mode.
     */
    fun trackEntryType() = if (fromRecommend) {
        "点击发布按钮"
    } else {
        "点击编辑器入口"
    }

    companion object {
        /**
         * MIND maps to the first label; every other type maps to the second.
         */
        fun getPictureTypeTrack(type: ContentAIImgInfoVM.ContentAIImgType): String {
            return if (type == ContentAIImgInfoVM.ContentAIImgType.MIND) {
                "思维导图"
            } else {
                "词云"
            }
        }
    }

    /**
     * Final gate. Without a ready environment the request fails at once instead of being posted to
     * the UI.
     */
    private fun refreshPreview(param: ContentAIImgPreviewParam) {
        if (!isPreviewEnvironmentReady) {
            onResult(null)
            return
        }
        refreshPreviewLiveData.postValue(param)
    }
}
