package com.elvovel.app.nowpick.biz.message.chat.view.enumvalue;

import unnamed.dt2;
import unnamed.gt2;
import unnamed.t58;

public enum MsgStatusEnum {

	/**
	 * Draft message, not yet sent.
	 */
	DRAFT,

	/**
	 * Message is being sent.
	 */
	SENDING,
	/**
	 * 消息发送成功
	 */
	SUCCESS,
	/**
	 * 消息发送失败
	 */
	FAIL;

	private static final dt2 $ENTRIES = gt2.enumEntries(values());

	@t58
	public static dt2<MsgStatusEnum> getEntries() {
		return $ENTRIES;
	}
}
