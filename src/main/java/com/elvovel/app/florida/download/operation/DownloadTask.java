/*
 * Downloads one remote file described by a FilePoint into a local directory. It resumes from
 * per-slice progress files, checks the file's length and MD5, then optionally applies a diff step
 * and unzips. Control runs start → startImpl (base file, already-valid file, URL, size and disk
 * checks) → downloadImpl, which splits the file into one or THREAD_COUNT byte ranges fetched
 * asynchronously through HttpHelper; every slice writes into one shared .tmp file and reports to
 * checkDownloadFinished, and the last report triggers validation and then doMergeAndUnzipFile.
 * Worker threads never call the listener directly: they post Message codes to this Handler, and
 * handleMessage relays them, routing MSG_FAILED through downloadFailed to choose between retry,
 * next address, falling back from diff to full package, or final failure. The volatile pause,
 * cancel and isDownloading flags, the slice counters and the list of live calls are shared between
 * callers, OkHttp callback threads and the I/O executor.
 */
package com.elvovel.app.florida.download.operation;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.elvovel.app.florida.commonlib.ecryption.MD5Utils;
import com.elvovel.app.florida.commonlib.ecryption.RSA;
import com.elvovel.app.florida.commonlib.file.FileUtil;
import com.elvovel.app.florida.commonlib.utils.AppCacheUtil;
import com.elvovel.app.florida.commonlib.utils.StorageUtil;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.commonlib.utils.ZipUtils;
import com.elvovel.app.florida.download.config.RSAConfig;
import com.elvovel.app.florida.download.exception.DownloadException;
import com.elvovel.app.network.download.DownloadHttpException;
import com.elvovel.app.florida.download.exception.IllegalURLException;
import com.elvovel.app.florida.download.exception.ResumeTransferExceptionEngine;
import com.elvovel.app.florida.download.listener.DownloadListener;
import com.elvovel.app.florida.download.listener.OnResultListener;
import com.elvovel.app.florida.download.model.FilePoint;
import com.elvovel.app.florida.download.util.DownloadTrackUtil;
import com.elvovel.app.florida.download.util.HttpHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http2.StreamResetException;

/**
 * 文件下载任务
 *
 * 功能：
 * 1、分片下载支持断点续传
 * 2、下载完成后，自动合并分片，得到原下载文件
 * 3、如果是压缩包，则自动解压
 * 4、如果是差分包，则自动合并；生成的目标文件需要另外的地方来验证
 *
 */
public class DownloadTask extends Handler {

    /**
     * Log tag used by every log line, so one filter shows a task's whole lifecycle.
     */
    private static final String TAG = "RES_DOWNLOAD";

    /**
     * 开始
     */
    private static final int MSG_START = 4096;

    /**
     * 下载中，回调进度
     */
    private static final int MSG_PROGRESS = 4097;

    /**
     * 下载结束
     */
    private static final int MSG_FINISH = 4098;

    /**
     * 暂停
     */
    private static final int MSG_PAUSE = 4099;

    /**
     * 取消
     */
    private static final int MSG_CANCEL = 4100;

    /**
     * 下载失败
     */
    private static final int MSG_FAILED = 4101;

    /**
     * Verify, merge and unzip messages carry an OperationState value in msg.obj, and handleMessage
     * casts it back to int/Integer, so senders must always set obj.
     */
    private static final int MSG_FILE_VERIFY = 4102;
    private static final int MSG_MERGE_RESULT = 4103;
    private static final int MSG_UNZIP_RESULT = 4104;
    /**
     * Carries no payload; posted both when the pre-download space check fails and when free space
     * is below the declared unzip size.
     */
    private static final int MSG_NOT_ENOUGH_STORAGE = 4105;

    //线程个数
    private final int THREAD_COUNT = 3;

    /**
     * Shared by all instances; tryMergeAndUnzipFile uses it only when it is reached on the main
     * thread, keeping unzip and file deletion off the UI thread.
     */
    private static final Executor ioExecutor = Executors.newCachedThreadPool();

    /**
     * 下载文件超过MIN_FILE_SIZE时，才采取分片下载
     */
    private final int MIN_FILE_SIZE = 6164480;
    /**
     * Mutable: downloadFailed may swap it for the full-package point and setPoint replaces it from
     * outside; all path helpers read it at call time, so a swap redirects every later tmp, cache
     * and target path.
     */
    private FilePoint mPoint;
    /**
     * Target of every relayed message; while it is null handleMessage drops all messages,
     * including MSG_FAILED, so no retry decision is made.
     */
    private DownloadListener mListener;
    /**
     * Byte count captured by progressInThread just before posting MSG_PROGRESS; handleMessage
     * reads it later, so it can lag behind mDownloadBytes.
     */
    private long mProgress;
    /**
     * 失败后直接重试的次数上限
     */
    public int retryCountLimit =1;
    /**
     * Set by pause() and cancel() and cleared by resetStutus(); failedInThread reads them to
     * decide whether a cancellation-style exception means pause, cancel or a real failure.
     */
    private volatile boolean pause;
    private volatile boolean cancel;
    /**
     * Set by startImpl before any work so a second start or restart is ignored; resetStutus clears
     * it.
     */
    private volatile boolean isDownloading = false;
    /**
     * Slices still outstanding; downloadImpl sets it to 1 or THREAD_COUNT and
     * checkDownloadFinished decrements it once per report, acting only when it reaches zero.
     */
    private final AtomicInteger leftTaskCount = new AtomicInteger(0);
    /**
     * Slices that reported failure in the current attempt; any nonzero value at the end sends the
     * task down the failure path even if other slices succeeded.
     */
    private final AtomicInteger failedTaskCount = new AtomicInteger(0);
    /**
     * Total bytes across all slices, including bytes resumed from cache files; feeds progress, the
     * failure progress text and the oversize check in checkDownloadFinished.
     */
    private final AtomicLong mDownloadBytes = new AtomicLong(0);
    private final HttpHelper mHttpHelper;

    /**
     * Wall-clock start of a fresh run, set by startImpl(true); finishInThread records a duration
     * only when it is positive, and pauseInThread sets it to 0.
     */
    private long startTime = -1;
    /**
     * Last integer percentage posted; progressInThread posts only when the newly computed value
     * differs.
     */
    private int currentProgress;

    /**
     * Last error reported by a slice or failure path; when several slices fail, whichever reported
     * last is the one passed on.
     */
    private Throwable sliceThrowable;

