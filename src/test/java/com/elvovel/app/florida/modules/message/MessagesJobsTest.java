package com.elvovel.app.florida.modules.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.elvovel.app.florida.Runner;
import com.elvovel.app.florida.ShadowMMKV;
import com.elvovel.app.florida.ShadowSecretUtils;
import com.elvovel.app.florida.common.message.MsgType;
import com.elvovel.app.florida.common.message.UnreadMsgManager;
import com.elvovel.app.florida.common.bean.message.UnreadMsg;
import com.elvovel.app.florida.modules.message.comment.CommentAtActivity;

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

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.UserInfoManager2;
import unnamed.UserTokenManager;

/** The 消息 tab of 13800000003: 评论和@ and its unread count. */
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
    public void anothersCommentOnTheirPostShowsInCommentAtWithAnUnreadCount() throws Exception {
        runner = Runner.start("messages-comment", true);
        commentAsSeeker("背包问题那部分讲得很清楚");
        messagesTab();
        assertEquals(2, unread(MsgType.COMMENT));
        List<String> shot = steps("tap 评论和@", "wait 3", "screen").get(0);
        assertTrue(runner.top() instanceof CommentAtActivity);
        assertTrue(shot.toString(), shot.contains("背包问题那部分讲得很清楚"));
    }
}
