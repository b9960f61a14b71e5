/*
 * Takes an interview recording from a local file to a server-side review, and also sends comment,
 * detail, delete and analysis-retry requests. processInterView picks the next step from the server
 * status and the local record's status. The upload chain runs addInterReview → uploadInterReview,
 * then startUpload → doUpload → onUploadResult → submitUrl. Every network step goes through
 * RXUtils.asyncDo with a success and an error lambda, and each reports back through the caller's
 * callback. The singleton shares a cached recordConfig, a listener list and a map of in-flight
 * upload progress, with progress and result changes posted to progressHandler.
 */
package com.elvovel.app.florida.modules.interreview

import android.os.Handler
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.elvovel.app.florida.common.OSSManager
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.db.NCDBManager
import com.elvovel.app.florida.modules.interreview.entity.InterReviewAddResultEntity
import com.elvovel.app.florida.modules.interreview.entity.InterReviewEntity
import com.elvovel.app.florida.modules.interreview.entity.InterReviewLocalRecordEntity
import com.elvovel.app.florida.modules.interreview.entity.InterReviewRecordConfig
import com.elvovel.app.florida.modules.interreview.entity.InterReviewUploadBalance
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.RXUtils
import unnamed.ResultPayload
import java.io.File
import java.util.UUID

object InterReViewManager {
    /**
     * Resolves to the simple class name, "InterReViewManager".
     */
    val TAG = InterReViewManager::class.java.getSimpleName()

    /**
     * FAIL_BALANCE is declared, but the methods here report only SUCCESS or FAIL_OTHER.
     */
    enum class InterReviewErrorCode {
        SUCCESS, FAIL_BALANCE, FAIL_OTHER,
    }

    interface UploadProgressListener {
        fun onProgress(entities: Map<InterReviewEntity, Float>)
        fun onSuccess(entity: InterReviewEntity?) // 上传结果成功
        fun onFail(reason: String?, entity: InterReviewEntity?) //上传失败
    }

    /**
     * Server-side analysis status. The ints are compared with InterReviewEntity.status in
     * processInterView, and submitUrl and retryParse assign PROCESSING's value to the entity in
     * memory after a successful request.
     */
    enum class InterReviewStatus(private val value: Int, private val title: String) {
        WAIT_TO_UPLOAD(0, "待分析"),
        PROCESSING(2, "正在分析..."),
        PROCESS_FAIL(4, "分析失败"),
        SUCCESS(6, "分析成功");

        fun getValue(): Int {
            return value
        }

        fun getTitle():String{
            return title
        }

    }


    /**
     * Local upload progress stored on InterReviewLocalRecordEntity.status. uploadInterReview moves
     * WAIT_TO_CREATE to WAIT_TO_UPLOAD, doUpload sets UPLOADING, and onUploadResult sets
     * WAIT_TO_SUBMIT_URL or UPLOAD_FAIL. processInterView resumes from each of these except
     * UPLOADING.
     */
    enum class InterReviewLocalStatus(private val value: Int, private val comment: String) {
        WAIT_TO_CREATE(1, "待提交创建"),
        WAIT_TO_UPLOAD(2, "待上传文件"),
        WAIT_TO_SUBMIT_URL(3, "待上报文件URL"),
        UPLOADING(4, "正在上传..."),
        UPLOAD_FAIL(5, "上传失败");

        fun getValue(): Int {
            return value
        }

        fun getComment(): String {
            return comment
        }
    }

    /**
     * Review outcome values; nothing in this object reads them.
     */
    enum class InterReviewResult(private val value: Int, private val title: String) {

        GOT_IT(4, "通过"),
        FAIL(6, "淘汰"),
        WAITING(2, "等待反馈");

        fun getValue(): Int {
            return value
        }

        fun getTitle():String{
            return title
        }
    }

