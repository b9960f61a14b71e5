package com.elvovel.app.florida.modules.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.elvovel.app.florida.Runner;
import com.elvovel.app.florida.ShadowMMKV;
import com.elvovel.app.florida.ShadowSecretUtils;
import com.elvovel.app.florida.modules.feed.publish.v2.view.FeedPublishActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import localserver.Store;

/** Home feed, publishing and content terminals from 首页 and the centre button, through the runner and the local server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
@Config(instrumentedPackages = {"com.tencent.mmkv", "com.elvovel.app.ncsecret"},
        shadows = {ShadowMMKV.class, ShadowSecretUtils.class})
public class FeedJobsTest {

    private static final String TEXT = "今天刷完三道动态规划题，打卡";

    private Runner runner;

    @After
    public void stopServer() throws Exception {
        System.clearProperty("server.data");
        if (runner != null) {
            runner.stop();
        }
    }

    private List<List<String>> run(String name) throws Exception {
        runner = Runner.start(name, true);
        try (InputStream in = getClass().getResourceAsStream("/steps/" + name + ".txt")) {
            return runner.run(Arrays.asList(new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")));
        }
    }

    /** The address the top screen's WebView last loaded. */
    private String loadedUrl() {
        WebView web = find(runner.top().getWindow().getDecorView());
        assertNotNull("no WebView on " + runner.top(), web);
        return shadowOf(web).getLastLoadedUrl();
    }

    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void publishedMomentShowsInAttentionAndOpens() throws Exception {
        List<List<String>> shots = run("feed-publish");
        List<JsonObject> mine = runner.server.store().where("moments", m -> TEXT.equals(Store.str(m, "content")));
        assertEquals(1, mine.size());
        assertEquals(1001, Store.num(mine.get(0), "authorId"));
        assertTrue(shots.get(1).toString(), shots.get(1).contains(TEXT));
        String url = loadedUrl();
        assertTrue(url, url.contains("feed/detail") && url.contains("id=" + Store.num(mine.get(0), "id")));
    }

    /** A data file of two posts, so that the first card on 推荐 is a post. */
    private static void postsOnly() {
        System.setProperty("server.data", "src/test/resources/feed-posts.json");
    }

    @Test
    public void likeInRecommendChangesTheCountShownAndStored() throws Exception {
        postsOnly();
        List<List<String>> shots = run("feed-like");
        assertTrue(shots.get(1).toString(), shots.get(1).contains("42"));
        JsonObject post = runner.server.store().find("posts", 7);
        assertEquals(42, Store.num(post, "likeCnt"));
        assertTrue(post.getAsJsonArray("likedBy").toString().contains("1001"));
    }

    @Test
    public void postReaderLoadsTheDetailPageOfThatPost() throws Exception {
        postsOnly();
        run("feed-post-terminal");
        String url = loadedUrl();
        assertTrue(url, url.contains("7"));
    }

    @Test
    public void emptyMomentIsRefused() throws Exception {
        run("feed-empty-moment");
        assertTrue(runner.top() instanceof FeedPublishActivity);
        assertFalse(runner.server.requestLog().stream().anyMatch(l -> l.contains("/api/sparta/moment/create")));
        assertTrue(runner.server.store().where("moments", m -> "只有标题".equals(Store.str(m, "title"))).isEmpty());
    }
}
