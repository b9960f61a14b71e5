/*
 * Binds one programming question row in a list: the model keeps a question record and a top flag,
 * and bindData fills a binding-based ViewHolder from them. The top flag chooses between a
 * rounded-top card with 14dp top padding and a plain card with 18dp. The accept state tints a
 * marker, a shared solved-question set dims the title, and a member-video flag shows a badge.
 * Title, pass rate and answer count are formatted into text, and the tag strip is built from each
 * common tag wrapper's second tag, or hidden when there are no tags.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.itemnodel;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nc_core.common.view.NCRouterNetTagFlexView;
import com.elvovel.app.nc_core.entity.tag.NCTagWrapper;
import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.databinding.ItemProgrammingQuestionSimpleStyleBinding;
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.SimpleQuestionInfo;
import com.elvovel.app.tag.NCNetTagFlexView;
import com.elvovel.app.tag.entity.BaseNetTag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import unnamed.SolvedQuestionCache;
import kotlin.jvm.internal.SourceDebugExtension;
import unnamed.ViewUtils;

@SourceDebugExtension("SMAP\nSimpleStyleQuestionItemModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SimpleStyleQuestionItemModel.kt\ncom/nowcoder/app/ncquestionbank/programmingquestionbank/itemnodel/SimpleStyleQuestionItemModel\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,97:1\n1368#2:98\n1454#2,5:99\n*S KotlinDebug\n*F\n+ 1 SimpleStyleQuestionItemModel.kt\ncom/nowcoder/app/ncquestionbank/programmingquestionbank/itemnodel/SimpleStyleQuestionItemModel\n*L\n74#1:98\n74#1:99,5\n*E\n")
public final class SimpleStyleQuestionItemModel extends CementModel<SimpleStyleQuestionItemModel.ViewHolder> {

    /**
     * Can be replaced through setItem, but a new item only shows after the row is bound again.
     */
    @NotNull
    private SimpleQuestionInfo item;
    /**
     * Set at construction; true selects the rounded-top background and the smaller top padding in
     * bindData.
     */
    private final boolean top;

    public final class ViewHolder extends CementBindingViewHolder<ItemProgrammingQuestionSimpleStyleBinding> {
        public ViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

    public SimpleStyleQuestionItemModel(@NotNull SimpleQuestionInfo item, boolean top) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
        this.top = top;
    }

    /**
     * Static helper behind the creator lambda; the model argument supplies the enclosing instance
     * that an inner ViewHolder needs.
     */
    private static final ViewHolder createViewHolder(SimpleStyleQuestionItemModel simpleStyleQuestionItemModel, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return simpleStyleQuestionItemModel.new ViewHolder(view);
    }

    @NotNull
    public final SimpleQuestionInfo getItem() {
        return this.item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_programming_question_simple_style;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> createViewHolder(this, view);
    }

    public final boolean isTop() {
        return this.top;
    }

    public final void setItem(@NotNull SimpleQuestionInfo simpleQuestionInfo) {
        Intrinsics.checkNotNullParameter(simpleQuestionInfo, "<set-?>");
        this.item = simpleQuestionInfo;
    }

    // Default-argument constructor: bit 2 of the mask means "top" was omitted and defaults to false
    public SimpleStyleQuestionItemModel(SimpleQuestionInfo item, boolean top, int mask, DefaultConstructorMarker marker) {
        this(item, (mask & 2) != 0 ? false : top);
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        ItemProgrammingQuestionSimpleStyleBinding mBinding = holder.getMBinding();
        // Both branches set the background and padding, so a recycled holder never keeps the other
        // style. In both cases padding is 12dp left and right and 0 at the bottom; only the top
        // differs, 14dp here versus 18dp below.
        if (this.top) {
            View root = mBinding.getRoot();
            ValuesUtils.Companion companion = ValuesUtils.Companion;
            root.setBackground(companion.getDrawableById(R.drawable.bg_top_corners_10));
            // The tint recolors the rounded drawable to the card background color.
            mBinding.getRoot().setBackgroundTintList(ColorStateList.valueOf(companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_card_bg)));
            View root2 = mBinding.getRoot();
            DensityUtils.Companion companion2 = DensityUtils.Companion;
            root2.setPadding(companion2.dp2px(12.0f, mBinding.getRoot().getContext()), companion2.dp2px(14.0f, mBinding.getRoot().getContext()), companion2.dp2px(12.0f, mBinding.getRoot().getContext()), 0);
        } else {
            mBinding.getRoot().setBackground(ValuesUtils.Companion.getDrawableById(com.elvovel.app.nowcoderuilibrary.R.color.common_card_bg));
            View root3 = mBinding.getRoot();
            DensityUtils.Companion companion3 = DensityUtils.Companion;
            root3.setPadding(companion3.dp2px(12.0f, mBinding.getRoot().getContext()), companion3.dp2px(18.0f, mBinding.getRoot().getContext()), companion3.dp2px(12.0f, mBinding.getRoot().getContext()), 0);
        }
        // Accept is a nullable Boolean with three outcomes: null gives the weakest text color,
        // false gives red, and true gives main green.
        if (this.item.getAccept() == null) {
            mBinding.vTag.setBackgroundTintList(ColorStateList.valueOf(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_weakest_text)));
        } else if (Intrinsics.areEqual(this.item.getAccept(), Boolean.FALSE)) {
            mBinding.vTag.setBackgroundTintList(ColorStateList.valueOf(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_red)));
        } else {
            mBinding.vTag.setBackgroundTintList(ColorStateList.valueOf(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_main_green)));
        }
        // Reads the shared solved set at bind time, so a question solved later changes color only
        // when this row is bound again; solved titles get the assist text color, all others the
        // title color.
        if (CollectionsKt.contains(SolvedQuestionCache.INSTANCE.getHashSet(), this.item.getQuestionId())) {
            mBinding.tvTitle.setTextColor(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text));
        } else {
            mBinding.tvTitle.setTextColor(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_title_text));
        }
        // Only an explicit TRUE shows the badge; null and false both hide it.
        if (Intrinsics.areEqual(this.item.getHasMemberVideo(), Boolean.TRUE)) {
            TextView tvVip = mBinding.tvVip;
            Intrinsics.checkNotNullExpressionValue(tvVip, "tvVip");
            ViewUtils.visible(tvVip);
        } else {
            TextView tvVip2 = mBinding.tvVip;
            Intrinsics.checkNotNullExpressionValue(tvVip2, "tvVip");
            ViewUtils.gone(tvVip2);
        }
        // Joins the question number and title with a hyphen; for example, number 12 and title "Two
        // Sum" give "12-Two Sum".
        mBinding.tvTitle.setText(this.item.getQuestionNo() + "-" + this.item.getQuestionTitle());
        // Makes the title bold through the paint's fake-bold flag rather than a bold typeface.
        mBinding.tvTitle.getPaint().setFakeBoldText(true);
        // Places the rate value between a fixed label and a percent sign, so a rate of 45 ends
        // with "45%".
        mBinding.tvPassRate.setText("通过率：" + this.item.getAcceptRate() + "%");
        mBinding.tvSolution.setText("题解数：" + this.item.getQuestionAnswerCount());
        List<NCTagWrapper<?>> commonTags = this.item.getCommonTags();
        // A null tag list and an empty one both take the hidden path at the end.
        if ((commonTags == null || commonTags.isEmpty()) ? false : true) {
            NCRouterNetTagFlexView flexTag = mBinding.flexTag;
            List<NCTagWrapper<?>> commonTags2 = this.item.getCommonTags();
            Intrinsics.checkNotNull(commonTags2);
            Iterable iterable = (Iterable) commonTags2;
            Collection arrayList = new ArrayList();
            // Keeps only each wrapper's tag_2 and skips wrappers where it is null; three wrappers
            // with one null tag_2 yield two tags. If every tag_2 is null, the list is empty but
            // the strip is still made visible.
            for (NCTagWrapper wrapper : (Iterable<NCTagWrapper>) iterable) {
                List<BaseNetTag> list = new ArrayList<>();
                if (wrapper.getTag_2() != null) {
                    BaseNetTag tag_2 = wrapper.getTag_2();
                    Intrinsics.checkNotNull(tag_2);
                    list.add(tag_2);
                }
                CollectionsKt.addAll(arrayList, list);
            }
            DensityUtils.Companion companion4 = DensityUtils.Companion;
            // Tag sizes are 16dp and 4dp; one line, no click handler, text size 10.
            flexTag.setData(new NCNetTagFlexView.NCNetTagFlexViewConfig((List) arrayList, companion4.dp2px(16.0f, holder.itemView.getContext()), companion4.dp2px(4.0f, holder.itemView.getContext()), 1, null, 10));
            NCRouterNetTagFlexView flexTag2 = mBinding.flexTag;
            Intrinsics.checkNotNullExpressionValue(flexTag2, "flexTag");
            ViewUtils.visible(flexTag2);
            // Returning here limits the gone call below to the no-tags case.
            return;
        }
        NCRouterNetTagFlexView flexTag3 = mBinding.flexTag;
        Intrinsics.checkNotNullExpressionValue(flexTag3, "flexTag");
        ViewUtils.gone(flexTag3);
    }
}
