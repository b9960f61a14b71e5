/*
 * Captures a rendered ad view as a low-quality JPEG, uploads it to Alibaba Cloud OSS and reports
 * the resulting public URL to the ad service, keyed by an ad hash. getShotByViewAndReport posts a
 * delayed capture on the view; captureShot draws the view to a bitmap on that thread, then a
 * coroutine in ApplicationScope writes the file, suspends in uploadShotImage until OSS answers,
 * and calls reportShotImageToServer. reportedHashes is checked on entry but filled only after the
 * server report succeeds, so calls made before that can each capture and upload.
 */
package com.elvovel.app.ad.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Logger
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AdApi
import unnamed.ApplicationScope
import unnamed.BitmapUtils
import unnamed.DeviceInfo
import unnamed.DomainConfig
import unnamed.StoragePath
import unnamed.UserInfoManager2
import unnamed.scopeNet
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashSet
import java.util.UUID
import kotlin.coroutines.resume

object NCAdShotReportUtils {

    /**
     * The int is sent as adType; the enum also picks the capture delay and the file name part.
     */
    enum class ShotType(val type: Int) {
        SPLASH(1),
        FEED(2)
    }

    /**
     * A hash is added only in the report success callback, so a failed upload or report leaves it
     * eligible on the next call.
     */
    private val reportedHashes = HashSet<String>()

    // env 1 uploads to the development bucket
    private fun getBucketName() = if (DomainConfig.env == 1) "dev-private-public" else "nowcoder-public"

    /**
     * The returned path ends with a slash so callers append the file name directly; missing
     * directories are created first.
     */
    private fun getShotDirectory(): String {
        val path = StoragePath.cacheRoot() + "/ad/shot/"
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return path
    }

    private fun getOssCredentialUrl() = DomainConfig.getMainV2Domain() + "/api/sparta/oss/credential/v2"

    private fun buildOssUrl(bucketName: String?, objectKey: String?) =
        "https://$bucketName.oss-cn-hangzhou.aliyuncs.com/$objectKey"

    private fun captureShot(view: View, adHash: String, type: ShotType) {
        // Views not yet measured or of zero size are skipped, since a bitmap needs positive
        // dimensions.
        if (view.measuredWidth <= 0 || view.measuredHeight <= 0) return
        // Drawing runs here on the thread that ran the posted runnable, before any coroutine
        // starts.
        val bitmap = drawViewToBitmap(view) ?: return
        ApplicationScope.launch {
            val currentDate = SimpleDateFormat("yyyyMMdd").format(Date(System.currentTimeMillis()))
            val saveDirectory = getShotDirectory()
            val typeName = when (type) {
                ShotType.SPLASH -> "splash"
                ShotType.FEED -> "feed"
            }
            // Date, type name and a random UUID, such as <yyyyMMdd>_feed_<uuid>.jpg, keep names
            // unique within a day and type.
            val fileName = "${currentDate}_${typeName}_${UUID.randomUUID()}.jpg"
            val videoThumbPath = "$saveDirectory$fileName"
            BitmapUtils.saveBitmapToFile(bitmap, videoThumbPath, quality = 15)
            // Null when the file is missing or the upload fails, and then nothing is reported.
            val url = uploadShotImage(videoThumbPath)
            url?.let {
                reportShotImageToServer(it, adHash, type)
            }
        }
    }

    private fun drawViewToBitmap(view: View): Bitmap {
        val width = view.measuredWidth
        val height = view.measuredHeight
        // RGB_565 uses two bytes per pixel and has no alpha, so a 1080x1920 view takes 1080*1920*2
        // = 4,147,200 bytes.
        val returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val canvas = Canvas(returnedBitmap)
        view.draw(canvas)
        return returnedBitmap
    }

    fun getShotByViewAndReport(view: View, adHash: String, shotType: ShotType) {
        // Only hashes already reported are skipped; captures still pending are not tracked.
        if (!reportedHashes.contains(adHash)) {
            try {
                // Splash views wait 500 ms and feed views 150 ms before being drawn.
                val delay = when (shotType) {
                    ShotType.SPLASH -> 500L
                    ShotType.FEED -> 150L
                }
                view.postDelayed({
                    captureShot(view, adHash, shotType)
                }, delay)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * cuid falls back to an empty string when GrowingIO has no visitor id.
     */
    private fun reportShotImageToServer(imageUrl: String, adHash: String, type: ShotType) {
        scopeNet {
            AdApi.service().reportAdShot(
                hashMapOf(
                    "adType" to type.type.toString(),
                    "clientId" to DeviceInfo.getDeviceId(),
                    "cuid" to (AbstractGrowingIO.getInstance().visitUserId ?: ""),
                    "monitorImg" to imageUrl,
                    "userId" to UserInfoManager2.userId.toString(),
                    "platform" to "android"
                )
            )
        }.success {
            reportedHashes.add(adHash)
        }.launch()
    }

    /**
     * Turns the OSS callback into a suspend result: the public URL on success, null on failure.
     */
    private suspend fun uploadShotImage(path: String): String? {
        val file = File(path)
        if (!file.exists()) return null
        return suspendCancellableCoroutine { cont ->
            val request = PutObjectRequest(
                getBucketName(),
                "public/master_station_content/sparta/ad_monitoring_img/android/" + file.name,
                path
            )
            // Credentials come from the credential URL with bizType and clientId; outside env 1 it
            // also asks for isPublic=true.
            val oss = OSSClient(
                AppKit.getContext(),
                "https://oss-cn-hangzhou.aliyuncs.com",
                OSSAuthCredentialsProvider(
                    getOssCredentialUrl() + "?bizType=ad_monitoring_img&clientId=" + DeviceInfo.getDeviceId() +
                            if (DomainConfig.env == 1) "" else "&isPublic=true"
                )
            )

            oss.asyncPutObject(request, object :
                OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    try {
                        // The local file is removed only after a successful upload; on failure it
                        // stays in the cache directory.
                        file.delete()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val ossUrl = buildOssUrl(request?.bucketName, request?.objectKey)
                    Logger.logE("AdShotTest", "asyncPutObject.onSuccess: $ossUrl")
                    // Resuming is skipped once the continuation is no longer active, since it may
                    // not be resumed then.
                    if (cont.isActive) cont.resume(ossUrl)
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    Logger.logE(
                        "AdShotTest",
                        "asyncPutObject.onFailure: ${clientException?.message} - ${serviceException?.rawMessage}"
                    )
                    if (cont.isActive) cont.resume(null)
                }
            })
        }
    }
}
