/*
 * Renders company ad entries as pages of a bannerview banner. The banner asks getLayoutId for the
 * page layout and passes each inflated page to createViewHolder, which wraps its view binding in a
 * BannerViewHolder. It then calls bindData with one CompanyAdInfo to fill the banner image, logo,
 * company name, title, remaining-time text and button label. Optional text fields hide their view
 * when they are blank.
 */
package com.elvovel.app.company.home_company.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.elvovel.app.company.R;
import com.elvovel.app.company.databinding.ItemHomeCompanyBannerBinding;
import com.elvovel.app.company.home_company.entity.CompanyAdInfo;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import kotlin.text.StringsKt;

import unnamed.ImageLoader2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import unnamed.ViewUtils;

public final class HomeCompanyBannerAdapter extends BaseBannerAdapter<CompanyAdInfo> {

    /**
     * Keeps the generated binding so bindData can reach the child views without looking them up
     * again.
     */
    public static final class BannerViewHolder extends BaseViewHolder<CompanyAdInfo> {

        @NotNull
        private final ItemHomeCompanyBannerBinding binding;

        public BannerViewHolder(@NotNull ItemHomeCompanyBannerBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            binding = viewBinding;
        }

        @NotNull
        public final ItemHomeCompanyBannerBinding getViewBinding() {
            return binding;
        }
    }

    @Override
    protected void bindData(@NotNull BaseViewHolder<CompanyAdInfo> holder, @NotNull CompanyAdInfo data, int position, int pageSize) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        // A holder that is not a BannerViewHolder gives null here, and nothing is bound for it.
        BannerViewHolder bannerHolder = holder instanceof BannerViewHolder ? (BannerViewHolder) holder : null;
        if (bannerHolder != null) {
            ItemHomeCompanyBannerBinding viewBinding = bannerHolder.getViewBinding();
            if (viewBinding != null) {
                // One shared displayer loads both the banner image and the logo from their URLs.
                ImageLoader2.ImageDisplayer defaultDisplayer = ImageLoader2.defaultDisplayer;
                String bannerUrl = data.getBannerUrl();
                ImageFilterView mainImageView = viewBinding.mainImage;
                Intrinsics.checkNotNullExpressionValue(mainImageView, "ivMain");
                defaultDisplayer.displayImage(bannerUrl, mainImageView);
                viewBinding.companyName.setText(data.getCompanyName());
                viewBinding.adTitle.setText(data.getTitle());
                String endTimeStr = data.getEndTimeStr();
                // A null, empty or whitespace-only end time hides the countdown view; for example
                // "  " makes it gone, while any non-blank text is set and shown. Both branches set
                // visibility so a recycled page never keeps the state left by an earlier item.
                if (endTimeStr == null || StringsKt.isBlank(endTimeStr)) {
                    TextView timeRemainView = viewBinding.timeRemain;
                    Intrinsics.checkNotNullExpressionValue(timeRemainView, "tvTimeRemain");
                    ViewUtils.gone(timeRemainView);
                } else {
                    viewBinding.timeRemain.setText(data.getEndTimeStr());
                    TextView timeRemainView = viewBinding.timeRemain;
                    Intrinsics.checkNotNullExpressionValue(timeRemainView, "tvTimeRemain");
                    ViewUtils.visible(timeRemainView);
                }
                String companyLogoUrl = data.getCompanyLogoUrl();
                ImageView logoView = viewBinding.logo;
                Intrinsics.checkNotNullExpressionValue(logoView, "ivLogo");
                defaultDisplayer.displayImage(companyLogoUrl, logoView);
                String buttonTitle = data.getButtonTitle();
                // The call-to-action label follows the same rule: null or blank hides it, and
                // otherwise its text is set before it is shown.
                if (buttonTitle == null || StringsKt.isBlank(buttonTitle)) {
                    TextView deliverView = viewBinding.deliver;
                    Intrinsics.checkNotNullExpressionValue(deliverView, "tvDeliver");
                    ViewUtils.gone(deliverView);
                } else {
                    viewBinding.deliver.setText(data.getButtonTitle());
                    TextView deliverView = viewBinding.deliver;
                    Intrinsics.checkNotNullExpressionValue(deliverView, "tvDeliver");
                    ViewUtils.visible(deliverView);
                }
            }
        }
    }

    @Override
    @NotNull
    public BaseViewHolder<CompanyAdInfo> createViewHolder(@NotNull ViewGroup parent, @NotNull View itemView, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // Binds to the view the banner already inflated from getLayoutId instead of inflating a
        // new one.
        ItemHomeCompanyBannerBinding binding = ItemHomeCompanyBannerBinding.bind(itemView);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
        return new BannerViewHolder(binding);
    }

    @Override
    public int getLayoutId(int viewType) {
        // One layout serves every view type, so viewType is ignored.
        return R.layout.item_home_company_banner;
    }
}
