/*
 * Home tab fragment that embeds AnnualRecruitFragment in its container, labels the recruit page's
 * tracking info with the tab name, and turns the container's header-collapse state into a home tab
 * guide status on MainViewModel. Instances come from Companion.getInstance, which stores the tab
 * data and index as arguments, and getTabInfo reads the tab data back. Both view models are
 * resolved lazily from the host activity and can be null, so every use checks for null.
 * processLogic sets up tracking before it loads the child fragment, and setListener then observes
 * the collapse flag for the life of the view.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.pgc;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.NCFragmentUtilKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.elvovel.app.activities.annualRecruit.view.AnnualRecruitFragment;
import com.elvovel.app.activities.annualRecruit.vm.AnnualRecruitContainerVM;
import com.elvovel.app.florida.MobileApplication;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.FragmentHomeV3PgcContainerBinding;
import com.elvovel.app.florida.modules.homePageV3.entity.HomeV3TabTagData;
import com.elvovel.app.florida.modules.homePageV3.subPages.IHomeV3SubFragment;
import com.elvovel.app.florida.modules.main.MainViewModel;
import com.elvovel.app.florida.modules.main.entity.HomeTabGuideStatus;
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker;
import com.elvovel.baselib.structure.base.view.BaseBindingFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import unnamed.ViewModelFactoryKt;

public final class HomeV3PGCContainerFragment extends BaseBindingFragment<FragmentHomeV3PgcContainerBinding> implements IHomeV3SubFragment {

    /**
     * Argument key for the parcelable tab data. getTabInfo reads it with the same literal string,
     * so both must change together.
     */
    @NotNull
    private static final String KEY_TAB_DATA = "key_common_page_tab_data";

    @NotNull
    private static final String KEY_TAB_INDEX = "key_common_page_tab_index";

    /**
     * Lazy MainViewModel, null when getAc returns null at first access.
     */
    @NotNull
    private final Lazy acViewModel;

    /**
     * Lazy AnnualRecruitContainerVM scoped to the host activity, so it is the same instance other
     * fragments in that activity get from ViewModelProvider.
     */
    @NotNull
    private final Lazy containerViewModel;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final HomeV3PGCContainerFragment getInstance(@NotNull HomeV3TabTagData tabData, int index) {
            HomeV3PGCContainerFragment homeV3PGCContainerFragment = new HomeV3PGCContainerFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable(HomeV3PGCContainerFragment.KEY_TAB_DATA, tabData);
            bundle.putInt(HomeV3PGCContainerFragment.KEY_TAB_INDEX, index);
            homeV3PGCContainerFragment.setArguments(bundle);
            return homeV3PGCContainerFragment;
        }
    }

    public HomeV3PGCContainerFragment() {
        final HomeV3PGCContainerFragment homeV3PGCContainerFragment = this;
        // Resolution waits until the first getValue, because no activity is attached during
        // construction. Kotlin's lazy caches that first result, null included, so the first access
        // must come after attach.
        this.containerViewModel = LazyKt.lazy(() -> HomeV3PGCContainerFragment.containerViewModel_delegate$lambda$0(homeV3PGCContainerFragment));
        this.acViewModel = LazyKt.lazy(() -> HomeV3PGCContainerFragment.acViewModel_delegate$lambda$1(homeV3PGCContainerFragment));
    }

    private final MainViewModel getAcViewModel() {
        return (MainViewModel) this.acViewModel.getValue();
    }

    private final AnnualRecruitContainerVM getContainerViewModel() {
        return (AnnualRecruitContainerVM) this.containerViewModel.getValue();
    }

    private static final AnnualRecruitContainerVM containerViewModel_delegate$lambda$0(HomeV3PGCContainerFragment this$0) {
        FragmentActivity activity = this$0.getActivity();
        if (activity != null) {
            // Uses the activity as the owner instead of this fragment, which shares the view
            // model's state with the embedded recruit page.
            return new ViewModelProvider(activity).get(AnnualRecruitContainerVM.class);
        }
        return null;
    }

    private static final MainViewModel acViewModel_delegate$lambda$1(HomeV3PGCContainerFragment this$0) {
        FragmentActivity ac = this$0.getAc();
        if (ac != null) {
            MobileApplication myApplication = MobileApplication.myApplication;
            // Passes the application singleton to generateViewModel together with the activity and
            // the class.
            return ViewModelFactoryKt.generateViewModel(ac, myApplication, MainViewModel.class);
        }
        return null;
    }

    @Nullable
    @Override // com.elvovel.app.florida.modules.homePageV3.subPages.IHomeV3SubFragment
    public HomeV3TabTagData getTabInfo() {
        // Returns null when the fragment was created without arguments, for example when
        // getInstance was not used.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Uses the same literal as KEY_TAB_DATA.
            return (HomeV3TabTagData) arguments.getParcelable("key_common_page_tab_data");
        }
        return null;
    }

    @Override
    public void processLogic() {
        NCFeedTracker.PageInfo pageTrackInfo;
        // Runs the base setup first, then labels tracking before the child fragment is loaded, so
        // the child sees the entry type and tab name.
        super.processLogic();
        AnnualRecruitContainerVM containerViewModel = getContainerViewModel();
        // Tracking is set only when both the view model and its page info exist; otherwise the
        // step is skipped without error.
        if (containerViewModel != null && (pageTrackInfo = containerViewModel.getPageTrackInfo()) != null) {
            pageTrackInfo.setEntryType("首页tab");
            HomeV3TabTagData tabInfo = getTabInfo();
            // The tab name is null when there is no tab data.
            pageTrackInfo.setTabName1(tabInfo != null ? tabInfo.getTagName() : null);
        }
        // Makes a new AnnualRecruitFragment and hands it to loadFragments for the
        // fragment_container view.
        NCFragmentUtilKt.loadFragments(this, R.id.fragment_container, 0, AnnualRecruitFragment.Companion.newInstance());
    }

    @Override
    public void setListener() {
        LiveData<Boolean> contentHeaderCollapsedLiveData;
        super.setListener();
        AnnualRecruitContainerVM containerViewModel = getContainerViewModel();
        if (containerViewModel != null && (contentHeaderCollapsedLiveData = containerViewModel.getContentHeaderCollapsedLiveData()) != null) {
            // Observing with the view lifecycle owner removes the observer when the view is
            // destroyed, which avoids stacking observers if the view is recreated.
            contentHeaderCollapsedLiveData.observe(getViewLifecycleOwner(), collapsed -> HomeV3PGCContainerFragment.setListener$lambda$2(this, collapsed));
        }
    }

    private static final Unit setListener$lambda$2(HomeV3PGCContainerFragment this$0, Boolean bool) {
        // A null value counts as false. For example, true gives REFRESH, while false or null gives
        // SWIPE.
        if (bool != null ? bool.booleanValue() : false) {
            MainViewModel acViewModel = this$0.getAcViewModel();
            if (acViewModel != null) {
                acViewModel.setHomeTabGuideStatus(HomeTabGuideStatus.REFRESH);
            }
        } else {
            MainViewModel acViewModel2 = this$0.getAcViewModel();
            if (acViewModel2 != null) {
                acViewModel2.setHomeTabGuideStatus(HomeTabGuideStatus.SWIPE);
            }
        }
        // Returns Unit so the method matches the observer lambda's Kotlin function shape.
        return Unit.INSTANCE;
    }
}
