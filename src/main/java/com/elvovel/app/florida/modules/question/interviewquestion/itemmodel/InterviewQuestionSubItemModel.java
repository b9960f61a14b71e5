/*
 * Renders one sub-question row under a question bank header: its name, an optional last-tested
 * line, a coloured frequency marker and a row of company tags. A static map from frequency level
 * 1, 2 or 3 to a colour resource drives the marker, and the companion exposes that map and the
 * level constants. bindData fills the views only when the sub-question is non-null. Each part sets
 * its own visibility, so a recycled holder does not keep the state of a previous row.
 */
package com.elvovel.app.florida.modules.question.interviewquestion.itemmodel;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.ItemInterviewQuestionbankV2SubBinding;
import com.elvovel.app.florida.modules.jobV2.customView.OneLineTagLinearLayout;
import com.elvovel.app.florida.modules.question.interviewquestion.InterviewQuestionUtilsKt;
import com.elvovel.app.florida.modules.question.interviewquestion.model.CompanyInfo;
import com.elvovel.app.florida.modules.question.interviewquestion.model.SubQuestion;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

@SourceDebugExtension("SMAP\nInterviewQuestionSubItemModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterviewQuestionSubItemModel.kt\ncom/nowcoder/app/florida/modules/question/interviewquestion/itemmodel/InterviewQuestionSubItemModel\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,100:1\n1863#2,2:101\n*S KotlinDebug\n*F\n+ 1 InterviewQuestionSubItemModel.kt\ncom/nowcoder/app/florida/modules/question/interviewquestion/itemmodel/InterviewQuestionSubItemModel\n*L\n75#1:101,2\n*E\n")
public final class InterviewQuestionSubItemModel extends CementModel<InterviewQuestionSubItemModel.ViewHolder> {

    /**
     * This is the static access point, and its getter returns the shared frequency colour map.
     */
    @NonNull
    public static final Companion COMPANION = new Companion(null);

    /**
     * The static initializer fills this map once, and every instance shares it; keys are frequency
     * levels and values are colour resource ids, not colour ints.
     */
    @NonNull
    private static final Map<Integer, Integer> colorMapping;

    /**
     * When this is null, bindData leaves the bound views exactly as they were.
     */
    @Nullable
    private SubQuestion subQuesInfo;

    public InterviewQuestionSubItemModel(@Nullable SubQuestion subQuestion) {
        this.subQuesInfo = subQuestion;
    }

    @Nullable
    public final SubQuestion getSubQuesInfo() {
        return this.subQuesInfo;
    }

