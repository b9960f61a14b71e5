/*
 * Shows the hot rank pages in a `ViewPager2` with a filter indicator bar above it, and keeps the
 * two in step. Tapping an indicator item moves the pager, and swiping the pager moves the
 * indicator. `getInstance` puts the tab data and tab index into the arguments `Bundle`.
 * `getTabInfo` and `onTabSelected` read them back to build two tracking events. `onResume` and
 * `onDestroyView` write true and false into a `LiveData` flag on a view model scoped to the
 * hosting activity.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.hotlist;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.elvovel.app.florida.common.gio.HomePageParams;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.FragmentHomeV3HotListContainerBinding;
import com.elvovel.app.florida.modules.homePageV3.entity.HomeV3TabTagData;
import com.elvovel.app.florida.modules.homePageV3.protocol.NCHomePageTrackProtocol;
import com.elvovel.app.florida.modules.homePageV3.subPages.IHomeV3SubFragment;
import com.elvovel.app.florida.modules.homePageV3.subPages.hotlist.viewModel.HomeV3HotListVM;
import com.elvovel.app.florida.modules.homePageV3.utils.HomePageV3Utils;
import com.elvovel.app.florida.modules.hotRank.HotRankConstants;
import com.elvovel.app.florida.modules.hotRank.adapter.HotRankPageAdapter;
import com.elvovel.app.florida.modules.hotRank.view.HotRankActivity;
import com.elvovel.app.nc_core.structure.base.NCBaseFragment;
import com.elvovel.app.nc_core.trace.Gio;
import com.elvovel.app.tag.entity.BaseNetTag;
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.FilterIndicatorCornerType;
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.FilterIndicatorType;
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.IFilterIndicatorData;
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.NormalFilterIndicatorItem;
import com.elvovel.app.tag.entity.NCTextTag;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.TuplesKt;
import kotlin.Unit;
import unnamed.ColorStringUtils;

/**
 * Home tab page for the hot lists. It reports tab selection through `NCHomePageTrackProtocol`.
 */
@SourceDebugExtension("SMAP\nHomeV3HotListContainerFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HomeV3HotListContainerFragment.kt\ncom/nowcoder/app/florida/modules/homePageV3/subPages/hotlist/HomeV3HotListContainerFragment\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,155:1\n1567#2:156\n1598#2,4:157\n*S KotlinDebug\n*F\n+ 1 HomeV3HotListContainerFragment.kt\ncom/nowcoder/app/florida/modules/homePageV3/subPages/hotlist/HomeV3HotListContainerFragment\n*L\n47#1:156\n47#1:157,4\n*E\n")
public final class HomeV3HotListContainerFragment extends NCBaseFragment<FragmentHomeV3HotListContainerBinding, HomeV3HotListVM> implements IHomeV3SubFragment, NCHomePageTrackProtocol {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Resolved on first access and cached by `lazy`. If the fragment is detached at that moment,
     * the cached value is null and stays null.
     */
    @NotNull
    private final Lazy containerViewModelDelegate = LazyKt.lazy(() -> createContainerViewModel(this));

    public static final class Companion {
        /**
         * Only forwards to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final HomeV3HotListContainerFragment getInstance(@NotNull HomeV3TabTagData tabData, int i) {
            Intrinsics.checkNotNullParameter(tabData, "tabData");
            HomeV3HotListContainerFragment fragment = new HomeV3HotListContainerFragment();
            Bundle args = new Bundle();
            args.putParcelable("key_common_page_tab_data", tabData);
            args.putInt("key_common_page_tab_index", i);
            fragment.setArguments(args);
            return fragment;
        }
    }

    private final HomeV3HotListVM getContainerViewModel() {
        return (HomeV3HotListVM) this.containerViewModelDelegate.getValue();
    }

    // The view model is shared with the hosting activity
    private static final HomeV3HotListVM createContainerViewModel(HomeV3HotListContainerFragment this$0) {
        // `getActivity()` is null while the fragment is detached. In that case no view model is
        // created.
        FragmentActivity fragmentActivity = this$0.getActivity();
        if (fragmentActivity != null) {
            return new ViewModelProvider(fragmentActivity).get(HomeV3HotListVM.class);
        }
        return null;
    }

    /**
     * The click type is ignored. The clicked item is marked selected and the pager jumps to page
     * `i`. The indicator itself is updated afterwards through `onPageSelected`.
     */
    private static final Unit onFilterItemClick(HomeV3HotListContainerFragment this$0, int i, FilterIndicatorType type, IFilterIndicatorData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        item.setSelected(true);
        this$0.getMBinding().vpHot.setCurrentItem(i);
        return Unit.INSTANCE;
    }

