/*
 * Serves JavaScript bridge calls in the "api" namespace under category "clipboard". The "set" call
 * writes the request data to the clipboard through ClipboardHelper and answers the callback with
 * true. The "get" call reads the clipboard and passes its content back through the callback. Both
 * calls need the Activity that the base command supplies.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;

public final class ClipboardCommand extends BaseBridgeCommand {
    // Default-argument constructor: bit 2 of the mask leaves the handler null.
    public ClipboardCommand(WebView webView, BridgeHandler handler, int mask, ConstructorMarker marker) {
        this(webView, (mask & 2) != 0 ? null : handler);
    }

    public ClipboardCommand(@NotNull final WebView webView, @Nullable final BridgeHandler handler) {
        super(webView, handler, null, 4, null);
    }

    @Override
    @NotNull
    public String category() {
        return "clipboard";
    }

    @Override
    @NotNull
    public String nameSpace() {
        return "api";
    }

    @Override
    public boolean runCommand(@Nullable final String methodName, @Nullable final JSONObject data) {
        // Both known methods return true, meaning handled, even when no Activity is available; in
        // that case nothing is read or written and no callback is sent.
        if (Intrinsics.areEqual(methodName, "set")) {
            final Activity activity = this.getActivity();
            if (activity != null) {
                ClipboardHelper.setData(data, activity);
                this.insertJsCallback(data, Boolean.valueOf(true));
            }
            return true;
        }
        if (Intrinsics.areEqual(methodName, "get")) {
            final Activity activity2 = this.getActivity();
            if (activity2 != null) {
                this.insertJsCallback(data, ClipboardHelper.getData(activity2));
            }
            return true;
        }
        // Any other method name, including null, is reported as not handled.
        return false;
    }
}
