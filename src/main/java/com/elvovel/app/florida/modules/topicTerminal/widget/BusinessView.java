/*
 * Shows a job recommendation card with a title, a jump button and up to two job rows. Each setData
 * call logs a "topicRecommendView" event to Gio, fills the texts, and wires the jump area. A tap
 * on that area logs "topicRecommendClick" and opens the link URL through UrlDispatcherService. The
 * job rows are new CareerJobItemView instances, each given the same topicTrackInfo map so their
 * own events carry the topic context.
 */
package com.elvovel.app.florida.modules.topicTerminal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.databinding.LayoutSubjectTerminalBusinessBinding;
import com.elvovel.app.florida.modules.topicTerminal.entity.SubjectBusinessInfo;
import com.elvovel.app.nc_core.trace.Gio;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.ServiceHub;
import kotlin.Unit;

/**
 * 岗位推荐的业务模块
 */
public final class BusinessView extends CardView {

    @NotNull
    private final LayoutSubjectTerminalBusinessBinding mBinding;

    @JvmOverloads
    public BusinessView(@NotNull Context context) {
        this(context, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Same flag rule as in the other widgets: bit 2 of i replaces the attribute set with null, so
     * the one-argument constructor ends up with no attributes.
     */
    public BusinessView(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    @JvmOverloads
    public BusinessView(@NotNull Context context,  @Nullable AttributeSet attr) {
        super(context, attr);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutSubjectTerminalBusinessBinding inflate = LayoutSubjectTerminalBusinessBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.mBinding = inflate;
        // The card fills the parent's width and wraps its height. Elevation 0 removes the card
        // shadow, while the 10 given to dp2px sets the corner radius.
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setCardElevation(0.0f);
        setRadius(DensityUtils.Companion.dp2px(10.0f, context));
    }

    public final void setData(@NotNull final SubjectBusinessInfo data, @NotNull final Map<String, ? extends Object> topicTrackInfo) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(topicTrackInfo, "topicTrackInfo");
        Gio gio = Gio.instance;
        // String.valueOf turns a null title or link name into the text "null" instead of failing.
        Pair pair = new Pair("recommendTitle_var", String.valueOf(data.getModelTitle()));
        Pair pair2 = new Pair("buttonName_var", String.valueOf(data.getLinkName()));
        Pair[] pairArr2 = new Pair[2];
        pairArr2[0] = pair;
        pairArr2[1] = pair2;
        Map mutableMapOf = MapsKt.mutableMapOf(pairArr2);
        // topicTrackInfo is added after the two fixed pairs, so if it holds "recommendTitle_var"
        // or "buttonName_var", its values replace the ones just built.
        mutableMapOf.putAll(topicTrackInfo);
        Unit unit = Unit.INSTANCE;
        gio.track("topicRecommendView", mutableMapOf);
        this.mBinding.tvTitle.setText(data.getModelTitle());
        this.mBinding.tvJump.setText(data.getLinkName());
        // The click event map is rebuilt on each tap from the data and topicTrackInfo captured by
        // this setData call.
        this.mBinding.viewJumpArea.setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            Gio gio2 = Gio.instance;
            Pair pair3 = new Pair("recommendTitle_var", String.valueOf(data.getModelTitle()));
            Pair pair4 = new Pair("buttonName_var", String.valueOf(data.getLinkName()));
            Pair[] pairArr3 = new Pair[2];
            pairArr3[0] = pair3;
            pairArr3[1] = pair4;
            Map mutableMapOf2 = MapsKt.mutableMapOf(pairArr3);
            mutableMapOf2.putAll(topicTrackInfo);
            Unit unit2 = Unit.INSTANCE;
            gio2.track("topicRecommendClick", mutableMapOf2);
            UrlDispatcherService urlDispatcherService = ServiceHub.INSTANCE.getServiceProvider(UrlDispatcherService.class);
            if (urlDispatcherService != null) {
                Context context2 = getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                urlDispatcherService.openUrl(context2, data.getLinkUrl());
            }
        });
        ArrayList<SubjectBusinessInfo.SubjectCareerJob> careerJobList = data.getCareerJobList();
        // A null job list skips both the clearing and the rebuilding, so rows from an earlier call
        // stay shown.
        if (careerJobList != null) {
            this.mBinding.llItems.removeAllViews();
            // Caps the rows at two: a list of 5 jobs adds 2 rows, a list of 1 adds 1, and an empty
            // list leaves the container empty.
            int min = Math.min(careerJobList.size(), 2);
            for (int i = 0; i < min; i++) {
                Context context2 = getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                // Passing 2 as the flag builds the row with a null attribute set.
                CareerJobItemView careerJobItemView = new CareerJobItemView(context2, null, 2, null);
                careerJobItemView.setData(careerJobList.get(i), topicTrackInfo);
                this.mBinding.llItems.addView(careerJobItemView);
            }
        }
    }
}
