/*
 * Settings screen that lists the view model's adapter in a RecyclerView and wires the back arrow.
 * The base activity drives buildView and setListener. buildView calls the base version before
 * attaching the adapter and a divider decoration. The back arrow leads to processBackEvent, the
 * same path as other back handling.
 */
package com.elvovel.app.florida.modules.settings;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.ActivitySettingsV2Binding;
import com.elvovel.app.florida.modules.settings.viewModel.SettingsV2ViewModel;
import com.elvovel.app.nc_core.structure.base.NCBaseActivity;
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration;
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class SettingsV2Activity extends NCBaseActivity<ActivitySettingsV2Binding, SettingsV2ViewModel> {
    /**
     * The adapter comes from the view model, so the rows and their order are decided there, not in
     * this activity.
     */
    private final void initRVAdapter() {
        RecyclerView rvActions = getMBinding().rvActions;
        rvActions.setAdapter(getMViewModel().getAdapter());
        Context context = rvActions.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Each row gets a divider 1 high, inset 16 at both start and end, coloured with the common
        // list divider colour; the units are whatever the builder takes.
        rvActions.addItemDecoration(new NCDividerDecoration.Builder(context).height(1.0f).startPadding(16.0f).endPadding(16.0f).around(NCItemDecorationConfig.Around.NORMAL).color(R.color.common_list_item_divider).build());
    }

    /**
     * Reports the click to the GrowingIO autotrack injector before acting on it, then leaves the
     * screen through processBackEvent.
     */
    private static final void setListener$lambda$0(SettingsV2Activity activity, View view) {
        ViewClickInjector.viewOnClick(null, view);
        activity.processBackEvent();
    }

    @Override
    public void buildView() {
        super.buildView();
        initRVAdapter();
    }

    @Override
    @NonNull
    protected View getViewBelowStatusBar() {
        ConstraintLayout root = getMBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void setListener() {
        // The base listeners are set first, and the back arrow handler is added on top of them.
        super.setListener();
        final SettingsV2Activity settingsV2Activity = this;
        getMBinding().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingsV2Activity.setListener$lambda$0(settingsV2Activity, view);
            }
        });
    }
}
