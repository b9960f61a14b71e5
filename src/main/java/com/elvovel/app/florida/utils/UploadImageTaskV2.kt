/*
 * Uploads local files one at a time to an image upload endpoint and returns the parsed results
 * through a callback on the main thread. execute runs the work on AppScope with the IO dispatcher
 * and may first shrink each image to screen size in a temporary file. It then awaits doUpload,
 * which turns a NetCoroutine request into a suspending call, so each upload ends before the next
 * begins. Missing files and failed uploads are dropped, and temporary files are deleted after
 * their upload.
 */
package com.elvovel.app.florida.utils

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.router.app.biz.entity.UploadImageResult
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import unnamed.AppScope
import unnamed.ImageUtils
import unnamed.LoadingUtils
import unnamed.NetCoroutine
import unnamed.NetManager
import unnamed.TokenManager

/**
 * cb receives null only when filePaths is empty; otherwise it gets a list, which may be empty,
 * holding the successful uploads in input order.
 */
class UploadImageTaskV2(
    private val filePaths: List<String>,
    val noWatermark: Boolean? = null,
    val type: String = "1",
    val compassImg: Boolean = true,
    val cb: ((List<UploadImageResult>?) -> Unit)? = null
) {
    /**
     * Retrofit builds this multipart call, and the response body is parsed as a fastjson
     * JSONObject.
     */
    interface UploadFileService {
        @POST("/uploadImage") // 定义一个POST请求的方法
        @Multipart
        suspend fun uploadFile(
            @Part file: MultipartBody.Part?,
            @Part("type") type: RequestBody?,
            @Part("t") t: RequestBody?,
            @Part("watermark") watermark: RequestBody?
        ): JSONObject
    }

    /**
     * Both sizes are read once, at construction, and serve as the bounding box for every scaled
     * image.
     */
    private val screenWith = ScreenUtils.getScreenWidth(AppKit.context)
    private val screenHeight = ScreenUtils.getScreenHeight(AppKit.context)

    /**
     * Resolves to null when the file is missing, the request fails or the response cannot be
     * parsed, so callers only have to check for null.
     */
    private suspend fun doUpload(destFile: File, noWatermark: Boolean? = null): UploadImageResult? =
        if (!destFile.exists()) {
            null
        } else {
            suspendCancellableCoroutine { ctn ->
                NetCoroutine.scopeNet {
                    // The watermark part sends the negation of noWatermark when it is given, so
                    // true sends "false"; when it is null, PrefUtils.isWatermarkMode() decides.
                    NetManager.get().retrofit.create(UploadFileService::class.java)
                        .uploadFile(
                            MultipartBody.Part.createFormData(
                                "file",
                                destFile.name,
                                destFile.asRequestBody("media/type".toMediaTypeOrNull())
                            ),
                            type.toRequestBody("text/plain".toMediaTypeOrNull()),
                            TokenManager.token.toRequestBody("text/plain".toMediaTypeOrNull()),
                            (noWatermark?.not() ?: PrefUtils.isWatermarkMode()).toString()
                                .toRequestBody("text/plain".toMediaTypeOrNull())
                        )
                }.success { resp ->
                    if (ctn.isActive) {
                        // The isActive check keeps the continuation from being resumed after
                        // cancellation or a second time.
                        ctn.resume(
                            try {
                                // Anything the parsing throws is caught below and turned into a
                                // null result instead of reaching the network callback.
                                UploadImageResult(
                                    resp.getString("url"),
                                    originName = resp.getString("originname")
                                ).also { ret ->
                                    resp.getJSONObject("imageInfo")?.let { imageInfo ->
                                        ret.width =
                                            imageInfo.getJSONObject("ImageWidth")?.getIntValue(
                                                "value"
                                            ) ?: 0
                                        // A missing ImageWidth or ImageHeight entry leaves that
                                        // dimension at 0.
                                        ret.height =
                                            imageInfo.getJSONObject("ImageHeight")
                                                ?.getIntValue("value") ?: 0
                                    }
                                }
                            } catch (e: Throwable) {
                                null
                            }
                        )
                    }
                }.failed {
                    if (ctn.isActive) {
                        // A failed request resumes with null, so execute skips the file and moves
                        // on.
                        ctn.resume(null)
                    }
                }.launch()
            }
        }

    fun execute(showLoading: Boolean = false) {
        // An empty list invokes the callback at once on the calling thread and shows no loading
        // dialog.
        if (filePaths.isEmpty()) {
            cb?.invoke(null)
            return
        }
        if (showLoading) {
            // The dialog only opens if a top activity is found.
            ActivityManager.getTopActivity(true)
                ?.also { LoadingUtils.startLoading(it, "上传中...") }
        }
        AppScope.launch(Dispatchers.IO) {
            val results = mutableListOf<UploadImageResult>()
            filePaths.forEach {
                // A path that does not exist adds nothing to results, so results can be shorter
                // than filePaths.
                if (File(it).exists()) {
                    var destFile = File(it)
                    var tempedFile = false
                    if (ImageUtils.isImageFile(it) && compassImg) {
                        try {
                            ImageUtils.loadScaledBitmap(it, screenWith, screenHeight)
                                .let { bitmap ->
                                    destFile = ImageUtils.scaleBitMap(
                                        bitmap,
                                        AppKit.context,
                                        screenWith,
                                        screenHeight,
                                        ImageUtils.getRotateDegree(it),
                                        null
                                    )
                                    // The flag is set only after scaleBitMap returns. If scaling
                                    // throws, destFile is still the original file, and the
                                    // original is never deleted.
                                    tempedFile = true
                                    // The bitmap is no longer needed once the scaled file has been
                                    // written.
                                    if (!bitmap.isRecycled)
                                        bitmap.recycle()
                                }
                        } catch (e: Throwable) {
                            // scaling failed, upload the original file
                        }
                    }
                    doUpload(destFile, noWatermark)?.also { image ->
                        results.add(image)
                    }
                    // Runs after doUpload has completed, so the temporary file is not removed
                    // while it is being uploaded.
                    if (tempedFile) {
                        if (destFile.exists()) {
                            destFile.delete()
                        }
                    }
                }
            }
            // The loading dialog and the callback both run on the main thread.
            withContext(Dispatchers.Main) {
                if (showLoading) {
                    // Closes the dialog whenever showLoading is true, even if no activity was
                    // found to open it.
                    LoadingUtils.closeLoading()
                }
                cb?.invoke(results)
            }
        }
    }
}
