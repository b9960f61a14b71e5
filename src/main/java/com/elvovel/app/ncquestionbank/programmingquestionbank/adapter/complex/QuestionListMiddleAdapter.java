/*
 * Shows a list of question groups. Each row binds a title, an optional "more" text and a nested
 * vertical list of questions rendered by a fresh QuestionListInnerAdapter. The item-click and
 * VIP-click callbacks are copied into each inner adapter when a row is bound, so they should be
 * set before rows bind. The more callback is read when the click happens instead. setDataList
 * replaces the groups that onBindViewHolder reads by position.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.adapter.complex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.databinding.ItemQuestionListMiddleBinding;
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.QuestionInternalData;
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.TaQuestion;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import unnamed.ViewUtils;

public final class QuestionListMiddleAdapter extends RecyclerView.Adapter<QuestionListMiddleAdapter.ViewHolder> {
    /**
     * Copied into the inner adapter at bind time, so replacing it later only reaches rows bound
     * afterwards.
     */
    @Nullable
    private Function1<? super TaQuestion, Unit> itemClickListener;
    /**
     * Read when "more" is tapped rather than at bind time, so a new value also applies to rows
     * already on screen.
     */
    @Nullable
    private Function1<? super String, Unit> moreClickListener;
    /**
     * Not invoked here; only forwarded to each inner adapter together with the item-click
     * callback.
     */
    @Nullable
    private Function1<? super String, Unit> itemVipClickListener;
    /**
     * Owned copy of the groups, filled only by setDataList and indexed by adapter position in
     * every bind.
     */
    @NotNull
    private final ArrayList<QuestionInternalData> dataList = new ArrayList<>();

    public final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ItemQuestionListMiddleBinding binding;

        /**
         * Binds the row layout once per inflated view, so later binds reuse the resolved child
         * views instead of looking them up again.
         */
        public ViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            ItemQuestionListMiddleBinding binding = ItemQuestionListMiddleBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
            this.binding = binding;
        }

        @NotNull
        public final ItemQuestionListMiddleBinding getBinding() {
            return this.binding;
        }
    }

    @Nullable
    public final Function1<TaQuestion, Unit> getItemClickListener() {
        return (Function1<TaQuestion, Unit>) this.itemClickListener;
    }

    @Nullable
    public final Function1<String, Unit> getItemVipClickListener() {
        return (Function1<String, Unit>) this.itemVipClickListener;
    }

    @Nullable
    public final Function1<String, Unit> getMoreClickListener() {
        return (Function1<String, Unit>) this.moreClickListener;
    }

    public final void setItemClickListener(@Nullable Function1<? super TaQuestion, Unit> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public final void setItemVipClickListener(@Nullable Function1<? super String, Unit> itemVipClickListener) {
        this.itemVipClickListener = itemVipClickListener;
    }

    public final void setMoreClickListener(@Nullable Function1<? super String, Unit> moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    @Override
    @NotNull
    public QuestionListMiddleAdapter.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates without attaching to parent, because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_list_middle, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new QuestionListMiddleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull QuestionListMiddleAdapter.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemQuestionListMiddleBinding binding = holder.getBinding();
        binding.tvTitle.setText(this.dataList.get(position).getName());
        CharSequence jumpUrl = this.dataList.get(position).getJumpUrl();
        // The "more" entry is only shown when there is somewhere to jump to
        if (jumpUrl != null && jumpUrl.length() > 0) {
            TextView tvMore = binding.tvMore;
            Intrinsics.checkNotNullExpressionValue(tvMore, "tvMore");
            ViewUtils.visible(tvMore);
        } else {
            TextView tvMore = binding.tvMore;
            Intrinsics.checkNotNullExpressionValue(tvMore, "tvMore");
            ViewUtils.gone(tvMore);
        }

        List<TaQuestion> taQuestionList = this.dataList.get(position).getTaQuestionList();
        // A null or empty question list hides the inner list; otherwise it is shown and given a
        // brand-new adapter each time the row binds.
        if (taQuestionList != null && !taQuestionList.isEmpty()) {
            RecyclerView rvInner = binding.rvInner;
            Intrinsics.checkNotNullExpressionValue(rvInner, "rvInner");
            ViewUtils.visible(rvInner);
            QuestionListInnerAdapter adapter = new QuestionListInnerAdapter();
            // Listeners go onto the inner adapter before its data and before it is attached, so
            // every inner row bound later already sees them.
            adapter.setItemClickListener(this.itemClickListener);
            adapter.setItemVipClickListener(this.itemVipClickListener);
            adapter.setDataList(taQuestionList);
            binding.rvInner.setAdapter(adapter);
            Context context = holder.getBinding().getRoot().getContext();
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            binding.rvInner.setLayoutManager(layoutManager);
            // Turns off nested scrolling so the inner list does not scroll on its own inside the
            // outer list.
            binding.rvInner.setNestedScrollingEnabled(false);
        } else {
            RecyclerView rvInner = binding.rvInner;
            Intrinsics.checkNotNullExpressionValue(rvInner, "rvInner");
            ViewUtils.gone(rvInner);
        }

        // The handler keeps this bind's position and looks up that group's id only when tapped;
        // for an id of 42 the callback receives "42".
        binding.tvMore.setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            Function1<? super String, Unit> listener = this.moreClickListener;
            if (listener != null) {
                listener.invoke(String.valueOf(this.dataList.get(position).getId()));
            }
        });
    }

    public final void setDataList(@NotNull List<QuestionInternalData> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        // Copies the caller's elements instead of keeping their list, then refreshes all rows; an
        // empty list leaves zero rows.
        this.dataList.clear();
        this.dataList.addAll(dataList);
        this.notifyDataSetChanged();
    }
}
