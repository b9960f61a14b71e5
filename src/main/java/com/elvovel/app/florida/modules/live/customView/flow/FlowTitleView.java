/*
 * A padded header row for one step of a live-room flow. It inflates its binding into itself and
 * uses setData to show a Process's content, colored by status. The constructor sets full-width,
 * wrap-content layout params and padding before inflating. The padding is 16dp on the left and
 * right and 14dp on the top and bottom, each converted to pixels for the current display.
 */
package com.elvovel.app.florida.modules.live.customView.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.ViewLiveroomFlowTitleBinding;
import com.elvovel.app.florida.modules.live.bean.ProcessStatusEnum;
import com.elvovel.app.picture.R;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FlowTitleView extends FrameLayout {

    @NotNull
    private final ViewLiveroomFlowTitleBinding mBinding;

    @JvmOverloads
    public FlowTitleView(@NotNull Context context) {
        // Mask 2 makes the bridge pass null attrs to the two-argument constructor.
        this(context, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public FlowTitleView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Sets ConstraintLayout params ahead of time: full width, with height following the
        // content.
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        DensityUtils.Companion companion = DensityUtils.Companion;
        // dp values are converted to pixels with the context's display density, so the padding
        // scales across screens.
        int dp2px = companion.dp2px(16.0f, context);
        int dp2px2 = companion.dp2px(14.0f, context);
        int dp2px3 = companion.dp2px(16.0f, context);
        int dp2px4 = companion.dp2px(14.0f, context);
        setPadding(dp2px, dp2px2, dp2px3, dp2px4);
        // Passing this view as the parent attaches the inflated views directly under this
        // FrameLayout.
        this.mBinding = ViewLiveroomFlowTitleBinding.inflate(LayoutInflater.from(context), this);
    }

    // Default-arguments bridge: bit 2 of mask defaults attrs.
    public FlowTitleView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    public final void setData(@NotNull com.elvovel.app.florida.modules.live.bean.Process process) {
        Intrinsics.checkNotNullParameter(process, "process");
        TextView textView = this.mBinding.tvLiveFlowTitle;
        String content = process.getContent();
        // A null content is shown as empty text rather than the word null.
        if (content == null) {
            content = "";
        }
        textView.setText(content);
        TextView textView2 = this.mBinding.tvLiveFlowTitle;
        ValuesUtils.Companion companion = ValuesUtils.Companion;
        Integer status = process.getStatus();
        int type = ProcessStatusEnum.PROCESS_ING.getType();
        // Text is white only when the status equals the in-progress type. A null status or any
        // other status gives black text.
        textView2.setTextColor(companion.getColor((status == null || status.intValue() != type) ? R.color.common_black_text : R.color.common_white_text));
    }
}
