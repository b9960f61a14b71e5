/*
 * Uploads a list of local files one after another as multipart POST requests and passes the parsed
 * results to a callback on the main thread. execute is the entry point: it may show a loading
 * dialog, then walks filePaths in order on an IO coroutine. For each file it may shrink an image
 * to screen size, uploads it through doUpload, and deletes any temporary compressed copy. doUpload
 * wraps the callback-style scopeNet request in a suspend call that resumes with a result or null.
 * Missing files and failed uploads are skipped, so the result list can be shorter than filePaths.
 */
package unnamed

import android.app.Activity
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.nc_core.utils.UploadImageType
import com.elvovel.app.router.app.biz.entity.UploadImageResult
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * cb gets null only when filePaths is empty; otherwise it gets a list, which may be empty.
 */
class ImageUploadTask(
    private val filePaths: List<String>,
    // true:请求不加水印 其余:请求加水印
    val noWatermark: Boolean? = null,
    val type: String = UploadImageType.TYPE_IMAGE.type,
    val compassImg: Boolean = true, // 是否需要图片压缩
    val cb: ((List<UploadImageResult>?)-> Unit)? = null
) {

    /**
     * Read once at construction and used as the bounding size when images are compressed.
     */
    private val screenWidth = ScreenUtils.getScreenWidth(AppKit.context)
    private val screenHeight = ScreenUtils.getScreenHeight(AppKit.context)

    /**
     * Retrofit multipart interface; the watermark part carries the text "true" or "false".
     */
    interface UploadApi{
        @Multipart
        @POST("/uploadImage")
        suspend fun uploadFile(
            @Part file: MultipartBody.Part?,
            @Part("type") type: RequestBody?,
            @Part("t") token: RequestBody?,
            @Part("watermark") watermark: RequestBody?,
        ): JSONObject
    }

    private suspend fun doUpload(
        file: File,
        noWatermark: Boolean?,
    ): UploadImageResult? {
        // A missing file returns null at once, without a network call.
        if (!file.exists()) {
            return null
        }

        // Suspends until the success or failed handler resumes it; both check isActive so nothing
        // resumes a continuation that is no longer active.
        return suspendCancellableCoroutine<UploadImageResult?>{ cont ->
            scopeNet {
                val netClient = NetworkManager.client.get()
                val service = netClient.retrofit.create(UploadApi::class.java)
                val filePart = MultipartBody.Part.createFormData("file", file.name,
                    file.asRequestBody("media/type".toMediaTypeOrNull()))
                val typeBody = type.toRequestBody("text/plain".toMediaTypeOrNull()) //这对象的类型为“text/plain”
                val tokenBody = UserTokenManager.getToken().toRequestBody("text/plain".toMediaTypeOrNull())
                // Inverted flag: null or false sends "true", and only noWatermark == true sends
                // "false".
                val watermarkBody = (noWatermark != true).toString().toRequestBody(
                    "text/plain".toMediaTypeOrNull()
                ) //这里同样为“text/plain”
                service.uploadFile(filePart, typeBody, tokenBody, watermarkBody)
            } .success {resp->
                if (cont.isActive) {
                    // Any exception while reading the response becomes null, so a malformed reply
                    // counts as a failed upload.
                    val model = try {
                        val uploadImageResult =
                            UploadImageResult(
                                url = resp.getString("url"),
                                originName = resp.getString("originname")
                            )
                        val imageInfo = resp.getJSONObject("imageInfo")
                        // Width and height fall back to 0 when imageInfo has them but a nested
                        // entry is missing.
                        imageInfo?.let { info ->
                            uploadImageResult.width =
                                info.getJSONObject("ImageWidth")?.getIntValue("value") ?: 0
                            uploadImageResult.height =
                                info.getJSONObject("ImageHeight")?.getIntValue("value") ?: 0
                        }

                        uploadImageResult
                    } catch (e: Throwable) {
                        null
                    }

                    cont.resume(model)
                }
            }.failed {
                if (cont.isActive) {
                    cont.resume(null)
                }
            }
                .launch()
        }
    }

    private fun showLoading(activity: Activity) {
        LoadingDialogManager.instance.startLoading(activity, "上传中...")
    }

    fun execute(showDialog: Boolean = false) {
        // An empty list calls back with null right away and shows no dialog.
        if (filePaths.isEmpty()) {
            cb?.invoke(null)
            return
        }

        if (showDialog) {
           // Showing the dialog is posted to the main handler, so it may appear after the upload
           // coroutine has started.
           ActivityManager.getTopActivity(true)?.let { activity ->
               MainHandler.instance.post { showLoading(activity) }
           }
        }

        FallbackScopeHolder.scope.launch(Dispatchers.IO) {
            val resultList = arrayListOf<UploadImageResult>()
            filePaths.forEach {
                // Paths that don't exist are dropped silently.
                if (!File(it).exists()) return@forEach
                var finalFile = File(it)
                var tempedFlag = false
                if (ImageSaver.isImageFile(it) && compassImg) {
                    // If compression throws, finalFile keeps the original path and tempedFlag
                    // stays false, so the original file is uploaded and never deleted.
                    runCatching {
                        val bitMap = ImageSaver.loadScaledBitmap(it, screenWidth, screenHeight)
                        finalFile = ImageSaver.scaleBitMap(
                            bitMap,
                            AppKit.context,
                            screenWidth,
                            screenHeight,
                            ImageSaver.getRotateDegree(it),
                            null
                        )
                        tempedFlag = true

                        if (!bitMap.isRecycled) bitMap.recycle()
                    }
                }
                // doUpload suspends, so uploads run strictly in sequence and results keep the
                // input order.
                doUpload(finalFile, noWatermark)?.let { up ->
                    resultList.add(up)
                }


                // Only a compressed temporary copy is deleted, never the caller's file.
                if (tempedFlag && finalFile.exists()) {
                    finalFile.delete() // 删除压缩成功的文件
                }
            }

            // Switches to Main so that closing the dialog and running the callback happen on the
            // UI thread.
            withContext(Dispatchers.Main) {
                if (showDialog) {
                    LoadingDialogManager.instance.closeLoading()
                }
                cb?.invoke(resultList)
            }
        }
    }
}
