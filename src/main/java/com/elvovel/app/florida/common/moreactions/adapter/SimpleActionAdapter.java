/*
 * Lists SubAction entries as single lines of text and passes the tapped entry to an optional
 * callback. It reads the list it was given directly, inflates one row binding per view holder, and
 * sets the title and click listener at bind time.
 */
package com.elvovel.app.florida.common.moreactions.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.common.moreactions.model.SubAction;
import com.elvovel.app.florida.databinding.ItemSimpleActionListLayoutBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class SimpleActionAdapter extends RecyclerView.Adapter<SimpleActionAdapter.VH> {

    @NotNull
    private final List<SubAction> data;

    @Nullable
    private Function1<? super SubAction, Unit> itemClick;

    public SimpleActionAdapter(@NotNull List<SubAction> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Nullable
    public final Function1<SubAction, Unit> getItemClick() {
        return (Function1<SubAction, Unit>) this.itemClick;
    }

    public final void setItemClick(@Nullable Function1<? super SubAction, Unit> itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    @NotNull
    public VH onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        VH viewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Uses the parent's context so that the row takes the hosting list's theme; attachToRoot
        // false leaves adding the row to RecyclerView.
        ItemSimpleActionListLayoutBinding binding = ItemSimpleActionListLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        viewHolder = new VH(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NotNull VH holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Final so that the listener below can capture the item for this position.
        final SubAction item = this.data.get(position);
        ItemSimpleActionListLayoutBinding binding = holder.getBinding();
        binding.tvAction.setText(item.getTitle());
        // Replaced on every bind, so a recycled row never reports its previous item.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ViewClickInjector.viewOnClick(null, v);
                // Fetched when the row is tapped, not when it is bound, so setItemClick works even
                // after rows exist.
                Function1 itemClick = SimpleActionAdapter.this.itemClick;
                if (itemClick != null) {
                    itemClick.invoke(item);
                }
            }
        });
    }

    /**
     * Holds the row binding so that onBindViewHolder can reach tvAction without a view lookup.
     */
    public static final class VH extends RecyclerView.ViewHolder {

        @NotNull
        private final ItemSimpleActionListLayoutBinding binding;

        public VH(@NotNull ItemSimpleActionListLayoutBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @NotNull
        public final ItemSimpleActionListLayoutBinding getBinding() {
            return this.binding;
        }

    }
}