    /**
     * Upload settings cache. Only refreshRecordConfig writes it, and a failed refresh keeps the
     * previous value. submitUrl and startUpload fetch it when it is null. doUpload dereferences it
     * with !!, so it must be called only after startUpload has ensured a config.
     */
    var recordConfig: InterReviewRecordConfig? = null
        private set
    /**
     * A plain list with no de-duplication. A listener added twice is notified twice, and each
     * remove drops only one occurrence.
     */
    internal val uploadProgressListeners by lazy { mutableListOf<UploadProgressListener>() }
    /**
     * Maps each uploading entity to a fraction from 0 to 1. It is keyed by the entity object, so
     * lookups depend on InterReviewEntity's equality. Writes here go through progressHandler
     * posts.
     */
    internal val uploadProgressHolder by lazy { mutableMapOf<InterReviewEntity, Float>() }
    /**
     * The Handler is bound to the main Looper, whichever thread first reads this lazy value.
     * All posts run on the main thread; message 1 is UploadProgressHandler's progress tick.
     */
    internal val progressHandler: Handler by lazy(UploadProgressHandler)
    /**
     * Guards against sending message 1 more than once. It is set in
     * startUploadProgressCbIfNecessary and cleared only when listeners or in-flight uploads run
     * out.
     */
    internal var isUploadProgressCbRunning = false

    /**
     * Writes the row and stores the DAO's returned id back on the same object, so later
     * updateLocal calls target that row. A null record is ignored.
     */
    fun saveToLocal(localEntity: InterReviewLocalRecordEntity?) {
        localEntity?.apply {
            this.id = NCDBManager.getInstance().userDB.interReviewLocalRecordDao().insert(this)
        }
    }

    fun updateLocal(localEntity: InterReviewLocalRecordEntity?) {
        localEntity?.apply {
            NCDBManager.getInstance().userDB.interReviewLocalRecordDao().update(this)
        }
    }

    /**
     * Tells the server where the uploaded audio lives so analysis can start. It uses the record's
     * uploaded url, not its local path.
     */
    internal fun submitUrl(entity: InterReviewEntity?, callback: ((InterReviewErrorCode, InterReviewEntity?) -> Unit)?) {
        val url = entity?.localRecordEntity?.url
        if(StringUtil.isEmpty(url)){
            callback?.invoke(InterReviewErrorCode.FAIL_OTHER, null)
            return
        }
        // With no cached config, this refreshes it and calls itself again. Because a successful
        // refresh sets recordConfig first, the retry passes this point and the recursion ends. A
        // failed refresh reports FAIL_OTHER.
        val config = recordConfig
            ?: return refreshRecordConfig {
                if (it != null) {
                    submitUrl(entity, callback)
                } else {
                    callback?.invoke(InterReviewErrorCode.FAIL_OTHER, null)
                }
            }
        // Builds host/path plus the file name. Nothing is inserted between ossPath and the name,
        // so host "H", path "P" and name "N" give "H/PN".
        val uploadOSSPath = String.format("%s/%s%s",
            config.ossHost,
            config.ossPath,
            InterReviewUtil.getFileName(entity?.localRecordEntity?.url))
        RXUtils.asyncDo(
            { submitUrlRequest(uploadOSSPath, entity) },
            { response ->
                response.run {
                    // A transport success is not enough: the payload must be a ResultPayload whose
                    // result is exactly true.
                    if (response.isSuccess && response.success?.data is ResultPayload<*> && (response.success?.data as ResultPayload<*>).result == true) {
                        entity?.status = InterReviewStatus.PROCESSING.getValue()
                        callback?.invoke(InterReviewErrorCode.SUCCESS, entity)
                    } else
                        callback?.invoke(InterReviewErrorCode.FAIL_OTHER, null)
                }
            },
            { callback?.invoke(InterReviewErrorCode.FAIL_OTHER, null) }
        )
    }

