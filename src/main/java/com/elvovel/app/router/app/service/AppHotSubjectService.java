/*
 * Defines the ARouter provider for syncing hot subjects, exposing its route path and a single
 * holder instance as interface constants.
 */
package com.elvovel.app.router.app.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;

/**
 * 热门话题相关服务
 */
public interface AppHotSubjectService extends IProvider{

	@NotNull String hotSubjectPath = HotSubjectHolder.path;
	@NotNull HotSubjectHolder holder = HotSubjectHolder.INSTANCE;

	void syncHotSubject();

	/** 持有路由路径的Holder */
	final class HotSubjectHolder{
		/**
		 * Private constructor keeps INSTANCE the only holder.
		 */
		private HotSubjectHolder(){}
		@NotNull  public static final String  path = "/appService/hotSubject";
		static final HotSubjectHolder INSTANCE = new HotSubjectHolder();
	}

}
