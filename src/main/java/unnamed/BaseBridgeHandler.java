/*
 * Routes commands from a WebView page to JsBridge handlers grouped by namespace and then category.
 * registerBridge makes one bridge the only handler in its category, and addExtraBridge puts one in
 * front of those already there; both call ensureBridgeList first so the lookups after it never
 * meet a missing map or list. A JSON string is parsed into a BridgeCallEntity and passed to the
 * entity overload, which tries the category's bridges in order until one's runCommand returns
 * true. It then hands the WebView and the call's param to
 * BridgeResponseHelper.callJsCompleteIfNeeded.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.elvovel.app.ncweb.common.NCWebUtil;
import com.elvovel.app.ncweb.entity.BridgeCallEntity;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BaseBridgeHandler implements JsBridgeProcessor {
    /**
     * Handlers keyed by namespace, then by category; each list is tried front to back, and the
     * LinkedHashMaps keep their keys in insertion order.
     */
    @NonNull
    private final Map<String, Map<String, List<JsBridge>>> bridgeMap;
    @Nullable
    private WeakReference<WebView> webViewRef;

    @NonNull
    public static final Companion companion = new Companion(null);

    protected static final String TAG = BaseBridgeHandler.class.getSimpleName();

    public BaseBridgeHandler(@NonNull WebView ncWebView) {
        Intrinsics.checkNotNullParameter(ncWebView, "ncWebView");
        this.bridgeMap = new LinkedHashMap();
        // Held weakly so this handler does not keep the WebView alive; getWebView and getContext
        // return null once it has been collected.
        this.webViewRef = new WeakReference<>(ncWebView);
    }

    // Creates the namespace map and the category list if they are missing.
    private final void ensureBridgeList(String namespace, String category) {
        if (this.bridgeMap.get(namespace) == null) {
            this.bridgeMap.put(namespace, new LinkedHashMap());
        }
        Map<String, List<JsBridge>> nsMap = this.bridgeMap.get(namespace);
        Intrinsics.checkNotNull(nsMap);
        if (nsMap.get(category) == null) {
            Map<String, List<JsBridge>> categoryMap = this.bridgeMap.get(namespace);
            Intrinsics.checkNotNull(categoryMap);
            categoryMap.put(category, new LinkedList());
        }
    }

    @Nullable
    protected final Context getContext() {
        View view = getWebView();
        if (view != null) {
            return view.getContext();
        }
        return null;
    }

    @Override // unnamed.JsBridgeProcessor
    public void addExtraBridge(@Nullable JsBridge jsBridge) {
        if (jsBridge != null) {
            ensureBridgeList(jsBridge.nameSpace(), jsBridge.category());
            Map<String, List<JsBridge>> nsMap = this.bridgeMap.get(jsBridge.nameSpace());
            Intrinsics.checkNotNull(nsMap);
            List<JsBridge> bridgeList = nsMap.get(jsBridge.category());
            Intrinsics.checkNotNull(bridgeList);
            // Index 0 puts the newest extra bridge ahead of every other: register A, then add B,
            // then add C, leaves [C, B, A], so C gets the first chance at each command.
            bridgeList.add(0, jsBridge);
        }
    }

    @Nullable
    protected final WebView getWebView() {
        WeakReference<WebView> reference = this.webViewRef;
        if (reference != null) {
            return reference.get();
        }
        return null;
    }

    @Nullable
    protected final WeakReference<WebView> getWebViewRef() {
        return this.webViewRef;
    }

    protected final void setWebViewRef(@Nullable WeakReference<WebView> weakReference) {
        this.webViewRef = weakReference;
    }

    @Override // unnamed.JsBridgeProcessor
    public void onDestroy() {
        // Only the handlers are dropped; the WebView reference stays, and later calls log an
        // unknown namespace.
        this.bridgeMap.clear();
    }

    @Override // unnamed.JsBridgeProcessor
    public boolean processBridge(@Nullable String bridgeJson) {
        // A string that cannot be parsed yields null, which is logged and reported as not
        // processed, and no completion call is made.
        BridgeCallEntity bridgeCall = NCWebUtil.INSTANCE.parseBridgeAction(bridgeJson);
        if (bridgeCall != null) {
            return processBridge(bridgeCall);
        }
        Log.e(TAG, "NCWeb processBridge fail: " + bridgeJson + " due to parse BridgeCallEntity fail");
        return false;
    }

    @Override // unnamed.JsBridgeProcessor
    public void registerBridge(@Nullable JsBridge jsBridge) {
        if (jsBridge != null) {
            ensureBridgeList(jsBridge.nameSpace(), jsBridge.category());
            Map<String, List<JsBridge>> nsMap = this.bridgeMap.get(jsBridge.nameSpace());
            Intrinsics.checkNotNull(nsMap);
            List<JsBridge> bridgeList = nsMap.get(jsBridge.category());
            Intrinsics.checkNotNull(bridgeList);
            // Clearing also drops extra bridges added for this category, so register A, add B,
            // register D leaves only [D].
            bridgeList.clear();
            bridgeList.add(jsBridge);
        }
    }

    @Override // unnamed.JsBridgeProcessor
    public boolean processBridge(@Nullable BridgeCallEntity bridgeCall) {
        boolean processed = false;
        if (bridgeCall == null) {
            return false;
        }
        Map<String, List<JsBridge>> categoryMap = this.bridgeMap.get(bridgeCall.getNamespace());
        if (categoryMap != null) {
            List<JsBridge> bridges = categoryMap.get(bridgeCall.getCategory());
            if (bridges != null) {
                // The first bridge that handles the command stops the search.
                for (JsBridge bridge : bridges) {
                    if (bridge.runCommand(bridgeCall.getMethod(), bridgeCall.getParam())) {
                        processed = true;
                        break;
                    }
                }
            } else {
                Log.e(TAG, "NCWeb processBridge fail: " + bridgeCall + " due to unknown category: " + bridgeCall.getCategory());
            }
        } else {
            Log.e(TAG, "NCWeb processBridge fail: " + bridgeCall + " due to unknown namespace: " + bridgeCall.getNamespace());
        }
        // Runs even when the namespace or category is unknown or no bridge accepted the command,
        // with a null result.
        BridgeResponseHelper.INSTANCE.callJsCompleteIfNeeded(getWebView(), bridgeCall.getParam(), null);
        return processed;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final String getTAG() {
            return BaseBridgeHandler.TAG;
        }
    }
}
