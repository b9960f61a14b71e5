package unnamed;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;

public final class ClipboardCommand extends BaseBridgeCommand {
    // Default-argument constructor: bit 2 of the mask leaves the handler null.
    public ClipboardCommand(WebView webView, BridgeHandler handler, int mask, ConstructorMarker marker) {
        this(webView, (mask & 2) != 0 ? null : handler);
    }

    public ClipboardCommand(@NonNull2 final WebView webView, @Nullable2 final BridgeHandler handler) {
        super(webView, handler, null, 4, null);
    }

    @Override
    @NonNull2
    public String category() {
        return "clipboard";
    }

    @Override
    @NonNull2
    public String nameSpace() {
        return "api";
    }

    @Override
    public boolean runCommand(@Nullable2 final String methodName, @Nullable2 final JSONObject data) {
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
        return false;
    }
}
