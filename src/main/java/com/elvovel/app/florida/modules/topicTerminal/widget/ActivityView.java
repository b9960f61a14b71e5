/*
 * Renders the activity block of a subject terminal: a content text, an optional link label and a
 * column of prize rows. setData fills these from a SubjectActivity. When the activity has a link,
 * the label, the content text and the prize container all open that same URL through the
 * UrlDispatcherService looked up from ServiceHub. Prize rows are rebuilt on every call from the
 * activity's prize list. Each row has a demand text and an image that is loaded with Glide, or
 * hidden when the prize has no image address.
 */
package com.elvovel.app.florida.modules.topicTerminal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.LayoutSubjectTerminalActivityBinding;
import com.elvovel.app.florida.modules.topicTerminal.entity.SubjectActivity;
import com.elvovel.app.florida.modules.topicTerminal.entity.SubjectPrize;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.ServiceHub;
import kotlin.jvm.internal.SourceDebugExtension;
import unnamed.ViewUtils;

/**
 * 活动部分的view
 */
@SourceDebugExtension("SMAP\nActivityView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityView.kt\ncom/nowcoder/app/florida/modules/topicTerminal/widget/ActivityView\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,81:1\n1863#2,2:82\n*S KotlinDebug\n*F\n+ 1 ActivityView.kt\ncom/nowcoder/app/florida/modules/topicTerminal/widget/ActivityView\n*L\n60#1:82,2\n*E\n")
public final class ActivityView extends ConstraintLayout {

    /**
     * The binding is inflated in the constructor; setData reads and writes its views.
     */
    @NotNull
    private final LayoutSubjectTerminalActivityBinding mBinding;

    @JvmOverloads
    public ActivityView(@NotNull Context context) {
        // Passing 2 as the flag sets the bit that makes the four-argument constructor substitute
        // null for the attribute set.
        this(context, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public ActivityView(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of i selects the default. For i = 2, (2 & 2) is nonzero, so the attribute set
        // passed on is null; for i = 0 the given set is kept.
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    @JvmOverloads
    public ActivityView(@NotNull Context context,  @Nullable AttributeSet attr) {
        super(context, attr);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutSubjectTerminalActivityBinding inflate = LayoutSubjectTerminalActivityBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.mBinding = inflate;
        // The block fills the parent's width and wraps its content height, and the background
        // drawable below covers the whole block.
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setBackground(ValuesUtils.Companion.getDrawableById(R.drawable.bg_subject_activity));
    }

    public final void setData(@NotNull final SubjectActivity data,  @Nullable String topicTrackInfo) {
        Intrinsics.checkNotNullParameter(data, "data");
        mBinding.tvActivityContent.setText(data.getContent());
        // A null or zero-length gotoUrl hides the label; setText is not called in that case, so
        // the label keeps whatever text it had.
        if (data.getGotoUrl() == null || data.getGotoUrl().length() == 0) {
            TextView tvActivityGotoLabel = mBinding.tvActivityGotoLabel;
            Intrinsics.checkNotNullExpressionValue(tvActivityGotoLabel, "tvActivityGotoLabel");
            ViewUtils.gone(tvActivityGotoLabel);
        } else {
            mBinding.tvActivityGotoLabel.setText(data.getGotoLabel());
            // Each of the three click listeners first reports the click to the GrowingIO click
            // tracker, then opens gotoUrl. If ServiceHub has no UrlDispatcherService, the click
            // opens nothing.
            mBinding.tvActivityGotoLabel.setOnClickListener(view -> {
                ViewClickInjector.viewOnClick(null, view);
                UrlDispatcherService urlDispatcherService = ServiceHub.INSTANCE.getServiceProvider(UrlDispatcherService.class);
                if (urlDispatcherService != null) {
                    Context context = getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    urlDispatcherService.openUrl(context, data.getGotoUrl());
                }
            });
            // A tap anywhere in the prize container goes to the same link. The prize rows added
            // below get no listener of their own here.
            mBinding.llActivityPrizeContainer.setOnClickListener(view -> {
                ViewClickInjector.viewOnClick(null, view);
                UrlDispatcherService urlDispatcherService = ServiceHub.INSTANCE.getServiceProvider(UrlDispatcherService.class);
                if (urlDispatcherService != null) {
                    Context context = getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    urlDispatcherService.openUrl(context, data.getGotoUrl());
                }
            });
            mBinding.tvActivityContent.setOnClickListener(view -> {
                ViewClickInjector.viewOnClick(null, view);
                UrlDispatcherService urlDispatcherService = ServiceHub.INSTANCE.getServiceProvider(UrlDispatcherService.class);
                if (urlDispatcherService != null) {
                    Context context = getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    urlDispatcherService.openUrl(context, data.getGotoUrl());
                }
            });
            TextView tvActivityGotoLabel2 = mBinding.tvActivityGotoLabel;
            Intrinsics.checkNotNullExpressionValue(tvActivityGotoLabel2, "tvActivityGotoLabel");
            // The label is made visible again here because an earlier call with no link may have
            // hidden it.
            ViewUtils.visible(tvActivityGotoLabel2);
        }
        // Clearing first means a repeated setData replaces the prize rows instead of appending a
        // second set. A null prize list leaves the container empty.
        mBinding.llActivityPrizeContainer.removeAllViews();
        List<SubjectPrize> subjectPrizes = data.getSubjectPrizes();
        if (subjectPrizes != null) {
            for (SubjectPrize subjectPrize : subjectPrizes) {
                // With attachToRoot false, the row gets layout params suited to the container but
                // is not attached yet; addView at the end of the loop attaches it exactly once.
                final View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_subject_terminal_activity_prize, mBinding.llActivityPrizeContainer, false);
                ((TextView) inflate.findViewById(R.id.tv_prize_name)).setText(subjectPrize.getDemand());
                final ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_prize_img);
                // Example: with three prizes where only the second has an empty awardImg, three
                // rows are added and only the second shows no image.
                if (subjectPrize.getAwardImg() == null || subjectPrize.getAwardImg().length() == 0) {
                    Intrinsics.checkNotNull(imageView);
                    ViewUtils.gone(imageView);
                } else {
                    Intrinsics.checkNotNull(imageView);
                    ViewUtils.visible(imageView);
                    // dontTransform makes Glide skip the transformation it would otherwise choose
                    // from the ImageView's scale type.
                    Glide.with(getContext()).setDefaultRequestOptions(new RequestOptions().dontTransform()).load(subjectPrize.getAwardImg()).into(imageView);
                }
                mBinding.llActivityPrizeContainer.addView(inflate);
            }
        }
    }
}
