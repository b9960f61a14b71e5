/*
 * Shows a user's open jobs in a vertical list. buildView has the view model build its adapter,
 * then attaches it with a smooth-scrolling linear layout manager and the bottom-gap decoration.
 * processLogic hands the uid from the arguments to the view model. newInstance stores that uid as
 * a string, which is why it is read back with getString.
 */
package com.elvovel.app.florida.modules.userPage.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.elvovel.app.florida.databinding.FragmentUserJobListBinding;
import com.elvovel.app.florida.modules.userPage.itemdecoration.UserJobsItemDecoration;
import com.elvovel.app.florida.modules.userPage.viewModel.UserJobsViewModel;
import com.elvovel.app.nc_core.structure.base.NCBaseFragment;
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class UserJobsFragment extends NCBaseFragment<FragmentUserJobListBinding, UserJobsViewModel> {

    public static final Companion Companion = new Companion(null);

    @Override
    public void buildView() {
        UserJobsViewModel mViewModel = getMViewModel();
        FragmentActivity activity = requireActivity();
        // initAdapter must run before getAdapter on the next line, which returns the adapter built
        // here. A host that is not an AppCompatActivity is passed as null.
        mViewModel.initAdapter(activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null);
        getMBinding().rvList.setAdapter(getMViewModel().getAdapter());
        getMBinding().rvList.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getContext()));
        getMBinding().rvList.addItemDecoration(new UserJobsItemDecoration());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void processLogic() {
        UserJobsViewModel mViewModel = getMViewModel();
        Bundle arguments = getArguments();
        // Read as a string because newInstance stored it that way; the uid is null when the
        // fragment has no arguments.
        mViewModel.setMUid(arguments != null ? arguments.getString("uid") : null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final UserJobsFragment newInstance(long uid) {
            Bundle bundle = new Bundle();
            // The uid is stored as its decimal text, so 12345L becomes "12345".
            bundle.putString("uid", String.valueOf(uid));
            UserJobsFragment fragment = new UserJobsFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
