package com.elvovel.app.aiCopilot;

import static org.junit.Assert.assertEquals;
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

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;


/** AI search (issue 22), driven through {@link Runner} against the local server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
@Config(instrumentedPackages = {"com.tencent.mmkv", "com.elvovel.app.ncsecret"},
        shadows = {ShadowMMKV.class, ShadowSecretUtils.class})
public class AiSearchJobsTest {

    private Runner runner;

    @After
    public void stopServer() throws Exception {
        if (runner != null) {
            runner.stop();
        }
    }

    @Test
    public void theAiSearchAnswersAQuestionFromTheStoredContentAndRefusesAnEmptyOne() throws Exception {
        runner = Runner.start("ai-search", true);
        steps("login-sms.txt", "wait 8", "tap 首页", "wait 2", "ai-search.txt");
        // the big search's AI search button (its click, the code's listener: a touch at its place misses it here)
        runner.byId("iv_ai_search_float").performClick();
        List<List<String>> shots = steps("wait 3", "ai-search-ask.txt");
        List<String> chat = shots.get(shots.size() - 1);
        List<String> log = runner.server.requestLog();
        // the answer is built from the stored moment that shares the question's words, streamed into the card
        assertTrue("chat: " + chat + "\n" + log, chat.stream().anyMatch(t -> t.contains("层序遍历和最近公共祖先")));
        // the empty send before the question sent nothing
        assertEquals(log.toString(), 1, log.stream().filter(l -> l.contains("/ai-search/send-question")).count());
    }

    /** Steps given as lines, or as the name of a steps file (*.txt); returns the screens they printed. */
    private List<List<String>> steps(String... lines) throws Exception {
        List<List<String>> shots = new java.util.ArrayList<>();
        for (String line : lines) {
            if (line.endsWith(".txt")) {
                try (InputStream in = getClass().getResourceAsStream("/steps/" + line)) {
                    shots.addAll(runner.run(Arrays.asList(new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n"))));
                }
            } else {
                shots.addAll(runner.run(Arrays.asList(line)));
            }
        }
        return shots;
    }
}
