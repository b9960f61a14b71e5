package com.elvovel.app.florida.modules.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.Runner;
import com.elvovel.app.florida.ShadowMMKV;
import com.elvovel.app.florida.ShadowSecretUtils;
import com.elvovel.app.florida.activity.message.ChatMessageActivity;
import com.elvovel.app.florida.common.message.MsgType;
import com.elvovel.app.florida.common.message.UnreadMsgManager;
import com.elvovel.app.florida.common.bean.message.UnreadMsg;
import com.elvovel.app.florida.modules.message.comment.CommentAtActivity;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;
import com.idlefish.flutterboost.containers.FlutterBoostFragment;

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

import localserver.Store;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.UserInfoManager2;
import unnamed.UserTokenManager;

/** The 消息 tab of 13800000003: conversations, unread counts, clear all, 评论和@ and a conversation's chat page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
@Config(instrumentedPackages = {"com.tencent.mmkv", "com.elvovel.app.ncsecret"},
        shadows = {ShadowMMKV.class, ShadowSecretUtils.class}, qualifiers = "w360dp-h1400dp")
public class MessagesJobsTest {

    private Runner runner;

    @After
    public void stopServer() throws Exception {
        UserTokenManager.INSTANCE.clearToken();
        UserInfoManager2.INSTANCE.saveUserInfo(null);
        if (runner != null) {
            runner.stop();
        }
    }

    private List<List<String>> steps(String... lines) throws Exception {
        return runner.run(Arrays.asList(lines));
    }

    private List<List<String>> messagesTab() throws Exception {
        try (InputStream in = getClass().getResourceAsStream("/steps/messages.txt")) {
            return runner.run(Arrays.asList(new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")));
        }
    }

    private static long unread(MsgType type) {
        UnreadMsg msg = UnreadMsgManager.get().getUnread(type);
        return msg == null ? 0 : msg.getUnreadCount();
    }

    /** 13800000001 comments on post 1 of 13800000003 through the server, with a token of its own. */
    private void commentAsSeeker(String text) throws Exception {
        String token = runner.server.store().issueToken(1001);
        Request request = new Request.Builder().url(runner.server.baseUrl() + "/api/sparta/comment/create")
                .post(new FormBody.Builder().add("entityType", "8").add("entityId", "1")
                        .add("commentContent", text).add("t", token).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"code\":0"));
        }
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
        assertTrue(Store.num(store.find("users", 1003), "commentReadAt") > 0);
        assertEquals(0, Store.num(store.find("conversations", 9001).getAsJsonObject("unread"), "1003"));
    }

    @Test
    public void anothersCommentOnTheirPostShowsInCommentAtWithAnUnreadCount() throws Exception {
        runner = Runner.start("messages-comment", true);
        commentAsSeeker("背包问题那部分讲得很清楚");
        messagesTab();
        assertEquals(2, unread(MsgType.COMMENT));
        List<String> shot = steps("tap 评论和@", "wait 3", "screen").get(0);
        assertTrue(runner.top() instanceof CommentAtActivity);
        assertTrue(shot.toString(), shot.contains("背包问题那部分讲得很清楚"));
    }

    @Test
    public void aConversationOpensTheFlutterChatPageWithItsId() throws Exception {
        runner = Runner.start("messages-chat", true);
        messagesTab();
        steps("tap 求职小白", "wait 2", "screen");
        assertTrue(String.valueOf(runner.top()), runner.top() instanceof ChatMessageActivity);
        FlutterBoostFragment page = (FlutterBoostFragment) ((FragmentActivity) runner.top())
                .getSupportFragmentManager().findFragmentById(R.id.fragment);
        assertEquals("message/chat", page.getUrl());
        assertEquals("9001", page.getUrlParams().get("conversationId"));
    }
}
