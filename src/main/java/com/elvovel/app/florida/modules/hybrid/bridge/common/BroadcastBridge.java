/*
 * Passes a page's broadcast request to HybridBroadcastApi under namespace vc and category
 * broadcast. The only command is send. It needs a live Activity and tags the message with the id
 * of the attached web container when there is one. The container sits in a mutable field, so it
 * can be replaced after construction.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.florida.models.api.HybridBroadcastApi;
import com.elvovel.app.nc_core.common.web.INCWebContainer;

import unnamed.BaseBridgeCommand;
import unnamed.BridgeHandler;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 广播消息，用于web之间的通信
 */
public final class BroadcastBridge extends BaseBridgeCommand {

    /**
     * Source of the vcid attached to broadcasts; it is read on each send, so a container set later
     * through setNcContainer is used by later sends.
     */
    @Nullable
    private INCWebContainer ncContainer;

    public BroadcastBridge(@NonNull WebView webView, @Nullable INCWebContainer ncContainer, @Nullable BridgeHandler bridgeHandler) {
        super(webView, bridgeHandler, ncContainer);
        this.ncContainer = ncContainer;
    }

    public BroadcastBridge(WebView webView, INCWebContainer iNCWebContainer, BridgeHandler bridgeHandler, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Default-argument form: when bit 4 of i is set, the bridgeHandler argument is ignored and
        // null is used instead.
        this(webView, iNCWebContainer, (i & 4) != 0 ? null : bridgeHandler);
    }

    @NonNull
    @Override
    public String nameSpace() {
        return "vc";
    }

    @NonNull
    @Override
    public String category() {
        return "broadcast";
    }

    @Override
    public boolean runCommand(@Nullable String str, @Nullable JSONObject jSONObject) {
        if (Intrinsics.areEqual(str, "send")) {
            Activity activity = getActivity();
            if (activity != null) {
                INCWebContainer container = this.ncContainer;
                // With no container the id is passed as null. No JS callback is sent for send; the
                // page sees only the handled result.
                HybridBroadcastApi.send(jSONObject, activity, container != null ? container.getVcid() : null);
            }
            // Returns true even when no Activity is available, in which case nothing is sent.
            return true;
        }
        return false;
    }

    @Nullable
    public final INCWebContainer getNcContainer() {
        return this.ncContainer;
    }

    public final void setNcContainer(@Nullable INCWebContainer iNCWebContainer) {
        this.ncContainer = iNCWebContainer;
    }
}
