/*
 * Renders a recommended-company card with a logo, a name, an info line, and either a job-info area
 * or a row of tag chips. bindData chooses between those two by first settling the job-count and
 * process groups and then checking their visibility. Every click route goes through the
 * UrlDispatcherService obtained from ServiceRouter, and the card click also hands the company to
 * clickGioReportCallback. State left on a recycled holder is reset on each bind: visibility is set
 * on both branches, the group listeners are replaced or cleared, and the tag box is emptied.
 */
package com.elvovel.app.nc_nowpick_c.jobByContent.itemModel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.CementViewHolder;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.SplitUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nc_core.R;
import com.elvovel.app.nc_nowpick_c.databinding.ItemRecommendCompanyBinding;
import com.elvovel.app.nc_nowpick_c.jobByContent.entity.RecommendCompany;
import com.elvovel.app.nc_nowpick_c.jobByContent.entity.RecommendTag;
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagView;
import com.elvovel.app.router.app.service.UrlDispatcherService;
import com.elvovel.app.router.nowpick_c.page.entity.CompanyCardJobInfo;
import com.elvovel.app.router.nowpick_c.page.entity.JobProcessInfo;

import java.util.List;

import kotlin.jvm.functions.Function1;
import unnamed.ImageLoader2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import unnamed.ServiceRouter;
import kotlin.Unit;
import unnamed.ViewUtils;

public final class RecommendCompanyItemModel extends CementModel<RecommendCompanyItemModel.ViewHolder> {
    /**
     * Called with the company on each card click, before the card's router is opened.
     */
    private final Function1<RecommendCompany, Unit> clickGioReportCallback;
    private final RecommendCompany recommendCompanyInfo;

    /**
     * Card click: reports the view to the click-tracking injector, invokes the callback, then
     * opens the company router if a UrlDispatcherService is registered. With no service, the
     * tracking and callback still run but nothing opens.
     */
    private static final void bindData$onCardClick(RecommendCompanyItemModel recommendCompanyItemModel, ItemRecommendCompanyBinding itemRecommendCompanyBinding, View view) {
        ViewClickInjector.viewOnClick(null, view);
        recommendCompanyItemModel.clickGioReportCallback.invoke(recommendCompanyItemModel.recommendCompanyInfo);
        UrlDispatcherService urlDispatcherService = ServiceRouter.routerServiceHolder.getServiceProvider(UrlDispatcherService.class);
        if (urlDispatcherService != null) {
            Context context = itemRecommendCompanyBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            urlDispatcherService.openUrl(context, recommendCompanyItemModel.recommendCompanyInfo.getRouter());
        }
    }

    /**
     * Tag click: the same routing as the card click, but with the tag's router and no callback.
     */
    private static final void bindData$onTagClick(ItemRecommendCompanyBinding itemRecommendCompanyBinding, RecommendTag recommendTag, View view) {
        ViewClickInjector.viewOnClick(null, view);
        UrlDispatcherService urlDispatcherService = ServiceRouter.routerServiceHolder.getServiceProvider(UrlDispatcherService.class);
        if (urlDispatcherService != null) {
            Context context = itemRecommendCompanyBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            urlDispatcherService.openUrl(context, recommendTag.getRouter());
        }
    }

    /**
     * Opens the router of the card's job info; this listener is bound only when that router is
     * non-empty.
     */
    private static final void bindData$onJobInfoClick(ItemRecommendCompanyBinding itemRecommendCompanyBinding, CompanyCardJobInfo companyCardJobInfo, View view) {
        ViewClickInjector.viewOnClick(null, view);
        UrlDispatcherService urlDispatcherService = ServiceRouter.routerServiceHolder.getServiceProvider(UrlDispatcherService.class);
        if (urlDispatcherService != null) {
            Context context = itemRecommendCompanyBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            urlDispatcherService.openUrl(context, companyCardJobInfo.getJobRouter());
        }
    }

    /**
     * Opens the process router; this listener is bound only when that router is non-empty.
     */
    private static final void bindData$onProcessClick(ItemRecommendCompanyBinding itemRecommendCompanyBinding, JobProcessInfo jobProcessInfo, View view) {
        ViewClickInjector.viewOnClick(null, view);
        UrlDispatcherService urlDispatcherService = ServiceRouter.routerServiceHolder.getServiceProvider(UrlDispatcherService.class);
        if (urlDispatcherService != null) {
            Context context = itemRecommendCompanyBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            urlDispatcherService.openUrl(context, jobProcessInfo.getProcessRouter());
        }
    }

