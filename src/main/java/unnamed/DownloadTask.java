/*
 * Downloads a URL into a file on an OkHttp background thread and reports start, progress, finish,
 * cancel and error to an optional listener on the Android main thread. Each event is a
 * DownloadState with an int type (1 start, 2 progress, 3 finish, 4 cancel, 5 error). It is pushed
 * into an emitter that the constructor captures when it subscribes, and that subscription
 * dispatches by type. The cancelled flag, the last reported percent and the current state are
 * instance fields written by both the caller's thread and the network callback.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;

import com.elvovel.app.network.download.DownloadHttpException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@SuppressLint("CheckResult")
public final class DownloadTask {
    private final Observable<DownloadState> observable;
    private @Nullable
    final DownloadListener listener;
    private @Nullable
    ObservableEmitter<DownloadState> emitter;
    private long lastUpdateTime;
    private DownloadState currentBean;
    private boolean cancelled;
    /**
     * This is the highest percent already reported; a progress event goes out only when a new
     * percent exceeds it.
     */
    private int lastPercent;

    public DownloadTask(@Nullable DownloadListener listener) {
        this.listener = listener;
        this.observable = Observable.create(e -> {
            // The null check keeps the first emitter if the observable is ever subscribed again.
            if (emitter == null) {
                this.emitter = e;
            }
        });
        // Events are produced on the OkHttp callback thread, but listener callbacks run on the
        // main thread.
        observable.observeOn(AndroidSchedulers.mainThread())
            .subscribe(bean -> {
                if (listener != null) {
                    switch (bean.getType()) {
                        case 1:
                            listener.onStart(bean.getTotal());
                            break;
                        case 2:
                            listener.onProgress(bean.getProgress());
                            break;
                        case 3:
                            listener.onFinish(bean.getTotal());
                            break;
                        case 4:
                            listener.onCancel();
                            break;
                        case 5:
                            listener.onError(bean.getMsg());
                            // An ErrorListener gets the Throwable as well, after the message
                            // callback.
                            if (listener instanceof ErrorListener) {
                                ((ErrorListener) listener).onError(bean.getThrowable());
                            }
                            break;
                    }
                }
            });
    }

    /**
     * The method recurses to the topmost missing ancestor and then makes each level on the way
     * back. For example, for a/b/c with only a present, it makes b and then c.
     */
    private void createParentDirs(File file) {
        if (!file.exists()) {
            File parent = file.getParentFile();
            if (parent != null) {
                createParentDirs(parent);
            }
            file.mkdir();
        }
    }

    /**
     * This sets the flag that the copy loop reads and emits the cancel event at once from the
     * calling thread. The loop then stops, skips the finish event and leaves the partly written
     * file.
     */
    public final void cancel() {
        this.cancelled = true;
        this.currentBean = new DownloadState();
        currentBean.setType(4);
        if (emitter != null) {
            emitter.onNext(currentBean);
        }
    }

    public final void download(@NonNull String url, @NonNull File file) {
        Request request = null;
        try {
            // An invalid URL makes the OkHttp builder throw, which leaves request null.
            request = new Request.Builder().url(url).build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This error goes straight to the listener on the calling thread, bypassing the emitter
        // and the main-thread hop.
        if (request == null) {
            if (listener != null) {
                listener.onError("bad request");
            }
            return;
        }
        // A new client is built for each download, with retry on connection failure turned on.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.retryOnConnectionFailure(true);
        OkHttpClient client = builder.build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                currentBean = new DownloadState();
                currentBean.setType(5);
                currentBean.setMsg(e.getMessage());
                currentBean.setThrowable(e);
                if (emitter != null) {
                    emitter.onNext(currentBean);
                }
            }
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // For a non-2xx status, the status message is reported together with a
                // DownloadHttpException built from the response.
                if (!response.isSuccessful()) {
                    currentBean = new DownloadState();
                    currentBean.setType(5);
                    currentBean.setMsg(response.message());
                    currentBean.setThrowable(new DownloadHttpException(response));
                    if (emitter != null) {
                        emitter.onNext(currentBean);
                    }
                } else {
                    InputStream inputStream = null;
                    FileOutputStream fos = null;
                    byte[] bytes = new byte[2048];
                    try {
                        // Any old file is removed and the parent directories are made, so writing
                        // starts from an empty file.
                        if (file.exists()) {
                            file.delete();
                        }
                        File parent = file.getParentFile();
                        if (parent != null && !parent.exists()) {
                            createParentDirs(parent);
                        }
                        file.createNewFile();
                        inputStream = response.body().byteStream();
                        long contentLength = response.body().contentLength();
                        fos = new FileOutputStream(file);
                        currentBean = new DownloadState();
                        currentBean.setType(1);
                        currentBean.setTotal(contentLength);
                        if (emitter != null) {
                            emitter.onNext(currentBean);
                        }
                        long cu = 0L;
                        int len;
                        lastUpdateTime = System.currentTimeMillis();
                        // The cancelled check comes after the read, so a chunk read after cancel()
                        // is dropped rather than written.
                        while ((len = inputStream.read(bytes)) != -1 && !cancelled) {
                            fos.write(bytes, 0, len);
                            cu += len;
                            // The percent is truncated integer division: 5,000 of 200,000 bytes
                            // gives 2.
                            int p = (int) (cu * 100 / contentLength);
                            long now = System.currentTimeMillis();
                            // Progress is throttled. Only a higher percent is reported, and only
                            // if it is 1 or 100 or more than 100 ms have passed. For example, a
                            // step from 3 to 4 within 50 ms is skipped, and lastPercent stays 3
                            // until a later chunk passes the time test.
                            if (p > lastPercent && (p == 1 || p == 100 || (now - lastUpdateTime) > 100)) {
                                lastPercent = p;
                                lastUpdateTime = now;
                                currentBean = new DownloadState();
                                currentBean.setType(2);
                                currentBean.setProgress(p);
                                if (emitter != null) {
                                    emitter.onNext(currentBean);
                                }
                            }
                        }
                        fos.flush();
                        if (!cancelled) {
                            currentBean = new DownloadState();
                            currentBean.setType(3);
                            // The finish total is the number of bytes actually copied, not the
                            // advertised content length.
                            currentBean.setTotal(cu);
                            if (emitter != null) {
                                emitter.onNext(currentBean);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception thrown while preparing the file, reading or writing
                        // becomes an error event carrying the exception.
                        e.printStackTrace();
                        currentBean = new DownloadState();
                        currentBean.setType(5);
                        currentBean.setThrowable(e);
                        currentBean.setMsg(e.getMessage());
                        if (emitter != null) {
                            emitter.onNext(currentBean);
                        }
                    } finally {
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            if (fos != null) {
                                fos.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }
}
