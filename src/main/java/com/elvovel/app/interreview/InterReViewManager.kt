/*
 * Takes an interview review from creation on the server, through upload of its local audio file to
 * Alibaba Cloud OSS, to the report of the uploaded file's address. It also fetches, deletes,
 * reprocesses and comments on reviews. processInterView picks the next step from the server status
 * and the local record status, which saveToLocal and updateLocal keep in the user database.
 * Network calls go through scopeNet with success and failed blocks, and results come back through
 * the caller's function callbacks. OSS progress and completion are posted to a main-thread
 * Handler, which stores progress in progressMap and polls it to the registered
 * UploadProgressListeners. recordConfig must be loaded before an upload or a URL report, so
 * prepareUpload and submitReviewUrl refresh it when it is null.
 */
package com.elvovel.app.interreview

import android.os.Handler
import android.os.Looper
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.interreview.entity.InterReviewEntity
import com.elvovel.app.interreview.entity.InterReviewRecordConfig
import com.elvovel.app.interreview.entity.InterReviewUploadBalance
import com.elvovel.app.nc_core.utils.RXUtils
import com.elvovel.app.florida.modules.interreview.entity.InterReviewLocalRecordEntity
import java.io.File
import java.util.UUID
import unnamed.DatabaseManager
import unnamed.OssClientHolder
import unnamed.InterReviewService
import unnamed.scopeNet

object InterReViewManager {
    val TAG: String = InterReViewManager::class.java.simpleName

    /**
     * Local upload state kept in the local record. A new record starts at WAIT_TO_CREATE and moves
     * to WAIT_TO_UPLOAD once the server returns a review id. It is UPLOADING while OSS runs, then
     * WAIT_TO_SUBMIT_URL on success or UPLOAD_FAIL on failure. These numbers differ from the
     * server-side InterReviewStatus values, so the two enums must not be compared with each other.
     */
    enum class InterReviewLocalStatus(val value: Int, val comment: String) {
        WAIT_TO_CREATE(1, "待提交创建"),
        WAIT_TO_UPLOAD(2, "待上传文件"),
        WAIT_TO_SUBMIT_URL(3, "待上报文件URL"),
        UPLOADING(4, "正在上传..."),
        UPLOAD_FAIL(5, "上传失败");
    }

    /**
     * Cached upload configuration, set only when refreshRecordConfig gets non-null data, so a
     * failed refresh keeps the previous value. doUpload dereferences it with !!, so it must be
     * loaded before an upload starts.
     */
    var recordConfig: InterReviewRecordConfig? = null
        internal set

    internal val uploadListeners: MutableList<UploadProgressListener> by lazy { mutableListOf<UploadProgressListener>() }
    /**
     * Latest upload fraction per entity, keyed by the entity object, so lookups depend on its
     * equals and hashCode. Entries are added and removed only inside blocks posted to handler,
     * that is, on the main thread.
     */
    internal val progressMap: MutableMap<InterReviewEntity, Float> by lazy { mutableMapOf<InterReviewEntity, Float>() }
    /**
     * Main-looper handler used as a polling timer. Message 1 pushes the whole progressMap to every
     * listener when both are non-empty, then re-queues itself after 167 ms, about six ticks a
     * second. Returning true marks each message as handled.
     */
    internal val handler: Handler by lazy {
        Handler(Looper.getMainLooper()) { msg ->
            if (msg.what == 1) {
                if (progressMap.isNotEmpty() && uploadListeners.isNotEmpty()) {
                    uploadListeners.forEach {
                        it.onProgress(progressMap)
                    }
                }
                handler.sendEmptyMessageDelayed(1, 167L)
            }
            true
        }
    }
    /**
     * Guards startProgressTimer so repeated calls do not queue another message 1 while the flag is
     * set.
     */
    internal var progressTimerRunning = false

    interface UploadProgressListener {
        fun onProgress(progressMap: Map<InterReviewEntity, Float>)

        fun onSuccess(entity: InterReviewEntity?)

