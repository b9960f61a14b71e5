/*
 * Runs the messages tab of user 1003 against a local server through Runner, in a 360 by 1400 dp
 * window. Tests seed a scenario and sometimes act as another user by posting forms with that
 * user's own token. They then open the tab and play scripted steps such as tap, wait, type and
 * screen. They check the unread counts kept by UnreadMsgManager, the activity on top, the visible
 * text, and the records the server's Store holds after the app's requests. The @After method stops
 * each test's server.
 */
package com.elvovel.app.florida.modules.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.Runner;
import com.elvovel.app.florida.ShadowMMKV;
import com.elvovel.app.florida.ShadowSecretUtils;
import com.elvovel.app.florida.activity.message.ChatMessageActivity;
import com.elvovel.app.florida.common.message.MsgType;
import com.elvovel.app.florida.common.message.UnreadMsgManager;
import com.elvovel.app.florida.common.bean.message.UnreadMsg;
import com.elvovel.app.florida.modules.chat.NCChatActivity;
import com.elvovel.app.florida.modules.message.comment.CommentAtActivity;
import com.elvovel.app.florida.modules.message.follow.FollowActivity;
import com.elvovel.app.florida.modules.message.praiseCollect.PraiseAndCollectActivity;
import com.elvovel.app.florida.views.widgets.KJChatKeyboardV2;
import com.elvovel.app.florida.views.widgets.keyboard.KeyboardHeightProvider;
import com.elvovel.app.messageKit.enums.MessageStatusEnum;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;
import com.google.gson.JsonObject;
import com.idlefish.flutterboost.containers.FlutterBoostFragment;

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
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The 消息 tab of 13800000003: conversations, unread counts, clear all, 评论和@ and a conversation's chat page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
@Config(instrumentedPackages = {"com.tencent.mmkv", "com.elvovel.app.ncsecret"},
        shadows = {ShadowMMKV.class, ShadowSecretUtils.class}, qualifiers = "w360dp-h1400dp")
public class MessagesJobsTest {

    // Null until Runner.start returns, so stopServer skips it when a test failed before that
    // point.
    private Runner runner;

    @After
    public void stopServer() throws Exception {
        if (runner != null) {
            runner.stop();
        }
    }

    // Plays the given script lines in order and returns the captures; callers take the first entry
    // after a screen step.
    private List<List<String>> steps(String... lines) throws Exception {
        return runner.run(Arrays.asList(lines));
    }

    private List<List<String>> messagesTab() throws Exception {
        return runner.run(Runner.steps("messages"));
    }

    // A type with no unread record yet counts as 0, so tests can compare it like any other count.
    private static long unread(MsgType type) {
        UnreadMsg msg = UnreadMsgManager.get().getUnread(type);
        return msg == null ? 0 : msg.getUnreadCount();
    }

