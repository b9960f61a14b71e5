/*
 * Shows a company's introduction as a vertical list, and opens a company profile bottom sheet when
 * a founder item posts its event. buildView attaches the adapter that the view model owns, and
 * processLogic asks the view model to fetch the company detail that fills it. onEvent is an
 * EventBus subscriber that runs on the main thread. It turns ShowFounderEvent's companyId into the
 * arguments for a profile route shown in a dialog. newInstance packs uid and companyId into the
 * fragment arguments.
 */
package com.elvovel.app.florida.modules.userPage.view;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.elvovel.app.florida.databinding.FragmentEnterpriseIntroductionBinding;
import com.elvovel.app.florida.modules.userPage.itemModel.EnterpriseAccountFounderItemModel;
import com.elvovel.app.florida.modules.userPage.viewModel.CompanyIntroductionViewModel;
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet;
import com.elvovel.app.flutterbusiness.fm.JobFilterFragment;
import com.elvovel.app.nc_core.structure.base.NCBaseFragment;
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.greenrobot.eventbus.Subscribe;

/**
 * 企业介绍页面
 */
public final class EnterpriseIntroductionFragment extends NCBaseFragment<FragmentEnterpriseIntroductionBinding, CompanyIntroductionViewModel> {

    private boolean loaded;
    private boolean isEventBusEnable = true;

    public static final Companion Companion = new Companion(null);

    public final boolean getLoaded() {
        return this.loaded;
    }

    public final void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    @Override
    public void buildView() {
        super.buildView();
        RecyclerView recyclerView = getMBinding().rvIntroduction;
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(getMViewModel().getCompanyDetailAdapter());
        Context context2 = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // The divider is transparent, so rows are separated only by empty space; height 12.0f and
        // orientation(1) are passed to the builder as they stand.
        recyclerView.addItemDecoration(new NCDividerDecoration.Builder(context2).color(com.elvovel.app.florida.R.color.transparent).orientation(1).height(12.0f).build());
    }

    @Override
    public void processLogic() {
        super.processLogic();
        // Loads into the same adapter the list received in buildView, so the rows appear once the
        // view model fills it.
        getMViewModel().fetchCompanyDetail();
    }

    @Override
    protected boolean isEventBusEnable() {
        return this.isEventBusEnable;
    }

    @Override
    protected void setEventBusEnable(boolean isEventBusEnable) {
        this.isEventBusEnable = isEventBusEnable;
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the fragment manager needs for
     * showing the dialog.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(@NotNull EnterpriseAccountFounderItemModel.ShowFounderEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        HashMap<String, Object> hashMap = new HashMap<>();
        // This map becomes the arguments of the "company/profile" route, which receives the
        // founder's companyId.
        hashMap.put("companyId", event.getCompanyId());
        DialogFragment dialogFragment = NCFlutterBottomSheet.Companion.getInstance(JobFilterFragment.class, "company/profile", hashMap);
        FragmentManager childFragmentManager = getChildFragmentManager();
        // The autotrack injector records the dialog show under the same "companyProfile" tag; the
        // real show follows on the next line. Both use the child fragment manager, so the sheet
        // belongs to this fragment.
        WindowShowInjector.dialogFragmentShow(dialogFragment, childFragmentManager, "companyProfile");
        dialogFragment.show(childFragmentManager, "companyProfile");
    }

    /** For Kotlin callers, which reach {@link Companion} only as a class, not as the field. */
    @NotNull
    public static EnterpriseIntroductionFragment newInstance(long uid, @NotNull String companyId) {
        return Companion.newInstance(uid, companyId);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final EnterpriseIntroductionFragment newInstance(long uid, @NotNull String companyId) {
            Intrinsics.checkNotNullParameter(companyId, "companyId");
            // Each call builds a new fragment. The uid is stored as a long and the companyId as a
            // string, under keys of the same names, before the fragment is attached.
            Bundle bundle = new Bundle();
            bundle.putLong("uid", uid);
            bundle.putString("companyId", companyId);
            EnterpriseIntroductionFragment instance = new EnterpriseIntroductionFragment();
            instance.setArguments(bundle);
            return instance;
        }
    }
}
