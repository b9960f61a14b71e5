/*
 * Reacts to the aopData part of a server reply: when it carries dialog info, DialogActivity is
 * started with that info under the extra "dialog_info". The launch is posted through MainThread,
 * and because it starts from the application context rather than an activity, the intent needs
 * FLAG_ACTIVITY_NEW_TASK.
 */
package com.elvovel.app.florida.newnetwork.KcRetrofit;

import android.content.Intent;

import com.elvovel.app.florida.MobileApplication;
import com.elvovel.app.florida.activity.DialogActivity;
import com.elvovel.app.florida.common.MainThread;
import com.elvovel.app.netbusiness.model.AOPData;

import org.jetbrains.annotations.NotNull;

/**
 * 网络拦截插件
 */

public final class AopDataHandler {

    @NotNull
    public static final AopDataHandler INSTANCE = new AopDataHandler();

    private AopDataHandler() {}

    private final void handleDialogInfo(AOPData.DialogInfo dialogInfo){
        Intent intent = new Intent(MobileApplication.myApplication, DialogActivity.class);
        intent.putExtra("dialog_info", dialogInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MobileApplication.myApplication.startActivity(intent);
    }

    public final void handleAopData(@NotNull AOPData aopData) {
        AOPData.DialogInfo dialogInfo = aopData.getDialogInfo();
        if (dialogInfo != null) {
            MainThread.INSTANCE.post(() -> {
                AopDataHandler.this.handleDialogInfo(dialogInfo);
            });
        }
    }
}
