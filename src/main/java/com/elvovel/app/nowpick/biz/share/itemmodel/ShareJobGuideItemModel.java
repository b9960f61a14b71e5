/*
 * Describes a list item that shows the item_guide_share_job layout and sets no content on its
 * views. getLayoutRes names the layout, and getViewHolderCreator returns a factory that wraps each
 * inflated view in a ViewHolder. ViewHolder is an inner class, so every holder it creates keeps a
 * reference to this model.
 */
package com.elvovel.app.nowpick.biz.share.itemmodel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.nowpick.R;
import com.elvovel.app.nowpick.databinding.ItemGuideShareJobBinding;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ShareJobGuideItemModel extends CementModel<ShareJobGuideItemModel.ViewHolder> {

    @Override
    public int getLayoutRes() {
        return R.layout.item_guide_share_job;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> {
            // Throws at once if the adapter hands the factory a null view.
            Intrinsics.checkNotNullParameter(view, "view");
            return new ViewHolder(view);
        };
    }

    public final class ViewHolder extends CementBindingViewHolder<ItemGuideShareJobBinding> {
        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
