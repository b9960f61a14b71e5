/*
 * Binds one job entry to a list row. bindData takes the row's view holder, binds two view-binding
 * objects to the same item view and fills them from the NPJobManage held by the model. The job
 * title gets a maximum width that shrinks by the channel and hot-tag widths when those views are
 * shown. The three widths are lazy dp-to-pixel conversions that read their context from the
 * job-info binding, so they are only valid after bindData has set that binding. A renew notice
 * shows the remaining free hot days and, on click, opens a rights page through the URL dispatcher
 * service.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.SourceDebugExtension;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.immomo.framework.cement.CementViewHolder;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nowcoderuilibrary.widgets.NCAlertView;
import com.elvovel.app.nowpick.R;
import com.elvovel.app.nowpick.biz.jobManage.entity.JobType;
import com.elvovel.app.nowpick.biz.jobManage.entity.NPJobManage;
import com.elvovel.app.nowpick.databinding.ItemNpJobManageBaseBinding;
import com.elvovel.app.nowpick.databinding.ItemNpJobManageRenewVipBinding;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import java.util.ArrayList;
import java.util.List;

@SourceDebugExtension("SMAP\nNPJobManageBaseItemModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NPJobManageBaseItemModel.kt\ncom/nowcoder/app/nowpick/biz/jobManage/itemModel/NPJobManageBaseItemModel\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,125:1\n256#2,2:126\n256#2,2:128\n254#2:130\n254#2:131\n256#2,2:132\n*S KotlinDebug\n*F\n+ 1 NPJobManageBaseItemModel.kt\ncom/nowcoder/app/nowpick/biz/jobManage/itemModel/NPJobManageBaseItemModel\n*L\n73#1:126,2\n75#1:128,2\n79#1:130\n80#1:131\n88#1:132,2\n*E\n")
public abstract class JobManageBaseItemModel<T extends CementViewHolder> extends com.immomo.framework.cement.CementModel<T> {
    @NotNull
    private final NPJobManage data;
    /**
     * Lazy pixel widths: each is computed once, on first read, from the density of the first bound
     * view's context, and then reused.
     */
    @NotNull
    private final Lazy mTitleWidth;
    @NotNull
    private final Lazy mChannelWidth;
    @NotNull
    private final Lazy mHotWidth;
    /**
     * Set by each bindData call; getMJobInfoBinding throws an uninitialized-property error if it
     * is read before the first call.
     */
    public ItemNpJobManageBaseBinding mJobInfoBinding;
    public ItemNpJobManageRenewVipBinding mJobRenewVipBinding;

    public JobManageBaseItemModel(@NotNull NPJobManage data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        // The lambdas only capture this; no width is converted until a getter reads it, which
        // needs mJobInfoBinding to be set.
        this.mTitleWidth = LazyKt.lazy(() -> computeTitleWidth(this));
        this.mChannelWidth = LazyKt.lazy(() -> computeChannelWidth(this));
        this.mHotWidth = LazyKt.lazy(() -> computeHotWidth(this));
    }

    /**
     * Converts 80dp to pixels with the job-info root's context; at density 2 that is 160.
     */
    private static final int computeChannelWidth(JobManageBaseItemModel jobManageBaseItemModel) {
        DensityUtils.Companion companion = DensityUtils.Companion;
        Context context = jobManageBaseItemModel.getMJobInfoBinding().getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return companion.dp2px(80.0f, context);
    }

    /**
     * 28dp, or 56 pixels at density 2.
     */
    private static final int computeHotWidth(JobManageBaseItemModel jobManageBaseItemModel) {
        DensityUtils.Companion companion = DensityUtils.Companion;
        Context context = jobManageBaseItemModel.getMJobInfoBinding().getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return companion.dp2px(28.0f, context);
    }

    /**
     * 260dp, or 520 pixels at density 2; used as the title's starting maximum.
     */
    private static final int computeTitleWidth(JobManageBaseItemModel jobManageBaseItemModel) {
        DensityUtils.Companion companion = DensityUtils.Companion;
        Context context = jobManageBaseItemModel.getMJobInfoBinding().getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return companion.dp2px(260.0f, context);
    }

    /**
     * Reports the click to ViewClickInjector, then looks up the URL dispatcher through the router.
     * If none is registered the click does nothing; otherwise it opens the rights path under the
     * configured domain.
     */
    private static final void onRightsClick$lambda$1(View view) {
        ViewClickInjector.viewOnClick(null, view);
        UrlDispatcherService urlDispatcherService = ARouter.getInstance().navigation(UrlDispatcherService.class);
        if (urlDispatcherService != null) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            urlDispatcherService.openUrl(context, DomainConfig.getNowpickDomain() + "/m-b/my-rights");
        }
    }

    @Override
    @CallSuper
    public void bindData(@NotNull T holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        // Must precede everything below: the lazy widths read their context from this binding, and
        // getMJobInfoBinding throws until it is set.
        setMJobInfoBinding(ItemNpJobManageBaseBinding.bind(holder.itemView));
        ItemNpJobManageBaseBinding mJobInfoBinding = getMJobInfoBinding();

        mJobInfoBinding.jobDetailInfoDivider.setData(getDividerInfo());
        mJobInfoBinding.tvJobTitle.setText(this.data.getJobName());
        mJobInfoBinding.tvJobChannel.setText(this.data.getDockSourceName());
        View tvJobChannel = mJobInfoBinding.tvJobChannel;
        Intrinsics.checkNotNullExpressionValue(tvJobChannel, "tvJobChannel");
        // Visibility is set before the width limit below, which reads these views' visibility
        // rather than the data flags.
        tvJobChannel.setVisibility(this.data.isShowDockRelation() ? View.VISIBLE : View.GONE);
        View tvJobHot = mJobInfoBinding.tvJobHot;
        Intrinsics.checkNotNullExpressionValue(tvJobHot, "tvJobHot");
        tvJobHot.setVisibility(this.data.getHot() ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams layoutParams = mJobInfoBinding.tvJobTitle.getLayoutParams();

        // With any other layout-params type the cast below gets null and the width limit is
        // skipped.
        if (!(layoutParams instanceof ConstraintLayout.LayoutParams)) {
            layoutParams = null;
        }

        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) layoutParams;

        if (layoutParams2 != null) {
            int mTitleWidth = getMTitleWidth();
            View tvJobChannel2 = mJobInfoBinding.tvJobChannel;
            Intrinsics.checkNotNullExpressionValue(tvJobChannel2, "tvJobChannel");
            // This local starts as the full title width; subtracting the channel width leaves the
            // space shared by the title and the hot tag.
            int mChannelWidth = mTitleWidth;

            // At density 3 the title allows 780px; with channel (240) and hot
            // (84) both shown, the limit is 780 - 240 - 84 = 456px.
            if (tvJobChannel2.getVisibility() == View.VISIBLE) {
                mChannelWidth -= getMChannelWidth();
            }

            View tvJobHot2 = mJobInfoBinding.tvJobHot;
            Intrinsics.checkNotNullExpressionValue(tvJobHot2, "tvJobHot");
            int hotWidth = 0;

            if (tvJobHot2.getVisibility() == View.VISIBLE) {
                hotWidth = getMHotWidth();
            }

            // At density 2 with only the hot tag shown, the limit is 520 - 56 = 464 pixels; with
            // neither view shown it is the full 520.
            layoutParams2.matchConstraintMaxWidth = mChannelWidth - hotWidth;
        }

        // Binds the renew-notice views from the same item view, so both bindings point into one
        // row layout.
        setMJobRenewVipBinding(ItemNpJobManageRenewVipBinding.bind(holder.itemView));

        ItemNpJobManageRenewVipBinding mJobRenewVipBinding = getMJobRenewVipBinding();
        NCAlertView alertViewRenewVip = mJobRenewVipBinding.alertViewRenewVip;
        Intrinsics.checkNotNullExpressionValue(alertViewRenewVip, "alertViewRenewVip");

        // The notice text is set even when the notice is hidden.
        alertViewRenewVip.setVisibility(this.data.getShowFreePublishHotInfo() ? View.VISIBLE : View.GONE);

        alertViewRenewVip.getTextView().setText(
                ValuesUtils.Companion
                        .getFormatString(R.string.job_hot_renew_remind
                                , String.valueOf(this.data.getFreePublishHotRemainDays())
                        ));

        // Runs last because it reads mJobRenewVipBinding, set just above.
        setOnClickListener();
    }

    @NotNull
    public final NPJobManage getData() {
        return this.data;
    }

    /**
     * Builds the divider labels in a fixed order: salary, job type name, city passed to
     * truncationStr with 4, education, then a weekday count for SHI_XI or work years for SOCIAL
     * jobs; other types get no fifth entry.
     */
    @NotNull
    public final List<String> getDividerInfo() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(this.data.getSalaryPay());
        arrayList.add(JobType.Companion.getType(this.data.getRecruitType()).getTypeName());
        arrayList.add(StringUtil.truncationStr(this.data.getJobCity(), 4));
        arrayList.add(this.data.getEduLevelName());

        if (this.data.getJobTypeEnum() == JobType.SHI_XI) {
            String formatString = ValuesUtils.Companion.getFormatString(R.string.job_job_weekday, Integer.valueOf(this.data.getDurationDays()));

            arrayList.add(formatString);
        } else if (this.data.getJobTypeEnum() == JobType.SOCIAL) {
            arrayList.add(this.data.getWorkYearString());
        }

        // Drop blank entries, walking from the end so removal keeps indices valid
        for (int size = arrayList.size() - 1; -1 < size; size--) {
            String str = arrayList.get(size);
            // A null entry throws here instead of being dropped, so every getter above must return
            // a non-null string.
            Intrinsics.checkNotNullExpressionValue(str, "get(...)");

            // Example: a blank education name at index 3 is removed, and a five-entry list becomes
            // four.
            if (kotlin.text.StringsKt.isBlank(str)) {
                arrayList.remove(size);
            }
        }

        return arrayList;
    }

    public final int getMChannelWidth() {
        return ((Number) this.mChannelWidth.getValue()).intValue();
    }

    public final int getMHotWidth() {
        return ((Number) this.mHotWidth.getValue()).intValue();
    }

    @NotNull
    public final ItemNpJobManageBaseBinding getMJobInfoBinding() {
        ItemNpJobManageBaseBinding itemNpJobManageBaseBinding = this.mJobInfoBinding;
        if (itemNpJobManageBaseBinding != null) {
            return itemNpJobManageBaseBinding;
        }

        // Throws, so the null return below never reaches a caller.
        Intrinsics.throwUninitializedPropertyAccessException("mJobInfoBinding");
        return null;
    }

    @NotNull
    public final ItemNpJobManageRenewVipBinding getMJobRenewVipBinding() {
        ItemNpJobManageRenewVipBinding itemNpJobManageRenewVipBinding = this.mJobRenewVipBinding;
        if (itemNpJobManageRenewVipBinding != null) {
            return itemNpJobManageRenewVipBinding;
        }

        Intrinsics.throwUninitializedPropertyAccessException("mJobRenewVipBinding");
        return null;
    }

    public final int getMTitleWidth() {
        return ((Number) this.mTitleWidth.getValue()).intValue();
    }

    public final void setMJobInfoBinding(@NotNull ItemNpJobManageBaseBinding itemNpJobManageBaseBinding) {
        Intrinsics.checkNotNullParameter(itemNpJobManageBaseBinding, "<set-?>");
        this.mJobInfoBinding = itemNpJobManageBaseBinding;
    }

    public final void setMJobRenewVipBinding(@NotNull ItemNpJobManageRenewVipBinding itemNpJobManageRenewVipBinding) {
        Intrinsics.checkNotNullParameter(itemNpJobManageRenewVipBinding, "<set-?>");
        this.mJobRenewVipBinding = itemNpJobManageRenewVipBinding;
    }

    /**
     * Replaces any earlier listener on the notice view, so repeated binds leave one handler.
     */
    public final void setOnClickListener() {
        getMJobRenewVipBinding().alertViewRenewVip.setOnClickListener(view -> onRightsClick$lambda$1(view));
    }
}