    public void buildView() {
        super.buildView();
        FragmentHomeV3HotListContainerBinding binding = getMBinding();
        // Keeps one page on each side of the visible page alive.
        binding.vpHot.setOffscreenPageLimit(1);
        FragmentActivity ac = getAc();
        // Without an activity the pager gets no adapter, but the indicator items are still built
        // below.
        if (ac != null) {
            binding.vpHot.setAdapter(new HotRankPageAdapter(ac, "home"));
        }
        // One prefix per tab position, indexed by the loop index. With three entries, a fourth hot
        // rank tab would throw `ArrayIndexOutOfBoundsException`.
        String[] tabEmojis = {"\ud83d\udd25", "\ud83d\udd25", "\ud83c\udfc6"};
        Iterable<HotRankActivity.Companion.RankTab> hotRankTabs = HotRankConstants.INSTANCE.getHotRankTabs();
        // Pre-sized to the tab count when it is known, otherwise to 10.
        Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(hotRankTabs, 10));
        int position = 0;
        for (Object element : hotRankTabs) {
            int index = position;
            position++;
            // Guards against the position counter wrapping past `Integer.MAX_VALUE`.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            HotRankActivity.Companion.RankTab tab = (HotRankActivity.Companion.RankTab) element;
            NormalFilterIndicatorItem normalFilterIndicatorItem = new NormalFilterIndicatorItem((BaseNetTag) null);
            NormalFilterIndicatorItem filterItem = normalFilterIndicatorItem;
            filterItem.setType(FilterIndicatorType.NORMAL);
            // The id is the zero-based position as text, for example "0", "1", "2", so items match
            // pager positions.
            filterItem.setId(String.valueOf(index));
            NCTextTag news = new NCTextTag();
            NCTextTag tag = news;
            // The title is the position's prefix followed by the tab's name.
            tag.setTitle(tabEmojis[index] + tab.getTabName());
            // The selected text colour is the green resource, converted to a colour string.
            tag.setSelectedTxtColor(ColorStringUtils.INSTANCE.toColorString(ValuesUtils.Companion.getColor(com.elvovel.app.picture.R.color.common_main_green)));
            normalFilterIndicatorItem.setTag(tag);
            normalFilterIndicatorItem.setConflictAll(true);
            normalFilterIndicatorItem.setCornerType(FilterIndicatorCornerType.BIG);
            // Only the first item starts selected, which matches the pager's initial page 0.
            normalFilterIndicatorItem.setSelected(index == 0);
            items.add(normalFilterIndicatorItem);
        }
        binding.fiFilter.setData((ArrayList) items);
        // Only `onPageSelected` adds behaviour. The other overrides just call `super`.
        binding.vpHot.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Swipes move the indicator to the same index that the click handler uses to move
                // the pager.
                binding.fiFilter.setCurrentIndex(position);
            }
        });
    }

    @Nullable
    public HomeV3TabTagData getTabInfo() {
        // Null when no arguments were set or the key is absent, for example when the fragment was
        // not created through `getInstance`.
        Bundle arguments = getArguments();
        return (HomeV3TabTagData) (arguments != null ? arguments.getParcelable("key_common_page_tab_data") : null);
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Marks the content as no longer resumed once the view is gone. The true value is written
        // in `onResume`, not undone in `onPause`.
        HomeV3HotListVM containerViewModel = getContainerViewModel();
        MutableLiveData<Boolean> contentResumedLiveData = containerViewModel != null ? containerViewModel.getContentResumedLiveData() : null;
        if (contentResumedLiveData != null) {
            contentResumedLiveData.setValue(false);
        }
    }

    public void onResume() {
        super.onResume();
        // Activity-scoped observers see true each time this page resumes.
        HomeV3HotListVM containerViewModel = getContainerViewModel();
        MutableLiveData<Boolean> contentResumedLiveData = containerViewModel != null ? containerViewModel.getContentResumedLiveData() : null;
        if (contentResumedLiveData != null) {
            contentResumedLiveData.setValue(true);
        }
    }

    public void onTabSelected() {
        String tagName;
        HomeV3TabTagData tabInfo = getTabInfo();
        // Without tab data, neither tracking event is sent.
        if (tabInfo == null) {
            return;
        }
        Bundle arguments = getArguments();
        // The tab index comes from the arguments and defaults to 0. A null tag name becomes "".
        // The other filter fields are empty strings, so `getPageFilter()` and `getPageFilter2()`
        // read back "".
        HomePageParams params = new HomePageParams(null, Gio.PageType.HOME, 0, arguments != null ? arguments.getInt("key_common_page_tab_index", 0) : 0, "首页", (tagName = tabInfo.getTagName()) == null ? "" : tagName, "", "", "");
        // Sends the area, the tab name and the two filter values taken from the `params` built
        // above.
        Gio.INSTANCE.track("APPhomeClick", MapsKt.mapOf(TuplesKt.to("pageArea1_var", "tab"), TuplesKt.to("pageTab1_var", params.getTabName1()), TuplesKt.to("pageFilter1_var", params.getPageFilter()), TuplesKt.to("pageFilter2_var", params.getPageFilter2())));
        // Sends the page name, the tab id string built from `tabInfo`, and the tab position boxed
        // as an `Integer`.
        Gio.INSTANCE.track("pageTabClick", MapsKt.mapOf(TuplesKt.to("pageName_var", "\u9996\u9875"), TuplesKt.to("pageTabID_var", HomePageV3Utils.Companion.getTabIdStr(tabInfo)), TuplesKt.to("pit_var", Integer.valueOf(params.getTabIndex()))));
    }

    public void setListener() {
        super.setListener();
        // Adapts the indicator callback to `onFilterItemClick`, narrowing the index to an `int`.
        getMBinding().fiFilter.setOnItemClickCallback((i, type, data) -> onFilterItemClick(this, (int) i, type, data));
    }
}
