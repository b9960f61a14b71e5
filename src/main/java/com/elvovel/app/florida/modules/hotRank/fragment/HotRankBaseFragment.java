/*
 * Shared base for the hot-rank list pages. It gives the recycler view a smooth-scrolling linear
 * layout and hands it to the page's list view model. It adds a divider and side padding, which
 * subclasses may change through two hooks. It also links the page to a container hot-list view
 * model: a refresh-page signal from the container makes this list refresh, and a refresh-status
 * update from this list clears the container's refreshing flag. The list is wired in buildView and
 * the links in initLiveDataObserver, each after its super call.
 */
package com.elvovel.app.florida.modules.hotRank.fragment;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.MobileApplication;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.modules.homePageV3.subPages.hotlist.viewModel.HomeV3HotListVM;
import com.elvovel.app.florida.modules.hotRank.vm.HotRankListBaseVM;
import com.elvovel.app.nc_core.databinding.LayoutCommonListNorefreshBinding;
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;
import com.elvovel.app.nc_core.structure.base.NCBaseFragment;
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration;
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller;
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import unnamed.ViewModelFactoryKt;

@SourceDebugExtension("SMAP\nHotRankBaseFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HotRankBaseFragment.kt\ncom/nowcoder/app/florida/modules/hotRank/fragment/HotRankBaseFragment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,70:1\n1#2:71\n*E\n")
public abstract class HotRankBaseFragment<VM extends HotRankListBaseVM<?>> extends NCBaseFragment<LayoutCommonListNorefreshBinding, VM> {

    @NotNull
    private final Lazy containerViewModelDelegate;

    public HotRankBaseFragment() {
        final HotRankBaseFragment fragment = this;
        this.containerViewModelDelegate = LazyKt.lazy(() -> createContainerViewModel(fragment));
    }

    /**
     * May return null when no activity was available at first access, so every caller checks for
     * null.
     */
    private final HomeV3HotListVM getContainerViewModel() {
        return (HomeV3HotListVM) this.containerViewModelDelegate.getValue();
    }

    private final void initRv() {
        LoadMoreRecyclerView recyclerView = getMBinding().recyclerView;
        // The layout manager is set before the view model receives the recycler view. The divider
        // and padding come from the overridable hooks and are read each time the view is built.
        recyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(recyclerView.getContext()));
        HotRankListBaseVM hotRankListBaseVM = (HotRankListBaseVM) getMViewModel();
        Intrinsics.checkNotNull(recyclerView);
        hotRankListBaseVM.initListController(recyclerView);
        RecyclerView.ItemDecoration itemDecoration = itemDecoration();
        // A subclass that returns null gets no divider at all.
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        // Only left and right padding are set, and top and bottom stay zero. paddingHorizontal is
        // called twice, so an override should return the same value both times.
        recyclerView.setPadding(paddingHorizontal(), 0, paddingHorizontal(), 0);
    }

    // The hot list view model is shared through the hosting activity.
    private static final HomeV3HotListVM createContainerViewModel(HotRankBaseFragment fragment) {
        // With no activity this returns null, and the container links in initLiveDataObserver are
        // then skipped.
        FragmentActivity ac = fragment.getAc();
        if (ac != null) {
            MobileApplication myApplication = MobileApplication.myApplication;
            Intrinsics.checkNotNullExpressionValue(myApplication, "myApplication");
            return ViewModelFactoryKt.generateViewModel(ac, myApplication, HomeV3HotListVM.class);
        }
        return null;
    }

    @Override
    public void buildView() {
        super.buildView();
        initRv();
    }

    @Override
    public void initLiveDataObserver() {
        super.initLiveDataObserver();
        final HomeV3HotListVM containerViewModel = getContainerViewModel();
        if (containerViewModel != null) {
            // A null container or a null refresh live data leaves this page without the external
            // refresh trigger.
            LiveData refreshPageLiveData = containerViewModel.getRefreshPageLiveData();
            if (refreshPageLiveData != null) {
                final HotRankBaseFragment fragment = this;
                final Function1<Pair, Unit> function1 = pair -> onRefreshPage(fragment, pair);
                // Observing with the view lifecycle owner removes the observer when the view is
                // destroyed, so rebuilding the view does not stack observers.
                refreshPageLiveData.observe(getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object obj) {
                        function1.invoke((Pair) obj);
                    }
                });
            }
        }
        // The list's own refresh status is observed even without a container; the handler then
        // does nothing.
        SingleLiveEvent<Boolean> refreshStatusLiveData = ((HotRankListBaseVM) getMViewModel()).getRefreshStatusLiveData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        final HotRankBaseFragment fragment = this;
        final Function1<Boolean, Unit> function12 = status -> onRefreshStatusChanged(fragment, status);
        refreshStatusLiveData.observe(viewLifecycleOwner, new Observer() {
            @Override
            public void onChanged(Object obj) {
                function12.invoke((Boolean) obj);
            }
        });
    }

    /**
     * The pair is not read; every emission triggers a full refreshPage on this page's list view
     * model.
     */
    private static final Unit onRefreshPage(HotRankBaseFragment hotRankBaseFragment, Pair pair) {
        ((HotRankListBaseVM) hotRankBaseFragment.getMViewModel()).refreshPage();
        return Unit.INSTANCE;
    }

    // Any refresh status change of this list ends the container's refreshing state.
    private static final Unit onRefreshStatusChanged(HotRankBaseFragment hotRankBaseFragment, Boolean status) {
        MutableLiveData<Boolean> refreshStatusLiveData;
        HomeV3HotListVM containerViewModel = hotRankBaseFragment.getContainerViewModel();
        if (containerViewModel != null && (refreshStatusLiveData = containerViewModel.getRefreshStatusLiveData()) != null) {
            refreshStatusLiveData.setValue(false);
        }
        return Unit.INSTANCE;
    }

    @Nullable
    protected RecyclerView.ItemDecoration itemDecoration() {
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        return new NCDividerDecoration.Builder(contextRequireContext).height(0.5f).color(com.elvovel.app.picture.R.color.divider_with_gray_bg).startPadding(12.0f).endPadding(12.0f).build();
    }

    /**
     * Default side padding, computed by DensityUtils from 12 and the fragment's context.
     */
    protected int paddingHorizontal() {
        return DensityUtils.Companion.dp2px(12.0f, requireContext());
    }
}
