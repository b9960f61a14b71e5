/*
 * Holds the identifier of a WebSocket connection. The identifier is checked for null at
 * construction and is read-only after that.
 */
package com.elvovel.app.florida.modules.live.bean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * WebSocketConnectBean
 */
public final class WebSocketConnectBean {

    /**
     * 连接标识
     */
    @NotNull
    private final String connectionId;

    public WebSocketConnectBean(@NotNull String connectionId) {
        // Throws at once on null, so getConnectionId never returns null.
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        this.connectionId = connectionId;
    }

    @NotNull
    public final String getConnectionId() {
        return this.connectionId;
    }
}
