/*
 * Exposes local data storage to the page under namespace api and category db. get, set and remove
 * are forwarded to DbApi with the request object, and each replies via insertJsCallback.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common;

import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.florida.models.api.DbApi;

import unnamed.BaseBridgeCommand;
import unnamed.BridgeHandler;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * <p>名称：el-容器通信规则-数据本地缓存 </p>
 */
public final class DbBridge extends BaseBridgeCommand {

    public DbBridge(@NonNull WebView webView, @Nullable BridgeHandler bridgeHandler) {
        super(webView, bridgeHandler, null, 4, null);
    }

    public DbBridge(WebView webView, BridgeHandler bridgeHandler, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(webView, (i & 2) != 0 ? null : bridgeHandler);
    }

    @NonNull
    @Override
    public String nameSpace() {
        return "api";
    }

    @NonNull
    @Override
    public String category() {
        return "db";
    }

    @Override
    public boolean runCommand(@Nullable String str, @Nullable JSONObject jSONObject) {
        if (str != null) {
            // Each case checks the hash first and then calls equals, because different strings can
            // share a hash; a name that matches none of the cases falls through to false.
            switch (str.hashCode()) {
                case -934610812:
                    if (str.equals("remove")) {
                        // The boolean outcome of remove is sent as 1 or 0 rather than true or
                        // false; set below does the same.
                        insertJsCallback(jSONObject, DbApi.remove(jSONObject) ? 1 : 0);
                        return true;
                    }
                    break;
                case 102230:
                    if (str.equals("get")) {
                        // Whatever DbApi.get returns is sent back unchanged.
                        insertJsCallback(jSONObject, DbApi.get(jSONObject));
                        return true;
                    }
                    break;
                case 113762:
                    if (str.equals("set")) {
                        insertJsCallback(jSONObject, DbApi.set(jSONObject) ? 1 : 0);
                        return true;
                    }
                    break;
            }
        }
        return false;
    }
}