        fun onFail(tip: String?, entity: InterReviewEntity?)
    }

    /**
     * Registering a listener also starts progress polling if it is not already running; null is
     * ignored.
     */
    fun addUploadProgressListener(listener: UploadProgressListener?) {
        if (listener != null) {
            uploadListeners.add(listener)
            startProgressTimer()
        }
    }

    fun removeUploadProgressListener(listener: UploadProgressListener?) {
        if (listener != null) {
            uploadListeners.remove(listener)
            stopProgressTimer()
        }
    }

    /**
     * Looks up one review by id; a null or empty id fails at once without a request. Success also
     * needs non-null data, otherwise FAIL_OTHER. The entity comes first and the code second in
     * this callback, the reverse of processInterView.
     */
    fun getReviewDetailInfo(rid: String?, dk: Function2<InterReviewEntity?, InterReviewErrorCode, Unit>?) {
        if (rid.isNullOrEmpty()) {
            dk?.invoke(null, InterReviewErrorCode.FAIL_OTHER)
            return
        }

        scopeNet {
            reviewDetailCoroutine(rid)
        }.success {
            if (it.data != null) {
                dk?.invoke(it.data, InterReviewErrorCode.SUCCESS)
            } else {
                dk?.invoke(null, InterReviewErrorCode.FAIL_OTHER)
            }
        }.failed {
            dk?.invoke(null, InterReviewErrorCode.FAIL_OTHER)
        }.showLoading(true).launch()
    }

    /**
     * Resumes a review from where it stopped. A null entity returns without calling dk. Server
     * statuses other than PROCESS_FAIL and WAIT_TO_UPLOAD also leave dk uncalled, as do a local
     * status of UPLOADING or no local record. Example: server status 0 with local status 5 takes
     * the re-upload path through prepareUpload.
     */
    fun processInterView(interReview: InterReviewEntity?, dk: Function2<InterReviewErrorCode, InterReviewEntity?, Unit>?) {
        interReview ?: return
        val interReviewStatus = interReview.status

        if (interReviewStatus == InterReviewStatus.PROCESS_FAIL.value) {
            //云侧处理失败
            //启动重新分析
            reprocessReview(interReview, dk)
        } else if (interReviewStatus == InterReviewStatus.WAIT_TO_UPLOAD.value) {
            //其他情况，云侧待处理问题
            val localReviewStatus = interReview.localRecordEntity?.status
            if (localReviewStatus == InterReviewLocalStatus.WAIT_TO_CREATE.value) {
                //待创建，需要同步到云侧
                addInterReview(interReview, ReviewSubmitCheckHandler(interReview, dk))
            } else if (localReviewStatus == InterReviewLocalStatus.WAIT_TO_UPLOAD.value
                || localReviewStatus == InterReviewLocalStatus.UPLOAD_FAIL.value) {
                //待上传或上传失败，需要重新上传
                prepareUpload(interReview, dk)
            } else if (localReviewStatus == InterReviewLocalStatus.WAIT_TO_SUBMIT_URL.value) {
                //提交URL到云侧时失败
                submitReviewUrl(interReview, dk)
            }
        }
    }

    fun refreshUploadBalance(zj: Function1<InterReviewUploadBalance?, Unit>?) {
        scopeNet {
            uploadBalanceCoroutine()
        }.success {
            // Unlike the other responses, the data is passed on without a check; null when absent.
            zj?.invoke(it.data)
        }.failed {
            zj?.invoke(null)
        }.launch()
    }

    /**
     * Caches the config in recordConfig before invoking the callback, so a caller that retries
     * from the callback finds it set.
     */
    fun refreshRecordConfig(zj: Function1<InterReviewRecordConfig?, Unit>?) {
        scopeNet {
            recordConfigCoroutine()
        }.success {
            if (it.data != null) {
                recordConfig = it.data
                zj?.invoke(it.data)
            } else {
                zj?.invoke(null)
            }
        }.failed {
            zj?.invoke(null)
        }.launch()
    }

