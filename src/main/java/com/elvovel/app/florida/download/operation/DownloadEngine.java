/*
 * Singleton front end for resource downloads. Callers call init once with a context and an RSA
 * public key, then submit one or many FilePoints with a resource type and a
 * SimpleDownloadListener. Each point is stamped with that listener and type; high-priority points
 * get priority 201. The point then goes to DownloadQueueManager with an ImpDownloadListener
 * wrapper. The wrapper logs callbacks, records tracking events through DownloadTrackUtil, and
 * forwards each callback to the caller's listener. On cancel, finish or failure it also tells the
 * queue manager the download ended. Cancellation goes straight to the queue manager.
 */
package com.elvovel.app.florida.download.operation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.elvovel.app.florida.commonlib.file.FileUtil;
import com.elvovel.app.florida.commonlib.utils.ListUtils;
import com.elvovel.app.florida.download.config.RSAConfig;
import com.elvovel.app.florida.download.listener.DownloadListener;
import com.elvovel.app.florida.download.listener.SimpleDownloadListener;
import com.elvovel.app.florida.download.model.FilePoint;
import com.elvovel.app.florida.download.util.DownloadTrackUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.Dns;

/**
 * 资源下载工具类
 */
public class DownloadEngine {

    public static final String TAG = "DownloadEngine";
    /**
     * Application context stored by init; it stays null until then, and isInit reports exactly
     * that.
     */
    private Context mContext;
    /**
     * Created in the constructor and disposed by destroyDisposable; a disposed RxJava
     * CompositeDisposable stays disposed and disposes anything added to it later.
     */
    private CompositeDisposable disposableList;

    /**
     * Null until setDns is called; getDns returns whatever was last set.
     */
    private Dns dns;

    public Dns getDns() {
        return dns;
    }

    public void setDns(Dns dns) {
        this.dns = dns;
    }

    /**
     * Runs each Runnable asynchronously on the Android main thread; execute returns before the
     * Runnable runs.
     */
    static class MainThreadExecutor implements Executor {

        /**
         * Bound to the main looper when created, so posted work runs on the main thread whichever
         * thread calls execute.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable r) {
            handler.post(r);
        }
    }

    private static DownloadEngine mInstance;
    private MainThreadExecutor mainThreadExecutor;

    /**
     * Private, so getInstance is the only way to obtain an engine.
     */
    private DownloadEngine() {
        if (mainThreadExecutor == null) {
            mainThreadExecutor = new MainThreadExecutor();
        }
        if (disposableList == null)
            disposableList = new CompositeDisposable();
    }

    /**
     * The outer null test skips locking once the instance exists; the inner test stops two threads
     * that both saw null from each building one.
     */
    public static DownloadEngine getInstance() {
        if (mInstance == null) {
            synchronized (DownloadEngine.class) {
                if (mInstance == null) {
                    mInstance = new DownloadEngine();
                }
            }
        }
        return mInstance;
    }

    public Context getContext() {
        return mContext;
    }

    public boolean isInit() {
        return mContext != null;
    }

    /**
     * Keeping the application context means the singleton does not hold on to a passed Activity;
     * the key goes into a static RSAConfig field, so a later init replaces it globally.
     */
    public void init(Context context, String sRsaPublicKey) {
        mContext = context.getApplicationContext();
        RSAConfig.sRsaPublicKey = sRsaPublicKey;
    }

    /**
     * 资源下载接口
     */
    @SuppressLint("CheckResult")
    private void downloadInternal(FilePoint filePoint, DownloadListener listener) {
        // A null point is dropped silently and no listener callback fires.
        if (filePoint == null) {
            return;
        }
        // High-priority points get priority 201, overwriting any value already set.
        if (filePoint.isHighPriorityRes()) {
            filePoint.setPriority(201);
        }
        // The queue manager receives the wrapper, not the caller's listener; the wrapper reaches
        // the caller's listener through the FilePoint.
        DownloadQueueManager.getInstance().download(filePoint, listener);
    }

