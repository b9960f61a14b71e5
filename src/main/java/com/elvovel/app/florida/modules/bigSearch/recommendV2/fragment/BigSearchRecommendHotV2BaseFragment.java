/*
 * Shared base for the list pages of the rank pager, generic over the view model that loads the
 * list. Subclasses give only three drawable ids. buildView paints the page and header backgrounds,
 * sets up the list layout and spacing, and hands the recycler to the view model to fill. It then
 * attaches exposure tracking, which sends each item's first visible appearance to that same view
 * model.
 */
package com.elvovel.app.florida.modules.bigSearch.recommendV2.fragment;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.immomo.framework.cement.CementModel;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.FragmentBigsearchRecommendHotV2Binding;
import com.elvovel.app.florida.modules.bigSearch.viewmodel.BigSearchRecommendHotBaseViewModel;
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;
import com.elvovel.app.nc_core.structure.base.NCBaseFragment;
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration;
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig;
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller;
import com.elvovel.app.track.NCRecyclerViewExposureHelper;
import com.elvovel.app.track.entity.ExposurePolicy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public abstract class BigSearchRecommendHotV2BaseFragment<VM extends BigSearchRecommendHotBaseViewModel<?, ?>> extends NCBaseFragment<FragmentBigsearchRecommendHotV2Binding, VM> {

    public abstract int getHeaderIcon();
    public abstract int getHeaderBg();
    public abstract int getBackgroundRes();

    // Reports each list item to the view model the first time it becomes visible.
    private final void bindExpose() {
        new NCRecyclerViewExposureHelper.Builder().lifecycleOwner(this).exposePolicy(ExposurePolicy.ONCE).build(getMBinding().rvBigsearchRecommendHot, (item, isExposed, logId) -> {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(logId, "logId");
            // Callbacks for items that are no longer visible are ignored. A visible item whose
            // exposure data is not a CementModel is still reported, with null as its model
            // together with its list position.
            if (isExposed) {
                BigSearchRecommendHotBaseViewModel mViewModel = (BigSearchRecommendHotBaseViewModel) BigSearchRecommendHotV2BaseFragment.this.getMViewModel();
                Object exposureData = item.getExposureData();
                mViewModel.trackExposure(exposureData instanceof CementModel ? (CementModel) exposureData : null, item.getPosition());
            }
            // The callback is a Kotlin function type, so it has to return Unit.
            return Unit.INSTANCE;
        });
    }

    @Override
    public void buildView() {
        // The three abstract getters are read here, so subclasses must return valid drawable ids
        // by the time the view is built.
        getMBinding().getRoot().setBackgroundResource(getBackgroundRes());
        getMBinding().ivHeaderIcon.setImageResource(getHeaderIcon());
        getMBinding().ivHeaderBg.setBackgroundResource(getHeaderBg());
        getMBinding().rvBigsearchRecommendHot.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getAc()));
        RecyclerView recyclerView = getMBinding().rvBigsearchRecommendHot;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // A transparent divider 16 high serves only as a gap between list rows.
        recyclerView.addItemDecoration(new NCDividerDecoration.Builder(context).layoutStyleRes(NCItemDecorationConfig.LayoutStyle.LINEAR).height(16.0f).color(R.color.transparent).build());
        BigSearchRecommendHotBaseViewModel mViewModel = (BigSearchRecommendHotBaseViewModel) getMViewModel();
        LoadMoreRecyclerView rvBigsearchRecommendHot = getMBinding().rvBigsearchRecommendHot;
        Intrinsics.checkNotNullExpressionValue(rvBigsearchRecommendHot, "rvBigsearchRecommendHot");
        // From here the view model drives the recycler; exposure tracking is attached after this,
        // once the list is bound.
        mViewModel.bind(rvBigsearchRecommendHot);
        bindExpose();
    }
}
