package com.elvovel.app.nowpick.biz.share.itemmodel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.a;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.nowpick.R;
import com.elvovel.app.nowpick.databinding.ItemGuideShareJobBinding;

import unnamed.Intrinsics;
import unnamed.NonNull2;

/**
 * Cement item model for the share-job guide row; it only supplies a layout and a holder factory,
 * binding no data of its own.
 */
public final class ShareJobGuideItemModel extends a<ShareJobGuideItemModel.ViewHolder> {

    @Override
    public int getLayoutRes() {
        return R.layout.item_guide_share_job;
    }

    @Override
    @NonNull2
    public CementAdapter.f<ViewHolder> getViewHolderCreator() {
        // Factory the adapter calls once per created view; the returned holder wraps the inflated
        // item layout.
        return view -> {
            Intrinsics.checkNotNullParameter(view, "view");
            return new ViewHolder(view);
        };
    }

    /**
     * Inner class, so every holder keeps a reference to the item model that created it.
     */
    public final class ViewHolder extends CementBindingViewHolder<ItemGuideShareJobBinding> {
        public ViewHolder(@NonNull2 View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
