/*
 * ARouter provider contract, found through uploadImageServicePath, for uploading a list of local
 * entries. uploadImage reports the results as plain URL strings. uploadFile reports them as
 * UploadImageResult records.
 */
package com.elvovel.app.router.app.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.elvovel.app.router.app.biz.entity.UploadImageResult

interface UploadImageService : IProvider {

    companion object {
        const val uploadImageServicePath = "/appService/uploadImageService"
    }

    /**
     * imageType defaults to "1" and needLoading defaults to true. isCompress has no default,
     * though null may be passed.
     */
    fun uploadImage(
        useWatermarkService: Boolean = false,
        needChoseFile: List<String?>,
        isCompress: Boolean?,
        imageType: String = "1",
        needLoading: Boolean = true,
        callback: ((imgUrlList: List<String>) -> Unit)?
    )

    /**
     * This method has the same inputs as uploadImage, but imageType defaults to "file".
     */
    fun uploadFile(
        useWatermarkService: Boolean = false,
        needChoseFile: List<String?>,
        isCompress: Boolean?,
        imageType: String = "file",
        needLoading: Boolean = true,
        callback: ((uploadList: List<UploadImageResult>) -> Unit)?
    )

}
