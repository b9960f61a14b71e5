/*
 * Binds one hot-topic row on top of the base ranked row. The rank image comes from the topic's own
 * number icon when it has one. After the base has set the rank and tail, bindData fills in the hot
 * value, the topic text and an optional prize badge. Because the base runs first, the tail
 * visibility chosen here replaces the base's always-visible tail.
 */
package com.elvovel.app.florida.modules.bigSearch.recommendV2.itemmodel;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.elvovel.app.florida.databinding.ItemBigsearchRecommendHotsearchV2Binding;
import com.elvovel.app.florida.modules.bigSearch.bean.HotSubject;
import com.elvovel.app.nc_core.utils.NCFeatureUtils;

import org.apache.commons.lang3.StringEscapeUtils;

import com.bumptech.glide.request.RequestOptions;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.ViewUtils;

public final class BigSearchRecommendHotSubjectItemModel extends BigSearchRecommendBaseHotItemModel<HotSubject> {

    public BigSearchRecommendHotSubjectItemModel(@Nullable HotSubject data) {
        super(data);
    }

    @Override
    protected void handleNumber(@NotNull ViewHolder holder) {
        // A null topic passes null, which makes updateNumberByImage fall back to the
        // position-based image.
        HotSubject data = getData();
        updateNumberByImage(data != null ? data.getNumberIcon() : null, holder);
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        super.bindData(holder);
        HotSubject data = getData();
        // With no data the row keeps only the base rank and tail styling, and the text and prize
        // views are left as they were.
        if (data != null) {
            ItemBigsearchRecommendHotsearchV2Binding mBinding = holder.getMBinding();
            // A missing hot value hides both the count and the arrow; INVISIBLE keeps their space,
            // so the row layout does not shift.
            if (data.getHotValue() == null) {
                ViewUtils.invisible(mBinding.tvTail);
                ViewUtils.invisible(mBinding.ivTail);
            } else {
                mBinding.tvTail.setText(NCFeatureUtils.Companion.getKNumberToDisplay(data.getHotValue().intValue()));
                ViewUtils.visible(mBinding.tvTail);
                ViewUtils.visible(mBinding.ivTail);
            }
            // HTML entities in the topic text are decoded before display, so &amp; shows as &.
            mBinding.tvContent.setText(StringEscapeUtils.unescapeHtml4(data.getContent()));
            // TextUtils.isEmpty treats null and an empty string alike, and either one hides the
            // prize badge with GONE, which also removes its space.
            if (!TextUtils.isEmpty(data.getActivityPrizeIcon())) {
                mBinding.ivPrize.setVisibility(View.VISIBLE);
                // dontTransform loads the prize icon without applying any image transformation.
                Glide.with(mBinding.ivPrize.getContext()).setDefaultRequestOptions(new RequestOptions().dontTransform()).load(data.getActivityPrizeIcon()).into(mBinding.ivPrize);
            } else {
                mBinding.ivPrize.setVisibility(View.GONE);
            }
        }
    }
}
