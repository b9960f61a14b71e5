/*
 * Draws one job row inside the recommendation card: a logo, the job name and a colored action
 * text. Each time setData binds, it logs a "topicrecommendView" event to Gio, merging the caller's
 * topic tracking map into the job name and button name. It attaches a tap handler only when the
 * job reports that it can be clicked. A tap logs "topicrecommendClick" with the same fields and
 * opens the job URL through UrlDispatcherService from ServiceHub.
 */
package com.elvovel.app.florida.modules.topicTerminal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.ItemSubjectTerminalCareerJobBinding;
import com.elvovel.app.florida.modules.topicTerminal.entity.SubjectBusinessInfo;
import com.elvovel.app.nc_core.trace.Gio;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import java.util.Map;

import kotlin.Pair;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoader2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;
import unnamed.ServiceHub;
import kotlin.Unit;

/**
 * 岗位招聘模块的岗位
 */
public final class CareerJobItemView extends LinearLayout {

    @NotNull
    private final ItemSubjectTerminalCareerJobBinding mBinding;

    public CareerJobItemView(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 2 of i is set, the attribute set becomes null. The one-argument constructor and
        // BusinessView both pass 2 for that reason.
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    @JvmOverloads
    public CareerJobItemView(@NotNull Context context,  @Nullable AttributeSet attr) {
        super(context, attr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.mBinding = ItemSubjectTerminalCareerJobBinding.inflate(LayoutInflater.from(context), this);
        // The row has a fixed height from dp2px(48) and a bottom margin from dp2px(8), which keeps
        // stacked rows spaced apart.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.Companion.dp2px(48.0f, context));
        layoutParams.setMargins(0, 0, 0, DensityUtils.Companion.dp2px(8.0f, context));
        setLayoutParams(layoutParams);
        setBackground(ValuesUtils.Companion.getDrawableById(R.drawable.bg_subject_terminal_business_job));
        // Horizontal orientation with vertical centering lines up the logo and the two texts in
        // one row.
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    @JvmOverloads
    public CareerJobItemView(@NotNull Context context) {
        this(context, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void setData(@NotNull final SubjectBusinessInfo.SubjectCareerJob data, @NotNull Map<String, ? extends Object> topicTrackInfo) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(topicTrackInfo, "topicTrackInfo");
        Gio gio = Gio.instance;
        Pair[] pairArr = new Pair[]{TuplesKt.to("recommendTitle_var", String.valueOf(data.getJobName())), TuplesKt.to("buttonName_var", String.valueOf(data.getButtonName()))};
        Map mutableMapOf2 = MapsKt.mutableMapOf(pairArr);
        // Caller-supplied keys overwrite the two fixed ones if they share a name.
        mutableMapOf2.putAll(topicTrackInfo);
        Unit unit = Unit.INSTANCE;
        gio.track("topicrecommendView", mutableMapOf2);
        ImageLoader2.INSTANCE.displayImage(data.getJobLogo(), mBinding.ivLogo);
        mBinding.tvTitle.setText(data.getJobName());
        mBinding.tvGo.setText(data.getButtonName());
        // The value of getTextColor is applied directly as the color of the action text.
        mBinding.tvGo.setTextColor(data.getTextColor());
        // A row whose canClick is false gets no listener in this call, so tapping it neither logs
        // a click nor opens a URL.
        if (data.canClick()) {
            setOnClickListener(view -> {
                ViewClickInjector.viewOnClick(null, view);
                Gio gio2 = Gio.instance;
                Pair pair = new Pair("recommendTitle_var", String.valueOf(data.getJobName()));
                Pair pair2 = new Pair("buttonName_var", String.valueOf(data.getButtonName()));
                Pair[] pairArr2 = new Pair[2];
                pairArr2[0] = pair;
                pairArr2[1] = pair2;
                Map mutableMapOf3 = MapsKt.mutableMapOf(pairArr2);
                mutableMapOf3.putAll(topicTrackInfo);
                Unit unit2 = Unit.INSTANCE;
                gio2.track("topicrecommendClick", mutableMapOf3);
                UrlDispatcherService urlDispatcherService = ServiceHub.INSTANCE.getServiceProvider(UrlDispatcherService.class);
                // Without a registered UrlDispatcherService, the tap is still logged but opens
                // nothing.
                if (urlDispatcherService != null) {
                    Context context = getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    urlDispatcherService.openUrl(context, data.getJobUrl());
                }
            });
        }
    }
}
