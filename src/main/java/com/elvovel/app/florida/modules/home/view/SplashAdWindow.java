/*
 * Shows a cached splash ad as a full-screen popup over the main activity, with a seven-second
 * countdown and a skip button. The companion checks three things: that a cached ad exists, that
 * now lies between its start and end time, and that its recorded show day differs from today's day
 * of month. It then builds the window on the MainV2Activity decor view, with a listener that opens
 * any non-blank clicked URL. Showing the window starts the timer, saves today as the ad's show day
 * and logs the ad. Every exit goes through TimeCount.goNext.
 */
package com.elvovel.app.florida.modules.home.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.elvovel.app.florida.activity.home.MainV2Activity;
import com.elvovel.app.florida.commonlib.utils.ActivityManager;
import com.elvovel.app.florida.databinding.ActivitySplashAdBinding;
import com.elvovel.app.florida.modules.home.service.HomePopManager;
import com.elvovel.app.florida.utils.CacheUtil;
import com.elvovel.app.florida.utils.StatisticUtil;
import com.elvovel.app.nc_core.entity.AdVo;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import java.util.Calendar;

import org.apache.commons.lang3.StringUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Deprecated;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.ServiceRouter;
import kotlin.jvm.JvmStatic;

/**
 * description ：加屏广告PopupWindow
 */

@Deprecated(message = "user SplashAdManager instead")
public final class SplashAdWindow extends PopupWindow {
    public interface SplashAdListener {
        void onComplete(@Nullable String url);
    }

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * 是否需要显示加屏广告
         *
         * @param context 上下文
         * @return 是否需要显示
         */
        @JvmStatic
        public final boolean shouldShowSplashAd(@Nullable Context context) {
            AdVo ad = CacheUtil.getSplashAd();
            if (ad == null) return false;
            long now = System.currentTimeMillis();
            // Comparing the stored show day with today's day of month limits the ad to one showing
            // per day.
            return ad.getStartTime() <= now
                    && ad.getEndTime() >= now
                    && ad.getShowDay() != Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        }


        /**
         * 显示加屏广告
         */
        @JvmStatic
        public final void showSplashAd() {
            Activity mainAc = ActivityManager.INSTANCE.getCurrentActivity();
            // The window is built only when the current activity is a MainV2Activity that is not
            // finishing and the ad passes the checks above.
            if (mainAc instanceof MainV2Activity && shouldShowSplashAd(mainAc) && !mainAc.isFinishing()) {
                SplashAdWindow adWindow = new SplashAdWindow(mainAc, new SplashAdListener() {
                    @Override
                    public void onComplete(@Nullable String url) {
                        // A blank URL opens nothing; the skip button and the timer both send null.
                        if (StringUtils.isNotBlank(url)) {
                            UrlDispatcherService serviceProvider = ServiceRouter.Companion.getServiceProvider(UrlDispatcherService.class);
                            if (serviceProvider != null) {
                                serviceProvider.openUrl(mainAc, url);
                            }
                        }
                    }
                });
                View rootView = ((MainV2Activity) mainAc).getWindow().getDecorView();
                Intrinsics.checkNotNullExpressionValue(rootView, "getDecorView(...)");
                WindowShowInjector.popupWindowShowAtLocation(adWindow, rootView, Gravity.BOTTOM, 0, 0);
                adWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
            }
        }
    }

    @NotNull
    private final Activity act;
    @Nullable
    private final SplashAdWindow.SplashAdListener listener;
    @NotNull
    private final ActivitySplashAdBinding splashAdBinding;
    @Nullable
    private final AdVo ad;
    @NotNull
    private final TimeCount time;


    public SplashAdWindow(@NotNull Activity act, @Nullable SplashAdWindow.SplashAdListener listener) {
        super(act);
        Intrinsics.checkNotNullParameter(act, "act");
        this.act = act;
        this.listener = listener;
        // -1 is MATCH_PARENT, so the popup fills the screen in both directions.
        setWindowLayoutMode(-1, -1);
        setBackgroundDrawable(new BitmapDrawable());
        // 映射控件
        splashAdBinding = ActivitySplashAdBinding.inflate(LayoutInflater.from(act));
        ad = CacheUtil.getSplashAd();
        // The image loads only when a cached ad with an image exists; the window itself is built
        // either way.
        if (ad != null && ad.getImage() != null) {
            Glide.with(act)
                    .load(ad.getImage())
                    .into(splashAdBinding.splashAdIv);
        }
        // Seven seconds in total with one tick per second; the ticks, not onFinish, close the
        // window.
        time = new TimeCount(7_000L, 1000L);
        // 点击关闭跳过
        splashAdBinding.splashAdCloseTv.setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            time.goNext(null);
        });
        // 点击图片携带参数
        splashAdBinding.splashAdIv.setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            // Clicking the image passes the ad URL to the listener, while the skip button passes
            // null.
            time.goNext(SplashAdWindow.this.ad.getUrl());
        });
        setContentView(splashAdBinding.getRoot());
        // Focusable so the popup receives key input while it is shown.
        setFocusable(true);
    }

    @Override
    public void showAtLocation(@NotNull View parent, int gravity, int x, int y) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        WindowShowInjector.popupWindowShowAtLocation(this, parent, gravity, x, y);
        super.showAtLocation(parent, gravity, x, y);
        time.start();
        // The ad must be non-null here; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(ad);
        // Saving today's day of month into the cached ad makes shouldShowSplashAd return false for
        // the rest of the day.
        ad.setShowDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        CacheUtil.savaSplashAd(ad);
        if (ad != null) {
            StatisticUtil.statisticAd(ad.getId());
        }
    }

    @JvmStatic
    public static final boolean shouldShowSplashAd(@Nullable Context context) {
        return Companion.shouldShowSplashAd(context);
    }

    @JvmStatic
    public static final void showSplashAd() {
        Companion.showSplashAd();
    }


    public final class TimeCount extends CountDownTimer {
        /**
         * Set once goNext has run, so a click and a tick, or two clicks, close the window and call
         * next only once.
         */
        private boolean isFinished;

        public TimeCount(long i, long countDownInterval) {
            super(i, countDownInterval);
        }

        @Override
        public void onFinish() {
        }

        /**
         * Dismisses the window, hands the URL to the listener, sets the flag, then
         * HomePopManager.next moves on to the next home popup.
         */
        public final void goNext(@Nullable String url) {
            if (isFinished) return;
            SplashAdWindow.this.dismiss();
            if (SplashAdWindow.this.listener != null) {
                SplashAdWindow.this.listener.onComplete(url);
            }
            isFinished = true;
            HomePopManager.INSTANCE.next();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left minus one. With about 4.9 s left, 4 - 1 = 3, so the skip button
            // appears showing 3; with about 1.9 s left, 1 - 1 = 0, so the window closes.
            int timeMil = (int) (millisUntilFinished / 1000) - 1;
            if (timeMil <= 3) {
                SplashAdWindow.this.splashAdBinding.splashAdCloseTv.setVisibility(View.VISIBLE);
                SplashAdWindow.this.splashAdBinding.splashAdCloseTv.setText("跳过 " + timeMil);
            }
            if (timeMil == 0) {
                goNext(null);
            }
        }
    }
}
