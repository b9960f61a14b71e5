/*
 * Robolectric tests of the job search and the pages reached from it, each starting the program
 * through Runner against a local server whose store holds jobs, companies, posts and deliveries.
 * Helpers open the search through the AppNPService found in ServiceHub and search by typing and
 * firing the keyboard's search action. Other helpers open a company from its result row and open a
 * post's linked-job sheet through NowpickCMainService. Widget tests bind ids in Robolectric's
 * AppWidgetManager shadow and call the providers' onReceive directly. Checks read visible screen
 * text, the server's request log and stored records.
 */
package com.elvovel.app.florida;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elvovel.app.company.home_company.appWidget.provider.NCClosingCompanyWidgetProvider;
import com.elvovel.app.company.home_company.appWidget.provider.NCClosingCompanyWidgetProviderV1;
import com.elvovel.app.company.home_company.appWidget.service.NCClosingCompanyAppWidgetService;
import com.elvovel.app.florida.modules.company.view.CompanyTerminalActivity;
import com.elvovel.app.florida.modules.hybridSpeed.JobDetailSpeedFragment;
import com.elvovel.app.florida.modules.jobSearch.view.JobSearchActivity;
import com.elvovel.app.florida.utils.launch.LaunchManager;
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum;
import com.elvovel.app.router.nowpick_c.page.NowpickCMainService;
import com.elvovel.app.router.app.service.AppNPService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;

import localserver.Beans;
import localserver.Store;
import org.robolectric.util.ReflectionHelpers;
import unnamed.ServiceHub;