    /**
     * Empty or null lists do nothing, and null elements are skipped; every point shares the one
     * caller listener but gets its own wrapper.
     */
    public void download(List<FilePoint> filePointList, int resType, SimpleDownloadListener listener) {

        if (!ListUtils.isEmpty(filePointList)) {
            for (FilePoint filePoint : filePointList) {
                if (filePoint == null) {
                    continue;
                }
                // Must run before the wrapper is built, because the ImpDownloadListener
                // constructor reads the listener from the point.
                filePoint.setListener(listener);
                filePoint.setResType(resType);
                downloadInternal(filePoint, new ImpDownloadListener(filePoint));
            }
        }
    }

    public void download(FilePoint filePoint, int resType, SimpleDownloadListener listener) {
        if (filePoint == null) {
            return;
        }
        filePoint.setListener(listener);
        filePoint.setResType(resType);
        downloadInternal(filePoint, new ImpDownloadListener(filePoint));
    }

    public void cancel(String... ids) {
        DownloadQueueManager.getInstance().cancel(ids);
    }

    public void cancelAll(ResourceType flStorage) {
        DownloadQueueManager.getInstance().cancelAll(flStorage);
    }


    /**
     * True when the queue manager returns a non-empty URL; TextUtils.isEmpty treats null and ""
     * alike.
     */
    private boolean getDownUrl(String url) {
        String downUrl = DownloadQueueManager.getInstance().getDownloadingUrl(url);
        return !TextUtils.isEmpty(downUrl);
    }

    /**
     * Disposes only once; repeated calls do nothing further.
     */
    public void destroyDisposable() {
        if (!disposableList.isDisposed()) {
            disposableList.dispose();
        }
    }

    static class ImpDownloadListener implements DownloadListener {
        private final FilePoint mFilePoint;
        /**
         * Captured once from the point at construction, so a later setListener on the point is not
         * seen; null means callbacks are only logged and tracked.
         */
        private SimpleDownloadListener mDownLoadListener;

        public ImpDownloadListener(FilePoint filePoint) {
            this.mFilePoint = filePoint;
            if (filePoint != null) {
                mDownLoadListener = filePoint.getListener();
            }
        }

        @Override
        public void onStart(FilePoint filePoint) {
            Log.i("RES_DOWNLOAD", "callback: onStart() , file=" + filePoint.getFileName());
            // Tracking is recorded before the caller is notified.
            DownloadTrackUtil.getInstance().resDownloadBegin(filePoint);
            if (mDownLoadListener != null) {
                mDownLoadListener.onStart(filePoint);
            }
        }

        @Override
        public void onProgress(long current, long total, FilePoint filePoint) {
            // Progress is forwarded without logging or tracking.
            if (mDownLoadListener != null) {
                mDownLoadListener.onProgress(current, total, filePoint);
            }
        }

        @Override
        public void onPause(FilePoint filePoint) {
            Log.i("RES_DOWNLOAD", "callback: onPause() , file=" + filePoint.getFileName());
            if (mDownLoadListener != null) {
                mDownLoadListener.onPause(filePoint);
            }

        }

        @Override
        public void onCancel(FilePoint filePoint) {
            Log.i("RES_DOWNLOAD", "callback: onCancel() , file=" + filePoint.getFileName());
            // Cancellation is reported as two tracking events, both with status "2".
            DownloadTrackUtil.getInstance().resDownEvent(filePoint, "2", "cancel");
            DownloadTrackUtil.getInstance().resDownEvent(filePoint, "2", "200", "cancel", null);
            if (mDownLoadListener != null) {
                mDownLoadListener.onCancel(filePoint);
            }
            // On cancel and finish the caller is notified first and the queue manager told
            // afterwards.
            DownloadQueueManager.getInstance().onDownloadEnd(filePoint.getId());
        }

