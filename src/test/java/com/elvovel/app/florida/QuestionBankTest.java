/*
 * Drives the question bank end to end through Runner. Each test starts the program against a fresh
 * local server, logs in through the server's password endpoint and replays a named steps file. It
 * then checks both what the screens showed and what the server's store recorded. The lists the
 * steps helper returns hold the texts of each "screen" step in order, so shown.get(0) is the first
 * printed screen of that file. After each test the server stops and the pager helper's statics are
 * reset, because they outlive the test's application.
 */
package com.elvovel.app.florida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elvovel.app.florida.modules.question.topicQuestionTerminal.newgeneration.TopicTerminalGenerationActivity;
import com.elvovel.app.nc_core.entity.account.UserInfoVo;
import com.elvovel.app.nc_login.loginUtils.LoginUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.util.ReflectionHelpers;

import unnamed.QuestionBankPagerHelper;

/**
 * The question bank through {@link Runner} against the local server, as user 13800000001 logged in: from the 题库 tab
 * to an answered paper, its result page and the wrong book; finishing with nothing answered; a coding question's terminal.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
@Config(instrumentedPackages = {"com.tencent.mmkv", "com.elvovel.app.ncsecret"},
        shadows = {ShadowMMKV.class, ShadowSecretUtils.class})
public class QuestionBankTest {

    // Assigned by each test's first line; it stays null when Runner.start throws, which the
    // teardown checks for.
    private Runner runner;

    @After
    public void stopServer() throws Exception {
        if (runner != null) {
            runner.stop();
        }
        // 题库's level-one tabs and the page on show are statics of the pager helper: the next test starts without them.
        ((java.util.List<?>) ReflectionHelpers.getStaticField(QuestionBankPagerHelper.class, "tabs")).clear();
        ReflectionHelpers.setStaticField(QuestionBankPagerHelper.class, "selectedIndex", 0);
        QuestionBankPagerHelper.INSTANCE.setCurrSubQuestionTab(null);
    }

    /** Logs in by password at the server and hands the user to the app's own login end (LoginUtils.loginSuccess). */
    private void login() throws Exception {
        // Posts the credentials as a form straight to the local server, so the steps start already
        // logged in rather than on a login screen.
        Request request = new Request.Builder().url(runner.server.baseUrl() + "/login/do")
                .post(new FormBody.Builder().add("account", "13800000001").add("password", "Passw0rd!").build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Only the envelope's data object becomes the UserInfoVo handed to the app's login
            // end.
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            LoginUtils.Companion.loginSuccess(new Gson().fromJson(data, UserInfoVo.class));
        }
        // Ten slices of 100 ms looper time let the app apply the login before any step runs.
        runner.idle(10);
    }

    // Runs the named file. When an assertion inside the runner fails, it rethrows with the
    // test-related requests the server logged, keeping the original failure as the cause.
    private List<List<String>> steps(String name) throws Exception {
        try {
            return runner.run(Runner.steps(name));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " after " + testRequests(), e);
        }
    }

    /** The test requests the server saw, for failure messages. */
    private List<String> testRequests() {
        // Keeps only paths on the test, practice, wrong-book, coding and terminal endpoints, so
        // the message stays short; a path containing practiceResult passes through "practice".
        return runner.server.requestLog().stream().filter(l -> l.matches(".*(/test/|practice|mistake|coding|terminal).*"))
                .collect(Collectors.toList());
    }

    @Test
    public void practiceIsScoredAndFillsTheWrongBook() throws Exception {
        // The run name prefixes the screenshot files, and true taps 同意 on the privacy dialog.
        runner = Runner.start("qbank", true);
        login();
        List<List<String>> shown = steps("qbank-practice");
        // The single test record the practice created; a doneStatus of 2 is what the history test
        // below inserts for a finished test.
        JsonObject test = runner.server.store().all("tests").get(0);
        assertEquals(2, test.get("doneStatus").getAsInt());
        // Two questions with one wrong give 50, and the wrong one, 5002, is the only mistake
        // stored.
        assertEquals(50, test.get("score").getAsInt());
        List<JsonObject> mistakes = runner.server.store().all("mistakes");
        assertEquals(1, mistakes.size());
        assertEquals(5002, mistakes.get(0).get("questionId").getAsInt());
        assertTrue("paper " + shown.get(0), shown.get(0).contains("集合框架专项练习"));
        String result = String.join(" ", shown.get(1));
        // The second printed screen's texts, joined by spaces, must name the practice-result route
        // and carry a tid equal to the stored test's id, which ties the page to this record.
        assertTrue("result " + result, result.contains("intelliTest/practiceResult") && result.contains("tid=" + test.get("id")));
        // The wrong book shows the server's counts (one wrong in all, one today, one practice today) and the wrong
        // question's row: its tag with the count and, under it, the child tag that holds it.
        assertEquals("wrong book " + shown.get(2), 3, java.util.Collections.frequency(shown.get(2), "1"));
        assertTrue("wrong book " + shown.get(2), shown.get(2).containsAll(Arrays.asList("Java基础", "1道", "集合框架")));
    }

    /** Each option row is as high as its text: a question's second option shows and can be tapped. */
    @Test
    public void secondOptionsAnsweredRightScoreFull() throws Exception {
        // Both questions answered right: the score is 100 and the wrong book stays empty.
        runner = Runner.start("right", true);
        login();
        steps("qbank-practice-right");
        JsonObject test = runner.server.store().all("tests").get(0);
        assertEquals("finished after " + testRequests(), 100, test.get("score").getAsInt());
        assertTrue(runner.server.store().all("mistakes").isEmpty());
    }

    @Test
    public void historyListsTheTestAndDeletesIt() throws Exception {
        // The history needs a finished test to exist, so one is written into the store directly
        // instead of being played through the screens.
        runner = Runner.start("history", true);
        login();
        // A finished practice of user 13800000001 (as request-make-paper-app and finish-app leave it).
        JsonObject paper = new JsonObject();
        paper.addProperty("paperName", "集合框架专项练习");
        JsonArray questionIds = new JsonArray();
        questionIds.add(5001);
        questionIds.add(5002);
        paper.add("questionIds", questionIds);
        // The test's paperId is read back from the paper after the insert, so this relies on
        // insert setting the id on that object.
        runner.server.store().insert("papers", paper);
        JsonObject test = new JsonObject();
        test.addProperty("userId", runner.server.store().userByAccount("13800000001").get("id").getAsLong());
        test.addProperty("paperId", paper.get("id").getAsLong());
        test.addProperty("doneStatus", 2);
        test.addProperty("score", 50);
        // The answers are present but empty, and doneStatus 2 with score 50 matches a finished
        // practice.
        test.add("answers", new JsonObject());
        runner.server.store().insert("tests", test);
        List<List<String>> shown = steps("qbank-history");
        assertTrue("history " + shown.get(0), shown.get(0).contains("集合框架专项练习"));
        assertTrue("selected " + shown.get(1), shown.get(1).contains("删除选中（1）"));
        // This reads the very object inserted above, so it passes only when deleting adds a hidden
        // field to that stored instance in place.
        assertTrue("deleted " + testRequests(), test.has("hidden"));
        assertTrue("after " + shown.get(2), !shown.get(2).contains("集合框架专项练习"));
    }

    @Test
    public void savedTabChoiceShowsOnTheBank() throws Exception {
        runner = Runner.start("tabs", true);
        login();
        List<List<String>> shown = steps("qbank-tabs");
        assertTrue("manage " + shown.get(0), shown.get(0).contains("我的") && shown.get(0).contains("测试工程师"));
        JsonObject user = runner.server.store().userByAccount("13800000001");
        // The choice is read from the user record as a JSON array string: exactly one tab id, 2.
        assertEquals("saved after " + runner.server.requestLog(), "[2]", String.valueOf(user.get("questionTabIds")));
        // The bank's tabs afterwards include 前端工程师 and no longer Java工程师.
        assertTrue("bank " + shown.get(1), shown.get(1).contains("前端工程师") && !shown.get(1).contains("Java工程师"));
    }

    @Test
    public void emptyPracticeFinishesUnscored() throws Exception {
        runner = Runner.start("empty", true);
        login();
        List<List<String>> shown = steps("qbank-empty");
        // Finishing with nothing answered still ends the test (doneStatus 2), with score 0 and no
        // mistake recorded.
        JsonObject test = runner.server.store().all("tests").get(0);
        assertEquals("finished after " + testRequests(), 2, test.get("doneStatus").getAsInt());
        assertEquals(0, test.get("score").getAsInt());
        assertTrue(runner.server.store().all("mistakes").isEmpty());
        assertTrue("result " + shown.get(0), String.join(" ", shown.get(0)).contains("intelliTest/practiceResult"));
    }

    @Test
    public void codingQuestionOpensItsTerminal() throws Exception {
        runner = Runner.start("coding", true);
        login();
        List<List<String>> shown = steps("qbank-coding");
        // Index 1 is the second printed screen of the coding steps, the list holding the coding
        // question.
        assertTrue("list " + shown.get(1), shown.get(1).contains("NC1-两数之和"));
        // The terminal opens; it shows no text of the question yet.
        assertTrue(String.valueOf(runner.top()), runner.top() instanceof TopicTerminalGenerationActivity);
    }
}
