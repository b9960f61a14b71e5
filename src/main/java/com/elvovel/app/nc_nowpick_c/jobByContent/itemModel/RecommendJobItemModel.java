/*
 * Builds one selectable job card in a Cement list from a RecommendJob: bindData fills the logo,
 * title, salary, a company info line and a row of tags, then wires two click paths. Tapping the
 * card first passes the job to clickGioReportCallback, then asks the routed UrlDispatcherService
 * to open the job's router value. Tapping the check area flips the checkbox view, writes the new
 * state into the job and reports it through checkCallback. Because the selected flag is stored on
 * the RecommendJob, a recycled row restores its checkbox from that object on the next bind.
 * Delivered jobs hide the check area and show the delivered icon instead.
 */
package com.elvovel.app.nc_nowpick_c.jobByContent.itemModel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexboxLayout;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementViewHolder;
import com.immomo.framework.cement.CementModel;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.SplitUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nc_nowpick_c.databinding.ItemRecommendJobBinding;
import com.elvovel.app.nc_nowpick_c.jobByContent.entity.RecommendCompany;
import com.elvovel.app.nc_nowpick_c.jobByContent.entity.RecommendJob;
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagView;
import com.elvovel.app.nowcoderuilibrary.R;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import java.util.List;

import unnamed.FilterTagTransformer;
import unnamed.ServiceRouter;
import androidx.annotation.NonNull;
import unnamed.ImageLoader2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Holds no view state of its own; every visible value is recomputed from recommendJobInfo in
 * bindData, so the model can be rebound to any recycled ViewHolder.
 */
public final class RecommendJobItemModel extends CementModel<RecommendJobItemModel.ViewHolder> {

    @NonNull
    private final RecommendJob recommendJobInfo;

    @NonNull
    private final Function1<Boolean, Unit> checkCallback;

    @NonNull
    private final Function1<RecommendJob, Unit> clickGioReportCallback;

    /**
     * The casts drop the wildcard bounds so the fields can be invoked directly with a Boolean or a
     * RecommendJob argument.
     */
    public RecommendJobItemModel(@NonNull RecommendJob recommendJobInfo, @NonNull Function1<? super Boolean, Unit> checkCallback, @NonNull Function1<? super RecommendJob, Unit> clickGioReportCallback) {
        Intrinsics.checkNotNullParameter(recommendJobInfo, "recommendJobInfo");
        Intrinsics.checkNotNullParameter(checkCallback, "checkCallback");
        Intrinsics.checkNotNullParameter(clickGioReportCallback, "clickGioReportCallback");
        this.recommendJobInfo = recommendJobInfo;
        this.checkCallback = (Function1<Boolean, Unit>) checkCallback;
        this.clickGioReportCallback = (Function1<RecommendJob, Unit>) clickGioReportCallback;
    }

    @NonNull
    public final Function1<Boolean, Unit> getCheckCallback() {
        return this.checkCallback;
    }

    @NonNull
    public final Function1<RecommendJob, Unit> getClickGioReportCallback() {
        return this.clickGioReportCallback;
    }

    @Override
    public int getLayoutRes() {
        return com.elvovel.app.nc_nowpick_c.R.layout.item_recommend_job;
    }

    @NonNull
    public final RecommendJob getRecommendJobInfo() {
        return this.recommendJobInfo;
    }

