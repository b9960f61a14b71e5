/*
 * Plays one video full screen and reports how much of it was watched through Gio tracking, taking
 * the video id and the tracking properties from the launching intent. loadViewLayout inflates the
 * binding, and findViewById then takes the player views from it, configures the player, and wires
 * listeners that change brightness, volume and seek position from gestures. The two orientation
 * methods resize the player frame, save the playback position, flip isLandscape and request a new
 * screen orientation; back presses and the close event go through processBackEvent, which leaves
 * landscape before leaving the screen. A finish event is tracked when the controller reports
 * playback almost over, or in onDestroy with a bucketed percentage, and gioFinishTracked stops
 * onDestroy from sending a second one after the first path ran. Pause and resume are forwarded to
 * the media controller, so both need findViewById to have run first.
 */
package com.elvovel.app.florida.modules.question.questionTerminalV2;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.databinding.ActivityQuestionTerminalV2VideoBinding;
import com.elvovel.app.florida.event.course.CloseCourseTerminalEvent;
import com.elvovel.app.florida.fragments.course.VodCourseFragment;
import com.elvovel.app.florida.player.PolyvPlayerLightView;
import com.elvovel.app.florida.player.PolyvPlayerMediaController;
import com.elvovel.app.florida.player.PolyvPlayerProgressView;
import com.elvovel.app.florida.player.PolyvPlayerVolumeView;
import com.elvovel.app.florida.utils.StatusBarUtils;
import com.elvovel.app.florida.utils.polyv.PolyvScreenUtils;
import com.elvovel.app.nc_core.trace.Gio;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Unit;

/**
 * Reached through the router path above; it reads a "vid" string extra and an optional "gioMap"
 * extra, and it has no effect if either is missing other than skipping the load or the tracking
 * that needs it.
 */
@Route(path = "/question/terminalV2/video")
@SourceDebugExtension("SMAP\nQuestionTerminalV2VideoActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 QuestionTerminalV2VideoActivity.kt\ncom/nowcoder/app/florida/modules/question/questionTerminalV2/QuestionTerminalV2VideoActivity\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,404:1\n1#2:405\n*E\n")
public final class QuestionTerminalV2VideoActivity extends BaseActivity {
    /**
     * Portrait player height in pixels, derived from screenWidth in findViewById and used as the
     * frame height by changeToPortrait.
     */
    private int adjusted_h;
    private PolyvVideoView videoView;
    private PolyvPlayerMediaController mediaController;
    /**
     * Tracking properties from the intent; null when the extra is absent or is not a HashMap, and
     * in that case no Gio event is sent. The same map is changed in place, gaining learnTime_var
     * and courseLearnPercent2_var before each finish event.
     */
    @Nullable
    private HashMap<String, String> mGioMap;
    private PolyvPlayerProgressView progressView;
    private PolyvPlayerLightView lightView;
    private PolyvPlayerVolumeView volumeView;
    /**
     * Display size measured once in findViewById in whatever orientation the screen had then;
     * changeToLandscape uses the two values swapped.
     */
    private int screenWidth;
    private int screenHeight;
    private ActivityQuestionTerminalV2VideoBinding mBinding;
    /**
     * Pending seek target in milliseconds while a horizontal swipe is in progress. Zero means no
     * swipe is under way, so the next swipe callback reseeds it from the current position; the
     * left-swipe listener stores -1 rather than 0 once it passes the start so that reseeding does
     * not happen mid-gesture.
     */
    private int fastForwardPos;
    /**
     * Playback position saved by each orientation change; findViewById seeks to it only when it is
     * greater than zero, and it starts at 0.
     */
    private int stopPosition;
    /**
     * Set only by changeToLandscape and changeToPortrait; it picks the controller layout in
     * findViewById and decides whether back leaves the screen.
     */
    private boolean isLandscape;
    /**
     * Set by the almost-finish listener after it tracks the finish event; onDestroy checks it so
     * it does not track the same event again.
     */
    private boolean gioFinishTracked;

    /**
     * Rounds a watched fraction up to the next tracking bucket: each test returns the upper bound
     * of the first band the value falls under. For example 0.37 fails the tests below 0.3 and
     * passes percent < 0.4, giving "40%"; exactly 0.05 gives "10%" because the first test is
     * strict; negative values give "5%"; anything from 0.9 up, and NaN, for which every comparison
     * is false, give "100%".
     */
    private final String getProcessStrForGio(double percent) {
        if (percent < 0.05d) {
            return "5%";
        }
        if (percent < 0.1d) {
            return "10%";
        }
        if (percent < 0.2d) {
            return "20%";
        }
        if (percent < 0.3d) {
            return "30%";
        }
        if (percent < 0.4d) {
            return "40%";
        }
        if (percent < 0.5d) {
            return "50%";
        }
        if (percent < 0.6d) {
            return "60%";
        }
        if (percent < 0.7d) {
            return "70%";
        }
        if (percent < 0.8d) {
            return "80%";
        }
        return percent < 0.9d ? "90%" : "100%";
    }

