/*
 * Service registered with ARouter at "/appService/setting" that starts settings screens from any
 * Context: the about screen and the permissions settings screen.
 */
package com.elvovel.app.florida.activity.settings.provider;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvovel.app.florida.activity.settings.AboutNKActivity;
import com.elvovel.app.florida.activity.settings.PermissionsSettingActivity;
import com.elvovel.app.router.app.service.AppSettingService;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/appService/setting")
public final class AppSettingServiceImpl implements AppSettingService {
    @Override
    public void init(@Nullable Context context) {
    }

    @Override
    public void launchAbout(@NotNull Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Runs the interface's default launchAbout with this instance first, then also starts
        // AboutNKActivity.
        AppSettingService.AppSettingDefaults.launchAbout(this, ctx);
        ctx.startActivity(new Intent(ctx, AboutNKActivity.class));
    }

    @Override
    public void launchPrivacyPermissionSetting(@NotNull Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ctx.startActivity(new Intent(ctx, PermissionsSettingActivity.class));
    }
}
