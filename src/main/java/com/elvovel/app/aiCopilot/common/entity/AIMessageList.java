package com.elvovel.app.aiCopilot.common.entity;

import unnamed.BaseMessageList;
import unnamed.DefaultConstructorMarker;
import unnamed.Nullable2;

public class AIMessageList<AIMessage extends BaseAIChatMessage<?>> extends BaseMessageList<AIMessage> {
    @Nullable2
    private final String lastMessageId;

    public AIMessageList() {
        this(null);
    }
    public AIMessageList(@Nullable2 String lastMessageId) {
        // The lastMessageId may be null when there is no last message id.
        super(false, 1, null);
        this.lastMessageId = lastMessageId;
    }

    // 缺省参数构造：mask 第 1 位置位时 lastMessageId 取默认值 null
    public AIMessageList(String lastMessageId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : lastMessageId);
    }

    @Nullable2
    public final String getLastMessageId() {
        return lastMessageId;
    }
}
