/*
 * Singleton that connects the search feature to the shared WebSocketHelper. connectWebSocket and
 * stopWebSocket register and unregister one lazily built RegisterInfo, so both calls pass the same
 * instance. Incoming text goes from NCAISearchWSListener to handleWSMessage, which parses it into
 * an NCWSMessage and reposts it on the default EventBus as an AISearchWSEvent.
 */
package com.elvovel.app.aiCopilot.search.net.ws;

import com.elvovel.app.florida.commonlib.ability.Logger;
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils;
import com.elvovel.app.nc_core.webSocket.WebSocketHelper;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.greenrobot.eventbus.EventBus;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;

public final class NCAISearchWSManager {
    @NotNull
    public static final NCAISearchWSManager INSTANCE = new NCAISearchWSManager();

    @NotNull
    private static final Lazy registerInfo = LazyKt.lazy(NCAISearchWSManager::createRegisterInfo);

    private NCAISearchWSManager() {
    }

    private final WebSocketHelper.RegisterInfo getRegisterInfo() {
        return (WebSocketHelper.RegisterInfo) registerInfo.getValue();
    }

    final void handleWSMessage(String text) {
        if (text.length() == 0) return;
        Logger.INSTANCE.logD("NCAISearchWSManager", "handleWSMessage: " + text);
        WebSocketHelper.NCWSMessage message = JsonUtils.INSTANCE.fromJson(text, WebSocketHelper.NCWSMessage.class);
        // A null parse result posts nothing, so subscribers only ever see messages that parsed.
        if (message != null) {
            EventBus.getDefault().post(new AISearchWSEvent(message.getMsgType(), message.getMessage()));
        }
    }

    /**
     * Pairs the AI_SEARCH business type and the NC_AI_SEARCH sub-business type 6 with a new
     * listener; this runs once, inside the lazy initializer.
     */
    private static WebSocketHelper.RegisterInfo createRegisterInfo() {
        return new WebSocketHelper.RegisterInfo(
                WebSocketHelper.BizType.AI_SEARCH.getValue(),
                "1",
                new NCAISearchWSListener(),
                AICopilotWebSocketSubBIZType.NC_AI_SEARCH.getType()
        );
    }

    public final void connectWebSocket() {
        WebSocketHelper.RegisterInfo info = getRegisterInfo();
        WebSocketHelper.INSTANCE.register(info);
    }

    public final void stopWebSocket() {
        WebSocketHelper.RegisterInfo info = getRegisterInfo();
        WebSocketHelper.INSTANCE.unRegister(info);
    }

    /**
     * Sub-business codes used for the socket registration; NC_AI_SEARCH supplies code 6.
     */
    public enum AICopilotWebSocketSubBIZType {
        NC_AI_SEARCH(6),;

        private static final EnumEntries<AICopilotWebSocketSubBIZType> ENTRIES = EnumEntriesKt.enumEntries(values());

        private final int type;

        AICopilotWebSocketSubBIZType(int type) {
            this.type = type;
        }

        @NotNull
        public static EnumEntries<AICopilotWebSocketSubBIZType> getEntries() {
            return ENTRIES;
        }

        public final int getType() {
            return type;
        }
    }
}