    @Override
    @NonNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // The lambda captures this model, so each ViewHolder is created as an inner instance of
        // the model that produced it.
        return view -> RecommendJobItemModel.createViewHolder(RecommendJobItemModel.this, view);
    }

    /**
     * Fails fast through the Kotlin intrinsic if the adapter hands over a null view.
     */
    private static final ViewHolder createViewHolder(RecommendJobItemModel recommendJobItemModel, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return recommendJobItemModel.new ViewHolder(view);
    }

    @Override
    public void bindData(@NonNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        
        final ItemRecommendJobBinding mBinding = holder.getMBinding();
        // Assigned inside the logo call below; when the job has no company, a null URL is passed
        // to the image loader.
        final RecommendCompany recommendCompany;
        
        // 设置整个条目点击事件
        mBinding.getRoot().setOnClickListener(view -> onItemClick(RecommendJobItemModel.this, mBinding, view));
        
        // 显示公司Logo
        ImageLoader2.defaultDisplayer.displayImage(
            (recommendCompany = this.recommendJobInfo.getRecommendInternCompany()) != null ? recommendCompany.getPicUrl() : null, 
            mBinding.ivLogo
        );
        
        // 设置岗位名称
        mBinding.tvName.setText(this.recommendJobInfo.getJobName());
        
        // 设置薪资
        mBinding.tvSalary.setText(FilterTagTransformer.Companion.getDisplaySalary(
            this.recommendJobInfo.getSalaryMin() != null ? this.recommendJobInfo.getSalaryMin().intValue() : 0, 
            this.recommendJobInfo.getSalaryMax() != null ? this.recommendJobInfo.getSalaryMax().intValue() : 0, 
            this.recommendJobInfo.getSalaryMonth() != null ? this.recommendJobInfo.getSalaryMonth().intValue() : 0, 
            this.recommendJobInfo.getSalaryType() != null ? this.recommendJobInfo.getSalaryType().intValue() : 0
        ));
        
        // 构建公司信息行
        StringBuilder infoBuilder = new StringBuilder();
        
        // 添加公司简称或名称
        RecommendCompany recommendInternCompany = this.recommendJobInfo.getRecommendInternCompany();
        // Company name falls back in order: short name, full name, then an empty string, e.g.
        // short name null and full name "X" gives "X".
        String companyName = recommendInternCompany != null ? recommendInternCompany.getCompanyShortName() : null;
        if (companyName == null) {
            RecommendCompany recommendInternCompany2 = this.recommendJobInfo.getRecommendInternCompany();
            companyName = recommendInternCompany2 != null ? recommendInternCompany2.getCompanyName() : null;
            if (companyName == null) {
                companyName = "";
            }
        }
        infoBuilder.append(companyName);
        
        // 添加间隔符
        if (infoBuilder.length() > 0) {
            // The two-space separator is added only when a name was written, so a job without a
            // company name never starts its info line with spaces.
            infoBuilder.append("  ");
        }
        
        // 添加行业标签
        RecommendCompany recommendInternCompany3 = this.recommendJobInfo.getRecommendInternCompany();
        List<String> industryTagNameList = recommendInternCompany3 != null ? recommendInternCompany3.getIndustryTagNameList() : null;
        // Industry tags are merged into one string with two spaces as the separator; a null list
        // or an empty result adds nothing.
        String industryTags = industryTagNameList != null ? SplitUtils.Companion.appendListToString(industryTagNameList, "  ") : null;
        if (industryTags != null && industryTags.length() != 0) {
            infoBuilder.append(industryTags);
        }
        
        // 添加人员规模
        RecommendCompany recommendInternCompany4 = this.recommendJobInfo.getRecommendInternCompany();
        CharSequence personScales = recommendInternCompany4 != null ? recommendInternCompany4.getPersonScales() : null;
        // Worked example: name "A", no industry tags, person scale "100" gives "A" + "  " + "  " +
        // "100", i.e. "A    100" with four spaces.
        if (personScales != null && personScales.length() != 0) {
            infoBuilder.append("  ");
            RecommendCompany recommendInternCompany5 = this.recommendJobInfo.getRecommendInternCompany();
            infoBuilder.append(recommendInternCompany5 != null ? recommendInternCompany5.getPersonScales() : null);
        }
        
        // 设置公司信息
        mBinding.tvInfo.setText(infoBuilder);
        
        // 清空并添加标签
        mBinding.flex.removeAllViews();
        
        // 添加职业名标签
        String careerName = this.recommendJobInfo.getCareerJobName();
        // The flex row was emptied just above because holders are reused; without that, tags from
        // an earlier bind would pile up. A null career name adds no tag.
        if (careerName != null) {
            FlexboxLayout flexLayout = mBinding.flex;
            Context context = flexLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            flexLayout.addView(createTagView(context, careerName));
        }
        
        // 添加城市标签
        List<String> jobCityList = this.recommendJobInfo.getJobCityList();
        if (jobCityList != null && !jobCityList.isEmpty()) {
            // All cities become a single tag joined with "/", rather than one tag per city.
            String joinedCities = SplitUtils.Companion.appendListToString(jobCityList, "/");
            FlexboxLayout flexLayout2 = mBinding.flex;
            Context context2 = flexLayout2.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            flexLayout2.addView(createTagView(context2, joinedCities));
        }
        
        // 控制标签容器的显示/隐藏
        FlexboxLayout flexLayout3 = mBinding.flex;
        // Hidden when neither the career tag nor the city tag was added, so an empty tag row takes
        // no space.
        flexLayout3.setVisibility(flexLayout3.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        
        // 设置选中状态
        mBinding.viewCb.setSelected(this.recommendJobInfo.getSelected());
        
        // 设置选择框点击事件
        mBinding.flCb.setOnClickListener(view -> onCheckClick(mBinding, RecommendJobItemModel.this, view));
        
        // 处理已投递状态
        if (this.recommendJobInfo.getDelivered()) {
            // 已投递状态，显示已投递图标，隐藏选择框
            mBinding.flCb.setVisibility(View.GONE);
            // A GONE view receives no taps, so the check listener set above cannot fire for a
            // delivered job.
            mBinding.ivDelivered.setVisibility(View.VISIBLE);
        } else {
            // 未投递状态，隐藏已投递图标，显示选择框
            mBinding.ivDelivered.setVisibility(View.GONE);
            mBinding.flCb.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reporting always runs before navigation; if no UrlDispatcherService is registered, the tap
     * is still reported but nothing opens.
     */
    private static final void onItemClick(RecommendJobItemModel recommendJobItemModel, ItemRecommendJobBinding itemRecommendJobBinding, View view) {
        // Notifies the GrowingIO autotrack SDK of the click.
        ViewClickInjector.viewOnClick(null, view);
        recommendJobItemModel.clickGioReportCallback.invoke(recommendJobItemModel.recommendJobInfo);
        UrlDispatcherService serviceProvider = ServiceRouter.INSTANCE.getServiceProvider(UrlDispatcherService.class);
        if (serviceProvider != null) {
            Context context = itemRecommendJobBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            serviceProvider.openUrl(context, recommendJobItemModel.recommendJobInfo.getRouter());
        }
    }

    /**
     * The view's selected flag is the source of truth: it is toggled first, then copied into the
     * job and passed to the callback, so the view, the job and the listener all see the same
     * value.
     */
    private static final void onCheckClick(ItemRecommendJobBinding itemRecommendJobBinding, RecommendJobItemModel recommendJobItemModel, View view) {
        ViewClickInjector.viewOnClick(null, view);
        View checkboxView = itemRecommendJobBinding.viewCb;
        checkboxView.setSelected(!checkboxView.isSelected());
        recommendJobItemModel.recommendJobInfo.setSelected(itemRecommendJobBinding.viewCb.isSelected());
        recommendJobItemModel.checkCallback.invoke(Boolean.valueOf(itemRecommendJobBinding.viewCb.isSelected()));
    }

    /**
     * 创建标签视图
     * 
     * @param context 上下文
     * @param text 标签文本
     * @return 标签视图
     */
    private final View createTagView(Context context, String text) {
        // Create the tag view using NCTagView with proper styling
        NCTagView tagView = new NCTagView(context);
        ValuesUtils.Companion companion = ValuesUtils.Companion;
        // Builds the tag with the common content text color on the gray tag background, and
        // truncates long text at the end.
        tagView.setData(new NCTagView.NCTagViewConfig(
                text,
                "",
                companion.getColor(R.color.common_content_text),
                companion.getColor(com.elvovel.app.nc_core.R.color.nccommon_tag_gray_bg),
                android.text.TextUtils.TruncateAt.END,
                null,
                true
        ));

        // Set margins using MarginLayoutParams
        ViewGroup.LayoutParams layoutParams = tagView.getLayoutParams();
        // The 6dp right gap is applied only if the tag already carries MarginLayoutParams;
        // otherwise it keeps the default params FlexboxLayout assigns in addView, with no gap.
        ViewGroup.MarginLayoutParams marginParams = layoutParams instanceof ViewGroup.MarginLayoutParams 
            ? (ViewGroup.MarginLayoutParams)layoutParams 
            : null;
            
        if (marginParams != null) {
            marginParams.setMargins(0, 0, DensityUtils.Companion.dp2px(context, 6.0f), 0);
        }

        return tagView;
    }

    /**
     * Binds the generated view binding once per inflated row; bindData reuses it through
     * getMBinding on every bind instead of looking views up again.
     */
    public final class ViewHolder extends CementViewHolder {
        
        @NonNull
        private final ItemRecommendJobBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            final ItemRecommendJobBinding bind = ItemRecommendJobBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            this.binding = bind;
        }

        @NonNull
        public final ItemRecommendJobBinding getMBinding() {
            return this.binding;
        }
    }
}
