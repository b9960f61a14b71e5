/*
 * Shows a dialog screen built from a DialogInfo parcel passed in the launching intent. Its title
 * and message fill a DialogContentView, which is placed in the activity's content frame. Each of
 * the two buttons optionally opens its jump URL through UrlDispatcherService and then finishes the
 * activity.
 */
package com.elvovel.app.florida.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.netbusiness.model.AOPData;
import com.elvovel.app.florida.views.widgets.DialogContentView;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import unnamed.ServiceRouter;

public final class DialogActivity extends BaseActivity {

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_dialog);
    }

    @Override
    protected void findViewById() {
        super.findViewById();

        Intent intent = getIntent();
        // Without an intent or a dialog_info extra, no dialog view is added and the activity stays
        // open.
        if (intent == null) {
            return;
        }
        AOPData.DialogInfo info = (AOPData.DialogInfo) intent.getParcelableExtra("dialog_info");
        if (info == null) {
            return;
        }

        DialogContentView dialogContentView = new DialogContentView(getAc());
        dialogContentView.setTitle(info.getTitle());
        dialogContentView.setMessage(info.getContent(), getAc());

        dialogContentView.setOkListener(view -> {
            // Reports the click to the GrowingIO autotrack SDK before acting on it.
            ViewClickInjector.viewOnClick(null, view);
            AOPData.DialogInfo.Btn btn1 = info.getBtn1();
            if (btn1 != null) {
                String jump = btn1.getJump();
                if (jump != null) {
                    // If ServiceRouter has no provider, the jump is skipped but the activity still
                    // finishes.
                    UrlDispatcherService service =
                            ServiceRouter.INSTANCE.getServiceProvider(UrlDispatcherService.class);
                    if (service != null) {
                        service.openUrl(getAc(), jump);
                    }
                }
            }
            finish();
        }, info.getBtn1() != null && info.getBtn1().getContent() != null ? info.getBtn1().getContent() : "确认");
        dialogContentView.setCancelListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            AOPData.DialogInfo.Btn btn2 = info.getBtn2();
            if (btn2 != null) {
                String jump = btn2.getJump();
                if (jump != null) {
                    UrlDispatcherService service =
                            ServiceRouter.INSTANCE.getServiceProvider(UrlDispatcherService.class);
                    if (service != null) {
                        service.openUrl(getAc(), jump);
                    }
                }
            }
            finish();
        }, info.getBtn2() != null && info.getBtn2().getContent() != null ? info.getBtn2().getContent() : "");


        FrameLayout frameLayout = findViewById(R.id.fl_activity_dialog_content);
        View view = dialogContentView.getView();
        // Clears anything already in the container, so only the dialog view is shown.
        frameLayout.removeAllViews();
        frameLayout.addView(view);
    }
}
