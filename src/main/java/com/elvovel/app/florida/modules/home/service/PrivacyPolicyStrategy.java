package com.elvovel.app.florida.modules.home.service;

import androidx.appcompat.app.AppCompatActivity;

import com.elvovel.app.florida.models.beans.common.PrivacyPoliceVo;
import com.elvovel.app.florida.modules.home.HomeStartDialogManager;
import com.elvovel.app.florida.utils.PrivacyPolicyUtil;

import unnamed.Intrinsics;
import unnamed.NonNull2;
import unnamed.Nullable2;

/**
 * description ：隐私弹窗策略类
 */
public final class PrivacyPolicyStrategy extends HomePopStrategy {
    @NonNull2
    private final AppCompatActivity ac;
    @NonNull2
    private final PrivacyPoliceVo privacyData;
    @Nullable2
    private final PrivacyPolicyUtil.PrivacyPolicyListener listener;

    public PrivacyPolicyStrategy(@NonNull2 AppCompatActivity ac,
                                 @NonNull2 PrivacyPoliceVo privacyData,
                                 @Nullable2 PrivacyPolicyUtil.PrivacyPolicyListener listener) {
        Intrinsics.checkNotNullParameter(ac, "ac");
        Intrinsics.checkNotNullParameter(privacyData, "privacyData");
        this.ac = ac;
        this.privacyData = privacyData;
        this.listener = listener;
        // Registers with the activity lifecycle at construction, so the strategy is tied to this
        // activity before it is queued.
        registerActivityLifeCycle(ac);
    }

    @Override
    public void execute() {
        super.execute();
        // Hands the listener on as given; it may be null, so the window must tolerate no callback.
        HomeStartDialogManager.INSTANCE.showPrivacyPolicyWindow(ac, privacyData, listener);
    }

    @Override
    @NonNull2
    public HomePopLevel getType() {
        // The PRIVACY level is what the pop manager uses to tell this popup apart from the others.
        return HomePopLevel.PRIVACY;
    }

    @NonNull2
    public final AppCompatActivity getAc() {
        return ac;
    }

    @Nullable2
    public final PrivacyPolicyUtil.PrivacyPolicyListener getListener() {
        return listener;
    }
}
