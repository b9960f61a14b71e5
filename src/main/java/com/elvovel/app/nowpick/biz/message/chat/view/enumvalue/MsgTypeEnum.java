/*
 * Pairs each message type with the integer code stored as a message's show type and with a tip
 * string; the adapter writes REVOKE's value when it turns a row into a revoked message.
 */
package com.elvovel.app.nowpick.biz.message.chat.view.enumvalue;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

/**
 * 消息类型
 */
public enum MsgTypeEnum {
    /**
     * Codes skip 6, 9 and 10, so a type's value differs from its ordinal for UNDEF and from
     * INTERVIEW on; the two cannot stand in for each other.
     */
    UNDEF(-1, "Unknown"),
    TEXT(1, ""),
    IMAGE(2, "图片"),
    NCEMOJI(3, "云雀表情"),
    NOTIFICATION(4, "通知消息"),
    RESUME(5, "简历卡片"),
    INTERVIEW(7, "面试卡片"),
    REVOKE(8, "撤回消息"),
    LINK_JUMP(11, "跳转链接"),
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;
    @NotNull
    private final String sendMessageTip;

    private MsgTypeEnum(int _value, String _sendMessageTip) {
        value = _value;
        sendMessageTip = _sendMessageTip;
    }

    public final int getValue() {
        return value;
    }

    @NotNull
    public final String getSendMessageTip() {
        return sendMessageTip;
    }

    @NotNull
    public static EnumEntries<MsgTypeEnum> getEntries() {
        return $ENTRIES;
    }
}
