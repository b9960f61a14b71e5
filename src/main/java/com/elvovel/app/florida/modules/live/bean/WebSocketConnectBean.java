package com.elvovel.app.florida.modules.live.bean;

import unnamed.Intrinsics;
import unnamed.NonNull2;

/**
 * WebSocketConnectBean
 */
public final class WebSocketConnectBean {

    /**
     * 连接标识
     */
    @NonNull2
    private final String connectionId;

    /**
     * connectionId must not be null, and a null throws here at construction.
     */
    public WebSocketConnectBean(@NonNull2 String connectionId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        this.connectionId = connectionId;
    }

    @NonNull2
    public final String getConnectionId() {
        return this.connectionId;
    }
}
