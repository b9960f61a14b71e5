package com.elvovel.app.florida.modules.feed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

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

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;


/** Home feed, publishing and content terminals from 首页 and the centre button, through the runner and the local server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
@Config(instrumentedPackages = {"com.tencent.mmkv", "com.elvovel.app.ncsecret"},
        shadows = {ShadowMMKV.class, ShadowSecretUtils.class}, qualifiers = "w360dp-h1400dp")
public class FeedJobsTest {

    private Runner runner;

    @After
    public void stopServer() throws Exception {
        System.clearProperty("server.data");
        if (runner != null) {
            runner.stop();
        }
    }

    private List<List<String>> steps(String name) throws Exception {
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

    /** A data file of two posts (by a user 13800000001 follows), so that the first card on 推荐 is a post. */
    private static void postsOnly() {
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
}
