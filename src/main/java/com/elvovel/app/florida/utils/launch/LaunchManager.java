/*
 * Decides which screens an app launch passes through before home. Launchers queued with
 * addLauncher are shown in insertion order, one per next call, each replacing the calling
 * activity. A single shared instance holds the queue, the index of the next entry and an optional
 * HomeLaunchParam. Once the index has passed the last entry, next opens home through
 * AppMainService with that param and finishes the caller. A static first-launch flag sits beside
 * this, reachable directly or through Companion.
 */
package com.elvovel.app.florida.utils.launch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.elvovel.app.ad.platform.first_party.view.SplashAdV2Activity;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.home.GuidePageActivity;
import com.elvovel.app.router.app.biz.entity.HomeLaunchParam;
import com.elvovel.app.router.app.service.AppMainService;

import java.util.LinkedList;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.AppEventTracker;

/**
 * 启动管理器是APP启动，确认最终跳转那里（首页，广告，引导页）
 * 使用步骤如下：
 * 第一步，往管理器中添加首页参数
 * 第二步，往管理器增加按顺序展示的页面
 * 第三步，管理器启动，按顺序跳转页面
 */
public final class LaunchManager {
    /**
     * 启动类型，例如广告，引导页等
     */
    public enum LaunchType {
        /**
         * Each value maps to one activity in next: SPLASH_AD to SplashAdV2Activity, GUIDE_PAGE to
         * GuidePageActivity.
         */
        SPLASH_AD,
        GUIDE_PAGE
    }

    /**
     * 启动参数
     */
    public static final class Launcher {
        /**
         * Shorthand for a launcher with no intent extras.
         */
        public Launcher(@NotNull LaunchType type){
            this(type,null);
        }
        public Launcher(@NotNull LaunchType type, @Nullable Map<String, String> params) {
            this.type = type;
            this.params = params;
        }
        /**
         * Copied into the started activity's intent as string extras; null or empty adds none.
         */
        private @Nullable Map<String, String> params;
        private @NotNull LaunchType type;

        public void setParams(@Nullable Map<String, String> params) {
            this.params = params;
        }

        public void setType(@NotNull LaunchType type) {
            this.type = type;
        }

        public @NotNull LaunchType getType() {
            return type;
        }

        @Nullable
        public Map<String, String> getParams() {
            return params;
        }
    }

    /**
     * 启动跳转队列
     */
    private final @NotNull LinkedList<Launcher> launchers = new LinkedList<>();
    /**
     * Index of the next Launcher to start; advanced once per screen started and never reset or
     * decremented, so each entry is walked once.
     */
    private int current = 0;

    /**
     * Created lazily on first call and reused afterwards, so the queue and index carry over
     * between the activities that call next.
     */
    public static @NotNull LaunchManager getInstance() {
        if (singleInstance == null) {
            singleInstance = new LaunchManager();
        }
        return singleInstance;
    }

    /**
     * Null is ignored; add order is show order.
     */
    public void addLauncher(@Nullable Launcher launcher) {
        if (launcher != null) {
            launchers.add(launcher);
        }
    }

    /**
     * 确认最终页面跳转，首页，广告，引导页
     */
    public void next(@NotNull Activity ac) {

        // Example: with [SPLASH_AD, GUIDE_PAGE] queued, the first call starts the splash ad and
        // sets current to 1, the second starts the guide page and sets 2, and the third finds
        // current equal to the size and goes home.
        if (launchers.size() > 0 && current < launchers.size()) {
            Launcher launcher = launchers.get(current);
            Intent intent = null;
            // Both enum values set intent here, so it is non-null below.
            switch (launcher.type) {
                case SPLASH_AD:
                    AppEventTracker.INSTANCE.trackAppLife("启动管理器跳转到开屏广告");
                    intent = new Intent(ac.getApplication(), SplashAdV2Activity.class);
                    break;
                case GUIDE_PAGE:
                    AppEventTracker.INSTANCE.trackAppLife("启动管理器跳转到引导页");
                    intent = new Intent(ac.getApplication(), GuidePageActivity.class);
                    break;
            }
            Map<String, String> params = launcher.getParams();
            if (params != null && !params.isEmpty()) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    intent.putExtra(entry.getKey(), entry.getValue());
                }
            }
            ac.startActivity(intent);
            // The caller finishes right after starting the next screen, and the right_in/left_out
            // animation is applied to that switch.
            ac.finish();

            ac.overridePendingTransition(R.anim.right_in, R.anim.left_out);
            // Incremented only after the activity has been started, so the index always names the
            // next unshown entry.
            current++;
        } else {
            AppEventTracker.INSTANCE.trackAppLife("启动管理器队列完成-跳转首页");
            finished(ac);
        }
    }

    private void finished(Activity activity) {
        // Home is opened through the AppMainService found by ARouter; the bundle carries
        // homeLaunchParam under "launch_param" only when one was set.
        AppMainService appMainService = ARouter.getInstance().navigation(AppMainService.class);
        Bundle bundle = new Bundle();
        if (homeLaunchParam != null) {
            bundle.putSerializable("launch_param", homeLaunchParam);
        }
        appMainService.launchHome(activity, bundle);
        LifecycleOwner owner = null;
        // When the activity has a Lifecycle, finishing waits for its next onPause, which home
        // coming to the front brings about; otherwise it finishes at once.
        if (activity instanceof LifecycleOwner) {
            owner = (LifecycleOwner) activity;
        }
        Lifecycle lifecycle = owner == null ? null : owner.getLifecycle();
        if (lifecycle == null) {
            activity.finish();
            return;
        }
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onPause(@NotNull LifecycleOwner owner) {
                activity.finish();
            }
        });
    }

    private static LaunchManager singleInstance;
    /**
     * Starts true and changes only through Companion.setFistLaunch; both isFistLaunch accessors
     * read this one field.
     */
    private static boolean isFistLaunch = true;

    /**
     * Forwards to the outer class's static state for calls written as
     * LaunchManager.Companion.getInstance(); its private constructor makes this the only instance.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    /** Kotlin callers read the flag as LaunchManager.isFistLaunch(). */
    public static boolean isFistLaunch() {
        return isFistLaunch;
    }


    private @Nullable HomeLaunchParam homeLaunchParam;

    /**
     * Null leaves any earlier param in place.
     */
    public void setHomeLaunchParam(@Nullable HomeLaunchParam param) {
        if (param != null) {
            homeLaunchParam = param;
        }
    }

    /**
     * Builds a fresh HomeLaunchParam holding only the router and replaces any earlier param, so
     * whichever of the two setters runs last wins; null is ignored.
     */
    public void setHomeGotoRouter(@Nullable String router) {
        if (router != null) {
            HomeLaunchParam launchParam = new HomeLaunchParam();
            launchParam.setRouter(router);
            homeLaunchParam = launchParam;
        }

    }

    public static final class Companion {
        private Companion() {}

        public @NotNull LaunchManager getInstance() {
            return LaunchManager.getInstance();
        }

        public boolean isFistLaunch() {
            return LaunchManager.isFistLaunch;
        }

        public void setFistLaunch(boolean isFistLaunch) {
            LaunchManager.isFistLaunch = isFistLaunch;
        }
    }

}