    private fun submitUrlRequest(fileName: String, entity: InterReviewEntity?) =
        KcHttpRequest()
            .path("/api/sparta/interview-reply-record/recording/add")
            .params(
                hashMapOf(
                    "recordingUrl" to StringUtil.check(fileName),
                    "recordId" to StringUtil.check(entity!!.id)
                )
            )
            .type(KcHttpRequest.Companion.RequestType.POST_BODY)
            .setIsMainV2(true)
            .executeAsObject<ResultPayload<Boolean>>()

    /**
     * Makes sure a config is cached, then checks the upload balance before starting the OSS
     * upload. The first pass may only refresh the config, and the recursive call then takes the
     * balance branch.
     */
    internal fun startUpload(entity: InterReviewEntity?, callback: ((InterReviewErrorCode, InterReviewEntity?) -> Unit)?) {
        val path = entity?.localRecordEntity?.localPath
        if(StringUtil.isEmpty(path)){
            callback?.invoke(InterReviewErrorCode.FAIL_OTHER, null)
            return
        }
        if (recordConfig == null) {
            refreshRecordConfig {
                if (it != null) {
                    startUpload(entity, callback)
                } else {
                    callback?.invoke(InterReviewErrorCode.FAIL_OTHER, null)
                }
            }
        } else {
            // Only a null balance, meaning the request failed, stops the upload. The balance's
            // fields are not read here.
            refreshUploadBalance {
                if (it != null) {
                    doUpload(entity, callback)
                } else {
                    callback?.invoke(InterReviewErrorCode.FAIL_OTHER, null)
                }
            }
        }
    }

    /**
     * Creates the server-side review for a recording whose local file path is entity.url. A null
     * entity returns without invoking the callback.
     */
    fun addInterReview(entity: InterReviewEntity?, callback: ((Boolean) -> Unit)?) {
        if (entity == null)
            return
        if (StringUtil.isEmpty(entity.url)) {
            callback?.invoke(false)
            return
        }
        // With no local record for the path yet, AddInterReviewFailure saves one before creating;
        // a failed database lookup reports false.
        RXUtils.asyncDo(
            { getLocalRecordByPath(entity) },
            {
                // Receives the local record found for the path and passes it on, so
                // uploadInterReview can store the new reviewId on it.
                uploadInterReview(entity, it, callback)
            },
            AddInterReviewFailure(entity, callback)
        )
    }

    private fun getLocalRecordByPath(entity: InterReviewEntity) =
        NCDBManager.getInstance().userDB.interReviewLocalRecordDao().findByLocalPath(entity.url)

