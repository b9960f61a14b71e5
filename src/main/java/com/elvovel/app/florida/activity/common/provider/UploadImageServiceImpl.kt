package com.elvovel.app.florida.activity.common.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.utils.UploadImageTaskV2
import com.elvovel.app.router.app.biz.entity.UploadImageResult
import com.elvovel.app.router.app.service.UploadImageService

/**
 * Router service that uploads local images or files with UploadImageTaskV2.
 */
@Route(path = UploadImageService.uploadImageServicePath)
class UploadImageServiceImpl : UploadImageService {

    override fun init(context: Context?) {
    }

    override fun uploadImage(
        useWatermarkService: Boolean,
        needChoseFile: List<String?>,
        isCompress: Boolean?,
        imageType: String,
        needLoading: Boolean,
        callback: ((imgUrlList: List<String>) -> Unit)?
    ) {
        // Only the urls are passed on. Results without a url are dropped, so the list can be
        // shorter than the input.
        uploadFile(useWatermarkService, needChoseFile, isCompress, imageType, needLoading) { results ->
            callback?.invoke(results.mapNotNull { it.url })
        }
    }

    /**
     * Null paths are removed before upload, a missing compress flag means compress, and a null
     * result reaches the callback as an empty list.
     */
    override fun uploadFile(
        useWatermarkService: Boolean,
        needChoseFile: List<String?>,
        isCompress: Boolean?,
        imageType: String,
        needLoading: Boolean,
        callback: ((uploadList: List<UploadImageResult>) -> Unit)?
    ) {
        // with the watermark service the user's watermark setting decides, otherwise no watermark
        UploadImageTaskV2(
            needChoseFile.filterNotNull(),
            noWatermark = if (useWatermarkService) null else true,
            type = imageType,
            compassImg = isCompress ?: true
        ) { callback?.invoke(it ?: emptyList()) }.execute(needLoading)
    }
}
