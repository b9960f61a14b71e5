/*
 * Receives text frames from the socket and forwards each one to NCAISearchWSManager for parsing.
 */
package com.elvovel.app.aiCopilot.search.net.ws;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import kotlin.jvm.internal.Intrinsics;

public final class NCAISearchWSListener extends WebSocketListener {
    NCAISearchWSListener() {
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        // Throws on a null argument before anything reaches the manager.
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Intrinsics.checkNotNullParameter(text, "text");
        NCAISearchWSManager.INSTANCE.handleWSMessage(text);
    }
}
