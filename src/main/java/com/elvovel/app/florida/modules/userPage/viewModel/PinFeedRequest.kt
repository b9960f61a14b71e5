/*
 * Sends a POST body request that pins or unpins one piece of content, then switches to the main
 * thread to show a toast and, on success, reload the pinned list. PinFeedResponseParser turns the
 * raw string response into a KcHttpResponse using the request's Gson and gio map. Because the
 * parser reads that state, the request must be built before the parser is created.
 */
package com.elvovel.app.florida.modules.userPage.viewModel

import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import com.google.gson.reflect.TypeToken

/**
 * 置顶内容请求
 * @param contentId 内容ID
 * @param contentType 内容类型
 * @param top 是否置顶
 */
internal suspend fun UserCreationV2ViewModel.pinFeedRequest(contentId: String, contentType: Int, top: Boolean) {
    // Every value is sent as a string, so contentType 3 goes out as "3" and top true as "true".
    val request = KcHttpRequest().path("/api/sparta/app/user/top").setIsMainV2(true)
        .type(KcHttpRequest.Companion.RequestType.POST_BODY)
        .params(
            hashMapOf(
                "contentId" to contentId,
                "contentType" to contentType.toString(),
                "top" to top.toString()
            )
        )
    // This call suspends until the parser has produced the KcHttpResponse.
    val response: KcHttpResponse<Any> = request.doRequest(PinFeedResponseParser(request))
    // 结果在主线程提示并刷新置顶列表
    withContext(Dispatchers.Main) {
        if (response.isSuccess) {
            Toaster.showToast(if (top) "置顶成功" else "取消置顶成功")
            // The list is reloaded only on success, so it is refetched only when the server
            // accepted the change.
            loadPinnedContentList()
        } else {
            // The generic message is shown when either error or its errorMessage is null.
            Toaster.showToast(response.error?.errorMessage ?: "操作失败，请重试")
        }
    }
}

class PinFeedResponseParser(private val request: KcHttpRequest) : Function1<Response<String>, KcHttpResponse<Any>> {
    override fun invoke(response: Response<String>): KcHttpResponse<Any> {
        KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf<Type>(Any::class.java))
        // The body is read as NCResponseBean<Any>, because only success or failure is used. The
        // anonymous TypeToken keeps that generic type for Gson.
        return KcHttpResponse.parseKcHttpResponseByObject(
            response,
            request.getGioMap(),
            { json: String ->
                request.gson.fromJson<NCResponseBean<Any>>(
                    json,
                    object : TypeToken<NCResponseBean<Any>>() {}.type
                )
            }
        )
    }
}
