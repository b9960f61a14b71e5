/*
 * Binds one job-application delivery record into a feed list row. The row shows job title, salary,
 * a detail line of company, city and education, company logo, recruiter name and identity, current
 * stage, and process time. Tapping the row builds a detail-page URL from the record's ids and
 * opens it through a routed URL service, using the activity held by this binder. The optional
 * reporter goes to the base binder, while the more-options callback is stored and exposed through
 * a getter.
 */
package com.elvovel.app.florida.common.widget;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.userPage.entity.UserDeliveryVo;
import com.elvovel.app.florida.views.widgets.HeaderView;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import org.apache.commons.lang3.time.DateFormatUtils;

import unnamed.DomainConfig;
import unnamed.FeedItemBinder;
import unnamed.ServiceRouter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NCCommonDeliveryItemProvider extends FeedItemBinder<UserDeliveryVo.DeliverData> {

   @NotNull
   private final FragmentActivity mAc;
   @Nullable
   private final Function2<UserDeliveryVo.DeliverData, Integer, Unit> moreOptionsCallback;

   public /* synthetic */ NCCommonDeliveryItemProvider(FragmentActivity fragmentActivity, FeedItemBinder.GioReporter gioReporter, Function2 moreOptionsCallback, int i,
       DefaultConstructorMarker marker) {
      // Mask bits 2 and 4 default the reporter and the callback to null.
      this(fragmentActivity, (i & 2) != 0 ? null : gioReporter, (i & 4) != 0 ? null : moreOptionsCallback);
   }

   public NCCommonDeliveryItemProvider(@NotNull FragmentActivity mAc, @Nullable FeedItemBinder.GioReporter gioReporter, @Nullable Function2<? super UserDeliveryVo.DeliverData, ? super Integer, Unit> moreOptionsCallback) {
      super(gioReporter);
      this.mAc = mAc;
      this.moreOptionsCallback = (Function2<UserDeliveryVo.DeliverData, Integer, Unit>) moreOptionsCallback;
   }

   @Override
   public void convert(@NotNull BaseViewHolder holder, @NotNull UserDeliveryVo.DeliverData data) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(data, "data");
      super.convert(holder, data);
      View view = holder.getView(R.id.tv_title);
      Intrinsics.checkNotNullExpressionValue(view, "getView(...)");
      ((TextView) view).setText(data.getJobName());
      View view2 = holder.getView(R.id.tv_salary);
      Intrinsics.checkNotNullExpressionValue(view2, "getView(...)");
      ((TextView) view2).setText(data.getSalary());
      String jobCity = data.getJobCity();
      // Cities longer than 14 characters are cut to their first 14 plus "...". For example, a
      // 20-character city becomes 17 characters, while a city of exactly 14 stays whole.
      if (jobCity.length() > 14) {
         String substring = data.getJobCity().substring(0, 14);
         Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
         jobCity = substring + "...";
      }
      View view3 = holder.getView(R.id.tv_detail);
      Intrinsics.checkNotNullExpressionValue(view3, "getView(...)");
      ((TextView) view3).setText(data.getCompanyName() + "  |  " + jobCity + "  |  " + data.getEduLevel());
      View view4 = holder.getView(R.id.head_view);
      Intrinsics.checkNotNullExpressionValue(view4, "getView(...)");
      ((HeaderView) view4).setImg(data.getCompanyLogo(), null);
      View view5 = holder.getView(R.id.tv_author);
      Intrinsics.checkNotNullExpressionValue(view5, "getView(...)");
      ((TextView) view5).setText(data.getHrName() + "·" + data.getHrIdentityInfo());
      View view6 = holder.getView(R.id.tv_stage_name);
      Intrinsics.checkNotNullExpressionValue(view6, "getView(...)");
      ((TextView) view6).setText(data.getCurrentStageName() + ">>");
      View view7 = holder.getView(R.id.tv_time);
      Intrinsics.checkNotNullExpressionValue(view7, "getView(...)");
      ((TextView) view7).setText(DateFormatUtils.format(data.getProcessTime(), "yyyy/MM/dd HH:mm"));
      // The listener is replaced on every bind, so a recycled row always opens the record it
      // currently shows.
      holder.itemView.setOnClickListener(new View.OnClickListener() {
         public final void onClick(View clickedView) {
            // The click is passed to the auto-tracking injector before any navigation.
            ViewClickInjector.viewOnClick(null, clickedView);
            UrlDispatcherService serviceProvider = ServiceRouter.Companion.getServiceProvider(
               UrlDispatcherService.class);
            // If no URL service is registered, the tap does nothing beyond tracking.
            if (serviceProvider != null) {
               // For example, deliverId 12, jobId 34 and fromBoss true produce the domain followed
               // by /m/resume/deliverManage/detail?detailId=12&jobId=34&fromBoss=true.
               serviceProvider.openUrl(NCCommonDeliveryItemProvider.this.getMAc(),
                   DomainConfig.getNowpickDomain() + "/m/resume/deliverManage/detail?detailId=" + data.getDeliverId() +
                   "&jobId=" + data.getJobId() + "&fromBoss=" + data.getFromBoss());
            }
         }
      });
   }

   @NotNull
   public final FragmentActivity getMAc() {
      return this.mAc;
   }

   @Nullable
   public final Function2<UserDeliveryVo.DeliverData, Integer, Unit> getMoreOptionsCallback() {
      return this.moreOptionsCallback;
   }

   @Override
   public int getLayoutId() {
      return R.layout.item_nc_common_delivery;
   }
}
