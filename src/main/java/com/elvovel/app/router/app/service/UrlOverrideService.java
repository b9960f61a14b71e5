package com.elvovel.app.router.app.service;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.Nullable2;
import unnamed.NonNull2;

/**
 * 处理url跳转拦截的Service
 */
public interface UrlOverrideService extends IProvider {

	/**
	 * @return 返回true则表示UrlOverride以拦截标识，无需再继续跳转，false表示继续跳转
	 */
	boolean handleUrl(@NonNull2  Activity activity, @Nullable2 String path);

	/** 持有路由路径的Holder */
	final class UrlOverrideHolder{
		private UrlOverrideHolder(){}
		/**
		 * This route sits under /appProvider, not /appService, so look it up with this exact
		 * string.
		 */
		@NonNull2  public static final String  path = "/appProvider/urlOverride";
		static final UrlOverrideHolder INSTANCE = new UrlOverrideHolder();
	}

	@NonNull2  String urlOverridePath = UrlOverrideHolder.path;
	@NonNull2  UrlOverrideHolder holder = UrlOverrideHolder.INSTANCE;
}
