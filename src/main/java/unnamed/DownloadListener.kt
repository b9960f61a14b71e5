package unnamed

/** [FileDownloader] 的下载回调，均在主线程回调 */
interface DownloadListener {
    fun onStart(fileSize: Long)

    /** 进度百分比 0..100，总大小未知时不回调 */
    fun onProgress(progress: Int)

    fun onFinish(fileSize: Long)

    /**
     * The error message may be null.
     */
    fun onError(error: String?)

    fun onCancel()
}
