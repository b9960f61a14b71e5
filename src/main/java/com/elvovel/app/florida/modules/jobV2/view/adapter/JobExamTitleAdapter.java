/*
 * Shows exam names as selectable titles in a RecyclerView and keeps the selection flag on the
 * JobExamInfo items themselves. onBindViewHolder makes a row bold with the title color when its
 * item is selected. Clicking a row selects only that item, rebinds every row and then passes the
 * clicked position to the optional itemClickListener. A null list shows no rows.
 */
package com.elvovel.app.florida.modules.jobV2.view.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.databinding.ItemSpecialPerformanceTitleLayouBinding;
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobExamInfo;
import com.elvovel.app.picture.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class JobExamTitleAdapter extends RecyclerView.Adapter<JobExamTitleAdapter.VH> {

    /**
     * Set only through the constructor and never replaced here. A null list counts as empty.
     */
    @Nullable
    private List<JobExamInfo> data;

    /**
     * Optional callback that receives the clicked position after the selection flags have been
     * updated.
     */
    @Nullable
    private Function1<? super Integer, Unit> itemClickListener;

    public JobExamTitleAdapter() {
        this(null);
    }

    public JobExamTitleAdapter(@Nullable List<JobExamInfo> data) {
        this.data = data;
    }

    @Nullable
    public final Function1<Integer, Unit> getItemClickListener() {
        // Narrows the stored wildcard type with an unchecked cast and returns the same object.
        return (Function1<Integer, Unit>) itemClickListener;
    }

    public final void setItemClickListener(@Nullable Function1<? super Integer, Unit> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onBindViewHolder(@NotNull VH holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        JobExamInfo item =data != null ? data.get(position) : null;
        CharSequence content = item != null ? item.getName() : null;
        // A missing item or name falls back to an empty string. An empty name leaves the row's
        // text view untouched.
        if (content == null) {
            content = "";
        }

        if (content.length() > 0) {
            TextView textView = holder.getBinding().nvtvSpecialPerformanceTitle;
            textView.setText(content);
            // A selected item gets fake bold and the title color, and any other item gets the
            // general text color without bold.
            textView.getPaint().setFakeBoldText(item != null && item.getTitleSelected());
            textView.setTextColor(item != null && item.getTitleSelected() ? ContextCompat.getColor(holder.itemView.getContext(), R.color.common_title_text) : ContextCompat.getColor(holder.itemView.getContext(), R.color.common_General_text));
        }

        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(null, v);
                int size = data != null ? data.size() : 0;
                // Selects the clicked item and clears every other one. With three items and a
                // click on row 1, the flags become false, true, false. Null entries are skipped.
                for (int i = 0; i < size; i++) {
                    Boolean isSelected = (i == position); // 只有当前 position 是被选中的
                    if (data != null) {
                        JobExamInfo item = data.get(i);
                        if (item != null) item.setTitleSelected(isSelected);
                    }
                }
                // The whole list is refreshed because the previously selected row, wherever it is,
                // must also lose its bold style.
                notifyDataSetChanged();

                Function1<? super Integer, Unit> listener = itemClickListener;
                if (listener != null) listener.invoke(position);
            }
        });

    }

    @NotNull
    @Override
    public VH onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // inflate
        ItemSpecialPerformanceTitleLayouBinding binding = ItemSpecialPerformanceTitleLayouBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The row is inflated without attaching it to the parent, because RecyclerView adds item
        // views itself. This check throws if inflation returned null.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new VH(binding);
    }

    /**
     * Holds one title row's binding so that binding can reach its text view and root without
     * lookups.
     */
    public final class VH extends RecyclerView.ViewHolder {
        @NotNull
        private ItemSpecialPerformanceTitleLayouBinding binding;

        public VH(@NotNull ItemSpecialPerformanceTitleLayouBinding binding) {

            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @NotNull
        public final ItemSpecialPerformanceTitleLayouBinding getBinding() {
            return binding;
        }

        public final void setBinding(@NotNull ItemSpecialPerformanceTitleLayouBinding binding) {
            Intrinsics.checkNotNullParameter(binding, "<set-?>");
            this.binding = binding;
        }
    }
}
