/*
 * Downloads a resume as a PDF into a fixed "resume/" folder under the user file root. It reports
 * through one callback: the File when the download finishes, or null on error or cancel. get()
 * returns a new instance on every call. A file of the same name is deleted before the download
 * starts.
 */
package com.elvovel.app.florida.modules.nowpick.resume

import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.commonlib.file.FileUtil
import java.io.File
import unnamed.DownloadListener
import unnamed.FileDownloader
import unnamed.FilePaths

class ResumeDownloader {
    companion object {
        const val TAG = "ResumeDownloader"
        fun get(): ResumeDownloader {
            return ResumeDownloader()
        }
    }


    private val destFilePath = FilePaths.userFileRoot() + "resume/"

    fun download(
        url: String,
        fileName: String,
        downloadSucCB: (File?) -> Unit
    ) {
        // For fileName "cv" the target is "resume/cv.pdf" under the user file root.
        val destFile = File(destFilePath + fileName + ".pdf")

        // Deletes the old file first, so a failed download does not leave an earlier copy at this
        // path.
        if (FileUtil.isFileExists(destFile)) {
            FileUtil.deleteFile(destFile)
        }

        val downloader = FileDownloader(object : DownloadListener {
            override fun onProgress(progress: Int) {
                PalLog.printD(TAG, "下载进度---> $progress")
            }

            override fun onStart(fileSize: Long) {
                PalLog.printD(TAG, "开始下载")
            }

            // Only this path hands the callback a file. Progress and start are only logged.
            override fun onFinish(fileSize: Long) {
                PalLog.printD(TAG, "下载完成")
                downloadSucCB.invoke(destFile)
            }

            override fun onError(error: String?) {
                PalLog.printD(TAG, "下载出错")
                downloadSucCB.invoke(null)
            }

            override fun onCancel() {
                PalLog.printD(TAG, "取消下载")
                downloadSucCB.invoke(null)
            }
        })
        downloader.download(url, destFile)
    }
}
