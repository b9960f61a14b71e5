/*
 * Defines the ARouter provider consulted with the current Activity and a possibly null path to
 * decide whether a URL jump is intercepted, plus its route path constant.
 */
package com.elvovel.app.router.app.service;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * 处理url跳转拦截的Service
 */
public interface UrlOverrideService extends IProvider {

	/**
	 * @return 返回true则表示UrlOverride以拦截标识，无需再继续跳转，false表示继续跳转
	 */
	boolean handleUrl(@NotNull  Activity activity, @Nullable String path);

	/** 持有路由路径的Holder */
	final class UrlOverrideHolder{
		private UrlOverrideHolder(){}
		/**
		 * Lives under /appProvider rather than /appService.
		 */
		@NotNull  public static final String  path = "/appProvider/urlOverride";
		static final UrlOverrideHolder INSTANCE = new UrlOverrideHolder();
	}

	@NotNull  String urlOverridePath = UrlOverrideHolder.path;
	@NotNull  UrlOverrideHolder holder = UrlOverrideHolder.INSTANCE;
}