        @Override
        public void onFinished(FilePoint filePoint) {
            if (mDownLoadListener != null) {
                mDownLoadListener.onFinished(filePoint);
            }
            Log.i("RES_DOWNLOAD", "callback: onFinished() , file=" + filePoint.getFileName());
            DownloadQueueManager.getInstance().onDownloadEnd(filePoint.getId());
        }

        @Override
        public void onVerifyResult(FilePoint filePoint, int state) {
            // Only state equal to OperationState.SUCCESS.value (0) counts as success; any other
            // value is treated as failure.
            Log.i("RES_DOWNLOAD", "callback: onVerifyResult() " + (state == OperationState.SUCCESS.value ? "success" : "failure") + ", file=" + filePoint.getFileName());
            if (mDownLoadListener != null) {
                mDownLoadListener.onVerifyResult(filePoint, state);
            }
            if (OperationState.SUCCESS.value == state) {
                DownloadTrackUtil.getInstance().resVerify(filePoint, "0", "", "");
            } else {
                // Path and file name are joined with no separator added, e.g. "/data/res/" +
                // "a.zip" gives "/data/res/a.zip".
                String filePath = filePoint.getFilePath() + filePoint.getRealFileName();
                // For example, ignoreRSAVerify false and md5 "abc" give "RSA:truemd5:abc".
                String enable = "RSA:" + !filePoint.isIgnoreRSAVerify() + "md5:" + filePoint.getMd5();
                // Appends whether the file exists, e.g. "/data/res/a.zip-文件存在false".
                String path = filePath + "-文件存在" + FileUtil.isFileExist(filePath);
                DownloadTrackUtil.getInstance().resVerify(filePoint, "1", enable, path);
            }
        }

        @Override
        public void onUnZipResult(FilePoint filePoint, int state) {
            Log.i("RES_DOWNLOAD", "callback: onUnZipResult() , file=" + filePoint.getFileName());
            if (mDownLoadListener != null) {
                mDownLoadListener.onUnZipResult(filePoint, state);
            }
        }

        @Override
        public void onStorageSpaceNotEnough(FilePoint filePoint) {
            Log.i("RES_DOWNLOAD", "callback: onStorageSpaceNotEnough() , file=" + filePoint.getFileName());
            if (mDownLoadListener != null) {
                mDownLoadListener.onStorageSpaceNotEnough(filePoint);
            }
        }

        @Override
        public void onMergeResult(FilePoint filePoint, int state) {
            Log.i("RES_DOWNLOAD", "callback: onMergeResult() , file=" + filePoint.getFileName());
            if (mDownLoadListener != null) {
                mDownLoadListener.onMergeResult(filePoint, state);
            }
        }

        @Override
        public void onFailed(FilePoint filePoint, int code, String msg, String errType, String errInfo) {
            Log.i("RES_DOWNLOAD",
                    "callback: onFailed() code=" + code + " message=" + msg + " errorInfo=" + errInfo + ", file=" + filePoint.getFileName());
            DownloadTrackUtil.getInstance().resDownEvent(filePoint, "1", errType);
            // The second event carries the numeric code converted to a string.
            DownloadTrackUtil.getInstance().resDownEvent(filePoint, "1", "" + code, errType, errInfo);
            // Unlike cancel and finish, failure tells the queue manager before the caller's
            // listener runs.
            DownloadQueueManager.getInstance().onDownloadEnd(filePoint.getId());
            if (mDownLoadListener != null) {
                mDownLoadListener.onFailed(filePoint, code, msg, errType, errInfo);
            }
        }

        @Override
        public void onDownloadOver(FilePoint filePoint) {
            Log.i("RES_DOWNLOAD",
                    "callback: onDownloadOver() , file=" + filePoint.getFileName());
            if (mDownLoadListener != null) {
                mDownLoadListener.onDownloadOver(filePoint);
            }
        }


    }


}
