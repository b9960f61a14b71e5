/*
 * Opens an OkHttp server-sent-events stream to the URL a subclass supplies and passes each raw
 * event to the subclass's handleEvent, which turns events into items through addItem and ends the
 * stream with finishStream. Items are buffered in a list and forwarded to an optional bound
 * SseStreamHandler; a handler bound late is first sent the buffered list. start clears the buffer
 * and opens the connection, and a successful open resets the retry counter. A failure without a
 * 200 response schedules a delayed reconnect on the main handler; after five reconnects the
 * finished callback fires instead.
 */
package com.elvovel.app.aiCopilot.framework.sse;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.growingio.android.sdk.utils.LogUtil;
import com.elvovel.app.aiCopilot.framework.sse.entity.SseStreamHandler;
import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.florida.commonlib.ability.Logger;
import com.elvovel.app.florida.commonlib.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.AppConfig;
import unnamed.CommonHeadersInterceptor;
import unnamed.CommonParamsInterceptor;
import unnamed.DeviceInfo;
import unnamed.DomainConfig;
import okhttp3.sse.EventSourceListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.MainHandler;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.PageStackTracker;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSources;
import unnamed.SslConfig;
import unnamed.TokenManager;
import kotlin.TuplesKt;
import kotlin.Unit;
import unnamed.UserInfoManager2;

/**
 * sse任务类
 */
public abstract class SSEEventTask<Period> {

    private boolean active = false;

    /**
     * Reconnects made since the last successful open; the listener's onOpen resets it to 0, and
     * retry uses it both for the five-attempt limit and to choose the delay.
     */
    private int retryCount = 0;

    /**
     * Lazily created buffer of every item added since the last start or open; replayed to late
     * handlers through cached and passed whole to finish.
     */
    @NotNull()
    private final Lazy items = LazyKt.lazy(() -> SSEEventTask.this.newList());

    @Nullable
    private EventSource eventSource = null;
    /**
     * Built on first use and then reused, so every start and reconnect shares one OkHttpClient
     * with the same timeouts and interceptors.
     */
    @NotNull()
    private final Lazy eventSourceFactory = LazyKt.lazy(() -> SSEEventTask.this.createEventSourceFactory());
    /**
     * One listener instance serves every EventSource this task opens, including reconnects.
     */
    @NotNull
    private final SseEventListener listener = new SseEventListener();

    /**
     * Current receiver of cached, appended and finished items; bindHandler clears it when its
     * lifecycle is destroyed.
     */
    @Nullable()
    private SseStreamHandler<Period> handler = null;

    /**
     * Fired on server close, on a failure that carries a 200 response, when retries run out, and
     * from cancel and finishStream.
     */
    @Nullable()
    private Function0<Unit> onFinishedCallback = null;

    private class SseEventListener extends EventSourceListener {
        @Override
        public void onEvent(@NotNull EventSource eventSource, @Nullable String id, @Nullable String type, @NotNull String data) {
            Intrinsics.checkNotNullParameter(eventSource, "eventSource");
            Intrinsics.checkNotNullParameter(data, "data");

            Logger.INSTANCE.logD("建立sse连接onEvent", "建立sse连接onEvent: " + data);

            // Parsing is left to the subclass, which can feed results through addItem and end the
            // stream with finishStream.
            SSEEventTask.this.handleEvent(eventSource, id, type, data);
        }

        @Override
        public void onClosed(@NotNull EventSource eventSource) {
            Intrinsics.checkNotNullParameter(eventSource, "eventSource");

            Logger.INSTANCE.logD("建立sse连接关闭onclose", "建立sse连接关闭");

            // A close from the server counts as completion: only the finished callback runs, and
            // the handler gets no finish call here.
            Function0<Unit> callback = SSEEventTask.this.onFinishedCallback;
            if (callback != null) {
                callback.invoke();
            }
        }

        @Override
        public void onOpen(@NotNull EventSource eventSource, @NotNull Response response) {
            Intrinsics.checkNotNullParameter(eventSource, "eventSource");
            Intrinsics.checkNotNullParameter(response, "response");

            Logger.INSTANCE.logD("建立sse连接...", "建立sse连接...");

            // Restores the full five-attempt budget after each successful connect and drops items
            // buffered by an earlier attempt, so a reconnect does not repeat them.
            retryCount = 0;
            getItems().clear();
        }