    /**
     * Builds one green tag chip that truncates long text at the end. The 6dp right margin is
     * applied only if the new view already carries margin layout params; otherwise the chip gets
     * no margin.
     */
    private final View createTagView(Context context, String str) {
        NCTagView nCTagView = new NCTagView(context);
        ValuesUtils.Companion companion = ValuesUtils.Companion;
        nCTagView.setData(new NCTagView.NCTagViewConfig(str, "", companion.getColor(R.color.nccommon_tag_green_text), companion.getColor(R.color.nccommon_tag_green_bg), android.text.TextUtils.TruncateAt.END, null, true));
        ViewGroup.LayoutParams layoutParams = nCTagView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams != null) {
            marginLayoutParams.setMargins(0, 0, DensityUtils.Companion.dp2px(context, 6.0f), 0);
        }
        return nCTagView;
    }

    @NotNull
    public final Function1<RecommendCompany, Unit> getClickGioReportCallback() {
        return this.clickGioReportCallback;
    }

    @Override
    public int getLayoutRes() {
        return com.elvovel.app.nc_nowpick_c.R.layout.item_recommend_company;
    }

    @NotNull
    public final RecommendCompany getRecommendCompanyInfo() {
        return this.recommendCompanyInfo;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> {
            Intrinsics.checkNotNullParameter(view, "view");
            return new ViewHolder(view);
        };
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        // Every view below is reached through this one binding, which also supplies the context
        // the click handlers use.
        ItemRecommendCompanyBinding mBinding = holder.getMBinding();
        // The card listener is set on every bind. The job-count, process and tag listeners below
        // are set only when a router exists; the job-count and process listeners are cleared
        // otherwise, so a recycled holder keeps no earlier model's listener on those groups.
        mBinding.getRoot().setOnClickListener(view1 -> bindData$onCardClick(this, mBinding, view1));
        // showOfficialButton is a nullable Boolean compared with TRUE, so null counts as false and
        // takes the branch that shows the arrow and hides the official button.
        if (Intrinsics.areEqual(this.recommendCompanyInfo.getShowOfficialButton(), Boolean.TRUE)) {
            ImageView ivArrow = mBinding.ivArrow;
            Intrinsics.checkNotNullExpressionValue(ivArrow, "ivArrow");
            ViewUtils.gone(ivArrow);
            TextView tvGoOfficial = mBinding.tvGoOfficial;
            Intrinsics.checkNotNullExpressionValue(tvGoOfficial, "tvGoOfficial");
            ViewUtils.visible(tvGoOfficial);
        } else {
            TextView tvGoOfficial2 = mBinding.tvGoOfficial;
            Intrinsics.checkNotNullExpressionValue(tvGoOfficial2, "tvGoOfficial");
            ViewUtils.gone(tvGoOfficial2);
            ImageView ivArrow2 = mBinding.ivArrow;
            Intrinsics.checkNotNullExpressionValue(ivArrow2, "ivArrow");
            ViewUtils.visible(ivArrow2);
        }
        ImageLoader2.ImageDisplayer imageDisplayer = ImageLoader2.defaultDisplayer;
        String picUrl = this.recommendCompanyInfo.getPicUrl();
        ImageView ivLogo = mBinding.ivLogo;
        Intrinsics.checkNotNullExpressionValue(ivLogo, "ivLogo");
        imageDisplayer.displayImage(picUrl, ivLogo);
        mBinding.tvName.setText(this.recommendCompanyInfo.getCompanyName());
        SplitUtils.Companion companion = SplitUtils.Companion;
        List<String> industryTagNameList = this.recommendCompanyInfo.getIndustryTagNameList();
        // The info line is the industry tags combined with a two-space separator, then two spaces
        // and the person scale. When the tag list is null, the line is the person scale alone.
        String appendListToString = industryTagNameList != null ? companion.appendListToString(industryTagNameList, "  ") : null;
        mBinding.tvInfo.setText(appendListToString == null ? this.recommendCompanyInfo.getPersonScales() : appendListToString + "  " + this.recommendCompanyInfo.getPersonScales());
        // Cleared on every bind, so tags from a previous model never remain, even when this bind
        // takes the job-info branch and adds none.
        mBinding.flexTags.removeAllViews();
        CompanyCardJobInfo jobInfo = this.recommendCompanyInfo.getJobInfo();
        if (jobInfo != null) {
            Integer jobCount = jobInfo.getJobCount();
            // A null job count is treated as 0, so the group shows only for a positive count; a
            // count of 5 sets the text to "5".
            if ((jobCount != null ? jobCount.intValue() : 0) > 0) {
                mBinding.tvJobCount.setText(String.valueOf(jobInfo.getJobCount()));
                CharSequence jobRouter = jobInfo.getJobRouter();
                if (jobRouter != null && jobRouter.length() != 0) {
                    mBinding.llGroutJobCount.setOnClickListener(view1 -> bindData$onJobInfoClick(mBinding, jobInfo, view1));
                } else {
                    mBinding.llGroutJobCount.setOnClickListener(null);
                }
                LinearLayout llGroutJobCount = mBinding.llGroutJobCount;
                Intrinsics.checkNotNullExpressionValue(llGroutJobCount, "llGroutJobCount");
                ViewUtils.visible(llGroutJobCount);
            } else {
                LinearLayout llGroutJobCount2 = mBinding.llGroutJobCount;
                Intrinsics.checkNotNullExpressionValue(llGroutJobCount2, "llGroutJobCount");
                ViewUtils.gone(llGroutJobCount2);
            }
        } else {
            LinearLayout llGroutJobCount3 = mBinding.llGroutJobCount;
            Intrinsics.checkNotNullExpressionValue(llGroutJobCount3, "llGroutJobCount");
            // Having no job info at all hides the count group, the same as a zero count.
            ViewUtils.gone(llGroutJobCount3);
        }
        JobProcessInfo processSubscript = this.recommendCompanyInfo.getProcessSubscript();
        if (processSubscript != null) {
            CharSequence jobProcess = processSubscript.getJobProcess();
            // The process group shows whenever the process text is non-empty, whether or not a
            // process router exists. Without a router, the group is visible but clicking it does
            // nothing.
            if (jobProcess != null && jobProcess.length() != 0) {
                mBinding.tvJobProcess.setText(processSubscript.getJobProcess());
                CharSequence processRouter = processSubscript.getProcessRouter();
                if (processRouter != null && processRouter.length() != 0) {
                    mBinding.llGroutJobProcess.setOnClickListener(view1 -> bindData$onProcessClick(mBinding, processSubscript, view1));
                } else {
                    mBinding.llGroutJobProcess.setOnClickListener(null);
                }
                LinearLayout llGroutJobProcess = mBinding.llGroutJobProcess;
                Intrinsics.checkNotNullExpressionValue(llGroutJobProcess, "llGroutJobProcess");
                ViewUtils.visible(llGroutJobProcess);
            } else {
                LinearLayout llGroutJobProcess2 = mBinding.llGroutJobProcess;
                Intrinsics.checkNotNullExpressionValue(llGroutJobProcess2, "llGroutJobProcess");
                ViewUtils.gone(llGroutJobProcess2);
            }
        } else {
            LinearLayout llGroutJobProcess3 = mBinding.llGroutJobProcess;
            Intrinsics.checkNotNullExpressionValue(llGroutJobProcess3, "llGroutJobProcess");
            // Missing process info hides the group, the same as empty process text.
            ViewUtils.gone(llGroutJobProcess3);
        }
        // Without job count and process info, show the company tags instead
        if (mBinding.llGroutJobCount.getVisibility() != View.VISIBLE && mBinding.llGroutJobProcess.getVisibility() != View.VISIBLE) {
            LinearLayout llJobInfo = mBinding.llJobInfo;
            Intrinsics.checkNotNullExpressionValue(llJobInfo, "llJobInfo");
            ViewUtils.gone(llJobInfo);
            List<RecommendTag> tagNameList = this.recommendCompanyInfo.getTagNameList();
            // A null or empty tag list adds no chips, which leads to the tag box being hidden
            // below.
            if (tagNameList != null && !tagNameList.isEmpty()) {
                for (RecommendTag recommendTag : tagNameList) {
                    FlexboxLayout flexTags = mBinding.flexTags;
                    Context context = flexTags.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // Each tag becomes a new chip view; only tags with a non-empty router get a
                    // click listener.
                    View view = createTagView(context, String.valueOf(recommendTag.getContent()));
                    CharSequence router = recommendTag.getRouter();
                    if (router != null && router.length() != 0) {
                        view.setOnClickListener(view1 -> bindData$onTagClick(mBinding, recommendTag, view1));
                    }
                    flexTags.addView(view);
                }
            }
            FlexboxLayout flexboxLayout = mBinding.flexTags;
            // The tag box hides when there are no tags, so the card
            // then shows neither job info nor tags.
            flexboxLayout.setVisibility(flexboxLayout.getChildCount() != 0 ? 0 : 8);
            // Returning here keeps llJobInfo gone; the job-info container is made visible only on
            // the path below.
            return;
        }
        // At least one group is visible here, so the container is shown again, undoing a gone
        // state left by an earlier tag-path bind on this holder.
        LinearLayout llJobInfo2 = mBinding.llJobInfo;
        Intrinsics.checkNotNullExpressionValue(llJobInfo2, "llJobInfo");
        ViewUtils.visible(llJobInfo2);
    }

    /**
     * The wildcard accepts callbacks that take any supertype of RecommendCompany; the cast narrows
     * it to the field's type.
     */
    public RecommendCompanyItemModel(@NotNull RecommendCompany recommendCompanyInfo, @NotNull Function1<? super RecommendCompany, Unit> clickGioReportCallback) {
        Intrinsics.checkNotNullParameter(recommendCompanyInfo, "recommendCompanyInfo");
        Intrinsics.checkNotNullParameter(clickGioReportCallback, "clickGioReportCallback");
        this.recommendCompanyInfo = recommendCompanyInfo;
        this.clickGioReportCallback = (Function1<RecommendCompany, Unit>) clickGioReportCallback;
    }

    /**
     * Each holder looks up its view binding once, in the constructor; bindData reads all card
     * views through it.
     */
    public final class ViewHolder extends CementViewHolder {
        @NotNull
        private final ItemRecommendCompanyBinding binding;

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            ItemRecommendCompanyBinding itemRecommendCompanyBinding = ItemRecommendCompanyBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(itemRecommendCompanyBinding, "bind(...)");
            this.binding = itemRecommendCompanyBinding;
        }

        @NotNull
        public final ItemRecommendCompanyBinding getMBinding() {
            return this.binding;
        }
    }
}
