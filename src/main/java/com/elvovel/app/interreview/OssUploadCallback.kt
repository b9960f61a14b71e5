/*
 * Receives the outcome of an OSS put-object upload for one entity and forwards it to
 * InterReViewManager.postUploadResult. On success it passes the OSS URL built from the request's
 * bucket and key. On failure it passes a message that combines the client and service errors.
 */
package com.elvovel.app.interreview

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.interreview.entity.InterReviewEntity
import unnamed.OssClientHolder

class OssUploadCallback(
    private val entity: InterReviewEntity
) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    override fun onFailure(
        request: PutObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        // The shared OSS client factory is reset on every failure, before the error text is built
        // and reported.
        OssClientHolder.factory.reset()
        // If both exceptions are present, the text reads "CE:msg  SE:msg(code - requestId)". If
        // neither is present, it is an empty string.
        val sb = StringBuilder()
        clientException?.let {
            sb.append("CE:${it.message}")
            sb.append("  ")
        }
        serviceException?.let {
            sb.append(
                "SE:${it.message}(${it.errorCode} - ${it.requestId})"
            )
        }
        Logger.logE(InterReViewManager.TAG, sb.toString())
        InterReViewManager.postUploadResult(entity, false, sb.toString())
    }

    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        InterReViewManager.postUploadResult(
            entity,
            true,
            InterReviewUtil.getOSSUrl(request?.bucketName, request?.objectKey)
        )
    }
}
