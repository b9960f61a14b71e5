/*
 * Supplies the feed row for the empty-search tip. It inflates a fixed layout and wraps each view
 * in a binding holder, and since it overrides no bindData, it writes nothing from its JobEmptyTip
 * into the view.
 */
package com.elvovel.app.nc_nowpick_c.item_model;

import android.os.Bundle;
import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.nc_nowpick_c.R;
import com.elvovel.app.nc_nowpick_c.databinding.ItemJobSearchEmptyExpandTipLayoutBinding;
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobEmptyTip;

import unnamed.FeedItemWrapper;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JobSearchEmptyTipItemModel extends FeedItemWrapper<JobEmptyTip, JobSearchEmptyTipItemModel.ViewHolder> {

    @Override
    public void goToTerminalImpl(@NotNull ViewHolder holder, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    public static final class ViewHolder extends CementBindingViewHolder<ItemJobSearchEmptyExpandTipLayoutBinding> {
        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_job_search_empty_expand_tip_layout;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // Each call wraps the inflated view in a new holder whose binding targets the tip layout.
        return view -> {
            Intrinsics.checkNotNullParameter(view, "view");
            return new ViewHolder(view);
        };
    }
}
