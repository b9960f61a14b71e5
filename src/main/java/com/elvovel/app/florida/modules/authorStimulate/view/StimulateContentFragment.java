/*
 * Fragment that shows a load-more list and refreshes it when an activity-wide view model asks.
 * buildView configures the RecyclerView and hands it to this fragment's own
 * StimulateContentViewModel through initPage. initLiveDataObserver subscribes to the refresh-child
 * LiveData of an AuthorStimulateViewModel obtained with the host activity. When that LiveData
 * emits true while this fragment is resumed, the list is refreshed and the request is acknowledged
 * back through childRefreshAccepted.
 */
package com.elvovel.app.florida.modules.authorStimulate.view;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.elvovel.app.florida.databinding.LayoutListLoadmoreOnlyBinding;
import com.elvovel.app.florida.modules.authorStimulate.vm.AuthorStimulateViewModel;
import com.elvovel.app.florida.modules.authorStimulate.vm.StimulateContentViewModel;
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;
import com.elvovel.app.nc_core.structure.base.NCBaseFragment;
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration;
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import unnamed.ViewModelFactoryKt;

public final class StimulateContentFragment extends NCBaseFragment<LayoutListLoadmoreOnlyBinding, StimulateContentViewModel> {

    /**
     * Deferred until the first getAcViewModel call, because requireActivity throws
     * IllegalStateException while the fragment is not attached to an activity.
     */
    @NotNull
    private final Lazy acViewModelDelegate = LazyKt.lazy(() -> createAcViewModel(this));

    /**
     * Asks generateViewModel for an AuthorStimulateViewModel using the host activity and its
     * Application rather than this fragment.
     */
    private static AuthorStimulateViewModel createAcViewModel(StimulateContentFragment fragment) {
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNull(activity);
        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        return ViewModelFactoryKt.generateViewModel(activity, application, AuthorStimulateViewModel.class);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Ignores its marker argument and delegates to the private constructor; the static
         * Companion field below is built through it.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Each call returns a new fragment created with no arguments.
         */
        @NotNull
        public final StimulateContentFragment getInstance() {
            return new StimulateContentFragment();
        }
    }

    @NotNull
    public static final Companion Companion = new Companion(null);

    @Override
    public void buildView() {
        super.buildView();
        LoadMoreRecyclerView loadMoreRecyclerView = getMBinding().rvList;
        Context context = loadMoreRecyclerView.getContext();
        loadMoreRecyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(context));
        loadMoreRecyclerView.setNestedScrollingEnabled(true);
        Context context2 = loadMoreRecyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // Inserts a transparent divider of height 12.0f, so items are separated by blank space and
        // not by a visible line.
        loadMoreRecyclerView.addItemDecoration(new NCDividerDecoration.Builder(context2).height(12.0f).color(com.elvovel.app.florida.R.color.transparent).build());
        StimulateContentViewModel mViewModel = getMViewModel();
        LoadMoreRecyclerView rvList = getMBinding().rvList;
        Intrinsics.checkNotNullExpressionValue(rvList, "rvList");
        // Runs after the layout manager and divider are set, so the view model receives an already
        // configured list.
        mViewModel.initPage(rvList);
    }

    /**
     * The first call creates the view model through the lazy delegate; later calls return that
     * same instance.
     */
    @NotNull
    public final AuthorStimulateViewModel getAcViewModel() {
        return (AuthorStimulateViewModel) this.acViewModelDelegate.getValue();
    }

    /**
     * Handles each refresh-child emission: a null value throws NullPointerException on unboxing,
     * and false or a fragment that is not resumed does nothing.
     */
    private static Unit onRefreshChildChanged(StimulateContentFragment stimulateContentFragment, Boolean bool) {
        if (bool.booleanValue() && stimulateContentFragment.isResumed()) {
            stimulateContentFragment.getMViewModel().refresh();
            // The acknowledgement is sent only after this fragment's own refresh has been started.
            stimulateContentFragment.getAcViewModel().childRefreshAccepted();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void initLiveDataObserver() {
        super.initLiveDataObserver();
        LiveData<Boolean> refreshChildLiveData = getAcViewModel().getRefreshChildLiveData();
        // Observing with the view lifecycle owner stops delivery once this fragment's view is
        // destroyed.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        StimulateContentFragment stimulateContentFragment = this;
        final Function1<Boolean, Unit> function = t -> StimulateContentFragment.onRefreshChildChanged(stimulateContentFragment, t);
        // The lambda is wrapped so that each emitted value reaches onRefreshChildChanged.
        refreshChildLiveData.observe(viewLifecycleOwner, new StimulateContentFragmentObserver(function));
    }
}
