/*
 * Turns a list of home tab descriptors into the fragments of a ViewPager. setData replaces the
 * list and notifies the pager. The pager then asks getItemId for an id per tab and calls getItem
 * only for tabs that have no fragment already held under that id. It also calls getItemPosition
 * for each live fragment to learn whether that fragment's tab still exists and where. getItem
 * picks the fragment class from the tab's category type, tag id and business type, and
 * getCurrentFragment finds the fragment the pager already created for a position.
 */
package com.elvovel.app.florida.modules.homePageV3.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elvovel.app.florida.modules.homePageV3.entity.HomeV3TabTagData;
import com.elvovel.app.florida.modules.homePageV3.subPages.IHomeV3SubFragment;
import com.elvovel.app.florida.modules.homePageV3.subPages.attention.HomeV3AttentionFragment;
import com.elvovel.app.florida.modules.homePageV3.subPages.common.HomeV3CommonPageFragment;
import com.elvovel.app.florida.modules.homePageV3.subPages.experience.HomeV3ExperienceFragment;
import com.elvovel.app.florida.modules.homePageV3.subPages.hotlist.HomeV3HotListContainerFragment;
import com.elvovel.app.florida.modules.homePageV3.subPages.pgc.HomeV3PGCContainerFragment;
import com.elvovel.app.florida.modules.homePageV3.subPages.pgc.HomeV3WebContainerFragment;
import com.elvovel.app.florida.modules.homePageV3.subPages.recommend.HomeV3RecommendFragment;
import com.elvovel.app.florida.modules.homePageV3.subPages.referral.HomeV3InternalReferralWebContainerFragment;
import com.elvovel.app.florida.modules.homePageV3.subPages.salary.HomeV3SalaryFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class HomePageV3TabPagerAdapter extends FragmentPagerAdapter {

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    private final FragmentManager fragmentManager;

    @NotNull
    private final ArrayList<HomeV3TabTagData> tabList;

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static final String ID_ATTENTION = "follow";

    @NotNull
    public static final String ID_RECOMMEND = "recommend";

    @NotNull
    public static final String BUSINESS_TYPE_NORMAL = "NORMAL";

    @NotNull
    public static final String BUSINESS_TYPE_EXPERIENCE = "EXPERIENCE";

    @NotNull
    public static final String BUSINESS_TYPE_REFERRAL = "REFERRAL";

    @NotNull
    public static final String BUSINESS_TYPE_ACTIVITY_WEB = "ACTIVITYWEB";

    @NotNull
    public static final String BUSINESS_TYPE_SALARY = "SALARY";

    @NotNull
    public static final String ID_PGC = "PGC";

    @NotNull
    public static final String ID_HOTLIST = "HOTLIST";

    /**
     * TYPE_STABLE and TYPE_BLOCK equal the category type literals compared in getItem, which uses
     * the literals rather than these names.
     */
    @NotNull
    public static final String TYPE_STABLE = "-1";

    @NotNull
    public static final String TYPE_BLOCK = "1";

    public HomePageV3TabPagerAdapter(@NotNull FragmentManager fm) {
        // Behavior 1 is the library's resume-only-current-fragment mode: only the fragment of the
        // visible page is moved to the resumed state.
        super(fm, 1);
        Intrinsics.checkNotNullParameter(fm, "fm");
        this.fragmentManager = fm;
        this.tabList = new ArrayList<>();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        return this.tabList.size();
    }

    @Nullable
    public final Fragment getCurrentFragment(int position, int viewPagerId) {
        if (position < 0 || position >= this.tabList.size()) {
            return null;
        }
        // Rebuilds the tag that FragmentPagerAdapter gives the fragments it adds, from the pager's
        // view id and getItemId. viewPagerId must be that ViewPager's id, and a tab whose fragment
        // was never created yields null.
        return this.fragmentManager.findFragmentByTag("android:switcher:" + viewPagerId + ":" + getItemId(position));
    }

    @Override // androidx.fragment.app.FragmentPagerAdapter
    @NotNull
    public Fragment getItem(int position) {
        Fragment companion;
        HomeV3TabTagData homeV3TabTagData = this.tabList.get(position);
        Intrinsics.checkNotNullExpressionValue(homeV3TabTagData, "get(...)");
        HomeV3TabTagData homeV3TabTagData2 = homeV3TabTagData;
        // Checks run in order and the first match wins. Stable tabs (category "-1") are chosen by
        // tag id for follow and recommend, and by business type for PGC and HOTLIST. Block tabs
        // (category "1") are chosen by business type, and ACTIVITYWEB is matched by business type
        // alone in any category. Everything else gets the common page; for example, a category "1"
        // tab with business type NORMAL reaches the common page.
        if (Intrinsics.areEqual(homeV3TabTagData2.getCategoryType(), "-1") && Intrinsics.areEqual(homeV3TabTagData2.getTagId(), ID_ATTENTION)) {
            companion = HomeV3AttentionFragment.Companion.getInstance(homeV3TabTagData2, position);
        } else if (Intrinsics.areEqual(homeV3TabTagData2.getCategoryType(), "-1") && Intrinsics.areEqual(homeV3TabTagData2.getTagId(), ID_RECOMMEND)) {
            companion = HomeV3RecommendFragment.Companion.getInstance(homeV3TabTagData2, position);
        } else if (Intrinsics.areEqual(homeV3TabTagData2.getCategoryType(), "-1") && Intrinsics.areEqual(homeV3TabTagData2.getBusinessType(), ID_PGC)) {
            companion = HomeV3PGCContainerFragment.Companion.getInstance(homeV3TabTagData2, position);
        } else if (Intrinsics.areEqual(homeV3TabTagData2.getCategoryType(), "-1") && Intrinsics.areEqual(homeV3TabTagData2.getBusinessType(), ID_HOTLIST)) {
            companion = HomeV3HotListContainerFragment.Companion.getInstance(homeV3TabTagData2, position);
        } else if (Intrinsics.areEqual(homeV3TabTagData2.getCategoryType(), "1") && Intrinsics.areEqual(homeV3TabTagData2.getBusinessType(), BUSINESS_TYPE_EXPERIENCE)) {
            companion = HomeV3ExperienceFragment.Companion.getInstance(homeV3TabTagData2, position);
        } else if (Intrinsics.areEqual(homeV3TabTagData2.getCategoryType(), "1") && Intrinsics.areEqual(homeV3TabTagData2.getBusinessType(), BUSINESS_TYPE_REFERRAL)) {
            // The referral tab's path is overwritten on the shared tab object before it is handed
            // to the fragment, so any path it carried is replaced.
            homeV3TabTagData2.setPath("nowcoder-c://internalReferral/internal");
            companion = HomeV3InternalReferralWebContainerFragment.Companion.getInstance(homeV3TabTagData2, position);
        } else if (Intrinsics.areEqual(homeV3TabTagData2.getCategoryType(), "1") && Intrinsics.areEqual(homeV3TabTagData2.getBusinessType(), BUSINESS_TYPE_SALARY)) {
            companion = HomeV3SalaryFragment.Companion.getInstance(homeV3TabTagData2, position);
        } else if (Intrinsics.areEqual(homeV3TabTagData2.getBusinessType(), BUSINESS_TYPE_ACTIVITY_WEB)) {
            companion = HomeV3WebContainerFragment.Companion.getInstance(homeV3TabTagData2, position);
        } else {
            companion = HomeV3CommonPageFragment.Companion.getInstance(homeV3TabTagData2, position);
        }
        return companion;
    }

    @Override // androidx.fragment.app.FragmentPagerAdapter
    public long getItemId(int position) {
        // The id comes from the tab object's hashCode, so a tab keeps its fragment across setData
        // calls as long as its hash is unchanged. Two tabs with equal hashes would share one tag
        // and one fragment.
        return this.tabList.get(position).hashCode();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getItemPosition(@NotNull Object item) {
        HomeV3TabTagData tabInfo;
        Intrinsics.checkNotNullParameter(item, "item");
        IHomeV3SubFragment iHomeV3SubFragment = item instanceof IHomeV3SubFragment ? (IHomeV3SubFragment) item : null;
        if (iHomeV3SubFragment == null || (tabInfo = iHomeV3SubFragment.getTabInfo()) == null) {
            tabInfo = null;
        }
        int size = this.tabList.size();
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(this.tabList.get(i), tabInfo)) {
                return i;
            }
        }
        // -2 is POSITION_NONE, which makes the pager drop a fragment whose tab is no longer in the
        // list or that does not implement IHomeV3SubFragment. A tab that is found returns its new
        // index; for example, after [A, B] becomes [B, A], A's fragment reports 1.
        return -2;
    }

    public final void setData(@NotNull ArrayList<HomeV3TabTagData> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The caller's elements are copied into this adapter's own list, so later changes to the
        // caller's list object do not reach the pager; an empty list leaves zero pages.
        this.tabList.clear();
        this.tabList.addAll(list);
        notifyDataSetChanged();
    }
}
