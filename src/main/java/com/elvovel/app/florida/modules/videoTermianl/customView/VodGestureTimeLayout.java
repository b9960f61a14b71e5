/*
 * Shows a "current/total" time readout on a dimmed panel sized to its parent, which
 * VideoTerminalController uses to preview a swipe's target time. Every constructor chains into the
 * three-argument one, which runs initView to set the layout params, background and centred
 * vertical layout and to inflate the binding into this view. The two setters format their value
 * through TimeUtil and keep the raw number, which the controller reads back when it seeks.
 */
package com.elvovel.app.florida.modules.videoTermianl.customView;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.LayoutVodcontrollseGestureTimeBinding;
import com.elvovel.app.florida.utils.TimeUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VodGestureTimeLayout extends LinearLayout {
    /**
     * The raw value last passed to setCurrentTime; VideoTerminalController seeks to it when a
     * horizontal swipe ends.
     */
    private int currentTime;
    public LayoutVodcontrollseGestureTimeBinding mBinding;
    private int totalTime;

    @JvmOverloads
    public VodGestureTimeLayout(@NotNull Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final int getCurrentTime() {
        return this.currentTime;
    }

    public final int getTotalTime() {
        return this.totalTime;
    }

    private final void initView() {
        // Match-parent FrameLayout params with centre gravity, so the panel fills whatever
        // container it is added to.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        setLayoutParams(layoutParams);
        setBackground(new ColorDrawable(ValuesUtils.Companion.getColor(R.color.videoterminal_shadow_bg)));
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        // Inflating into this view makes it the parent of the readout views; getMBinding throws
        // until this line has run.
        setMBinding(LayoutVodcontrollseGestureTimeBinding.inflate(LayoutInflater.from(getContext()), this));
    }

    public final void setCurrentTime(int currentTime) {
        // Multiplies by 1000 in int arithmetic before formatting and appends a slash so the
        // current and total labels read as one value; for example, 145 is passed on as 145000.
        getMBinding().tvVodcontrollerGestureTimeCurrent.setText(TimeUtil.Companion.getDisplayTimeForSecond(currentTime * 1000) + "/");
        this.currentTime = currentTime;
    }

    public final void setTotalTime(int totalTime) {
        // Same formatting as setCurrentTime but without the slash; the text is set before the
        // field is stored.
        getMBinding().tvVodcontrollerGestureTimeTotal.setText(TimeUtil.Companion.getDisplayTimeForSecond(totalTime * 1000));
        this.totalTime = totalTime;
    }

    public VodGestureTimeLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 sets the attribute set to null and bit 4 sets the style attribute to 0;
        // VideoTerminalController builds the overlay with mask 6, so both defaults apply.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @NotNull
    public final LayoutVodcontrollseGestureTimeBinding getMBinding() {
        LayoutVodcontrollseGestureTimeBinding layoutVodcontrollseGestureTimeBinding = this.mBinding;
        if (layoutVodcontrollseGestureTimeBinding != null) {
            return layoutVodcontrollseGestureTimeBinding;
        }
        // Reached only before initView has assigned the binding; this call throws, so the null
        // return that follows is never used.
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        return null;
    }

    public final void setMBinding(@NotNull LayoutVodcontrollseGestureTimeBinding layoutVodcontrollseGestureTimeBinding) {
        Intrinsics.checkNotNullParameter(layoutVodcontrollseGestureTimeBinding, "<set-?>");
        this.mBinding = layoutVodcontrollseGestureTimeBinding;
    }

    @JvmOverloads
    public VodGestureTimeLayout(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public VodGestureTimeLayout(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Every construction path ends here, so the binding is ready once any constructor returns.
        initView();
    }
}
