/*
 * Posted to EventBus for each parsed socket message, pairing its integer type with a JSON payload
 * that may be null.
 */
package com.elvovel.app.aiCopilot.search.net.ws;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.nc_core.webSocket.WebSocketHelper;

import org.jetbrains.annotations.Nullable;

public final class AISearchWSEvent extends WebSocketHelper.NCWSMessage {
    public AISearchWSEvent(int msgType, @Nullable JSONObject message) {
        super(msgType, message);
    }
}
