/*
 * Resolves a video route before navigation: reads videoId from the postcard extras and, when
 * present, fetches the video details with a GET to the MAINV2 domain. On success the decrypted
 * video URL and title are written into the same extras and the route continues; on an error a
 * toast is shown and the route is interrupted. Without a videoId, the route continues only if a
 * videoUrl extra is already set.
 */
package com.elvovel.app.florida.common.route.interceptor.routeJump

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequestHelper
import com.elvovel.app.florida.utils.ToastUtils
import unnamed.CryptoHelper as AesUtils
import unnamed.RouteInterceptor

class VideoPlayerJumpProcessor : RouteInterceptor {
    override fun process(postcard: Postcard, callback: InterceptorCallback?) {
        // A missing extras bundle and a missing key both yield an empty id, so they take the same
        // branch as an explicit empty string.
        val videoId = postcard.extras?.getString("videoId") ?: ""
        if (videoId.isEmpty()) {
            // without an id, continue only when a playable url was passed directly
            if (!postcard.extras?.getString("videoUrl").isNullOrEmpty()) {
                callback?.onContinue(postcard)
                return
            }
            ToastUtils.showToast("视频播放出错")
            return
        }
        KcHttpRequestHelper(
            "/api/sparta/coding/getVideoQuestionExplain", KcHttpRequest.Companion.RequestType.GET,
            hashMapOf("videoId" to videoId)
        ).domain(KcHttpRequest.Companion.DomainEnum.MAINV2).requestAsObject<QuestionVideoInfo> { result ->
            result.success?.data?.let {
                // The URL from the response is passed through commonAESDec; a null URL or a null
                // result becomes an empty string, and the put still happens.
                postcard.extras.putString("videoUrl", AesUtils.commonAESDec(it.videoUrl.orEmpty()).orEmpty())
                postcard.extras.putString("videoTitle", it.title.orEmpty())
                callback?.onContinue(postcard)
            }
            result.error?.let {
                ToastUtils.showToast(it.errorMessage ?: "视频播放出错")
                callback?.onInterrupt(null)
            }
        }
    }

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
}
