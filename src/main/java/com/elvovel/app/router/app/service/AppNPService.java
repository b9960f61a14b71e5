/*
 * Defines the ARouter provider that launches the new-person search page and exposes its route path
 * as a constant; ctx and pcRouterUrl may be null, so implementations must handle both.
 */
package com.elvovel.app.router.app.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 新人接口Service
 */
public interface AppNPService extends IProvider {

	@NotNull  String npPath = NPHolder.path;
	@NotNull  NPHolder holder = NPHolder.INSTANCE;

	/**
	 * 启动新人求职页面
	 */
	void launchNPSearchPage(@Nullable Context ctx, @Nullable String pcRouterUrl, int searchType);

	/** 持有路由路径的Holder */
	final class NPHolder {
		private NPHolder() {}

		/**
		 * Compile-time constant, so npPath is inlined and equal to it.
		 */
		@NotNull  public static final String path = "/appService/npc";
		static final NPHolder INSTANCE = new NPHolder();
	}
}
