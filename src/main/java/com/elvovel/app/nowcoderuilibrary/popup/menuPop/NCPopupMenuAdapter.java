/*
 * Binds a list of PopupMenuItem rows into a RecyclerView and forwards taps to an optional
 * callback. setData copies the items into the adapter's own list and refreshes every row. bind
 * then sets each row's name and picks the green or title colour by selection. It shows an arrow
 * only for unselected items that ask for one, and a divider after a group end unless the row is
 * last. The callback is looked up at tap time, so it can be set or replaced after rows are bound.
 */
package com.elvovel.app.nowcoderuilibrary.popup.menuPop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.nowcoderuilibrary.R;
import com.elvovel.app.nowcoderuilibrary.databinding.ItemNcPopupMenuBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.PopupMenuItem;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Adapter for the popup menu list.
 */

public final class NCPopupMenuAdapter extends RecyclerView.Adapter<NCPopupMenuAdapter.ViewHolder> {

    @NotNull
    private final List<PopupMenuItem> items = new ArrayList();
    @Nullable
    private Function2<? super Integer, ? super PopupMenuItem, Unit> onItemClick;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Nullable
    public final Function2<Integer, PopupMenuItem, Unit> getOnItemClick() {
        // Unchecked cast that narrows the stored wildcard type for callers.
        return (Function2<Integer, PopupMenuItem, Unit>) this.onItemClick;
    }

    public final void setData(@NotNull List<PopupMenuItem> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.items.clear();
        this.items.addAll(data);
        // Rebinds every row, which also refreshes each captured position and the last-row divider
        // check.
        this.notifyDataSetChanged();
    }

    public final void setOnItemClick(@Nullable Function2<? super Integer, ? super PopupMenuItem, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.items.get(position), position);
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemNcPopupMenuBinding binding = ItemNcPopupMenuBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ViewHolder(binding);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final ItemNcPopupMenuBinding binding;

        public ViewHolder(@NotNull ItemNcPopupMenuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(@NotNull PopupMenuItem item, int position) {
            Intrinsics.checkNotNullParameter(item, "item");
            binding.menuName.setText(item.getName());
            if (item.isSelected()) {
                binding.menuName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.common_main_green));
            } else {
                binding.menuName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.common_title_text));
            }
            // A selected item never shows the arrow, even when showArrow is true.
            binding.menuArrow.setVisibility(item.getShowArrow() && !item.isSelected() ? View.VISIBLE : View.GONE);
            // Example with three items: a group end at position 2 is the last row and gets no
            // divider, while one at position 1 does.
            binding.divider.setVisibility(item.isGroupEnd() && position < items.size() - 1 ? View.VISIBLE : View.GONE);

            binding.getRoot().setOnClickListener(v -> {
                ViewClickInjector.viewOnClick(null, v);
                Function2<Integer, PopupMenuItem, Unit> callback = getOnItemClick();
                if (callback != null) {
                    callback.invoke(position, item);
                }
            });
        }
    }
}
