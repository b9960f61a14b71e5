/*
 * Cement list model that renders one similar-experience card from an NCCommonItemBean. bindData
 * tags the root with the bean. When the bean is a ContentVo or a Moment, it extracts the title,
 * content, author and counters, preferring the rich newTitle and newContent text over the plain
 * fields. Three helpers then set the title layout, the avatar and nickname, and the view, reply
 * and like line. A bean of any other type renders with no title or content, an empty name and
 * avatar, and zero counts.
 */
package com.elvovel.app.ncquestionbank.expoundquestion.terminal.subpage.experience.itemModel;

import android.view.View;
import android.widget.TextView;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean;
import com.elvovel.app.nc_core.entity.feed.v2.ContentDataVO;
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo;
import com.elvovel.app.nc_core.entity.feed.v2.FrequencyData;
import com.elvovel.app.nc_core.entity.feed.v2.Moment;
import com.elvovel.app.nc_core.entity.feed.v2.MomentData;
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief;
import com.elvovel.app.nc_core.framework.routerText.RouterText;
import com.elvovel.app.nc_core.utils.NCFeatureUtils;
import com.elvovel.app.ncquestionbank.databinding.ItemSimilarExperienceBinding;
import com.elvovel.app.nowcoderuilibrary.R;
import com.elvovel.app.nowcoderuilibrary.widgets.NCHeaderView;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import unnamed.ViewUtils;

public final class RecommendExperienceItemModel extends CementModel<RecommendExperienceItemModel.ViewHolder> {

    /**
     * The bean is fixed per model, and every bind of any holder reads from it.
     */
    @NotNull
    private final NCCommonItemBean data;

    /**
     * Gives typed access to the card's generated binding through getMBinding.
     */
    public static final class ViewHolder extends CementBindingViewHolder<ItemSimilarExperienceBinding> {
        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    public RecommendExperienceItemModel(@NotNull NCCommonItemBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    private static final ViewHolder createViewHolder(View view) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(view, "view");
        return new ViewHolder(view);
    }

    /**
     * Builds three labels in a fixed order (views, replies, likes), each a number formatted by
     * getKNumberToDisplay plus a suffix. A null item or null count counts as 0, so the line always
     * has three parts.
     */
    private final void bindStatistics(ViewHolder holder, FrequencyData item) {
        ArrayList arrayList = new ArrayList();
        NCFeatureUtils.Companion featureUtils = NCFeatureUtils.Companion;
        Integer viewCnt = item != null ? item.getViewCnt() : null;
        arrayList.add(featureUtils.getKNumberToDisplay(viewCnt != null ? viewCnt : 0) + "浏览");
        Integer commentCnt = item != null ? item.getCommentCnt() : null;
        arrayList.add(featureUtils.getKNumberToDisplay(commentCnt != null ? commentCnt : 0) + "回复");
        Integer likeCnt = item != null ? item.getLikeCnt() : null;
        arrayList.add(featureUtils.getKNumberToDisplay(likeCnt != null ? likeCnt : 0) + "点赞");
        // The parts are joined with dividers tinted by normal_card_data_view_divider before being
        // set on tvFrequency.
        holder.getMBinding().tvFrequency.setText(featureUtils.appendDividerBetweenInfos(arrayList, holder.getMBinding().getRoot().getContext(), Integer.valueOf(ValuesUtils.Companion.getColor(R.color.normal_card_data_view_divider))));
    }

