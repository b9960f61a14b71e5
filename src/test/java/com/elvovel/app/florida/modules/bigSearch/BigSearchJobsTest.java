package com.elvovel.app.florida.modules.bigSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elvovel.app.content_terminal.speed.NCContentSpeedActivity;
import com.elvovel.app.content_terminal.speed.NCMomentSpeedActivity;
import com.elvovel.app.florida.Runner;
import com.elvovel.app.florida.ShadowMMKV;
import com.elvovel.app.florida.ShadowSecretUtils;
import com.elvovel.app.florida.modules.bigSearch.view.BigSearchV2Activity;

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

/** The big search (issue 36): 首页's search box, its hot list and a word's results, through {@link Runner}. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
@Config(instrumentedPackages = {"com.tencent.mmkv", "com.elvovel.app.ncsecret"},
        shadows = {ShadowMMKV.class, ShadowSecretUtils.class})
public class BigSearchJobsTest {

    private Runner runner;

    @After
    public void stopServer() throws Exception {
        if (runner != null) {
            runner.stop();
        }
    }

    /** Logs in and opens the big search from 首页's search box; returns its first screen. */
    private List<String> open(String run) throws Exception {
        runner = Runner.start(run, true);
        runner.run(Runner.steps("login-sms"));
        List<String> page = runner.run(Runner.steps("search-open")).get(0);
        assertTrue("on " + runner.top(), runner.top() instanceof BigSearchV2Activity);
        return page;
    }

    @Test
    public void theHotListShowsTheStoredPostsMostViewedFirst() throws Exception {
        List<String> page = open("search-hot");
        List<String> titles = Arrays.asList("动态规划入门题单", "字节后端一面面经", "双非本科如何准备秋招", "示例科技春招内推开启");
        assertTrue("hot list: " + page + "\n" + runner.server.requestLog(), page.containsAll(titles));
        assertTrue("order: " + page, page.indexOf(titles.get(0)) < page.indexOf(titles.get(1)));
    }

    @Test
    public void aWordOfAStoredTitleListsItAndAMatchingJobOnItsTab() throws Exception {
        open("search-found");
        List<List<String>> shots = runner.run(Runner.steps("search-found"));
        String log = "\n" + runner.server.requestLog();
        assertTrue("综合: " + shots.get(0) + log, shots.get(0).contains("字节后端一面面经"));
        assertFalse("综合: " + shots.get(0), shots.get(0).contains("动态规划入门题单"));
        assertTrue("职位: " + shots.get(1) + log, shots.get(1).contains("Java后端开发工程师"));
        assertFalse("职位: " + shots.get(1), shots.get(1).contains("字节后端一面面经") || shots.get(1).contains("前端开发实习生"));
    }

    @Test
    public void aWordNothingHoldsShowsTheEmptyState() throws Exception {
        open("search-none");
        List<String> none = runner.run(Runner.steps("search-none")).get(0);
        assertTrue("区块链: " + none + "\n" + runner.server.requestLog(), none.stream().anyMatch(t -> t.startsWith("未找到相关结果")));
        assertFalse("区块链: " + none, none.contains("字节后端一面面经"));
    }

    @Test
    public void aFoundMomentAndAFoundPostOpenTheirReaders() throws Exception {
        open("search-open-found");
        List<String> found = runner.run(Runner.steps("search-open-found")).get(0);
        assertTrue("综合: " + found, found.contains("收到第一个offer") && found.contains("字节后端一面面经"));
        // the card's routerLink: feed/detail for the moment (id 2), then back, discuss/item for the post (id 1)
        assertTrue("on " + runner.top(), runner.top() instanceof NCMomentSpeedActivity);
        assertEquals("2", runner.top().getIntent().getStringExtra("id"));
        runner.run(Arrays.asList("back", "wait 2", "tap 字节后端一面面经", "wait 3", "screen"));
        assertTrue("on " + runner.top(), runner.top() instanceof NCContentSpeedActivity);
        assertEquals("1", runner.top().getIntent().getStringExtra("id"));
    }
}