    /**
     * Retries used per real URL; downloadFailed creates entries lazily and removes them once the
     * limit is spent, so a URL tried again later starts from zero.
     */
    private final Map<String, AtomicInteger> retryCount = new ConcurrentHashMap<>();
    /**
     * Calls in flight, kept so pause() and cancel() can abort them; accessed only through
     * synchronized methods because OkHttp callbacks remove entries from their own threads.
     */
    private final List<Call> requestCalls = new ArrayList<>();

    /**
     * The implicit super() binds this Handler to the Looper of the constructing thread, which is
     * where handleMessage and all listener callbacks run; the HttpHelper singleton is fetched once
     * here.
     */
    DownloadTask(FilePoint point, DownloadListener downloadListener) {
        mPoint = point;
        mListener = downloadListener;
        mHttpHelper = HttpHelper.getInstance();
    }

    /**
     * Ignores null and calls already present, so each in-flight call is listed once.
     */
    private synchronized void addRequestCall(final Call call) {
        if (call != null && !requestCalls.contains(call)) {
            this.requestCalls.add(call);
        }
    }

    /**
     * Flags are cleared before posting so a later start() is not blocked by isDownloading.
     */
    private void cancelInThread() {
        resetStutus();
        sendEmptyMessage(MSG_CANCEL);
    }

    private boolean cancelRequest() {
        return cancelRequestCall();
    }

    /**
     * Cancels every call not already canceled and reports whether any was; entries stay in the
     * list and are removed by the callbacks.
     */
    private synchronized boolean cancelRequestCall() {
        boolean hasCall = false;
        for (Call call : requestCalls) {
            if (!call.isCanceled()) {
                call.cancel();
                hasCall = true;
            }
        }
        Log.i(TAG, "调用cancelRequestCall(): " + hasCall);
        return hasCall;
    }

    /**
     * Synchronized so concurrently finishing slices update the counters and sliceThrowable
     * together, and one report observes leftTaskCount reaching zero. With three slices where slice
     * 2 fails, the third report sees zero left and one failure and fails the task with the stored
     * error. On full success the file is validated, tmp and cache files are removed, the verify
     * result is posted and merge/unzip starts; failed validation also removes them so the next
     * attempt starts from scratch.
     */
    private synchronized void checkDownloadFinished(final int slice, boolean success, Throwable e) {
        Log.i(TAG, "downloadSlice: " + (success ? "success" : "failure") +
                ", slice=" + slice +
                ", e=" + ((e != null) ? e.getMessage() : "null") +
                ", downloadBytes="+mDownloadBytes.get() +
                ", pointFileSize="+mPoint.getFileSize() +
                ", file=" + (mPoint.getRealFileName()));
        if (e != null) {
            sliceThrowable = e;
        }
        leftTaskCount.decrementAndGet();
        if (!success) {
            failedTaskCount.incrementAndGet();
        }
        if (leftTaskCount.get() == 0) {
            if (failedTaskCount.get() > 0) {
                // More bytes than the expected size means the tmp and cache contents cannot be
                // resumed, so they are discarded before failing; otherwise they are kept so a
                // retry resumes.
                if (mDownloadBytes.get()>mPoint.getFileSize()) {
                    deleteTmpFile();//删除tmp文件
                    deleteCacheFiles();//删除分片缓存文件
                    failedInThread(sliceThrowable);
                }else {
                    failedInThread(sliceThrowable);
                }
            } else {
                // 校验文件完整性
                if (isDownloadedFileValid()) {
                    // A valid tmp file has already been renamed by isDownloadedFileValid, so this
                    // removes only a leftover tmp when the final file was accepted instead.
                    deleteTmpFile();//删除tmp文件
                    deleteCacheFiles();//删除分片缓存文件
                    sendFileVerifyMsg(true);
                    tryMergeAndUnzipFile();
                } else {
                    deleteTmpFile();//删除tmp文件
                    deleteCacheFiles();//删除分片缓存文件
                    // 校验不通过
                    sendFileVerifyMsg(false);
                    failedInThread(sliceThrowable);
                }
            }
        }
    }