        @Override
        public void onFailure(@NotNull EventSource eventSource, @Nullable Throwable t, @Nullable Response response) {
            Intrinsics.checkNotNullParameter(eventSource, "eventSource");

            Logger.INSTANCE.logD("建立sse连接失败onFailure", "建立sse连接失败: " + (t != null ? t.getMessage() : null));

            // A 200 response means the stream had been accepted, so the failure is treated as its
            // end; a null response, as on a network error, or any other status goes to retry.
            if (response != null && response.code() == 200) {
                Function0<Unit> callback = SSEEventTask.this.onFinishedCallback;
                if (callback != null) {
                    callback.invoke();
                }
            } else {
                SSEEventTask.this.retry();
            }
        }
    }

    @NotNull
    public abstract String getUrl();

    public void onOpen() {
    }

    /**
     * Called once per SSE event with the raw data string; id and type may be null.
     */
    public abstract void handleEvent(@NotNull EventSource eventSource, @Nullable String id, @Nullable String type, @NotNull String data);

    /**
     * Pending reconnect posted to the main handler; kept so that a later failure can remove it
     * before posting a new one.
     */
    @Nullable()
    private Runnable retryRunnable = null;

    private void retry() {
        Logger.INSTANCE.logD("建立sse连接", "重新建立sse连接--" + retryCount);

        // The failed source is cancelled and dropped so that nothing uses it while the reconnect
        // waits.
        if (eventSource != null) {
            eventSource.cancel();
        }
        eventSource = null;

        Runnable localRetryRunnable = retryRunnable;
        if (localRetryRunnable != null) {
            MainHandler.INSTANCE.removeCallbacks(localRetryRunnable);
        }

        // retryCount is read when the runnable runs, not when it is posted: below 5 it is
        // incremented and start reconnects, otherwise the finished callback fires.
        retryRunnable = () ->
        {
            if (retryCount < 5) {
                retryCount++;
                SSEEventTask.this.start();
            } else {
                Function0<Unit> callback = SSEEventTask.this.onFinishedCallback;
                if (callback != null) {
                    callback.invoke();
                }
            }
        }

        ;
        // Delay grows with attempts: count 0 waits 500 ms, counts 1 and 2 wait 1000 ms, and 3 or
        // more wait 2000 ms. The sixth failure in a row waits 2000 ms, sees count 5 and gives up.
        MainHandler.INSTANCE.postDelay(retryRunnable, retryCount == 0 ? 500L : retryCount < 3 ? 1000L : 2000L);
    }

    private List newList() {
        return new ArrayList();
    }

    private List<Period> getItems() {
        return (List<Period>) items.getValue();
    }

    private EventSource.Factory getEventSourceFactory() {
        return (EventSource.Factory) eventSourceFactory.getValue();
    }