    /** 13800000001 comments on post 1 of 13800000003 through the server, with a token of its own. */
    private void commentAsSeeker(String text) throws Exception {
        // The token is issued for user 1001, so the comment is made with that user's token rather
        // than with the app's own session.
        String token = runner.server.store().issueToken(1001);
        Request request = new Request.Builder().url(runner.server.baseUrl() + "/api/sparta/comment/create")
                .post(new FormBody.Builder().add("entityType", "8").add("entityId", "1")
                        .add("commentContent", text).add("t", token).build()).build();
        // try-with-resources closes the response; the body must carry "code":0, or the setup step
        // fails before any screen is checked.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"code\":0"));
        }
    }

    /** Another user's action (a form post with a token of that user's own) through the server. */
    private void sendAs(long user, String path, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder().add("t", runner.server.store().issueToken(user));
        // The form is read as name, value pairs; the i + 1 < length check stops before a trailing
        // name without a value, so an odd count drops that last name.
        for (int i = 0; i + 1 < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request request = new Request.Builder().url(runner.server.baseUrl() + path).post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"code\":0"));
        }
    }

    @Test
    public void anothersFollowShowsInNewFollowsWhichMarksThemSeen() throws Exception {
        runner = Runner.start("messages-follow", true);
        sendAs(1002, "/sns/follow", "id", "1003", "type", "1");
        messagesTab();
        // The count is read after the tab loads; the 2 includes the follow sent above.
        assertEquals(2, unread(MsgType.FOLLOW));
        List<String> shot = steps("tap 新增关注", "wait 3", "screen").get(0);
        assertTrue(String.valueOf(runner.top()), runner.top() instanceof FollowActivity);
        assertTrue(shot.toString(), shot.contains("示例科技HR") && shot.contains("求职小白"));
        // Opening the follow list must raise user 1003's stored followersSeen to 2, matching the
        // two followers expected in the list.
        assertEquals(2, Store.num(runner.server.store().find("users", 1003), "followersSeen"));
    }

    @Test
    public void anothersLikeAndCollectOfTheirPostShowInPraiseAndCollect() throws Exception {
        runner = Runner.start("messages-praise", true);
        sendAs(1001, "/sns/like", "id", "1", "type", "8");
        // The collect is sent through /sns/follow as well, with the same id and type as the like.
        sendAs(1001, "/sns/follow", "id", "1", "type", "8");
        messagesTab();
        List<String> shot = steps("tap 赞和收藏", "wait 3", "screen").get(0);
        assertTrue(String.valueOf(runner.top()), runner.top() instanceof PraiseAndCollectActivity);
        // Joining the capture with | lets a phrase match inside a longer line, while List.contains
        // needs a whole entry.
        assertTrue(shot.toString(), shot.contains("求职小白") && String.join("|", shot).contains("赞了你的帖子")
                && String.join("|", shot).contains("收藏了你的帖子"));
    }

    @Test
    public void conversationsAndUnreadCountsShowAndClearAllResetsThemAtTheServer() throws Exception {
        runner = Runner.start("messages", true);
        List<String> shot = messagesTab().get(0);
        assertTrue(shot.toString(), shot.contains("求职小白") && shot.contains("示例科技HR"));
        // the data file's comment of 13800000001 on post 1 and its follow
        assertEquals(1, unread(MsgType.COMMENT));
        assertEquals(1, unread(MsgType.FOLLOW));
        ((NCCommonSimpleToolbar) runner.byId("toolbar")).getOptionIconViewByTag("clear").performClick();
        steps("wait 1", "tap 确定", "wait 3");
        assertEquals(0, unread(MsgType.COMMENT));
        assertEquals(0, unread(MsgType.FOLLOW));
        Store store = runner.server.store();
        // After clearing, the server must hold a read time for user 1003 and a zero unread entry
        // for that user in conversation 9001.
        assertTrue(Store.num(store.find("users", 1003), "commentReadAt") > 0);
        assertEquals(0, Store.num(store.find("conversations", 9001).getAsJsonObject("unread"), "1003"));
    }

    @Test
    public void anothersCommentOnTheirPostShowsInCommentAtWithAnUnreadCount() throws Exception {
        runner = Runner.start("messages-comment", true);
        // The comment is posted before the tab opens, so the tab's first load already sees it.
        commentAsSeeker("背包问题那部分讲得很清楚");
        messagesTab();
        assertEquals(2, unread(MsgType.COMMENT));
        List<String> shot = steps("tap 评论和@", "wait 3", "screen").get(0);
        assertTrue(runner.top() instanceof CommentAtActivity);
        assertTrue(shot.toString(), shot.contains("背包问题那部分讲得很清楚"));
    }

    @Test
    public void aQuickReplyInCommentAtIsStoredAsAReplyToThatComment() throws Exception {
        runner = Runner.start("messages-reply", true);
        messagesTab();
        steps("tap 评论和@", "wait 3", "tap 谢谢支持！", "wait 3");
        // Looks up stored comments whose toCommentId is 1; exactly one match means the quick reply
        // was sent once and aimed at that comment.
        List<JsonObject> replies = runner.server.store().where("comments", c -> Store.num(c, "toCommentId") == 1);
        assertEquals(1, replies.size());
        assertEquals(1003, Store.num(replies.get(0), "authorId"));
        assertEquals("谢谢支持！", Store.str(replies.get(0), "content"));
        assertEquals(1, Store.num(replies.get(0), "entityId"));
    }

    @Test
    public void theReplyButtonsDialogSendsTheTypedReplyToThatComment() throws Exception {
        runner = Runner.start("messages-reply-dialog", true);
        messagesTab();
        // Here the type and tap steps take a view id after #, while the earlier taps give visible
        // text.
        steps("tap 评论和@", "wait 3", "tap 回复", "wait 2", "type #toolbox_et_message 下周再写一篇动态规划", "wait 1",
                "tap #submit_tv", "wait 3");
        List<JsonObject> replies = runner.server.store().where("comments", c -> Store.num(c, "toCommentId") == 1);
        assertEquals(1, replies.size());
        assertEquals("下周再写一篇动态规划", Store.str(replies.get(0), "content"));
    }

    @Test
    public void theReplyDialogsKeyboardClosesItsHeightPopupWithTheDialog() throws Exception {
        runner = Runner.start("messages-reply-popup", true);
        messagesTab();
        steps("tap 评论和@", "wait 3", "tap 回复", "wait 2");
        View keyboard = runner.byId("toolbox_et_message");
        // Walks up through the edit text's parents to the enclosing KJChatKeyboardV2, whose height
        // popup is then checked before and after sending.
        while (!(keyboard instanceof KJChatKeyboardV2)) {
            keyboard = (View) keyboard.getParent();
        }
        KeyboardHeightProvider heightPopup = ((KJChatKeyboardV2) keyboard).getKeyboardHeightProvider();
        assertTrue(heightPopup.isShowing());
        steps("type #toolbox_et_message 下周再写一篇动态规划", "wait 1", "tap #submit_tv", "wait 3");
        // A detached keyboard view shows that the dialog holding it is gone; the popup must have
        // been dismissed along with it.
        assertFalse("the reply dialog is closed", keyboard.isAttachedToWindow());
        assertFalse(heightPopup.isShowing());
    }

    @Test
    public void aConversationOpensTheFlutterChatPageWithItsId() throws Exception {
        runner = Runner.start("messages-chat", true);
        messagesTab();
        steps("tap 求职小白", "wait 2", "screen");
        assertTrue(String.valueOf(runner.top()), runner.top() instanceof ChatMessageActivity);
        // The chat page is the FlutterBoostFragment in the activity's R.id.fragment container. Its
        // url and its conversationId parameter must match the tapped row's conversation 9001.
        FlutterBoostFragment page = (FlutterBoostFragment) ((FragmentActivity) runner.top())
                .getSupportFragmentManager().findFragmentById(R.id.fragment);
        assertEquals("message/chat", page.getUrl());
        assertEquals("9001", page.getUrlParams().get("conversationId"));
    }

    @Test
    public void aMessageSentBeforeTheConversationInfoHasLoadedIsShownAsNotSent() throws Exception {
        runner = Runner.start("messages-subscribe-send", true);
        // Launches the chat for conversation 9001 from the current top activity, skipping the
        // messages tab.
        NCChatActivity.Companion.launch(runner.top(), "9001");
        steps("wait 2", "type #input 你好", "tap #send", "wait 2", "screen");
        NCChatActivity chat = (NCChatActivity) runner.top();
        // The first item of the controller's data list is the message typed here. It must be
        // marked SEND_FAILED, with the warning icon shown and the loading spinner hidden.
        assertEquals(MessageStatusEnum.SEND_FAILED, chat.getMViewModel().getController().getDataList().get(0).getSendStatus());
        assertTrue(runner.byId("iv_warning").isShown());
        assertFalse(chat.findViewById(com.elvovel.app.messageKit.R.id.progress_var_loading).isShown());
    }
}
