/*
 * Exposes the "file" commands in the "vc" namespace to a web page: picking and uploading a file or
 * resume, previewing one, and saving a picture to the gallery. For "upload", runCommand stores the
 * request type in currSelectType and launches the system picker; the shared result callback then
 * reads currSelectType to route to handleResumeSelect or handleFileSelect. Plain files are size-
 * and type-checked, copied to a local file, uploaded, and answered through callbackFileChooser.
 * Resumes are cached in the background and handed to ResumeUploadActivity, with the outcome
 * reported through the UploadFileUtil listener.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Pair
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.file.FileUtil
import com.elvovel.app.florida.commonlib.utils.FileUtils
import com.elvovel.app.florida.modules.nowpick.resume.ResumeUploadActivity
import com.elvovel.app.florida.modules.nowpick.resume.ResumeUtils
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.florida.utils.UploadFileUtil
import com.elvovel.app.florida.utils.RXUtils
import com.elvovel.app.ncweb.common.IWebViewContainer
import com.elvovel.app.router.app.biz.entity.UploadImageResult
import com.elvovel.app.router.app.service.UploadImageService
import com.elvovel.app.router.app.service.UrlDispatcherService
import org.apache.commons.lang3.StringUtils
import unnamed.BaseBridgeCommand
import unnamed.BridgeHandler
import unnamed.CommonDialog
import unnamed.ImageLoader2
import unnamed.ImageSaver
import unnamed.ServiceRouter
import unnamed.cacheFileFromUri

class FileBridge(webView: WebView, container: IWebViewContainer? = null, handler: BridgeHandler? = null): BaseBridgeCommand(webView, handler, container) {
    companion object {
        /**
         * Used when the request's "fileSize" is missing or not positive, since getIntValue yields
         * 0 for an absent key.
         */
        const val DEFAULT_FILE_SIZE_MAX = 100 * 1024 * 1024
    }

    /**
     * Holds the last "file" upload request only; its callback id is what callbackFileChooser
     * answers to.
     */
    private var params: JSONObject? = null
    /**
     * Set by each "upload" command and read when the picker returns, so it must be set before
     * launchFileChooser is called.
     */
    private var currSelectType: String? = ""

    /**
     * 选择文件后的回调，按 currSelectType 分别处理简历和普通文件
     */
    private val selectResumeLauncher: ActivityResultLauncher<Intent>? = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A null Uri covers both a cancelled picker and a result without data; both are reported
        // as a cancelled choice.
        val currUri = it.data?.data
        if (currUri == null) {
            Toaster.showToast("已取消选择")
            return@registerForActivityResult
        }
        val activity = activity ?: return@registerForActivityResult
        // fileInfo carries the file name (first) and its size in bytes (second).
        val fileInfo = FileUtils.getFileBaseInfoByUri(activity.contentResolver,currUri)
        if (fileInfo == null) {
            Toaster.showToast("已取消选择")
            return@registerForActivityResult
        }
        // Any other type value gets no handling and no JS callback.
        when (currSelectType) {
            "resume" -> {
                this.handleResumeSelect(activity, fileInfo, currUri)
            }

            "file" -> {
                this.handleFileSelect(activity, fileInfo, currUri)
            }
        }
    }

    private fun callbackFileChooser(url: String?) {
        val data = JSONObject().apply {
            this["url"] = url
            // success is true only for a non-null, non-empty url, so every failure path passes
            // null.
            this["success"] = !url.isNullOrEmpty()
        }
        insertJsCallback(params, data)
    }

    private fun handleFileSelect(activity: Activity, fileInfo: Pair<String, Long>, currUri: Uri) {
        // Without a stored "file" request there is no callback target, so nothing is reported.
        val params = this.params ?: return
        val fileSizeLimit = params.getIntValue("fileSize")
            .let {
                if (it <= 0) {
                    DEFAULT_FILE_SIZE_MAX
                } else it
            }
        val fileLimitSize = fileSizeLimit
        // The byte size is converted to KB before comparing with the limit, so "fileSize" is read
        // as KB: with 2048, a 3,145,728-byte file is 3072 KB and is rejected with "2M".
        val fileSize = fileInfo.second.toFloat() / 1024
        if (fileSize > fileLimitSize) {
            // Limits of 1024 KB or more are shown in whole M using integer division, e.g. 1536
            // shows "1M".
            val limitSize = if (fileLimitSize >= 1024) "${fileLimitSize / 1024}M" else "${fileLimitSize}KB"
            CommonDialog.with(activity)
                .content("文件大小不能超过${limitSize}")
                .cancel("取消")
                .confirm("重新选择") {
                    launchFileChooser()
                }.show()
            return
        }
        val acceptFileTypes = params.getString("accept")
        val fileExtension = FileUtil.getFileExtension(fileInfo.first)
        // A plain substring test on the accept string, e.g. "pdf,png" accepts a "pdf" extension;
        // an empty or missing accept allows every type.
        if (!acceptFileTypes.isNullOrEmpty() && !acceptFileTypes.contains(fileExtension)) {
            CommonDialog.with(activity)
                .content("不支持${fileExtension}类型的文件")
                .cancel("取消")
                .confirm("重新选择") {
                    launchFileChooser()
                }.show()
            return
        }
        // The content Uri is copied to a local file first because the upload takes a file path.
        cacheFileFromUri(activity, currUri) {
            if (it == null || !it.exists()) {
                callbackFileChooser(null)
                return@cacheFileFromUri
            }
            val serviceProvider = ServiceRouter.RouterServiceHolder.getServiceProvider(
                UploadImageService::class.java
            )
            if (serviceProvider == null) {
                callbackFileChooser(null)
                return@cacheFileFromUri
            }
            // Loading is shown unless the request explicitly sets showLoading.
            val showLoading = if (this.params!!.containsKey("showLoading")) this.params!!.getBooleanValue("showLoading") else true
            serviceProvider.uploadFile(showLoading, listOf(it.absolutePath), true, "file", false) {
                // Only the first upload result is used; a missing result or a type other than
                // UploadImageResult reports failure.
                callbackFileChooser((it?.firstOrNull() as? UploadImageResult)?.url)
            }
        }
    }

    private fun handleResumeSelect(activity: Activity, fileInfo: Pair<String, Long>, currUri: Uri) {
        //简历类型下 文件大小不得超过5M 这里直接写死
        if ((fileInfo.second ?: 0L) > 5 * 1024 * 1024) {
            CommonDialog.with(activity)
                .content("文件大小不能超过5M")
                .cancel("取消")
                .confirm("重新选择") {
                    launchFileChooser()
                }.show()
            return
        }
        // The resume is copied off the main thread; the second block gets the cached path and the
        // third handles an error.
        RXUtils.asyncDo({
            return@asyncDo ResumeUtils.INSTANCE.cacheResume(
                fileInfo.first,
                activity.contentResolver.openInputStream(currUri)
            )
        }, {
            if (it != null) {
                val intent = Intent(activity, ResumeUploadActivity::class.java).apply {
                    putExtra("path", it)
                    putExtra("type", 0)
                    putExtra("from", UploadFileUtil.getInstance().additionalParams.from)
                    putExtra("channel", UploadFileUtil.getInstance().additionalParams.resumeAttachmentUploadChannel)
                    putExtra("action", UploadFileUtil.getInstance().additionalParams.action)
                    putExtra("isSyncOnlineResume", UploadFileUtil.getInstance().additionalParams.isSyncOnlineResume)
                }
                activity.startActivity(intent)
                // The channel, from and action values set by runCommand are cleared once handed to
                // the activity, so they do not carry into the next resume upload.
                UploadFileUtil.getInstance().resetAdditionalParams()
            } else {
                ToastUtils.showToast("文件选取失败")
            }
        }, { Toaster.showToast("文件选取失败") })
    }

    private fun launchFileChooser() {
        selectResumeLauncher?.launch(UploadFileUtil.getFilePickIntend("application/*", if (currSelectType == "resume") arrayOf("application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "image/jpeg", "image/png", "application/pdf") else null))
    }

    override fun category(): String = "file"

    override fun nameSpace(): String = "vc"

    /**
     * Returns true for every recognised command, even when it ends early on a missing activity or
     * param, and false only for unknown command names.
     */
    override fun runCommand(command: String?, param: JSONObject?): Boolean {
        when (command) {
            "upload" -> {
                activity?:return true
                param?:return true
                currSelectType = param.getString("type")
                when (currSelectType) {
                    "resume" -> {
                        // Resume metadata goes into the UploadFileUtil singleton rather than
                        // this.params, so it is read later by handleResumeSelect.
                        UploadFileUtil.getInstance().additionalParams.resumeAttachmentUploadChannel = param.getString("channel") ?: ""
                        UploadFileUtil.getInstance().additionalParams.from = param.getString("from") ?: ""
                        UploadFileUtil.getInstance().additionalParams.fromPage = param.getString("fromPage") ?: ""
                        UploadFileUtil.getInstance().additionalParams.action = param.getString("action") ?: ""
                        UploadFileUtil.getInstance().additionalParams.isSyncOnlineResume = param.getIntValue("isSyncOnlineResume")
                        // The page's answer for a resume comes through this listener, not through
                        // callbackFileChooser.
                        UploadFileUtil.getInstance().setAttachedListener { isOk, url ->
                            insertJsCallback(param, JSONObject().apply {
                                this["url"] = url
                                this["success"] = isOk
                            })
                        }
                        launchFileChooser()
                    }
                    "file" -> {
                        this.params = param
                        launchFileChooser()
                    }
                }
            }
            "preview" -> {
                val activity = activity ?: return true
                val url = param?.getString("url")
                // Resumes open ResumeUploadActivity in mode 1 with url and uuid; other types go to
                // the URL dispatcher service. An empty url does nothing and sends no callback.
                if (param?.getString("type") == "resume") {
                    if (StringUtils.isNotEmpty(url)) {
                        val intent = Intent (activity, ResumeUploadActivity::class.java).apply {
                            putExtra("type", 1)
                            putExtra("url", url)
                            putExtra("uuid", param?.getString("uuid"))
                        }
                        activity.startActivity(intent)
                    }
                } else {
                    if (StringUtils.isNotEmpty(url)) {
                        val sp = ServiceRouter.RouterServiceHolder.getServiceProvider(
                            UrlDispatcherService::class.java)
                        if (null !== sp) {
                            sp.openUrl(activity, url)
                        }
                    }
                }
            }
            "savePicture" -> {
                activity?: return true
                param ?: return true
                // Saving needs an AppCompatActivity; otherwise the command returns with no JS
                // callback.
                if (activity !is AppCompatActivity) {
                    return true
                }
                // A missing url is skipped silently, while an empty one reaches saveImage and is
                // answered with false.
                param.getString("url")?.also {
                    saveImage(it, param)
                }
            }
            else -> {
                return false
            }
        }
        return true
    }

    private fun saveImage(url: String, param: JSONObject) {
        if (url.isEmpty()) {
            this.insertJsCallback(param, false)
            return
        }
        // The image is downloaded in the background and then saved to the gallery; either the save
        // result or a download error is reported back as a boolean.
        RXUtils.asyncDo(callable = {
            return@asyncDo ImageLoader2.defaultDisplayer.downloadFile(url)
        }, consumer = { file ->
            ImageSaver.saveImageToGalleryV2(activity, file) { isOk ->
                insertJsCallback(param, isOk)
            }
        }, errorHandler = {
            insertJsCallback(param, false)
        })
    }
}
