/*
 * Lists the send states of a chat message; the adapter builds revoked-message text with the
 * SUCCESS state.
 */
package com.elvovel.app.nowpick.biz.message.chat.view.enumvalue;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum MsgStatusEnum {

	DRAFT,

	SENDING,
	/**
	 * 消息发送成功
	 */
	SUCCESS,
	/**
	 * 消息发送失败
	 */
	FAIL;

	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

	@NotNull
	public static EnumEntries<MsgStatusEnum> getEntries() {
		return $ENTRIES;
	}
}