    /**
     * The 30-minute read timeout allows long gaps between events without failing the stream, while
     * connecting still fails after 30 seconds.
     */
    private EventSource.Factory createEventSourceFactory() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.MINUTES)
                .addInterceptor(new CommonHeadersInterceptor(() -> buildHeaders()))
                .addInterceptor(new CommonParamsInterceptor(() -> SSEEventTask.buildQueryParams()));

        // Stetho network inspection is added only when SslConfig reports SSL as off.
        if (!SslConfig.INSTANCE.isSslOpen()) {
            builder.addNetworkInterceptor(new StethoInterceptor());
        }

        return EventSources.createFactory(builder.build());
    }

    /**
     * Passed to CommonHeadersInterceptor as a lambda rather than a built map, so the values are
     * read when the interceptor calls it.
     */
    private static HashMap buildHeaders() {
        return MapsKt.hashMapOf(
                TuplesKt.to("OS", "Android"),
                TuplesKt.to("User-Agent", AppConfig.INSTANCE.getUserAgent()),
                TuplesKt.to("Referer", DomainConfig.getServerDomain()));
    }

    private static HashMap buildQueryParams() {
        Pair pairFm = TuplesKt.to("fm", "android_" + "app_" + AppUtils.Companion.getAppVersionName(AppKit.Companion.getContext()));
        Pair pairClient = TuplesKt.to("client", "3");
        UserInfoManager2 userInfoManager2 = UserInfoManager2.INSTANCE;
        // "t" carries the token only when the user id is nonzero and the token is non-empty;
        // otherwise it is sent as an empty string.
        String tkt = userInfoManager2.getUserId() == 0L ? "" : TokenManager.INSTANCE.getToken().length() == 0 ? "" : TokenManager.INSTANCE.getToken();
        Pair pairT = TuplesKt.to("t", tkt);
        Pair pairChannel = TuplesKt.to("channel", "-1");
        String source_id = PageStackTracker.instance.getTrace();
        Pair pairSourceId = TuplesKt.to("source_id", source_id);
        String clientId = DeviceInfo.getDeviceId();
        Pair pairClientId = TuplesKt.to("clientId", clientId);
        String nowCoderId = DeviceInfo.getNowcoderId();
        Pair pairNowCoderId = TuplesKt.to("nid", nowCoderId);
        // uid is sent even when the id is 0, as the string "0".
        String userId = String.valueOf(userInfoManager2.getUserId());
        Pair pairUid = TuplesKt.to("uid", userId);
        HashMap<String, String> hashMap = MapsKt.hashMapOf(
                pairFm,
                pairClient,
                pairT,
                pairChannel,
                pairSourceId,
                pairClientId,
                pairNowCoderId,
                pairUid);
        return hashMap;
    }

    /**
     * Replaces the current handler and, if it has a lifecycle, watches it so the binding is
     * dropped on destroy.
     */
    @SuppressWarnings("rawtypes")
    private void bindHandler(@Nullable SseStreamHandler<Period> providedHandler) {
        handler = providedHandler;
        Lifecycle lifecycle = handler != null ? handler.getLifecycle() : null;

        if (lifecycle != null) {
            lifecycle.addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NotNull LifecycleOwner owner) {
                    Intrinsics.checkNotNullParameter(owner, "owner");
                    // Identity check so that destroying the lifecycle of an older handler does not
                    // unbind a newer one.
                    if (SSEEventTask.this.handler == providedHandler) {
                        SSEEventTask.this.handler = null;
                        LogUtil.e("taskPool", "handler removed");
                    }
                }
            });
        }

        // Items received before binding are replayed once through cached so a late handler catches
        // up; nothing is sent if the buffer is empty.
        if (!getItems().isEmpty()) {
            SseStreamHandler<Period> localHandler = handler;
            if (localHandler != null) {
                localHandler.cached(getItems());
            }
        }
    }

    @NotNull
    public final SSEEventTask<?> bind(@Nullable SseStreamHandler<Period> providedHandler) {
        bindHandler(providedHandler);
        return this;
    }

    /**
     * Stops the stream from outside, fires the finished callback, then tells the handler; the
     * buffered items are kept.
     */
    public final void cancel() {
        if (eventSource != null) {
            eventSource.cancel();
        }

        Function0<Unit> callback = onFinishedCallback;
        if (callback != null) {
            callback.invoke();
        }

        SseStreamHandler<Period> localHandler = handler;
        if (localHandler != null) {
            localHandler.canceled();
        }
    }

    /**
     * Buffering before forwarding lets a handler bound later still receive this item through
     * cached.
     */
    protected final void addItem(Period period) {
        getItems().add(period);

        SseStreamHandler<Period> localHandler = handler;
        if (localHandler != null) {
            localHandler.append(period);
        }
    }

    /**
     * For subclasses to end the stream themselves: closes the source, fires the finished callback
     * and hands the full buffer to the handler's finish.
     */
    protected final void finishStream() {
        if (eventSource != null) {
            eventSource.cancel();
        }

        Function0<Unit> callback = onFinishedCallback;
        if (callback != null) {
            callback.invoke();
        }

        SseStreamHandler<Period> localHandler = handler;
        if (localHandler != null) {
            localHandler.finish(getItems());
        }
    }

    @NotNull
    public final SSEEventTask<Period> onFinished(@Nullable Function0<Unit> callback) {
        onFinishedCallback = callback;
        return this;
    }

    @SuppressWarnings("unchecked")
    @NotNull
    public final SSEEventTask<Period> start() {
        getItems().clear();

        Request request = new Request.Builder().url(getUrl()).build();
        eventSource = getEventSourceFactory().newEventSource(request, listener);

        return this;
    }
}
