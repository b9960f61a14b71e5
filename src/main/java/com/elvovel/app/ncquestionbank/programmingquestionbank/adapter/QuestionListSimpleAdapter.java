/*
 * Shows a list of plain strings as question titles, one row each, with a divider under every row
 * except the last. setDataList replaces the contents and refreshes every row.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.databinding.ItemProgrammingQuestionSimpleStyleBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class QuestionListSimpleAdapter extends RecyclerView.Adapter<com.elvovel.app.ncquestionbank.programmingquestionbank.adapter.QuestionListSimpleAdapter.ViewHolder> {

    /**
     * Owned by the adapter and filled only by setDataList, which clears it and then copies the
     * given elements in.
     */
    @NotNull
    private final ArrayList<String> dataList = new ArrayList<>();

    public final class ViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final ItemProgrammingQuestionSimpleStyleBinding binding;

        public ViewHolder(@NotNull View view) {
            super(view);
            ItemProgrammingQuestionSimpleStyleBinding bindingBind;
            Intrinsics.checkNotNullParameter(view, "view");
            bindingBind = ItemProgrammingQuestionSimpleStyleBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bindingBind, "bind(...)");
            this.binding = bindingBind;
        }

        @NotNull
        public final ItemProgrammingQuestionSimpleStyleBinding getBinding() {
            return this.binding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.dataList.size();
    }

    /**
     * Uses a full refresh rather than a ranged notify. When items are appended, the old last row
     * is rebound too, and its divider reappears.
     */
    public final void setDataList(@NotNull List<String> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemProgrammingQuestionSimpleStyleBinding binding = holder.getBinding();
        binding.tvTitle.setText(this.dataList.get(i));
        // For example, with 4 titles the row at position 3 hides its divider and rows 0 to 2 show
        // theirs.
        if (i == getItemCount() - 1) {
            // Both branches are set because holders are
            // recycled.
            binding.vHDivider.setVisibility(View.GONE);
        } else {
            binding.vHDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates against the parent for layout params but does not attach the view, because
        // RecyclerView attaches it itself.
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_programming_question_simple_style, parent, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
        return new ViewHolder(viewInflate);
    }
}
