/*
 * Drives the pull-to-refresh layout of the attached web container when the page asks, under
 * namespace api and category refresh. set configures the layout from the request, and start and
 * stop trigger it. Each command forwards the container's refresh layout to RefreshApi. For start
 * and stop, a callback is handed to RefreshApi that notifies the page with a RefreshStart or
 * RefreshStop event through callJsFinal.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common;

import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.florida.models.api.RefreshApi;
import com.elvovel.app.nc_core.common.web.INCWebContainer;

import unnamed.BaseBridgeCommand;
import unnamed.BridgeHandler;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

/**
 * 刷新命令
 */
public final class RefreshBridgeV2 extends BaseBridgeCommand {
    /**
     * Kept in its own field so the setter can swap the container. Every command reads it at call
     * time, and a null container means RefreshApi receives a null layout.
     */
    @Nullable
    private INCWebContainer webContainerUiHandler;

    public RefreshBridgeV2(@NonNull WebView webView, @Nullable INCWebContainer iNCWebContainer, @Nullable BridgeHandler bridgeHandler) {
        super(webView, bridgeHandler, iNCWebContainer);
        this.webContainerUiHandler = iNCWebContainer;
    }

    public RefreshBridgeV2(WebView webView, INCWebContainer iNCWebContainer, BridgeHandler bridgeHandler, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of i replaces the container with null, and bit 4 replaces the handler with null.
        this(webView, (i & 2) != 0 ? null : iNCWebContainer, (i & 4) != 0 ? null : bridgeHandler);
    }

    @NonNull
    @Override
    public String nameSpace() {
        return "api";
    }

    @NonNull
    @Override
    public String category() {
        return "refresh";
    }

    @Override
    public boolean runCommand(@Nullable String str, @Nullable JSONObject jSONObject) {
        if (str != null) {
            switch (str.hashCode()) {
                case 113762:
                    if (str.equals("set")) {
                        INCWebContainer iNCWebContainer = this.webContainerUiHandler;
                        // The request parameters and the layout go to RefreshApi, and the page
                        // gets true right away whatever RefreshApi does.
                        RefreshApi.set(jSONObject, iNCWebContainer != null ? iNCWebContainer.getRefreshLayout() : null);
                        insertJsCallback(jSONObject, Boolean.TRUE);
                        return true;
                    }
                    break;
                case 3540994:
                    if (str.equals("stop")) {
                        INCWebContainer iNCWebContainer2 = this.webContainerUiHandler;
                        // The lambda runs only when RefreshApi invokes it, and then sends
                        // event:RefreshStop to the page with no data. The immediate true reply
                        // below is separate from that event.
                        RefreshApi.stop(iNCWebContainer2 != null ? iNCWebContainer2.getRefreshLayout() : null, unit -> {
                            callJsFinal("event:RefreshStop", null);
                            return Unit.INSTANCE;
                        });
                        insertJsCallback(jSONObject, Boolean.TRUE);
                        return true;
                    }
                    break;
                case 109757538:
                    if (str.equals("start")) {
                        INCWebContainer iNCWebContainer3 = this.webContainerUiHandler;
                        // Same pattern as stop, except the page is sent event:RefreshStart.
                        RefreshApi.start(iNCWebContainer3 != null ? iNCWebContainer3.getRefreshLayout() : null, unit -> {
                            callJsFinal("event:RefreshStart", null);
                            return Unit.INSTANCE;
                        });
                        insertJsCallback(jSONObject, Boolean.TRUE);
                        return true;
                    }
                    break;
            }
        }
        return false;
    }

    @Nullable
    public final INCWebContainer getWebContainerUiHandler() {
        return this.webContainerUiHandler;
    }

    public final void setWebContainerUiHandler(@Nullable INCWebContainer iNCWebContainer) {
        this.webContainerUiHandler = iNCWebContainer;
    }
}
