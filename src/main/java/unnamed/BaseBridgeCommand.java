package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.ncweb.common.IWebViewContainer;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * H5 桥命令的基类：持有所在的 WebView、回传结果用的 {@link BridgeHandler} 与页面容器，
 * 子类实现 nameSpace / category / runCommand。
 */
public abstract class BaseBridgeCommand implements JsBridge {
    /**
     * Shared by all bridges, so every key registered with an activity's result registry is unique
     * within the process.
     */
    private static final AtomicInteger NEXT_REQUEST_KEY = new AtomicInteger();

    @NonNull
    private final WebView ncWebView;
    @Nullable
    private final BridgeHandler bridgeHandler;
    @Nullable
    private final IWebViewContainer container;

    public BaseBridgeCommand(@NonNull WebView webView, @Nullable BridgeHandler bridgeHandler,
                             @Nullable IWebViewContainer container) {
        this.ncWebView = webView;
        this.bridgeHandler = bridgeHandler;
        this.container = container;
    }

    public BaseBridgeCommand(@NonNull WebView webView, @Nullable BridgeHandler bridgeHandler) {
        this(webView, bridgeHandler, null);
    }

    // Default-argument constructor: bit 4 of the mask leaves the container null.
    public BaseBridgeCommand(WebView webView, BridgeHandler bridgeHandler, IWebViewContainer container, int mask,
                             DefaultConstructorMarker marker) {
        this(webView, bridgeHandler, (mask & 4) != 0 ? null : container);
    }

    @NonNull
    public final WebView getNcWebView() {
        return ncWebView;
    }

    @NonNull
    public final WebView getWebView() {
        return ncWebView;
    }

    @Nullable
    public final BridgeHandler getBridgeHandler() {
        return bridgeHandler;
    }

    @Nullable
    public final IWebViewContainer getContainer() {
        return container;
    }

    @Nullable
    public final Context getContext() {
        return ncWebView.getContext();
    }

    /** The Activity behind the WebView's context, unwrapping ContextWrappers; null if there is none. */
    @Nullable
    public final Activity getActivity() {
        Context context = getContext();
        // Stops at the first Activity. If a wrapper chain holds no Activity, the loop ends at a
        // context that is not a wrapper, and null is returned.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Answers the H5 request: through the handler when there is one, otherwise straight to the page. */
    public final void insertJsCallback(@Nullable JSONObject request, @Nullable Object data) {
        // With a handler, the handler alone decides how and where the reply is delivered.
        if (bridgeHandler != null) {
            bridgeHandler.handler(request, data);
        } else {
            BridgeResponseHelper.INSTANCE.callJsFinal(getWebView(), request, data);
        }
    }

    /** Calls the page's callback named callbackId with data. */
    public final void callJsFinal(@Nullable String callbackId, @Nullable Object data) {
        BridgeResponseHelper.INSTANCE.callJsFinal(getWebView(), callbackId, data);
    }

    /**
     * Registers for a result with the page's activity registry. Bridges are made while the page is
     * already running, so the registration is not tied to a lifecycle; null when the page is not a
     * ComponentActivity.
     */
    @Nullable
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
            @NonNull ActivityResultContract<I, O> contract, @NonNull ActivityResultCallback<O> callback) {
        Activity activity = getActivity();
        // A plain Activity, or no activity at all, has no result registry, so null is returned and
        // nothing is registered.
        if (!(activity instanceof ComponentActivity)) {
            return null;
        }
        // The registration is not tied to a lifecycle, so it stays until unregister is called on
        // the returned launcher. Whoever keeps the launcher owns that call.
        return ((ComponentActivity) activity).getActivityResultRegistry()
                .register("bridge_rq#" + NEXT_REQUEST_KEY.getAndIncrement(), contract, callback);
    }
}
