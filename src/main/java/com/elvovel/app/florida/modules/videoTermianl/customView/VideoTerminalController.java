/*
 * Provides the on-screen controls for a video player: it inflates its layout binding, wires a
 * bottom seek bar and a back button, and turns gestures into playback actions. getLayout must run
 * before buildView and every other member that reads mBinding, since each of them throws while it
 * is unset. A single tap toggles between playing and paused, and a double tap plays a one-shot
 * animation and calls an optional callback. A horizontal swipe previews a target time in a
 * VodGestureTimeLayout overlay and seeks to it when the finger lifts. Delayed runnables posted on
 * MainThread shrink the seek bar and remove the overlay, and each new interaction cancels the
 * pending one first.
 */
package com.elvovel.app.florida.modules.videoTermianl.customView;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.common.MainThread;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ScreenUtils;
import com.elvovel.app.florida.databinding.LayoutVideoterminalControllerBinding;
import com.elvovel.app.florida.utils.polyv.PolyvScreenUtils;
import com.elvovel.app.nc_core.common.view.PointSeekBar;

import org.libpag.PAGFile;
import org.libpag.PAGView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class VideoTerminalController extends TXVodBaseController {

    /**
     * The last progress pushed to the seek bar; the setter skips the bar update when the same
     * value arrives again.
     */
    private int currentProgressTime;

    @Nullable
    private Function0<Unit> doubleClickLikeCallback;

    @NotNull
    private final Lazy mDoubleClickZanSize$delegate;
    LayoutVideoterminalControllerBinding mBinding;

    @Nullable
    private VideoTerminalController.BottomSeekBarHideRunnable mBottomSeekBarHideRunnable;

    @Nullable
    VodGestureTimeLayout mGestureProgressView;

    @Nullable
    GestureTimeViewGoneRunnable mGestureTimeViewGoneRunnable;
    private int mPauseIVSize;
    private int totalVideoTime;

    @Nullable
    private TXVodBaseController.TXVideoGestureListener videoGestureListener;

    /** Shrinks the bottom seek bar back to its thin height. */
    private final class BottomSeekBarHideRunnable implements Runnable {
        public BottomSeekBarHideRunnable() {
        }

        @Override // java.lang.Runnable
        public void run() {
            LayoutVideoterminalControllerBinding layoutVideoterminalControllerBinding = VideoTerminalController.this.mBinding;
            if (layoutVideoterminalControllerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                layoutVideoterminalControllerBinding = null;
            }
            // Returns the bar to 2dp and clears the field, so the next drag creates a new instance
            // instead of reusing this one.
            layoutVideoterminalControllerBinding.seekbarVideoterminalBottom.updateBarHeight(DensityUtils.Companion.dp2px(2.0f, VideoTerminalController.this.getContext()));
            VideoTerminalController.this.mBottomSeekBarHideRunnable = null;
        }
    }

    /** Removes the gesture time overlay from the controller container. */
    final class GestureTimeViewGoneRunnable implements Runnable {
        public GestureTimeViewGoneRunnable() {
        }

        @Override // java.lang.Runnable
        public void run() {
            // Detaches the overlay only if one exists; the field is cleared either way, so
            // onHorizontalScroll will build a new one.
            VodGestureTimeLayout vodGestureTimeLayout = VideoTerminalController.this.mGestureProgressView;
            if (vodGestureTimeLayout != null) {
                VideoTerminalController videoTerminalController = VideoTerminalController.this;
                LayoutVideoterminalControllerBinding layoutVideoterminalControllerBinding = videoTerminalController.mBinding;
                if (layoutVideoterminalControllerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    layoutVideoterminalControllerBinding = null;
                }
                layoutVideoterminalControllerBinding.flVideoterminalControllerContainer.removeView(vodGestureTimeLayout);
            }
            VideoTerminalController.this.mGestureProgressView = null;
        }
    }

    @JvmOverloads
    public VideoTerminalController(@NotNull Context context) {
        // Mask 6 selects the defaults for both the attribute set and the style attribute.
        this(context, null, 0, 6, null);
    }

    @Override
    @NotNull
    protected TXVodBaseController.VideoPlayState getVideoPlayState() {
        return super.getVideoPlayState();
    }

    @JvmOverloads
    public VideoTerminalController(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 defaults only the style attribute, to 0.
        this(context, attributeSet, 0, 4, null);
    }

    @Override
    protected void buildView() {
        super.buildView();
        // Reads the binding that getLayout stored; if getLayout has not run yet, this throws.
        LayoutVideoterminalControllerBinding layoutVideoterminalControllerBinding = this.mBinding;
        if (layoutVideoterminalControllerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            layoutVideoterminalControllerBinding = null;
        }
        layoutVideoterminalControllerBinding.seekbarVideoterminalBottom.setOnSeekBarChangeListener(new PointSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(@NotNull PointSeekBar pointSeekBar) {
            }

            @Override
            public void onStopTrackingTouch(@NotNull PointSeekBar pointSeekBar) {
            }

            @Override
            public void onProgressChanged(PointSeekBar pointSeekBar, int progress, boolean fromUser) {
                // Only user drags act, so progress set from code neither seeks nor widens the bar.
                if (fromUser) {
                    LayoutVideoterminalControllerBinding layoutVideoterminalControllerBinding2 = VideoTerminalController.this.mBinding;
                    if (layoutVideoterminalControllerBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        layoutVideoterminalControllerBinding2 = null;
                    }
                    DensityUtils.Companion companion = DensityUtils.Companion;
                    // Widens the bar to 4dp while dragging and seeks on every progress change, not
                    // only when the drag ends.
                    layoutVideoterminalControllerBinding2.seekbarVideoterminalBottom.updateBarHeight(companion.dp2px(4.0f, VideoTerminalController.this.getContext()));
                    VideoTerminalController.this.getMVodPlayer().seek(progress);
                    MainThread mainThread = MainThread.INSTANCE;
                    // Cancels any pending shrink and reposts it, so the bar returns to 2dp 1.5
                    // seconds after the last drag event.
                    mainThread.remove(VideoTerminalController.this.mBottomSeekBarHideRunnable);
                    if (VideoTerminalController.this.mBottomSeekBarHideRunnable == null) {
                        VideoTerminalController.this.mBottomSeekBarHideRunnable = new VideoTerminalController.BottomSeekBarHideRunnable();
                    }
                    VideoTerminalController.BottomSeekBarHideRunnable mBottomSeekBarHideRunnable2 = VideoTerminalController.this.mBottomSeekBarHideRunnable;
                    if (mBottomSeekBarHideRunnable2 != null) {
                        mainThread.postDelay(mBottomSeekBarHideRunnable2, 1500L);
                    }
                }
            }
        });
        LayoutVideoterminalControllerBinding layoutVideoterminalControllerBinding2 = this.mBinding;
        if (layoutVideoterminalControllerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            layoutVideoterminalControllerBinding2 = null;
        }
        // The back button's handler is buildView$lambda$2, which switches the screen to portrait.
        layoutVideoterminalControllerBinding2.ivBack.setOnClickListener(view -> buildView$lambda$2(this, view));
    }

    public final void checkShowByPlayStatus() {
        int i;
        int i2;
        // The shadow and the back button show only when the player is paused in landscape;
        // playing, or pausing in portrait, hides both.
        boolean z = getVideoPlayState() == TXVodBaseController.VideoPlayState.PAUSED && PolyvScreenUtils.isLandscape(getContext());
        LayoutVideoterminalControllerBinding layoutVideoterminalControllerBinding = this.mBinding;
        LayoutVideoterminalControllerBinding layoutVideoterminalControllerBinding2 = null;
        if (layoutVideoterminalControllerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            layoutVideoterminalControllerBinding = null;
        }
        View view = layoutVideoterminalControllerBinding.viewShadowBottom;
        if (z) {
            i = 0;
        } else {
            i = 8;
        }
        view.setVisibility(i);
        LayoutVideoterminalControllerBinding layoutVideoterminalControllerBinding3 = this.mBinding;
        if (layoutVideoterminalControllerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            layoutVideoterminalControllerBinding2 = layoutVideoterminalControllerBinding3;
        }
        View view2 = layoutVideoterminalControllerBinding2.ivBack;
        if (z) {
            i2 = 0;
        } else {
            i2 = 8;
        }
        view2.setVisibility(i2);
    }

    @Override
    protected int getCurrentProgressTime() {
        return this.currentProgressTime;
    }

    @Nullable
    public final Function0<Unit> getDoubleClickLikeCallback() {
        return this.doubleClickLikeCallback;
    }

    @Override
    protected int getTotalVideoTime() {
        return this.totalVideoTime;
    }

    final int getMDoubleClickZanSize() {
        return ((Number) this.mDoubleClickZanSize$delegate.getValue()).intValue();
    }

    @Override
    protected void setCurrentProgressTime(int currentProgressTime) {
        // Pushes to the seek bar only when the value changes, then stores it in either case.
        if (currentProgressTime != this.currentProgressTime) {
            LayoutVideoterminalControllerBinding layoutVideoterminalControllerBinding = this.mBinding;
            if (layoutVideoterminalControllerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                layoutVideoterminalControllerBinding = null;
            }
            layoutVideoterminalControllerBinding.seekbarVideoterminalBottom.setProgress(currentProgressTime);
        }
        this.currentProgressTime = currentProgressTime;
    }

    public final void setDoubleClickLikeCallback(@Nullable Function0<Unit> doubleClickLikeCallback) {
        this.doubleClickLikeCallback = doubleClickLikeCallback;
    }

    @Override
    protected void setTotalVideoTime(int totalVideoTime) {
        // Resets the seek bar range only when the total changes; the swipe range and the overlay's
        // total both read the stored value.
        if (totalVideoTime != this.totalVideoTime) {
            LayoutVideoterminalControllerBinding layoutVideoterminalControllerBinding = this.mBinding;
            if (layoutVideoterminalControllerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                layoutVideoterminalControllerBinding = null;
            }
            layoutVideoterminalControllerBinding.seekbarVideoterminalBottom.setMax(totalVideoTime);
        }
        this.totalVideoTime = totalVideoTime;
    }

    @Override
    protected void setVideoPlayState(@NotNull TXVodBaseController.VideoPlayState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Stores the state in the base class first, so checkShowByPlayStatus reads the new value;
        // any state other than paused or playing leaves the shadow and back button as they were.
        super.setVideoPlayState(value);
        if (getVideoPlayState() == TXVodBaseController.VideoPlayState.PAUSED || getVideoPlayState() == TXVodBaseController.VideoPlayState.PLAYING) {
            checkShowByPlayStatus();
        }
    }

    public VideoTerminalController(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 replaces the attribute set with null and bit 4 replaces the style attribute with
        // 0; other arguments pass through unchanged.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    protected void setMPauseIVSize(int mPauseIVSize) {
        this.mPauseIVSize = mPauseIVSize;
    }

    @Override
    protected void setVideoGestureListener(@Nullable TXVodBaseController.TXVideoGestureListener videoGestureListener) {
        this.videoGestureListener = videoGestureListener;
    }

    @JvmOverloads
    public VideoTerminalController(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Lazy, so the pixel size is computed only when a double tap first needs it.
        this.mDoubleClickZanSize$delegate = LazyKt.lazy(() -> mDoubleClickZanSize_delegate$lambda$0(context));
        // 52dp in pixels, handed to the base class through setMPauseIVSize.
        setMPauseIVSize(DensityUtils.Companion.dp2px(52.0f, context));
        setVideoGestureListener(new TXVodBaseController.TXVideoGestureListener() {
            @Override
            public void onRightVerticalScroll(float offset) {
            }

            @Override
            public void onSingleTapConfirmed(@Nullable MotionEvent motionEvent) {
                // Toggles between playing and paused; in any other state the tap is ignored.
                if (VideoTerminalController.this.getVideoPlayState() == TXVodBaseController.VideoPlayState.PLAYING) {
                    VideoTerminalController.this.setVideoPlayState(TXVodBaseController.VideoPlayState.PAUSED);
                } else if (VideoTerminalController.this.getVideoPlayState() == TXVodBaseController.VideoPlayState.PAUSED) {
                    VideoTerminalController.this.setVideoPlayState(TXVodBaseController.VideoPlayState.PLAYING);
                }
            }

            @Override
            public void onDown(@Nullable MotionEvent motionEvent) {
            }

            @Override
            public void onDoubleTap(@Nullable MotionEvent motionEvent) {
                // A double tap without a MotionEvent does nothing, because the tap position is
                // needed to place the animation.
                if (motionEvent != null) {
                    Context context2 = context;
                    VideoTerminalController videoTerminalController = VideoTerminalController.this;
                    PAGView pagView = new PAGView(context2);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(videoTerminalController.getMDoubleClickZanSize(), videoTerminalController.getMDoubleClickZanSize());
                    // The margins shift the square up and left by half its size so its centre
                    // lands on the tap point; with a 450px size and a tap at (500, 800), the
                    // margins are 275 and 575.
                    layoutParams.setMargins((int) (motionEvent.getX() - (videoTerminalController.getMDoubleClickZanSize() >> 1)), (int) (motionEvent.getY() - (videoTerminalController.getMDoubleClickZanSize() >> 1)), 0, 0);
                    pagView.setLayoutParams(layoutParams);
                    PAGFile pagFile = PAGFile.Load(context2.getAssets(), "pag/videoterminal_doubleclick_zan.pag");
                    pagView.setScaleMode(1);
                    pagView.setComposition(pagFile);
                    // The animation plays once and is removed 800 ms later; it is added to the
                    // controller itself, not to the controller container.
                    pagView.setRepeatCount(1);
                    videoTerminalController.addView(pagView);
                    pagView.play();
                    MainThread.INSTANCE.postDelay(() -> videoTerminalController.removeView(pagView), 800L);
                    // The callback runs right after the animation starts, not when it ends.
                    Function0<Unit> callback = videoTerminalController.getDoubleClickLikeCallback();
                    if (callback != null) {
                        callback.invoke();
                    }
                }
            }

            @Override
            public void onHorizontalScroll(float offset) {
                // Reuses one overlay across the scroll events of a swipe; it is rebuilt only after
                // the removal task has cleared the field.
                if (VideoTerminalController.this.mGestureProgressView == null) {
                    VideoTerminalController.this.mGestureProgressView = new VodGestureTimeLayout(context, null, 0, 6, null);
                }
                PalLog.printE("onHorizontalScroll", String.valueOf(offset));
                // a full-width swipe covers a larger share of shorter videos
                double totalVideoTime = VideoTerminalController.this.getTotalVideoTime() < 120 ? VideoTerminalController.this.getTotalVideoTime() * 0.5d : VideoTerminalController.this.getTotalVideoTime() < 600 ? VideoTerminalController.this.getTotalVideoTime() * 0.3d : VideoTerminalController.this.getTotalVideoTime() * 0.2d;
                // The target is the progress at finger-down plus the swipe's share of the screen
                // width times that range. With a total of 300 the range is 90, so a 540px swipe on
                // a 1080px screen starting from 100 gives 100 + 0.5 × 90 = 145. A negative offset
                // moves the target backward.
                int targetProgress = (int) (VideoTerminalController.this.getMGestureDownProgress() + ((offset / ScreenUtils.Companion.getScreenWidth(AppKit.Companion.getContext())) * totalVideoTime));
                MainThread mainThread = MainThread.INSTANCE;
                // Cancels any pending removal so the overlay stays visible while the swipe
                // continues.
                mainThread.remove(VideoTerminalController.this.mGestureTimeViewGoneRunnable);
                VodGestureTimeLayout vodGestureTimeLayout = VideoTerminalController.this.mGestureProgressView;
                if (vodGestureTimeLayout != null) {
                    VideoTerminalController videoTerminalController = VideoTerminalController.this;
                    vodGestureTimeLayout.setTotalTime(videoTerminalController.getTotalVideoTime());
                    // The shown time is floored at 0 but not capped at the total, and onUp seeks
                    // to exactly this shown value.
                    vodGestureTimeLayout.setCurrentTime(Math.max(targetProgress, 0));
                    // Adds the overlay only while it has no parent, so repeated scroll events
                    // never add it twice.
                    if (vodGestureTimeLayout.getParent() == null) {
                        LayoutVideoterminalControllerBinding layoutVideoterminalControllerBinding = videoTerminalController.mBinding;
                        if (layoutVideoterminalControllerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            layoutVideoterminalControllerBinding = null;
                        }
                        layoutVideoterminalControllerBinding.flVideoterminalControllerContainer.addView(vodGestureTimeLayout);
                    }
                }
            }

            @Override
            public void onUp(@NotNull MotionEvent motionEvent, @NotNull TXVodBaseController.GestureState gestureState) {
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                Intrinsics.checkNotNullParameter(gestureState, "gestureStata");
                // Only swipes classed as horizontal seek; other gesture states leave the player
                // and the overlay alone.
                if (gestureState == TXVodBaseController.GestureState.HORIZONTAL) {
                    MainThread mainThread = MainThread.INSTANCE;
                    mainThread.remove(VideoTerminalController.this.mGestureTimeViewGoneRunnable);
                    VodGestureTimeLayout vodGestureTimeLayout = VideoTerminalController.this.mGestureProgressView;
                    if (vodGestureTimeLayout != null) {
                        // Seeks to the clamped time the overlay last showed, not to a value
                        // recomputed from where the finger lifted.
                        VideoTerminalController.this.getMVodPlayer().seek(vodGestureTimeLayout.getCurrentTime());
                    }
                    VideoTerminalController videoTerminalController2 = VideoTerminalController.this;
                    // A fresh removal task replaces the old one and hides the overlay 800 ms after
                    // the finger lifts.
                    videoTerminalController2.mGestureTimeViewGoneRunnable = videoTerminalController2.new GestureTimeViewGoneRunnable();
                    MainThread mainThread2 = MainThread.INSTANCE;
                    VideoTerminalController.GestureTimeViewGoneRunnable mGestureTimeViewGoneRunnable2 = VideoTerminalController.this.mGestureTimeViewGoneRunnable;
                    if (mGestureTimeViewGoneRunnable2 != null) {
                        mainThread2.postDelay(mGestureTimeViewGoneRunnable2, 800L);
                    }
                }
            }

            @Override
            public void onLeftVerticalScroll(float offset) {
            }

            @Override
            public void onLongPress(@Nullable MotionEvent motionEvent) {
            }
        });
    }

    @Override
    @NotNull
    public View getLayout(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Attaches the inflated layout to parent at once; the inflater is built from getContext()
        // rather than taken from the layoutInflater argument.
        LayoutVideoterminalControllerBinding inflate = LayoutVideoterminalControllerBinding.inflate(LayoutInflater.from(getContext()), parent, true);
        // Every other use of mBinding in this class reads this field, so it must be set before
        // buildView or any setter runs.
        this.mBinding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflate = null;
        }
        FrameLayout frameLayout = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
        return frameLayout;
    }

    @Override
    protected int getMPauseIVSize() {
        return this.mPauseIVSize;
    }

    private static final void buildView$lambda$2(VideoTerminalController videoTerminalController, View view) {
        // Reports the click to the GrowingIO autotrack SDK before handling it.
        ViewClickInjector.viewOnClick(null, view);
        Context context = videoTerminalController.getContext();
        // Forces portrait only when the view's context is an Activity; otherwise the tap does
        // nothing beyond that report.
        if (context instanceof Activity) {
            PolyvScreenUtils.setPortrait((Activity) context);
        }
    }

    @Override
    @Nullable
    protected TXVodBaseController.TXVideoGestureListener getVideoGestureListener() {
        return this.videoGestureListener;
    }

    private static final int mDoubleClickZanSize_delegate$lambda$0(Context context) {
        // 150dp converted to pixels for the given context's display.
        return DensityUtils.Companion.dp2px(150.0f, context);
    }
}
