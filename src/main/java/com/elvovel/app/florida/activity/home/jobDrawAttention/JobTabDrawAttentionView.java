/*
 * A wrap-content card that inflates the job-attention layout and fills it from a
 * JobTabDrawAttentionInfo, showing the job count and, when present, the joined job names. Taps on
 * the whole card and on the close icon are forwarded to callbacks supplied with the data. A single
 * static show time is shared by every instance through the Companion, and getRemainShowTime
 * measures how much of an 8000 ms window is left since that time. If the show time is never set it
 * stays 0, so the remaining time comes out far below zero.
 */
package com.elvovel.app.florida.activity.home.jobDrawAttention;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.commonlib.utils.SplitUtils;
import com.elvovel.app.florida.databinding.LayoutHomeJobDrawAttentionBinding;
import com.elvovel.app.florida.modules.main.entity.JobTabDrawAttentionInfo;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

public final class JobTabDrawAttentionView extends FrameLayout {

    /**
     * Shared by all instances and read against System.currentTimeMillis, so it is treated as epoch
     * milliseconds; it starts at 0.
     */
    private static long jobTabDrawAttentionShowTime;

    @NonNull
    private final LayoutHomeJobDrawAttentionBinding mBinding;

    @NonNull
    public static final Companion Companion = new Companion(null);

    @JvmOverloads
    public JobTabDrawAttentionView(@NonNull Context context) {
        // Mask 2 tells the delegating constructor to replace the attribute set with null.
        this(context, null, 2, null);
    }

    public JobTabDrawAttentionView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 2 of the mask is checked; when it is set, the given attribute set is ignored.
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    @JvmOverloads
    public JobTabDrawAttentionView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflating with attachToRoot true makes the layout root a child of this FrameLayout, so
        // no separate addView is needed.
        mBinding = LayoutHomeJobDrawAttentionBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public final void setData(
        @NonNull JobTabDrawAttentionInfo jobTabDrawAttentionInfo,
        @NonNull Function0<Unit> clickCallback,
        @NonNull Function0<Unit> closeCallback
    ) {
        Intrinsics.checkNotNullParameter(jobTabDrawAttentionInfo, "jobTabDrawAttentionInfo");
        Intrinsics.checkNotNullParameter(clickCallback, "clickCallback");
        Intrinsics.checkNotNullParameter(closeCallback, "closeCallback");
        // Each setData call replaces both listeners rather than adding to them, so calling it
        // again does not stack callbacks.
        mBinding.getRoot().setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            clickCallback.invoke();
        });
        mBinding.tvJobCount.setText(String.valueOf(jobTabDrawAttentionInfo.getJobCount()));
        mBinding.ivClose.setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            closeCallback.invoke();
        });
        List<String> jobNameList = jobTabDrawAttentionInfo.getJobNameList();
        // With a null or empty name list, tvJobName keeps whatever text it already had from the
        // layout or an earlier call.
        if (jobNameList != null && !jobNameList.isEmpty()) {
            // Example: names ["A", "B"] are joined with "丨" by SplitUtils and then prefixed with
            // "个".
            mBinding.tvJobName.setText("个" + SplitUtils.Companion.appendListToString(jobNameList, "丨"));
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final long getJobTabDrawAttentionShowTime() {
            return JobTabDrawAttentionView.jobTabDrawAttentionShowTime;
        }

        public final void setJobTabDrawAttentionShowTime(long j) {
            JobTabDrawAttentionView.jobTabDrawAttentionShowTime = j;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final long getRemainShowTime() {
            // Example: a show time set 3000 ms ago leaves 5000; after 8000 ms the result is zero
            // and then goes negative, because nothing clamps it.
            return 8000 - (System.currentTimeMillis() - getJobTabDrawAttentionShowTime());
        }
    }
}
