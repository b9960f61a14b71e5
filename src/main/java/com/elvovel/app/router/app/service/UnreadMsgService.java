/*
 * Defines the ARouter provider for clearing unread messages by start type or all at once and for
 * pulling new ones, with its route path constant.
 */
package com.elvovel.app.router.app.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * 未读消息相关的Service
 */
public interface UnreadMsgService extends IProvider {

	/**
	 * 清除未读消息
	 */
	void clear(@Nullable  String  unreadStartType);

	/**
	 * 清除所有未读消息
	 */
	void clearAll();

	/**
	 * 拉取未读消息
	 */
	void pullUnreadMsg();

	/** 持有路由路径的Holder */
	final class UnreadMsgHolder{

		private UnreadMsgHolder (){}

		@NotNull  public static final String  path = "/appService/unreadMsg";

		static final UnreadMsgHolder INSTANCE = new UnreadMsgHolder ();
	}

	/**
	 * Both constants are implicitly public static final, as interface fields.
	 */
	@NotNull  String unreadMsgPath = UnreadMsgHolder.path;
	@NotNull  UnreadMsgHolder holder = UnreadMsgHolder.INSTANCE;
}
