/*
 * An ARouter-registered AppMainService that decides where an app launch lands and pulls home
 * launch parameters out of intents. launchApp checks the stored privacy flag. If it is allowed,
 * launchHome asks NPRoleManageService for the current role and sends B_USER to
 * NPMainService.launchB, while every other role goes to launchCHome and the "/home/main" route. If
 * it is not allowed, the splash screen is opened instead. Each route passes the caller's bundle
 * under the "bundle" key, which is the same key that handleLaunchToClose and parseHomeParam read
 * back.
 */
package com.elvovel.app.florida.activity.home.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvovel.app.florida.activity.report.ReportInternJobActivity;
import com.elvovel.app.florida.modules.splash.view.SplashActivity;
import com.elvovel.app.florida.utils.PrefUtils;
import com.elvovel.app.router.app.biz.entity.HomeLaunchParam;
import com.elvovel.app.router.app.service.AppMainService;
import com.elvovel.app.router.nowpick.biz.NPRoleEnum;
import com.elvovel.app.router.nowpick.service.NPMainService;
import com.elvovel.app.router.nowpick.service.NPRoleManageService;

import java.io.Serializable;

import kotlin.Result;
import kotlin.ResultKt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/appService/main")
public final class AppMainServiceImpl implements AppMainService {

    /**
     * Intentionally empty; the service needs no setup.
     */
    @Override
    public void init(@Nullable Context context) {
    }

    @Override
    public boolean handleLaunchToClose(@Nullable Activity activity, @Nullable Intent intent) {
        // Returns true only when the intent's "bundle" extra holds close=true; the result is true
        // even if there is no activity to finish.
        if (intent != null) {
            Bundle bundleExtra2 = intent.getBundleExtra("bundle");
            if (bundleExtra2 != null && bundleExtra2.getBoolean("close")) {
                if (activity != null) {
                    activity.finish();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isPrivacyAllowed() {
        return PrefUtils.getPrivacyAllowed();
    }

    @Override
    public void launchApp(@Nullable Context context, @Nullable Bundle bundle) {
        // When privacy is not allowed and the context is null, nothing is launched at all.
        if (isPrivacyAllowed()) {
            launchHome(context, bundle);
        } else if (context != null) {
            context.startActivity(new Intent(context, SplashActivity.class).putExtra("bundle", bundle));
        }
    }

    @Override
    public void launchCHome(@Nullable Context context, @Nullable Bundle bundle) {
        ARouter.getInstance().build("/home/main").withBundle("bundle", bundle).withTransition(2130772034, 2130772036).navigation(context);
    }

    /**
     * The current role reported by NPRoleManageService chooses between the B-side home and the
     * C-side home.
     */
    @Override
    public void launchHome(@Nullable Context context, @Nullable Bundle bundle) {
        if (ARouter.getInstance()
            .navigation(NPRoleManageService.class)
            .getCurrRole() == NPRoleEnum.B_USER) {
            ARouter.getInstance().navigation(NPMainService.class).launchB(context, bundle);
        } else {
            launchCHome(context, bundle);
        }
    }

    @Override
    public void launchJobReportPage(@Nullable Context context, @Nullable String str) {
        ReportInternJobActivity.launch(context, str);
    }

    @Override
    @NonNull
    public HomeLaunchParam parseHomeParam(@Nullable Intent intent, boolean z) {
        Object result;
        try {
            // Kotlin Result style: a thrown error becomes a failure object, which is not a
            // HomeLaunchParam, so the code below treats it like a missing parameter.
            Result.Companion companion = Result.Companion;
            Serializable serializable = null;
            Bundle bundleExtra = intent != null ? intent.getBundleExtra("bundle") : null;
            if (bundleExtra != null) {
                serializable = bundleExtra.getSerializable("launch_param");
            }
            // A value stored under "launch_param" of any other type is treated as absent.
            HomeLaunchParam homeLaunchParam = serializable instanceof HomeLaunchParam ? (HomeLaunchParam) serializable : null;
            // When z is true the parameter is consumed, so parsing the same intent again takes the
            // fallback path; intent is non-null here because a parameter was found inside its
            // bundle.
            if (homeLaunchParam != null && z) {
                Bundle bundleExtra2 = intent.getBundleExtra("bundle");
                if (bundleExtra2 != null) {
                    bundleExtra2.remove("launch_param");
                }
            }
            result = homeLaunchParam;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        // A null value or a captured failure both lead to building a parameter from plain extras.
        HomeLaunchParam homeLaunchParam2 = (HomeLaunchParam) (result instanceof HomeLaunchParam ? result : null);
        if (homeLaunchParam2 == null) {
            homeLaunchParam2 = new HomeLaunchParam();
            // With a null intent, the fallback parameter has router, source and home tab all set
            // to null.
            homeLaunchParam2.setRouter(intent != null ? intent.getStringExtra("router") : null);
            homeLaunchParam2.setSource(intent != null ? intent.getStringExtra("source") : null);
            homeLaunchParam2.setHomeTabName(intent != null ? intent.getStringExtra("target_tab") : null);
            // The plain extras are removed only in this fallback path, and only when z asks for
            // consumption.
            if (z && intent != null) {
                intent.removeExtra("router");
                intent.removeExtra("source");
                intent.removeExtra("target_tab");
            }
        }
        return homeLaunchParam2;
    }
}
