/*
 * Tests the home feed, publishing, and the post and moment readers end to end through the Runner
 * and its local server. Each test starts a named run, plays its named steps and checks both the
 * shots it took and the server's store. postsOnly swaps in a smaller data file, and it must be
 * called before Runner.start, while @After clears that setting for the next test. The tall 1400dp
 * screen in the qualifiers lets more of a list be laid out at once.
 */
package com.elvovel.app.florida.modules.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.elvovel.app.content_terminal.speed.NCMomentSpeedActivity;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.Runner;
import com.elvovel.app.florida.ShadowMMKV;
import com.elvovel.app.florida.ShadowSecretUtils;
import com.elvovel.app.florida.modules.feed.feedcircle.view.FeedChooseCircleV2Activity;
import com.elvovel.app.florida.modules.feed.publish.v2.view.FeedPublishActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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

import localserver.Store;


/** Home feed, publishing and content terminals from 首页 and the centre button, through the runner and the local server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
@Config(instrumentedPackages = {"com.tencent.mmkv", "com.elvovel.app.ncsecret"},
        shadows = {ShadowMMKV.class, ShadowSecretUtils.class}, qualifiers = "w360dp-h1400dp")
public class FeedJobsTest {

    // The publish steps type this text, and the test then finds the new moment in the store by it.
    private static final String TEXT = "今天刷完三道动态规划题，打卡";

    private Runner runner;

    @After
    public void stopServer() throws Exception {
        // This is cleared before the runner is stopped, so a data file set by one test never
        // reaches the next.
        System.clearProperty("server.data");
        if (runner != null) {
            runner.stop();
        }
    }

    // Plays the named steps and returns one list of screen texts per shot.
    private List<List<String>> steps(String name) throws Exception {
        return runner.run(Runner.steps(name));
    }

    /** The address the top screen's WebView last loaded. */
    private String loadedUrl() {
        // Searches the top window's view tree for a WebView.
        WebView web = Runner.webView(runner.top().getWindow().getDecorView());
        // The message names the top activity, so a missing WebView shows which screen was open.
        assertNotNull("no WebView on " + runner.top(), web);
        // The shadow records the last URL that loadUrl was given.
        return shadowOf(web).getLastLoadedUrl();
    }

    /** A data file of two posts (by a user 13800000001 follows), so that the first card on 推荐 is a post. */
    private static void postsOnly() {
        // The property has to be set before Runner.start for the server to use this file.
        System.setProperty("server.data", "src/test/resources/feed-posts.json");
    }

    @Test
    public void postReaderLoadsTheDetailPageOfThatPost() throws Exception {
        postsOnly();
        runner = Runner.start("feed-post-terminal", true);
        steps("feed-post-terminal");
        String url = loadedUrl();
        // MainV2Activity opens a post in its reader as the code's own routes do: discuss/item with the post's id
        assertTrue(url, url.contains("discuss/item") && url.contains("id=7"));
    }

    @Test
    public void likeInRecommendChangesTheCountShownAndStored() throws Exception {
        postsOnly();
        runner = Runner.start("feed-like", true);
        List<List<String>> shots = steps("feed-like");
        // The like count goes from 41 before the tap to 42 after it.
        assertTrue(shots.get(0).toString(), shots.get(0).contains("41"));
        assertTrue(shots.get(1).toString(), shots.get(1).contains("42"));
        // The store itself must change as well as the screen: post 7 now has 42 likes, with user
        // 1001 in likedBy.
        JsonObject post = runner.server.store().find("posts", 7);
        assertEquals(42, Store.num(post, "likeCnt"));
        assertTrue(post.getAsJsonArray("likedBy").toString().contains("1001"));
    }

    @Test
    public void publishedMomentShowsInAttentionAndOpens() throws Exception {
        runner = Runner.start("feed-publish", true);
        List<List<String>> shots = steps("feed-publish");
        // The moment is found by its exact text, and exactly one must exist, so a second submit
        // would fail the test.
        List<JsonObject> mine = runner.server.store().where("moments", m -> TEXT.equals(Store.str(m, "content")));
        assertEquals(1, mine.size());
        assertEquals(1001, Store.num(mine.get(0), "authorId"));
        // 关注 lists the user's own moment; a tap opens its reader: the detail page, for that moment's id
        assertTrue(shots.get(1).toString(), shots.get(1).contains(TEXT));
        assertTrue(runner.top() instanceof NCMomentSpeedActivity);
        // The id extra is compared as a String with the stored id.
        assertEquals(Store.str(mine.get(0), "id"), runner.top().getIntent().getStringExtra("id"));
        String url = loadedUrl();
        assertTrue(url, url.contains("feed/detail"));
    }

    @Test
    public void attentionOfAUserWhoFollowsNobodyShowsTheTipAndRecommendedCards() throws Exception {
        runner = Runner.start("feed-attention-empty", true);
        // 13800000002 follows nobody; without its one circle nothing reaches its 关注, as for a new user
        runner.server.store().find("users", 1002).add("circleIds", new JsonArray());
        steps("feed-attention-empty");
        // HomeV2FeedFragment falls back to the recommended list (/api/sparta/app/home/recommend) under its tip
        String tip = "暂无关注动态，为你推荐以下内容";
        // The tip can appear after the steps end, so until waits for it before the shot is taken.
        runner.until(() -> Runner.visibleTexts(runner.top().getWindow().getDecorView()).contains(tip));
        List<String> shot = runner.run(Arrays.asList("screen")).get(0);
        assertTrue(shot.toString(), shot.contains(tip));
        // Every stored post's title must appear under the tip.
        for (JsonObject post : runner.server.store().all("posts")) {
            assertTrue(shot.toString(), shot.contains(Store.str(post, "title")));
        }
    }

    @Test
    public void emptyMomentIsRefused() throws Exception {
        runner = Runner.start("feed-empty-moment", true);
        steps("feed-empty-moment");
        // FeedPublishVM.submit: with no text and nothing mounted the title alone can't be published
        assertTrue(Runner.toastShown("请输入发布内容"));
        assertTrue(runner.top() instanceof FeedPublishActivity);
        // No create request reached the server, and no moment with that title was stored.
        assertFalse(runner.server.requestLog().stream().anyMatch(l -> l.contains("/api/sparta/moment/create")));
        assertTrue(runner.server.store().where("moments", m -> "只有标题".equals(Store.str(m, "title"))).isEmpty());
    }

    @Test
    public void backingOutOfTheCircleChooserKeepsThePublisher() throws Exception {
        runner = Runner.start("feed-circle-back", true);
        steps("feed-circle-back");
        // 更多 (#btn_more) has no size in the generated layout, and a tap at the panel's 圈子 there doesn't reach its row:
        // both are clicked as a tap would; 圈子 opens the chooser
        View page = runner.top().getWindow().getDecorView();
        // performClick bypasses the hit test that a tap goes through.
        Runner.any(page, v -> v.getId() == R.id.btn_more).performClick();
        runner.run(Arrays.asList("wait 1"));
        // The TextView that reads 圈子 is found first; its parent row is what gets clicked.
        View circle = Runner.any(page, v -> v instanceof TextView && "圈子".contentEquals(((TextView) v).getText()));
        ((View) circle.getParent()).performClick();
        runner.run(Arrays.asList("wait 2"));
        // The string form of the top activity is the message, so a wrong screen is named.
        assertTrue(String.valueOf(runner.top()), runner.top() instanceof FeedChooseCircleV2Activity);
        // back hands the publisher no result data (no circle chosen): it stays open as it was
        runner.run(Arrays.asList("back", "wait 2"));
        assertTrue(String.valueOf(runner.top()), runner.top() instanceof FeedPublishActivity);
    }
}
