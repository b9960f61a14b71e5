package com.elvovel.app.router.app.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.Intrinsics;
import unnamed.NonNull2;

/**
 * 设置相关的Service
 */
public interface AppSettingService extends IProvider {

	/**
	 * The path constant mirrors SettingHolder.path, so the route string stays in one place.
	 */
	@NonNull2 String  settingPath = SettingHolder.path;
	@NonNull2  SettingHolder holder = SettingHolder.INSTANCE;

	void launchPrivacyPermissionSetting(@NonNull2  Context ctx);

	void launchAbout(@NonNull2  Context ctx);

	/** 持有路由路径的Holder */
	final class SettingHolder{

		private SettingHolder (){}

		@NonNull2  public static final String  path = "/appService/setting";

		static final SettingHolder INSTANCE = new SettingHolder ();
	}

	/**
	 * These static defaults only reject a null ctx through checkNotNullParameter and do nothing
	 * else. Service implementations supply the real navigation.
	 */
	final class AppSettingDefaults {
		/**
		 * The service argument is never used here. Only ctx is checked.
		 */
		public static void launchPrivacyPermissionSetting(@NonNull2  AppSettingService service, @NonNull2  Context ctx) { Intrinsics.checkNotNullParameter(ctx, "ctx"); }
		public static void launchAbout(@NonNull2  AppSettingService service, @NonNull2  Context ctx) { Intrinsics.checkNotNullParameter(ctx, "ctx"); }
	}
}
