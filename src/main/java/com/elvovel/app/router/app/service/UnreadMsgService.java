package com.elvovel.app.router.app.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.Nullable2;
import unnamed.NonNull2;

/**
 * 未读消息相关的Service
 */
public interface UnreadMsgService extends IProvider {

	/**
	 * 清除未读消息
	 */
	void clear(@Nullable2  String  unreadStartType);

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

		@NonNull2  public static final String  path = "/appService/unreadMsg";

		static final UnreadMsgHolder INSTANCE = new UnreadMsgHolder ();
	}

	/**
	 * This is the route path for looking up the provider. It is the same value as
	 * UnreadMsgHolder.path.
	 */
	@NonNull2  String unreadMsgPath = UnreadMsgHolder.path;
	@NonNull2  UnreadMsgHolder holder = UnreadMsgHolder.INSTANCE;
}
