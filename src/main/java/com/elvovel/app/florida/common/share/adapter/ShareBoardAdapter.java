/*
 * Shows a list of share targets, each as an icon and a label, and reports which one the user
 * tapped. The owner fills the list with setData and registers a listener with setItemClick.
 * RecyclerView then calls onCreateViewHolder to inflate a row and onBindViewHolder to fill it and
 * attach a click handler. The handler reads the listener only when a tap happens, so the listener
 * can be set or replaced after rows are already bound.
 */
package com.elvovel.app.florida.common.share.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.common.share.ShareBoardItem;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.ItemNcShareBoardBinding;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

public final class ShareBoardAdapter extends RecyclerView.Adapter<ShareBoardAdapter.ShareBoardItemViewHolder> {

    @NonNull
    private final Context context;

    @NonNull
    private final ArrayList<ShareBoardItem> items;

    @Nullable
    private Function1<? super ShareBoardItem, Unit> itemClick;

    public final class ShareBoardItemViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        private final ItemNcShareBoardBinding binding;

        @NonNull
        private final ImageView image;

        @NonNull
        private final TextView name;

        /**
         * Keeps direct references to the icon and label views of the row binding, which
         * onBindViewHolder fills for each item.
         */
        public ShareBoardItemViewHolder(@NonNull ItemNcShareBoardBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            ImageView ivItemNcShareBoard = binding.ivItemNcShareBoard;
            Intrinsics.checkNotNullExpressionValue(ivItemNcShareBoard, "ivItemNcShareBoard");
            this.image = ivItemNcShareBoard;
            TextView tvItemNcShareBoard = binding.tvItemNcShareBoard;
            Intrinsics.checkNotNullExpressionValue(tvItemNcShareBoard, "tvItemNcShareBoard");
            this.name = tvItemNcShareBoard;
        }

        @NonNull
        public final ItemNcShareBoardBinding getBinding() {
            return this.binding;
        }

        @NonNull
        public final ImageView getImage() {
            return this.image;
        }

        @NonNull
        public final TextView getName() {
            return this.name;
        }
    }

    public ShareBoardAdapter(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Nullable
    public final Function1<ShareBoardItem, Unit> getItemClick() {
        // Narrows the wildcard type kept in the field to the concrete function type returned here,
        // through an unchecked cast.
        return (Function1<ShareBoardItem, Unit>) this.itemClick;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    public final void setData(@NonNull ArrayList<ShareBoardItem> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Clearing before addAll replaces the contents rather than appending. An empty list leaves
        // the adapter with zero rows.
        this.items.clear();
        this.items.addAll(data);
        // Redraws every row, because no finer change information is tracked.
        notifyDataSetChanged();
    }

    public final void setItemClick(@Nullable Function1<? super ShareBoardItem, Unit> itemClick) {
        this.itemClick = itemClick;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull ShareBoardItemViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        final ShareBoardItem shareBoardItem = (ShareBoardItem) obj;
        // The item's image value is passed as a resource id to look up the drawable.
        holder.getImage().setImageDrawable(ValuesUtils.Companion.getDrawableById(shareBoardItem.getImage()));
        holder.getName().setText(shareBoardItem.getName());
        // Each bind sets a new listener, replacing the one from whatever item this recycled row
        // showed before. A tap therefore always reports the item bound last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ShareBoardAdapter.onBindViewHolder$lambda$0(ShareBoardAdapter.this, shareBoardItem, view);
            }
        });
    }

    private static final void onBindViewHolder$lambda$0(ShareBoardAdapter adapter, ShareBoardItem item, View view) {
        // Passes the click to the autotrack injector before the app listener runs.
        ViewClickInjector.viewOnClick(null, view);
        Function1<? super ShareBoardItem, Unit> itemClick = adapter.itemClick;
        if (itemClick != null) {
            itemClick.invoke(item);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public ShareBoardItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row to the parent itself. The view
        // type argument is unused, so every row uses the same layout.
        ItemNcShareBoardBinding inflate = ItemNcShareBoardBinding.inflate(LayoutInflater.from(this.context), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ShareBoardItemViewHolder(inflate);
    }
}
