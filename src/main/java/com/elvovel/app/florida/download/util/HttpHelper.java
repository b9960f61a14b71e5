package com.elvovel.app.florida.download.util;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The HTTP client of the resource downloader: one shared client, each download run asynchronously.
 * The returned Call lets the downloader cancel it.
 */
public final class HttpHelper {

    private static volatile HttpHelper instance;

    /**
     * One client serves all downloads so connections are shared. The connect timeout is 15 s, the
     * 30 s read timeout applies to each read rather than the whole file, and failed connections
     * are retried.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build();

    private HttpHelper() {
    }

    public static HttpHelper getInstance() {
        if (instance == null) {
            synchronized (HttpHelper.class) {
                if (instance == null) {
                    instance = new HttpHelper();
                }
            }
        }
        return instance;
    }

    public Call asyncDownload(Request request, Callback callback) throws IOException {
        // enqueue returns at once, and the callback runs on the client's own threads, not the main
        // thread. Cancelling the returned Call stops the download.
        Call call = client.newCall(request);
        call.enqueue(callback);
        return call;
    }

    public Call downloadFileByUrl(String url, Callback callback) throws IOException {
        return asyncDownload(new Request.Builder().url(url).build(), callback);
    }
}
