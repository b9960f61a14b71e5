/*
 * Binds a check-detail row whose only behaviour is a tap on its text view, which opens a web page.
 * The address is the domain from DomainConfig followed by the item's landing-page path. The page
 * opens through the URL dispatcher service, which is looked up from ServiceRouter at tap time.
 */
package com.elvovel.app.florida.modules.jobV2.view.adapter.provider;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.nc_nowpick_c.jobV3.entity.CheckDetail;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import unnamed.DomainConfig;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import unnamed.ServiceRouter;

public final class JobExamCheckDetailProvider extends QuickItemBinder<CheckDetail> {
    @Override
    public int getLayoutId() {
        return R.layout.item_job_exam_bottom_check_detail;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull CheckDetail data) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        TextView tvCheckDetail = holder.getView(R.id.tvCheckDetail);
        // The listener is set on every bind and replaces the previous item's listener, so the
        // captured data is the item the row currently shows.
        tvCheckDetail.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View view) {
                ViewClickInjector.viewOnClick(null, view);
                UrlDispatcherService serviceProvider = ServiceRouter.routerServiceHolder.getServiceProvider(
                        UrlDispatcherService.class);
                // When no dispatcher service is registered, the tap does nothing.
                if (serviceProvider != null) {
                    serviceProvider.openUrl(getContext(), DomainConfig.getNowpickDomain() + data.getH5LandPageUrl());
                }
            }
        });
    }
}
