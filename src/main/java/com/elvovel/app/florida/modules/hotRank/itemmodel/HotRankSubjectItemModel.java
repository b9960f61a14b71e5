/*
 * Shows one hot subject in the hot-rank row layout, building on HotRankBaseItemModel, whose holder
 * exposes the binding. handleNumber passes the subject's number icon to the base class's
 * image-based number display, or passes null when there is no subject. bindData runs the base
 * binding first. It then fills the hot value, the unescaped content and an optional prize image.
 * When the subject is null, it stops after the base binding.
 */
package com.elvovel.app.florida.modules.hotRank.itemmodel;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elvovel.app.florida.databinding.ItemHotRankBinding;
import com.elvovel.app.florida.modules.bigSearch.bean.HotSubject;
import com.elvovel.app.nc_core.utils.NCFeatureUtils;

import org.apache.commons.lang3.StringEscapeUtils;

import com.bumptech.glide.request.RequestOptions;
import unnamed.ViewUtils;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class HotRankSubjectItemModel extends HotRankBaseItemModel<HotSubject> {

    public HotRankSubjectItemModel(@Nullable HotSubject subject) {
        super(subject);
    }

    @Override
    protected void handleNumber(@NotNull HotRankBaseItemModel.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        HotSubject it = this.getData();
        // A missing subject sends null as the icon to updateNumberByImage.
        this.updateNumberByImage(it != null ? it.getNumberIcon() : null, holder);
    }

    @Override
    public void bindData(@NotNull HotRankBaseItemModel.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        HotSubject it = this.getData();
        if (it != null) {
            ItemHotRankBinding binding = holder.getMBinding();
            // Without a hot value the tail is hidden through ViewUtils.invisible. With one,
            // getKNumberToDisplay formats the value and the tail is made visible again, which
            // undoes an earlier hide on a recycled row.
            if (it.getHotValue() == null) {
                TextView tvTail = binding.tvTail;
                Intrinsics.checkNotNullExpressionValue(tvTail, "tvTail");
                ViewUtils.invisible(tvTail);
            } else {
                binding.tvTail.setText((CharSequence)NCFeatureUtils.Companion.getKNumberToDisplay(it.getHotValue().intValue()));
                TextView tvTail = binding.tvTail;
                Intrinsics.checkNotNullExpressionValue(tvTail, "tvTail");
                ViewUtils.visible(tvTail);
            }

            // The content arrives HTML-escaped. For example, "A &amp; B" is shown as "A & B".
            binding.tvContent.setText(StringEscapeUtils.unescapeHtml4(it.getContent()));
            // The prize image is shown only for a non-empty icon URL, and dontTransform tells
            // Glide to apply no transformation to it. The else branch hides the view again when a
            // row is rebound to a subject without a prize.
            if (!TextUtils.isEmpty((CharSequence)it.getActivityPrizeIcon())) {
                binding.ivPrize.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNull(Glide.with(binding.ivPrize.getContext())
                        .setDefaultRequestOptions(new RequestOptions().dontTransform())
                        .load(it.getActivityPrizeIcon())
                        .into(binding.ivPrize));
            } else {
                binding.ivPrize.setVisibility(View.GONE);
            }
        }
    }
}
