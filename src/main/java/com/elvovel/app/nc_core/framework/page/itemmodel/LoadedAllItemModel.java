package com.elvovel.app.nc_core.framework.page.itemmodel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.CementViewHolder;
import com.elvovel.app.nc_core.R;
import com.elvovel.app.nc_core.databinding.LayoutItemListLoadedAllBinding;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.NonNull2;

/**
 * Footer shown when the list has no more pages; an empty text keeps the layout's default wording.
 */
public final class LoadedAllItemModel extends CementModel<LoadedAllItemModel.ViewHolder> {

    @NonNull2
    private final String text;

    public LoadedAllItemModel() {
        // Mask 1 selects the empty-text default.
        this(null, 1, null);
    }

    public LoadedAllItemModel(@NonNull2 String text) {
        super();
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    // Uses an empty text when bit 1 of mask is set.
    public LoadedAllItemModel(String text, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : text);
    }

    @NonNull2
    public final String getText() {
        return this.text;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_item_list_loaded_all;
    }

    @NonNull2
    @Override
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> createViewHolder(this, view);
    }

    private static final ViewHolder createViewHolder(LoadedAllItemModel model, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return model.new ViewHolder(view);
    }

    @Override
    public void bindData(@NonNull2 ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        // Only non-empty text replaces the layout's text. Because a reused view is not reset, it
        // may still show text from an earlier bind.
        if (this.text.length() > 0) {
            holder.getMBinding().tvLoading.setText(this.text);
        }
    }

    public final class ViewHolder extends CementViewHolder {

        @NonNull2
        private final LayoutItemListLoadedAllBinding mBinding;
        @NonNull2
        private View rootView;

        public ViewHolder(@NonNull2 View rootView) {
            super(rootView);
            Intrinsics.checkNotNullParameter(rootView, "rootView");
            this.rootView = rootView;
            LayoutItemListLoadedAllBinding bind = LayoutItemListLoadedAllBinding.bind(rootView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            this.mBinding = bind;
        }

        @NonNull2
        public final LayoutItemListLoadedAllBinding getMBinding() {
            return this.mBinding;
        }

        @NonNull2
        public final View getRootView() {
            return this.rootView;
        }

        public final void setRootView(@NonNull2 View view) {
            Intrinsics.checkNotNullParameter(view, "<set-?>");
            this.rootView = view;
        }
    }

}
