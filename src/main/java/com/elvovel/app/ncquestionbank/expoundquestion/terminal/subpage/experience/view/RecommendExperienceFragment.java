/*
 * Builds a recommended-experience list screen. getInstance creates the fragment with the paper id
 * stored in its arguments. buildView calls the base version first, then prepares the
 * LoadMoreRecyclerView from the binding and hands it to the RecommendExperienceViewModel. The
 * layout manager is attached before the view model receives the list, and the same list object is
 * later passed to registerListRVExpoundHelper, so the view model always works on the already
 * configured view.
 */
package com.elvovel.app.ncquestionbank.expoundquestion.terminal.subpage.experience.view;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;
import com.elvovel.app.nc_core.structure.base.NCBaseFragment;
import com.elvovel.app.ncquestionbank.databinding.FragmentExpoundTerminalExperienceBinding;
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.subpage.experience.vm.RecommendExperienceViewModel;
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration;
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendExperienceFragment extends NCBaseFragment<FragmentExpoundTerminalExperienceBinding, RecommendExperienceViewModel> {
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    @Override
    public void buildView() {
        super.buildView();
        LoadMoreRecyclerView rv = this.getMBinding().rvRecommendExperience;
        Context context = this.requireContext();
        rv.setLayoutManager(new LinearLayoutManager(context));
        RecommendExperienceViewModel viewModel = this.getMViewModel();
        Intrinsics.checkNotNull(rv);
        viewModel.initListController(rv);
        Context decorationContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(decorationContext, "requireContext(...)");
        // Adds spacing of height 12 on all sides of each item (Around.ALL), with colour argument
        // 0; requireContext throws if the fragment is not attached to a context.
        rv.addItemDecoration(new NCDividerDecoration.Builder(decorationContext).color(0).around(NCItemDecorationConfig.Around.ALL).height(12.0F).build());
        this.getMViewModel().registerListRVExpoundHelper(rv);
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final RecommendExperienceFragment getInstance(@NotNull String paperId) {
            Intrinsics.checkNotNullParameter(paperId, "paperId");
            Bundle bundle = new Bundle();
            bundle.putString("paperId", paperId);
            RecommendExperienceFragment fragment = new RecommendExperienceFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Forwards to the private constructor; the static Companion field is created through it
         * with a null marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