    /**
     * Sizes the player frame with screenHeight as its width and screenWidth as its height, because
     * both were measured before rotation; a 1080 by 2340 portrait measurement gives a 2340 by 1080
     * frame, centered. The position is saved before the orientation request so it reflects where
     * playback was at the switch.
     */
    public final void changeToLandscape() {
        FrameLayout.LayoutParams playerParams = new FrameLayout.LayoutParams(this.screenHeight, this.screenWidth);
        playerParams.gravity = Gravity.CENTER;
        ActivityQuestionTerminalV2VideoBinding activityQuestionTerminalV2VideoBinding = this.mBinding;
        if (activityQuestionTerminalV2VideoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            activityQuestionTerminalV2VideoBinding = null;
        }
        activityQuestionTerminalV2VideoBinding.flPolyvQuestionTerminalV2.setLayoutParams(playerParams);
        PolyvVideoView polyvVideoView = this.videoView;
        if (polyvVideoView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
            polyvVideoView = null;
        }
        // Saved into stopPosition, the value findViewById seeks to when it is greater than zero.
        this.stopPosition = polyvVideoView.getCurrentPosition();
        this.isLandscape = true;
        // The orientation is requested on the activity returned by getAc, and the window flags are
        // switched afterwards so the full-screen state matches the new landscape layout.
        getAc().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // One flag is cleared
        // before the other is added, so both are never set at once.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Restores the portrait frame of screenWidth by adjusted_h, for example 1080 by 648, saves the
     * position, clears isLandscape, and requests portrait orientation.
     */
    public final void changeToPortrait() {
        FrameLayout.LayoutParams playerParams = new FrameLayout.LayoutParams(this.screenWidth, this.adjusted_h);
        playerParams.gravity = Gravity.CENTER;
        ActivityQuestionTerminalV2VideoBinding activityQuestionTerminalV2VideoBinding = this.mBinding;
        if (activityQuestionTerminalV2VideoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            activityQuestionTerminalV2VideoBinding = null;
        }
        activityQuestionTerminalV2VideoBinding.flPolyvQuestionTerminalV2.setLayoutParams(playerParams);
        PolyvVideoView polyvVideoView = this.videoView;
        if (polyvVideoView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
            polyvVideoView = null;
        }
        this.stopPosition = polyvVideoView.getCurrentPosition();
        this.isLandscape = false;
        getAc().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Mirror of the landscape flag swap: the full-screen flag goes first, then the
        // force-not-fullscreen flag is set, so the status bar shows again in portrait.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    @Override
    protected void loadViewLayout() {
        // Must run before findViewById, since every binding read there throws when mBinding has
        // not been assigned.
        ActivityQuestionTerminalV2VideoBinding activityQuestionTerminalV2VideoBinding = ActivityQuestionTerminalV2VideoBinding.inflate(getLayoutInflater());
        this.mBinding = activityQuestionTerminalV2VideoBinding;
        ActivityQuestionTerminalV2VideoBinding activityQuestionTerminalV2VideoBinding2 = this.mBinding;
        if (activityQuestionTerminalV2VideoBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            activityQuestionTerminalV2VideoBinding2 = null;
        }
        // The binding root becomes the whole content view, so all player views below come from
        // this one inflated layout.
        setContentView(activityQuestionTerminalV2VideoBinding2.getRoot());
    }

    @Override
    protected boolean registerEventbus() {
        return true;
    }

    @Override
    protected void findViewById() {
        super.findViewById();
        Serializable gioMapExtra = getIntent().getSerializableExtra("gioMap");
        // Any extra that is not a HashMap, including a missing one, leaves mGioMap null and
        // switches off every Gio event on this screen.
        this.mGioMap = gioMapExtra instanceof HashMap ? (HashMap) gioMapExtra : null;
        Point point = new Point();
        // getSize writes the display size in pixels into point; it is measured once here and not
        // refreshed on rotation.
        getAc().getWindowManager().getDefaultDisplay().getSize(point);
        this.screenWidth = point.x;
        this.screenHeight = point.y;
        int i = this.screenWidth;
        // portrait player height for a 5:3 frame
        this.adjusted_h = (int) Math.ceil(i / 1.6666666F);
        ActivityQuestionTerminalV2VideoBinding activityQuestionTerminalV2VideoBinding = this.mBinding;
        PolyvVideoView polyvVideoView = null;
        if (activityQuestionTerminalV2VideoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            activityQuestionTerminalV2VideoBinding = null;
        }
        // Every player view below is looked up through the binding, so all of them depend on
        // loadViewLayout having run first.
        this.videoView = activityQuestionTerminalV2VideoBinding.polyvVideoQuestionTerminalV2;
        ActivityQuestionTerminalV2VideoBinding activityQuestionTerminalV2VideoBinding2 = this.mBinding;
        if (activityQuestionTerminalV2VideoBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            activityQuestionTerminalV2VideoBinding2 = null;
        }
        this.mediaController = activityQuestionTerminalV2VideoBinding2.polyvMcQuestionTerminalV2;
        ActivityQuestionTerminalV2VideoBinding activityQuestionTerminalV2VideoBinding3 = this.mBinding;
        if (activityQuestionTerminalV2VideoBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            activityQuestionTerminalV2VideoBinding3 = null;
        }
        this.progressView = activityQuestionTerminalV2VideoBinding3.polyvProgressQuestionTerminalV2;
        ActivityQuestionTerminalV2VideoBinding activityQuestionTerminalV2VideoBinding4 = this.mBinding;
        if (activityQuestionTerminalV2VideoBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            activityQuestionTerminalV2VideoBinding4 = null;
        }
        this.lightView = activityQuestionTerminalV2VideoBinding4.polyvLightQuestionTerminalV2;
        ActivityQuestionTerminalV2VideoBinding activityQuestionTerminalV2VideoBinding5 = this.mBinding;
        if (activityQuestionTerminalV2VideoBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            activityQuestionTerminalV2VideoBinding5 = null;
        }
        this.volumeView = activityQuestionTerminalV2VideoBinding5.polyvVolumeQuestionTerminalV2;
        Intent intent = getIntent();
        // With a "vid" extra, any earlier playback is released and the progress maximum reset
        // before the id is handed to the player, so stale state does not carry into the new video;
        // without one, no video id is set.
        if (intent != null) {
            String vid = intent.getStringExtra("vid");
            if (vid != null) {
                PolyvVideoView polyvVideoView2 = this.videoView;
                if (polyvVideoView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoView");
                    polyvVideoView2 = null;
                }
                polyvVideoView2.release();
                PolyvPlayerProgressView polyvPlayerProgressView = this.progressView;
                if (polyvPlayerProgressView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressView");
                    polyvPlayerProgressView = null;
                }
                polyvPlayerProgressView.resetMaxValue();
                PolyvVideoView polyvVideoView3 = this.videoView;
                if (polyvVideoView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoView");
                    polyvVideoView3 = null;
                }
                polyvVideoView3.setVid(vid);
            }
        }
        PolyvPlayerMediaController polyvPlayerMediaController = this.mediaController;
        if (polyvPlayerMediaController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaController");
            polyvPlayerMediaController = null;
        }
        ActivityQuestionTerminalV2VideoBinding activityQuestionTerminalV2VideoBinding6 = this.mBinding;
        if (activityQuestionTerminalV2VideoBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            activityQuestionTerminalV2VideoBinding6 = null;
        }
        // The controller is given the player frame as its container, which it needs before it can
        // switch layouts later.
        polyvPlayerMediaController.initConfig(activityQuestionTerminalV2VideoBinding6.flPolyvQuestionTerminalV2, " ");
        PolyvVideoView polyvVideoView4 = this.videoView;
        if (polyvVideoView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
            polyvVideoView4 = null;
        }
        PolyvPlayerMediaController polyvPlayerMediaController2 = this.mediaController;
        if (polyvPlayerMediaController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaController");
            polyvPlayerMediaController2 = null;
        }
        // Attaches the controller to the player; the prepared and click listeners below then show
        // and hide this same controller.
        polyvVideoView4.setMediaController(polyvPlayerMediaController2);
        PolyvVideoView polyvVideoView5 = this.videoView;
        if (polyvVideoView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
            polyvVideoView5 = null;
        }
        ActivityQuestionTerminalV2VideoBinding activityQuestionTerminalV2VideoBinding7 = this.mBinding;
        if (activityQuestionTerminalV2VideoBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            activityQuestionTerminalV2VideoBinding7 = null;
        }
        // The binding's loading progress view becomes the player's buffering indicator.
        polyvVideoView5.setPlayerBufferingIndicator(activityQuestionTerminalV2VideoBinding7.loadingProgressPolyvQuestionTerminalV2);
        // isLandscape is still false on a first run, so the controller starts in its portrait
        // layout unless changeToLandscape ran earlier.
        VodCourseFragment.PlayMode mode = this.isLandscape ? VodCourseFragment.PlayMode.landScape : VodCourseFragment.PlayMode.portrait;
        PolyvScreenUtils.generateHeight16_9(getAc());
        // Only the two enum values are handled; any other value reaches the default branch and
        // throws NoWhenBranchMatchedException.
        switch (mode) {
            case landScape: {
                PolyvPlayerMediaController polyvPlayerMediaController3 = this.mediaController;
                if (polyvPlayerMediaController3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaController");
                    polyvPlayerMediaController3 = null;
                }
                polyvPlayerMediaController3.changeToLandscape();
                break;
            }
            case portrait: {
                PolyvPlayerMediaController polyvPlayerMediaController4 = this.mediaController;
                if (polyvPlayerMediaController4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaController");
                    polyvPlayerMediaController4 = null;
                }
                polyvPlayerMediaController4.changeToPortrait();
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        PolyvPlayerMediaController polyvPlayerMediaController5 = this.mediaController;
        if (polyvPlayerMediaController5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaController");
            polyvPlayerMediaController5 = null;
        }
        // The keep-screen-on flag is set on the controller view so the display stays awake during
        // playback.
        polyvPlayerMediaController5.setKeepScreenOn(true);
        PolyvPlayerMediaController polyvPlayerMediaController6 = this.mediaController;
        if (polyvPlayerMediaController6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaController");
            polyvPlayerMediaController6 = null;
        }
        PolyvVideoView polyvVideoView6 = this.videoView;
        if (polyvVideoView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
            polyvVideoView6 = null;
        }
        // The controller is anchored to the video view so it lays itself out relative to the
        // player.
        polyvPlayerMediaController6.setAnchorView(polyvVideoView6);
        PolyvVideoView polyvVideoView7 = this.videoView;
        if (polyvVideoView7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
            polyvVideoView7 = null;
        }
        // Ads, teaser, in-video questions and subtitles are turned off; preloading, marquee,
        // auto-continue and gesture detection are turned on, and the gesture listeners below
        // depend on that last setting.
        polyvVideoView7.setOpenAd(false);
        polyvVideoView7.setOpenTeaser(false);
        polyvVideoView7.setOpenQuestion(false);
        polyvVideoView7.setOpenSRT(false);
        polyvVideoView7.setOpenPreload(true, 2);
        polyvVideoView7.setOpenMarquee(true);
        polyvVideoView7.setAutoContinue(true);
        polyvVideoView7.setNeedGestureDetector(true);
        // Captured so the listeners below read and write this activity's fields, such as
        // fastForwardPos, while they run.
        final QuestionTerminalV2VideoActivity activity = this;
        PolyvVideoView polyvVideoView9 = this.videoView;
        if (polyvVideoView9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
            polyvVideoView9 = null;
        }
        PolyvVideoViewListenerEvent polyvVideoViewListenerEvent2 = (PolyvVideoViewListenerEvent) polyvVideoView9;
        // Once prepared, the controller builds its prepared view, the progress view takes the
        // video duration as its maximum, the controller is shown, and a begin event is tracked
        // when tracking properties exist.
        polyvVideoViewListenerEvent2.setOnPreparedListener(() -> {
            PolyvPlayerMediaController polyvPlayerMediaController7 = null;
            PolyvPlayerMediaController polyvPlayerMediaController8 = activity.mediaController;
            if (polyvPlayerMediaController8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaController");
                polyvPlayerMediaController8 = null;
            }
            polyvPlayerMediaController8.preparedView();
            PolyvPlayerProgressView polyvPlayerProgressView2 = activity.progressView;
            if (polyvPlayerProgressView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressView");
                polyvPlayerProgressView2 = null;
            }
            PolyvVideoView polyvVideoView11 = activity.videoView;
            if (polyvVideoView11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoView");
                polyvVideoView11 = null;
            }
            polyvPlayerProgressView2.setViewMaxValue(polyvVideoView11.getDuration());
            if (activity.mediaController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaController");
            } else {
                polyvPlayerMediaController7 = activity.mediaController;
            }
            polyvPlayerMediaController7.show();
            Map<String, String> it = activity.mGioMap;
            if (it != null) {
                Gio.INSTANCE.track("analysevideobegin", it);
            }
        });
        PolyvVideoView polyvVideoView10 = this.videoView;
        if (polyvVideoView10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
            polyvVideoView10 = null;
        }
        // Left-side upward gesture raises brightness by 5 and caps it at 100, so 98 becomes 100
        // and not 103; the player and the brightness overlay both receive the clamped value.
        polyvVideoView10.setOnGestureLeftUpListener((isHorizontalScroll, isFullscreen) -> {
            PolyvPlayerLightView polyvPlayerLightView;
            Log.d(activity.TAG, String.format("LeftUp %b %b brightness %d", Arrays.copyOf(new Object[]{isHorizontalScroll, isFullscreen, Integer.valueOf(activity.videoView.getBrightness(activity.getAc()))}, 3)));
            PolyvVideoView polyvVideoView11 = activity.videoView;
            if (polyvVideoView11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoView");
                polyvVideoView11 = null;
            }
            int viewLightValue = polyvVideoView11.getBrightness(activity.getAc()) + 5;
            if (viewLightValue > 100) {
                viewLightValue = 100;
            }
            PolyvVideoView polyvVideoView12 = activity.videoView;
            if (polyvVideoView12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoView");
                polyvVideoView12 = null;
            }
            polyvVideoView12.setBrightness(activity.getAc(), viewLightValue);
            if (activity.lightView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lightView");
                polyvPlayerLightView = null;
            } else {
                polyvPlayerLightView = activity.lightView;
            }
            polyvPlayerLightView.setViewLightValue(viewLightValue, isFullscreen);
        });
        PolyvVideoView polyvVideoView11 = this.videoView;
        if (polyvVideoView11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
            polyvVideoView11 = null;
        }
        // Left-side downward gesture lowers brightness by 5 with a floor of 0, so 3 becomes 0
        // rather than -2.
        polyvVideoView11.setOnGestureLeftDownListener((isHorizontalScroll, isFullscreen) -> {
            PolyvPlayerLightView polyvPlayerLightView;
            Log.d(activity.TAG, String.format("LeftDown %b %b brightness %d", Arrays.copyOf(new Object[]{isHorizontalScroll, isFullscreen, Integer.valueOf(activity.videoView.getBrightness(activity.getAc()))}, 3)));
            PolyvVideoView polyvVideoView12 = activity.videoView;
            if (polyvVideoView12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoView");
                polyvVideoView12 = null;
            }
            int viewLightValue = polyvVideoView12.getBrightness(activity.getAc()) - 5;
            if (viewLightValue < 0) {
                viewLightValue = 0;
            }
            PolyvVideoView polyvVideoView13 = activity.videoView;
            if (polyvVideoView13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoView");
                polyvVideoView13 = null;
            }
            polyvVideoView13.setBrightness(activity.getAc(), viewLightValue);
            if (activity.lightView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lightView");
                polyvPlayerLightView = null;
            } else {
                polyvPlayerLightView = activity.lightView;
            }
            polyvPlayerLightView.setViewLightValue(viewLightValue, isFullscreen);
        });
        PolyvVideoView polyvVideoView12 = this.videoView;
        if (polyvVideoView12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
            polyvVideoView12 = null;
        }
        // Right-side upward gesture raises volume in steps of 10 capped at 100, so 95 becomes 100;
        // the volume overlay shows the clamped value.
        polyvVideoView12.setOnGestureRightUpListener((isHorizontalScroll, isFullscreen) -> {
            PolyvPlayerVolumeView polyvPlayerVolumeView;
            Log.d(activity.TAG, String.format("RightUp %b %b volume %d", Arrays.copyOf(new Object[]{isHorizontalScroll, isFullscreen, Integer.valueOf(activity.videoView.getVolume())}, 3)));
            PolyvVideoView polyvVideoView13 = activity.videoView;
            if (polyvVideoView13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoView");
                polyvVideoView13 = null;
            }
            int viewVolumeValue = polyvVideoView13.getVolume() + 10;
            if (viewVolumeValue > 100) {
                viewVolumeValue = 100;
            }
            PolyvVideoView polyvVideoView14 = activity.videoView;
            if (polyvVideoView14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoView");
                polyvVideoView14 = null;
            }
            polyvVideoView14.setVolume(viewVolumeValue);
            if (activity.volumeView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("volumeView");
                polyvPlayerVolumeView = null;
            } else {
                polyvPlayerVolumeView = activity.volumeView;
            }
            polyvPlayerVolumeView.setViewVolumeValue(viewVolumeValue, isFullscreen);
        });
        PolyvVideoView polyvVideoView13 = this.videoView;
        if (polyvVideoView13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
            polyvVideoView13 = null;
        }
        // Right-side downward gesture lowers volume by 10 with a floor of 0, so 4 becomes 0.
        polyvVideoView13.setOnGestureRightDownListener((isHorizontalScroll, isFullscreen) -> {
            PolyvPlayerVolumeView polyvPlayerVolumeView;
            Log.d(activity.TAG, String.format("RightDown %b %b volume %d", Arrays.copyOf(new Object[]{isHorizontalScroll, isFullscreen, Integer.valueOf(activity.videoView.getVolume())}, 3)));
            PolyvVideoView polyvVideoView14 = activity.videoView;
            if (polyvVideoView14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoView");
                polyvVideoView14 = null;
            }
            int viewVolumeValue = polyvVideoView14.getVolume() - 10;
            if (viewVolumeValue < 0) {
                viewVolumeValue = 0;
            }
            PolyvVideoView polyvVideoView15 = activity.videoView;
            if (polyvVideoView15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoView");
                polyvVideoView15 = null;
            }
            polyvVideoView15.setVolume(viewVolumeValue);
            if (activity.volumeView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("volumeView");
                polyvPlayerVolumeView = null;
            } else {
                polyvPlayerVolumeView = activity.volumeView;
            }
            polyvPlayerVolumeView.setViewVolumeValue(viewVolumeValue, isFullscreen);
        });
        PolyvVideoView polyvVideoView14 = this.videoView;
        if (polyvVideoView14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
            polyvVideoView14 = null;
        }
        // Rewind by swiping left: each callback with isHorizontalSwipeDirection false moves the
        // target back 10000 ms, and a callback with it true seeks to the target and clears it. The
        // progress view is updated on every callback with the current target.
        IPolyvOnGestureSwipeLeftListener $this$setOnGestureSwipeLeftListener$iv = new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public final void callback(boolean isLeftDown, int moveX, boolean isHorizontalSwipeDirection) {
                PolyvVideoView polyvVideoView15;
                Unit unitValue = Unit.INSTANCE;
                String format = String.format("SwipeLeft %b %b", Arrays.copyOf(new Object[]{Boolean.valueOf(isLeftDown), Boolean.valueOf(isHorizontalSwipeDirection)}, 2));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                PalLog.printD(format);
                // The first callback of a gesture finds fastForwardPos at 0 and seeds it from the
                // current playback position.
                if (activity.fastForwardPos == 0) {
                    QuestionTerminalV2VideoActivity questionTerminalV2VideoActivity = activity;
                    PolyvVideoView polyvVideoView16 = activity.videoView;
                    if (polyvVideoView16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoView");
                        polyvVideoView16 = null;
                    }
                    questionTerminalV2VideoActivity.fastForwardPos = polyvVideoView16.getCurrentPosition();
                }
                // Applying the seek: the -1 marker is turned into 0, the player seeks there, and
                // if playback had already completed it is started again, so rewinding after the
                // end replays from the target.
                if (isHorizontalSwipeDirection) {
                    if (activity.fastForwardPos < 0) {
                        activity.fastForwardPos = 0;
                    }
                    PolyvVideoView polyvVideoView18 = activity.videoView;
                    if (polyvVideoView18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoView");
                        polyvVideoView18 = null;
                    }
                    polyvVideoView18.seekTo(activity.fastForwardPos);
                    PolyvVideoView polyvVideoView19 = activity.videoView;
                    if (polyvVideoView19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoView");
                        polyvVideoView19 = null;
                    }
                    if (polyvVideoView19.isCompletedState()) {
                        PolyvVideoView polyvVideoView20 = activity.videoView;
                        if (polyvVideoView20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("videoView");
                            polyvVideoView20 = null;
                        }
                        polyvVideoView20.start();
                    }
                    activity.fastForwardPos = 0;
                } else {
                    // From a 25000 ms position the steps give 15000, 5000, then -5000, which
                    // becomes -1; storing 0 instead would make the next callback reseed from the
                    // current position and lose the rewind.
                    activity.fastForwardPos -= 10000;
                    if (activity.fastForwardPos <= 0) {
                        activity.fastForwardPos = -1;
                    }
                }
                PolyvPlayerProgressView polyvPlayerProgressView2 = activity.progressView;
                if (polyvPlayerProgressView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressView");
                    polyvPlayerProgressView2 = null;
                }
                int i2 = activity.fastForwardPos;
                PolyvVideoView polyvVideoView21 = activity.videoView;
                if (polyvVideoView21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoView");
                    polyvVideoView15 = null;
                } else {
                    polyvVideoView15 = polyvVideoView21;
                }
                // The last argument is false here and true in the right-swipe listener, which is
                // how the progress view tells rewind from forward.
                polyvPlayerProgressView2.setViewProgressValue(i2, polyvVideoView15.getDuration(), isHorizontalSwipeDirection, false);
            }
        };
        polyvVideoView14.setOnGestureSwipeLeftListener($this$setOnGestureSwipeLeftListener$iv);
        PolyvVideoView polyvVideoView15 = this.videoView;
        if (polyvVideoView15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
            polyvVideoView15 = null;
        }
        // Fast forward by swiping right, the reverse of the left listener: each callback with
        // isHorizontalSwipeDirection false adds 10000 ms capped at the duration, and a callback
        // with it true applies the seek and clears the target.
        IPolyvOnGestureSwipeRightListener $this$setOnGestureSwipeRightListener$iv = new IPolyvOnGestureSwipeRightListener() {
            @Override
            public final void callback(boolean isLeftDown, int moveX, boolean isHorizontalSwipeDirection) {
                PolyvVideoView polyvVideoView16;
                Log.d(activity.TAG, String.format("SwipeRight %b %b", Arrays.copyOf(new Object[]{Boolean.valueOf(isLeftDown), Boolean.valueOf(isHorizontalSwipeDirection)}, 2)));
                if (activity.fastForwardPos == 0) {
                    QuestionTerminalV2VideoActivity questionTerminalV2VideoActivity = activity;
                    PolyvVideoView polyvVideoView17 = activity.videoView;
                    if (polyvVideoView17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoView");
                        polyvVideoView17 = null;
                    }
                    questionTerminalV2VideoActivity.fastForwardPos = polyvVideoView17.getCurrentPosition();
                }
                if (isHorizontalSwipeDirection) {
                    // Caps the target at the duration before seeking, so seekTo never gets a
                    // position past the end.
                    if (activity.fastForwardPos > activity.videoView.getDuration()) {
                        QuestionTerminalV2VideoActivity questionTerminalV2VideoActivity2 = activity;
                        PolyvVideoView polyvVideoView19 = activity.videoView;
                        if (polyvVideoView19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("videoView");
                            polyvVideoView19 = null;
                        }
                        questionTerminalV2VideoActivity2.fastForwardPos = polyvVideoView19.getDuration();
                    }
                    PolyvVideoView polyvVideoView21 = activity.videoView;
                    if (polyvVideoView21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoView");
                        polyvVideoView21 = null;
                    }
                    // While playback has not completed, seeking is enough; after completion the
                    // player seeks and restarts only when the target is short of the end, so a
                    // swipe that lands exactly on the duration leaves a finished video stopped.
                    if (!polyvVideoView21.isCompletedState()) {
                        PolyvVideoView polyvVideoView22 = activity.videoView;
                        if (polyvVideoView22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("videoView");
                            polyvVideoView22 = null;
                        }
                        polyvVideoView22.seekTo(activity.fastForwardPos);
                    } else {
                        PolyvVideoView polyvVideoView23 = activity.videoView;
                        if (polyvVideoView23 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("videoView");
                            polyvVideoView23 = null;
                        }
                        if (polyvVideoView23.isCompletedState() && activity.fastForwardPos != activity.videoView.getDuration()) {
                            PolyvVideoView polyvVideoView24 = activity.videoView;
                            if (polyvVideoView24 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("videoView");
                                polyvVideoView24 = null;
                            }
                            polyvVideoView24.seekTo(activity.fastForwardPos);
                            PolyvVideoView polyvVideoView25 = activity.videoView;
                            if (polyvVideoView25 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("videoView");
                                polyvVideoView25 = null;
                            }
                            polyvVideoView25.start();
                        }
                    }
                    // Cleared after applying so the next gesture reseeds from wherever playback
                    // then is.
                    activity.fastForwardPos = 0;
                } else {
                    // With a 50000 ms position and a 55000 ms duration, one step gives 60000,
                    // which is capped to 55000.
                    activity.fastForwardPos += 10000;
                    if (activity.fastForwardPos > activity.videoView.getDuration()) {
                        QuestionTerminalV2VideoActivity questionTerminalV2VideoActivity3 = activity;
                        PolyvVideoView polyvVideoView26 = activity.videoView;
                        if (polyvVideoView26 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("videoView");
                            polyvVideoView26 = null;
                        }
                        questionTerminalV2VideoActivity3.fastForwardPos = polyvVideoView26.getDuration();
                    }
                }
                PolyvPlayerProgressView polyvPlayerProgressView2 = activity.progressView;
                if (polyvPlayerProgressView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressView");
                    polyvPlayerProgressView2 = null;
                }
                int i2 = activity.fastForwardPos;
                PolyvVideoView polyvVideoView27 = activity.videoView;
                if (polyvVideoView27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoView");
                    polyvVideoView16 = null;
                } else {
                    polyvVideoView16 = polyvVideoView27;
                }
                polyvPlayerProgressView2.setViewProgressValue(i2, polyvVideoView16.getDuration(), isHorizontalSwipeDirection, true);
            }
        };
        polyvVideoView15.setOnGestureSwipeRightListener($this$setOnGestureSwipeRightListener$iv);
        PolyvVideoView polyvVideoView16 = this.videoView;
        if (polyvVideoView16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
            polyvVideoView16 = null;
        }
        // A tap toggles the controller: hidden when showing and shown when hidden, but only while
        // the player is in a playback state; taps at other times do nothing.
        polyvVideoView16.setOnGestureClickListener((start, end) -> {
            PolyvPlayerMediaController polyvPlayerMediaController7;
            PolyvPlayerMediaController polyvPlayerMediaController8;
            PolyvPlayerMediaController polyvPlayerMediaController9;
            PolyvPlayerMediaController polyvPlayerMediaController10 = null;
            if (activity.videoView.isInPlaybackState()) {
                if (activity.mediaController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaController");
                }
                polyvPlayerMediaController7 = activity.mediaController;
                if (polyvPlayerMediaController7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaController");
                    polyvPlayerMediaController7 = null;
                }
                if (polyvPlayerMediaController7.isShowing()) {
                    polyvPlayerMediaController9 = activity.mediaController;
                    if (polyvPlayerMediaController9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaController");
                    } else {
                        polyvPlayerMediaController10 = polyvPlayerMediaController9;
                    }
                    polyvPlayerMediaController10.hide();
                    return;
                }
                polyvPlayerMediaController8 = activity.mediaController;
                if (polyvPlayerMediaController8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaController");
                } else {
                    polyvPlayerMediaController10 = polyvPlayerMediaController8;
                }
                polyvPlayerMediaController10.show();
            }
        });
        PolyvVideoView polyvVideoView17 = this.videoView;
        if (polyvVideoView17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
            polyvVideoView17 = null;
        }
        // On any player error a fixed toast with error code 20001 is shown, and the listener
        // returns true.
        polyvVideoView17.setOnErrorListener(() -> {
            activity.getAc().showToast("当前视频无法播放，请向管理员反馈(error code 20001)");
            return true;
        });
        PolyvPlayerMediaController polyvPlayerMediaController7 = this.mediaController;
        if (polyvPlayerMediaController7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaController");
            polyvPlayerMediaController7 = null;
        }
        // The controller's board callbacks are wired across: onLandscape leads to changeToPortrait
        // and onPortrait to changeToLandscape.
        polyvPlayerMediaController7.setOnBoardChangeListener(new PolyvPlayerMediaController.OnBoardChangeListener() {
            @Override
            public void onLandscape() {
                QuestionTerminalV2VideoActivity.this.changeToPortrait();
            }

            @Override
            public void onPortrait() {
                QuestionTerminalV2VideoActivity.this.changeToLandscape();
            }
        });
        PolyvPlayerMediaController polyvPlayerMediaController8 = this.mediaController;
        if (polyvPlayerMediaController8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaController");
            polyvPlayerMediaController8 = null;
        }
        // When the controller reports playback almost over, the finish event is tracked with the
        // percentage forced to "100%" and the watch time in whole minutes, so 125000 ms becomes
        // "2". The flag stops onDestroy from tracking again; with no tracking map nothing is sent
        // and the flag stays false.
        polyvPlayerMediaController8.setOnPlayAlmostFinishListener(() -> {
            Map<String, String> it = activity.mGioMap;
            if (it != null) {
                PolyvVideoView polyvVideoView18 = activity.videoView;
                if (polyvVideoView18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoView");
                    polyvVideoView18 = null;
                }
                it.put("learnTime_var", String.valueOf(polyvVideoView18.getCurrentPosition() / 60000));
                it.put("courseLearnPercent2_var", "100%");
                Gio.INSTANCE.track("analysevideofinish", it);
                activity.gioFinishTracked = true;
            }
        });
        // Resumes from a position saved by an earlier orientation change; zero, the field's
        // starting value, skips the seek.
        if (this.stopPosition > 0) {
            PolyvVideoView polyvVideoView18 = this.videoView;
            if (polyvVideoView18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoView");
            } else {
                polyvVideoView = polyvVideoView18;
            }
            polyvVideoView.seekTo(this.stopPosition);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            PolyvVideoView polyvVideoView = this.videoView;
            PolyvPlayerMediaController polyvPlayerMediaController2 = null;
            if (polyvVideoView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoView");
                polyvVideoView = null;
            }
            double currentPosition = polyvVideoView.getCurrentPosition();
            PolyvVideoView polyvVideoView3 = this.videoView;
            if (polyvVideoView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoView");
                polyvVideoView3 = null;
            }
            // The watched fraction is computed in double; with a zero duration the result is NaN
            // or Infinity, and getProcessStrForGio maps both to "100%".
            double progress = currentPosition / ((double) polyvVideoView3.getDuration());
            // The fallback finish event, sent only when the almost-finish listener has not already
            // tracked one and a tracking map exists; its percentage comes from the bucketing
            // above.
            if (!this.gioFinishTracked) {
                Map<String, String> it = this.mGioMap;
                if (it != null) {
                    PolyvVideoView polyvVideoView4 = this.videoView;
                    if (polyvVideoView4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoView");
                        polyvVideoView4 = null;
                    }
                    it.put("learnTime_var", String.valueOf(polyvVideoView4.getCurrentPosition() / 60000));
                    it.put("courseLearnPercent2_var", getProcessStrForGio(progress));
                    Gio.INSTANCE.track("analysevideofinish", it);
                }
            }
            PolyvVideoView polyvVideoView5 = this.videoView;
            if (polyvVideoView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoView");
                polyvVideoView5 = null;
            }
            // The player is destroyed before the controller is disabled.
            polyvVideoView5.destroy();
            if (this.mediaController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaController");
            }
            PolyvPlayerMediaController polyvPlayerMediaController = this.mediaController;
            if (polyvPlayerMediaController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaController");
            } else {
                polyvPlayerMediaController2 = polyvPlayerMediaController;
            }
            polyvPlayerMediaController2.disable();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void processBackEvent() {
        if (this.isLandscape) {
            PolyvPlayerMediaController polyvPlayerMediaController = this.mediaController;
            if (polyvPlayerMediaController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaController");
                polyvPlayerMediaController = null;
            }
            polyvPlayerMediaController.changeToPortrait();
            return;
        }
        super.processBackEvent();
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Settings.System.getInt returns the supplied default of 0 when the auto-rotate setting
        // cannot be read, so only an explicit 1 passes this test.
        if (Settings.System.getInt(getContentResolver(), "accelerometer_rotation", 0) == 1) {
            switch (newConfig.orientation) {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NotNull CloseCourseTerminalEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        processBackEvent();
    }

    @Override
    public void onPause() {
        // Playback is paused through the controller when the activity leaves the foreground; this
        // throws if findViewById has not yet assigned mediaController.
        super.onPause();
        PolyvPlayerMediaController polyvPlayerMediaController = this.mediaController;
        if (polyvPlayerMediaController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaController");
            polyvPlayerMediaController = null;
        }
        polyvPlayerMediaController.pause();
    }

    @Override
    public void onResume() {
        // Playback resumes through the controller; like onPause, this needs mediaController to
        // have been assigned already.
        super.onResume();
        PolyvPlayerMediaController polyvPlayerMediaController = this.mediaController;
        if (polyvPlayerMediaController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaController");
            polyvPlayerMediaController = null;
        }
        polyvPlayerMediaController.resume();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.Companion companion = StatusBarUtils.Companion;
        companion.setColor(this, Color.parseColor("#000000"));
        companion.setStatusBarLightMode(this, false);
    }
}
