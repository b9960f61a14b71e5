/*
 * A Robolectric test that logs in through Runner, opens the AI résumé chat with a biz command,
 * sends a message, then opens the résumé select panel from the chat's upload card. The chat's
 * socket and SSE answers come on real threads, so every check goes through waitFor. waitFor polls
 * Runner.until across all global windows and skips other activities' windows, so the main screen
 * underneath cannot satisfy a check.
 */
package com.elvovel.app.aiCopilot;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inspector.WindowInspector;
import android.widget.TextView;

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
import java.util.function.Predicate;

import unnamed.BizActionRegistry;
import unnamed.FirstLaunchState;
import unnamed.Supplement;

/** The AI résumé chat and its résumé select panel, driven through {@link Runner} against the local server. */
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
        // Logs in with the stored login-sms steps; the wait after it lets the syncs that login
        // starts settle before the chat opens.
        runner.run(Runner.steps("login-sms"));
        runner.run(Arrays.asList("wait 8"));
        // A user who has seen the guide once: the chat opens at once (after the guide it waits for the shared-element
        // transition's end, which the runner does not play, to load its role)
        FirstLaunchState.INSTANCE.markLaunched();
        // Opens the chat through BizActionRegistry with a biz command for the aiResumeCopilot
        // scene and an empty Supplement, instead of starting the activity directly.
        BizActionRegistry.INSTANCE.handle("{\"commandKey\":\"biz\",\"commandValue\":{\"scene\":\"aiResumeCopilot\","
                + "\"extra\":{\"processScene\":\"0\",\"entrance\":\"我\"}}}", Supplement.Companion.getEmptySupplement());
        // the opening text types itself out, then the queue it held back brings the upload card (over the socket)
        assertTrue("no upload card: " + runner.screen(), waitFor(v -> v.getId() == R.id.ll_has_resume));
        runner.run(Arrays.asList("type #v_input 怎么准备秋招", "tap 发送"));
        // the reply is built from the stored post that shares the message's words, streamed into the chat (SSE)
        boolean answered = waitFor(v -> v instanceof TextView && ((TextView) v).getText().toString().contains("整理了我从三月开始的准备计划"));
        assertTrue("chat: " + runner.screen() + "\n" + runner.server.requestLog(), answered);
        // the upload card's "has résumé" opens the select panel on the user's online résumés
        runner.run(Arrays.asList("tap #ll_has_resume"));
        // Its result is not asserted here; the panel check below fails with the screen if the row
        // never showed.
        waitFor(v -> v instanceof TextView && "未写完的简历".equals(((TextView) v).getText().toString()));
        List<String> panel = runner.screen();
        // Both stored résumé titles must be on screen.
        assertTrue("panel: " + panel, panel.containsAll(Arrays.asList("求职小白的在线简历", "未写完的简历")));
    }

    /**
     * Lets the program run until a shown view of the chat or of its dialogs passes the test: the socket, the SSE
     * answer and the list answer on real threads, so up to a minute of real time.
     */
    private boolean waitFor(Predicate<View> test) throws Exception {
        return runner.until(() -> {
            // The top activity is read on every poll, since the chat may still be opening when
            // polling starts.
            View chat = runner.top().getWindow().getDecorView();
            // Global window views include dialogs and panels as well as activity windows, so the
            // select panel is searched too.
            for (View root : WindowInspector.getGlobalWindowViews()) {
                // an activity's own window has a DecorContext: only the chat's, not the main screen's below it
                boolean other = root != chat && root.getContext().getClass().getName().endsWith(".DecorContext");
                // Runner.any returns null when no view in the tree matches, and isShown stops
                // views that are laid out but hidden from passing.
                if (!other && Runner.any(root, v -> v.isShown() && test.test(v)) != null) {
                    return true;
                }
            }
            return false;
        });
    }
}
