/*
 * Shows share targets as an icon in a colored circle with a name, and passes the tapped
 * ShareBoardItem to an optional callback. The adapter owns its list: setData copies the given
 * items into it and refreshes every row, so later changes to the caller's list do not reach the
 * screen. Rows are inflated in onCreateViewHolder, and their icon and text views are found once in
 * the view holder's constructor. After that, onBindViewHolder only sets values, the background and
 * the click listener.
 */
package com.elvovel.app.florida.common.moreactions.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.share.ShareBoardItem;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.ItemNcShareActionLayoutBinding;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class ShareActionAdapter extends RecyclerView.Adapter<ShareActionAdapter.ShareBoardItemViewHolder> {

    @NotNull
    private final Context context;

    @NotNull
    private final ArrayList<ShareBoardItem> items;

    @Nullable
    private Function1<? super ShareBoardItem, Unit> itemClick;

    /**
     * Declared as an inner class, so each holder keeps a reference to its adapter.
     */
    public final class ShareBoardItemViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final View view;

        @NotNull
        private final ItemNcShareActionLayoutBinding binding;

        @NotNull
        private final ImageView image;

        @NotNull
        private final TextView name;

        public ShareBoardItemViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");

            this.view = view;
            // Binds to the already inflated row instead of inflating again; the image and name
            // views are cached from this binding.
            ItemNcShareActionLayoutBinding bind = ItemNcShareActionLayoutBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            this.binding = bind;
            ImageView ivItemNcShareBoard = this.binding.ivItemNcShareBoard;
            Intrinsics.checkNotNullExpressionValue(ivItemNcShareBoard, "ivItemNcShareBoard");
            this.image = ivItemNcShareBoard;
            TextView tvItemNcShareBoard = this.binding.tvItemNcShareBoard;
            Intrinsics.checkNotNullExpressionValue(tvItemNcShareBoard, "tvItemNcShareBoard");
            this.name = tvItemNcShareBoard;
        }

        @NotNull
        public final ItemNcShareActionLayoutBinding getBinding() {
            return this.binding;
        }

        @NotNull
        public final ImageView getImage() {
            return this.image;
        }

        @NotNull
        public final TextView getName() {
            return this.name;
        }

        @NotNull
        public final View getView() {
            return this.view;
        }
    }

    public ShareActionAdapter(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Nullable
    public final Function1<ShareBoardItem, Unit> getItemClick() {
        return (Function1<ShareBoardItem, Unit>) this.itemClick;
    }

    public final void setItemClick(@Nullable Function1<? super ShareBoardItem, Unit> itemClick) {
        this.itemClick = itemClick;
    }

    public final void setData(@NotNull ArrayList<ShareBoardItem> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Clear followed by addAll replaces the content in place, so passing an empty list empties
        // the board. The argument is not kept, and the caller may reuse it.
        this.items.clear();
        this.items.addAll(data);
        // Refreshes all rows, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    @NotNull
    public ShareBoardItemViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with the adapter's own context rather than the parent's; attachToRoot is false
        // because RecyclerView adds the row.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_nc_share_action_layout, parent, false);
        Intrinsics.checkNotNull(view);
        return new ShareBoardItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull ShareBoardItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ShareBoardItem item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        // The item holds a drawable resource id, which is resolved through ValuesUtils.
        holder.getImage().setImageDrawable(ValuesUtils.Companion.getDrawableById(item.getImage()));
        holder.getName().setText(item.getName());
        // A fresh oval is built on each bind so that the circle behind the icon takes this item's
        // color; one drawable shared across rows would make every row show the last color set.
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(item.getBackgroundColor());
        holder.getImage().setBackground(shape);
        holder.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ViewClickInjector.viewOnClick(null, view);
                // Read at click time, so the current callback is used even if it changed after
                // binding; when it is null, the tap reaches only the autotrack hook.
                Function1 itemClick = ShareActionAdapter.this.itemClick;
                if (itemClick != null) {
                    itemClick.invoke(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
