/*
 * Tests the home-screen widgets by playing the launcher's part. update binds a widget id to a
 * provider in the shadow AppWidgetManager and sends it the update broadcast. fixedWidget reads
 * back the views the provider pushed for that id, and listRows builds the provider's
 * RemoteViewsService factory and loads its rows as a list host would. titles and text read the
 * shown strings, and tapFirstRow rebuilds a row's click as the item broadcast the provider
 * receives. Every helper needs the runner started first, since update waits through it and the tap
 * helpers poll its top activity.
 */
package com.elvovel.app.florida.modules.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.elvovel.app.company.home_company.appWidget.provider.NCComingCompanyWidgetProvider;
import com.elvovel.app.company.home_company.appWidget.provider.NCComingCompanyWidgetProviderV1;
import com.elvovel.app.company.home_company.appWidget.service.NCComingCompanyAppWidgetService;
import com.elvovel.app.content_terminal.speed.NCContentSpeedActivity;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.Runner;
import com.elvovel.app.florida.ShadowMMKV;
import com.elvovel.app.florida.ShadowSecretUtils;
import com.elvovel.app.florida.modules.hotRank.HotRankConstants;
import com.elvovel.app.florida.modules.hotRank.appWidget.content.NCHotContentAppWidgetService;
import com.elvovel.app.florida.modules.hotRank.appWidget.content.NCHotContentWidgetProvider;
import com.elvovel.app.florida.modules.hotRank.appWidget.content.NCHotContentWidgetProviderV1;
import com.elvovel.app.florida.modules.hotRank.appWidget.subject.NCHotSubjectAppWidgetService;
import com.elvovel.app.florida.modules.hotRank.appWidget.subject.NCHotSubjectWidgetProvider;
import com.elvovel.app.florida.modules.hotRank.appWidget.subject.NCHotSubjectWidgetProviderV1;
import com.elvovel.app.florida.modules.hotRank.view.HotRankActivity;
import com.elvovel.app.florida.modules.topicTerminal.SubjectTerminalActivity;
import com.elvovel.app.florida.utils.launch.LaunchManager;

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
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home-screen widgets beside the closing-companies one: the coming companies, hot content and hot
 * subjects, each as its fixed three-row provider and its V1 list provider (rows from its service), against the
 * local server's stored ranking; a row's tap goes to the provider as the launcher sends it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
@Config(instrumentedPackages = {"com.tencent.mmkv", "com.elvovel.app.ncsecret"},
        shadows = {ShadowMMKV.class, ShadowSecretUtils.class})
public class WidgetJobsTest {

    // Each test's runner. update and the tap helpers use it, so it must be started before them.
    private Runner runner;

    @After
    public void stopServer() throws Exception {
        // A widget's tap leaves its page in the launch manager, which every later start would open.
        ReflectionHelpers.setField(LaunchManager.getInstance(), "homeLaunchParam", null);
        if (runner != null) {
            runner.stop();
        }
    }