    /**
     * Starts an asynchronous OSS put of the local file and returns at once. The result arrives
     * later through onUploadResult, not through the callback given here. Both
     * entity.localRecordEntity and recordConfig must be non-null, or the !! throws.
     */
    fun doUpload(entity: InterReviewEntity?, callback: ((InterReviewErrorCode, InterReviewEntity?) -> Unit)?) {
        val localEntity = entity!!.localRecordEntity!!
        val path = localEntity.localPath
        val bucket = recordConfig!!.ossBucket
        val objectName = InterReviewUtil.getOSSObjectName(recordConfig, path)
        val put = PutObjectRequest(bucket, objectName, path)
        put.progressCallback = OSSProgressCallback<PutObjectRequest> { _, currentSize, totalSize ->
            PalLog.printD("setProgressCallback:$currentSize,$totalSize")
            // Turns byte counts into a fraction, e.g. 512 of 2048 bytes gives 0.25. The division
            // is done in Float, so a totalSize of 0 yields NaN or Infinity instead of throwing.
            onProgressChange(entity, 1F * currentSize / totalSize)
        }
        OSSManager.client().asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                // On success the object key becomes the msg that onUploadResult stores as the
                // record's url.
                onUploadResult(entity, true, request?.objectKey)
            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                // A failure passes a null msg, so listeners receive the generic "102" message.
                onUploadResult(entity, false, null)
            }
        })

        // Only the new task id reaches the database in this update. UPLOADING is then set on the
        // in-memory record afterwards, and the saved row keeps its previous status.
        localEntity.uploadTaskId = UUID.randomUUID().toString()
        updateLocal(localEntity)

        localEntity.status = InterReviewLocalStatus.UPLOADING.getValue()
        // SUCCESS here means the upload was started, not that it finished.
        callback?.invoke(InterReviewErrorCode.SUCCESS, entity)
        startUploadProgressCbIfNecessary()
    }

    /**
     * Posting keeps writes to uploadProgressHolder on progressHandler's thread, the same place
     * onUploadResult removes entries.
     */
    private fun onProgressChange(entity: InterReviewEntity?, progress: Float) {
        progressHandler.post {
            entity?.apply {
                uploadProgressHolder[this] = progress
            }
        }
    }

    /**
     * Runs on progressHandler. It first drops the entity from the progress map, so the progress
     * loop stops reporting it.
     */
    internal fun onUploadResult(entity: InterReviewEntity?, isSuccess: Boolean, msg: String?) {
        progressHandler.post {
            entity?.apply {
                uploadProgressHolder.remove(this)


                // Both the success flag and a non-empty object key are needed. A success without a
                // key falls into the failure branch.
                if (isSuccess && !StringUtil.isEmpty(msg)) {
                    // The new status and url are saved before submitUrl, so that if the report
                    // does not complete, processInterView can later resume from the
                    // WAIT_TO_SUBMIT_URL branch.
                    localRecordEntity?.apply {
                        status = InterReviewLocalStatus.WAIT_TO_SUBMIT_URL.getValue()
                        url = msg!!
                        updateLocal(this)
                    }
                    // submitUrl reads the url just stored on the local record. Listeners learn of
                    // success only after the server accepts it, and a rejection reports the "101"
                    // message.
                    submitUrl(this) { errorCode, _ ->
                        if(errorCode == InterReviewErrorCode.SUCCESS){
                            notifyListenerSuc(this)
                        }else{
                            notifyListenerFail("提交失败（101）", this)
                        }
                    }
                } else {
                    // UPLOAD_FAIL is set only in memory; this branch does not call updateLocal.
                    localRecordEntity?.status = InterReviewLocalStatus.UPLOAD_FAIL.getValue()
                    notifyListenerFail(msg?:"提交失败（102）", this)
                }
            }
        }
    }

    /**
     * Fans the message out to every registered listener in registration order. From onUploadResult
     * this runs inside the posted block or inside submitUrl's callback.
     */
    private fun notifyListenerFail(msg: String, entity: InterReviewEntity?) {
        if (uploadProgressListeners.isEmpty())
            return
        uploadProgressListeners.forEach {
            it.onFail(msg, entity)
        }
    }

    private fun notifyListenerSuc(entity: InterReviewEntity?) {
        if (uploadProgressListeners.isEmpty())
            return
        uploadProgressListeners.forEach {
            it.onSuccess(entity)
        }
    }

    /**
     * Fetches the upload settings and caches them before invoking the callback. Callers that
     * recurse after the refresh rely on this order. A failed request leaves the old cache
     * untouched and passes null.
     */
    fun refreshRecordConfig(callback: ((InterReviewRecordConfig?) -> Unit)?) {
        RXUtils.asyncDo(
            { refreshRecordConfigRequest() },
            { response ->
                response.run {
                    if (isSuccess && success?.data != null) {
                        recordConfig = success?.data as InterReviewRecordConfig
                        callback?.invoke(recordConfig)
                    } else
                        callback?.invoke(null)
                }
            },
            { callback?.invoke(null) }
        )
    }

    private fun refreshRecordConfigRequest() =
        KcHttpRequest()
            .path("/api/sparta/interview-reply-record/recording/config")
            .setIsMainV2(true)
            .executeAsObject<InterReviewRecordConfig>()

    /**
     * Idempotent while the flag is set. doUpload and addUploadProgressListener both call it, so a
     * second upload or listener does not send a duplicate message.
     */
    private fun startUploadProgressCbIfNecessary() {
        if (isUploadProgressCbRunning)
            return
        isUploadProgressCbRunning = true
        // Message 1 starts UploadProgressHandler's once-a-second progress loop.
        progressHandler.sendEmptyMessage(1)
    }

    /**
     * Only clears the flag, when there are no listeners or no in-flight uploads. With both present
     * it stays set.
     */
    private fun stopUploadProgressCbIfNecessary() {
        if (uploadProgressListeners.isEmpty() || uploadProgressHolder.isEmpty())
            isUploadProgressCbRunning = false
    }

    /**
     * Adding a listener also (re)starts the progress loop if it is not already running.
     */
    fun addUploadProgressListener(listener: UploadProgressListener?) {
        listener?.apply {
            uploadProgressListeners.add(listener)
            startUploadProgressCbIfNecessary()
        }
    }

    fun removeUploadProgressListener(listener: UploadProgressListener?) {
        listener?.apply {
            uploadProgressListeners.remove(listener)
            stopUploadProgressCbIfNecessary()
        }
    }

    /**
     * Checks only that a balance could be fetched. The value is handed to the callback and not
     * cached.
     */
    fun refreshUploadBalance(callback: ((InterReviewUploadBalance?) -> Unit)?) {
        RXUtils.asyncDo(
            { refreshUploadBalanceRequest() },
            { response ->
                response.run {
                    if (isSuccess && success?.data != null) {
                        callback?.invoke(success?.data as InterReviewUploadBalance)
                    } else
                        callback?.invoke(null)
                }
            },
            { callback?.invoke(null) }
        )
    }

    private fun refreshUploadBalanceRequest() =
        KcHttpRequest()
            .path("/api/sparta/interview-reply-record/recording/user/balance")
            .setIsMainV2(true)
            .executeAsObject<InterReviewUploadBalance>()

    fun addComment(recordId: String?, dialogueId: String?, comment: String?, quoteText: String?, callback: ((Boolean) -> Unit)?) {
        // Because && binds tighter than ||, this rejects an empty comment, or the case where both
        // ids are empty. For example, comment "x" with recordId "" and dialogueId "d" goes ahead.
        if (StringUtil.isEmpty(comment) || StringUtil.isEmpty(recordId) && StringUtil.isEmpty(dialogueId)) {
            callback?.invoke(false)
            return
        }
        RXUtils.asyncDo(
            { addCommentRequest(comment, quoteText, dialogueId, recordId) },
            { response ->
                response.run {
                    if (isSuccess && success?.data is ResultPayload<*> && (success?.data as ResultPayload<*>).result == true) {
                        callback?.invoke(true)
                    } else
                        callback?.invoke(false)
                }
            },
            { callback?.invoke(false) }
        )
    }

    private fun addCommentRequest(comment: String?, quotedText: String?, dialogueId: String?, recordId: String?) =
        KcHttpRequest()
            .path("/api/sparta/interview-reply-record/dialogue/update/dialogue-content")
            .params(
                hashMapOf(
                    "comment" to StringUtil.check(comment),
                    "quotedText" to StringUtil.check(quotedText),
                    "dialogueId" to StringUtil.check(dialogueId),
                    "recordId" to StringUtil.check(recordId)
                )
            )
            .type(KcHttpRequest.Companion.RequestType.POST_BODY)
            .setIsMainV2(true)
            .executeAsObject<ResultPayload<Boolean>>()

    /**
     * Fetches a review's full entity by id. A null or empty id fails at once without a request.
     */
    fun getReviewDetailInfo(reviewId: String?, callback: ((InterReviewEntity?, InterReviewErrorCode?) -> Unit)?) {
        if (reviewId.isNullOrEmpty()) {
            callback?.invoke(null, InterReviewErrorCode.FAIL_OTHER)
            return
        }
        RXUtils.asyncDo(
            { getReviewDetailInfoRequest(reviewId) },
            { response ->
                response.run {
                    // The payload must actually be an InterReviewEntity; any other type is
                    // reported as FAIL_OTHER.
                    if (isSuccess && success?.data is InterReviewEntity) {
                        callback?.invoke((success?.data as? InterReviewEntity?), InterReviewErrorCode.SUCCESS)
                    } else
                        callback?.invoke(null, InterReviewErrorCode.FAIL_OTHER)
                }
            },
            { callback?.invoke(null, InterReviewErrorCode.FAIL_OTHER) }
        )
    }

    private fun getReviewDetailInfoRequest(reviewId: String?) =
        KcHttpRequest()
            .path("/api/sparta/interview-reply-record/record/detail")
            .params(hashMapOf("recordId" to StringUtil.check(reviewId)))
            .setIsMainV2(true)
            .executeAsObject<InterReviewEntity>()

    /**
     * Asks the server to analyse an already-uploaded recording again. On success it marks the
     * entity PROCESSING in memory, as submitUrl does.
     */
    private fun retryParse(entity: InterReviewEntity?, callback: ((InterReviewErrorCode, InterReviewEntity?) -> Unit)?) {
        if (entity == null) {
            callback?.invoke(InterReviewErrorCode.FAIL_OTHER, null)
            return
        }
        RXUtils.asyncDo(
            { retryParseRequest(entity) },
            { response ->
                response.run {
                    if (isSuccess && success?.data is ResultPayload<*> && (success?.data as ResultPayload<*>).result == true) {
                        entity.status = InterReviewStatus.PROCESSING.getValue()
                        callback?.invoke(InterReviewErrorCode.SUCCESS, entity)
                    } else
                        callback?.invoke(InterReviewErrorCode.FAIL_OTHER, null)
                }
            },
            { callback?.invoke(InterReviewErrorCode.FAIL_OTHER, null) }
        )
    }

    private fun retryParseRequest(entity: InterReviewEntity) =
        KcHttpRequest()
            .path("/api/sparta/interview-reply-record/recording/retry")
            .params(hashMapOf("recordId" to StringUtil.check(entity.id)))
            .setIsMainV2(true)
            .type(KcHttpRequest.Companion.RequestType.POST_BODY)
            .executeAsObject<ResultPayload<Boolean>>()

    /**
     * Resumes work according to the entity's status. A null entity, a null local record,
     * UPLOADING, PROCESSING or SUCCESS invoke nothing and leave the callback uncalled.
     */
    fun processInterView(entity: InterReviewEntity?, callback: ((InterReviewErrorCode, InterReviewEntity?) -> Unit)?) {
        if (entity == null)
            return
        when (entity.status) {
            InterReviewStatus.WAIT_TO_UPLOAD.getValue() -> {
                //本地有任务
                entity.localRecordEntity?.apply {
                    when (status) {
                        InterReviewLocalStatus.WAIT_TO_CREATE.getValue() -> {
                            // Creation must succeed before the upload. The callback therefore
                            // receives the upload's outcome, or FAIL_OTHER if creation failed.
                            addInterReview(entity) { isSuccess ->
                                if (isSuccess) {
                                    startUpload(entity, callback)
                                } else {
                                    callback?.invoke(InterReviewErrorCode.FAIL_OTHER, null)
                                }
                            }
                        }
                        // A failed upload is restarted the same way as a fresh one, which includes
                        // a new balance check.
                        InterReviewLocalStatus.WAIT_TO_UPLOAD.getValue(), InterReviewLocalStatus.UPLOAD_FAIL.getValue() -> {
                                startUpload(entity, callback)
                        }
                        InterReviewLocalStatus.WAIT_TO_SUBMIT_URL.getValue() ->
                                submitUrl(entity, callback)
                    }
                }
            }
            // PROCESS_FAIL asks the server to retry analysis without uploading again.
            InterReviewStatus.PROCESS_FAIL.getValue() ->
                retryParse(entity, callback)
        }
    }

    /**
     * Deletes the database row with deleteByUrl using this path, then deletes the file if it
     * exists. File errors are logged and not rethrown, and no result is reported.
     */
    fun deleteAudioRecord(path: String?) {
        if (path.isNullOrEmpty())
            return
        RXUtils.asyncDo {
            NCDBManager.getInstance().userDB.interReviewLocalRecordDao().deleteByUrl(path)
            try {
                val file = File(path)
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: Exception) {
                PalLog.printE(e.message)
            }
        }
    }

    /**
     * Deletes a review on the server. It succeeds only when the payload's result is true, and it
     * does not touch local records or files.
     */
    fun deleteReview(reviewId: String?, callback: ((InterReviewErrorCode) -> Unit)?) {
        if (reviewId.isNullOrEmpty()) {
            callback?.invoke(InterReviewErrorCode.FAIL_OTHER)
            return
        }
        RXUtils.asyncDo(
            { deleteReviewRequest(reviewId) },
            { response ->
                response.run {
                    if (isSuccess && success?.data is ResultPayload<*> && (success?.data as ResultPayload<*>).result == true) {
                        callback?.invoke(InterReviewErrorCode.SUCCESS)
                    } else
                        callback?.invoke(InterReviewErrorCode.FAIL_OTHER)
                }
            },
            { callback?.invoke(InterReviewErrorCode.FAIL_OTHER) }
        )
    }

    private fun deleteReviewRequest(reviewId: String?) =
        KcHttpRequest()
            .path("/api/sparta/interview-reply-record/record/delete")
            .params(hashMapOf("recordId" to StringUtil.check(reviewId)))
            .type(KcHttpRequest.Companion.RequestType.POST_BODY)
            .setIsMainV2(true)
            .executeAsObject<ResultPayload<Boolean>>()

    /**
     * Posts the review's metadata. A success needs a non-empty reviewId in the response. The
     * callback gets true even when localEntity is null, in which case nothing is stored locally.
     */
    fun uploadInterReview(
        entity: InterReviewEntity?,
        localEntity: InterReviewLocalRecordEntity?,
        callback: ((Boolean) -> Unit)?
    ) {
        if (entity == null) {
            callback?.invoke(false)
            return
        }
        RXUtils.asyncDo(
            { uploadInterReviewRequest(entity) },
            {
                if (it.isSuccess && !StringUtil.isEmpty(it.success?.data?.reviewId)) {
                    // Saving the reviewId and WAIT_TO_UPLOAD lets processInterView skip creation
                    // on a later call.
                    localEntity?.apply {
                        reviewId = StringUtil.check(it.success?.data?.reviewId)
                        status = InterReviewLocalStatus.WAIT_TO_UPLOAD.getValue()
                        updateLocal(this)
                    }
                    callback?.invoke(true)
                } else
                    callback?.invoke(false)
            },
            { callback?.invoke(false) }
        )
    }

    /**
     * The duration is sent as text, or an empty string when null, and the interview time comes
     * from entity.timeStamp().
     */
    private fun uploadInterReviewRequest(entity: InterReviewEntity) =
        KcHttpRequest()
            .path("/api/sparta/interview-reply-record/record/add")
            .type(KcHttpRequest.Companion.RequestType.POST_BODY)
            .params(
                hashMapOf(
                    "title" to StringUtil.check(entity.title),
                    "recordingDuration" to (entity.duration?.toString() ?: ""),
                    "interviewTime" to entity.timeStamp().toString()
                )
            )
            .setIsMainV2(true)
            .executeAsObject<InterReviewAddResultEntity>()
}
