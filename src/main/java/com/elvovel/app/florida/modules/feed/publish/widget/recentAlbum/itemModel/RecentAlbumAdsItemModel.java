/*
 * Cement list model for a fixed ads cell in the recent-album list. It supplies only a layout and a
 * view-binding holder, and it overrides no bindData, so no per-item data is ever bound.
 */
package com.elvovel.app.florida.modules.feed.publish.widget.recentAlbum.itemModel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.ItemRecentAlbumBinding;

import java.lang.reflect.InvocationTargetException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RecentAlbumAdsItemModel extends CementModel<RecentAlbumAdsItemModel.ViewHolder> {
    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // The adapter calls this creator with each item view inflated from getLayoutRes to build
        // its holder.
        return view -> createViewHolder(view);
    }

    private static ViewHolder createViewHolder(View view) throws IllegalAccessException,
            InvocationTargetException {
        Intrinsics.checkNotNullParameter(view, "view");
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        // Layout inflated for every instance of this model. With no binding step, the cell shows
        // exactly what this layout defines.
        return R.layout.item_recent_album_4ads;
    }

    /**
     * Holder typed to ItemRecentAlbumBinding. The null check runs after the super call, so it
     * cannot stop the superclass constructor from receiving the view.
     */
    public static final class ViewHolder extends CementBindingViewHolder<ItemRecentAlbumBinding> {
        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
