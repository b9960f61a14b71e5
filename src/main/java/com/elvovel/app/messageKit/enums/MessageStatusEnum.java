/*
 * Send and read states of a chat message, each carrying a Chinese display label that getStatusName
 * returns, with a cached Kotlin EnumEntries view of all six constants.
 */
package com.elvovel.app.messageKit.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum MessageStatusEnum {
    /** 发送成功 **/
    SEND_NONE("发送成功"),
    /** 发送失败 **/
    SEND_FAILED("发送失败"),
    /** 正在发送中 **/
    LOADING("发送中"),
    /** 送达未读 **/
    SEND_UNREAD("送达"),
    /** 已读 **/
    SEND_READ("已读"),
    /** 数据初始化状态 **/
    SEND_INITIALIZED("初始化");

    /**
     * Built once from values() when the class loads, so getEntries hands back the same list on
     * every call instead of a fresh array copy.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String statusName;

    MessageStatusEnum(String statusName) {
        this.statusName = statusName;
    }

    @NotNull
    public static EnumEntries<MessageStatusEnum> getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getStatusName() {
        return statusName;
    }

}