    public final void setSubQuesInfo(@Nullable SubQuestion subQuestion) {
        this.subQuesInfo = subQuestion;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_interview_questionbank_v2_sub;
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
        int descVisibility;
        int freqVisibility;
        int companyVisibility;
        Intrinsics.checkNotNullParameter(holder, "holder");
        SubQuestion subQuestion = this.subQuesInfo;
        if (subQuestion != null) {
            holder.getMBinding().tvTitle.setText(StringUtil.check(subQuestion.getName()));
            TextView tvDesc = holder.getMBinding().tvDesc;
            boolean noCompany = true;
            // When StringUtil.isEmpty reports the last test time as empty, the description is
            // hidden with GONE, so it takes no space.
            if (StringUtil.isEmpty(subQuestion.getLastTestTime())) {
                descVisibility = View.GONE;
            } else {
                TextView textView = holder.getMBinding().tvDesc;
                Unit unitValue = Unit.INSTANCE;
                String string = ValuesUtils.Companion.getString(R.string.question_bank_list_last_test_format);
                Object[] formatArgs = new Object[1];
                // The raw value is formatted without passing through StringUtil.check, unlike the
                // title.
                String lastTestTime = subQuestion.getLastTestTime();
                formatArgs[0] = lastTestTime;
                String str = String.format(string, Arrays.copyOf(formatArgs, 1));
                Intrinsics.checkNotNullExpressionValue(str, "format(...)");
                textView.setText(str);
                descVisibility = View.VISIBLE;
            }
            tvDesc.setVisibility(descVisibility);
            Integer frequencyLevel = subQuestion.getFrequencyLevel();
            // A null level becomes 0, and the check below rejects it like any level that has no
            // colour.
            int frequencyValue = frequencyLevel != null ? frequencyLevel.intValue() : 0;
            View vFreqLevel = holder.getMBinding().vFreqLevel;
            // The marker shows only for a positive level that has a colour entry, so with the
            // current map only 1, 2 and 3 qualify. For example, level 2 tints the view with the
            // mid colour. Level 0 or 4 leaves it INVISIBLE, which keeps its layout space, unlike
            // the GONE used for the text and the tags.
            if (frequencyValue > 0 && colorMapping.get(Integer.valueOf(frequencyValue)) != null) {
                View vFreqLevel2 = holder.getMBinding().vFreqLevel;
                ValuesUtils.Companion companion = ValuesUtils.Companion;
                Integer num = colorMapping.get(Integer.valueOf(frequencyValue));
                Intrinsics.checkNotNull(num);
                // The colour resource is resolved to a colour int and applied as a background
                // tint, which recolours whatever background drawable the layout gives the view.
                vFreqLevel2.setBackgroundTintList(ColorStateList.valueOf(companion.getColor(num.intValue())));
                freqVisibility = View.VISIBLE;
            } else {
                freqVisibility = View.INVISIBLE;
            }
            vFreqLevel.setVisibility(freqVisibility);
            OneLineTagLinearLayout llCompany = holder.getMBinding().llCompany;
            List<CompanyInfo> companyInfo = subQuestion.getCompanyInfo();
            // A null or empty company list counts as no companies, and the tag row is hidden.
            if (companyInfo != null && !companyInfo.isEmpty()) {
                noCompany = false;
            }
            if (noCompany) {
                companyVisibility = View.GONE;
            } else {
                // Old tags are removed first because the holder may be reused; without this step,
                // tags from earlier rows would pile up.
                llCompany.removeAllViews();
                List<CompanyInfo> companies = subQuestion.getCompanyInfo();
                // getCompanyInfo is read a second time here, and the loop relies on it returning
                // the same non-empty list that was checked above.
                for (CompanyInfo info : companies) {
                    Context context = holder.getMBinding().llCompany.getContext();
                    // Each company adds one tag view, built by generateQuestionTagView from its
                    // name, in list order.
                    llCompany.addView(InterviewQuestionUtilsKt.generateQuestionTagView(context, info.getName()));
                }
                companyVisibility = View.VISIBLE;
            }
            llCompany.setVisibility(companyVisibility);
        }
    }

    /**
     * The holder's constructor sets an 8dp gap between company tags once, so bindData only has to
     * remove and add tags.
     */
    public final class ViewHolder extends CementBindingViewHolder<ItemInterviewQuestionbankV2SubBinding> {
        public ViewHolder(@NonNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            OneLineTagLinearLayout oneLineTagLinearLayout = getMBinding().llCompany;
            DensityUtils.Companion companion = DensityUtils.Companion;
            Context context = getMBinding().llCompany.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            oneLineTagLinearLayout.setTagDistance(companion.dp2px(context, 8.0f));
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Named frequency levels match the colour map keys: LOW is 1, MID is 2 and HIGH is 3, and
         * the nested singleton class repeats the same values.
         */
        public interface FREQ_COLOR_MAPPING {

            @NonNull
            public static final FreqColorCompanion COMPANION = FreqColorCompanion.$$INSTANCE;
            public static final int HIGH = 3;
            public static final int LOW = 1;
            public static final int MID = 2;

            public static final class FreqColorCompanion {
                static final FreqColorCompanion $$INSTANCE = new FreqColorCompanion();
                public static final int HIGH = 3;
                public static final int LOW = 1;
                public static final int MID = 2;

                private FreqColorCompanion() {
                }
            }
        }

        @NonNull
        public final Map<Integer, Integer> getColorMapping() {
            // This returns the shared mutable map itself rather than a copy, so any change made
            // through it affects every row.
            return InterviewQuestionSubItemModel.colorMapping;
        }
    }

    // Frequency level to indicator color resource.
    static {
        // The entries are inserted in the order HIGH, MID, LOW, but binding looks them up by key,
        // so this order has no effect on binding.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(3, Integer.valueOf(R.color.interview_question_frequency_level_high));
        linkedHashMap.put(2, Integer.valueOf(R.color.interview_question_frequency_level_mid));
        linkedHashMap.put(1, Integer.valueOf(R.color.interview_question_frequency_level_low));
        colorMapping = linkedHashMap;
    }
}
