package com.elvovel.app.nowpick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elvovel.app.florida.Runner;
import com.elvovel.app.florida.ShadowMMKV;
import com.elvovel.app.florida.ShadowSecretUtils;
import com.elvovel.app.nowpick.biz.jobManage.entity.NPJobManage;
import com.elvovel.app.nowpick.biz.jobManage.view.NPJobManageActivity;
import com.elvovel.app.nowpick.biz.jobManage.vm.NPJobManageViewModel;
import com.elvovel.app.nowpick.biz.main.view.NPMainActivity;
import com.elvovel.app.nowpick.biz.message.chat.NPChatActivity;
import com.elvovel.app.nowpick.biz.mine.role.NPRoleManager;
import com.elvovel.app.router.nowpick.biz.NPRoleEnum;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import localserver.Store;
import unnamed.UserInfoManager2;

/** The recruiter side (issue 24) through the runner and the local server: the role switch, candidates, chat, jobs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
@Config(instrumentedPackages = {"com.tencent.mmkv", "com.elvovel.app.ncsecret"},
        shadows = {ShadowMMKV.class, ShadowSecretUtils.class})
public class NowpickJobsTest {

    private Runner runner;

    @After
    public void stopServer() throws Exception {
        // The signed-in user and the role live in objects that outlast a test: the next one starts signed out, a job seeker.
        UserInfoManager2.INSTANCE.saveUserInfo(null);
        ReflectionHelpers.setField(NPRoleManager.INSTANCE, "currRole", NPRoleEnum.C_USER);
        NPRoleManager.INSTANCE.clearAuthStatus();
        if (runner != null) {
            runner.stop();
        }
    }

    private static List<String> steps(String name) throws Exception {
        try (InputStream in = NowpickJobsTest.class.getResourceAsStream("/steps/" + name + ".txt")) {
            return Arrays.asList(new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n"));
        }
    }

    /** Logs the phone's account in and switches role from 我; returns the switch page's and the home's texts. */
    private List<List<String>> switchRole(String run, String name) throws Exception {
        runner = Runner.start(run, true);
        return runner.run(steps(name));
    }

    @Test
    public void recruiterSwitchesToTheRecruiterHome() throws Exception {
        List<List<String>> shots = switchRole("np-switch-boss", "np-switch-boss");
        assertTrue("top " + runner.top(), runner.top() instanceof NPMainActivity);
        assertTrue(NPRoleManager.INSTANCE.isBoss());
        assertTrue(shots.get(1).containsAll(Arrays.asList("牛人", "消息", "简历", "我的")));
    }
}
