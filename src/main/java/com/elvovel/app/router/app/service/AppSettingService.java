/*
 * Defines the ARouter provider for opening the privacy-permission and about settings pages, with
 * its route path constant and static helpers in AppSettingDefaults.
 */
package com.elvovel.app.router.app.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * 设置相关的Service
 */
public interface AppSettingService extends IProvider {

	@NotNull String  settingPath = SettingHolder.path;
	@NotNull  SettingHolder holder = SettingHolder.INSTANCE;

	/**
	 * ctx is non-null by contract.
	 */
	void launchPrivacyPermissionSetting(@NotNull  Context ctx);

	void launchAbout(@NotNull  Context ctx);

	/** 持有路由路径的Holder */
	final class SettingHolder{

		private SettingHolder (){}

		@NotNull  public static final String  path = "/appService/setting";

		static final SettingHolder INSTANCE = new SettingHolder ();
	}

	/**
	 * Each helper only runs Kotlin's not-null check on ctx, which throws when ctx is null, and
	 * otherwise returns doing nothing.
	 */
	final class AppSettingDefaults {
		public static void launchPrivacyPermissionSetting(@NotNull  AppSettingService service, @NotNull  Context ctx) { Intrinsics.checkNotNullParameter(ctx, "ctx"); }
		public static void launchAbout(@NotNull  AppSettingService service, @NotNull  Context ctx) { Intrinsics.checkNotNullParameter(ctx, "ctx"); }
	}
}
