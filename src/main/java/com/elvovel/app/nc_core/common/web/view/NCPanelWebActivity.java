/*
 * Shows the base web fragment inside a bottom sheet dialog instead of a full page. processLogic
 * marks the fragment arguments with a panel open mode and builds a fixed-height sheet around the
 * fragment. onResume shows that sheet unless it is already on screen, closePage dismisses it, and
 * the activity finishes once the fragment is destroyed.
 */
package com.elvovel.app.nc_core.common.web.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.elvovel.app.florida.commonlib.utils.ScreenUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nc_core.R;
import com.elvovel.app.nc_core.common.web.NCWebBizUtils;
import com.elvovel.app.ncweb.view.NCBaseWebActivity;
import com.elvovel.app.ncweb.view.NCBaseWebFragment;
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheetDialog;

import unnamed.Dismissible;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import com.elvovel.app.florida.utils.StatusBarUtils;

public final class NCPanelWebActivity extends NCBaseWebActivity {

    /**
     * Paints the navigation bar white and does nothing when there is no window.
     */
    private static final void setNavigationBarWhite(NCPanelWebActivity activity) {
        Window window = activity.getWindow();
        if (window != null) {
            window.setNavigationBarColor(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.white));
        }
    }

    /**
     * Stays null until processLogic builds it, and onResume shows nothing while it is null.
     */
    @Nullable
    private NCBottomSheetDialog bottomSheet;

    @Override
    protected void onInit(@Nullable Bundle bundle) {
        // Finishes the activity as soon as the hosted fragment is destroyed, so the two end
        // together.
        getFragment().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                NCPanelWebActivity.this.finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        NCBottomSheetDialog bottomSheetDialog;
        // Returning early keeps a sheet that is already visible from being shown a second time.
        if (this.bottomSheet != null && this.bottomSheet.getDialog() != null) {
            Dialog dialog = this.bottomSheet.getDialog();
            if (dialog.isShowing()) {
                return;
            }
        }

        if (this.bottomSheet != null) {
            bottomSheetDialog = this.bottomSheet;
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            // The tracking injector is told about the show first, and then the sheet is shown
            // under the tag webPanel.
            WindowShowInjector.dialogFragmentShow(bottomSheetDialog, fragmentManager, "webPanel");
            bottomSheetDialog.show(fragmentManager, "webPanel");
        }
    }

    @Override
    public void processLogic() {
        NCWebBizUtils.INSTANCE.checkCookieToken();
        super.processLogic();

        // An empty bundle is created when there are no arguments, so the open-mode flag below
        // always has somewhere to go.
        if (this.getFragment().getArguments() == null) {
            this.getFragment().setArguments(new Bundle());
        }

        Bundle arguments;
        if (this.getFragment().getArguments() != null) {
            arguments = this.getFragment().getArguments();
            arguments.putString("_nc_open_mode", "panel");
        }


        // The sheet height is the window height minus the status bar, for example 2400 - 80 = 2320
        // px, so the panel ends just below the status bar.
        NCBottomSheetDialog.Builder builder =
                NCBottomSheetDialog.Companion.withFixedHeight()
                .height(ScreenUtils.Companion.windowSize(this).getHeight() - StatusBarUtils.Companion.getStatusBarHeight(this))
                .wrapHeight(false);
        NCBaseWebFragment frag = getFragment();

        // The fragment becomes the sheet content only if it implements Dismissible; otherwise null
        // content is passed.
        bottomSheet = ((NCBottomSheetDialog.FixedHeightBuilder) builder.content(frag instanceof Dismissible ? (Dismissible) frag : null)).build();
        View view = this.findViewById(R.id.fl_root);
        if (view != null) {
            // Posting waits until the root view has been laid out before changing the colour.
            view.post(() -> {
                setNavigationBarWhite(this);
            });
        }
    }

    @Override
    public void closePage() {
        NCBottomSheetDialog sheet = this.bottomSheet;
        if (sheet != null) {
            sheet.dismiss();
        }
    }
}
