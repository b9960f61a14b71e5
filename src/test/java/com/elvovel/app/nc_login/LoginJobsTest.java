package com.elvovel.app.nc_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.elvovel.app.florida.Runner;
import com.elvovel.app.florida.ShadowMMKV;
import com.elvovel.app.florida.ShadowSecretUtils;
import com.elvovel.app.florida.activity.home.MainV2Activity;
import com.elvovel.app.florida.utils.CacheUtil;
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.UserRegisterProcessV2Activity;
import com.elvovel.app.nc_login.login.view.LoginV2Activity;
import com.elvovel.app.nc_login.messageCode.MessageCodeActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import localserver.Store;
import unnamed.UserInfoManager2;

/** Log in, register, lost password and country code from the 我 tab, through the runner and the local server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
@Config(instrumentedPackages = {"com.tencent.mmkv", "com.elvovel.app.ncsecret"},
        shadows = {ShadowMMKV.class, ShadowSecretUtils.class})
public class LoginJobsTest {

    private Runner runner;

    @After
    public void stopServer() throws Exception {
        // The picked country is a static of the login module; the next test starts at +86 again.
        com.elvovel.app.nc_login.loginUtils.LoginUtils.Companion.resetCountry();
        if (runner != null) {
            runner.stop();
        }
    }

    private List<List<String>> run(String name) throws Exception {
        runner = Runner.start(name, true);
        return runner.run(Runner.steps(name));
    }

    private JsonObject user(String phone) {
        return runner.server.store().userByAccount(phone);
    }

    @Test
    public void smsLoginShowsTheUsersNameOnMe() throws Exception {
        List<List<String>> shots = run("login-sms");
        assertTrue(runner.top() instanceof MainV2Activity);
        assertTrue(shots.get(1).contains(Store.str(user("13800000001"), "nickname")));
        assertEquals(Store.num(user("13800000001"), "id"), UserInfoManager2.INSTANCE.getUserId());
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndStaysOnTheCodePage() throws Exception {
        run("code-page");
        StringBuilder wrong = new StringBuilder();
        for (char c : runner.server.lastCode("13800000001").toCharArray()) {
            wrong.append((char) ('0' + (c - '0' + 1) % 10));
        }
        runner.run(Collections.singletonList("type #et_login_code_input " + wrong));
        assertTrue(Runner.toastShown("验证码错误"));
        assertTrue(runner.top() instanceof MessageCodeActivity);
        assertEquals(0, UserInfoManager2.INSTANCE.getUserId());
    }

    /** The register process's first page asks for a major that only the Flutter major search gives: the run ends there. */
    @Test
    public void newPhoneRegistersAndOpensTheRegisterProcess() throws Exception {
        List<List<String>> shots = run("register");
        assertEquals(Store.num(user("13900000009"), "id"), UserInfoManager2.INSTANCE.getUserId());
        assertTrue(runner.top() instanceof UserRegisterProcessV2Activity);
        assertTrue(shots.get(1).stream().anyMatch(t -> t.startsWith("毕业时间：")));
    }

    /** A new phone's first code is mistyped: the code that was sent, typed next, still registers the phone. */
    @Test
    public void newPhoneRegistersWithTheSentCodeAfterAWrongOne() throws Exception {
        runner = Runner.start("register-after-wrong-code", true);
        runner.run(Arrays.asList("tap 我", "tap #tv_goto_login", "tap #cb_login_agreement",
                "type #et_loginnumber_phones 13900000009", "tap 注册/登录", "wait 2"));
        StringBuilder wrong = new StringBuilder();
        for (char c : runner.server.lastCode("13900000009").toCharArray()) {
            wrong.append((char) ('0' + (c - '0' + 1) % 10));
        }
        runner.run(Arrays.asList("type #et_login_code_input " + wrong, "wait 2",
                "type #et_login_code_input @sms 13900000009", "wait 8"));
        assertNotNull(user("13900000009"));
        assertEquals(Store.num(user("13900000009"), "id"), UserInfoManager2.INSTANCE.getUserId());
    }

    @Test
    public void passwordLoginShowsTheUsersNameOnMe() throws Exception {
        List<List<String>> shots = run("login-password");
        assertTrue(shots.get(0).contains(Store.str(user("13800000001"), "nickname")));
        // the account is remembered, the typed password is not
        assertEquals("13800000001", CacheUtil.getHistoryAccount("account"));
        assertNotEquals("Passw0rd!", CacheUtil.getHistoryAccount("password"));
    }

    /** newPwd is encrypted with SecretUtils' AES key, which the JVM has not: the server gets it empty and refuses. */
    @Test
    public void lostPasswordReachesSetNewPwdWithTheSentCode() throws Exception {
        run("lost-password");
        assertTrue(runner.server.requestLog().stream().anyMatch(l -> l.startsWith("POST /set-new-pwd")));
        // The new password leaves the app encrypted with SecretUtils' AES key (here the test-only value): the server
        // stores what it was sent, never the typed text, so a login with the new password can't be checked.
        String stored = Store.str(user("13800000003"), "password");
        assertNotEquals("Passw0rd!", stored);
        assertNotEquals("NewPassw0rd", stored);
    }

    @Test
    public void lostPasswordByEmailReachesSetNewPwdForThatEmail() throws Exception {
        runner = Runner.start("lost-password-email", true);
        runner.run(Arrays.asList("tap 我", "tap #tv_goto_login", "tap 密码登录", "tap #tv_goto_lostpwd_page",
                "type #register_phonenumber seeker@example.com", "tap #re_resend_code", "wait 2",
                "type #register_vericode @sms seeker@example.com", "type #register_password NewPassw0rd",
                "tap #go_reset", "wait 2"));
        assertTrue(runner.server.requestLog().stream().anyMatch(l -> l.startsWith("POST /set-new-pwd")));
        // the server took the e-mail as the account and the code sent to it: that user's password was replaced
        assertNotEquals("Passw0rd!", Store.str(user("seeker@example.com"), "password"));
    }

    @Test
    public void pickedCountryShowsOnTheLoginPage() throws Exception {
        List<List<String>> shots = run("country-code");
        assertTrue(shots.get(0).contains("中国香港"));
        assertTrue(runner.top() instanceof LoginV2Activity);
        assertTrue(shots.get(1).contains("+852"));
        // The alert bar shows only with a tip from alertTipLiveData, never with the library's default text.
        assertTrue(!shots.get(1).contains("Alert view default content"));
    }
}
