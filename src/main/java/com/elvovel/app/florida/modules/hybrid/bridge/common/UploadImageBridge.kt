/*
 * Lets a web page upload an image sent as base64 text. The data is decoded, checked to be a real
 * bitmap, written to a temporary file in the image cache and handed to UploadImageService. Every
 * outcome is answered through insertJsCallback with either a "url" or an "error" field, and
 * uploadImage stops at the first failure it meets. The temporary file stays in place until the
 * service's callback deletes it, just before the reply.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common

import android.graphics.BitmapFactory
import android.util.Base64
import android.webkit.WebView

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.router.app.service.UploadImageService

import java.io.File
import java.util.UUID

import unnamed.BaseBridgeCommand
import unnamed.BitmapUtils
import unnamed.BridgeHandler
import unnamed.CachePathProvider
import unnamed.ServiceRouter

/**
 * 图片上传 Bridge
 * 支持通过 base64 数据上传图片
 */
class UploadImageBridge(webView: WebView, bridgeHandler: BridgeHandler? = null) : BaseBridgeCommand(webView, bridgeHandler) {

    override fun nameSpace(): String {
        return "api"
    }

    override fun category(): String {
        return "upload"
    }

    override fun runCommand(method: String?, params: JSONObject?): Boolean {
        return when (method) {
            "image" -> {
                uploadImage(params)
                true
            }
            else -> false
        }
    }

    /**
     * 上传图片
     * params 包含:
     * - fileData: base64 编码的图片数据
     * - fileName: 文件名（可选）
     * - type: 图片用途类型（可选，默认1）
     */
    private fun uploadImage(params: JSONObject?) {
        if (params == null) {
            insertJsCallback(params, JSONObject().apply {
                put("error", "参数为空")
            })
            return
        }

        val base64Data = params.getString("fileData")
        // The defaults are a timestamped .png name and image type "1". Only the base name of
        // fileName later goes into the cache file name.
        val fileName = params.getString("fileName") ?: "image_${System.currentTimeMillis()}.png"
        val type = params.getString("type") ?: "1"

        if (base64Data.isNullOrEmpty()) {
            insertJsCallback(params, JSONObject().apply {
                put("error", "图片数据为空")
            })
            return
        }

        try {
            // 将 base64 转换为临时文件
            val tempFile = convertBase64ToFile(base64Data, fileName)
            // null covers bad base64, data that is not a decodable image, a rejected file name, an
            // empty written file, or any exception during conversion.
            if (tempFile == null) {
                insertJsCallback(params, JSONObject().apply {
                    put("error", "图片数据转换失败")
                })
                return
            }

            // 调用原生上传接口
            val uploadImageService = ServiceRouter.holder
                .getServiceProvider(UploadImageService::class.java)

            if (uploadImageService == null) {
                insertJsCallback(params, JSONObject().apply {
                    put("error", "上传服务不可用")
                })
                return
            }

            // The reply to the page is sent from this callback, not when uploadImage returns. Only
            // the first URL in the returned list is used.
            uploadImageService.uploadImage(
                needLoading = true,
                needChoseFile = listOf(tempFile.absolutePath),
                isCompress = null,
                imageType = type,
                callback = { urlList ->
                    // 删除临时文件
                    try {
                        // The temporary file is deleted before the result is checked, so it is
                        // removed on success and on failure alike.
                        tempFile.delete()
                    } catch (e: Exception) {
                        Logger.logE("删除临时文件失败: ${e.message}")
                    }

                    if (urlList.isNullOrEmpty()) {
                        insertJsCallback(params, JSONObject().apply {
                            put("error", "上传失败")
                        })
                    } else {
                        val url = urlList.first()
                        if (url.isNullOrEmpty()) {
                            insertJsCallback(params, JSONObject().apply {
                                put("error", "上传失败，未获取到图片链接")
                            })
                        } else {
                            insertJsCallback(params, JSONObject().apply {
                                put("url", url)
                            })
                        }
                    }
                }
            )
        } catch (e: Exception) {
            // Catches exceptions thrown while preparing or starting the upload and passes their
            // message back to the page.
            Logger.logE("图片上传失败: ${e.message}")
            insertJsCallback(params, JSONObject().apply {
                put("error", "图片上传失败: ${e.message}")
            })
        }
    }

    /**
     * 将 base64 字符串转换为文件
     *
     * @param base64Data base64 编码的图片数据，可能包含 data:image/png;base64, 前缀
     * @param fileName 文件名
     * @return 转换后的文件，失败则返回 null
     */
    private fun convertBase64ToFile(base64Data: String, fileName: String): File? {
        return try {
            // 移除可能存在的 data:image/xxx;base64, 前缀
            val pureBase64 = if (base64Data.contains(",")) {
                // Keeps only the text after the first comma, so a "data:image/png;base64," prefix
                // is dropped. Base64 text with no comma is used as it is.
                base64Data.substring(base64Data.indexOf(",") + 1)
            } else {
                base64Data
            }

            // 解码 base64
            val decodedBytes = Base64.decode(pureBase64, Base64.DEFAULT)

            // 创建 Bitmap
            val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)

            // Decoding to a Bitmap checks that the bytes form an image. BitmapUtils then writes
            // the file from this bitmap, so the file is not a copy of the decoded bytes.
            if (bitmap == null) {
                Logger.logE("无效的图片数据")
                return null
            }

            // 获取缓存目录
            val cacheDir = File(CachePathProvider.instance.imageCache())
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }

            // 创建目标文件
            val outputFile = File(cacheDir, "temp_${UUID.randomUUID()}_${File(fileName).name}")
            // The UUID keeps file names apart between calls. The canonical path check rejects any
            // name that would resolve outside the cache directory.
            if (!outputFile.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
                Logger.logE("无效的文件名")
                return null
            }

            // 保存图片
            val bitmapSavePath = outputFile.absolutePath
            BitmapUtils.saveBitmapToFile(bitmap, bitmapSavePath)

            // 释放 bitmap
            if (!bitmap.isRecycled) {
                // The bitmap is recycled after saving, because only the file is used from here on.
                bitmap.recycle()
            }

            // 验证文件是否存在
            if (!outputFile.exists() || outputFile.length() <= 0) {
                // A missing or zero-length file means saving failed, and the page is told that
                // conversion failed.
                return null
            }

            outputFile
        } catch (e: Exception) {
            Logger.logE("base64 转换为文件失败: ${e.message}")
            null
        }
    }
}
