/*
 * Drives the app's 我 tab and user pages under Robolectric through a Runner that starts a local
 * server, replays named or literal step scripts, and returns the texts captured at each "screen"
 * step. Each test starts its own runner under a scenario name and walks the UI. It then checks the
 * top activity, the server's request log, or the records the server store holds for user 1003.
 * Shared state is the runner field plus two user-home guide flags in preferences, and stopServer
 * clears both flags and stops the runner after every test. Helpers such as openNicknameEditor and
 * edit assume a test has already started the runner.
 */
package com.elvovel.app.florida.modules.userPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.Runner;
import com.elvovel.app.florida.ShadowMMKV;
import com.elvovel.app.florida.ShadowSecretUtils;
import com.elvovel.app.florida.activity.home.MainV2Activity;
import com.elvovel.app.florida.modules.browsingHistory.view.BrowsingHistoryActivity;
import com.elvovel.app.florida.modules.collection.view.CollectionPageActivity;
import com.elvovel.app.florida.modules.userInfo.UpdateNicknameActivity;
import com.elvovel.app.florida.modules.userInfo.UserInfoActivity;
import com.elvovel.app.florida.commonlib.utils.SPUtils;
import com.elvovel.app.florida.utils.PrefUtils;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;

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

import localserver.Beans;
import localserver.Store;
import unnamed.CollectionProvider;

