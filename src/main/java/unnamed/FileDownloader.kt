package unnamed

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * 把 url 下载到指定文件，过程通过 [DownloadListener] 在主线程回调；失败时删除不完整的文件。
 */
class FileDownloader(private val listener: DownloadListener?) {

    /**
     * All listener callbacks go through this handler, so they always arrive on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Each download replaces this, so cancel only stops the latest one.
     */
    private var call: Call? = null

    fun download(url: String, destFile: File) {
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            // A malformed url fails before any request is made, and is reported as an error
            // instead of thrown.
            post { listener?.onError(e.message) }
            return
        }
        call = client.newCall(request).also {
            it.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A partial file from a failed or cancelled call is removed.
                    destFile.delete()
                    // Cancelling surfaces as a failure here, so isCanceled tells cancel apart from
                    // a real error.
                    post { if (call.isCanceled()) listener?.onCancel() else listener?.onError(e.message) }
                }

                // use closes the response even when save throws.
                override fun onResponse(call: Call, response: Response) = response.use { save(it, destFile) }
            })
        }
    }

    /** 取消下载，回调 onCancel */
    fun cancel() {
        call?.cancel()
    }

    private fun save(response: Response, destFile: File) {
        val body = response.body
        // An HTTP failure creates no file, so there is nothing to delete.
        if (!response.isSuccessful || body == null) {
            post { listener?.onError("HTTP ${response.code}") }
            return
        }
        // This is -1 when the server sends no length, and onStart receives that value as is.
        val total = body.contentLength()
        post { listener?.onStart(total) }
        try {
            destFile.parentFile?.mkdirs()
            var done = 0L
            var lastPercent = -1
            body.byteStream().use { input ->
                destFile.outputStream().use { output ->
                    val buffer = ByteArray(8 * 1024)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        // With unknown length no progress is posted, only onStart and onFinish.
                        if (total > 0) {
                            val percent = (done * 100 / total).toInt()
                            // Only whole-percent changes are posted, e.g. 500 of 2000 bytes gives
                            // 25, once.
                            if (percent != lastPercent) {
                                lastPercent = percent
                                post { listener?.onProgress(percent) }
                            }
                        }
                    }
                }
            }
            post { listener?.onFinish(done) }
        } catch (e: IOException) {
            destFile.delete()
            // Cancelling mid-stream makes the read throw, so the same cancel check applies.
            post { if (call?.isCanceled() == true) listener?.onCancel() else listener?.onError(e.message) }
        }
    }

    private fun post(action: () -> Unit) {
        mainHandler.post(action)
    }

    private companion object {
        /**
         * One client is shared by every downloader, so connections and threads are reused.
         */
        val client by lazy { OkHttpClient() }
    }
}
