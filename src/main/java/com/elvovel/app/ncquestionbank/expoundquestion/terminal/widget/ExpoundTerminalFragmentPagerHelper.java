/*
 * Sets up the sub-tabs under a question detail: an ordered tab list (answer, comment, and
 * experience when enabled) drives both a ViewPager adapter and a MagicIndicator title bar. The tab
 * list and the CommonNavigator are each built lazily on first use and then reused, so page i,
 * title i and the index checked by isCurrentTabComment all refer to the same tab.
 * handleTabIndicator wires pager, titles and indicator together, and refresh redraws the titles
 * through the adapter it sets on the navigator.
 */
package com.elvovel.app.ncquestionbank.expoundquestion.terminal.widget;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.ncquestionbank.expoundquestion.terminal.entity.PaperQuestionDetail;

import java.util.ArrayList;
import java.util.Iterator;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;
import unnamed.TabTitleNavigatorAdapter;
import kotlin.Unit;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

@SourceDebugExtension("SMAP\nExpoundTerminalFragmentPagerHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ExpoundTerminalFragmentPagerHelper.kt\ncom/nowcoder/app/ncquestionbank/expoundquestion/terminal/widget/ExpoundTerminalFragmentPagerHelper\n+ 2 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,66:1\n37#2:67\n36#2,3:68\n*S KotlinDebug\n*F\n+ 1 ExpoundTerminalFragmentPagerHelper.kt\ncom/nowcoder/app/ncquestionbank/expoundquestion/terminal/widget/ExpoundTerminalFragmentPagerHelper\n*L\n43#1:67\n43#1:68,3\n*E\n")
public final class ExpoundTerminalFragmentPagerHelper {

    @NonNull
    private final Context context;

    @NonNull
    private final Fragment fragment;
    /**
     * Decides both whether the experience tab exists and what the pager adapter is told, so the
     * two stay consistent.
     */
    private final boolean showExperience;

    /**
     * Holds the tab list; built once on first access by createTabList and shared by the pager
     * adapter, the title list and isCurrentTabComment.
     */
    @NonNull
    private final Lazy tabs;

    @NonNull
    private final Lazy navigator;

    @NonNull
    private final PaperQuestionDetail questionDetail;

    @NonNull
    private final String paperId;

    public ExpoundTerminalFragmentPagerHelper(@NonNull final Context context, @NonNull final Fragment fragment, @NonNull final PaperQuestionDetail questionDetail, @NonNull final String paperId, final boolean showExperience) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(questionDetail, "questionDetail");
        Intrinsics.checkNotNullParameter(paperId, "paperId");
        this.context = context;
        this.fragment = fragment;
        this.questionDetail = questionDetail;
        this.paperId = paperId;
        this.showExperience = showExperience;
        ExpoundTerminalFragmentPagerHelper expoundTerminalFragmentPagerHelper = this;
        // Each lazy value is computed on the first getValue call and cached for the life of this
        // helper, so createTabList and createNavigator run at most once.
        this.tabs = LazyKt.lazy(() -> {
            return ExpoundTerminalFragmentPagerHelper.createTabList(expoundTerminalFragmentPagerHelper);
        });
        this.navigator = LazyKt.lazy(() -> {
            return ExpoundTerminalFragmentPagerHelper.createNavigator(expoundTerminalFragmentPagerHelper);
        });
    }

    /**
     * Bounds are checked first, so an out-of-range index returns false instead of throwing; with
     * experience off the tabs are [ANSWER, COMMENT], so index 1 gives true and index 2 or -1 gives
     * false.
     */
    public final boolean isCurrentTabComment(int index) {
        return index >= 0 && index < getTabs().size() && getTabs().get(index) == ExpoundTerminalSubTabAdapter.ExpoundTerminalSubTabEnum.COMMENT;
    }

    private final ArrayList<ExpoundTerminalSubTabAdapter.ExpoundTerminalSubTabEnum> getTabs() {
        return (ArrayList) this.tabs.getValue();
    }

    private final CommonNavigator getNavigator() {
        return (CommonNavigator) this.navigator.getValue();
    }

    private static final CommonNavigator createNavigator(ExpoundTerminalFragmentPagerHelper helper) {
        return new CommonNavigator(helper.context);
    }

    // The experience tab is only shown when enabled
    private static final ArrayList createTabList(ExpoundTerminalFragmentPagerHelper helper) {
        ArrayList tabList = CollectionsKt.arrayListOf(ExpoundTerminalSubTabAdapter.ExpoundTerminalSubTabEnum.ANSWER, ExpoundTerminalSubTabAdapter.ExpoundTerminalSubTabEnum.COMMENT);
        if (helper.showExperience) {
            tabList.add(ExpoundTerminalSubTabAdapter.ExpoundTerminalSubTabEnum.EXPERIENCE);
        }
        return tabList;
    }

    public final void handleTabIndicator(@NonNull final MagicIndicator mi, @NonNull final ViewPager viewPager) {
        Intrinsics.checkNotNullParameter(mi, "mi");
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        // With adjust mode off, titles keep their own widths rather than being stretched to fill
        // the indicator.
        getNavigator().setAdjustMode(false);
        // The adapter receives the same tab list instance used for the titles below, so page order
        // and title order match.
        viewPager.setAdapter(new ExpoundTerminalSubTabAdapter(getTabs(), this.questionDetail, this.paperId, this.showExperience, this.fragment));
        // Collects each tab's value as its title in list order, so title i labels page i.
        ArrayList arrayList = new ArrayList();
        Iterator<ExpoundTerminalSubTabAdapter.ExpoundTerminalSubTabEnum> it = getTabs().iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            ExpoundTerminalSubTabAdapter.ExpoundTerminalSubTabEnum next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            arrayList.add(next.getValue());
        }
        // Tapping title i moves the pager to page i through selectTab.
        getNavigator().setAdapter(new TabTitleNavigatorAdapter((String[]) arrayList.toArray(new String[0]), i -> {
            return ExpoundTerminalFragmentPagerHelper.selectTab(viewPager, (int) i);
        }));
        mi.setNavigator(getNavigator());
        // Binding forwards the pager's scroll and page changes to the indicator so the highlighted
        // title follows swipes.
        ViewPagerHelper.bind(mi, viewPager);
    }

    private static final Unit selectTab(ViewPager pager, int index) {
        pager.setCurrentItem(index);
        return Unit.INSTANCE;
    }

    /**
     * Re-reads the titles from the navigator's adapter; it only has titles to show after
     * handleTabIndicator has set that adapter.
     */
    public final void refresh() {
        getNavigator().notifyDataSetChanged();
    }
}
