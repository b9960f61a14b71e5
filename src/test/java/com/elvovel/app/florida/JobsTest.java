package com.elvovel.app.florida;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.elvovel.app.florida.modules.jobSearch.view.JobSearchActivity;
import com.elvovel.app.router.app.service.AppNPService;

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

import unnamed.ServiceHub;
import unnamed.UserInfoManager2;
import unnamed.UserTokenManager;

/** Jobs (issue 23): the job search, driven through {@link Runner} against the local server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
@Config(instrumentedPackages = {"com.tencent.mmkv", "com.elvovel.app.ncsecret"},
        shadows = {ShadowMMKV.class, ShadowSecretUtils.class})
public class JobsTest {

    private Runner runner;

    @After
    public void stopServer() throws Exception {
        // The phone's login stays in the app's memory between tests: the next test starts logged out.
        UserTokenManager.INSTANCE.clearToken();
        UserInfoManager2.INSTANCE.saveUserInfo(null);
        if (runner != null) {
            runner.stop();
        }
    }

    /** The job search as the code's own entries open it (CompanyAndJobActivity's search bar, the job tabs). */
    private void openJobSearch() throws Exception {
        ((AppNPService) ServiceHub.INSTANCE.getServiceProvider(AppNPService.class)).launchNPSearchPage(runner.top(), "", 0);
        runner.idle(20);
        assertTrue("on " + runner.top(), runner.top() instanceof JobSearchActivity);
    }

    /** A word typed into the search field and the keyboard's search key, then the screen. */
    private List<String> search(String word) throws Exception {
        runner.run(Arrays.asList("type #et_search " + word));
        ((TextView) runner.byId("et_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return runner.run(Arrays.asList("wait 3", "screen")).get(0);
    }

    @Test
    public void searchingAWordShowsTheMatchingStoredJobsAndNoMatchTheEmptyState() throws Exception {
        runner = Runner.start("jobs-search", true);
        openJobSearch();
        List<String> java = search("Java");
        assertTrue("Java: " + java + "\n" + runner.server.requestLog(),
                java.containsAll(Arrays.asList("Java后端开发工程师", "Java数据开发工程师")));

        List<String> none = search("区块链");
        assertTrue("区块链: " + none + "\n" + runner.server.requestLog(),
                none.stream().anyMatch(t -> t.startsWith("暂无满足条件的职位")));
        assertFalse("区块链: " + none, none.contains("Java后端开发工程师"));
    }
}
