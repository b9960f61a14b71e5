/*
 * Feeds a banner view with Ad items, showing each ad as one image page. The banner base class
 * inflates the layout from getLayoutId and passes the view to createViewHolder, which wraps its
 * generated binding in a BannerViewHolder. The base class later calls bindData, which loads the
 * ad's image into the ivBanner view through the shared ImageLoader displayer.
 */
package com.elvovel.app.florida.modules.homePageV3.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.ItemHomeFloatAdBannerBinding;
import com.elvovel.app.nc_core.entity.Ad;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import unnamed.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class HomeFloatAdsBannerAdapter extends BaseBannerAdapter<Ad> {

    public static final class BannerViewHolder extends BaseViewHolder<Ad> {

        @NotNull
        private final ItemHomeFloatAdBannerBinding viewBinding;

        /**
         * Holds the binding so bindData can reach ivBanner without looking views up again; the
         * binding's root becomes the holder's item view.
         */
        public BannerViewHolder(@NotNull ItemHomeFloatAdBannerBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.viewBinding = viewBinding;
        }

        @NotNull
        public final ItemHomeFloatAdBannerBinding getViewBinding() {
            return this.viewBinding;
        }
    }

    @Override // com.zhpan.bannerview.BaseBannerAdapter
    @NotNull
    public BaseViewHolder<Ad> createViewHolder(@NotNull ViewGroup parent, @NotNull View itemView, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // Binds to the view that is already inflated rather than inflating a new one, so the
        // layout from getLayoutId must contain the views the binding expects.
        ItemHomeFloatAdBannerBinding itemHomeFloatAdBannerBindingBind = ItemHomeFloatAdBannerBinding.bind(itemView);
        Intrinsics.checkNotNullExpressionValue(itemHomeFloatAdBannerBindingBind, "bind(...)");
        return new BannerViewHolder(itemHomeFloatAdBannerBindingBind);
    }

    @Override // com.zhpan.bannerview.BaseBannerAdapter
    protected void bindData(@NotNull BaseViewHolder<Ad> holder, @NotNull Ad data, int position, int pageSize) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        // A holder of any other type is treated as null, so the image load is skipped instead of
        // the cast throwing.
        if (!(holder instanceof BannerViewHolder)) {
            holder = null;
        }
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        ItemHomeFloatAdBannerBinding viewBinding = bannerViewHolder != null ? bannerViewHolder.getViewBinding() : null;
        if (viewBinding != null) {
            ImageLoader.defaultDisplayer.displayImage(data.getImage(), viewBinding.ivBanner);
        }
    }

    @Override // com.zhpan.bannerview.BaseBannerAdapter
    public int getLayoutId(int viewType) {
        return R.layout.item_home_float_ad_banner;
    }
}
