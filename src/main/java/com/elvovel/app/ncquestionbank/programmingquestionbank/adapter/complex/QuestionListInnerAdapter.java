/*
 * Binds a list of TaQuestion items to rows showing the numbered title, pass rate, solution count,
 * a VIP badge, a status dot and a row of tags. A title is muted when its question id is in the
 * shared QuestionRecords set. A row tap calls the item listener and then rebinds that row, so the
 * mute can take effect. A tap on the VIP badge opens the question's VIP route through
 * UrlDispatcherService when zeroUnlock is true. Otherwise it sends the video id, or "0" when there
 * is none, to the VIP listener.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.adapter.complex;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nc_core.common.view.NCRouterNetTagFlexView;
import com.elvovel.app.nc_core.entity.tag.NCTagWrapper;
import com.elvovel.app.ncquestionbank.databinding.ItemProgrammingQuestionSimpleStyleBinding;
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.TaQuestion;
import com.elvovel.app.nowcoderuilibrary.R;
import com.elvovel.app.router.app.service.UrlDispatcherService;
import com.elvovel.app.tag.NCNetTagFlexView;
import com.elvovel.app.tag.entity.BaseNetTag;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.QuestionRecords;
import unnamed.ServiceRouter;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import unnamed.ViewUtils;

@SourceDebugExtension("SMAP\nQuestionListInnerAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 QuestionListInnerAdapter.kt\ncom/nowcoder/app/ncquestionbank/programmingquestionbank/adapter/complex/QuestionListInnerAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,131:1\n1368#2:132\n1454#2,5:133\n*S KotlinDebug\n*F\n+ 1 QuestionListInnerAdapter.kt\ncom/nowcoder/app/ncquestionbank/programmingquestionbank/adapter/complex/QuestionListInnerAdapter\n*L\n108#1:132\n108#1:133,5\n*E\n")
public final class QuestionListInnerAdapter extends RecyclerView.Adapter<QuestionListInnerAdapter.ViewHolder> {

    @NotNull
    private final ArrayList<TaQuestion> dataList = new ArrayList<>();

    /**
     * Optional. With no listener set, a row tap still rebinds the row.
     */
    @Nullable
    private Function1<? super TaQuestion, Unit> itemClickListener;

    /**
     * Optional. Only consulted when the question is not zeroUnlock, and with no listener set the
     * badge tap does nothing.
     */
    @Nullable
    private Function1<? super String, Unit> itemVipClickListener;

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
            // The 176dp title width cap does not depend on the item, so it is applied once per
            // holder rather than on every bind.
            this.binding.tvTitle.setMaxWidth(DensityUtils.Companion.dp2px(176.0f, this.binding.getRoot().getContext()));
        }

        @NotNull
        public final ItemProgrammingQuestionSimpleStyleBinding getBinding() {
            return this.binding;
        }
    }

    private static final void onItemClick$lambda$2(QuestionListInnerAdapter questionListInnerAdapter, TaQuestion taQuestion, int i, View view) {
        ViewClickInjector.viewOnClick(null, view);
        // The listener runs before notifyItemChanged, so any change it makes to QuestionRecords
        // shows in the rebound row's title colour.
        Function1<? super TaQuestion, Unit> function1 = questionListInnerAdapter.itemClickListener;
        if (function1 != null) {
            function1.invoke(taQuestion);
        }
        // Uses the position captured at bind time, which matches the row as long as the list is
        // only replaced through setDataList.
        questionListInnerAdapter.notifyItemChanged(i);
    }

    private static final void onVipClick$lambda$3(TaQuestion taQuestion, ItemProgrammingQuestionSimpleStyleBinding binding, QuestionListInnerAdapter questionListInnerAdapter, View view) {
        String videoId;
        ViewClickInjector.viewOnClick(null, view);
        // A zeroUnlock question opens its VIP route and returns without calling the VIP listener.
        // If no UrlDispatcherService is registered, the tap does nothing.
        if (taQuestion.zeroUnlock()) {
            Context context = binding.getRoot().getContext();
            UrlDispatcherService urlDispatcherService = ServiceRouter.INSTANCE.getServiceProvider(UrlDispatcherService.class);
            if (urlDispatcherService != null) {
                Intrinsics.checkNotNull(context);
                urlDispatcherService.openUrl(context, taQuestion.getVipRouter());
                return;
            }
            return;
        }
        Function1<? super String, Unit> function1 = questionListInnerAdapter.itemVipClickListener;
        if (function1 != null) {
            // A missing video id is sent as the string "0", so the listener always receives a
            // non-null value.
            if (taQuestion.getVideoId() == null) {
                videoId = "0";
            } else {
                videoId = taQuestion.getVideoId();
            }
            function1.invoke(videoId);
        }
    }

    @Nullable
    public final Function1<TaQuestion, Unit> getItemClickListener() {
        return (Function1<TaQuestion, Unit>) this.itemClickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.dataList.size();
    }

    @Nullable
    public final Function1<String, Unit> getItemVipClickListener() {
        return (Function1<String, Unit>) this.itemVipClickListener;
    }

    public final void setDataList(@NotNull List<TaQuestion> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public final void setItemClickListener(@Nullable Function1<? super TaQuestion, Unit> function1) {
        this.itemClickListener = function1;
    }

    public final void setItemVipClickListener(@Nullable Function1<? super String, Unit> function1) {
        this.itemVipClickListener = function1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull ViewHolder holder, final int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final ItemProgrammingQuestionSimpleStyleBinding binding = holder.getBinding();
        // Every row except the last gets 18dp of bottom padding. Both branches set the padding
        // because recycled holders keep the previous value.
        if (i != getItemCount() - 1) {
            binding.getRoot().setPadding(0, 0, 0, DensityUtils.Companion.dp2px(18.0f, binding.getRoot().getContext()));
        } else {
            binding.getRoot().setPadding(0, 0, 0, 0);
        }
        final TaQuestion taQuestion = this.dataList.get(i);
        Intrinsics.checkNotNullExpressionValue(taQuestion, "get(...)");
        // Questions already viewed are shown with a muted title
        if (CollectionsKt.contains(QuestionRecords.INSTANCE.getHashSet(), taQuestion.getQuestionId())) {
            // A viewed question uses the assist text colour. Otherwise the title uses the normal
            // title colour.
            binding.tvTitle.setTextColor(ValuesUtils.Companion.getColor(R.color.common_assist_text));
        } else {
            binding.tvTitle.setTextColor(ValuesUtils.Companion.getColor(R.color.common_title_text));
        }
        // Both stat texts are forced to size 12, in scaled pixels as setTextSize(float) uses, on
        // every bind.
        binding.tvPassRate.setTextSize(12.0f);
        binding.tvSolution.setTextSize(12.0f);
        if (i == getItemCount() - 1) {
            View vHDivider = binding.vHDivider;
            Intrinsics.checkNotNullExpressionValue(vHDivider, "vHDivider");
            ViewUtils.gone(vHDivider);
        } else {
            View vHDivider2 = binding.vHDivider;
            Intrinsics.checkNotNullExpressionValue(vHDivider2, "vHDivider");
            ViewUtils.visible(vHDivider2);
        }
        if (taQuestion.getAcceptRate() != null) {
            // For example, an acceptRate of 45 shows "通过率：45%". A null rate blanks the text but
            // leaves the view in place.
            binding.tvPassRate.setText("通过率：" + taQuestion.getAcceptRate() + "%");
        } else {
            binding.tvPassRate.setText("");
        }
        if (taQuestion.getQuestionAnswerCount() != null) {
            // For example, a questionAnswerCount of 7 shows "题解数：7". A null count blanks the text.
            binding.tvSolution.setText("题解数：" + taQuestion.getQuestionAnswerCount());
        } else {
            binding.tvSolution.setText("");
        }
        // Only Boolean.TRUE shows the VIP badge, so both null and false hide it.
        if (Intrinsics.areEqual(taQuestion.getHasMemberVideo(), Boolean.TRUE)) {
            TextView tvVip = binding.tvVip;
            Intrinsics.checkNotNullExpressionValue(tvVip, "tvVip");
            ViewUtils.visible(tvVip);
        } else {
            TextView tvVip2 = binding.tvVip;
            Intrinsics.checkNotNullExpressionValue(tvVip2, "tvVip");
            ViewUtils.gone(tvVip2);
        }
        // For example, question number 12 with title "Two Sum" shows "12-Two Sum".
        binding.tvTitle.setText(taQuestion.getQuestionNo() + "-" + taQuestion.getQuestionTitle());
        binding.tvTitle.getPaint().setFakeBoldText(true);
        // Both click listeners are replaced on every bind, so a recycled holder never acts on its
        // previous question.
        binding.getRoot().setOnClickListener(view -> onItemClick$lambda$2(this, taQuestion, i, view));
        binding.tvVip.setOnClickListener(view -> onVipClick$lambda$3(taQuestion, binding, this, view));
        // The status dot has three states: a null accept is grey, false is red and true is green.
        if (taQuestion.getAccept() == null) {
            binding.vTag.setBackgroundTintList(ColorStateList.valueOf(ValuesUtils.Companion.getColor(R.color.common_weakest_text)));
        } else if (Intrinsics.areEqual(taQuestion.getAccept(), Boolean.FALSE)) {
            binding.vTag.setBackgroundTintList(ColorStateList.valueOf(ValuesUtils.Companion.getColor(R.color.common_red)));
        } else {
            binding.vTag.setBackgroundTintList(ColorStateList.valueOf(ValuesUtils.Companion.getColor(R.color.common_main_green)));
        }
        List commonTags = taQuestion.getCommonTags();
        // Returning here is safe only because the tag row is the last thing bound. Every other
        // field has already been set for this item.
        if (commonTags == null || commonTags.isEmpty()) {
            NCRouterNetTagFlexView flexTag = binding.flexTag;
            Intrinsics.checkNotNullExpressionValue(flexTag, "flexTag");
            ViewUtils.gone(flexTag);
            return;
        }
        NCRouterNetTagFlexView flexTag2 = binding.flexTag;
        Iterable<NCTagWrapper<?>> iterable = taQuestion.getCommonTags();
        ArrayList arrayList = new ArrayList();
        // Only each wrapper's tag_2 is kept, and wrappers without one add nothing. If no wrapper
        // has a tag_2, the tag row is still shown, with an empty list.
        for (NCTagWrapper<?> nCTagWrapper : iterable) {
            List tagList = new ArrayList<>();
            if (nCTagWrapper.getTag_2() != null) {
                BaseNetTag tag_2 = nCTagWrapper.getTag_2();
                Intrinsics.checkNotNull(tag_2);
                tagList.add(tag_2);
            }
            CollectionsKt.addAll(arrayList, tagList);
        }
        DensityUtils.Companion companion = DensityUtils.Companion;
        // Passes the collected tags to the tag view along with 16dp and 4dp sizes converted for
        // the item's context.
        flexTag2.setData(new NCNetTagFlexView.NCNetTagFlexViewConfig(arrayList, companion.dp2px(16.0f, holder.itemView.getContext()), companion.dp2px(4.0f, holder.itemView.getContext()), 1, null, 10));
        NCRouterNetTagFlexView flexTag3 = binding.flexTag;
        Intrinsics.checkNotNullExpressionValue(flexTag3, "flexTag");
        ViewUtils.visible(flexTag3);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Uses the same row layout as QuestionListSimpleAdapter, and inflates it unattached so
        // that RecyclerView can add it.
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(com.elvovel.app.ncquestionbank.R.layout.item_programming_question_simple_style, parent, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
        return new ViewHolder(viewInflate);
    }
}
