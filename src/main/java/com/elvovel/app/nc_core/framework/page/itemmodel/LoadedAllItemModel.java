/*
 * A Cement list item for the end of a list, showing that everything has been loaded. It keeps an
 * immutable text, and bindData writes that text into the layout's tvLoading only when it is
 * non-empty. As a result, the default constructor keeps whatever text the
 * layout_item_list_loaded_all layout already defines.
 */
package com.elvovel.app.nc_core.framework.page.itemmodel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.CementViewHolder;
import com.elvovel.app.nc_core.R;
import com.elvovel.app.nc_core.databinding.LayoutItemListLoadedAllBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class LoadedAllItemModel extends CementModel<LoadedAllItemModel.ViewHolder> {

    @NotNull
    private final String text;

    public LoadedAllItemModel() {
        // Mask 1 selects the default, so the text becomes the empty string and bindData leaves the
        // layout's text alone.
        this(null, 1, null);
    }

    public LoadedAllItemModel(@NotNull String text) {
        super();
        Intrinsics.checkNotNullParameter(text, "text");
        // The text is fixed at construction and has no setter, so showing a different message
        // needs a new model.
        this.text = text;
    }

    // Uses an empty text when bit 1 of mask is set.
    public LoadedAllItemModel(String text, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : text);
    }

    @NotNull
    public final String getText() {
        return this.text;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_item_list_loaded_all;
    }

    @NotNull
    @Override
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> createViewHolder(this, view);
    }

    private static final ViewHolder createViewHolder(LoadedAllItemModel model, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return model.new ViewHolder(view);
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        // An empty text skips the write: new LoadedAllItemModel() binds without touching
        // tvLoading, while new LoadedAllItemModel("No more") replaces its text.
        if (this.text.length() > 0) {
            holder.getMBinding().tvLoading.setText(this.text);
        }
    }

    /**
     * The binding is created once from the constructor's view; mBinding stays tied to that view
     * even if setRootView later replaces rootView.
     */
    public final class ViewHolder extends CementViewHolder {

        @NotNull
        private final LayoutItemListLoadedAllBinding mBinding;
        @NotNull
        private View rootView;

        public ViewHolder(@NotNull View rootView) {
            super(rootView);
            Intrinsics.checkNotNullParameter(rootView, "rootView");
            this.rootView = rootView;
            LayoutItemListLoadedAllBinding bind = LayoutItemListLoadedAllBinding.bind(rootView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            this.mBinding = bind;
        }

        @NotNull
        public final LayoutItemListLoadedAllBinding getMBinding() {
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

}
