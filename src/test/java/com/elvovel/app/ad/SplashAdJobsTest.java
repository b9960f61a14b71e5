/*
 * Robolectric tests of the splash ad on a repeat start, each launching the program through Runner
 * against its local server. start installs a one-shot beforeLaunch hook that seeds a later-start
 * count, optionally puts an ad on the server and in the ad cache, and records created activities
 * in opened. stopServer ends the ad manager's showing and session before stopping the runner.
 */
package com.elvovel.app.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.elvovel.app.ad.platform.first_party.NCFirstPartySplashAdManager;
import com.elvovel.app.ad.platform.first_party.entity.OpenScreenAdInfoEntity;
import com.elvovel.app.ad.platform.first_party.entity.OpenScreenAdLocalCacheEntity;
import com.elvovel.app.ad.platform.first_party.view.SplashAdV2Activity;
import com.elvovel.app.florida.MobileApplication;
import com.elvovel.app.florida.Runner;
import com.elvovel.app.florida.ShadowMMKV;
import com.elvovel.app.florida.ShadowSecretUtils;
import com.elvovel.app.florida.activity.home.MainV2Activity;
import com.elvovel.app.florida.commonlib.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.ArrayList;
import java.util.List;

/**
 * The splash ad on a start that is not the first: an ad the local server holds and an earlier start kept
 * (downloaded) shows over the main screen, counts down and leaves the main screen; with none it goes straight on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
@Config(instrumentedPackages = {"com.tencent.mmkv", "com.elvovel.app.ncsecret"},
        shadows = {ShadowMMKV.class, ShadowSecretUtils.class})
public class SplashAdJobsTest {

    private Runner runner;
    // Holds activity classes in creation order; JUnit makes a new test instance per test, so each
    // test starts with an empty list.
    private final List<Class<?>> opened = new ArrayList<>();

    @After
    public void stopServer() throws Exception {
        // The ad manager is a single process-wide instance, so its showing and session state are
        // cleared before the next test's start.
        NCFirstPartySplashAdManager.INSTANCE.finishShowing();
        NCFirstPartySplashAdManager.INSTANCE.resetAdSession();
        if (runner != null) {
            runner.stop();
        }
    }

    /** The program as an earlier start left it: started once before and, if an ad is given, the server holds it and the program kept it. */
    private void start(String run, JsonObject ad) throws Exception {
        // Runner.start reads this static hook with the started runner r, whose server store
        // already exists because the ad is inserted through it.
        Runner.beforeLaunch = r -> {
            // A start count of 2 makes this look like a later start rather than the first.
            SPUtils.INSTANCE.putData("app_start_count", 2);
            if (ad != null) {
                // The cached entity is parsed from what the store's insert returns, so the cache
                // and the server describe the same ad.
                OpenScreenAdInfoEntity info = new Gson().fromJson(r.server.store().insert("ads", ad), OpenScreenAdInfoEntity.class);
                SPUtils.INSTANCE.putData("cache_open_screen_ad_data", new OpenScreenAdLocalCacheEntity(info, 0, 0L, true), "sp_group_nc_ad");
            }
            // Registered before launch so the splash is counted even though the main screen
            // replaces it before any check runs; only creation is recorded.
            MobileApplication.myApplication.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity a, Bundle b) { opened.add(a.getClass()); }
                @Override public void onActivityStarted(Activity a) { }
                @Override public void onActivityResumed(Activity a) { }
                @Override public void onActivityPaused(Activity a) { }
                @Override public void onActivityStopped(Activity a) { }
                @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
                @Override public void onActivityDestroyed(Activity a) { }
            });
        };
        try {
            runner = Runner.start(run, true);
        } finally {
            // Cleared in finally so that a start which throws leaves no hook behind for another
            // test's start.
            Runner.beforeLaunch = null;
        }
        // Idling lets the splash count down and hand over to the main screen before the assertions
        // run.
        runner.idle(50);
        runner.screen();
    }

    @Test
    public void aStoredAdShowsAtTheStartThenTheMainScreen() throws Exception {
        JsonObject ad = new JsonObject();
        ad.addProperty("place", "splash");
        ad.addProperty("title", "开屏广告");
        ad.addProperty("showTime", 3);
        ad.addProperty("dayLimit", 1);
        ad.addProperty("startTime", 0);
        // The window ends a day (86,400,000 ms) past now, so the ad stays current throughout the
        // test.
        ad.addProperty("endTime", System.currentTimeMillis() + 86_400_000L);
        start("splash-ad", ad);
        // This checks creation, not presence, because the splash has closed by now.
        assertTrue(opened.toString(), opened.contains(SplashAdV2Activity.class));
        assertTrue("last screen: " + runner.top(), runner.top() instanceof MainV2Activity);
        // Shown once today: the kept ad's count went up, so it is not shown again today (dayLimit 1).
        assertEquals(1, NCFirstPartySplashAdManager.INSTANCE.getFromCache().getTodayShowCount());
        assertTrue(runner.server.requestLog().stream().anyMatch(l -> l.startsWith("GET /api/sparta/ad/app/screen-ad/v2")));
    }

    @Test
    public void withNoAdStoredTheStartGoesStraightOn() throws Exception {
        // With no ad, only the start count is seeded; neither the server nor the cache holds an
        // ad.
        start("splash-no-ad", null);
        assertFalse(opened.toString(), opened.contains(SplashAdV2Activity.class));
        assertTrue("last screen: " + runner.top(), runner.top() instanceof MainV2Activity);
    }
}
