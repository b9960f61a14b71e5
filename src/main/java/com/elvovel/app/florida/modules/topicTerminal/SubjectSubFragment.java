/*
 * Shows one tab's feed list on the subject terminal screen and reloads it when an activity-wide
 * view model sends a signal. getInstance packs the tab's order, tab index and three strings into
 * the fragment arguments. Title, index and order are plain fields that callers set through the
 * setters. When observers are set up, the fragment lazily fetches a SubjectTerminalViewModel
 * scoped to the activity, so all tabs in that activity share one instance and its refresh
 * LiveData. Each tab number that LiveData emits is checked against this fragment's index to decide
 * whether its own list view model reloads.
 */
package com.elvovel.app.florida.modules.topicTerminal;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.utils.StatusBarUtils;
import com.elvovel.app.nc_feed.common_base.CommonFeedStreamFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

public final class SubjectSubFragment extends CommonFeedStreamFragment<SubjectTerminalListViewModel> {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private String title = "";
    /**
     * The tab number that each refresh signal is compared with. It is not read from the arguments
     * bundle, so unless setIndex is called it stays 0 and the fragment answers signals for tab 0
     * while hidden.
     */
    private int index;
    private int order;
    @NotNull
    private final Lazy mACViewModelDelegate = LazyKt.lazy(() -> {
        FragmentActivity acFragment = getAc();
        if (acFragment != null) {
            Application application = acFragment.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
            // Keying the provider on the activity means every fragment of that activity receives
            // the same SubjectTerminalViewModel instance.
            ViewModelProvider viewModelProvider = new ViewModelProvider(acFragment, ViewModelProvider.AndroidViewModelFactory.Companion.getInstance(application));
            return viewModelProvider.get(SubjectTerminalViewModel.class);
        } else {
            return null;
        }
    });


    private final SubjectTerminalViewModel getMACViewModel(){
        return (SubjectTerminalViewModel) mACViewModelDelegate.getValue();
    }

    @Override
    public void buildView() {
        super.buildView();
        // The bottom padding is the status bar height plus dp2px(90). For example, a height of 72
        // and a converted 270 give 342. With clip-to-padding off, the last rows can scroll into
        // that space instead of being cut off at its edge.
        getMBinding().recyclerView.setPadding(0,0,0, StatusBarUtils.Companion.getStatusBarHeight(getAc()) + DensityUtils.Companion.dp2px(90f, getAc()));
        getMBinding().recyclerView.setClipToPadding(false);
    }


    @NotNull
    public final String getTitle() {
        return title;
    }

    public final void setTitle(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final int getIndex() {
        return index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final int getOrder() {
        return order;
    }

    public final void setOrder(int order) {
        this.order = order;
    }



    @Override
    public void initLiveDataObserver() {
        super.initLiveDataObserver();
        SubjectTerminalViewModel macViewModel=getMACViewModel();
        if(macViewModel!=null){
            LiveData<Integer> listRefreshLiveData=macViewModel.getListRefreshLiveData();
            if (listRefreshLiveData != null) {
                listRefreshLiveData.observe(requireLifecycleOwner(), new SubjectSubFragmentObserver((Function1<Integer, Unit>) integer -> {
                    // Refresh when visible, or when the refresh targets this tab
                    if (!isResumed()) {
                        // Example: with index 2 and the fragment not resumed, a value of 2 reloads
                        // the list, while 1 or null is ignored.
                        if (integer != null && integer == index) {
                            getMViewModel().refreshListData();
                        }
                    } else {
                        getMViewModel().refreshListData();
                    }
                    return Unit.INSTANCE;
                }));
            }
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final SubjectSubFragment getInstance(int order,int tabIndex,@NotNull String uuid,@NotNull String topId,@NotNull String topType) {
            Intrinsics.checkNotNullParameter(uuid, "uuid");
            Intrinsics.checkNotNullParameter(topId, "topId");
            Intrinsics.checkNotNullParameter(topType, "topType");
            Bundle bundle = new Bundle();
            bundle.putInt("subjectTerminalOrder", order);
            bundle.putInt("subjectTerminalTabIndex", tabIndex);
            bundle.putString("uuid", uuid);
            bundle.putString("topId", topId);
            bundle.putString("topType", topType);
            SubjectSubFragment fragment = new SubjectSubFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }
    }

}
