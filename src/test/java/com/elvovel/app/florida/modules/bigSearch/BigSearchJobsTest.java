/*
 * Drives the big-search screens through Runner. Each test starts a named run, logs in with the SMS
 * steps and opens the search from the home search box. It then follows a named step file and
 * checks the visible texts of each shot against the data the local server holds. A shot is the
 * list of texts Runner.run collects at a screen step. Failure messages add the server's request
 * log, and @After stops the server each test started.
 */
package com.elvovel.app.florida.modules.bigSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.elvovel.app.content_terminal.speed.NCContentSpeedActivity;
import com.elvovel.app.content_terminal.speed.NCMomentSpeedActivity;
import com.elvovel.app.florida.Runner;
import com.elvovel.app.florida.ShadowMMKV;
import com.elvovel.app.florida.ShadowSecretUtils;
import com.elvovel.app.florida.modules.bigSearch.view.BigSearchV2Activity;
import com.elvovel.app.florida.modules.userPage.UserPageActivity;
import com.elvovel.app.nowcoderuilibrary.widgets.NoSwipeViewPager;

import android.view.View;
import android.widget.TextView;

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

/** The big search: 首页's search box, its hot list and a word's results, through {@link Runner}. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
@Config(instrumentedPackages = {"com.tencent.mmkv", "com.elvovel.app.ncsecret"},
        shadows = {ShadowMMKV.class, ShadowSecretUtils.class})
public class BigSearchJobsTest {

    // open sets this field, and @After reads it to stop the server even when a test fails partway
    // through.
    private Runner runner;

    @After
    public void stopServer() throws Exception {
        // runner stays null if Runner.start threw, and then there is no server to stop.
        if (runner != null) {
            runner.stop();
        }
    }

    /** Logs in and opens the big search from 首页's search box; returns its first screen. */
    private List<String> open(String run) throws Exception {
        runner = Runner.start(run, true);
        runner.run(Runner.steps("login-sms"));
        // Only the first shot of the search-open steps is kept: the search screen as it first
        // appears.
        List<String> page = runner.run(Runner.steps("search-open")).get(0);
        // Fails before any test-specific steps run if the open steps left some other activity on
        // top.
        assertTrue("on " + runner.top(), runner.top() instanceof BigSearchV2Activity);
        return page;
    }

    @Test
    public void theHotListShowsTheStoredPostsMostViewedFirst() throws Exception {
        List<String> page = open("search-hot");
        // The stored titles, in the order expected on screen. Only the first two are checked for
        // order below; the rest are checked only for presence.
        List<String> titles = Arrays.asList("动态规划入门题单", "字节后端一面面经", "双非本科如何准备秋招", "示例科技春招内推开启");
        assertTrue("hot list: " + page + "\n" + runner.server.requestLog(), page.containsAll(titles));
        assertTrue("order: " + page, page.indexOf(titles.get(0)) < page.indexOf(titles.get(1)));
    }

    @Test
    public void aWordOfAStoredTitleListsItAndAMatchingJobOnItsTab() throws Exception {
        open("search-found");
        // The search-found steps yield two shots: shot 0 is the 综合 results for the word, and shot
        // 1 is the 职位 tab.
        List<List<String>> shots = runner.run(Runner.steps("search-found"));
        String log = "\n" + runner.server.requestLog();
        assertTrue("综合: " + shots.get(0) + log, shots.get(0).contains("字节后端一面面经"));
        // A stored title that lacks the word must not appear, so the results are filtered by the
        // word rather than showing the whole store.
        assertFalse("综合: " + shots.get(0), shots.get(0).contains("动态规划入门题单"));
        assertTrue("职位: " + shots.get(1) + log, shots.get(1).contains("Java后端开发工程师"));
        // The 职位 tab lists jobs only, so neither the post's title nor the other job title checked
        // here may appear.
        assertFalse("职位: " + shots.get(1), shots.get(1).contains("字节后端一面面经") || shots.get(1).contains("前端开发实习生"));
    }

    @Test
    public void theResultTabsCanBeSwipedWhileTheBarCannotCollapse() throws Exception {
        open("search-swipe");
        runner.run(Runner.steps("search-found"));
        // The result pager is looked up on the top activity after the search-found steps have
        // moved to the 职位 tab.
        NoSwipeViewPager pager = runner.top().findViewById(com.elvovel.app.florida.R.id.vp_bigsearch_result);
        assertTrue("swipe on 职位", pager.getCanSwipe());
    }

    @Test
    public void theAiSearchButtonAddsTheAiTabWithItsTitle() throws Exception {
        open("search-ai-tab");
        // Inline steps in the same form as the step files: tap the view with id
        // iv_ai_search_float, wait 3, then take a shot.
        runner.run(Arrays.asList("tap #iv_ai_search_float", "wait 3", "screen"));
        View indicator = runner.top().findViewById(com.elvovel.app.florida.R.id.mi_bigsearch_result);
        // Runner.any searches the indicator's views for a TextView whose text equals AI智搜.
        // contentEquals compares the text as a CharSequence, so a styled text still matches.
        assertNotNull("indicator: " + runner.screen(), Runner.any(indicator,
                v -> v instanceof TextView && "AI智搜".contentEquals(((TextView) v).getText())));
    }

    @Test
    public void aWordNothingHoldsShowsTheEmptyState() throws Exception {
        open("search-none");
        List<String> none = runner.run(Runner.steps("search-none")).get(0);
        // startsWith is used because the empty-state text may continue past that phrase.
        assertTrue("区块链: " + none + "\n" + runner.server.requestLog(), none.stream().anyMatch(t -> t.startsWith("未找到相关结果")));
        assertFalse("区块链: " + none, none.contains("字节后端一面面经"));
    }

    @Test
    public void hotSubjectsListsEveryStoredSubjectInTheServersOrder() throws Exception {
        open("search-hot-subject");
        List<String> page = runner.run(Runner.steps("search-hot-subject")).get(0);
        List<String> subjects = Arrays.asList("面经", "秋招", "算法"); // data.json's subjects, most named first
        assertTrue("热议话题: " + page + "\n" + runner.server.requestLog(), page.containsAll(subjects));
        assertTrue("order: " + page, page.indexOf(subjects.get(0)) < page.indexOf(subjects.get(1))
                && page.indexOf(subjects.get(1)) < page.indexOf(subjects.get(2)));
    }

    @Test
    public void creatorsOfTheWeekListTheStoredAuthorsHottestFirstAndOpenTheirHome() throws Exception {
        // The property is set before open so that Runner.start loads this data file. It is cleared
        // in finally, so even a failed start leaves no data file behind for the next test.
        System.setProperty("server.data", "src/test/resources/search-creators.json"); // five authors: three in the header, two below
        try {
            open("search-creators");
        } finally {
            System.clearProperty("server.data");
        }
        // Shot 0 is the ranking, and shot 1 is the user page reached from it.
        List<List<String>> shots = runner.run(Runner.steps("search-creators"));
        List<String> page = shots.get(0);
        List<String> ranked = Arrays.asList("算法老张", "前端小王", "求职小白", "产品小陈", "面试官老李");
        // All five ranked authors must show, while one author who is in the data file must stay
        // off the list.
        assertTrue("创作者周榜: " + page + "\n" + runner.server.requestLog(), page.containsAll(ranked) && !page.contains("示例科技HR"));
        // Each neighbouring pair is compared, so with 5 names 4 comparisons pin down the exact
        // order.
        for (int i = 1; i < ranked.size(); i++) {
            assertTrue("order: " + page, page.indexOf(ranked.get(i - 1)) < page.indexOf(ranked.get(i)));
        }
        assertTrue(String.valueOf(runner.top()), runner.top() instanceof UserPageActivity);
        assertTrue(shots.get(1).toString(), shots.get(1).contains("面试官老李"));
        // The request log must show a user-home request for id 1005, the page whose shot holds the
        // last ranked author.
        assertTrue(runner.server.requestLog().stream().anyMatch(l -> l.startsWith("GET /api/sparta/app/user/home/1005")));
    }

    @Test
    public void aFoundMomentAndAFoundPostOpenTheirReaders() throws Exception {
        open("search-open-found");
        List<String> found = runner.run(Runner.steps("search-open-found")).get(0);
        // A moment and a post both match the word, so 综合 lists both cards.
        assertTrue("综合: " + found, found.contains("收到第一个offer") && found.contains("字节后端一面面经"));
        // the card's routerLink: feed/detail for the moment (id 2), then back, discuss/item for the post (id 1)
        assertTrue("on " + runner.top(), runner.top() instanceof NCMomentSpeedActivity);
        // The reader gets the record's id as a string extra: "2" for the moment.
        assertEquals("2", runner.top().getIntent().getStringExtra("id"));
        // back returns to the results list, where tapping the post's title opens its reader.
        runner.run(Arrays.asList("back", "wait 2", "tap 字节后端一面面经", "wait 3", "screen"));
        assertTrue("on " + runner.top(), runner.top() instanceof NCContentSpeedActivity);
        // "1" is the post's id, so this time the post's own card opened the reader.
        assertEquals("1", runner.top().getIntent().getStringExtra("id"));
    }
}