/** 我 of 13800000003: the user's info head opens the user home; 编辑资料 there changes the nickname; 收藏 and 浏览历史. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
@Config(instrumentedPackages = {"com.tencent.mmkv", "com.elvovel.app.ncsecret"},
        shadows = {ShadowMMKV.class, ShadowSecretUtils.class}, qualifiers = "w360dp-h1400dp")
public class UserPagesJobsTest {

    // Set by each test's Runner.start call; it stays null if a test throws before that, which is
    // why the teardown checks it.
    private Runner runner;

    @After
    public void stopServer() throws Exception {
        // Resets the guide flags that openNicknameEditor and the fans test set to true, so the
        // next test does not start with them already marked as seen.
        PrefUtils.setUserTerminalTipsShowed(false);
        SPUtils.INSTANCE.putData(UserPageConstants.SP.KEY_PRIVILEGE_AD_GUIDE_SHOWED, false);
        // When Runner.start never returned, the runner is null, so stop is skipped rather than
        // throwing a NullPointerException from teardown.
        if (runner != null) {
            runner.stop();
        }
    }

    // Runs literal step lines such as "tap 编辑资料" or "wait 2" on the current runner. Callers use
    // get(0) as the texts of the first screen captured.
    private List<List<String>> steps(String... lines) throws Exception {
        return runner.run(Arrays.asList(lines));
    }

    // Replays the named "user-home" script, which ends with the user home on top, as the first
    // test asserts through UserPageActivity.
    private List<List<String>> userHome() throws Exception {
        return runner.run(Runner.steps("user-home"));
    }

    /** From the user home (as a user who has seen its guides) through 编辑资料 and the nickname row to the editor. */
    private void openNicknameEditor() throws Exception {
        // Marks both user-home guides as seen before the page opens, so the following taps meet
        // the page without them.
        PrefUtils.setUserTerminalTipsShowed(true);
        SPUtils.INSTANCE.putData(UserPageConstants.SP.KEY_PRIVILEGE_AD_GUIDE_SHOWED, true);
        userHome();
        steps("tap 编辑资料", "wait 2", "screen");
        // Each hop is checked against the top activity, with that activity as the failure message,
        // so a failed navigation shows where it stopped.
        assertTrue(String.valueOf(runner.top()), runner.top() instanceof UserInfoActivity);
        steps("tap #ll_userinfo_nickname", "wait 1", "screen");
        assertTrue(String.valueOf(runner.top()), runner.top() instanceof UpdateNicknameActivity);
    }

    @Test
    public void theInfoHeadOnMeOpensTheUserHomeShowingTheUser() throws Exception {
        runner = Runner.start("user-home", true);
        List<String> shot = userHome().get(0);
        assertTrue(String.valueOf(runner.top()), runner.top() instanceof UserPageActivity);
        assertTrue(shot.toString(), shot.contains("算法老张"));
        // Log lines start with method and path. 1003 is the user whose 我 is shown, so the home
        // that loaded is their own.
        assertTrue(runner.server.requestLog().stream().anyMatch(l -> l.startsWith("GET /api/sparta/app/user/home/1003")));
    }

    @Test
    public void aCardsAuthorOpensTheirHomeWhereTheUserFollowsAndUnfollowsThem() throws Exception {
        runner = Runner.start("user-follow", true);
        runner.run(Runner.steps("user-follow"));
        assertTrue(String.valueOf(runner.top()), runner.top() instanceof UserPageActivity);
        assertTrue(runner.server.requestLog().stream().anyMatch(l -> l.startsWith("GET /api/sparta/app/user/home/1001")));
        // The follow is checked in the server store: user 1003's followIds must contain the author
        // 1001 before the unfollow.
        assertTrue(Beans.contains(runner.server.store().find("users", 1003), "followIds", 1001));
        // Unfollowing asks first. A page that loaded the user as followed shows the compact row instead of the follow
        // row (UserPageV2Fragment), with its own unfollow button.
        boolean compact = runner.top().findViewById(R.id.fl_enter_attention).isShown();
        // Either button asks for confirmation, hence the 确认 tap. The wait lets the request reach
        // the server before the store is read again.
        steps(compact ? "tap #fl_enter_attention" : "tap #fl_attention", "wait 1", "tap 确认", "wait 3");
        assertFalse(Beans.contains(runner.server.store().find("users", 1003), "followIds", 1001));
    }

    @Test
    public void theFansEntryListsTheUsersFansAndOneOpensTheirHome() throws Exception {
        runner = Runner.start("user-fans", true);
        // Same guide flags as in openNicknameEditor, set so the script's taps are not met by
        // guides; stopServer clears them.
        PrefUtils.setUserTerminalTipsShowed(true);
        SPUtils.INSTANCE.putData(UserPageConstants.SP.KEY_PRIVILEGE_AD_GUIDE_SHOWED, true);
        List<List<String>> shots = runner.run(Runner.steps("user-fans"));
        // The first screen captured is the fans list, which must name the fan. The script then
        // opens that fan's home, user 1001.
        assertTrue(shots.get(0).toString(), shots.get(0).contains("求职小白"));
        assertTrue(String.valueOf(runner.top()), runner.top() instanceof UserPageActivity);
        assertTrue(runner.server.requestLog().stream().anyMatch(l -> l.startsWith("GET /api/sparta/app/user/home/1001")));
    }

    @Test
    public void aNewNicknameIsStoredAndShownOnMe() throws Exception {
        runner = Runner.start("user-nickname", true);
        openNicknameEditor();
        // After typing, save sends the nickname. The store's record for 1003 must then hold the
        // new value, and the editor must have closed back to UserInfoActivity.
        steps("type #et_update_nickname 老张讲算法", "tap #tv_update_nickname_save", "wait 2", "screen");
        assertEquals("老张讲算法", Store.str(runner.server.store().find("users", 1003), "nickname"));
        assertTrue(String.valueOf(runner.top()), runner.top() instanceof UserInfoActivity);
        // The two backs leave UserInfoActivity and the user home for 我, whose tv_nickname must
        // show the new name.
        steps("back", "wait 2", "back", "wait 3", "screen");
        assertEquals("老张讲算法", ((TextView) runner.byId("tv_nickname")).getText().toString());
    }

    @Test
    public void anEmptyNicknameIsRefusedAndNotSent() throws Exception {
        runner = Runner.start("user-nickname-empty", true);
        openNicknameEditor();
        // Save is tapped without typing, so the editor's field is left empty.
        steps("tap #tv_update_nickname_save", "wait 1");
        assertTrue(Runner.toastShown("昵称不能为空"));
        assertTrue(runner.top() instanceof UpdateNicknameActivity);
        // No logged request path contains /nickname and the stored name is unchanged, so the
        // refusal happened before any call to the server.
        assertFalse(runner.server.requestLog().stream().anyMatch(l -> l.contains("/nickname")));
        assertEquals("算法老张", Store.str(runner.server.store().find("users", 1003), "nickname"));
    }

    /** The toolbar's edit action (an icon only) of the top screen. */
    private void edit(String toolbar) throws Exception {
        ((NCCommonSimpleToolbar) runner.byId(toolbar)).getOptionIconViewByTag("edit").performClick();
        // The edit icon has no text for a tap step, so it is found by its "edit" tag on the
        // toolbar whose id is passed and clicked directly. Collection uses v_toolbar and history
        // uses v_tool_bar. The wait lets the page react before the next step.
        steps("wait 1");
    }

    @Test
    public void aCollectedPostIsListedInTheCollectionAndRemovedFromIt() throws Exception {
        runner = Runner.start("user-collection", true);
        runner.run(Runner.steps("user-collection"));
        // The post reader's 收藏 is on its web page (no script runs here): the app's collection service collects post 2
        new CollectionProvider().toggle(false, "2", "8", null, false, null, null);
        // The wait gives the collect of post 2 time to reach the server before 收藏 is opened. The
        // page must then list that post's title.
        List<String> shot = steps("wait 2", "tap #ll_community_collection", "wait 3", "screen").get(0);
        assertTrue(String.valueOf(runner.top()), runner.top() instanceof CollectionPageActivity);
        assertTrue(shot.toString(), shot.contains("双非本科如何准备秋招"));
        edit("v_toolbar");
        // Tapping the title selects it, so the delete button reads one selected. 确认 then removes
        // it both from the list and from the store.
        shot = steps("tap 双非本科如何准备秋招", "wait 1", "tap 删除选中（1）", "wait 1", "tap 确认", "wait 3", "screen").get(0);
        // Every collect row of user 1003 must be gone, not only the one for post 2.
        assertTrue(runner.server.store().where("collects", c -> Store.num(c, "userId") == 1003).isEmpty());
        assertFalse(shot.toString(), shot.contains("双非本科如何准备秋招"));
    }

    @Test
    public void deleteAllEmptiesTheCollectionsContentTab() throws Exception {
        runner = Runner.start("user-collection-all", true);
        runner.run(Runner.steps("user-collection"));
        // Collects post 2 through the app's collection service, as in the previous test, since the
        // reader's web page runs no script here.
        new CollectionProvider().toggle(false, "2", "8", null, false, null, null);
        steps("wait 2", "tap #ll_community_collection", "wait 3");
        edit("v_toolbar");
        // 全部删除 is tapped without selecting anything first, and after 确认 the store must hold no
        // collect for 1003.
        List<String> shot = steps("tap 全部删除", "wait 1", "tap 确认", "wait 3", "screen").get(0);
        assertTrue(runner.server.store().where("collects", c -> Store.num(c, "userId") == 1003).isEmpty());
        assertFalse(shot.toString(), shot.contains("双非本科如何准备秋招"));
    }

    @Test
    public void browsingHistoryListsPostsOpenedBeforeAndDeletesOneThenAll() throws Exception {
        runner = Runner.start("user-history", true);
        List<String> shot = runner.run(Runner.steps("user-history")).get(0);
        assertTrue(String.valueOf(runner.top()), runner.top() instanceof BrowsingHistoryActivity);
        // the last opened first (a card fills the screen)
        assertTrue(shot.toString(), shot.contains("今天") && shot.contains("示例科技春招内推开启"));
        edit("v_tool_bar");
        shot = steps("tap 示例科技春招内推开启", "wait 1", "tap 删除选中（1）", "wait 1", "tap 确认", "wait 3", "screen").get(0);
        // Deleting the selected record leaves the other opened post listed.
        assertTrue(shot.toString(), !shot.contains("示例科技春招内推开启") && shot.contains("双非本科如何准备秋招"));
        // Exactly one view record of 1003 remains on the server: the post that was not selected.
        assertEquals(1, runner.server.store().where("views", v -> Store.num(v, "userId") == 1003).size());
        // 全部删除 needs no selection: on the page opened again (nothing selected) it asks to confirm and empties the history
        steps("back", "wait 1", "tap #ll_community_history", "wait 3");
        edit("v_tool_bar");
        // 全部删除 is reached by its id tv_delete_all here rather than by its text.
        steps("tap #tv_delete_all", "wait 1", "tap 确认", "wait 3");
        assertTrue(runner.server.store().where("views", v -> Store.num(v, "userId") == 1003).isEmpty());
    }

    @Test
    public void theCreationEntryWithoutARouterFromTheServerOpensNothing() throws Exception {
        runner = Runner.start("user-creation", true);
        runner.run(Runner.steps("user-creation"));
        // The entry has no size in the layout (no tap reaches it): its click. The server has no creation router (404)
        // and the cache stays empty: each click asks once and leaves 我 as it is.
        View entry = runner.top().findViewById(R.id.cl_community_creation);
        entry.performClick();
        steps("wait 3");
        entry.performClick();
        steps("wait 3");
        // 我 stays on top: neither click led anywhere, because the server gave no router.
        assertTrue(String.valueOf(runner.top()), runner.top() instanceof MainV2Activity);
        // The filter counts router requests, and two clicks giving two requests show that the 404
        // left nothing cached between them.
        assertEquals(2, runner.server.requestLog().stream().filter(l -> l.endsWith("GET /api/sparta/app/user/creation/router")).count());
    }
}
