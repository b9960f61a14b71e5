/*
 * Lists the web socket event kinds for resume chat, each with an integer type code.
 */
package com.elvovel.app.aiCopilot.resume.chat;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import androidx.annotation.NonNull;

// 简历web socket事件
public enum AIResumeChatWSEvent {
    PROCESSING_UPDATE(1),  // 处理中更新回调
    ;

    /**
     * Built once from values() when the class loads, so getEntries returns the same shared list on
     * every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

    AIResumeChatWSEvent(int type) {
        this.type = type;
    }

    @NonNull
    public static EnumEntries<AIResumeChatWSEvent> getEntries() {
        return ENTRIES;
    }

    public final int getType() {
        return this.type;
    }
}
