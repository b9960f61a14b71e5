/*
 * Fragment that shows a load-more list and refreshes it when an activity-wide view model asks.
 * buildView configures the RecyclerView and passes it to this fragment's own
 * StimulateInspirationViewModel through initPage. initLiveDataObserver subscribes to the
 * refresh-child LiveData of an AuthorStimulateViewModel obtained with the host activity. When that
 * LiveData emits true while this fragment is resumed, the list is refreshed and
 * childRefreshAccepted is called on the shared view model.
 */
package com.elvovel.app.florida.modules.authorStimulate.view;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.elvovel.app.florida.databinding.LayoutListLoadmoreOnlyBinding;
import com.elvovel.app.florida.modules.authorStimulate.vm.AuthorStimulateViewModel;
import com.elvovel.app.florida.modules.authorStimulate.vm.StimulateInspirationViewModel;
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

public final class StimulateInspirationFragment extends NCBaseFragment<LayoutListLoadmoreOnlyBinding, StimulateInspirationViewModel> {

    /**
     * Assigned in the constructor, but the view model itself is only built on the first
     * getAcViewModel call.
     */
    @NotNull
    private final Lazy acViewModelDelegate;

    /**
     * The lambda only captures this fragment; requireActivity runs later, on first access, when
     * the fragment must be attached or it throws IllegalStateException.
     */
    public StimulateInspirationFragment() {
        StimulateInspirationFragment stimulateInspirationFragment = this;
        this.acViewModelDelegate = LazyKt.lazy(() -> createAcViewModel(stimulateInspirationFragment));
    }

    /**
     * Asks generateViewModel for an AuthorStimulateViewModel using the host activity and its
     * Application rather than this fragment.
     */
    private static AuthorStimulateViewModel createAcViewModel(StimulateInspirationFragment stimulateInspirationFragment) {
        FragmentActivity activityRequireActivity = stimulateInspirationFragment.requireActivity();
        Intrinsics.checkNotNull(activityRequireActivity);
        Application application = activityRequireActivity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        return ViewModelFactoryKt.generateViewModel(activityRequireActivity, application, AuthorStimulateViewModel.class);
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
        public final StimulateInspirationFragment getInstance() {
            return new StimulateInspirationFragment();
        }
    }

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * The first call creates the view model through the lazy delegate; later calls return that
     * same instance.
     */
    @NotNull
    public final AuthorStimulateViewModel getAcViewModel() {
        return (AuthorStimulateViewModel) this.acViewModelDelegate.getValue();
    }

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
        StimulateInspirationViewModel mViewModel = getMViewModel();
        LoadMoreRecyclerView rvList = getMBinding().rvList;
        Intrinsics.checkNotNullExpressionValue(rvList, "rvList");
        // Runs after the layout manager and divider are set, so the view model receives an already
        // configured list.
        mViewModel.initPage(rvList);
    }

    /**
     * Handles each refresh-child emission: a null value throws NullPointerException on unboxing,
     * and false or a fragment that is not resumed leaves the list untouched.
     */
    private static Unit onRefreshChildChanged(StimulateInspirationFragment stimulateInspirationFragment, Boolean bool) {
        if (bool.booleanValue() && stimulateInspirationFragment.isResumed()) {
            stimulateInspirationFragment.getMViewModel().refresh();
            // The acknowledgement is sent only after this fragment's own refresh has been started.
            stimulateInspirationFragment.getAcViewModel().childRefreshAccepted();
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
        StimulateInspirationFragment stimulateInspirationFragment = this;
        final Function1<Boolean, Unit> function = t -> StimulateInspirationFragment.onRefreshChildChanged(stimulateInspirationFragment, t);
        // The lambda is wrapped so that each emitted value reaches onRefreshChildChanged.
        refreshChildLiveData.observe(viewLifecycleOwner, new StimulateInspirationFragmentObserver(function));
    }
}
