/*
 * Records an in-app share on the server before it happens and hands the caller the link to share.
 * generateShareUrl is the entry point: it reads the link, shareID and gioExtra from ShareData,
 * adds mediaName, and posts them as form fields. The finisher gets the server's link on success,
 * the original link on failure, and the empty link at once without a request.
 */
package com.elvovel.app.florida.common.share

import android.app.Activity
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.BooleanResponse
import unnamed.NetScope
import unnamed.NetworkManager
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 端内分享前处理类
 */

class SharePreHandler(
    val ac: Activity,
    val shareData: ShareData,
    val mediaName: String
) {

    interface SharePreHandleApi {

        @FormUrlEncoded
        @Headers("KEY_HOST:main-v2", "request-method:request-body")
        @POST(value = URL_SHARE_RECORD)
        suspend fun shareRecord(
            @Field("url") url: String,
            @Field("shareId") shareId: String = "",
            @Field("shareType") shareType: String = "",
            @Field("entityId") entityId: String = "",
            @Field("entityType") entityType: String = "",
            @Field("fromPut") fromPut: String = "",
        ): NCBaseResponse<BooleanResponse<String>>

        companion object {
            const val URL_SHARE_RECORD = "/api/sparta/share/record"

            // Each read asks Retrofit for a new service proxy.
            val service: SharePreHandleApi
                get() = NetworkManager.get().retrofit.create(SharePreHandleApi::class.java)
        }
    }


    /**
     * Underscore-joined tag, e.g. source_var "feed" and shareID "42123456" give
     * "端内分享_Android_feed_42123456"; with no source_var the segment is empty:
     * "端内分享_Android__42123456".
     */
    private fun generateFromPut():String =
        arrayListOf(
            "端内分享",
            "Android",
            shareData.gioExtra?.get("source_var") ?: "",
            shareData.shareID
        ).joinToString("_")


    /**
     * A missing key gives 0 from fastjson's getIntValue, so the result is "0"; a value that cannot
     * convert to int throws and also falls back to "0".
     */
    private fun getValueSafe(str: String): String {
        try {
            val value = shareData.gioExtra?.getIntValue(str)
            return value.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "0"
    }

    // 上报分享记录并回调服务端返回的链接，失败时回调原链接
    fun generateShareUrl(finisher: (String) -> Unit) {
        val link = shareData.link ?: ""
        // Without a link there is nothing to record, so the callback receives the empty string and
        // no request is sent.
        if (link.isEmpty()) {
            finisher.invoke(link)
            return
        }
        NetScope.scopeNet {
            SharePreHandleApi.service.shareRecord(
                url = link,
                shareId = shareData.shareID ?: "",
                shareType = mediaName,
                entityId = getValueSafe("entityID_var"),
                entityType = getValueSafe("entityType_var"),
                fromPut = generateFromPut()
            )
        }.success {
            // A successful response with no result passes the original link to the callback.
            finisher.invoke(it.data?.result ?: link)
        }.failed {
            // On failure the original link is passed on, so sharing can go ahead without the
            // record.
            finisher.invoke(link)
        }.showLoading(true).launch()

    }
}
