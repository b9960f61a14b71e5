/*
 * Receives the completion of an OSS put-object request for one review and passes the outcome to
 * InterReViewManager.onUploadResult. On failure, the OSS manager is reset. The client and service
 * error details are then joined into one message, which is logged and forwarded. On success, the
 * forwarded value is the OSS url built from the request's bucket name and object key.
 */
package com.elvovel.app.florida.modules.interreview

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.elvovel.app.florida.common.OSSManager
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.modules.interreview.entity.InterReviewEntity

class UploadTask(private val review: InterReviewEntity) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    override fun onFailure(request: PutObjectRequest?, ce: ClientException?, se: ServiceException?) {
        // 重置上传管理器。
        OSSManager.reset()

        // Either exception may be null; a service error adds its code and request id, as in
        // "SE:msg(code - id)".
        val sb = StringBuilder()
        ce?.let {
            sb.append("CE:${it.message}")
            sb.append("  ")
        }
        se?.let {
            sb.append("SE:${it.message}(${it.errorCode} - ${it.requestId})")
        }
        val errorMsg = sb.toString()
        PalLog.printE(InterReViewManager.TAG, errorMsg)
        InterReViewManager.onUploadResult(review, false, errorMsg)
    }

    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        InterReViewManager.onUploadResult(review, true, InterReviewUtil.getOSSUrl(request?.bucketName, request?.objectKey))
    }

}
