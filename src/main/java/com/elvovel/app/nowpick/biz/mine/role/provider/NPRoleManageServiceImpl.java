/*
 * Routed role service that passes role queries, navigation and role toggling on to the
 * NPRoleManager singleton. handleRoleToggle lets a page hand off a pending role switch carried in
 * its intent and then closes that page. isValidBoss answers from the locally stored auth status
 * or, when none is stored, suspends until a sync reports success or failure.
 */
package com.elvovel.app.nowpick.biz.mine.role.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvovel.app.nowpick.biz.mine.role.NPRoleManager;
import com.elvovel.app.nowpick.biz.togger.view.NPRoleToggleActivity;
import com.elvovel.app.router.nowpick.biz.NPRoleEnum;
import com.elvovel.app.router.nowpick.service.NPRoleManageService;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Route(path = "/npService/role")
public final class NPRoleManageServiceImpl implements NPRoleManageService {

    @Override
    public void init(@Nullable Context context) {
    }

    @Override
    @NonNull
    public NPRoleEnum getCurrRole() {
        return NPRoleManager.INSTANCE.getCurrRole();
    }

    @Override
    public boolean isBoss() {
        return NPRoleManager.INSTANCE.isBoss();
    }

    @Override
    public void gotoTogglePage(@Nullable Context context, @Nullable String from, @Nullable Bundle bundle) {
        NPRoleToggleActivity.Companion.launch(context, from, bundle);
    }

    @Override
    public void gotoAuth(@Nullable Context context, @Nullable String url) {
        NPRoleManager.INSTANCE.gotoAuth(context, url);
    }

    @Override
    public void toggle(@Nullable Context context, @Nullable String from, @Nullable Bundle bundle) {
        NPRoleManager.INSTANCE.toggle(context, from, bundle);
    }

    @Override
    public boolean handleRoleToggle(@NonNull Activity currPage, @Nullable Intent intent) {
        Intrinsics.checkNotNullParameter(currPage, "currPage");
        Object obj = null;
        Bundle bundle = intent != null ? intent.getBundleExtra("bundle") : null;
        String string = bundle != null ? bundle.getString("launch_model") : null;
        if (!TextUtils.equals("toggleRole", string)) {
            return false;
        }
        Bundle toggleBundle;
        // Passes the nested toggle_role_params bundle, or null when the intent or its "bundle"
        // extra is missing.
        NPRoleManager.INSTANCE.launchRemote(currPage, (intent == null || (toggleBundle = intent.getBundleExtra("bundle")) == null) ? null : toggleBundle.getBundle("toggle_role_params"));
        // An AppCompatActivity is finished only when it next pauses, so it stays on screen until
        // the toggle page covers it. Any other Activity is finished at once.
        if (currPage instanceof AppCompatActivity) {
            obj = currPage;
        }
        AppCompatActivity appCompatActivity = (AppCompatActivity) obj;
        if (appCompatActivity != null) {
            // 切换页进入后台时关闭当前页
            appCompatActivity.getLifecycle().addObserver(new androidx.lifecycle.DefaultLifecycleObserver() {
                @Override
                public void onPause(@NonNull LifecycleOwner owner) {
                    Intrinsics.checkNotNullParameter(owner, "owner");
                    currPage.finish();
                }
            });
        } else {
            currPage.finish();
        }
        // True tells the caller that this intent was handled here.
        return true;
    }

    @Override
    @Nullable
    public Object isValidBoss(@NonNull Continuation<? super Boolean> continuation) {
        NPRoleManager roleManager = NPRoleManager.INSTANCE;
        if (roleManager.getBossAuthStatusLocal() != null) {
            return Boxing.boxBoolean(roleManager.isValidBossStatus());
        }
        // 本地无认证状态时挂起，等待同步结果
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        // Both handlers share one continuation and each checks isActive first, so only the first
        // active resume takes effect.
        roleManager.syncBossAuthStatus(new BossAuthSuccessHandler(cancellableContinuationImpl), new BossAuthFailureHandler(cancellableContinuationImpl), false);
        Object result = cancellableContinuationImpl.getResult();
        // getResult gives COROUTINE_SUSPENDED while no handler has resumed yet. The probe only
        // reports that suspension to coroutine debugging.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

}
