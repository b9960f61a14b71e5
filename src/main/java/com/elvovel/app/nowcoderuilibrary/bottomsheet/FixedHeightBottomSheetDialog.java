/*
 * A material bottom sheet dialog shaped by an expanded height, a fixed height and flags for
 * expanding on show, keeping the layout height and allowing drags. onCreate sets the fixed height
 * as the peek height. onStart sets the window animation, resizes the sheet container, clears its
 * background after a post, optionally expands the sheet and installs a state callback. When
 * dragging is disabled, that callback snaps every drag back to the last recorded state. The sheet
 * counts as fixed-height when both heights are equal, and a fixed sheet is never auto-expanded.
 */
package com.elvovel.app.nowcoderuilibrary.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.OnCancelListenerWrapper;
import unnamed.OnDismissListenerWrapper;
import unnamed.OnShowListenerWrapper;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nFixedHeightBottomSheetDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FixedHeightBottomSheetDialog.kt\ncom/nowcoder/app/nowcoderuilibrary/bottomsheet/FixedHeightBottomSheetDialog\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,163:1\n1#2:164\n*E\n")
public final class FixedHeightBottomSheetDialog extends BottomSheetDialog {
    private final int expandedHeight;
    private final boolean expandOnShow;
    private final int fixedHeight;
    private final boolean keepLayoutHeight;
    private final boolean draggable;
    @Nullable
    private Integer lastState; // 记录上一次的状态
    @Nullable
    private OnCancelListener onCancelListener;

    @Nullable
    private OnDismissListener onDismissListener;

    @Nullable
    private OnShowListener onShowListener;

    /**
     * With the default heights of -1 and -2 the values differ, so a dialog built with defaults is
     * not fixed-height.
     */
    private boolean isFixedHeight() {
        return this.fixedHeight == this.expandedHeight;
    }

    private static void setTransparentBackground(FrameLayout frameLayout) {
        frameLayout.setBackgroundResource(android.R.color.transparent);
    }

    /**
     * Ignores non-positive values such as -1 and -2. Otherwise it makes the window full width (-1)
     * at i pixels high and anchors it to the bottom.
     */
    private void setWindowHeight(int i) {
        if (i > 0) {
            Window window = getWindow();
            if (window != null) {
                window.setLayout(-1, i);
            }
            Window window2 = getWindow();
            if (window2 != null) {
                window2.setGravity(Gravity.BOTTOM);
            }
        }
    }

    /**
     * Only positive values are applied, so the default fixed height of -2 leaves the behaviour's
     * own peek height in place.
     */
    private void applyPeekHeight(int i) {
        if (i > 0) {
            BottomSheetBehavior<View> bottomSheetBehavior = getBottomSheetBehavior();
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setPeekHeight(i);
            }
        }
    }

    @Nullable
    public final BottomSheetBehavior<View> getBottomSheetBehavior() {
        View view;
        Window window = getWindow();
        if (window != null) {
            view = window.findViewById(R.id.design_bottom_sheet);
        } else {
            view = null;
        }
        if (view != null) {
            return BottomSheetBehavior.from(view);
        }
        return null;
    }

    public FixedHeightBottomSheetDialog(Context context, int i, int i2, int i3, boolean z, boolean z2, boolean z3, int i4, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits pick defaults: 4 sets expandedHeight to -1, 8 sets fixedHeight to -2, 0x10
        // sets expandOnShow to false, 0x20 sets keepLayoutHeight to true and 0x40 sets draggable
        // to true.
        this(context, i, (i4 & 4) != 0 ? -1 : i2, (i4 & 8) != 0 ? -2 : i3, (i4 & 0x10) != 0 ? false : z, (i4 & 0x20) != 0 ? true : z2, (i4 & 0x40) != 0 ? true : z3);
    }

    public FixedHeightBottomSheetDialog(@NotNull Context context, int i, int i2, int i3, boolean z, boolean z2, boolean z3) {
        // i is the theme resource passed straight to the superclass.
        super(context, i);
        Intrinsics.checkNotNullParameter(context, "context");
        this.expandedHeight = i2;
        this.fixedHeight = i3;
        this.expandOnShow = z;
        this.keepLayoutHeight = z2;
        this.draggable = z3;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate so the sheet container exists when the behaviour is looked up.
        applyPeekHeight(this.fixedHeight);
    }

    @Override
    protected void onStart() {
        int i;
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(com.elvovel.app.nowcoderuilibrary.R.style.popupwindow_bottom_animation);
        }
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            // Only when keepLayoutHeight is false is the container height overwritten; for
            // example, an expanded height of -1 makes it match the parent.
            if (!this.keepLayoutHeight) {
                ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                if (layoutParams != null) {
                    if (isFixedHeight()) {
                        i = this.fixedHeight;
                    } else {
                        i = this.expandedHeight;
                    }
                    layoutParams.height = i;
                }
            }
            // Posted, so the transparent background is set after the current work on the UI thread
            // rather than during this setup.
            frameLayout.post(() -> FixedHeightBottomSheetDialog.setTransparentBackground(frameLayout));
        }
        BottomSheetBehavior<View> bottomSheetBehavior = getBottomSheetBehavior();
        if (bottomSheetBehavior != null) {
            // State 3 is STATE_EXPANDED; fixed-height sheets skip this even when expandOnShow is
            // true.
            if (!isFixedHeight() && this.expandOnShow) {
                bottomSheetBehavior.setState(3);
            }
            // Read after the optional expand, so the first blocked drag returns the sheet to that
            // state.
            this.lastState = Integer.valueOf(bottomSheetBehavior.getState()); // 初始化上一次状态
            bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NotNull View bottomSheet, int newState) {
                    // With dragging disabled, a DRAGGING transition is overridden back to
                    // lastState, or to EXPANDED if nothing was recorded.
                    Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
                    // 禁止拖拽的逻辑
                    if (!draggable && newState == BottomSheetBehavior.STATE_DRAGGING) {
                        // 直接恢复到上一次的状态
                        bottomSheetBehavior.setState(lastState != null ? lastState : BottomSheetBehavior.STATE_EXPANDED);
                    } else {
                        // Only transitions that are not blocked are recorded, so with dragging
                        // disabled lastState never holds DRAGGING.
                        lastState = newState; // 更新上一次的状态
                    }
                }

                @Override
                public void onSlide(@NotNull View bottomSheet, float slideOffset) {
                    Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
                }
            });
        }
    }

    @Override
    public void setOnCancelListener(@Nullable final OnCancelListener onCancelListener) {
        // The given listener is kept in a field while the superclass receives a wrapper built
        // around it; null is passed into the wrapper as it is.
        this.onCancelListener = onCancelListener;
        super.setOnCancelListener(new OnCancelListenerWrapper(onCancelListener));
    }

    @Override
    public void setOnDismissListener(@Nullable final OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        super.setOnDismissListener(new OnDismissListenerWrapper(onDismissListener));
    }

    @Override
    public void setOnShowListener(@Nullable final OnShowListener onShowListener) {
        this.onShowListener = onShowListener;
        super.setOnShowListener(new OnShowListenerWrapper(onShowListener));
    }
}
