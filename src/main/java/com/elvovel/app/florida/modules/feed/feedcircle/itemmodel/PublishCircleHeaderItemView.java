/*
 * Defines a list row model that shows a single text header in the circle selector list. The
 * adapter asks getViewHolderCreator for a factory that wraps each view inflated from getLayoutRes
 * in the inner ViewHolder. The ViewHolder binds the layout once, and bindData then writes the
 * current header into tvHeader. The header is a mutable field, so a new value from setHeader
 * appears on the next bind.
 */
package com.elvovel.app.florida.modules.feed.feedcircle.itemmodel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementViewHolder;
import com.immomo.framework.cement.CementModel;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.databinding.ItemPublishCircleSelectorHeaderBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PublishCircleHeaderItemView extends CementModel<PublishCircleHeaderItemView.ViewHolder> {

    /**
     * Nullable even after construction, because setHeader and the single-argument constructor
     * accept null. bindData passes it through StringUtil.check before showing it.
     */
    @Nullable
    private String header;

    public PublishCircleHeaderItemView() {
        // Passes mask 1 so the header becomes an empty string rather than null.
        this(null, 1, null);
    }

    @Override
    @NonNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // Each created holder is an inner instance tied to this model, through the static helper
        // below.
        return view -> getViewHolderCreator$lambda$1(this, view);
    }

    private static final ViewHolder getViewHolderCreator$lambda$1(PublishCircleHeaderItemView itemView, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The qualified new is required because ViewHolder is a non-static inner class and needs
        // an enclosing model instance.
        return itemView.new ViewHolder(view);
    }

    @Nullable
    public final String getHeader() {
        return this.header;
    }

    public final void setHeader(@Nullable String header) {
        this.header = header;
    }

    public PublishCircleHeaderItemView(@Nullable String header) {
        this.header = header;
    }

    // Default-arguments constructor: bit 1 of the mask selects an empty header
    public PublishCircleHeaderItemView(String header, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? "" : header);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_publish_circle_selector_header;
    }

    @Override
    public void bindData(@NonNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Rewrites the text on every bind, so a recycled holder never keeps the header of a row it
        // showed before.
        holder.getMBinding().tvHeader.setText(StringUtil.check(this.header));
    }

    public final class ViewHolder extends CementViewHolder {

        @NonNull
        private final ItemPublishCircleSelectorHeaderBinding mBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // bind looks up the child views inside itemView, so the view must come from
            // item_publish_circle_selector_header.
            ItemPublishCircleSelectorHeaderBinding bind = ItemPublishCircleSelectorHeaderBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            this.mBinding = bind;
        }

        @NonNull
        public final ItemPublishCircleSelectorHeaderBinding getMBinding() {
            return this.mBinding;
        }
    }
}
