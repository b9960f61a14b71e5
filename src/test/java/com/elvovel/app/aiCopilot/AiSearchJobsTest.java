/*
 * A Robolectric test of AI search through Runner: it logs in, opens AI search, asks a question,
 * then opens the history panel. The session, socket and SSE answer arrive on real threads, so
 * await polls Runner.until and then idles briefly. Checks read the decor view of the chat page or
 * of the latest dialog, plus the server's request log.
 */
package com.elvovel.app.aiCopilot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.elvovel.app.aiCopilot.search.chat.vm.AISearchContainerVM;
import com.elvovel.app.florida.Runner;
import com.elvovel.app.florida.ShadowMMKV;
import com.elvovel.app.florida.ShadowSecretUtils;
import com.elvovel.app.florida.modules.bigSearch.view.widget.AISearchPopupWindow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

/** AI search, driven through {@link Runner} against the local server. */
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
    public void theAiSearchAnswersAQuestionFromTheStoredContentListsItInItsHistoryAndRefusesAnEmptyOne() throws Exception {
        runner = Runner.start("ai-search", true);
        runner.run(Runner.steps("login-sms"));
        runner.run(Runner.steps("ai-search"));
        // the search bar's own AI button shows to a logged-in user
        assertEquals(View.VISIBLE, runner.top().findViewById(com.elvovel.app.nowcoderuilibrary.R.id.ll_ai_search).getVisibility());
        // the session, the socket and the SSE answer come on real-time threads: waits are for their result, in real time
        await(() -> runner.server.requestLog().stream().anyMatch(l -> l.contains("/ai-search/conversation-info")));
        runner.run(Runner.steps("ai-search-ask"));
        // the answer is built from the stored moment that shares the question's words
        FragmentActivity page = (FragmentActivity) runner.top();
        await(() -> shows(page.getWindow().getDecorView(), "层序遍历和最近公共祖先"));
        // One log snapshot serves both the failure message and the send-question count.
        List<String> log = runner.server.requestLog();
        // await ignores until's result, so this assert is what fails the test, printing the screen
        // and the log.
        assertTrue("chat: " + runner.screen() + "\n" + log, shows(page.getWindow().getDecorView(), "层序遍历和最近公共祖先"));
        // the empty send before the question sent nothing
        assertEquals(log.toString(), 1, log.stream().filter(l -> l.contains("/ai-search/send-question")).count());
        // the AI search menu's history row (AISearchPopupWindow, which no screen of the code shows): the panel lists the question
        new AISearchPopupWindow(page, new ViewModelProvider(page).get(AISearchContainerVM.class))
                .getContentView().findViewById(com.elvovel.app.florida.R.id.ll_history).performClick();
        // The history panel is a dialog, so the latest dialog's window is searched rather than the
        // page's.
        await(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "二叉树怎么层序遍历"));
        List<String> panel = runner.screen();
        // Only text after the 历史会话 heading counts, so the question still shown on the chat page
        // cannot pass. With no heading, indexOf gives -1 and the sublist starts at 0, which covers
        // the whole screen.
        assertTrue(panel.toString(), panel.subList(panel.indexOf("历史会话") + 1, panel.size()).contains("二叉树怎么层序遍历"));
    }

    private static boolean shows(View root, String text) {
        // Matches any TextView in the tree whose text contains the given substring; Runner.any
        // returns null when none matches.
        return Runner.any(root, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text)) != null;
    }

    /** Lets the program run until the condition holds, at most a minute of real time. */
    private void await(BooleanSupplier condition) throws Exception {
        runner.until(condition);
        // The short idle lets main-thread work queued by what arrived run before the next step.
        runner.idle(5);
    }
}
