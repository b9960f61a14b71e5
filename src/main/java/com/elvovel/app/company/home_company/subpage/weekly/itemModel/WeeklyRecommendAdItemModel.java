/*
 * Renders one sponsored entry from a CompanyAdInfo in a Cement list and handles its click.
 * bindData fills the image, title, description, extra text and an optional button label. It then
 * sets a click listener that opens the ad's link through the router's UrlDispatcherService and
 * sends an ADClick tracking event. attachedToWindow records the ad id in a static set that every
 * instance shares, so the ids outlive single rows, rebinds and adapters. The ad data is fixed when
 * the model is constructed.
 */
package com.elvovel.app.company.home_company.subpage.weekly.itemModel;

import android.content.Context;
import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.CementViewHolder;
import com.elvovel.app.company.R;
import com.elvovel.app.company.databinding.ItemWeeklyRecommendAdBinding;
import com.elvovel.app.company.home_company.entity.CompanyAdInfo;
import com.elvovel.app.nc_core.trace.Gio;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import java.util.HashSet;

import kotlin.text.StringsKt;

import unnamed.ImageLoader2;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.TuplesKt;
import unnamed.ViewUtils;

/**
 * description ：每周精选商业化item
 */
public final class WeeklyRecommendAdItemModel extends CementModel<WeeklyRecommendAdItemModel.ViewHolder> {

    @NotNull
    private final CompanyAdInfo adInfo;

    public WeeklyRecommendAdItemModel(@NotNull CompanyAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_weekly_recommend_ad;
    }

    @NotNull
    @Override
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return ViewHolder::new;
    }

    @Override
    public void attachedToWindow(@NotNull ViewHolder holder) {
        super.attachedToWindow(holder);
        // The id is stored as a String, and HashSet.add ignores duplicates, so an ad attached many
        // times is still held once.
        if (!shownAdIds.contains(adInfo.getId())) {
            shownAdIds.add(String.valueOf(adInfo.getId()));
        }
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        super.bindData(holder);
        ItemWeeklyRecommendAdBinding mBinding = holder.getMBinding();
        ImageLoader2.Companion.displayImage(adInfo.getBannerUrl(), mBinding.icon);
        mBinding.nameText.setText(adInfo.getTitle());
        mBinding.infoText.setText(adInfo.getDescription());
        mBinding.countText.setText(adInfo.getSupplementField());
        String btnTitle = adInfo.getButtonTitle();
        // A null or whitespace-only title hides the button (gone, not just empty). Otherwise the
        // button gets the text and is made visible, which also undoes an earlier gone on a reused
        // holder.
        if (  btnTitle == null || StringsKt.isBlank(btnTitle)) {
            ViewUtils.gone(mBinding.deliverText);
        } else {
            mBinding.deliverText.setText(adInfo.getButtonTitle());
            ViewUtils.visible(mBinding.deliverText);
        }

        mBinding.getRoot().setOnClickListener(view -> {
            // The service is looked up on every click. If the router returns null, the link isn't
            // opened, but the click below is still tracked.
            UrlDispatcherService service = ARouter.getInstance().navigation(UrlDispatcherService.class);
            if (service != null) {
                Context context = mBinding.getRoot().getContext();
                service.openUrl(context, adInfo.getLinkUrl());
            }
            // ADType_var is a fixed literal that starts with 203, the same number as
            // WEEKLY_RECOMMEND's value, and it isn't read from CompanyAdTypeEnum. The company id
            // is turned into a string with String.valueOf.
            Gio.INSTANCE.track("ADClick", MapsKt.hashMapOf(
                    TuplesKt.to("ADType_var", "203-移动端名企页列表"),
                    TuplesKt.to("companyID_var", String.valueOf(adInfo.getCompanyId())),
                    TuplesKt.to("pageSource_var", "名企")
            ));
        });
    }

    /**
     * 广告id的集合 用于判断本次广告是否曝光过
     */
    static private final HashSet<String> shownAdIds = new HashSet<>();

    static public final Companion companion = new Companion();

    static public final class Companion {}

    public final class ViewHolder extends CementViewHolder {
        @NotNull
        private final ItemWeeklyRecommendAdBinding mBinding;

        public ViewHolder(@NotNull View itemView) {

            super(itemView);
            mBinding = ItemWeeklyRecommendAdBinding.bind(itemView);
        }

        @NotNull
        public final ItemWeeklyRecommendAdBinding getMBinding() {
            return mBinding;
        }
    }
}