    /**
     * Creates the server review for the recorded audio path held in url; an empty url reports
     * false. The database lookup runs through RXUtils.asyncDo. The second block passes the found
     * record to uploadInterReview. The third block builds a new local record at WAIT_TO_CREATE,
     * saves it and then creates the server review.
     */
    fun addInterReview(interReview: InterReviewEntity?, zj: Function1<Boolean, Unit>?) {
        interReview ?: return
        if (StringUtil.isEmpty(interReview.url)) {
            zj?.invoke(false)
            return
        }
        RXUtils.INSTANCE.asyncDo({
            //1.查看本地是否已有提交记录
            findLocalRecord(interReview)
        }, {
            onLocalRecordFound(interReview, zj, it)
        }, {
            interReview.localRecordEntity = InterReviewLocalRecordEntity(
                localPath = interReview.url ?: "",
                status = InterReviewLocalStatus.WAIT_TO_CREATE.value,
            )
            // Saving first stores the generated row id on the entity before uploadInterReview
            // updates the same record.
            saveToLocal(interReview.localRecordEntity)
            uploadInterReview(interReview, interReview.localRecordEntity, zj)
        })
    }

    /**
     * Removes the local record and the audio file in a task run through RXUtils.asyncDo; a null or
     * empty path does nothing.
     */
    fun deleteAudioRecord(path: String?) {
        if (!path.isNullOrEmpty()) {
            RXUtils.INSTANCE.asyncDo {
                deleteLocalAudio(path)
            }
        }
    }

    /**
     * The database row is deleted by path before the file. File errors are only logged, with an
     * empty message when the exception has none.
     */
    private fun deleteLocalAudio(path: String) {
        DatabaseManager.getInstance().userDB.interReviewLocalRecordDao().deleteByUrl(path)
        try {
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
        } catch (e: Exception) {
            Logger.logE(e.message ?: "")
        }
    }

    /**
     * insert returns the new row id, which is written back so that later updates address the same
     * row.
     */
    fun saveToLocal(localRecordEntity: InterReviewLocalRecordEntity?) {
        localRecordEntity ?: return
        val saveDao = DatabaseManager.getInstance().userDB.interReviewLocalRecordDao()
        localRecordEntity.id = saveDao.insert(localRecordEntity)
    }

    fun updateLocal(localRecordEntity: InterReviewLocalRecordEntity?) {
        localRecordEntity ?: return
        DatabaseManager.getInstance().userDB.interReviewLocalRecordDao().update(localRecordEntity)
    }

    /**
     * Creates the review on the server, and a missing entity reports false. Success needs a
     * non-empty reviewId in the response. That id is copied into the local record, which moves to
     * WAIT_TO_UPLOAD and is persisted. A null localRecordEntity still reports true, with nothing
     * stored.
     */
    fun uploadInterReview(param: InterReviewEntity?, localRecordEntity: InterReviewLocalRecordEntity?, zj: Function1<Boolean, Unit>?) {
        param ?: run {
            zj?.invoke(false)
            return
        }

        scopeNet {
            // Missing fields are defaulted on the entity itself before sending: an empty url,
            // server status WAIT_TO_UPLOAD (0), and the current time in whole seconds by integer
            // division. For example, 1,234,567 ms becomes 1,234.
            param.url = param.url ?: ""
            param.status = param.status ?: InterReviewStatus.WAIT_TO_UPLOAD.value
            param.interviewTime = param.interviewTime ?: (System.currentTimeMillis() / 1000)
            addInterReviewCoroutine(param)
        }.success {
            if (!it.data?.reviewId.isNullOrEmpty()) {
                //成功，更新为待上传状态
                localRecordEntity?.reviewId = it.data!!.reviewId
                localRecordEntity?.status = InterReviewLocalStatus.WAIT_TO_UPLOAD.value
                updateLocal(localRecordEntity)
                zj?.invoke(true)
            } else {
                zj?.invoke(false)
            }
        }.failed {
            zj?.invoke(false)
        }.launch()
    }