    /**
     * Two styles: without a title, content gets 3 lines at 16sp in the title colour and the title
     * view is gone; with a title, the title shows and content shrinks to 2 lines at 15sp in the
     * assist colour. Both branches set lines, size, colour and title visibility, because reused
     * holders would otherwise keep the previous card's style.
     */
    private final void bindTitleAndContent(ViewHolder holder, CharSequence title, CharSequence content) {
        ItemSimilarExperienceBinding mBinding = holder.getMBinding();
        // An empty title is treated the same as a null one.
        if (title == null || title.length() == 0) {
            mBinding.tvContent.setMaxLines(3);
            mBinding.tvContent.setTextSize(16.0f);
            mBinding.tvContent.setTextColor(ValuesUtils.Companion.getColor(R.color.common_title_text));
            mBinding.tvContent.setText(content);
            TextView tvTitle = mBinding.tvTitle;
            Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
            ViewUtils.gone(tvTitle);
            return;
        }
        mBinding.tvTitle.setText(title);
        TextView tvTitle2 = mBinding.tvTitle;
        Intrinsics.checkNotNullExpressionValue(tvTitle2, "tvTitle");
        ViewUtils.visible(tvTitle2);
        mBinding.tvContent.setMaxLines(2);
        mBinding.tvContent.setTextSize(15.0f);
        mBinding.tvContent.setTextColor(ValuesUtils.Companion.getColor(R.color.common_assist_text));
        mBinding.tvContent.setText(content);
    }

    private final void bindUserInfo(ViewHolder holder, UserBrief item) {
        NCHeaderView ncHeader = holder.getMBinding().ivHeader;
        String headImgUrl;
        // A missing user or avatar URL falls back to an empty string so setImg never gets null.
        if (item == null || (headImgUrl = item.getHeadImgUrl()) == null) {
            headImgUrl = "";
        }
        ncHeader.setImg(headImgUrl, "");
        TextView textView = holder.getMBinding().tvUserName;
        String nickname = item != null ? item.getNickname() : null;
        textView.setText(nickname != null ? nickname : "");
    }

    @NotNull
    public final NCCommonItemBean getData() {
        return this.data;
    }

    @Override
    public int getLayoutRes() {
        return com.elvovel.app.ncquestionbank.R.layout.item_similar_experience;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // The creator delegates to createViewHolder for each inflated item view.
        return view -> createViewHolder(view);
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Tagging the root makes the bean retrievable from the view via getTag.
        holder.getMBinding().getRoot().setTag(this.data);
        NCCommonItemBean nCCommonItemBean = this.data;
        // The cast yields null for other bean types, which skips this block.
        ContentVo contentVo = nCCommonItemBean instanceof ContentVo ? (ContentVo) nCCommonItemBean : null;
        UserBrief userBrief = null;
        FrequencyData frequencyData = null;
        CharSequence title = null;
        CharSequence content = null;
        if (contentVo != null) {
            ContentDataVO contentData = contentVo.getContentData();
            RouterText newTitle = contentData != null ? contentData.getNewTitle() : null;
            // Fallback example: if newTitle is null or its normal() returns null, the plain title
            // is used instead; the same applies to content below.
            title = newTitle != null ? newTitle.normal() : null;
            if (title == null) {
                title = contentData != null ? contentData.getTitle() : null;
            }
            ContentDataVO contentData2 = contentVo.getContentData();
            RouterText newContent = contentData2 != null ? contentData2.getNewContent() : null;
            content = newContent != null ? newContent.normal() : null;
            if (content == null) {
                content = contentData2 != null ? contentData2.getContent() : null;
            }
            userBrief = contentVo.getUserBrief();
            frequencyData = contentVo.getFrequencyData();
        }
        NCCommonItemBean nCCommonItemBean2 = this.data;
        Moment moment = nCCommonItemBean2 instanceof Moment ? (Moment) nCCommonItemBean2 : null;
        // This check is independent of the ContentVo one; a bean matching both would end with the
        // Moment values.
        if (moment != null) {
            MomentData momentData = moment.getMomentData();
            RouterText newTitle2 = momentData != null ? momentData.getNewTitle() : null;
            title = newTitle2 != null ? newTitle2.normal() : null;
            if (title == null) {
                title = momentData != null ? momentData.getTitle() : null;
            }
            MomentData momentData2 = moment.getMomentData();
            RouterText newContent = momentData2 != null ? momentData2.getNewContent() : null;
            content = newContent != null ? newContent.normal() : null;
            if (content == null) {
                content = momentData2 != null ? momentData2.getContent() : null;
            }
            userBrief = moment.getUserBrief();
            frequencyData = moment.getFrequencyData();
        }
        // Each helper writes to different views, so their order does not affect the result.
        bindTitleAndContent(holder, title, content);
        bindUserInfo(holder, userBrief);
        bindStatistics(holder, frequencyData);
    }
}
