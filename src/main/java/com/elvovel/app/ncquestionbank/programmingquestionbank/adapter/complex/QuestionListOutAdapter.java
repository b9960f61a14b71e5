/*
 * Shows numbered top-level sections, each holding a nested vertical list driven by a fresh
 * QuestionListMiddleAdapter, which in turn nests question lists, giving three levels. The three
 * callbacks stored here are never called in this class; each bind hands them down, with
 * itemMoreListener becoming the middle adapter's more callback. setDataList replaces the sections
 * and refreshes, and each bind reads a section's name and its internal group list.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.adapter.complex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.databinding.ItemQuestionListOutBinding;
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.QuestionInternalData;
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.QuestionOutData;
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.TaQuestion;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

@SourceDebugExtension("SMAP\nQuestionListOutAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 QuestionListOutAdapter.kt\ncom/nowcoder/app/ncquestionbank/programmingquestionbank/adapter/complex/QuestionListOutAdapter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,65:1\n1#2:66\n*E\n")
public final class QuestionListOutAdapter extends RecyclerView.Adapter<QuestionListOutAdapter.ViewHolder> {
    /**
     * Exposed through getDataList as the live list, not a copy.
     */
    @NotNull
    private final ArrayList<QuestionOutData> dataList = new ArrayList<>();
    /**
     * Handed to every new middle adapter at bind time, so a change reaches only sections bound
     * afterwards.
     */
    @Nullable
    private Function1<? super TaQuestion, Unit> itemClickListener;
    @Nullable
    private Function1<? super String, Unit> itemMoreListener;
    @Nullable
    private Function1<? super String, Unit> itemVipClickListener;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ItemQuestionListOutBinding binding;

        public ViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            ItemQuestionListOutBinding binding = ItemQuestionListOutBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
            this.binding = binding;
        }

        @NotNull
        public final ItemQuestionListOutBinding getBinding() {
            return this.binding;
        }
    }

    public final void setItemClickListener(@Nullable Function1<? super TaQuestion, Unit> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Nullable
    public final Function1<TaQuestion, Unit> getItemClickListener() {
        return (Function1<TaQuestion, Unit>) this.itemClickListener;
    }

    public final void setItemMoreListener(@Nullable Function1<? super String, Unit> itemMoreListener) {
        this.itemMoreListener = itemMoreListener;
    }

    @Nullable
    public final Function1<String, Unit> getItemMoreListener() {
        return (Function1<String, Unit>) this.itemMoreListener;
    }

    public final void setItemVipClickListener(@Nullable Function1<? super String, Unit> itemVipClickListener) {
        this.itemVipClickListener = itemVipClickListener;
    }

    @Nullable
    public final Function1<String, Unit> getItemVipClickListener() {
        return (Function1<String, Unit>) this.itemVipClickListener;
    }

    /**
     * Callers that change the returned list must notify the adapter themselves, or the rows go out
     * of step with the data.
     */
    @NotNull
    public final ArrayList<QuestionOutData> getDataList() {
        return this.dataList;
    }

    public final void setDataList(@NotNull List<QuestionOutData> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        // Copies the elements into the owned list and refreshes all sections; an empty list leaves
        // none.
        this.dataList.clear();
        this.dataList.addAll(dataList);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    @Override
    @NotNull
    public QuestionListOutAdapter.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_list_out, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new QuestionListOutAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull QuestionListOutAdapter.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemQuestionListOutBinding binding = holder.getBinding();
        // Numbering is shown with at least two digits: 01, 02, ...
        if (position + 1 < 10) {
            binding.tvTitleNumber.setText("0" + (position + 1));
        } else {
            binding.tvTitleNumber.setText(String.valueOf(position + 1));
        }

        binding.tvTitle.setText(this.dataList.get(position).getName());
        // Fake bold draws the title heavier through the paint, whatever weight the font has.
        binding.tvTitle.getPaint().setFakeBoldText(true);
        RecyclerView innerList = binding.rvInner;
        QuestionListMiddleAdapter adapter = new QuestionListMiddleAdapter();
        List<QuestionInternalData> middleList = this.dataList.get(position).getInternal();
        // A null group list leaves the middle adapter empty with zero rows, but it is still
        // attached below.
        if (middleList != null) {
            adapter.setDataList(middleList);
        }

        // Listeners are set before setAdapter, so by the time the middle adapter binds its rows
        // and copies them inward, all three are present.
        adapter.setMoreClickListener(this.itemMoreListener);
        adapter.setItemClickListener(this.itemClickListener);
        adapter.setItemVipClickListener(this.itemVipClickListener);
        innerList.setAdapter(adapter);
        Context context = holder.getBinding().getRoot().getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.rvInner.setLayoutManager(layoutManager);
        // Disables nested scrolling so the section's list does not scroll on its own inside the
        // outer list.
        binding.rvInner.setNestedScrollingEnabled(false);
    }
}
