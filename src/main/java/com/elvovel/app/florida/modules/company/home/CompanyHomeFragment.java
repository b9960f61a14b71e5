/*
 * Fragment that shows one company's home page as a RecyclerView whose adapter is owned by
 * CompanyHomeViewModel. It is created through getInstance, which stores companyId and an optional
 * creditCode in the arguments, and processLogic reads those keys back into the view model. The
 * host activity pushes data in through updateCompanyData and updateCompanyFollowState. A follow
 * request raised by the view model travels back to the host through the callback set in
 * initLiveDataObserver.
 */
package com.elvovel.app.florida.modules.company.home;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.databinding.FragmentCompanyHomeBinding;
import com.elvovel.app.florida.modules.company.entity.CompanyDetail;
import com.elvovel.app.florida.modules.company.home.viewModel.CompanyHomeViewModel;
import com.elvovel.app.florida.modules.company.view.CompanyTerminalActivity;
import com.elvovel.app.nc_core.structure.base.NCBaseFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class CompanyHomeFragment extends NCBaseFragment<FragmentCompanyHomeBinding, CompanyHomeViewModel> {
    @NotNull
    public static final Companion Companion = new Companion(null);

    /** Static form of {@link Companion#getInstance} for callers that name the class directly. */
    @NotNull
    public static CompanyHomeFragment getInstance(@NotNull String companyId, @Nullable String creditCode) {
        return Companion.getInstance(companyId, creditCode);
    }

    /**
     * Holds the factory method; the constructor taking a marker only delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        
        @NotNull
        public final CompanyHomeFragment getInstance(@NotNull String companyId, @Nullable String creditCode) {
            Intrinsics.checkNotNullParameter(companyId, "companyId");
            CompanyHomeFragment fragment = new CompanyHomeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("companyId", companyId);
            if (creditCode != null) {
                bundle.putString("creditCode", creditCode);
            }
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public void buildView() {
        super.buildView();
        // Only the layout manager is created here; the adapter instance comes from the view model,
        // so list contents are driven there.
        RecyclerView recyclerView = getMBinding().rvCompanyHome;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(getMViewModel().getCompanyDetailAdapter());
    }

    @Override
    public void initLiveDataObserver() {
        super.initLiveDataObserver();
        // The host is looked up each time the callback runs, so when the fragment has no activity
        // or another activity type hosts it, the follow request does nothing.
        getMViewModel().setFollowCompanyCallback(() -> {
            CompanyTerminalActivity terminalActivity;
            FragmentActivity activity = this.getActivity();
            if (activity instanceof CompanyTerminalActivity) {
                terminalActivity = (CompanyTerminalActivity) activity;
            } else {
                terminalActivity = null;
            }
            if (terminalActivity != null) {
                terminalActivity.followCompany();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void processLogic() {
        super.processLogic();
        CompanyHomeViewModel mViewModel = getMViewModel();
        String string = null;
        Bundle arguments = getArguments();
        String string2 = arguments != null ? arguments.getString("companyId") : null;
        // A fragment built without getInstance, or without a companyId, gets an empty id instead
        // of null.
        if (string2 == null) {
            string2 = "";
        }
        mViewModel.setCompanyId(string2);
        CompanyHomeViewModel mViewModel2 = getMViewModel();
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            string = arguments2.getString("creditCode");
        }
        // creditCode is passed through as read and may be null.
        mViewModel2.setCreditCode(string);
    }

    /**
     * Both update methods forward straight to the view model and touch no views here.
     */
    public final void updateCompanyData(@NotNull CompanyDetail companyDetail) {
        Intrinsics.checkNotNullParameter(companyDetail, "companyDetail");
        getMViewModel().setCompanyDetail(companyDetail);
    }

    public final void updateCompanyFollowState(boolean z) {
        CompanyHomeViewModel mViewModel = getMViewModel();
        mViewModel.updateCompanyFollowState(z);
    }
}