    /**
     * 面经ID，根据音频URL生成OSS地址，上传后，上报云侧分析
     */
    fun doUpload(interReview: InterReviewEntity?, dk: Function2<InterReviewErrorCode, InterReviewEntity?, Unit>?) {
        // Requires interReview, its local record and recordConfig to be non-null, and each !!
        // throws otherwise. The file at localPath is put into the configured bucket under an
        // object name built from the config and that path.
        val localPath = interReview!!.localRecordEntity!!.localPath

        val putObjectRequest = PutObjectRequest(
            recordConfig!!.ossBucket,
            InterReviewUtil.getOSSObjectName(recordConfig, localPath),
            localPath
        )

        // Progress and completion from OSS are both forwarded through handler posts, so
        // progressMap and the listeners are updated on the main thread.
        putObjectRequest.setProgressCallback { request: PutObjectRequest, currentSize: Long, totalSize: Long ->
            onOssProgress(interReview, request, currentSize, totalSize)
        }

        OssClientHolder.factory.client().asyncPutObject(putObjectRequest, object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
            override fun onSuccess(putObjectRequest: PutObjectRequest?, putObjectResult: PutObjectResult?) {
                //上传成功，上报URL
                postUploadResult(interReview, true, putObjectRequest?.objectKey)
            }

            // On failure the client exception message travels in the url argument and becomes the
            // failure tip. When there is no client exception that argument is null, and
            // applyUploadResult falls back to its default tip.
            override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                postUploadResult(interReview, false, clientException?.message)
            }
        })
        // asyncPutObject returns before the upload ends, so these steps run while it is in flight.
        // The new task id is persisted, but UPLOADING is set after that save and exists only in
        // the in-memory record. dk gets SUCCESS here to mean that the upload started; the outcome
        // is handled later in applyUploadResult.
        val localRecordEntity = interReview.localRecordEntity!!
        localRecordEntity.uploadTaskId = UUID.randomUUID().toString()
        updateLocal(localRecordEntity)
        localRecordEntity.status = InterReviewLocalStatus.UPLOADING.value
        dk?.invoke(InterReviewErrorCode.SUCCESS, interReview)
        // Makes sure polling runs during this upload; it does nothing if the timer flag is already
        // set.
        startProgressTimer()
    }

    private fun findLocalRecord(param: InterReviewEntity): InterReviewLocalRecordEntity? {
        return DatabaseManager.getInstance().userDB.interReviewLocalRecordDao().findByLocalPath(param.url)
    }

    private fun onLocalRecordFound(param: InterReviewEntity?, zj: Function1<Boolean, Unit>?, loalRecord: InterReviewLocalRecordEntity?) {
        uploadInterReview(param, loalRecord, zj)
    }

    /**
     * Asks the server to re-analyse a review whose processing failed. The entity is never passed
     * back: dk always receives null, with SUCCESS only when the response result is true.
     */
    private fun reprocessReview(interReview: InterReviewEntity?, dk: Function2<InterReviewErrorCode, InterReviewEntity?, Unit>?) {
        interReview ?: run {
            dk?.invoke(InterReviewErrorCode.FAIL_OTHER, null)
            return
        }

        scopeNet {
            retryParseCoroutine(interReview)
        }.success {
            if (it.data?.result == true) {
                dk?.invoke(InterReviewErrorCode.SUCCESS, null)
            } else {
                dk?.invoke(InterReviewErrorCode.FAIL_OTHER, null)
            }
        }.failed {
            dk?.invoke(InterReviewErrorCode.FAIL_OTHER, null)
        }.launch()
    }

    /**
     * Needs a non-empty audio path in the local record, otherwise FAIL_OTHER before any request.
     * It then loads the config if it is missing, or else checks the upload balance; the callback
     * objects decide what follows.
     */
    internal fun prepareUpload(interReview: InterReviewEntity?, dk: Function2<InterReviewErrorCode, InterReviewEntity?, Unit>?) {
        val audioFilePath = interReview?.localRecordEntity?.localPath
        if (StringUtil.isEmpty(audioFilePath)) {
            dk?.invoke(InterReviewErrorCode.FAIL_OTHER, null)
            return
        }

        if (recordConfig == null) {
            //取配置
            refreshRecordConfig(ConfigCheckCallback(interReview!!, dk))
            return
        }

        //检测上传额度
        refreshUploadBalance(BalanceCheckCallback(dk, interReview))
    }

    private fun startProgressTimer() {
        if (progressTimerRunning) {
            return
        }
        progressTimerRunning = true
        handler.sendEmptyMessage(1)
    }
    /**
     * Returns early while both listeners and progress entries exist. Otherwise it only clears the
     * flag, so a later start queues message 1 again.
     */
    private fun stopProgressTimer() {
        if (uploadListeners.isNotEmpty() && progressMap.isNotEmpty()) {
            return
        }
        progressTimerRunning = false
    }

    /**
     * Deletes a review on the server and reports FAIL_OTHER for an empty id, a failed call, or any
     * result other than true.
     */
    fun deleteReview(rid: String?, zj: Function1<InterReviewErrorCode, Unit>?) {
        if (rid.isNullOrEmpty()) {
            zj?.invoke(InterReviewErrorCode.FAIL_OTHER)
            return
        }
        scopeNet {
            deleteReviewCoroutine(rid)
        }.success {
            val code = if (it.data?.result == true) {
                InterReviewErrorCode.SUCCESS
            } else {
                InterReviewErrorCode.FAIL_OTHER
            }
            zj?.invoke(code)
        }.failed {
            zj?.invoke(InterReviewErrorCode.FAIL_OTHER)
        }.showLoading(true).launch()
    }

    /**
     * Reports the uploaded file's address, and the local record must hold the object key stored by
     * applyUploadResult. Without a config it refreshes and calls itself again. The refresh has
     * already set recordConfig by then, so the retry goes on to the request rather than refreshing
     * again.
     */
    internal fun submitReviewUrl(interReview: InterReviewEntity?, dk: Function2<InterReviewErrorCode, InterReviewEntity?, Unit>?) {
        if (StringUtil.isEmpty(interReview?.localRecordEntity?.url)) {
            dk?.invoke(InterReviewErrorCode.FAIL_OTHER, null)
            return
        }

        val config = recordConfig
        if (config == null) {
            //没有配置，刷新配置
            refreshRecordConfig { rsp ->
                if (rsp != null) {
                    submitReviewUrl(interReview, dk)
                } else {
                    //刷新配置失败
                    Toaster.showToast(ValuesUtils.getString(R.string.interreview_upload_fail))
                    dk?.invoke(InterReviewErrorCode.FAIL_OTHER, null)
                }
            }
            return
        }

        // Puts a slash between host and path but nothing between path and file name, so host H,
        // path P/ and file F give H/P/F.
        val url = String.format("%s/%s%s",
            config.ossHost,
            config.ossPath,
            InterReviewUtil.getFileName(interReview?.localRecordEntity?.url)
        )
        scopeNet {
            submitUrlCoroutine(url, interReview)
        }
            .success(UploadSuccessCallback(interReview, dk))
            .failed(ErrorCodeCallback(dk)).launch()
    }

    /**
     * Fraction uploaded: 512 of 2048 bytes gives 0.25. With totalSize 0 the float division gives
     * NaN or infinity.
     */
    private fun onOssProgress(interReview: InterReviewEntity, request: PutObjectRequest, currentSize: Long, totalSize: Long) {
        Logger.logE("setProgressCallback:$currentSize,$totalSize")
        postProgress(interReview, currentSize.toFloat() / totalSize)
    }

    /**
     * Tells every registered listener that an upload finished; nothing happens when there are no
     * listeners.
     */
    internal fun notifyUploadSuccess(interReview: InterReviewEntity?) {
        if (uploadListeners.isNotEmpty()) {
            uploadListeners.forEach {
                it.onSuccess(interReview)
            }
        }
    }

    internal fun notifyUploadFail(tip: String?, interReview: InterReviewEntity?) {
        if (uploadListeners.isNotEmpty()) {
            uploadListeners.forEach {
                it.onFail(tip, interReview)
            }
        }
    }

    private fun postProgress(interReview: InterReviewEntity, progress: Float) {
        handler.post {
            updateProgress(interReview, progress)
        }
    }

    /**
     * Keeps only the latest fraction per entity. The polling timer reads it, so listeners see
     * progress at most once per tick.
     */
    private fun updateProgress(interReview: InterReviewEntity?, progress: Float) {
        interReview?.apply {
            progressMap[this] = progress
        }
    }

    internal fun postUploadResult(interReview: InterReviewEntity, isSuccess: Boolean, url: String?) {
        handler.post {
            applyUploadResult(interReview, isSuccess, url)
        }
    }

    /**
     * Runs on the main thread after OSS completes. The progress entry is removed first, so polling
     * stops reporting this entity. Success needs a non-empty object key. That key is saved as the
     * record url with status WAIT_TO_SUBMIT_URL before the URL report, so processInterView can
     * later resume at submitReviewUrl. Otherwise the status becomes UPLOAD_FAIL in memory only,
     * and listeners get the error text or the default tip.
     */
    private fun applyUploadResult(interReview: InterReviewEntity?, success: Boolean, url: String?) {
        interReview ?: return
        progressMap.remove(interReview)
        if (success && !StringUtil.isEmpty(url)) {
            interReview.localRecordEntity?.apply {
                status = InterReviewLocalStatus.WAIT_TO_SUBMIT_URL.value
                this.url = url!!
                updateLocal(this)
            }
            //上报URL后，提交分析
            submitReviewUrl(interReview, SubmitResultHandler(interReview))
        } else {
            interReview.localRecordEntity?.apply {
                status = InterReviewLocalStatus.UPLOAD_FAIL.value
            }
            notifyUploadFail(url ?: "提交失败（102）", interReview)
        }
    }

    /**
     * Posts a text or voice comment. urlVarId is required, along with at least one of text and
     * voiceUrl. A failed call shows a toast and logs its message; a response result other than
     * true reports false.
     */
    fun addComment(text: String?, voiceUrl: String?, urlVarId: String?, beReplyId: String?, zj: Function1<Boolean, Unit>?) {
        if (StringUtil.isEmpty(urlVarId)
            || (StringUtil.isEmpty(text) && StringUtil.isEmpty(voiceUrl))) {
            zj?.invoke(false)
            return
        }
        scopeNet {
            InterReviewService.service().addComment(urlVarId, beReplyId, voiceUrl, text)
        }.success {
            if (it.data?.result == true) {
                zj?.invoke(true)
            } else {
                zj?.invoke(false)
            }
        }.failed {
            Toaster.showToastFailed(it.message)
            zj?.invoke(false)
            Logger.logE(it.toString())
        }.launch()
    }

    enum class InterReviewErrorCode {
        SUCCESS,
        FAIL_BALANCE,
        FAIL_OTHER
    }

    /**
     * Server-side analysis states. processInterView acts only on 0, the upload and URL paths, and
     * 4, reprocessing.
     */
    enum class InterReviewStatus(val value: Int,
                                 val title: String) {
        WAIT_TO_UPLOAD(0, "待分析"),
        PROCESSING(2, "正在分析..."),
        PROCESS_FAIL(4, "分析失败"),
        SUCCESS(6, "分析成功")
    }

    /**
     * Declaration order differs from value order here, so outcomes must be compared by value, not
     * by ordinal.
     */
    enum class InterReviewResult(val value: Int, val title: String) {
        GOT_IT(4, "通过"),
        FAIL(6, "淘汰"),
        WAITING(2, "等待反馈")
    }
}
