/*
 * Runs the home page against a local server through Runner. Each test starts a named scenario,
 * plays its scripted steps and inspects the first text capture they return, a list of visible
 * strings. The tests cover the exclusive-job tab, the recruiting head's company counts and the
 * prompt to complete a profile. The runner is held in a field so that the @After method can stop
 * its server whether the test passed or failed.
 */
package com.elvovel.app.florida.modules.homePageV2;

import static org.junit.Assert.assertTrue;

import com.elvovel.app.florida.Runner;
import com.elvovel.app.florida.ShadowMMKV;
import com.elvovel.app.florida.ShadowSecretUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.Arrays;
import java.util.List;

/** The home's pager when the head info brings the 专属职位 tab (HomePageV2Fragment.updateViewPager). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
@Config(instrumentedPackages = {"com.tencent.mmkv", "com.elvovel.app.ncsecret"},
        shadows = {ShadowMMKV.class, ShadowSecretUtils.class})
public class HomePagerTest {

    private Runner runner;

    @After
    public void stopServer() throws Exception {
        if (runner != null) {
            runner.stop();
        }
    }

    @Test
    public void exclusiveJobTabListsTheUsersJobs() throws Exception {
        runner = Runner.start("pager-exclusive", true);
        List<String> shot = runner.run(Runner.steps("pager-exclusive")).get(0);
        assertTrue(shot.containsAll(Arrays.asList("专属职位", "Java工程师", "Java后端开发工程师")));
        // Besides the screen, the server's request log must show that the exclusive job list was
        // fetched by a POST to that path.
        assertTrue(runner.server.requestLog().stream().anyMatch(l -> l.startsWith("POST /u/job/exclusive-job")));
    }

    @Test
    public void recruitingHeadCountsTheStoredCompanies() throws Exception {
        runner = Runner.start("home-calendar", true);
        runner.run(Runner.steps("login-sms"));
        List<String> shot = runner.run(Runner.steps("home-calendar")).get(0);
        // each count once: the company row's layout held copies of the head's ids, which the refresh filled too
        for (String count : Arrays.asList("最新招聘企业 1 家", "即将截止 2 家")) {
            // The string must be present, and indexOf equal to lastIndexOf means it appears
            // exactly once in the capture.
            assertTrue(count, shot.indexOf(count) >= 0 && shot.indexOf(count) == shot.lastIndexOf(count));
        }
        // Either of the two stored company names is enough to pass.
        assertTrue(shot.contains("示例科技有限公司") || shot.contains("星河数据股份有限公司"));
    }

    @Test
    public void recruitingHeadAsksAUserWithAnIncompleteProfileToCompleteIt() throws Exception {
        runner = Runner.start("home-complete-info", true);
        List<String> shot = runner.run(Runner.steps("home-complete-info")).get(0);
        assertTrue(shot.toString(), shot.contains("完善个人信息") && shot.contains("去完善"));
    }
}
