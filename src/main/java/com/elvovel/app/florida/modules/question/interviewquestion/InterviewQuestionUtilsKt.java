/*
 * Turns an interview-question filter selection (InterviewQueSiftData) into string maps, and builds
 * a small styled label view for a question tag. convertInterviewQuestionSiftParams makes a
 * request-parameter map from comma-joined ids plus the order and asc values. convertSiftGioParams
 * makes an ordered property map from comma-joined display names and up to three job-level names.
 * Every method is static and independent, with no shared state and no required call order.
 */
package com.elvovel.app.florida.modules.question.interviewquestion;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.flutterbusiness.event.Company;
import com.elvovel.app.flutterbusiness.event.FrequencyTag;
import com.elvovel.app.flutterbusiness.event.InterviewQueSiftData;
import com.elvovel.app.flutterbusiness.event.Order;
import com.elvovel.app.flutterbusiness.event.Tag;
import com.elvovel.app.nc_core.R;
import com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity.UserIntelligent;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.Intrinsics;

@SourceDebugExtension("SMAP\nInterviewQuestionUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterviewQuestionUtils.kt\ncom/nowcoder/app/florida/modules/question/interviewquestion/InterviewQuestionUtilsKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,155:1\n1872#2,3:156\n1872#2,3:159\n1872#2,3:162\n1872#2,3:165\n*S KotlinDebug\n*F\n+ 1 InterviewQuestionUtils.kt\ncom/nowcoder/app/florida/modules/question/interviewquestion/InterviewQuestionUtilsKt\n*L\n68#1:156,3\n101#1:159,3\n111#1:162,3\n121#1:165,3\n*E\n")
public final class InterviewQuestionUtilsKt {

