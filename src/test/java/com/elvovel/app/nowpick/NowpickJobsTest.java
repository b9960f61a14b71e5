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
import org.junit.Ignore;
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

    /** The switch checks no auth: a job seeker lands on the recruiter home, whose recruiter routes the server refuses. */
    @Ignore("the job seeker's toggle relaunches MainV2Activity, whose home pager then throws \"Fragment already added: HomeV2TagFragment\"")
    @Test
    public void seekerTappingTheSwitchLandsOnTheRecruiterHomeTheServerRefuses() throws Exception {
        switchRole("np-switch-seeker", "np-switch-seeker");
        System.out.println("TOASTS " + ShadowToast.shownToastCount() + " " + ShadowToast.getTextOfLatestToast());
        assertTrue("top " + runner.top(), runner.top() instanceof NPMainActivity);
        assertFalse(NPRoleManager.INSTANCE.isValidBossStatus());
        assertTrue(runner.server.requestLog().stream().anyMatch(l -> l.startsWith("GET /h/app/resume/job-search-option")));
    }

    @Ignore("NPMainActivity's tab row sits at the top and its page (fcv_home) has no height: the 牛人 page shows nothing")
    @Test
    public void recruiterSearchesCandidatesOpensAResumeAndSendsAMessage() throws Exception {
        switchRole("np-candidates-chat", "np-switch-boss");
        List<List<String>> shots = runner.run(steps("np-candidates-chat"));
        assertTrue("candidates " + shots.get(0), shots.get(0).containsAll(Arrays.asList("求职小白", "算法老张")));
        assertTrue("top " + runner.top(), runner.top() instanceof NPChatActivity);
        List<JsonObject> sent = runner.server.store().where("npMessages", m -> "您好，方便聊聊吗".equals(Store.str(m, "text")));
        assertEquals(1, sent.size());
        assertEquals(1002, Store.num(sent.get(0), "sender"));
        assertEquals(1003, Store.num(sent.get(0), "receiver"));
    }

    /** 下线 lives in the web job page, which tells the list by the event its handler answers; the list's own handler closes it. */
    @Ignore("NPMainActivity's page (fcv_home) has no height: 我的 shows no 职位管理")
    @Test
    public void recruiterClosesAJobAndTheListShowsItClosed() throws Exception {
        switchRole("np-job-manage", "np-switch-boss");
        List<List<String>> shots = runner.run(steps("np-job-manage"));
        assertTrue("online " + shots.get(0), shots.get(0).contains("Java后端开发实习生"));
        NPJobManageViewModel vm = ReflectionHelpers.getField(runner.top(), "mViewModel");
        NPJobManage job = vm.getCementController().getDataList().stream().filter(j -> j.getId() == 501).findFirst().get();
        vm.onOfflineBtnClick(job);
        shots = runner.run(Arrays.asList("wait 2", "screen", "tap 已下线", "wait 2", "screen"));
        assertEquals(3, Store.num(runner.server.store().find("npJobs", "501"), "status"));
        assertTrue(ShadowToast.showedToast("下线成功"));
        assertFalse("online " + shots.get(0), shots.get(0).contains("Java后端开发实习生"));
        assertTrue("closed " + shots.get(1), shots.get(1).contains("Java后端开发实习生"));
        assertTrue(runner.top() instanceof NPJobManageActivity);
    }
}
