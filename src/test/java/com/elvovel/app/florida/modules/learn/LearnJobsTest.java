/*
 * Drives the learning features end to end: each test starts a Runner on a named local-server
 * scenario, replays one or more named step scripts through the app under Robolectric, then checks
 * the captured screens, the server store's rows and its request log. The run helper prints the top
 * activity and the request log after every script, even when a step throws, so a failed assertion
 * still shows what the server received. Each test assigns the shared runner field, and stopServer
 * stops it after the test. Tests run in name order.
 */
package com.elvovel.app.florida.modules.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.Runner;
import com.elvovel.app.florida.ShadowMMKV;
import com.elvovel.app.florida.ShadowSecretUtils;
import com.elvovel.app.florida.activity.common.HybridBaseActivity;
import com.elvovel.app.florida.activity.home.MainV2Activity;
import com.elvovel.app.florida.modules.feed.publish.PublishActivity;
import com.elvovel.app.florida.modules.videoTermianl.view.VideoTerminalActivity;
import com.elvovel.app.router.app.service.PageService;
import com.alibaba.android.arouter.launcher.ARouter;
import android.widget.TextView;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.Arrays;
import java.util.List;

import localserver.Store;

/** Clock-in, the newbie tasks and the live rooms through the runner and the local server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(instrumentedPackages = {"com.tencent.mmkv", "com.elvovel.app.ncsecret"},
        shadows = {ShadowMMKV.class, ShadowSecretUtils.class})
public class LearnJobsTest {

    // Set by each test through Runner.start; it stays null only if a test fails before starting,
    // which stopServer tolerates.
    private Runner runner;

    @After
    public void stopServer() throws Exception {
        if (runner != null) {
            runner.stop();
        }
    }

    // Runs the step script of the given name and returns the screens it captured, each as a list
    // of the texts shown. The finally block prints the log whether or not a step threw.
    private List<List<String>> run(String name) throws Exception {
        try {
            return runner.run(Runner.steps(name));
        } finally {
            System.out.println("LEARN " + name + " top " + runner.top() + "\n" + String.join("\n", runner.server.requestLog()));
        }
    }

    @Test
    public void clockInFromTheHomeThenASecondClockTodayIsRefused() throws Exception {
        runner = Runner.start("learn-clock", true);
        run("learn-clock");
        // If the first script ends on the published clock's moment rather than the home, one back
        // and a screen step come out of it so the next script starts from where it expects.
        if (!(runner.top() instanceof MainV2Activity)) { // the published clock's moment
            runner.run(Arrays.asList("back", "wait 2", "screen"));
        }
        // Exactly one clock row for user 1001 after the first clock.
        assertEquals(1, runner.server.store().where("clocks", c -> Store.num(c, "userId") == 1001).size());
        run("learn-clock-again");
        // Two clock POSTs reached the server, but the row count below stays at one: the second
        // clock of the day is sent, refused, and the app stays on the publish page.
        assertEquals(2, runner.server.requestLog().stream().filter(l -> l.startsWith("POST /clock/new")).count());
        assertEquals(1, runner.server.store().where("clocks", c -> Store.num(c, "userId") == 1001).size());
        assertTrue("top " + runner.top(), runner.top() instanceof PublishActivity);
        // the home head, refreshed, says clocked in today: the clock button takes the clocked-in path
        run("learn-clock-done");
        // The clocked-in path opens the hybrid page. It is checked twice, by the intent's path
        // extra and by the URL the WebView last loaded.
        assertTrue("top " + runner.top(), runner.top() instanceof HybridBaseActivity);
        assertEquals("clock/clock", runner.top().getIntent().getStringExtra("path"));
        WebView web = runner.top().findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("clock/clock"));
    }

    @Test
    public void rightNewbieAnswersCompleteTheTaskAndTheIconHides() throws Exception {
        runner = Runner.start("learn-newbie", true);
        run("learn-newbie");
        // All of the script's answers reach the store: five rows for user 1003.
        assertEquals(5, runner.server.store().where("newbieAnswers", a -> Store.num(a, "userId") == 1003).size());
        assertTrue("top " + runner.top(), runner.top() instanceof MainV2Activity);
        View icon = runner.top().findViewById(R.id.iv_newbie_enter);
        // Passes when the icon is missing from the layout or present but not shown.
        assertFalse(icon != null && icon.isShown());
    }

    @Test
    public void liveRoomListsASentBarrageAndShowsTheSubscription() throws Exception {
        runner = Runner.start("learn-live", true);
        // Indexes follow the order of the script's screen steps. The asserts read screens 0, 2, 3
        // and 5.
        List<List<String>> shots = run("learn-live");
        assertTrue(shots.get(0).contains("示例科技2026春招宣讲会"));
        assertTrue(shots.get(2).contains("已预约"));
        // the empty barrage: the box stays open and nothing reached the server
        assertTrue(shots.get(3).contains("快来互动吧！"));
        // One stored barrage and one commit request. The sent barrage counts once, and the empty
        // one sent nothing.
        assertEquals(1, runner.server.store().where("liveBarrages", b -> Store.num(b, "userId") == 1001).size());
        assertEquals(1, runner.server.requestLog().stream().filter(l -> l.startsWith("POST /api/live/barrage/commit")).count());
        // in again: the room's barrages and the subscription come from the server
        assertTrue(shots.get(5).stream().anyMatch(t -> t.contains("宣讲几点开始")));
        assertTrue(shots.get(5).contains("已预约"));
    }

    @Test
    public void videoTerminalTakesAComment() throws Exception {
        runner = Runner.start("learn-video", true);
        run("learn-login");
        // as the moment page's video bridge does: the terminal for a stored video by its id and type
        ARouter.getInstance().navigation(PageService.class).openVideoTerminalActivity(runner.top(), "1", "126");
        List<List<String>> shots = run("learn-video");
        assertTrue("top " + runner.top(), runner.top() instanceof VideoTerminalActivity);
        assertTrue(shots.get(0).toString(), shots.get(0).contains("示例科技HR"));
        // Matched by both author and text, so other comments stored on the video do not count.
        assertEquals(1, runner.server.store().where("videoComments", c -> Store.num(c, "userId") == 1001
                && "工位看起来很宽敞".equals(Store.str(c, "content"))).size());
        // the terminal's count takes the new comment
        assertEquals("2", ((TextView) runner.top().findViewById(R.id.tv_videoterminal_comment)).getText().toString());
    }

    @Test
    public void myToolsOpenTheDownloadsAndTheInterviewBooks() throws Exception {
        runner = Runner.start("learn-courses", true);
        run("learn-login");
        List<List<String>> shots = run("learn-courses");
        // Screen 1 is the downloads page. A text starting with 手机存储 is enough, whatever follows it
        // on that line.
        assertTrue(shots.get(1).toString(), shots.get(1).stream().anyMatch(t -> t.startsWith("手机存储")));
        assertTrue(shots.get(2).toString(), shots.get(2).contains("Java面试宝典") && shots.get(2).contains("算法面试宝典"));
        // The list shows both interview books but not the C++ tutorial, so it holds only those
        // books, not every stored course.
        assertFalse(shots.get(2).contains("C++经典教程"));
    }
}