    /**
     * Returns null only for a null input. Otherwise each key is added only when its source is
     * non-empty, so a selection with nothing chosen gives an empty map rather than null.
     */
    @Nullable
    public static final HashMap<String, String> convertInterviewQuestionSiftParams(@Nullable InterviewQueSiftData interviewQueSiftData) {
        if (interviewQueSiftData == null) {
            return null;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        List<Company> companies = interviewQueSiftData.getCompany();
        if (!(companies == null || companies.isEmpty())) {
            StringBuilder sb = new StringBuilder();
            // The loop bound is read once, while the separator test re-reads the list size on each
            // pass. The list is not changed inside the loop, so both values agree.
            int size = interviewQueSiftData.getCompany().size();
            for (int i = 0; i < size; i++) {
                Company company = interviewQueSiftData.getCompany().get(i);
                String id = company.getId();
                // An empty or null id is skipped, but the comma is still added based on position
                // alone, so ids "5", null, "7" join to "5,,7".
                if (!(id == null || id.length() == 0)) {
                    sb.append(company.getId());
                }
                // A comma follows every element except the last, so three companies a, b, c give
                // "a,b,c" with no trailing comma.
                if (i != interviewQueSiftData.getCompany().size() - 1) {
                    sb.append(",");
                }
            }
            hashMap.put("company", sb.toString());
        }
        List<Tag> tags = interviewQueSiftData.getTags();
        if (!(tags == null || tags.isEmpty())) {
            StringBuilder tagBuilder = new StringBuilder();
            int tagSize = interviewQueSiftData.getTags().size();
            for (int tagIndex = 0; tagIndex < tagSize; tagIndex++) {
                Tag tag = interviewQueSiftData.getTags().get(tagIndex);
                String tagId = tag.getTagId();
                if (!(tagId == null || tagId.length() == 0)) {
                    tagBuilder.append(tag.getTagId());
                }
                if (tagIndex != interviewQueSiftData.getTags().size() - 1) {
                    tagBuilder.append(",");
                }
            }
            hashMap.put("tags", tagBuilder.toString());
        }
        // The order key is written only when both the order object and its field are non-empty.
        // The checkNotNull calls re-read values that were just tested.
        if (interviewQueSiftData.getOrder() != null) {
            Order order = interviewQueSiftData.getOrder();
            Intrinsics.checkNotNull(order);
            String field = order.getField();
            if (!(field == null || field.length() == 0)) {
                Order checkedOrder = interviewQueSiftData.getOrder();
                Intrinsics.checkNotNull(checkedOrder);
                String orderField = checkedOrder.getField();
                Intrinsics.checkNotNull(orderField);
                hashMap.put("order", orderField);
            }
        }
        // Any non-empty asc string is copied through unchanged; its content is not checked.
        String asc = interviewQueSiftData.getAsc();
        if (!(asc == null || asc.length() == 0)) {
            String ascValue = interviewQueSiftData.getAsc();
            Intrinsics.checkNotNull(ascValue);
            hashMap.put("asc", ascValue);
        }
        List<FrequencyTag> freqs = interviewQueSiftData.getFreqs();
        if (!(freqs == null || freqs.isEmpty())) {
            StringBuilder freqBuilder = new StringBuilder();
            int index = 0;
            // Iterates with a manual counter so the separator test can compare the position with
            // the last index.
            for (Object obj : interviewQueSiftData.getFreqs()) {
                int nextIndex = index + 1;
                // Throws if the int counter has wrapped past Integer.MAX_VALUE to a negative
                // value, which only a list with more elements than an int can count could trigger.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                FrequencyTag frequencyTag = (FrequencyTag) obj;
                // Unlike company and tag ids, frequency ids are appended without an emptiness
                // check, so every entry contributes a value.
                freqBuilder.append(frequencyTag.getId());
                if (index != interviewQueSiftData.getFreqs().size() - 1) {
                    freqBuilder.append(",");
                }
                index = nextIndex;
            }
            // frequency filters are sent under the "status" key
            hashMap.put("status", freqBuilder.toString());
        }
        return hashMap;
    }

    /**
     * The LinkedHashMap keeps insertion order: category keys first, then filterCompany_var,
     * filterTag_var and filter. Unlike the request-parameter method, those three filter keys are
     * always present, holding an empty string when their list is null or empty. A null sift makes
     * checkNotNullParameter throw immediately.
     */
    @NotNull
    public static final Map<String, Object> convertSiftGioParams(@Nullable UserIntelligent userIntelligent, @NotNull InterviewQueSiftData sift) {
        Intrinsics.checkNotNullParameter(sift, "sift");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        if (userIntelligent != null) {
            List<String> jobLevelNames = userIntelligent.getJobLevelNames();
            if (!(jobLevelNames == null || jobLevelNames.isEmpty())) {
                int size = userIntelligent.getJobLevelNames().size();
                // Adds one category key for each of the first three job-level names. Two names
                // give keys 1 and 2 only, and a fourth name is ignored.
                if (size >= 1) {
                    linkedHashMap.put("questionBankcategory1_var", userIntelligent.getJobLevelNames().get(0));
                }
                if (size >= 2) {
                    linkedHashMap.put("questionBankcategory2_var", userIntelligent.getJobLevelNames().get(1));
                }
                if (size >= 3) {
                    linkedHashMap.put("questionBankcategory3_var", userIntelligent.getJobLevelNames().get(2));
                }
            }
        }
        List<Company> company = sift.getCompany();
        // str serves as the empty default for the frequency value and stays "" when no frequencies
        // are selected.
        String str = "";
        String companyNames;
        if (company == null || company.isEmpty()) {
            companyNames = "";
        } else {
            StringBuilder sb = new StringBuilder();
            int i = 0;
            for (Object obj : sift.getCompany()) {
                int nextIndex = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // Company names are joined here rather than ids, so this map carries display
                // labels while the request map carries identifiers.
                sb.append(((Company) obj).getName());
                if (i != sift.getCompany().size() - 1) {
                    sb.append(",");
                }
                i = nextIndex;
            }
            companyNames = sb.toString();
        }
        Intrinsics.checkNotNull(companyNames);
        // The key is written even for an empty string, so readers of this map can expect it to
        // exist.
        linkedHashMap.put("filterCompany_var", companyNames);
        List<Tag> tags = sift.getTags();
        String tagNames;
        if (tags == null || tags.isEmpty()) {
            tagNames = "";
        } else {
            StringBuilder tagBuilder = new StringBuilder();
            int tagIndex = 0;
            for (Object tagObj : sift.getTags()) {
                int nextTagIndex = tagIndex + 1;
                if (tagIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // Tags are joined by name with the same comma rule as companies, so tags x and y
                // give "x,y".
                tagBuilder.append(((Tag) tagObj).getName());
                if (tagIndex != sift.getTags().size() - 1) {
                    tagBuilder.append(",");
                }
                tagIndex = nextTagIndex;
            }
            tagNames = tagBuilder.toString();
        }
        Intrinsics.checkNotNull(tagNames);
        linkedHashMap.put("filterTag_var", tagNames);
        List<FrequencyTag> freqs = sift.getFreqs();
        if (!(freqs == null || freqs.isEmpty())) {
            StringBuilder freqBuilder = new StringBuilder();
            int freqIndex = 0;
            for (Object freqObj : sift.getFreqs()) {
                int nextFreqIndex = freqIndex + 1;
                if (freqIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // Each frequency name is appended without a null or empty check, and the comma
                // rule is the same as for the other lists.
                freqBuilder.append(((FrequencyTag) freqObj).getName());
                if (freqIndex != sift.getFreqs().size() - 1) {
                    freqBuilder.append(",");
                }
                freqIndex = nextFreqIndex;
            }
            str = freqBuilder.toString();
        }
        Intrinsics.checkNotNull(str);
        // The frequency names go under the key "filter", while the request-parameter method sends
        // their ids under "status".
        linkedHashMap.put("filter", str);
        return linkedHashMap;
    }

    /**
     * Returns null when no context is given. Otherwise it returns a new TextView that is not
     * attached to any parent, so the caller must add it to a layout.
     */
    @Nullable
    public static final View generateQuestionTagView(@Nullable Context context, @Nullable String str) {
        if (context == null) {
            return null;
        }
        TextView textView = new TextView(context);
        // WRAP_CONTENT in both directions lets the chip size itself to its text plus padding.
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Centres the text inside the chip.
        textView.setGravity(Gravity.CENTER);
        textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_common_radius3));
        // The tint recolours the rounded background drawable set just above, leaving the
        // drawable's shape unchanged.
        textView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0e00B88F")));
        textView.setTextColor(Color.parseColor("#00B88F"));
        // Long tag text stays on one line and is cut at the end with an ellipsis.
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // setTextSize(float) takes its value in scaled pixels, so the label follows the user's
        // font-size setting.
        textView.setTextSize(12.0f);
        // Padding is converted from dp to pixels for the current screen density: 4dp on the left
        // and right, 2dp on the top and bottom.
        textView.setPadding(DensityUtils.Companion.dp2px(context, 4.0f), DensityUtils.Companion.dp2px(context, 2.0f), DensityUtils.Companion.dp2px(context, 4.0f), DensityUtils.Companion.dp2px(context, 2.0f));
        textView.setText(StringUtil.check(str));
        return textView;
    }
}
