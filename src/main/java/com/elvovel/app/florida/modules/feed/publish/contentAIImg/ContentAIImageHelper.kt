/*
 * Supports an AI content-image feature. It saves base64 images returned for a user as files under
 * a per-user folder in the image cache, one file per preview parameter. It loads a remote config
 * for a scene and keeps the last successful result in config. It also records in SPUtils how often
 * and on which day a recommendation was made, and when a retain dialog was last shown.
 */
package com.elvovel.app.florida.modules.feed.publish.contentAIImg

import android.graphics.BitmapFactory
import android.util.Base64
import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.entity.ContentAIImgConfig
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.entity.ContentAIImgPreviewParam
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Headers
import java.io.File
import java.sql.Date
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.BitmapUtils
import unnamed.CacheDirs
import unnamed.DomainConfig
import unnamed.NetworkManager
import retrofit2.http.Query
import retrofit2.http.GET
import unnamed.scopeNet

object ContentAIImageHelper {

    const val EVENT_CONTENT_AI_IMG_RESULT = "aiContentImgResult"

    val URL_CONTENT_AI_IMG_CREATOR = DomainConfig.getHdH5Domain() + "/contentImage.html"

    const val CACHE_KEY_RECOMMENDED = "cache_ai_img_recommended"
    const val CACHE_KEY_RECOMMEND_LASTDATE = "cache_ai_img_recommend_lastdata"
    const val CACHE_KEY_RETAIN_DIALOG_DATE = "cache_ai_img_retain_dialog_date"

    const val RECOMMEND_MAX_COUNT = 3

    var config: ContentAIImgConfig? = null
        private set

    fun getCachedImg(uid: String?, param: ContentAIImgPreviewParam?): String? {
        // A null param turns the file name into the text "null", so the lookup still runs against
        // that name.
        val targetFile = File(aiImgCacheRoot(uid), param?.getCacheFileName().toString())
        return if (targetFile.exists()) targetFile.absolutePath else null
    }

    suspend fun cacheBase64Img(
        base64Img: String?,
        uid: String?,
        param: ContentAIImgPreviewParam?
    ): String? {
        if (base64Img.isNullOrEmpty()) return null
        param ?: return null
        val rootFile = File(aiImgCacheRoot(uid))
        if (!rootFile.exists()) runCatching { rootFile.mkdirs() }
        val imgPath = runCatching {
            val imgFile = File(rootFile, param.getCacheFileName())
            // 去掉 data URI 前缀（第一个逗号及之前的部分）
            val base64Str =
                if (base64Img.indexOf(",") >= 0) base64Img.substring(base64Img.indexOf(",") + 1)
                else base64Img
            // An empty payload, such as a bare data URI prefix, skips writing, but the path is
            // still returned.
            if (base64Str.isNotEmpty()) {
                val decodedString = Base64.decode(base64Str, Base64.DEFAULT)
                val decodedBitmap =
                    BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                BitmapUtils.saveBitmapToFile(decodedBitmap, imgFile.absolutePath)
            }
            imgFile.absolutePath
        }
        // Any thrown decode or save error inside runCatching makes the result null instead of
        // propagating.
        return if (imgPath.isSuccess) imgPath.getOrNull() else null
    }

    fun clearCache(uid: String?) {
        if (uid.isNullOrEmpty()) return
        val rootFile = File(aiImgCacheRoot(uid))
        if (rootFile.exists()) {
            runCatching { rootFile.deleteRecursively() }
        }
    }

    /**
     * The uid is appended straight onto the cache path string, with no separator added here.
     */
    private fun aiImgCacheRoot(uid: String?) = CacheDirs.imageCache() + uid

    suspend fun fetchConfig(
        bizSign: String?,
        showLoading: Boolean = true
    ): ContentAIImgConfig? {
        // Suspends until the network callback fires; the isActive checks resume only a
        // continuation that has not been cancelled or resumed already.
        return suspendCancellableCoroutine { cont ->
            scopeNet {
                ContentAIImageHelper.ContentAIImageApi.service().getContentAIConfig(bizSign)
            }.success {
                // Only a success overwrites config; a failure leaves the previous value in place.
                config = it?.data
                if (cont.isActive) cont.resume(it?.data)
            }.failed {
                if (cont.isActive) cont.resume(null)
            }.showLoading(showLoading)
                .launch()
        }
    }

    fun markRecommend(count: Int = 1) {
        // The counter accumulates across calls until cleanRecommend resets it to 0.
        SPUtils.putData(CACHE_KEY_RECOMMENDED, SPUtils.getInt(CACHE_KEY_RECOMMENDED, 0) + count)
        val currentDate = DateUtil.getDayFormatStr(Date(System.currentTimeMillis()))
        SPUtils.putData(CACHE_KEY_RECOMMEND_LASTDATE, currentDate)
    }

    fun cleanRecommend() {
        SPUtils.putData(CACHE_KEY_RECOMMENDED, 0)
    }

    fun isRecommendToday(): Boolean {
        return SPUtils.getString(CACHE_KEY_RECOMMEND_LASTDATE, "").equals(DateUtil.getDayFormatStr(Date(System.currentTimeMillis())))
    }

    // 非今天 且 超了最大次数
    fun noRecommendMore(): Boolean {
        // Example: count 3 with last date yesterday gives true; count 3 with last date today gives
        // false, as does count 2 on any day.
        return SPUtils.getInt(CACHE_KEY_RECOMMENDED, 0) >= RECOMMEND_MAX_COUNT && !isRecommendToday()
    }

    fun isShownRetainDialogToday(): Boolean {
        val lastTime = Date(SPUtils.getLong(CACHE_KEY_RETAIN_DIALOG_DATE, 0))
        val currentDate = Date(System.currentTimeMillis())
        // Compares calendar year, month and day of month in the default time zone; the default 0
        // means the epoch, so with no stored value this is false except on that day.
        return lastTime.year == currentDate.year && lastTime.month == currentDate.month && lastTime.date == currentDate.date
    }

    fun markRetainDialogDate() {
        SPUtils.putData(CACHE_KEY_RETAIN_DIALOG_DATE, System.currentTimeMillis())
    }

    interface ContentAIImageApi {

        companion object {
            const val URL_AI_IMG_CONFIG = "/api/sparta/ai-content-processing/data"
            /**
             * Builds a new Retrofit proxy on every call.
             */
            fun service(): ContentAIImageApi = NetworkManager.get().retrofit.create(ContentAIImageApi::class.java)
        }

        @GET(URL_AI_IMG_CONFIG)
        @Headers("KEY_HOST:main-v2")
        suspend fun getContentAIConfig(
            @Query("scene") scene: String?
        ): NCBaseResponse<ContentAIImgConfig>?
    }
}
