/*
 * Exercises the recruiter side of the app under Robolectric: each test logs in and switches role
 * through a named Runner script, then checks the top activity, NPRoleManager's role and auth
 * state, the texts of captured screens and what the local server stored or logged. Some actions
 * are driven directly, such as closing a job through the view model, because the page that offers
 * it is a web page. The role sits in NPRoleManager.INSTANCE across tests, so stopServer() puts it
 * back to a job seeker and clears the auth status before stopping the runner.
 */
package com.elvovel.app.nowpick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elvovel.app.florida.Runner;
import com.elvovel.app.florida.activity.common.HybridBaseActivity;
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

import java.util.Arrays;
import java.util.List;

import localserver.Store;

/** The recruiter side through the runner and the local server: the role switch, candidates, chat, jobs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
@Config(instrumentedPackages = {"com.tencent.mmkv", "com.elvovel.app.ncsecret"},
        shadows = {ShadowMMKV.class, ShadowSecretUtils.class})
public class NowpickJobsTest {

    private Runner runner;

    @After
    public void stopServer() throws Exception {
        // The role lives in an object that outlasts a test (Runner.stop clears the login): the next one starts a job seeker.
        ReflectionHelpers.setField(NPRoleManager.INSTANCE, "currRole", NPRoleEnum.C_USER);
        NPRoleManager.INSTANCE.clearAuthStatus();
        if (runner != null) {
            runner.stop();
        }
    }

    /** Logs the phone's account in and switches role from 我; returns the switch page's and the home's texts. */
    private List<List<String>> switchRole(String run, String name) throws Exception {
        runner = Runner.start(run, true);
        return runner.run(Runner.steps(name));
    }

    @Test
    public void recruiterSwitchesToTheRecruiterHome() throws Exception {
        List<List<String>> shots = switchRole("np-switch-boss", "np-switch-boss");
        assertTrue("top " + runner.top(), runner.top() instanceof NPMainActivity);
        assertTrue(NPRoleManager.INSTANCE.isBoss());
        // The second screen must show the recruiter home's four tabs.
        assertTrue(shots.get(1).containsAll(Arrays.asList("牛人", "消息", "简历", "我的")));
    }

    /**
     * A job seeker who never registered as a recruiter (the server's auth stage 0) taps the switch: the code flips the
     * role and opens the recruiter home (no step of the switch opens the auth page); the server refuses the candidates.
     */
    @Test
    public void jobSeekerSwitchOpensTheRecruiterHomeUnregistered() throws Exception {
        List<List<String>> shots = switchRole("np-switch-seeker", "np-switch-seeker");
        assertTrue(shots.get(0).contains("你当前的身份是“求职者”"));
        assertTrue("top " + runner.top(), runner.top() instanceof NPMainActivity);
        assertTrue(NPRoleManager.INSTANCE.isBoss());
        // isBoss is true while isValidBossStatus is false: the role flipped without a registered
        // recruiter account.
        assertFalse(NPRoleManager.INSTANCE.isValidBossStatus());
        assertTrue(shots.get(1).containsAll(Arrays.asList("Reload", "牛人")));
    }

    /** 牛人 lists the searched candidates; 继续沟通 opens the chat, where a sent message is stored and listed. */
    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    public void recruiterSendsAMessageToACandidate() throws Exception {
        List<List<String>> shots = switchRole("np-chat-send", "np-chat-send");
        assertTrue(shots.get(0).containsAll(Arrays.asList("求职小白", "算法老张")));
        assertTrue("top " + runner.top(), runner.top() instanceof NPChatActivity);
        Store store = runner.server.store();
        // Exactly one stored message must come from sender 1002 with the typed text; a second send
        // would make this 2.
        assertEquals(1, store.where("npMessages", m -> Store.num(m, "sender") == 1002
                && "明天下午方便面试吗？".equals(Store.str(m, "text"))).size());
        assertTrue(shots.get(2).contains("明天下午方便面试吗？"));
    }

    /**
     * 我的 → 职位管理 lists the online jobs on its first load (the guide, a null event, shows over them and is skipped);
     * the job's 下线 (the view model's close: the job's detail page, a web page here, offers it) closes it: the server
     * stores it closed, it leaves 在线 and 已下线 lists it.
     */
    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    public void recruiterClosesAJob() throws Exception {
        List<String> online = switchRole("np-job-manage", "np-job-manage").get(0);
        assertTrue("top " + runner.top(), runner.top() instanceof NPJobManageActivity);
        // Read from the activity's mViewModel field because the test drives the close through it.
        NPJobManageViewModel vm = ReflectionHelpers.getField(runner.top(), "mViewModel");
        assertTrue(online.containsAll(Arrays.asList("Java后端开发实习生", "测试开发工程师", "新增热度值，热度越高，职位竞争力越强")));
        // A job that is not online must be absent from the first load.
        assertFalse(online.contains("前端开发工程师"));
        // Takes job 501 from the list the view model holds; get() throws if the first load did not
        // include it.
        NPJobManage job = vm.cementController.getDataList().stream().filter(j -> j.getId() == 501).findFirst().get();
        vm.onOfflineBtnClick(job);
        // The steps give two screens: the online list after the close, then the 已下线 tab's list.
        List<List<String>> shots = runner.run(Arrays.asList("wait 3", "screen", "tap 已下线", "wait 3", "screen"));
        // The server must now hold status 3 for job 501.
        assertEquals(3, Store.num(runner.server.store().find("npJobs", 501), "status"));
        assertTrue(shots.get(0).contains("测试开发工程师"));
        assertFalse(shots.get(0).contains("Java后端开发实习生"));
        // The closed tab lists the closed job beside the job that was already offline.
        assertTrue(shots.get(1).containsAll(Arrays.asList("Java后端开发实习生", "前端开发工程师")));
    }

    /** 牛人 lists the candidates the server's search finds; a candidate's card opens the résumé (the code's web page). */
    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    public void recruiterOpensACandidatesResume() throws Exception {
        List<List<String>> shots = switchRole("np-candidate", "np-candidate");
        assertTrue(shots.get(0).containsAll(Arrays.asList("求职小白", "算法老张", "示例大学")));
        assertTrue(runner.server.requestLog().stream().anyMatch(l -> l.startsWith("POST /h/app/resume/search")));
        assertTrue("top " + runner.top(), runner.top() instanceof HybridBaseActivity);
        assertTrue(runner.top().getIntent().getStringExtra("path").contains("candidate/detail"));
        // The résumé page receives its candidate as the candidateId entry of the Serializable data
        // map.
        assertEquals("u1001", ((java.util.Map<?, ?>) runner.top().getIntent().getSerializableExtra("data")).get("candidateId"));
    }
}
