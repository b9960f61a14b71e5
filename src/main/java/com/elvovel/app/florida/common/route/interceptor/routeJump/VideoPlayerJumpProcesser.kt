/*
 * Intercepts video routes: with a videoId it fetches the video record, decrypts its link, writes
 * link and title into the postcard extras and continues; without one it continues only if a
 * videoUrl extra already exists.
 */
package com.elvovel.app.florida.common.route.interceptor.routeJump

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequestHelper
import com.elvovel.app.florida.utils.ToastUtils
import unnamed.CryptoHelper as CryptoUtils

/**
 * 视频相关跳转
 */
class VideoPlayerJumpProcesser: IRouteJumpProcesser {

    /**
     * Response shape for the lookup; only the nested data object is read.
     */
    data class QuestionVideoInfo(
        val data: VideoInfo? = null,
        val feedVideoId: String? = "",
        val status: Int? = 0,
        val title: String? = "",
        val videoPhotoUrl: String? = "",
        val videoUrl: String? = ""
    ) {
        data class VideoInfo(
            val feedVideoId: String? = "",
            val status: Int? = 0,
            val title: String? = "",
            val videoPhotoUrl: String? = "",
            val videoUrl: String? = ""
        )
    }

    /**
     * extras 中的 videoId 为视频id，videoUrl 为视频链接；接口返回的视频链接需解码
     */
    override fun process(postcard: Postcard, callback: InterceptorCallback?) {
        // A missing or null videoId becomes empty, so it takes the videoUrl branch.
        val videoIdTemp = postcard.extras?.getString("videoId") ?: ""
        //有videoId则获取视频链接并跳转，无videoId则判断有无videoUrl
        if (videoIdTemp.isEmpty()) {
            val videoUrlTemp = postcard.extras?.getString("videoUrl")
            // With neither id nor link, a toast is shown and the callback is not called.
            if (videoUrlTemp.isNullOrEmpty()) {
                ToastUtils.showToast("视频播放出错")
            } else {
                callback?.onContinue(postcard)
            }
        } else {
            // Asynchronous GET; navigation continues only inside the result handler.
            KcHttpRequestHelper("/api/sparta/coding/getVideoQuestionExplain",
                KcHttpRequest.Companion.RequestType.GET, HashMap<String, String>().apply {
                    this["videoId"] = videoIdTemp
                }
            ).domain(KcHttpRequest.Companion.DomainEnum.MAINV2).requestAsObject<QuestionVideoInfo> { result ->
                val bean = result.success?.data
                if (bean != null) {
                    // The link arrives encrypted; a null link or null decryption result is stored
                    // as an empty string.
                    postcard.extras.putString("videoUrl", CryptoUtils.commonAESDec(bean.videoUrl ?: "") ?: "")
                    postcard.extras.putString("videoTitle", bean.title ?: "")
                    callback?.onContinue(postcard)
                }
                // If data is null and no error is present, nothing happens.
                result.error?.let {
                    ToastUtils.showToast(it.errorMessage ?: "视频播放出错")
                }
            }

        }
    }
}
