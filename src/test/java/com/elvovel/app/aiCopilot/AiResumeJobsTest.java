package com.elvovel.app.aiCopilot;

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

import unnamed.BizActionRegistry;
import unnamed.FirstLaunchState;
import unnamed.Supplement;

/** The AI résumé chat and its résumé select panel (issue 22), driven through {@link Runner} against the local server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
@Config(instrumentedPackages = {"com.tencent.mmkv", "com.elvovel.app.ncsecret"},
        shadows = {ShadowMMKV.class, ShadowSecretUtils.class})
public class AiResumeJobsTest {

    private Runner runner;

    @After
    public void stopServer() throws Exception {
        if (runner != null) {
            runner.stop();
        }
    }

    @Test
    public void theAiResumeChatAnswersAMessageAndItsSelectPanelShowsTheUsersResumes() throws Exception {
        runner = Runner.start("ai-resume", true);
        steps("login-sms.txt", "wait 8");
        // A user who has seen the guide once: the chat opens at once (after the guide it waits for the shared-element
        // transition's end, which the runner does not play, to load its role)
        FirstLaunchState.INSTANCE.markLaunched();
        BizActionRegistry.INSTANCE.handle("{\"commandKey\":\"biz\",\"commandValue\":{\"scene\":\"aiResumeCopilot\","
                + "\"extra\":{\"processScene\":\"0\",\"entrance\":\"我\"}}}", Supplement.Companion.getEmptySupplement());
        List<List<String>> shots = steps("ai-resume.txt");
        // the reply is built from the stored post that shares the message's words, streamed into the chat
        List<String> chat = shots.get(shots.size() - 2);
        assertTrue("chat: " + chat + "\n" + runner.server.requestLog(), chat.stream().anyMatch(t -> t.contains("整理了我从三月开始的准备计划")));
        // the upload card's "has résumé" opens the select panel on the user's online résumés
        List<String> panel = shots.get(shots.size() - 1);
        assertTrue("panel: " + panel, panel.containsAll(Arrays.asList("求职小白的在线简历", "未写完的简历")));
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
