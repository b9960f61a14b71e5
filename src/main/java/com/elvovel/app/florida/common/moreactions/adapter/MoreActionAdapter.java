/*
 * Shows a list of ParentAction entries as rows with a title and an icon, and hands the tapped
 * entry to an optional callback. RecyclerView calls getItemCount, then onCreateViewHolder to
 * inflate a row binding, then onBindViewHolder to fill it. The icon is looked up by drawable name
 * at bind time, with a fixed fallback image. The click callback is a mutable field that is read
 * when a row is tapped, so it can be set or replaced after rows are bound.
 */
package com.elvovel.app.florida.common.moreactions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.moreactions.model.ParentAction;
import com.elvovel.app.florida.commonlib.utils.AppUtils;
import com.elvovel.app.florida.databinding.ItemMoreActionHorizontalLayoutBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class MoreActionAdapter extends RecyclerView.Adapter<MoreActionAdapter.VH> {

    @NotNull
    private final Context context;

    @NotNull
    private final List<ParentAction> data;

    @Nullable
    private Function1<? super ParentAction, Unit> itemClick;

    public static final class VH extends RecyclerView.ViewHolder {

        @NotNull
        private final ItemMoreActionHorizontalLayoutBinding binding;

        public VH(@NotNull ItemMoreActionHorizontalLayoutBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @NotNull
        public final ItemMoreActionHorizontalLayoutBinding getBinding() {
            return this.binding;
        }

    }

    public MoreActionAdapter(@NotNull Context context, @NotNull List<ParentAction> data) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        this.context = context;
        this.data = data;
    }

    public final void setItemClick(@Nullable Function1<? super ParentAction, Unit> itemClick) {
        this.itemClick = itemClick;
    }

    @Nullable
    public final Function1<ParentAction, Unit> getItemClick() {
        return (Function1<ParentAction, Unit>) this.itemClick;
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
        // Inflates with the parent's context and attachToRoot false, because RecyclerView attaches
        // the row itself.
        ItemMoreActionHorizontalLayoutBinding binding = ItemMoreActionHorizontalLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        viewHolder = new VH(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NotNull MoreActionAdapter.VH holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ParentAction item = this.data.get(position);
        ItemMoreActionHorizontalLayoutBinding binding = holder.getBinding();
        binding.tvActionName.setText(item.getTitle());
        // Fallback icon, used when the item has no icon name or the name matches no drawable.
        int imgId = R.drawable.hybrid_ic_bottom_action_more;
        CharSequence icon = item.getIcon();
        if (icon != null && icon.length() > 0) {
            // Resolves the icon name to a drawable resource id in the app's package; getIdentifier
            // returns 0 when no drawable has that name, so a misspelled name keeps the fallback.
            int foundId = this.context.getResources().getIdentifier(item.getIcon(), "drawable", AppUtils.Companion.getPackageName(this.context));
            if (foundId != 0) {
                imgId = foundId;
            }
        }
        binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(this.context, imgId));
        // A new listener is set on each bind so that it captures this position's item; it replaces
        // the listener left over from the row's previous item.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Reports the click to the autotrack hook before the app's own handling runs.
                ViewClickInjector.viewOnClick(null, view);
                // The field is read at click time, so a callback set after binding still applies.
                Function1 itemClick = MoreActionAdapter.this.itemClick;
                if (itemClick != null) {
                    itemClick.invoke(item);
                }
            }
        });
    }

}