/** Jobs: the job search, driven through {@link Runner} against the local server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
@Config(instrumentedPackages = {"com.tencent.mmkv", "com.elvovel.app.ncsecret"},
        shadows = {ShadowMMKV.class, ShadowSecretUtils.class})
public class JobsTest {

    private Runner runner;

    @After
    public void stopServer() throws Exception {
        // A widget's tap leaves its page in the launch manager, which every later start would open.
        ReflectionHelpers.setField(LaunchManager.getInstance(), "homeLaunchParam", null);
        // runner stays null when Runner.start threw, so only a started runner is stopped.
        if (runner != null) {
            runner.stop();
        }
    }

    /** The job search as the code's own entries open it (CompanyAndJobActivity's search bar, the job tabs). */
    private void openJobSearch() throws Exception {
        ((AppNPService) ServiceHub.INSTANCE.getServiceProvider(AppNPService.class)).launchNPSearchPage(runner.top(), "", 0);
        // Idles so the launched search page is on top before it is checked.
        runner.idle(20);
        assertTrue("on " + runner.top(), runner.top() instanceof JobSearchActivity);
    }

    /** A word typed into the search field and the keyboard's search key, then the screen. */
    private List<String> search(String word) throws Exception {
        // Typing alone does not search; the next line plays the keyboard's search key on the field
        // through onEditorAction with IME_ACTION_SEARCH.
        runner.run(Arrays.asList("type #et_search " + word));
        ((TextView) runner.byId("et_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // run returns the screens its screen steps took; with one screen step, get(0) is the page
        // after the wait.
        return runner.run(Arrays.asList("wait 3", "screen")).get(0);
    }

    @Test
    public void searchingAWordShowsTheMatchingStoredJobsAndNoMatchTheEmptyState() throws Exception {
        runner = Runner.start("jobs-search", true);
        openJobSearch();
        List<String> java = search("Java");
        assertTrue("Java: " + java + "\n" + runner.server.requestLog(),
                java.containsAll(Arrays.asList("Java后端开发工程师", "Java数据开发工程师")));

        // A word that no stored job matches: the empty state must show and the earlier Java row
        // must be gone, so the list was replaced, not appended.
        List<String> none = search("区块链");
        assertTrue("区块链: " + none + "\n" + runner.server.requestLog(),
                none.stream().anyMatch(t -> t.startsWith("暂无满足条件的职位")));
        assertFalse("区块链: " + none, none.contains("Java后端开发工程师"));
    }

    /** The SMS login of the data file's user 13800000001 (steps/login-sms.txt), and the syncs it starts. */
    private void login() throws Exception {
        runner.run(Runner.steps("login-sms"));
        // The wait gives the syncs that login starts time to finish before the test goes on.
        runner.run(Arrays.asList("wait 8"));
    }

    /** The company page of 示例科技, opened from its row in the job search's results. */
    private List<String> openCompanyFromSearch() throws Exception {
        openJobSearch();
        // The company's full name must appear among the results, and its row is then tapped by
        // that text.
        List<String> found = search("示例科技");
        assertTrue("示例科技: " + found, found.contains("示例科技有限公司"));
        List<String> page = runner.run(Arrays.asList("tap 示例科技有限公司", "wait 3", "screen")).get(0);
        assertTrue("on " + runner.top(), runner.top() instanceof CompanyTerminalActivity);
        // The 企业号 account line shows that the stored company's data loaded, not just the activity.
        assertTrue("company page: " + page + "\n" + runner.server.requestLog(), page.contains("企业号：示例科技HR"));
        return page;
    }

    @Test
    public void aCompanyOpensFromItsSearchRowOnItsJobs() throws Exception {
        runner = Runner.start("jobs-company", true);
        List<String> page = openCompanyFromSearch();
        // the row opens the page on its 职位 tab: the company's stored jobs, not another company's
        assertTrue("职位: " + page, page.contains("测试开发工程师") && page.stream().noneMatch(t -> t.startsWith("Java数据")));
        // the tabs, each on its own list: no salary post is stored (its empty state), one referral post is
        List<String> salary = runner.run(Arrays.asList("tap 面经", "wait 2", "tap 评价", "wait 2", "tap 薪资", "wait 2", "screen")).get(0);
        // The other tabs are visited first, and the job title must be absent so that 薪资 shows its
        // own list rather than the 职位 one.
        assertTrue("薪资: " + salary, salary.contains("暂无内容") && !salary.contains("测试开发工程师"));
        List<String> referral = runner.run(Arrays.asList("tap 内推", "wait 2", "screen")).get(0);
        // the stored referral post's card, by its author (the header shows the account as "企业号：…")
        assertTrue("内推: " + referral, referral.contains("示例科技HR"));
    }

    @Test
    public void followingACompanyCountsItsFollower() throws Exception {
        runner = Runner.start("jobs-company-follow", true);
        // Following needs a logged-in user; that user's id, 1001, is what the store check below
        // looks for.
        login();
        openCompanyFromSearch();
        List<String> followed = runner.run(Arrays.asList("tap #tvFollow", "wait 2", "screen")).get(0);
        // Read from the server's stored company record: the user id must have joined followerIds,
        // and followedCount must be 121 after this one follow.
        assertTrue("company: " + runner.server.store().find("companies", 1),
                Beans.contains(runner.server.store().find("companies", 1), "followerIds", 1001)
                        && Store.num(runner.server.store().find("companies", 1), "followedCount") == 121);
        // The follow button's text shows the followed state once the request has succeeded.
        assertTrue("followed: " + followed, followed.contains("已收藏"));
    }

    @Test
    public void theClosingWidgetsUpdateShowsTheStoredRanking() throws Exception {
        runner = Runner.start("jobs-widget", true);
        Context app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        ComponentName provider = new ComponentName(app, NCClosingCompanyWidgetProvider.class);
        // Binding id 7 to the provider in the shadow manager lets getViewFor(7) return what the
        // provider later sets for it.
        shadowOf(manager).bindAppWidgetId(7, provider);
        // the launcher's update of the placed widget, to its provider as the system delivers it
        new NCClosingCompanyWidgetProvider().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {7}));
        // The provider fills its views after the update, so the test waits before reading them and
        // prints the request log if none appear.
        runner.run(Arrays.asList("wait 3"));
        // This is null when the provider never set views for id 7, which the next assert reports.
        View widget = shadowOf(manager).getViewFor(7);
        assertTrue("no widget view\n" + runner.server.requestLog(), widget != null);
        TextView first = widget.findViewById(com.elvovel.app.company.R.id.tv_company_title1);
        TextView second = widget.findViewById(com.elvovel.app.company.R.id.tv_company_title2);
        // contentEquals compares against getText's CharSequence, which need not be a String; the
        // two stored companies fill the first two rows in ranking order.
        assertTrue(first.getText() + " / " + second.getText(), "示例科技".contentEquals(first.getText()) && "星河数据".contentEquals(second.getText()));
        // A third row must not be visible when only two companies are ranked.
        assertTrue(widget.findViewById(R.id.appwidget_line3).getVisibility() != View.VISIBLE);
    }

    @Test
    public void aWidgetRowsTapOpensItsCompany() throws Exception {
        runner = Runner.start("jobs-widget-tap", true);
        Context app = RuntimeEnvironment.getApplication();
        ComponentName provider = new ComponentName(app, NCClosingCompanyWidgetProviderV1.class);
        // The V1 provider is bound to id 8; its rows come from NCClosingCompanyAppWidgetService,
        // which is driven by hand below.
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(8, provider);
        new NCClosingCompanyWidgetProviderV1().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {8}));
        runner.run(Arrays.asList("wait 3"));
        // the launcher's list asks the provider's service for its rows; the first row's fill-in intent
        RemoteViewsService.RemoteViewsFactory rows = Robolectric.setupService(NCClosingCompanyAppWidgetService.class)
                .onGetViewFactory(new Intent(app, NCClosingCompanyAppWidgetService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 8));
        // These are the factory calls the launcher would make: onCreate, then onDataSetChanged to
        // load the rows before they are counted.
        rows.onCreate();
        rows.onDataSetChanged();
        // The two stored companies give two rows.
        assertTrue("rows: " + rows.getCount(), rows.getCount() == 2);
        Intent fillIn = null;
        // RemoteViews keeps its actions in a private list, so the row's click response is reached
        // through reflection. If several click actions match, the last one's fill-in intent wins,
        // and fillIn stays null if none does.
        for (Object action : (List<?>) ReflectionHelpers.getField(rows.getViewAt(0), "mActions")) {
            if (action.getClass().getSimpleName().equals("SetOnClickResponse")) {
                fillIn = ReflectionHelpers.getField(ReflectionHelpers.getField(action, "mResponse"), "mFillIntent");
            }
        }
        // a tap on the row: the provider's item template (its broadcast) filled in with the row's intent
        Intent tap = new Intent("com.elvovel.app.appwidget.provider.LAUNCH_APP_FOR_ITEM_ACTION").setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 8);
        // With flags 0, Intent.fillIn keeps the template's own action and component and merges the
        // row's extras in, as the system does for a tapped list row.
        tap.fillIn(fillIn, 0);
        // The filled intent goes straight to onReceive, as the system would deliver the broadcast.
        new NCClosingCompanyWidgetProviderV1().onReceive(app, tap);
        // the page is waited for by its activity (the open goes through the start and the router's threads)
        runner.until(() -> runner.top() instanceof CompanyTerminalActivity);
        List<String> page = runner.run(Arrays.asList("wait 5", "screen")).get(0);
        assertTrue("on " + runner.top(), runner.top() instanceof CompanyTerminalActivity);
        assertTrue("company page: " + page, page.contains("企业号：示例科技HR"));
    }

    /** The jobs a post links, in the sheet its content page opens (ContentPageBridge's showLinkPositionCard). */
    private List<String> openLinkedJobs(String postId) throws Exception {
        ((NowpickCMainService) ServiceHub.INSTANCE.getServiceProvider(NowpickCMainService.class)).showJobByContentFragment(runner.top(),
                ((FragmentActivity) runner.top()).getSupportFragmentManager(), postId, postId, EntityTypeEnum.CONTENT.getValue(), "contentDetail");
        // The sheet opens over the top activity with that activity's fragment manager; the wait
        // lets the linked jobs load before the screen is read.
        return runner.run(Arrays.asList("wait 3", "screen")).get(0);
    }

    /** 投递 with the sheet's jobs as they are checked, and the résumé the code selects confirmed. */
    private List<String> deliverCheckedJobs() throws Exception {
        // Opens the résumé choice; only the screen after confirming is returned.
        runner.run(Arrays.asList("tap #tv_deliver", "wait 3", "screen"));
        return runner.run(Arrays.asList("tap #tv_confirm", "wait 3", "screen")).get(0);
    }

    @Test
    public void applyingWithAResumeStoresTheDeliveryAndASecondIsRefused() throws Exception {
        runner = Runner.start("jobs-apply", true);
        login();
        // The jobs-exclusive steps open the exclusive job list, and its first screen must hold the
        // Java job but not the test development job.
        List<List<String>> shots = runner.run(Runner.steps("jobs-exclusive"));
        assertTrue("专属职位: " + shots.get(0), shots.get(0).contains("Java后端开发工程师") && !shots.get(0).contains("测试开发工程师"));
        // the card opens the job's detail in the main screen's reader, for that job
        Fragment reader = ((FragmentActivity) runner.top()).getSupportFragmentManager().findFragmentByTag("reader");
        assertTrue("reader: " + reader, reader instanceof JobDetailSpeedFragment
                && "1".equals(((Map<?, ?>) reader.requireArguments().getSerializable("data")).get("jobId")));
        // the detail is a web page: the apply goes through the native sheet of a post that links the job
        List<String> sheet = openLinkedJobs("4");
        assertTrue("linked jobs: " + sheet + "\n" + runner.server.requestLog(), sheet.contains("Java后端开发工程师"));
        deliverCheckedJobs();
        // Deliveries are read back from the store by the logged-in user's id.
        List<JsonObject> delivered = runner.server.store().where("deliveries", d -> Store.num(d, "userId") == 1001);
        // the post's three jobs come checked; the default résumé (the finished one) is the one sent
        assertTrue("deliveries: " + delivered + "\n" + runner.server.requestLog(), delivered.size() == 3
                && delivered.stream().anyMatch(d -> Store.num(d, "jobId") == 1) && delivered.stream().allMatch(d -> Store.num(d, "resumeId") == 1));
        // toastShown reports whether a toast with this text was shown.
        assertTrue(Runner.toastShown("投递成功"));
        // the same job again: the server refuses it and the sheet shows the code's failure
        openLinkedJobs("4");
        deliverCheckedJobs();
        // There are still three stored deliveries, because the refused attempt stored none.
        assertTrue(runner.server.store().where("deliveries", d -> Store.num(d, "userId") == 1001).size() == 3);
        assertTrue(Runner.toastShown("数据出错，投递失败"));
    }
}
