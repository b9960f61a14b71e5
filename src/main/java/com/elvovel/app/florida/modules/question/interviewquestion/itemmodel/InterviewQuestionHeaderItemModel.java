/*
 * Binds a collapsible group header in the interview question bank list: a title, a progress line
 * built from total and progress counts, and an expand indicator. The data comes from a question
 * bank entity, held alongside the sub-question models that belong under the header. bindData reads
 * only the entity and hands its expanded flag to toggleExpend, which restyles the row. When the
 * entity is null, bindData changes nothing, so a recycled view keeps whatever an earlier binding
 * set.
 */
package com.elvovel.app.florida.modules.question.interviewquestion.itemmodel;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.ItemInterviewQuestionbankv2ListHeaderBinding;
import com.elvovel.app.florida.modules.question.interviewquestion.model.InterviewQesBankV2Entity;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

public final class InterviewQuestionHeaderItemModel extends CementModel<InterviewQuestionHeaderItemModel.ViewHolder> {

    /**
     * This field is replaceable through its setter, but the new value appears only when the row is
     * next bound.
     */
    @Nullable
    private InterviewQesBankV2Entity questionInfo;

    /**
     * These are the sub-question rows grouped under this header; bindData never reads them, and
     * callers reach them only through the getter and setter.
     */
    @Nullable
    private List<InterviewQuestionSubItemModel> subModels;

    public final class ViewHolder extends CementBindingViewHolder<ItemInterviewQuestionbankv2ListHeaderBinding> {
        public ViewHolder(@NonNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    public InterviewQuestionHeaderItemModel(@Nullable InterviewQesBankV2Entity interviewQesBankV2Entity, @Nullable List<InterviewQuestionSubItemModel> list) {
        this.questionInfo = interviewQesBankV2Entity;
        this.subModels = list;
    }

    // Default-argument constructor: bit 2 of the mask leaves the sub models unset.
    public InterviewQuestionHeaderItemModel(InterviewQesBankV2Entity interviewQesBankV2Entity, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(interviewQesBankV2Entity, (i & 2) != 0 ? null : list);
    }

    @Nullable
    public final InterviewQesBankV2Entity getQuestionInfo() {
        return this.questionInfo;
    }

    public final void setQuestionInfo(@Nullable InterviewQesBankV2Entity entity) {
        this.questionInfo = entity;
    }

    @Nullable
    public final List<InterviewQuestionSubItemModel> getSubModels() {
        return this.subModels;
    }

    public final void setSubModels(@Nullable List<InterviewQuestionSubItemModel> list) {
        this.subModels = list;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_interview_questionbankv2_list_header;
    }

    @NonNull
    @Override
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> {
            Intrinsics.checkNotNullParameter(view, "view");
            return new ViewHolder(view);
        };
    }

    @Override
    public void bindData(@NonNull ViewHolder holder) {
        boolean isExpanded;
        Intrinsics.checkNotNullParameter(holder, "holder");
        InterviewQesBankV2Entity interviewQesBankV2Entity = this.questionInfo;
        if (interviewQesBankV2Entity != null) {
            holder.getMBinding().tvTitle.setText(StringUtil.check(interviewQesBankV2Entity.getTitle()));
            TextView textView = holder.getMBinding().tvDesc;
            Unit unitValue = Unit.INSTANCE;
            // The arguments go in as total first and progress second, so the format resource's
            // placeholders must expect that order.
            String string = ValuesUtils.Companion.getString(R.string.question_bank_list_process_format);
            Object[] formatArgs = new Object[2];
            formatArgs[0] = StringUtil.check(interviewQesBankV2Entity.getTotal());
            formatArgs[1] = StringUtil.check(interviewQesBankV2Entity.getProgress());
            String str = String.format(string, Arrays.copyOf(formatArgs, 2));
            Intrinsics.checkNotNullExpressionValue(str, "format(...)");
            textView.setText(str);
            // A missing expanded flag is treated as collapsed.
            Boolean expanded = interviewQesBankV2Entity.getExpanded();
            if (expanded != null) {
                isExpanded = expanded.booleanValue();
            } else {
                isExpanded = false;
            }
            toggleExpend(holder, isExpanded);
        }
    }

    /**
     * Applies either the expanded or the collapsed look: the title colour, an arrow rotation of
     * 180 or 0 degrees, and root padding of 12dp at the sides and 16dp on top. The bottom padding
     * is 12dp when expanded and 2dp when collapsed. Both branches set every property, which
     * matters because holders are recycled between rows.
     */
    private final void toggleExpend(ViewHolder viewHolder, boolean expanded) {
        if (viewHolder != null) {
            Context context = viewHolder.getMBinding().getRoot().getContext();
            DensityUtils.Companion companion = DensityUtils.Companion;
            // The view's context must be non-null here, and the check throws otherwise.
            Intrinsics.checkNotNull(context);
            int horizontalPadding = companion.dp2px(context, 12.0f);
            int topPadding = companion.dp2px(context, 16.0f);
            // Only the collapsed bottom padding uses this value; the expanded bottom padding
            // reuses the 12dp horizontal value.
            int collapsedBottomPadding = companion.dp2px(context, 2.0f);
            if (expanded) {
                viewHolder.getMBinding().tvTitle.setTextColor(ValuesUtils.Companion.getColor(R.color.questionbankv2_list_card_expand_text));
                viewHolder.getMBinding().ivExpend.setRotation(180.0f);
                viewHolder.getMBinding().getRoot().setPadding(horizontalPadding, topPadding, horizontalPadding, horizontalPadding);
                return;
            }
            // The collapsed title colour comes from the R class of a different module package.
            viewHolder.getMBinding().tvTitle.setTextColor(ValuesUtils.Companion.getColor(com.elvovel.app.picture.R.color.common_title_text));
            viewHolder.getMBinding().ivExpend.setRotation(0.0f);
            viewHolder.getMBinding().getRoot().setPadding(horizontalPadding, topPadding, horizontalPadding, collapsedBottomPadding);
        }
    }
}
