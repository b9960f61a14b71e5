package com.elvovel.app.florida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elvovel.app.florida.activity.home.MainV2Activity;
import com.elvovel.app.florida.utils.PrefUtils;
import com.elvovel.app.nc_core.entity.HomeTabEnum;
import com.elvovel.app.nc_core.route.service.app.RemoteConfigService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/**
 * Runs the program the way a phone starts it, through {@link Runner}: the local server saved as the dev host,
 * the application from the manifest, then the launcher activity, and lets the start flow go on by itself
 * (splash, privacy dialog, launch manager, main screen); with -Dsteps=FILE the start then follows that file.
 * Each screen reached is printed (its visible texts) and drawn to target/screens/*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
@Config(instrumentedPackages = {"com.tencent.mmkv", "com.elvovel.app.ncsecret"},
        shadows = {ShadowMMKV.class, ShadowSecretUtils.class})
public class ProgramStartTest {

    private Runner runner;

    @After
    public void stopServer() throws Exception {
        if (runner != null) {
            runner.stop();
        }
    }

    @Test
    public void agreeingLeadsFromSplashToMainScreenTabs() throws Exception {
        runner = Runner.start("agree", true);
        Activity screen = runner.top();
        assertTrue("last screen: " + screen.getClass().getName(), screen instanceof MainV2Activity);
        assertTrue(PrefUtils.getPrivacyAllowed());
        List<String> texts = Runner.visibleTexts(screen.getWindow().getDecorView());
        for (HomeTabEnum tab : HomeTabEnum.Companion.getPageList()) {
            assertTrue("tab " + tab.getTabName() + " in " + texts, texts.contains(tab.getTabName()));
        }
        // 推荐 lists what the local server holds: a stored post's or moment's title is on the screen.
        assertTrue("推荐 " + texts, storedTitles(runner).stream().anyMatch(texts::contains));
        String steps = System.getProperty("steps");
        if (steps != null && !steps.isEmpty()) {
            runner.run(Runner.readSteps(new File(steps)));
        }
    }

    @Test
    public void refusingLeavesConsentUnstoredAndGoesOn() throws Exception {
        runner = Runner.start("refuse", false);
        assertFalse(PrefUtils.getPrivacyAllowed());
        assertTrue("last screen: " + runner.top().getClass().getName(), runner.top() instanceof MainV2Activity);
    }

    @Test
    public void anotherDataFileIsWhatTheRecommendTabLists() throws Exception {
        String given = System.getProperty("server.data"); // the start command's own data file, for the other tests
        System.setProperty("server.data", "src/test/resources/data/other.json");
        try {
            runner = Runner.start("other-data", true);
        } finally {
            if (given == null) {
                System.clearProperty("server.data");
            } else {
                System.setProperty("server.data", given);
            }
        }
        List<String> texts = Runner.visibleTexts(runner.top().getWindow().getDecorView());
        assertTrue("推荐 " + texts, texts.contains("另一份数据里的帖子"));
    }

    @Test
    public void aConfigRefreshThatGetsTheConfigReportsNoFailure() throws Exception {
        runner = Runner.start("config-refresh", true);
        // The config as the product's server sends it: RemoteConfigData takes no config without its Ali verify secret.
        runner.server.store().object("appConfig").addProperty("androidAliMobileVerifySecret", "");
        int[] failed = {0};
        int[] finished = {0};
        ARouter.getInstance().navigation(RemoteConfigService.class).refreshConfig(
                () -> { failed[0]++; return Unit.INSTANCE; }, () -> { finished[0]++; return Unit.INSTANCE; });
        assertTrue(runner.until(() -> finished[0] == 1));
        assertEquals(0, failed[0]);
    }

    private static List<String> storedTitles(Runner runner) {
        List<String> titles = new java.util.ArrayList<>();
        for (String section : new String[] {"posts", "moments"}) {
            runner.server.store().all(section).forEach(record -> titles.add(record.get("title").getAsString()));
        }
        return titles;
    }

    @Test
    public void tappingTheTabsShowsEachTabsScreen() throws Exception {
        runner = Runner.start("tabs", true);
        List<List<String>> shown = runner.run(Runner.steps("tabs"));
        // 题库: its page has no fixed texts (its content comes from the server); the home page is gone.
        assertFalse("题库 " + shown.get(0), shown.get(0).contains("推荐"));
        assertTrue("题库 " + shown.get(0), shown.get(0).contains("题库"));
        // 消息: the page's title over the tab's label.
        assertEquals("消息 " + shown.get(1), 2, shown.get(1).stream().filter("消息"::equals).count());
        // 我: the profile page's tools.
        assertTrue("我 " + shown.get(2), shown.get(2).containsAll(Arrays.asList("直播", "学习课程", "AI模拟面试")));
        // 首页: back on the home page's 关注 and 推荐 tabs.
        assertTrue("首页 " + shown.get(3), shown.get(3).containsAll(Arrays.asList("关注", "推荐")));
    }
}
