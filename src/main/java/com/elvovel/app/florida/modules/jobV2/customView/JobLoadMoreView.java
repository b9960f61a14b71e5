/*
 * Supplies the load-more footer for a list adapter from the chad adapter library. getRootView
 * inflates one layout, and the four state getters each return a child of it by id. The end state
 * also wires a feedback link. That link reads the selected job tab from JobV2ViewModel, which is
 * created lazily from the activity's ViewModelProvider, so it shares the activity-scoped instance
 * with other code that uses the same owner and class.
 */
package com.elvovel.app.florida.modules.jobV2.customView;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.modules.jobV2.JobV2ViewModel;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import unnamed.DomainConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.annotation.NonNull;
import unnamed.ServiceRouter;

public class JobLoadMoreView extends BaseLoadMoreView {

    @NonNull
    private final AppCompatActivity mAc;

    @NonNull
    private final Lazy mViewModelDelegate;

    public JobLoadMoreView(@NonNull AppCompatActivity mAc) {
        Intrinsics.checkNotNullParameter(mAc, "mAc");
        this.mAc = mAc;
        // The ViewModel is resolved only on the first getMViewModel call, which is the first
        // feedback click. Until then, building this view never touches the provider.
        this.mViewModelDelegate = LazyKt.lazy(() -> {
            ViewModelProvider.AndroidViewModelFactory.Companion companion = ViewModelProvider.AndroidViewModelFactory.Companion;
            Application applicationInstance = mAc.getApplication();
            Intrinsics.checkNotNullExpressionValue(applicationInstance, "getApplication(...)");
            ViewModelProvider.AndroidViewModelFactory factory = companion.getInstance(applicationInstance);
            ViewModelProvider provider = new ViewModelProvider(mAc, factory);
            return provider.get(JobV2ViewModel.class);
        });
    }

    @Override
    @NonNull
    public View getLoadComplete(@NonNull BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // These ids must exist inside layout_job_page_load_more, because the holder wraps the view
        // that getRootView inflated.
        View view = holder.getView(R.id.load_more_load_complete_view_job);
        return view;
    }

    @Override
    @NonNull
    public View getLoadEndView(@NonNull BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        View view = holder.getView(R.id.load_more_load_end_view_job);
        // The end-state view must be a FrameLayout in the layout, or this cast throws
        // ClassCastException.
        FrameLayout container = (FrameLayout) view;
        NCTextView contactUs = (NCTextView) container.findViewById(R.id.tv_jobsearch_result_feedback);
        // Opens the feedback page for the currently selected job tab
        contactUs.setOnClickListener(v -> {
            // Reports the click to the autotrack injector before any navigation happens.
            ViewClickInjector.viewOnClick(null, v);
            UrlDispatcherService urlService = ServiceRouter.holder.getServiceProvider(UrlDispatcherService.class);
            // If no UrlDispatcherService is registered, the click does nothing.
            if (urlService != null) {
                // Example: with selected tab id 3, this opens the nowpick domain followed by
                // /m/feedback?jobTabId=3&trigger=1.
                urlService.openUrl(this.mAc, DomainConfig.getNowpickDomain() + "/m/feedback?jobTabId=" + getMViewModel().getJobIdSelected() + "&trigger=1");
            }
        });
        return container;
    }

    private final JobV2ViewModel getMViewModel() {
        return (JobV2ViewModel) this.mViewModelDelegate.getValue();
    }

    @Override
    @NonNull
    public View getLoadFailView(@NonNull BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        View view = holder.getView(R.id.load_more_load_fail_view_job);
        return view;
    }

    @Override
    @NonNull
    public View getLoadingView(@NonNull BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        View view = holder.getView(R.id.load_more_loading_view_job);
        return view;
    }

    @NonNull
    public final AppCompatActivity getMAc() {
        return this.mAc;
    }

    @Override
    @NonNull
    public View getRootView(@NonNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false, so the caller decides when and where the footer is attached.
        View view = LayoutInflater.from(this.mAc).inflate(R.layout.layout_job_page_load_more, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return view;
    }
}
