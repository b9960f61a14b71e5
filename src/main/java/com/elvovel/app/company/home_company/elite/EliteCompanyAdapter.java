/*
 * Drives a RecyclerView of featured company ads. setData replaces the backing list and redraws
 * every row. onBindViewHolder fills each row with a title, logo and job-count text and installs a
 * click handler. onViewAttachedToWindow checks shownIds before sending an ADCompanyShow event and
 * records the id. A click opens the ad's link through the URL dispatcher service when one is
 * registered and sends an ADClick event. companyAds and shownIds are the shared state; shownIds
 * lives as long as the adapter and is not reset by setData.
 */
package com.elvovel.app.company.home_company.elite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.company.databinding.ItemHomeCompanyEliteBinding;
import com.elvovel.app.company.home_company.entity.CompanyAdInfo;
import com.elvovel.app.florida.commonlib.ability.Logger;
import com.elvovel.app.nc_core.trace.Gio;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import unnamed.ImageLoader2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import unnamed.ServiceRouter;
import kotlin.TuplesKt;

public final class EliteCompanyAdapter extends RecyclerView.Adapter<EliteCompanyAdapter.EliteCompanyViewHolder> {
    /**
     * Backing list that positions index into; only setData changes it, so getItemCount and the
     * position lookups stay in step.
     */
    @NotNull
    private final ArrayList<CompanyAdInfo> companyAds = new ArrayList<>();
    /**
     * Ids already reported as shown, stored in string form and never cleared.
     */
    @NotNull
    private final HashSet<String> shownIds = new HashSet<>();

    public static final class EliteCompanyViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ItemHomeCompanyEliteBinding binding;

        public EliteCompanyViewHolder(@NotNull ItemHomeCompanyEliteBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @NotNull
        public final ItemHomeCompanyEliteBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Runs on a row tap. It first passes the click to the autotrack injector, then opens the ad
     * link with the row's context if a UrlDispatcherService is available. The ADClick event is
     * sent either way, so tracking happens even when no dispatcher is registered.
     */
    private static final void handleItemClick(ItemHomeCompanyEliteBinding binding, CompanyAdInfo info, View view) {
        ViewClickInjector.viewOnClick(null, view);
        UrlDispatcherService serviceProvider = ServiceRouter.instance.getServiceProvider(UrlDispatcherService.class);
        if (serviceProvider != null) {
            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            serviceProvider.openUrl(context, info.getLinkUrl());
        }
        Gio.instance.track("ADClick", MapsKt.hashMapOf(
                TuplesKt.to("ADType_var", "202-移动端名企页热招"),
                TuplesKt.to("companyID_var", String.valueOf(info.getCompanyId())),
                TuplesKt.to("pageSource_var", "名企")
        ));
    }

    @Override
    public int getItemCount() {
        return this.companyAds.size();
    }

    public final void setData(@NotNull List<CompanyAdInfo> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Clear followed by addAll replaces the contents wholesale and copies the caller's
        // elements in, so later changes to the caller's list do not reach the adapter;
        // notifyDataSetChanged then rebinds every row.
        this.companyAds.clear();
        this.companyAds.addAll(list);
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull EliteCompanyViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CompanyAdInfo info = this.companyAds.get(position);
        Intrinsics.checkNotNullExpressionValue(info, "get(...)");
        CompanyAdInfo adInfo = info;
        ItemHomeCompanyEliteBinding binding = holder.getBinding();
        TextView textView = binding.nameText;
        String title = adInfo.getTitle();

        // Fall back to the company name when no title is set
        if (title == null || StringsKt.isBlank(title)) {
            title = adInfo.getCompanyName();
        } else {
            title = adInfo.getTitle();
        }
        textView.setText(title);

        ImageLoader2.ImageDisplayer imageUtil = ImageLoader2.defaultDisplayer;
        String companyLogoUrl = adInfo.getCompanyLogoUrl();
        ImageFilterView ivLogo = binding.logo;
        Intrinsics.checkNotNullExpressionValue(ivLogo, "ivLogo");
        imageUtil.displayImage(companyLogoUrl, ivLogo);
        // The job count is supplementField followed by a fixed suffix; for example, a value of 12
        // shows as 12 with the suffix appended.
        binding.countText.setText(adInfo.getSupplementField() + "职位");
        // The listener is replaced on every bind, so a recycled row always opens the ad that is
        // bound to it now.
        binding.getRoot().setOnClickListener(view -> {
            handleItemClick(binding, adInfo, view);
        });
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public EliteCompanyViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row itself.
        ItemHomeCompanyEliteBinding inflate = ItemHomeCompanyEliteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new EliteCompanyViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewAttachedToWindow(@NotNull EliteCompanyViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);
        // The position is read at attach time, when the row is about to appear, and it indexes
        // companyAds directly.
        int position = holder.getAbsoluteAdapterPosition();
        Logger.INSTANCE.logE("attachedTest", "onViewAttachedToWindow, position = " + position);
        CompanyAdInfo info = this.companyAds.get(position);
        Intrinsics.checkNotNullExpressionValue(info, "get(...)");
        CompanyAdInfo item = info;
        // Track each ad impression only once
        if (!CollectionsKt.contains(this.shownIds, item.getId())) {
            // The id is kept in string form. The event carries the company id as text, plus fixed
            // ad-type and page-source values.
            this.shownIds.add(String.valueOf(item.getId()));
            Gio.instance.track("ADCompanyShow", MapsKt.hashMapOf(
                    TuplesKt.to("ADType_var", "202-移动端名企页热招"),
                    TuplesKt.to("companyID_var", String.valueOf(item.getCompanyId())),
                    TuplesKt.to("pageSource_var", "名企")
            ));
        }
    }
}
