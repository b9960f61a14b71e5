/*
 * A reusable feed-list fragment whose buildView puts an optional header above a
 * LoadMoreRecyclerView, gives the list a layout manager and an optional item decoration, and then
 * hands the list to the view model's initPage. Subclasses change the header, layout manager and
 * decoration by overriding the three require methods, and buildView calls each of them once, after
 * the base buildView has run.
 */
package com.elvovel.app.nc_feed.common_base;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;
import com.elvovel.app.nc_core.structure.base.NCBaseFragment;
import com.elvovel.app.nc_feed.databinding.FragmentCommonFeedStreamBinding;
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration;
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CommonFeedStreamFragment<VM extends CommonFeedStreamViewModel> extends NCBaseFragment<FragmentCommonFeedStreamBinding, VM> {

    @Nullable
    private View headerView;

    @Override
    public void buildView() {
        super.buildView();
        // The header returned here is kept in headerView so subclasses can read it later through
        // getHeaderView; a null result hides the container instead of leaving empty space.
        headerView = requireStableHeaderView();
        if (headerView == null) {
            getMBinding().headerContainer.setVisibility(View.GONE);
        } else {
            FrameLayout headerContainer = getMBinding().headerContainer;
            // Clearing first keeps a repeated buildView call from stacking a second copy of the
            // header in the container.
            headerContainer.removeAllViews();
            headerContainer.addView(headerView);
            headerContainer.setVisibility(View.VISIBLE);
        }
        LoadMoreRecyclerView recyclerView = getMBinding().recyclerView;
        recyclerView.setLayoutManager(requireLayoutManager());
        RecyclerView.ItemDecoration itemDecoration = requireItemDecoration();
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        // initPage runs last, after the layout manager and decoration are set, so the view model
        // receives a list that is already configured.
        getMViewModel().initPage(getMBinding().recyclerView);
    }

    @Nullable
    protected View requireStableHeaderView() {
        return null;
    }

    @NotNull
    protected LinearLayoutManager requireLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Nullable
    protected RecyclerView.ItemDecoration requireItemDecoration() {
        // The default divider is transparent with height 12f on all sides of every item, so it
        // acts only as spacing; an override that returns null adds no decoration.
        return new NCDividerDecoration.Builder(AppKit.Companion.getContext())
                .height(12f)
                .around(NCItemDecorationConfig.Around.ALL)
                .color(com.elvovel.app.nowcoderuilibrary.R.color.transparent)
                .build();
    }

    @Nullable
    protected final View getHeaderView() {
        return headerView;
    }

    /**
     * This changes only the stored reference; it does not update what the header container shows.
     */
    protected final void setHeaderView(@Nullable View headerView) {
        this.headerView = headerView;
    }
}