    /** The launcher's update of a placed widget, to its provider as the system delivers it. */
    private void update(AppWidgetProvider provider, int id) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName(app, provider.getClass());
        // Binding first makes the shadow manager own the id, so the provider's views for it are
        // recorded and getViewFor can inflate them.
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(id, name);
        // Calls onReceive directly with the ids extra. AppWidgetProvider routes an update
        // broadcast to onUpdate for those ids.
        provider.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(name)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        // Gives the provider's request for the stored ranking time to come back before the views
        // are read.
        runner.run(Arrays.asList("wait 3"));
    }

    /** The fixed widget's view as the launcher shows it. */
    private View fixedWidget(AppWidgetProvider provider, int id) throws Exception {
        update(provider, id);
        View widget = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).getViewFor(id);
        // A null view means the provider pushed nothing for this id. The message carries the
        // request log to show whether the server was reached.
        assertTrue("no widget view\n" + runner.server.requestLog(), widget != null);
        return widget;
    }

    /** The V1 widget's rows: the launcher's list asks the provider's service for them. */
    private RemoteViewsService.RemoteViewsFactory listRows(AppWidgetProvider provider, Class<? extends RemoteViewsService> service, int id)
            throws Exception {
        // The update runs first, so the provider has fetched before the service's factory is
        // asked.
        update(provider, id);
        // setupService creates the service through its lifecycle. The intent carries the widget
        // id, as the list's adapter intent would.
        RemoteViewsService.RemoteViewsFactory rows = Robolectric.setupService(service).onGetViewFactory(
                new Intent(RuntimeEnvironment.getApplication(), service).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        // onCreate and then onDataSetChanged, the order a list host calls them, fill the factory
        // before getCount is read.
        rows.onCreate();
        rows.onDataSetChanged();
        return rows;
    }

    /** Each row's text at the row layout's title view, in order. */
    private static List<String> titles(RemoteViewsService.RemoteViewsFactory rows, int titleId) {
        Context app = RuntimeEnvironment.getApplication();
        List<String> out = new ArrayList<>();
        // Each row is inflated with apply, so count and order come from the factory. An empty
        // factory gives an empty list.
        for (int i = 0; i < rows.getCount(); i++) {
            RemoteViews row = rows.getViewAt(i);
            out.add(((TextView) row.apply(app, null).findViewById(titleId)).getText().toString());
        }
        return out;
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    @Test
    public void theComingWidgetsUpdateShowsTheStoredComingCompanies() throws Exception {
        runner = Runner.start("widget-coming", true);
        View widget = fixedWidget(new NCComingCompanyWidgetProvider(), 11);
        // the one stored company ranked as coming (rankType 3); the closing ones are not listed
        assertEquals("云帆智能", text(widget, com.elvovel.app.company.R.id.tv_company_title1));
        // With only one coming company, the second row is hidden.
        assertTrue(widget.findViewById(R.id.appwidget_line2).getVisibility() != View.VISIBLE);
        RemoteViewsService.RemoteViewsFactory rows = listRows(new NCComingCompanyWidgetProviderV1(), NCComingCompanyAppWidgetService.class, 12);
        // The V1 list has the same single row.
        assertEquals(Arrays.asList("云帆智能"), titles(rows, com.elvovel.app.company.R.id.tv_title));
    }

    @Test
    public void theHotContentWidgetsUpdateShowsTheMostViewedPosts() throws Exception {
        runner = Runner.start("widget-hot-content", true);
        View widget = fixedWidget(new NCHotContentWidgetProvider(), 21);
        // The fixed widget's three title rows, top to bottom.
        List<String> shown = Arrays.asList(text(widget, R.id.tv_line1_title), text(widget, R.id.tv_line2_title), text(widget, R.id.tv_line3_title));
        // the stored posts by their view counts: 580, 320, 210 (the fourth, 150, has no row)
        List<String> ranked = Arrays.asList("动态规划入门题单", "字节后端一面面经", "双非本科如何准备秋招");
        assertEquals(ranked, shown);
        RemoteViewsService.RemoteViewsFactory rows = listRows(new NCHotContentWidgetProviderV1(), NCHotContentAppWidgetService.class, 22);
        // The V1 list has the same three titles in the same order, so it also stops at three.
        assertEquals(ranked, titles(rows, R.id.tv_title));
    }

    @Test
    public void theHotSubjectWidgetsUpdateShowsTheStoredSubjects() throws Exception {
        runner = Runner.start("widget-hot-subject", true);
        View widget = fixedWidget(new NCHotSubjectWidgetProvider(), 31);
        List<String> shown = Arrays.asList(text(widget, R.id.tv_line1_title), text(widget, R.id.tv_line2_title), text(widget, R.id.tv_line3_title));
        // 面经 is named by a post and a moment, 秋招 and 算法 by one post each
        List<String> ranked = Arrays.asList("面经", "秋招", "算法");
        assertEquals(ranked, shown);
        RemoteViewsService.RemoteViewsFactory rows = listRows(new NCHotSubjectWidgetProviderV1(), NCHotSubjectAppWidgetService.class, 32);
        // The V1 list agrees with the fixed widget.
        assertEquals(ranked, titles(rows, R.id.tv_title));
    }

    /**
     * A tap on the first row: the provider's item template (its broadcast) filled in with the row's intent. The page is
     * waited for by its activity (the open goes through the start and the router's threads), then let load.
     */
    private List<String> tapFirstRow(AppWidgetProvider provider, RemoteViewsService.RemoteViewsFactory rows, int id, Class<?> page)
            throws Exception {
        Intent fillIn = null;
        // The row's click is a fill-in intent held in the RemoteViews' private mActions, read by
        // reflection. The last SetOnClickResponse found wins, and fillIn stays null if there is
        // none.
        for (Object action : (List<?>) ReflectionHelpers.getField(rows.getViewAt(0), "mActions")) {
            if (action.getClass().getSimpleName().equals("SetOnClickResponse")) {
                fillIn = ReflectionHelpers.getField(ReflectionHelpers.getField(action, "mResponse"), "mFillIntent");
            }
        }
        Context app = RuntimeEnvironment.getApplication();
        // The provider's item action, addressed to the provider with the widget id, as its list
        // template intent would carry it.
        Intent tap = new Intent("com.elvovel.app.appwidget.provider.LAUNCH_APP_FOR_ITEM_ACTION")
                .setComponent(new ComponentName(app, provider.getClass())).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        // Copies the row's extras onto the template, as the system does for a list item tap. With
        // flags 0, action and data are taken from the row only where tap has none.
        tap.fillIn(fillIn, 0);
        provider.onReceive(app, tap);
        // Polls until the expected page is on top, because the open crosses the start and the
        // router's threads and no fixed wait is sure to cover it.
        runner.until(() -> page.isInstance(runner.top()));
        // Then waits five seconds for the page's data and takes one screen, returned as its texts.
        return runner.run(Arrays.asList("wait 5", "screen")).get(0);
    }

    @Test
    public void aHotSubjectRowsTapOpensItsSubjectPage() throws Exception {
        runner = Runner.start("widget-hot-subject-tap", true);
        NCHotSubjectWidgetProviderV1 provider = new NCHotSubjectWidgetProviderV1();
        // Widget id 33 is used both to load the rows and in the tap, so the tap's extra names the
        // same widget.
        List<String> page = tapFirstRow(provider, listRows(provider, NCHotSubjectAppWidgetService.class, 33), 33, SubjectTerminalActivity.class);
        assertTrue("on " + runner.top() + " " + runner.top().getIntent().getExtras(), runner.top() instanceof SubjectTerminalActivity);
        // the page of the subject the row showed (the server's uuid of it), with its title from the server
        assertEquals("1", runner.top().getIntent().getStringExtra("uuid"));
        assertTrue("subject page: " + page + "\n" + runner.server.requestLog(), page.contains("#面经#"));
        // 最热: the stored moment and post that name it, most liked first, by their authors' names on the cards (20 likes,
        // 求职小白's moment; 12, 算法老张's post); were the list not the subject's, 算法老张's post of 40 likes would lead
        List<String> cards = page.subList(page.indexOf("最新回复") + 1, page.size());
        assertTrue("subject page: " + page, cards.indexOf("求职小白") == 0 && cards.indexOf("算法老张") > 0);
    }

    @Test
    public void aHotContentRowsTapOpensThePostsReader() throws Exception {
        runner = Runner.start("widget-hot-content-tap", true);
        NCHotContentWidgetProviderV1 provider = new NCHotContentWidgetProviderV1();
        tapFirstRow(provider, listRows(provider, NCHotContentAppWidgetService.class, 23), 23, NCContentSpeedActivity.class);
        // the reader the code opens for discuss/item, on the most viewed post
        assertTrue("on " + runner.top() + " " + runner.top().getIntent().getExtras(), runner.top() instanceof NCContentSpeedActivity);
        // The reader opens on post id 3.
        assertEquals("3", runner.top().getIntent().getStringExtra("id"));
    }

    @Test
    public void theHotContentWidgetsHeaderOpensTheHotRankOnItsHotPosts() throws Exception {
        runner = Runner.start("widget-hot-content-header", true);
        View widget = fixedWidget(new NCHotContentWidgetProvider(), 24);
        // the card's tap (the rows have their own): /hotRank/home with defaultTab hotPost
        widget.findViewById(R.id.appwidget_root).performClick();
        runner.until(() -> runner.top() instanceof HotRankActivity);
        runner.run(Arrays.asList("wait 3"));
        assertTrue("on " + runner.top(), runner.top() instanceof HotRankActivity);
        // The pager's current index is looked up in HotRankConstants.hotRankTabs, so the check
        // compares tab names rather than a fixed index.
        int page = ((ViewPager2) runner.byId("vp_content")).getCurrentItem();
        assertEquals("全站热帖", HotRankConstants.hotRankTabs.get(page).getTabName());
    }
}
