/*
 * Drives settings flows end to end. Each test starts a Runner on a named script against the local
 * server and plays its steps. It then checks the server's stored user data, its request log, the
 * text shown at each step, and app state such as login and night mode. Tests that read the request
 * log take the last index of two request kinds and compare them to prove their order.
 */
package com.elvovel.app.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;

import com.elvovel.app.florida.Runner;
import com.elvovel.app.florida.ShadowMMKV;
import com.elvovel.app.florida.ShadowSecretUtils;
import com.elvovel.app.florida.activity.settings.UpdateEmailAndPhoneActivity;
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.newgeneration.TopicTerminalGenerationActivity;
import com.elvovel.app.nc_login.messageCode.MessageCodeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.Arrays;
import java.util.List;

import unnamed.NightModeHelper;
import unnamed.NightModeKt;
import unnamed.UserInfoManager2;

/** Settings (a switch, dark mode, an offline phone check, a failed update check), log out and log off from the 我 tab, a member order from a members-only question, through the runner and the local server, as user 13800000001. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
@Config(instrumentedPackages = {"com.tencent.mmkv", "com.elvovel.app.ncsecret"},
        shadows = {ShadowMMKV.class, ShadowSecretUtils.class})
public class SettingsJobsTest {

    private static final String PHONE = "13800000001";
    private Runner runner;

    @After
    public void stopServer() throws Exception {
        // The night mode stays in the app's memory between tests (Runner.stop clears the login): the next test starts light.
        NightModeKt.setNightMode(NightModeHelper.INSTANCE, AppCompatDelegate.MODE_NIGHT_NO, true);
        if (runner != null) {
            runner.stop();
        }
    }

    // Starts a runner for the named script and plays that script's own steps, returning the text
    // of each step. The runner is kept in the field so @After can stop it.
    private List<List<String>> run(String name) throws Exception {
        runner = Runner.start(name, true);
        return runner.run(Runner.steps(name));
    }

    // Looks up the record the local server holds for an account, so a test can check after the run
    // what the app sent.
    private JsonObject user(String phone) {
        return runner.server.store().userByAccount(phone);
    }

    @Test
    public void aSwitchIsStoredPerUserAndReadBack() throws Exception {
        run("settings-switch");
        // The type 2 setting is stored as "0" for this user only, and the second account has no
        // settings at all, so the value is kept per user.
        assertEquals("0", user(PHONE).getAsJsonObject("settings").get("2").getAsString());
        assertFalse(user("13800000002").has("settings"));
        assertFalse(((SwitchCompat) runner.byId("switch_moments_visibility")).isChecked());
        List<String> log = runner.server.requestLog();
        int update = -1;
        int read = -1;
        // Each loop keeps the index of the last matching line, or -1 if none matches. An update at
        // 5 and a read at 7 pass, while a read only at 3 fails read > update.
        for (int i = 0; i < log.size(); i++) {
            update = log.get(i).startsWith("POST /api/sparta/user/setting/update") ? i : update;
            read = log.get(i).startsWith("GET /api/sparta/user/setting/get?") && log.get(i).endsWith("&type=2") ? i : read;
        }
        assertTrue(log.toString(), update >= 0 && read > update);
    }

    @Test
    public void darkModeTurnsTheScreenDark() throws Exception {
        run("settings-darkmode");
        // Night mode is checked in three places: the UiModeManager shadow, the top activity's
        // configuration and NightModeHelper.
        assertEquals(UiModeManager.MODE_NIGHT_YES,
                shadowOf(RuntimeEnvironment.getApplication().getSystemService(UiModeManager.class)).getApplicationNightMode());
        int night = runner.top().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night);
        assertTrue(NightModeHelper.INSTANCE.isNight());
    }

    @Test
    public void logOutShowsTheLoginLineOnMe() throws Exception {
        List<List<String>> shown = run("settings-logout");
        assertFalse(UserInfoManager2.INSTANCE.isLogin());
        assertTrue(runner.server.requestLog().stream().anyMatch(l -> l.startsWith("POST /logout/do")));
        // The last screen of the script must offer 去登录 and no longer show 求职小白.
        List<String> me = shown.get(shown.size() - 1);
        assertTrue(me.toString(), me.contains("去登录"));
        assertFalse(me.toString(), me.contains("求职小白"));
    }

    @Test
    public void aLoggedOffAccountCanNoLongerLogIn() throws Exception {
        run("settings-logoff");
        assertNotNull(user(PHONE).get("cancelApply"));
        List<String> log = runner.server.requestLog();
        int confirm = -1;
        int login = -1;
        // As above, last indices are used: a login request must follow the log-off confirmation,
        // and the app must stay on the code page without logging in.
        for (int i = 0; i < log.size(); i++) {
            confirm = log.get(i).startsWith("POST /account/logoff/confirm") ? i : confirm;
            login = log.get(i).startsWith("POST /login/") ? i : login;
        }
        assertTrue(log.toString(), confirm >= 0 && login > confirm);
        assertTrue(runner.top() instanceof MessageCodeActivity);
        assertFalse(UserInfoManager2.INSTANCE.isLogin());
    }

    @Test
    public void aPhoneCheckThatFailsOfflineShowsItsMessageNotTheBoundDialog() throws Exception {
        run("settings-phone-check");
        // SettingsFragment's phone row opens this page for a logged-in user
        runner.top().startActivity(new Intent(runner.top(), UpdateEmailAndPhoneActivity.class).putExtra("type", "phone"));
        runner.idle(10);
        // The active network is saved and set to null only around the steps that send the code.
        // The finally block restores it, so the later asserts and the following tests run online.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        List<String> shown;
        try {
            runner.run(Arrays.asList("type #new_phone_number 13800000009", "tap #update_phone_resend_code"));
            shown = runner.screen();
        } finally {
            shadowOf(connectivity).setActiveNetworkInfo(online);
        }
        // The offline toast must appear and the bound-account dialog text must be absent, which
        // shows the check stopped at the network error.
        assertTrue(Runner.toastShown("当前无网络，请检查网络设置！"));
        assertFalse(shown.toString(), shown.contains("该手机号已绑定其他账号，是否申请改绑？"));
    }

    @Test
    public void aManualUpdateCheckThatFailsDoesNotSayUpToDate() throws Exception {
        runner = Runner.start("settings-update", true);
        runner.run(Arrays.asList("tap 我", "wait 2", "tap 设置", "wait 2", "tap 关于", "wait 2"));
        // the local server serves no update check, so the request fails
        java.util.function.LongSupplier checks = () -> runner.server.requestLog().stream().filter(l -> l.contains("android-update")).count();
        long before = checks.getAsLong();
        runner.run(Arrays.asList("tap 检查更新"));
        assertTrue(runner.until(() -> checks.getAsLong() > before));
        runner.idle(10);
        assertFalse(Runner.toastShown("您已是最新版本"));
    }

    @Test
    public void aMemberOrderStaysUnpaidAndTheQuestionLocked() throws Exception {
        List<List<String>> shown = run("settings-order");
        // There must be exactly one order, with status 1 and item 9001, and its prepayId is
        // "prepay-" followed by its own id, so id 12 gives prepay-12.
        JsonArray orders = runner.server.store().section("orders");
        assertEquals(orders.toString(), 1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals(1, order.get("status").getAsInt());
        assertEquals("9001", order.get("itemId").getAsString());
        assertEquals("prepay-" + order.get("id").getAsString(), order.get("prepayId").getAsString());
        // Indices 4 to 7 point into the script's per-step text: the price, then the payment page,
        // then the open-membership offer, which is absent at 6 and shown at 7.
        assertTrue(shown.get(4).toString(), shown.get(4).contains("￥30.0"));
        assertTrue(shown.get(5).toString(), shown.get(5).contains("Order payment"));
        // No member entry is stored and the locked question page is not on top, so the unpaid
        // order granted nothing.
        assertFalse(user(PHONE).has("member"));
        assertFalse(shown.get(6).toString(), shown.get(6).contains("立即开通"));
        assertTrue(shown.get(7).toString(), shown.get(7).contains("立即开通"));
        assertFalse(runner.top() instanceof TopicTerminalGenerationActivity);
    }
}
