/*
 * Supplies a header row for a Cement recycler adapter: it inflates a fixed timeline header layout
 * and carries no data, so nothing is bound per item. getLayoutRes names the layout, and
 * getViewHolderCreator gives the adapter a lambda that wraps each inflated view in a binding-based
 * ViewHolder tied to this model.
 */
package com.elvovel.app.florida.modules.company.schedule.itemModel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.ItemCompanyJobProgressTimelineHeaderBinding;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CompanyJobProgressTimelineHeaderItemModel extends CementModel<CompanyJobProgressTimelineHeaderItemModel.ViewHolder> {

    /**
     * Declared as an inner, non-static class, so every holder must be created through an instance
     * of the enclosing model.
     */
    public final class ViewHolder extends CementBindingViewHolder<ItemCompanyJobProgressTimelineHeaderBinding> {

        public ViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_company_job_progress_timeline_header;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // The adapter calls this lambda with the inflated item view, and the lambda captures this
        // model as the enclosing instance.
        return view -> createViewHolder(this, view);
    }

    private static final ViewHolder createViewHolder(CompanyJobProgressTimelineHeaderItemModel model, @NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The qualified model.new form is needed because ViewHolder is an inner class and has no
        // constructor without an outer instance.
        return model.new ViewHolder(view);
    }
}
