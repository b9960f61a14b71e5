/*
 * Presents the privacy-policy window as one step of the home popup sequence. It keeps the
 * activity, policy data and optional listener given at construction and registers the activity
 * with the base class's lifecycle hook. On execute it runs the base execute and then asks
 * HomeStartDialogManager to show the window with those three values. getType tags it with the
 * PRIVACY level.
 */
package com.elvovel.app.florida.modules.home.service;

import androidx.appcompat.app.AppCompatActivity;

import com.elvovel.app.florida.models.beans.common.PrivacyPoliceVo;
import com.elvovel.app.florida.modules.home.HomeStartDialogManager;
import com.elvovel.app.florida.utils.PrivacyPolicyUtil;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * description ：隐私弹窗策略类
 */
public final class PrivacyPolicyStrategy extends HomePopStrategy {
    @NotNull
    private final AppCompatActivity ac;
    @NotNull
    private final PrivacyPoliceVo privacyData;
    @Nullable
    private final PrivacyPolicyUtil.PrivacyPolicyListener listener;

    public PrivacyPolicyStrategy(@NotNull AppCompatActivity ac,
                                 @NotNull PrivacyPoliceVo privacyData,
                                 @Nullable PrivacyPolicyUtil.PrivacyPolicyListener listener) {
        // Activity and policy data must be non-null, or checkNotNullParameter throws; the listener
        // may be null.
        Intrinsics.checkNotNullParameter(ac, "ac");
        Intrinsics.checkNotNullParameter(privacyData, "privacyData");
        this.ac = ac;
        this.privacyData = privacyData;
        this.listener = listener;
        registerActivityLifeCycle(ac);
    }

    @Override
    public void execute() {
        super.execute();
        HomeStartDialogManager.INSTANCE.showPrivacyPolicyWindow(ac, privacyData, listener);
    }

    @Override
    @NotNull
    public HomePopLevel getType() {
        return HomePopLevel.PRIVACY;
    }

    @NotNull
    public final AppCompatActivity getAc() {
        return ac;
    }

    @Nullable
    public final PrivacyPolicyUtil.PrivacyPolicyListener getListener() {
        return listener;
    }
}
