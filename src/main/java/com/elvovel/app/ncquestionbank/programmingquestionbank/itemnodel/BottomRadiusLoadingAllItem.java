/*
 * List row model with no data of its own: it names a fixed layout and supplies a creator that
 * wraps the inflated view in a ViewHolder, which binds the generated layout binding once when it
 * is built. The layout id and the creator together let the list adapter inflate and hold the row.
 * Because bindData is not overridden, nothing changes from one bind to the next.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.itemnodel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.CementViewHolder;
import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.databinding.LayoutItemListLoadAllBottomRadiusBinding;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BottomRadiusLoadingAllItem extends CementModel<BottomRadiusLoadingAllItem.ViewHolder> {

    /**
     * An inner class, not a static one, so each holder is tied to the model instance that created
     * it.
     */
    public final class ViewHolder extends CementViewHolder {

        @NotNull
        private final LayoutItemListLoadAllBottomRadiusBinding mBinding;

        @NotNull
        private View rootView;

        public ViewHolder(@NotNull View rootView) {
            super(rootView);
            Intrinsics.checkNotNullParameter(rootView, "rootView");
            this.rootView = rootView;
            // Binding happens once per holder, so the views are looked up here rather than on
            // every bind.
            LayoutItemListLoadAllBottomRadiusBinding bind = LayoutItemListLoadAllBottomRadiusBinding.bind(rootView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            this.mBinding = bind;
        }

        @NotNull
        public final LayoutItemListLoadAllBottomRadiusBinding getMBinding() {
            return this.mBinding;
        }

        @NotNull
        public final View getRootView() {
            return this.rootView;
        }

        public final void setRootView(@NotNull View view) {
            Intrinsics.checkNotNullParameter(view, "<set-?>");
            this.rootView = view;
        }
    }

    private static final ViewHolder createViewHolder(BottomRadiusLoadingAllItem item, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The qualified new is needed because ViewHolder is an inner class that requires an
        // enclosing model.
        return item.new ViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_item_list_load_all_bottom_radius;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> createViewHolder(this, view);
    }
}
