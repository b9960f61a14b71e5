package com.elvovel.app.router.app.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.NonNull2;
import unnamed.Nullable2;

/**
 * 新人接口Service
 */
public interface AppNPService extends IProvider {

	/**
	 * This is the router path used to look up this provider. It mirrors NPHolder.path.
	 */
	@NonNull2  String npPath = NPHolder.path;
	@NonNull2  NPHolder holder = NPHolder.INSTANCE;

	/**
	 * 启动新人求职页面
	 */
	void launchNPSearchPage(@Nullable2 Context ctx, @Nullable2 String pcRouterUrl, int searchType);

	/** 持有路由路径的Holder */
	final class NPHolder {
		private NPHolder() {}

		@NonNull2  public static final String path = "/appService/npc";
		static final NPHolder INSTANCE = new NPHolder();
	}
}
