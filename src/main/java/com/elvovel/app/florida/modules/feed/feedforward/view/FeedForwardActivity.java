/*
 * Hosts the forward (share) screen as a single-tab toolbar activity that holds one
 * FeedForwardFragment. The screen shares one FeedForwardViewModel, scoped to this activity and
 * created lazily. During onCreate the view model is registered on the default EventBus, and the
 * error LiveData is observed. processLogic then asks the view model to load the forward detail
 * from the "id" and "type" intent extras. A tap on submit sends the confirm to the view model, and
 * a load error turns the toolbar into a close button. onDestroy unregisters the view model from
 * EventBus, pairing with the register in onCreate.
 */
package com.elvovel.app.florida.modules.feed.feedforward.view;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.activity.common.CommonToolbarTabLayoutActivity;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.modules.feed.feedforward.viewmodel.FeedForwardViewModel;
import com.elvovel.app.nc_core.trace.Gio;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PageStackTracker;
import kotlin.TuplesKt;

public final class FeedForwardActivity extends CommonToolbarTabLayoutActivity {

    /**
     * Resolved on first use through ViewModelProvider with this activity as owner, so the fragment
     * can obtain the same instance.
     */
    @NonNull
    private final Lazy mViewModel$delegate = LazyKt.lazy(() -> mViewModel_delegate$lambda$0(this));

    private final FeedForwardViewModel getMViewModel() {
        return (FeedForwardViewModel) this.mViewModel$delegate.getValue();
    }

    private static final FeedForwardViewModel mViewModel_delegate$lambda$0(FeedForwardActivity activity) {
        return new ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.Companion.getInstance(activity.getApplication())).get(FeedForwardViewModel.class);
    }

    // When loading the forward detail fails, tapping the toolbar closes the page
    private static final void onCreate$lambda$3(FeedForwardActivity activity, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        View toolbar = activity.getToolbar();
        if (toolbar != null) {
            // Replaces any earlier toolbar listener on each error, so several errors still produce
            // one close action.
            toolbar.setOnClickListener(view -> onCreate$lambda$3$lambda$2$lambda$1(activity, view));
        }
    }

    private static final void onCreate$lambda$3$lambda$2$lambda$1(FeedForwardActivity activity, View view) {
        activity.finish();
    }

    @Override
    @NonNull
    protected List<Fragment> getFragments() {
        // One fragment, matching the single title returned by getToolbarTitle.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new FeedForwardFragment());
        return arrayList;
    }

    @Override
    @Nullable
    protected String[] getToolbarTitle() {
        ArrayList arrayList = new ArrayList();
        arrayList.add("转发");
        Object[] array = arrayList.toArray(new String[0]);
        return (String[]) array;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The guard matters because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(getMViewModel())) {
            EventBus.getDefault().register(getMViewModel());
        }
        // The observation is tied to this activity's lifecycle, so error callbacks stop once it is
        // destroyed.
        getMViewModel().getForwardGetDetailErrorMessage().observe(this, message -> onCreate$lambda$3(this, message));
        // The submit button starts in the enabled style. Callers can later switch it with
        // setSubmitButtonStatus(false).
        setSubmitButtonStatus(true);
        submitGio();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(getMViewModel());
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        // Either extra may be null if the launching intent omitted it, and the value is passed to
        // the view model unchanged.
        getMViewModel().getForwardDetail(getIntent().getStringExtra("id"), getIntent().getStringExtra("type"));
    }

    @Override
    protected void setListener() {
        super.setListener();
        View submitView = getSubmitView();
        if (submitView != null) {
            submitView.setOnClickListener(view -> setListener$lambda$4(this, view));
        }
    }

    private static final void setListener$lambda$4(FeedForwardActivity activity, View view) {
        // Reports the click to GrowingIO autotrack before the forward is confirmed.
        ViewClickInjector.viewOnClick(null, view);
        // The activity is passed so the view model can use it as context when confirming.
        activity.getMViewModel().confirmForward(activity);
    }

    private final void submitGio() {
        // Logs a publish-button event whose entrance is the forward label and whose page is the
        // last path from PageStackTracker.
        Gio.INSTANCE.track("publishbuttonClick", MapsKt.mapOf(TuplesKt.to("publishEntrance_var", "转发"), TuplesKt.to("publishEntrancePage_var", PageStackTracker.INSTANCE.getLastPathName())));
    }

    /**
     * Enabled uses the feed submit background with no tint and white text. Disabled uses the
     * rounded common background with a light grey tint and a darker grey text.
     */
    public final void setSubmitButtonStatus(boolean enable) {
        if (enable) {
            View submitView = getSubmitView();
            if (submitView != null) {
                submitView.setBackground(ValuesUtils.Companion.getDrawableById(com.elvovel.app.florida.R.drawable.bg_feed_submit));
            }
            View submitView2 = getSubmitView();
            if (submitView2 != null) {
                // Clearing the tint matters because a tint left from the disabled state would
                // otherwise recolor the enabled drawable.
                submitView2.setBackgroundTintList(null);
            }
        } else {
            View submitView3 = getSubmitView();
            if (submitView3 != null) {
                submitView3.setBackground(ValuesUtils.Companion.getDrawableById(com.elvovel.app.nc_core.R.drawable.bg_common_radius15));
            }
            View submitView4 = getSubmitView();
            if (submitView4 != null) {
                submitView4.setBackgroundTintList(ColorStateList.valueOf(ValuesUtils.Companion.getColor(com.elvovel.app.nc_core.R.color.color_FFDEE3EA)));
            }
        }
        // The text color is set for both states after the background branch, and getSubmitView is
        // typed as a TextView here.
        TextView submitView5 = getSubmitView();
        if (submitView5 != null) {
            submitView5.setTextColor(enable ? ValuesUtils.Companion.getColor(com.elvovel.app.florida.R.color.white) : ValuesUtils.Companion.getColor(com.elvovel.app.nc_core.R.color.color_FFC1CCDD));
        }
    }
}
