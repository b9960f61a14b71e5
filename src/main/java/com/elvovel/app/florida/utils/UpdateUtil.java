/*
 * Connects the app to the store's update agent in two ways: a startup check that shows the app's
 * own dialog, and a user-triggered check that lets the agent show its popup. On the startup path,
 * the time the user declined a given version code is saved in preferences. The prompt for that
 * version is then suppressed for a week.
 */
package com.elvovel.app.florida.utils;

import android.app.Dialog;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.common.PalLog;
import com.xiaomi.market.sdk.XiaomiUpdateAgent;

import java.util.Date;

import unnamed.DialogUtils;

public class UpdateUtil {
    public final static String KEY_UPDATE = "ischeckupdate";
    private static final int UPDATE_TYPE_OPTIONAL = 0;
    private static final int UPDATE_TYPE_REQUIRED = 2;
    private static final int UPDATE_TYPE_REQUIREDWIFI = 1;
    private Dialog updateDialog;

    private boolean isRequired;
    private final int updateType;

    public UpdateUtil() {
        updateType = UPDATE_TYPE_OPTIONAL;
    }


    public static void initUpdate(final BaseActivity ac){
        // The agent's own popup is turned off so that the listener below decides whether to
        // prompt.
        XiaomiUpdateAgent.setUpdateAutoPopup(false);
        XiaomiUpdateAgent.setUpdateListener((updateStatus, versionResponse) -> {
            // 0: 有可用更新
            if (updateStatus == 0) {
                //判断距离上次选择的时间
                Date lastUpdateChoseDate;
                lastUpdateChoseDate = PrefUtils.getUpdateChoseDate(versionResponse.versionCode);
                if (lastUpdateChoseDate != null) {
                    // 3600 * 24 * 7 * 1000 = 604,800,000 ms, one week; a decline recorded less
                    // than that long ago for this version code suppresses the dialog.
                    if (new Date().getTime() - lastUpdateChoseDate.getTime() < 3600 * 24 * 7 * 1000l) {
                        //一周内不再提醒
                        return;
                    }
                }
                Dialog d = DialogUtils.createAlertDialogWithButtonTitle(ac, 0, "发现新版本",
                        versionResponse.updateLog, "拒绝", "立即更新", new DialogUtils.DialogCallback() {
                    @Override
                    public void onDialogOK(int witch) {
                        // Confirming sends the user to the store page, while declining records the
                        // current time for this version code.
                        IntentUtils.gotoStore(ac);
                    }

                    @Override
                    public void onDialogCancel(int witch) {
                        PrefUtils.setUpdateChoseDate(versionResponse.versionCode);
                    }
                });
                d.show();
                VdsAgent.showDialog(d);
            }
        });
        XiaomiUpdateAgent.update(ac, false);
    }

    public static void updateClick(final BaseActivity activity) {
        // Manual checks also run off Wi-Fi and let the agent show its popup. The listener only
        // adds toasts for "no update" (1) and "check failed" (4); other statuses show no message.
        XiaomiUpdateAgent.setCheckUpdateOnlyWifi(false);
        XiaomiUpdateAgent.setUpdateAutoPopup(true);
        XiaomiUpdateAgent.update(activity);
        XiaomiUpdateAgent.setUpdateListener((i, updateResponse) -> {
            PalLog.printD("更新状态："+i);
            switch (i){
                // 1: 没有更新
                case 1:
                    activity.showToast("当前已经是最新版本");
                    break;
                // 4: 检查失败
                case 4:
                    activity.showToast("更新失败");
                    break;
            }

        });

    }
}