    /**
     * 校验磁盘空间
     *
     * @param listener
     */
    @SuppressLint("CheckResult")
    private void checkSpaceAvailable(OnResultListener listener) {
        // Free space equal to the file size counts as not enough. In that case the app cache is
        // cleared on an I/O thread and space is checked again on the main thread before answering;
        // otherwise the listener is answered at once on the caller's thread.
        final long fileSize = mPoint.getFileSize();
        final long availableSize = StorageUtil.getAvailableSize(DownloadEngine.getInstance().getContext());
        if (availableSize <= fileSize) {
            // 自动清除缓存
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) {
                    AppCacheUtil.clearCache(DownloadEngine.getInstance().getContext());
                    emitter.onNext("");
                    emitter.onComplete();
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) {
                            // The second check compares against the same fileSize captured above,
                            // and its answer is delivered on the main thread, so downloadImpl then
                            // starts from there.
                            listener.onResult((StorageUtil.getAvailableSize(DownloadEngine.getInstance().getContext()) > fileSize), null);
                        }
                    });
        } else {
            listener.onResult(true, null);
        }
    }

    /**
     * Best-effort: null entries are skipped and delete results are ignored.
     */
    private void cleanFile(File... files) {
        for (File file : files) {
            if (file != null) {
                file.delete();
            }
        }
    }

    /**
     * Each closeable is closed separately so one IOException does not stop the rest; only
     * IOException is caught.
     */
    private void close(Closeable... closeables) {
        int len = closeables.length;
        long begin = System.currentTimeMillis();
        for (int index = 0; index < len; index++) {
            try {
                Closeable closeable = closeables[index];
                if (closeable != null) {
                    closeable.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        long end = System.currentTimeMillis();
        Log.w(TAG, "close in time: " + (end - begin));
    }

    /**
     * Compares the count before incrementing, so a limit of 1 permits one retry: the first call
     * sees 0 and returns true, the second sees 1 and returns false. A null counter means no retry.
     */
    private boolean confirmRetryCount(AtomicInteger retryCount) {
        if (retryCount == null) {
            return false;
        }
        int count = retryCount.getAndIncrement();
        return count < retryCountLimit;
    }

    /**
     * 删除缓存的分片文件
     */
    private void deleteCacheFiles() {
        //删除两种缓存
        File cache = new File(getCacheFilePath(0));
        // Slice 0 is the single-request cache and 1..THREAD_COUNT the ranged ones; both layouts
        // are removed because either may have been used for this file.
        if (cache.exists()) {
            cache.delete();
        }

        for (int i = 1; i <= THREAD_COUNT; i++) {
            File file = new File(getCacheFilePath(i));
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * 删除临时文件
     */
    private void deleteTmpFile() {
        // Removes the partially written tmp file; a missing file is not an error.
        File file = new File(getTmpFilePath());
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Runs after a verified download, after emitting tracking events. With no MD5 it finishes at
     * once; for a diff package it swaps the downloaded path for mergeDiff's output and deletes the
     * patch; it deletes the old local file, unzips when an unzip path is set and optionally
     * removes the archive, then deletes the old unpacked directory. Failures post a result message
     * and report DownloadException 2002 or 2001, which downloadFailed turns into a full-package
     * fallback for diffs.
     */
    private synchronized void doMergeAndUnzipFile() {
        //停止计时
        DownloadTrackUtil.getInstance().resDownEvent(mPoint, "0", "100");
        DownloadTrackUtil.getInstance().resDownEvent(mPoint, "0", "200", "100",null);
        DownloadTrackUtil.getInstance().resDownDuration(mPoint, "0", "200");

        Log.i(TAG, "mergeAndUnzip: start, fileName=" + mPoint.getRealFileName());

        //没有md5,做不到校验，于是不解压
        if (TextUtils.isEmpty(mPoint.getMd5()) ) {
            Log.i(TAG, "mergeAndUnzip: md5 is empty, just return, fileName=" + mPoint.getRealFileName());
            finishInThread();
            return;
        }

        String mergedFilePath = getDownloadFilePath(mPoint);
        //差分 合成
        if (mPoint.isDiff()) {
            Log.i(TAG, "mergeAndUnzip: start merge diff package, file=" + mPoint.getRealFileName());
            String mergedFilePathAfterMergeDiff = mergeDiff(mPoint, mergedFilePath);

            if (TextUtils.isEmpty(mergedFilePathAfterMergeDiff)) {
                Log.i(TAG, "mergeAndUnzip: merge failure, file=" + mPoint.getRealFileName());
                sendMergeResultMsg(false);
                // The patch is deleted even on failure, so any retry downloads it again.
                FileUtil.deleteFile(mergedFilePath);
                failedInThread(new DownloadException(null, 2002,"merge diff error"));
                return;
            } else {
                Log.i(TAG, "mergeAndUnzip: merge success, file=" + mPoint.getRealFileName());
                FileUtil.deleteFile(mergedFilePath); //删除差分包
                sendMergeResultMsg(true);
            }
            // Later steps work on the merged output rather than the downloaded patch.
            mergedFilePath = mergedFilePathAfterMergeDiff;
        }

        //删除旧文件
        if (!TextUtils.isEmpty(mPoint.getLocalVersion())
                && !TextUtils.isEmpty(mPoint.getLocalFileName())) {
            // Built by plain concatenation of getFilePath and getLocalFileName, with no separator
            // inserted, the same way mergeDiff and startImpl locate the base file.
            File old = new File(mPoint.getFilePath() + mPoint.getLocalFileName());
            if (old.exists()) {
                Log.i(TAG, "mergeAndUnzip: delete old file=" + old.getName() + ", file="+mPoint.getRealFileName());
                old.delete();
            }
        }

        //解压
        if (!TextUtils.isEmpty(mPoint.getUnZipPath())) {
            Log.i(TAG, "mergeAndUnzip: unzip dstDir=" + mPoint.getUnZipPath() +
                    ", file="+mPoint.getRealFileName());
            if (!unzip(mPoint, mergedFilePath)) {
                sendUnzipResultMsg(false);
                Log.i(TAG, "mergeAndUnzip: unzip failure, file=" + mPoint.getRealFileName());
                // Deleting the archive on failure means a restart from downloadFailed fetches it
                // again instead of accepting it as already valid.
                FileUtil.delete(mergedFilePath);
                failedInThread(new DownloadException(null, 2001, "unzip error"));
                return;
            } else {
                Log.i(TAG, "mergeAndUnzip: unzip success, file=" + mPoint.getRealFileName());
                sendUnzipResultMsg(true);
                //解压后，删除合并后的文件
                if (mPoint.isDeleteResAfterDownloadOverAndUnzip()) {
                    FileUtil.deleteFile(mergedFilePath);
                }
            }

            //删除旧文件夹
            if (!TextUtils.isEmpty(mPoint.getLocalVersion())
                    && !TextUtils.isEmpty(mPoint.getLocalFileName())) {
                // Guarded by the same local version and file name check as the old file above; the
                // directory is built by plain concatenation with getLocalFileDir.
                File oldDir = new File(mPoint.getFilePath() + mPoint.getLocalFileDir());
                if (oldDir.exists()) {
                    Log.i(TAG, "mergeAndUnzip: delete old dir=" + oldDir.getName() + ", file="+mPoint.getRealFileName());
                    FileUtil.deleteDir(oldDir.getPath(), false);
                }
            }
        }
        Log.i(TAG, "mergeAndUnzip: all success, file=" + mPoint.getRealFileName());
        finishInThread();
    }

    /**
     * Runs on the handler thread for MSG_FAILED. The error is normalised to a Throwable and mapped
     * to a DownloadException, then the first matching rule applies: diff with code 2001, 2002 or
     * 2003 switches to the full package or fails; retry the same URL while its counter allows;
     * restart when hasNextUr reports another address; fall back from diff to full package;
     * otherwise report onFailed with the progress text.
     */
    private void downloadFailed(final Message msg) {
        // 恢复初始状态
        resetStutus();

        // 异常非法转换
        if (!(msg.obj instanceof Throwable)) {
            // A non-Throwable payload, such as a null error from a validation failure with no
            // slice exception, becomes a generic exception so the cast below cannot fail.
            msg.obj = new Exception("unknown");
        }

        Throwable e = (Throwable) msg.obj;
        String oldErrorMessage = e.getMessage();

        // 失败异常模板化
        DownloadException failedEx;
        failedEx = ResumeTransferExceptionEngine.handleException(e);
        // Fraction of the expected size already received: 2,500,000 of 10,000,000 bytes gives
        // 0.25.
        float downProgress =  1.0f * mDownloadBytes.get() / mPoint.getFileSize();
        String progressProMsg = "进度:" + downProgress + "已下载:" + mDownloadBytes.get() + "总数:" +  mPoint.getFileSize();
        Log.i(TAG, "RetryDownload: progressProMsg=" + progressProMsg +
                ", fileName=" + mPoint.getRealFileName() + ", failedEx.code="+failedEx.code);


        //如果是差分包，以下错误不做重试，改为下载全量包，没有全量包则失败回调
        if (mPoint.isDiff()) {
            switch (failedEx.code) {
                case 2003: //基准包不存在
                case 2002: //合并失败
                case 2001: //解压失败
                    if (mPoint.getFullFilePoint() != null) {
                        //上报点 全量
                        DownloadTrackUtil.getInstance().resDownEvent(mPoint, "1",
                                String.valueOf(failedEx.code), progressProMsg, failedEx.errorMsg);
                        // Replacing mPoint redirects all later paths and URLs to the full package;
                        // reStart runs without resetting the retry limit or start time.
                        mPoint = mPoint.getFullFilePoint();
                        Log.i(TAG, "RetryDownload: diff -> full, fileName=" + mPoint.getRealFileName() +
                                ", failedCode="+failedEx.code);
                        reStart();
                    } else {
                        Log.i(TAG, "RetryDownload: failure, fileName=" + mPoint.getRealFileName() +
                                ", failedCode="+failedEx.code);
                        mListener.onFailed(mPoint, failedEx.code, failedEx.errorMsg, progressProMsg, oldErrorMessage);
                    }
                    return;
            }
        }


        // 失败后按照重试次数和剩余地址直接重试
        if (!retryCount.containsKey(mPoint.getRealUrl())) {
            retryCount.put(mPoint.getRealUrl(), new AtomicInteger(0));
        }
        // The limit comes from startImpl: 3 when the point has at most one URL, otherwise 1, so
        // the same URL is retried that many times before moving on.
        if (confirmRetryCount(retryCount.get(mPoint.getRealUrl()))) {
            switch (failedEx.code) {
                case 1007:
                case 1006:
                    //切换至http
                    mPoint.getHttpRealUrl();
                    Log.i(TAG, "RetryDownload: change into http, fileName=" + mPoint.getRealFileName());
                    break;
            }
            Log.i(TAG, "失败后直接重试：" + mPoint.getRealUrl());
            Log.i(TAG, "RetryDownload: retry directly, fileName=" + mPoint.getRealFileName());
            reStart();
            return;
        } else {
            // Dropping the spent counter gives this URL a fresh budget if it is used again.
            retryCount.remove(mPoint.getRealUrl());
        }

        // Another address is available, so restart and let startImpl read getRealUrl again.
        if (mPoint.hasNextUr()) {
            // 当前地址下载失败，尝试切换下一个下载地址
            Log.i(TAG, "RetryDownload: try next url, fileName=" + mPoint.getRealFileName());
            reStart();
            return;
        }else if (mPoint.isDiff() && mPoint.getFullFilePoint() != null) {//差分包下，最后尝试全量资源
                //上报点 全量
                DownloadTrackUtil.getInstance().resDownEvent(mPoint, "1",
                        String.valueOf(failedEx.code), progressProMsg, failedEx.errorMsg);
                mPoint = mPoint.getFullFilePoint();
                Log.i(TAG, "RetryDownload: diff -> full, fileName=" + mPoint.getRealFileName());
                reStart();
        } else {
            Log.i(TAG, "RetryDownload: failure, fileName=" + mPoint.getRealFileName());
            mListener.onFailed(mPoint, failedEx.code, failedEx.errorMsg, progressProMsg, oldErrorMessage);
        }

    }

    /**
     * 下载
     */
    @SuppressLint("CheckResult")
    private void downloadImpl() {
        // 先恢复状态
        resetStutus();

        // 开始下载
        final long fileSize = mPoint.getFileSize();
        // Starts one attempt: clears flags, creates the directory, zeroes the byte count, then
        // issues requests. Files larger than MIN_FILE_SIZE are split into THREAD_COUNT ranges
        // numbered 1..THREAD_COUNT; smaller ones use a single slice 0 covering the whole file.
        // leftTaskCount must be set before any slice starts, because a fully cached slice reports
        // completion synchronously inside downloadSlice.
        File tmpFile = new File(getTmpFilePath());
        if (!tmpFile.getParentFile().exists()) tmpFile.getParentFile().mkdirs();

        //大小不超过MIN_FILE_SIZE,直接下载
        long downloadBytes = 0;
        mDownloadBytes.set(downloadBytes);
        if (fileSize > MIN_FILE_SIZE) {
            leftTaskCount.set(THREAD_COUNT);
            failedTaskCount.set(0);
            // Integer division, with the remainder going to the last slice: for 10,000,000 bytes
            // pieceLength is 3,333,333 and the ranges are 0–3,333,333, 3,333,333–6,666,666 and
            // 6,666,666–10,000,000, the last one byte longer.
            long pieceLength = fileSize / THREAD_COUNT;
            for (int index = 0; index < THREAD_COUNT; index++) {
                long startIndex = index * pieceLength;
                long endIndex = startIndex + pieceLength;
                if (index == THREAD_COUNT - 1) {
                    endIndex = fileSize;
                }

                downloadSlice(
                        startIndex,//开始下载索引
                        endIndex - startIndex,//长度
                        index + 1,//分片
                        tmpFile//tmp文件
                );

            }
        } else {
            leftTaskCount.set(1);
            failedTaskCount.set(0);
            downloadSlice(
                    0,
                    fileSize,
                    0,
                    tmpFile);
        }
    }

    /**
     * Downloads one range into tmpFile at its offset, resuming from the byte count stored as text
     * in the slice's cache file. Failure to open the cache, an already complete cache, a non-2xx
     * reply, a network or write error and the normal end of the stream are each reported to
     * checkDownloadFinished. The count is rewritten after every buffer so an interrupted run
     * resumes where it stopped.
     */
    private void downloadSlice(long startIndex, long length, final int slice, final File tmpFile) {
        //缓存文件，记录已经下载消息
        File cacheFile = new File(getCacheFilePath(slice));
        if (!cacheFile.getParentFile().exists()) cacheFile.getParentFile().mkdirs();
        RandomAccessFile cacheRaf;
        try {
            // Mode "rwd" creates the file if absent and writes content synchronously on each
            // write, keeping the recorded count close to what reached storage.
            cacheRaf = new RandomAccessFile(cacheFile, "rwd");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            checkDownloadFinished(slice, false, e);
            return;//缓存文件无法打开，按分片失败处理
        }
        long cacheByteLength = 0;
        // The open above has already created the file, so this is true here and an empty first
        // line reads as 0.
        if (cacheFile.exists()) {
            try {
                //当前下载进度
                String sBytes = cacheRaf.readLine();
                cacheByteLength = TextUtils.isEmpty(sBytes) ? 0 : Long.parseLong(sBytes);
                //修正缓存
                if (cacheByteLength > length) {
                    FileUtil.deleteFile(cacheFile);
                    cacheByteLength = 0;
                    Log.i(TAG, "downloadSlice: cache length is invalid, cacheByteLength=" + cacheByteLength + ", length=" + length + ", slice=" + slice+ ", file="+mPoint.getRealFileName());
                }
            } catch (Exception e) {
                cacheByteLength = 0;
                e.printStackTrace();
                FileUtil.deleteFile(cacheFile);
                Log.i(TAG, "downloadSlice: cache length is invalid, e=" + e.getMessage() + "slice=" + slice+ ", file="+mPoint.getRealFileName());

            }
        }
        Log.i(TAG, "downloadSlice: startIndex=" + startIndex + ", length=" + length + ", sliceId=" + slice + ", cacheByteLength=" + cacheByteLength + ", cacheFileName=" + cacheFile.getName()+ ", file="+mPoint.getRealFileName());

        // A fully cached slice adds its bytes and reports success without any request; its tmp
        // content is taken as already written.
        if (cacheByteLength == length) {//如果下载量和文件一样，判定为下载完成
            mDownloadBytes.addAndGet(cacheByteLength);
            checkDownloadFinished(slice, true, null);
            DownloadTrackUtil.getInstance().resStartDownloadSlice("1", slice);
            return;
        }
        //分片开始请求
        DownloadTrackUtil.getInstance().resStartDownloadSlice("0", slice);

            Log.i(TAG, "downloadSlice: real start, file=" + mPoint.getRealFileName());
            final long finalCacheByteLength = cacheByteLength;
            // Resumed bytes count toward progress before new data arrives.
            mDownloadBytes.addAndGet(finalCacheByteLength);
            // Absolute resume offset: slice 2 starting at 3,333,333 with 1,000 cached bytes
            // continues at 3,334,333.
            final long finalStartIndex = startIndex + cacheByteLength;
            Request downloadRequest;
            // Only a slice covering the whole file with nothing cached omits the Range header; a
            // partly cached single slice still sends one.
            if (length >= mPoint.getFileSize() && finalCacheByteLength<=0) {
                // 分片是整个文件且无缓存时，不带 Range 请求
                downloadRequest = new Request.Builder().url(mPoint.getRealUrl()).build();
            } else {
                // The range end is inclusive, hence startIndex + length - 1; for the example above
                // the header is bytes=3334333-6666665.
                downloadRequest = new Request.Builder()
                        .header("RANGE", "bytes=" + finalStartIndex + "-" + (startIndex + length - 1))
                        .url(mPoint.getRealUrl())
                        .build();
            }

            try {
                // The call is recorded so pause() and cancel() can abort it; the exception that
                // follows reaches failedInThread, where isOkCancelException recognises it.
                addRequestCall(mHttpHelper.asyncDownload(downloadRequest, new okhttp3.Callback() {
                    @Override
                    public void onFailure(final Call call, IOException e) {
                        removeRequestCall(call);
                        checkDownloadFinished(slice, false, e);
                    }

                    @Override
                    public void onResponse(final Call call, Response response) throws IOException {
                        try {
                            Log.i(TAG, "downloadSlice: onResponse code=" + response.code()+ ", file="+mPoint.getRealFileName());

                            // A non-2xx reply fails only this slice; the others continue and the
                            // task fails once all have reported.
                            if (!response.isSuccessful()) {
                                //分片请求失败
                                DownloadTrackUtil.getInstance().resStartDownloadSlice("2", slice);

                                checkDownloadFinished(slice, false,  new DownloadHttpException(response));
                                return;
                            }
                            InputStream is = response.body().byteStream();
                            RandomAccessFile randomAccessFile = new RandomAccessFile(tmpFile, "rw");
                            // Each slice writes through its own RandomAccessFile at its own
                            // offset, so slices share the tmp file without overlapping.
                            randomAccessFile.seek(finalStartIndex);
                            byte[] buff = new byte[4096];
                            long rangeSum = finalCacheByteLength;
                            int len;
                            while ((len = is.read(buff)) > 0) {
                                randomAccessFile.write(buff, 0, len);
                                rangeSum += len;
                                // The count is rewritten from offset 0 after every chunk; readLine
                                // reads it back on the next attempt.
                                cacheRaf.seek(0);
                                cacheRaf.write((rangeSum + "").getBytes(StandardCharsets.UTF_8));
                                mDownloadBytes.addAndGet(len);
                                // Runs on the callback thread for every chunk, posting only when
                                // the percentage changes.
                                progressInThread();
                            }
                            // Releases the cache file, stream and body before the slice is marked
                            // done.
                            close(cacheRaf, is, response.body());
                            //标记为下载完成
                            checkDownloadFinished(slice, true, null);
                            removeRequestCall(call);
                        } catch (Exception e) {
                            checkDownloadFinished(slice, false, e);
                        }
                    }
                }));
            } catch (IOException e) {
                checkDownloadFinished(slice, false, e);
            }
    }

    /**
     * Called when the whole attempt failed. A cancellation-style exception while pause is set
     * becomes a pause, while cancel is set a cancel, with pause checked first; anything else is
     * stored and posted as MSG_FAILED for downloadFailed.
     */
    private void failedInThread(final Throwable e) {
        Log.i(TAG, "failedInThread() : " + cancel + "," + getExceptionMessage(e));
        if (pause && isOkCancelException(e)) {//请求被cancel了，可能是任务被暂停了
            Log.i(TAG, "pause failedInThread: paused e="+getExceptionMessage(e)+", file="+mPoint.getRealFileName());
            pauseInThread();
        } else if (cancel && isOkCancelException(e)) {
            Log.i(TAG, "cancel failedInThread: canceled e="+getExceptionMessage(e)+", file="+mPoint.getRealFileName());
            cancelInThread();
        } else {
            if (e != null) {
                sliceThrowable = e;
            }
            Log.i(TAG, "failed failedInThread: exception e="+getExceptionMessage(e)+", file="+mPoint.getRealFileName());

            //记录错误码
            sendFailedMsg(MSG_FAILED, e);
        }
    }

    /**
     * Records the duration since start() only when startTime is positive, then posts MSG_FINISH.
     */
    private void finishInThread() {
        resetStutus();
        if (startTime > 0) {
            mPoint.setDownloadDuration(System.currentTimeMillis()-startTime);
        }
        sendEmptyMessage(MSG_FINISH);
    }

    private String getCacheFilePath(int index) {
        if (mPoint.getFilePath().endsWith(File.separator)) {
            return mPoint.getFilePath() + "thread" + index + "_" + mPoint.getRealFileName() + ".cache";
        } else {
            return mPoint.getFilePath() + File.separator + "thread" + index + "_" + mPoint.getRealFileName() + ".cache";
        }
    }

    /**
     * Same result as getDownloadFilePath(mPoint), reading mPoint at call time.
     */
    private String getDownloadFilePath() {
        if (mPoint.getFilePath().endsWith(File.separator)) {
            return mPoint.getFilePath() + mPoint.getRealFileName();
        } else {
            return mPoint.getFilePath() + File.separator + mPoint.getRealFileName();
        }
    }

    /**
     * Null-safe message for log lines, returning "null" for a null error.
     */
    private String getExceptionMessage(Throwable e) {
        String msg = "null";
        if (e != null) {
            msg = e.getMessage();
        }
        return msg;
    }

    /**
     * 下载文件的时候，临时文件，后缀是.tmp
     */
    private String getTmpFilePath() {
        // The slices write into this file in place; it gets the final name only after validation.
        if (mPoint.getFilePath().endsWith(File.separator)) {
            return mPoint.getFilePath() + mPoint.getRealFileName() + ".tmp";
        } else {
            return mPoint.getFilePath() + File.separator + mPoint.getRealFileName() + ".tmp";
        }
    }

    /**
     * Accepts the final file or the tmp file when its length equals the expected size, preferring
     * the final file. With an MD5 set, the expected hash is the raw value when RSA checking is
     * skipped or no public key is configured, otherwise the value decrypted with
     * RSAConfig.sRsaPublicKey, and it must equal the file's computed MD5. A valid tmp file is then
     * renamed to the final name. Without an MD5 any file of the right length passes.
     */
    private boolean isDownloadedFileValid() {
        File downloadFile = new File(getDownloadFilePath());
        File downFile = null;

        //文件存在
        if (downloadFile.exists() && downloadFile.length() == mPoint.getFileSize()) {
            downFile = downloadFile;
        }

        //临时文件存在，并且正确，重命名
        boolean renameTmp = false;
        if (downFile == null) {
            File tmp = new File(getTmpFilePath());
            if (tmp.exists() && tmp.length() == mPoint.getFileSize()) {
                downFile = tmp;
                renameTmp = true;
            }
        }

        //文件不合法
        if (downFile == null) {
            Log.i(TAG, "isDownloadedFileValid: false, [file is not exist or length is invalid]: file=" + mPoint.getRealFileName());
            return false;
        }

        //比较md5，md5不合法
        boolean isValid = true;
        if (!TextUtils.isEmpty(mPoint.getMd5())) {
            String localMd5 = mPoint.isIgnoreRSAVerify() || StringUtil.isEmpty(RSAConfig.sRsaPublicKey) ?
                    mPoint.getMd5() :
                    RSA.decryptByPublic(mPoint.getMd5(), RSAConfig.sRsaPublicKey);
            String onlineMd5 = MD5Utils.encodeFile(downFile);
            if (!TextUtils.equals(onlineMd5, localMd5)) {
                isValid = false;
            }
            if (isValid) {
                Log.i(TAG, "isDownloadedFileValid: true, [md5 is valid], file=" + mPoint.getRealFileName());
            }
        } else {
            Log.i(TAG, "isDownloadedFileValid: true: [md5 is empty], file=" + mPoint.getRealFileName());
        }

        //重命名 tmp
        if (isValid && renameTmp) {
            Log.i(TAG, "isDownloadedFileValid: rename TmpFile, file=" + mPoint.getRealFileName());
            downFile.renameTo(downloadFile);
        }
        return isValid;
    }

    /**
     * Treats an error as a cancellation by type and message text: a reset HTTP/2 stream with
     * CANCEL, a closed socket, or an IOException containing "Canceled". Errors with no message
     * never match.
     */
    private boolean isOkCancelException(final Throwable e) {
        boolean isOK = false;
        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            if (e instanceof StreamResetException
                    && e.getMessage().contains("stream was reset: CANCEL")) {
                isOK = true;
            } else if (e instanceof SocketException && e.getMessage().contains("Socket closed")) {
                isOK = true;
            } else if (e instanceof IOException && e.getMessage().contains("Canceled")) {
                isOK = true;
            }
        }
        return isOK;
    }

    /**
     * Returns the absolute path of the merged file name in the point's directory when that file
     * exists, reporting success to tracking, and "" when the base file or the output is missing;
     * the caller treats "" as merge failure. diffPackagePath is only logged here.
     */
    private String mergeDiff(FilePoint filePoint, String diffPackagePath) {
        File oldFile = new File(filePoint.getFilePath() + filePoint.getLocalFileName());
        if (!oldFile.isFile() || !oldFile.exists()) {
            DownloadTrackUtil.getInstance().resDiffMerge(filePoint, "1", "baseFile invalid");
            Log.i(TAG, "mergeDiff: oldFile invalid,  isFile="+oldFile.isFile()+", exist="+oldFile.exists());
            return "";
        }
        File newFile = new File(filePoint.getFilePath() + filePoint.getMergedFileName());
        String outPath;
        try {
            Log.i(TAG, "bsPath:baseFile=" + oldFile.getAbsolutePath() + ", newFile=" + newFile + ", patchFile=" + diffPackagePath);
            if (newFile.exists()) {
                outPath = newFile.getAbsolutePath();
            } else {
                throw new RuntimeException("outFile invalid");
            }
            //上报，合并成功
            DownloadTrackUtil.getInstance().resDiffMerge(filePoint, "0", null);
        } catch (Throwable e) {
            e.printStackTrace();
            Log.i(TAG, "bsPath: exception=" + e.getMessage());
            outPath = "";
            //上报，合并失败
            DownloadTrackUtil.getInstance().resDiffMerge(filePoint, "1", e.getMessage());
        }
        return outPath;
    }

    /**
     * Clears flags and zeroes startTime so no duration is recorded until start() sets it again,
     * then posts MSG_PAUSE.
     */
    private void pauseInThread() {
        resetStutus();
        startTime = 0;
        sendEmptyMessage(MSG_PAUSE);
    }

    /**
     * Truncating percentage: 2,500,000 of 10,000,000 bytes gives 25, and 2,599,999 still gives 25,
     * so nothing is posted. With a file size of 0 the double division does not throw; the cast
     * yields 0 for NaN and Integer.MAX_VALUE for Infinity.
     */
    private void progressInThread() {
        long progress = mDownloadBytes.get();
        double tmpCurrentProgress = progress * 100.0;
        try {
            int progressPercentage = (int) (tmpCurrentProgress / mPoint.getFileSize());
            if (currentProgress != progressPercentage) {
                currentProgress = progressPercentage;
                this.mProgress = progress;
                sendEmptyMessage(MSG_PROGRESS);
            }
        } catch (Exception e) {
            Log.e(TAG, "进度回调失败：" + e.getMessage());
        }
    }

    /**
     * Restart without first-run setup: the retry limit, start time and MSG_START are left as they
     * are.
     */
    private synchronized void reStart() {
        startImpl(false);
    }

    private synchronized void removeRequestCall(final Call call) {
        if (call != null) {
            this.requestCalls.remove(call);
        }
    }

    /**
     * Requests the URL through HttpHelper and stores Content-Length in the point. The listener
     * gets false only for transport or read errors; a non-2xx status or a missing length is
     * reported as true with a DownloadHttpException attached.
     */
    private void requestFileSize(final OnResultListener listener) {
        //获取文件长度
        try {
            addRequestCall(mHttpHelper.downloadFileByUrl(mPoint.getRealUrl(), new okhttp3.Callback() {
                @Override
                public void onFailure(final Call call, IOException e) {
                    removeRequestCall(call);
                    if (listener != null) {
                        listener.onResult(false, e);
                    }
                }

                @Override
                public void onResponse(final Call call, Response response) throws IOException {
                    removeRequestCall(call);
                    try {
                        if (!response.isSuccessful()) {
                            close(response.body());
                            if (listener != null) {
                                listener.onResult(true, new DownloadHttpException(response));
                            }
                            return;
                        }
                        if (response.body().contentLength() > 0) {
                            mPoint.setFileSize(response.body().contentLength());
                            close(response.body());
                            if (listener != null) {
                                listener.onResult(true, null);
                            }
                        } else {
                            close(response.body());
                            if (listener != null) {
                                listener.onResult(true, new DownloadHttpException(response));
                            }
                        }
                    } catch (Exception e) {
                        if (listener != null) {
                            listener.onResult(false, e);
                        }
                    }
                }
            }));
        } catch (IOException e) {
            if (listener != null) {
                listener.onResult(false, e);
            }
        }
    }

    private Message sendFailedMsg(int what, Throwable error) {
        Message msg = new Message();
        msg.what = what;
        msg.obj = error;
        sendMessage(msg);
        return msg;
    }

    /**
     * Encodes the result as an OperationState value so handleMessage can cast msg.obj back.
     */
    private void sendFileVerifyMsg(boolean success) {
        Message msg = new Message();
        msg.what = MSG_FILE_VERIFY;
        msg.obj = success ? OperationState.SUCCESS.value : OperationState.FAILED.value;
        sendMessage(msg);
    }

    private void sendMergeResultMsg(boolean success) {
        Message msg = new Message();
        msg.what = MSG_MERGE_RESULT;
        msg.obj = success ? OperationState.SUCCESS.value : OperationState.FAILED.value;
        sendMessage(msg);
    }

    private void sendNotEnoughStorageMsg() {
        Message msg = new Message();
        msg.what = MSG_NOT_ENOUGH_STORAGE;
        sendMessage(msg);
    }

    private void sendUnzipResultMsg(boolean success) {
        Message msg = new Message();
        msg.what = MSG_UNZIP_RESULT;
        msg.obj = success ? OperationState.SUCCESS.value : OperationState.FAILED.value;
        sendMessage(msg);
    }

    /**
     * Shared by first starts and restarts, synchronized so concurrent calls see a consistent
     * isDownloading. In order: return if already running; on a first start reset the retry limit,
     * timer and stored error and post MSG_START; fail a diff with 2003 when the base file is
     * missing; skip the network when a valid file exists; reject URLs that are not http or https;
     * fetch the size when unknown; check disk space; then call downloadImpl.
     */
    private synchronized void startImpl(boolean isFirst) {
        Log.i(TAG, "startImpl: isFirst=" + isFirst + ", isDownloading=" + isDownloading + ", file="+mPoint.getRealFileName());
        if (isDownloading) return;
        isDownloading = true;

        if (isFirst) {
            // 每次重新开启新任务，都重新计算是否需要重试
            this.retryCountLimit = mPoint.getUrl().size() <= 1 ? 3 : 1;
            startTime = System.currentTimeMillis();
            mPoint.setDownloadDuration(0);
            sliceThrowable = null;
            sendEmptyMessage(MSG_START);
        }

        //差分包，基础包不存在
        if (mPoint.isDiff()) {
            File oldFile = new File(mPoint.getFilePath() + mPoint.getLocalFileName());
            if (!oldFile.isFile() || !oldFile.exists()) {
                failedInThread(new DownloadException(null, 2003, "baseFile is not exist"));
                return;
            }
        }


        // A file left complete by an earlier run goes straight to merge/unzip with no request.
        if (isDownloadedFileValid()) {
            tryMergeAndUnzipFile();
            return;
        }

        //判断 url
        if (mPoint == null || TextUtils.isEmpty(mPoint.getRealUrl())
                || (!mPoint.getRealUrl().startsWith("https://") && !mPoint.getRealUrl().startsWith("http://"))) {
            Log.i(TAG, "startImpl: url is invalid, url=" + mPoint.getRealUrl() + ", file="+mPoint.getRealFileName());
            // Posted directly instead of through failedInThread, so pause and cancel state is not
            // consulted.
            sendFailedMsg(MSG_FAILED, new IllegalURLException());
            return;
        }


        // Unknown size: the size request's callback runs the space check, and only a passing check
        // leads to downloadImpl. Low space is posted as MSG_NOT_ENOUGH_STORAGE, which
        // downloadFailed never sees, so it is not retried.
        if (mPoint.getFileSize() <= 0) {
            Log.i(TAG, "startImpl: fileSize is invalid, fileSize=" + mPoint.getFileSize()+", file="+mPoint.getRealFileName());
            //网络请求，获取文件长度
            requestFileSize(new OnResultListener() {
                @Override
                public void onResult(boolean isSuccess, Throwable exception) {
                    if (isSuccess) {
                        checkSpaceAvailable(new OnResultListener() {
                            @Override
                            public void onResult(boolean isSuccess, Throwable exception) {
                                if (isSuccess) {
                                    //文件长度和磁盘校验都OK
                                    downloadImpl();
                                } else {
                                    Log.i(TAG, "startImpl: checkSpaceAvailable: failure, file="+mPoint.getRealFileName());
                                    sendNotEnoughStorageMsg();
                                }
                            }
                        });

                    } else {
                        Log.i(TAG, "startImpl: requestFileSize: failure, fileSize=" + mPoint.getFileSize() + ", exception="+exception+", file="+mPoint.getRealFileName());
                        failedInThread(exception);
                    }
                }
            });
        } else {
            //校验磁盘空间
            checkSpaceAvailable(new OnResultListener() {
                @Override
                public void onResult(boolean isSuccess, Throwable exception) {
                    if (isSuccess) {
                        downloadImpl();
                    } else {
                        Log.i(TAG, "startImpl: checkSpaceAvailable: failure, file="+mPoint.getRealFileName());

                        sendNotEnoughStorageMsg();
                    }
                }
            });
        }
    }

    /**
     * On the main thread the work moves to ioExecutor; on a callback or executor thread it runs in
     * place.
     */
    private synchronized void tryMergeAndUnzipFile() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ioExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    doMergeAndUnzipFile();
                }
            });
        } else {
            doMergeAndUnzipFile();
        }
    }

    /**
     * Fails early when free space is below the declared unpacked size, also posting
     * MSG_NOT_ENOUGH_STORAGE. Only IOException from ZipUtils.decompressFile is caught; tracking
     * records success or the error message.
     */
    private boolean unzip(FilePoint amPoint, String zipPath) {
        long diskFreeSize = StorageUtil.getAvailableSize(DownloadEngine.getInstance().getContext());
        if (diskFreeSize < amPoint.getUnZipFileSize()) {
            sendNotEnoughStorageMsg();
            //解压记录 失败
            DownloadTrackUtil.getInstance().resUnZip(
                    amPoint, "1", "not enough storage"
            );
            return false;
        }
        String dstDir = amPoint.getUnZipPath();
        try {
            Log.i(TAG, "文件解压地址" + dstDir);
            ZipUtils.decompressFile(zipPath, dstDir);
            Log.i(TAG, "文件解压成功");
            //解压记录 成功
            DownloadTrackUtil.getInstance().resUnZip(
                    amPoint, "0", ""
            );
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            Log.i(TAG, "文件解压失败" + zipPath);
            //解压记录 失败
            DownloadTrackUtil.getInstance().resUnZip(
                    amPoint, "1", e.getMessage()
            );
            return false;
        }
    }

    /**
     * Sets cancel before aborting calls so the failures that follow are reported as a cancel, then
     * removes tmp and cache files so nothing can be resumed.
     */
    public void cancel() {
        cancel = true;
        Log.i(TAG, "调用cancel(): " + cancel);
        cancelRequest();
        deleteTmpFile();
        deleteCacheFiles();
    }

    /**
     * 得到下载文件绝对路径
     *
     */
    private String getDownloadFilePath(FilePoint point) {
        // The separator check avoids a doubled or missing separator between directory and file
        // name.
        if (point.getFilePath().endsWith(File.separator)) {
            return point.getFilePath() + point.getRealFileName();
        } else {
            return point.getFilePath() + File.separator + point.getRealFileName();
        }
    }

    public FilePoint getPoint() {
        return this.mPoint;
    }

    /**
     * Runs on the Looper thread this Handler was created on, so listener callbacks never run on
     * network threads. A successful verification also triggers onDownloadOver, which arrives
     * before any merge or unzip result because those messages are posted later.
     */
    @Override
    public void handleMessage(Message msg) {
        if (mListener != null) {
            switch (msg.what) {
                case MSG_CANCEL:
                    mListener.onCancel(mPoint);
                    break;
                case MSG_FAILED:
                    downloadFailed(msg);
                    break;
                case MSG_PAUSE:
                    mListener.onPause(mPoint);
                    break;
                case MSG_FINISH:
                    mListener.onFinished(mPoint);
                    break;
                case MSG_PROGRESS:
                    mListener.onProgress(mProgress, mPoint.getFileSize(), mPoint);
                    break;
                case MSG_START:
                    mListener.onStart(mPoint);
                    break;
                case MSG_FILE_VERIFY:
                    int verifyCode = (int) msg.obj;
                    mListener.onVerifyResult(mPoint, verifyCode);
                    if (OperationState.SUCCESS.value == verifyCode) {
                        mListener.onDownloadOver(mPoint);
                    }
                    break;
                case MSG_MERGE_RESULT:
                    mListener.onMergeResult(mPoint, (Integer) msg.obj);
                    break;
                case MSG_UNZIP_RESULT:
                    mListener.onUnZipResult(mPoint, (Integer) msg.obj);
                    break;
                case MSG_NOT_ENOUGH_STORAGE:
                    mListener.onStorageSpaceNotEnough(mPoint);
                    break;
            }
        }
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    /**
     * Sets pause before aborting calls so failedInThread turns the resulting failures into
     * MSG_PAUSE; cache and tmp files are kept so the next start() resumes.
     */
    public void pause() {
        Log.i(TAG, "调用pause()" + Log.getStackTraceString(new Exception("调用暂停")));
        pause = true;
        cancelRequest();
    }

    /**
     * 重置下载状态
     */
    public void resetStutus() {
        // Called at the start and end of every attempt; clearing pause and cancel while calls are
        // still failing makes a later cancellation exception count as an ordinary failure.
        pause = false;
        cancel = false;
        isDownloading = false;
    }

    public void setListner(DownloadListener downloadListener) {
        mListener = downloadListener;
    }

    /**
     * Path helpers read mPoint on each call, so a new point changes every path used after this.
     */
    public void setPoint(FilePoint point) {
        mPoint = point;
    }

    /**
     * First start: startImpl(true) resets the retry limit and timing and posts MSG_START; it does
     * nothing while isDownloading is set.
     */
    public synchronized void start() {
        //首次下载
        startImpl(true);
    }


}
