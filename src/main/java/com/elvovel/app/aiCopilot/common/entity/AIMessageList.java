/*
 * Message list that also carries the id of the last message, which stays null unless a caller
 * passes one.
 */
package com.elvovel.app.aiCopilot.common.entity;

import unnamed.BaseMessageList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;

public class AIMessageList<AIMessage extends BaseAIChatMessage<?>> extends BaseMessageList<AIMessage> {
    @Nullable
    private final String lastMessageId;

    public AIMessageList() {
        this(null);
    }
    public AIMessageList(@Nullable String lastMessageId) {
        super(false, 1, null);
        this.lastMessageId = lastMessageId;
    }

    // 缺省参数构造：mask 第 1 位置位时 lastMessageId 取默认值 null
    public AIMessageList(String lastMessageId, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of the mask chooses the default: mask 1 with "abc" gives null, while mask 0 keeps
        // "abc".
        this((mask & 1) != 0 ? null : lastMessageId);
    }

    @Nullable
    public final String getLastMessageId() {
        return lastMessageId;
    }
}
