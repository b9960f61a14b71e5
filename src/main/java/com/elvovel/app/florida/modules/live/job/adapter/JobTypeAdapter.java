/*
 * Drives a vertical list of job tabs from `setData`, always followed by one extra blank tab that
 * cannot be clicked. Each item's background depends on its own selected flag and on its
 * neighbours' flags, which produces rounded corners next to the selected tab. A tap on a named tab
 * first passes that tab to `positionChangeCallback`. It then clears the flag at
 * `lastSelectPosition`, sets the flag on the tapped tab and refreshes both tabs and their
 * neighbours so the corner backgrounds redraw. Selection lives in the `JobTab` objects themselves,
 * with `lastSelectPosition` only remembering which one to clear next.
 */
package com.elvovel.app.florida.modules.live.job.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.ItemLiveroomJobTypeBinding;
import com.elvovel.app.florida.modules.live.job.entity.JobTab;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class JobTypeAdapter extends RecyclerView.Adapter<JobTypeAdapter.JobTypeViewHolder>{
    @NotNull
    private final Context context;
    @NotNull
    private final ArrayList<JobTab> mData = new ArrayList<>(10);
    /**
     * Starts at 0 and is not reset by `setData`. It only marks which tab's flag to clear and which
     * neighbours to refresh on the next tap.
     */
    private int lastSelectPosition;
    @Nullable
    private Function1<? super JobTab, Unit> positionChangeCallback;

    public JobTypeAdapter(@NotNull Context context) {
        this.context = context;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.mData.size();
    }

    @Nullable
    public final Function1<JobTab, Unit> getPositionChangeCallback() {
        // Unchecked cast from the wildcard type stored in the field.
        return (Function1<JobTab, Unit>) this.positionChangeCallback;
    }

    public final void setData(@NotNull List<JobTab> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.mData.clear();
        this.mData.addAll(data);
        // Appends a filler tab with an empty name, so the last real tab always has an item after
        // it. For example, three tabs give an item count of 4. The filler is made non-clickable
        // during binding.
        this.mData.add(new JobTab("", null));
        // The whole list is replaced, so every item is rebound.
        notifyDataSetChanged();
    }

    public final void setPositionChangeCallback(@Nullable Function1<? super JobTab, Unit> function1) {
        this.positionChangeCallback = function1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull final JobTypeViewHolder holder, int position) {
        Drawable drawableById;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // This index is captured by the click listener below, so the listener acts on the index
        // the holder had when it was bound.
        final int holderBindingAdapterPosition = holder.getBindingAdapterPosition();

        holder.getBinding().tvJobType.setText(this.mData.get(holderBindingAdapterPosition).getName());
        holder.getBinding().getRoot().setSelected(this.mData.get(holderBindingAdapterPosition).getSelected());
        View view = holder.getBinding().getRoot();
        // The background is chosen as follows: the selected drawable for the selected tab; for the
        // first item, top corners (or top and bottom corners if the next item is selected); bottom
        // corners when the next item is selected; top corners when the previous item is selected;
        // otherwise the plain drawable. With five items and index 2 selected: 0 gets top, 1 gets
        // bottom, 3 gets top, 4 gets plain.
        if (this.mData.get(holderBindingAdapterPosition).getSelected()) {
            drawableById = ValuesUtils.Companion.getDrawableById(R.drawable.bg_liveroom_jobtype_selected);
        } else if (holderBindingAdapterPosition == 0) {
            if (holderBindingAdapterPosition + 1 < getItemCount() && this.mData.get(holderBindingAdapterPosition + 1).getSelected()) {
                drawableById = ValuesUtils.Companion.getDrawableById(R.drawable.bg_liveroom_jobtype_unselect_corner_topbottom);
            } else {
                drawableById = ValuesUtils.Companion.getDrawableById(R.drawable.bg_liveroom_jobtype_unselect_corner_top);
            }
        } else if (holderBindingAdapterPosition + 1 < getItemCount() && this.mData.get(holderBindingAdapterPosition + 1).getSelected()) {
            drawableById = ValuesUtils.Companion.getDrawableById(R.drawable.bg_liveroom_jobtype_unselect_corner_bottom);
        } else if (holderBindingAdapterPosition - 1 < 0 || !this.mData.get(holderBindingAdapterPosition - 1).getSelected()) {
            drawableById = ValuesUtils.Companion.getDrawableById(R.drawable.bg_liveroom_jobtype_unselect);
        } else {
            drawableById = ValuesUtils.Companion.getDrawableById(R.drawable.bg_liveroom_jobtype_unselect_corner_top);
        }
        view.setBackground(drawableById);
        String name = this.mData.get(holderBindingAdapterPosition).getName();
        // A null or blank name, including the appended filler, leaves the item unclickable and
        // returns before any listener is set.
        if (name == null || StringsKt.isBlank(name)) {
            holder.getBinding().getRoot().setClickable(false);
            holder.getBinding().getRoot().setLongClickable(false);
            return;
        }
        holder.getBinding().getRoot().setClickable(true);
        holder.getBinding().getRoot().setOnClickListener(view1 -> {
            ViewClickInjector.viewOnClick(null, view1);
            // The callback runs before the selection changes, so while it runs the previously
            // selected tab still has its flag set.
            Function1<? super JobTab, Unit> function1 = this.positionChangeCallback;
            if (function1 != null) {
                JobTab jobTab = this.mData.get(holderBindingAdapterPosition);
                Intrinsics.checkNotNullExpressionValue(jobTab, "get(...)");
                function1.invoke(jobTab);
            }

            int itemCount = getItemCount();
            int i = this.lastSelectPosition;
            // The range check keeps a stale `lastSelectPosition` from indexing past a shorter list
            // set later.
            if (0 <= i && i < itemCount) {
                this.mData.get(this.lastSelectPosition).setSelected(false);
                // The neighbours are refreshed because their corner backgrounds depend on this
                // tab's selected flag.
                if (this.lastSelectPosition - 1 >= 0) {
                    notifyItemChanged(this.lastSelectPosition - 1);
                }
                notifyItemChanged(this.lastSelectPosition);
                if (this.lastSelectPosition + 1 < getItemCount()) {
                    notifyItemChanged(this.lastSelectPosition + 1);
                }
            }
            // Tapping the already selected tab clears its flag and sets it again, so the end state
            // does not change.
            this.mData.get(holderBindingAdapterPosition).setSelected(true);
            this.lastSelectPosition = holderBindingAdapterPosition;

            if (holderBindingAdapterPosition - 1 >= 0) {
                notifyItemChanged(holderBindingAdapterPosition - 1);
            }
            notifyItemChanged(holderBindingAdapterPosition);
            if (holderBindingAdapterPosition + 1 < getItemCount()) {
                notifyItemChanged(holderBindingAdapterPosition + 1);
            }
        });

    }

    @Override
    // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public JobTypeViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemLiveroomJobTypeBinding inflate = ItemLiveroomJobTypeBinding.inflate(LayoutInflater.from(this.context), parent, false);
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return new JobTypeViewHolder(root);
    }

    /**
     * Binds the item layout once per holder and exposes it for `onBindViewHolder`.
     */
    public static final class JobTypeViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ItemLiveroomJobTypeBinding binding;

        public JobTypeViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            ItemLiveroomJobTypeBinding bind = ItemLiveroomJobTypeBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            this.binding = bind;
        }

        @NotNull
        public final ItemLiveroomJobTypeBinding getBinding() {
            return this.binding;
        }
    }
}
