/*
 * Shows two chip sections, hot search terms and the user's job search history, and starts a search
 * when a chip is tapped. Both sections read from a JobSearchViewModel scoped to the host activity,
 * so any other code that gets it from the same activity shares that instance. processLogic asks
 * the view model to load both lists, and initLiveDataObserver subscribes to its LiveData. Each
 * emission rebuilds one section through setHotSearchJob or setSearchHistory. A chip tap calls
 * searchResult with the keyword and a source label, then sends a Gio event. mBinding is set in
 * onCreateView and must exist before any of these callbacks touch the views.
 */
package com.elvovel.app.florida.modules.jobSearch.view;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.databinding.FragmentJobsearchRecommendBinding;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.modules.bigSearch.customview.SearchHistoryTextView;
import com.elvovel.app.florida.modules.jobSearch.bean.SearchJobHistory;
import com.elvovel.app.florida.modules.jobSearch.viewmodel.JobSearchViewModel;
import com.elvovel.app.nc_core.trace.Gio;

import java.util.List;

import unnamed.DialogUtil;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;

public final class JobSearchRecommendFragment extends BaseFragment {

    /**
     * The lambda runs only on the first getValue, so getAc() is called then rather than while the
     * fragment is being constructed.
     */
    @NotNull
    private final Lazy mViewModel$delegate;
    /**
     * Null until onCreateView runs; every read checks it and throws
     * UninitializedPropertyAccessException naming mBinding if it is still unset.
     */
    private FragmentJobsearchRecommendBinding mBinding;

    public JobSearchRecommendFragment() {
        this.mViewModel$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final JobSearchViewModel invoke() {
                // The AndroidViewModelFactory is built from the Application, and the activity is
                // the owner, so the view model outlives this fragment's view and survives
                // configuration changes along with the activity.
                ViewModelProvider.AndroidViewModelFactory.Companion companion = ViewModelProvider.AndroidViewModelFactory.Companion;
                Application application = getAc().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                ViewModelProvider.AndroidViewModelFactory instance = companion.getInstance(application);
                BaseActivity ac = getAc();
                Intrinsics.checkNotNullExpressionValue(ac, "getAc(...)");
                return new ViewModelProvider(ac, instance).get(JobSearchViewModel.class);
            }
        });
    }

    /**
     * Package-private so the anonymous click listeners below can reach the shared view model; each
     * call after the first returns the same cached instance.
     */
    final JobSearchViewModel getMViewModel() {
        return (JobSearchViewModel) this.mViewModel$delegate.getValue();
    }

    /**
     * Rebuilds the hot-search chips from scratch. removeAllViews runs before adding, so repeated
     * LiveData emissions replace the chips instead of appending duplicates. A null or empty list
     * hides the whole section and leaves the old chips in place.
     */
    private final void setHotSearchJob(List<String> list) {
        FragmentJobsearchRecommendBinding fragmentJobsearchRecommendBinding = null;
        if (list == null || list.isEmpty()) {
            FragmentJobsearchRecommendBinding fragmentJobsearchRecommendBinding2 = this.mBinding;
            if (fragmentJobsearchRecommendBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                fragmentJobsearchRecommendBinding = fragmentJobsearchRecommendBinding2;
            }
            fragmentJobsearchRecommendBinding.clJobsearchRecommendHot.setVisibility(View.GONE);
            return;
        }
        FragmentJobsearchRecommendBinding fragmentJobsearchRecommendBinding3 = this.mBinding;
        if (fragmentJobsearchRecommendBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentJobsearchRecommendBinding3 = null;
        }
        // The section has to be shown again here because an earlier empty
        // emission may have hidden it.
        fragmentJobsearchRecommendBinding3.clJobsearchRecommendHot.setVisibility(View.VISIBLE);
        FragmentJobsearchRecommendBinding fragmentJobsearchRecommendBinding4 = this.mBinding;
        if (fragmentJobsearchRecommendBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            fragmentJobsearchRecommendBinding = fragmentJobsearchRecommendBinding4;
        }
        fragmentJobsearchRecommendBinding.flexboxJobsearchRecommendHot.removeAllViews();
        for (final String str : list) {
            FragmentJobsearchRecommendBinding fragmentJobsearchRecommendBinding5 = this.mBinding;
            if (fragmentJobsearchRecommendBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                fragmentJobsearchRecommendBinding5 = null;
            }
            ViewGroup viewGroup = fragmentJobsearchRecommendBinding5.flexboxJobsearchRecommendHot;
            BaseActivity ac = getAc();
            Intrinsics.checkNotNullExpressionValue(ac, "getAc(...)");
            // The mask 6 marks the second and third constructor arguments as defaulted, so the
            // null and 0 passed here are ignored.
            final SearchHistoryTextView searchHistoryTextView = new SearchHistoryTextView(ac, null, 0, 6, null);
            // Hot chips pass a limit of 15 to truncationStr; history chips pass 10.
            searchHistoryTextView.setHistoryText(StringUtil.truncationStr(str, 15));
            searchHistoryTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the click to the GrowingIO autotrack SDK before the fragment's own
                    // handling.
                    ViewClickInjector.viewOnClick(null, view);
                    // The search uses the full str captured by this loop iteration, not the text
                    // shown on the chip; the label differs from the one used for history chips so
                    // the view model can tell the two sources apart.
                    JobSearchRecommendFragment.this.getMViewModel().searchResult(str, true, "牛客热搜");
                    // searchWord_var is read back from the chip, so it reflects the text that was
                    // set on the chip rather than str itself.
                    Gio.INSTANCE.track("clickHotSearch", MapsKt.mapOf(TuplesKt.to("positionType_var", JobSearchRecommendFragment.this.getMViewModel().getRecruitTypeName()), TuplesKt.to("searchWord_var", searchHistoryTextView.getHistoryText())));
                }
            });
            viewGroup.addView(searchHistoryTextView);
        }
    }

    /**
     * Follows the same rules as setHotSearchJob for the history section: a null or empty list
     * hides it, otherwise it is shown and its chips are rebuilt. The keyword comes from
     * SearchJobHistory.getKeyWord and is truncated with a limit of 10.
     */
    private final void setSearchHistory(List<SearchJobHistory> list) {
        FragmentJobsearchRecommendBinding fragmentJobsearchRecommendBinding = null;
        if (list == null || list.isEmpty()) {
            FragmentJobsearchRecommendBinding fragmentJobsearchRecommendBinding2 = this.mBinding;
            if (fragmentJobsearchRecommendBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                fragmentJobsearchRecommendBinding = fragmentJobsearchRecommendBinding2;
            }
            fragmentJobsearchRecommendBinding.clJobsearchRecommendHistory.setVisibility(View.GONE);
            return;
        }
        FragmentJobsearchRecommendBinding fragmentJobsearchRecommendBinding3 = this.mBinding;
        if (fragmentJobsearchRecommendBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentJobsearchRecommendBinding3 = null;
        }
        fragmentJobsearchRecommendBinding3.clJobsearchRecommendHistory.setVisibility(View.VISIBLE);
        FragmentJobsearchRecommendBinding fragmentJobsearchRecommendBinding4 = this.mBinding;
        if (fragmentJobsearchRecommendBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            fragmentJobsearchRecommendBinding = fragmentJobsearchRecommendBinding4;
        }
        fragmentJobsearchRecommendBinding.flexboxJobsearchRecommendHistory.removeAllViews();
        for (final SearchJobHistory searchJobHistory : list) {
            FragmentJobsearchRecommendBinding fragmentJobsearchRecommendBinding5 = this.mBinding;
            if (fragmentJobsearchRecommendBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                fragmentJobsearchRecommendBinding5 = null;
            }
            ViewGroup viewGroup = fragmentJobsearchRecommendBinding5.flexboxJobsearchRecommendHistory;
            BaseActivity ac = getAc();
            Intrinsics.checkNotNullExpressionValue(ac, "getAc(...)");
            final SearchHistoryTextView searchHistoryTextView = new SearchHistoryTextView(ac, null, 0, 6, null);
            searchHistoryTextView.setHistoryText(StringUtil.truncationStr(searchJobHistory.getKeyWord(), 10));
            searchHistoryTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewClickInjector.viewOnClick(null, view);
                    // The keyword is read again from the SearchJobHistory at click time, so the
                    // full keyword is searched even though the chip shows a truncated form.
                    JobSearchRecommendFragment.this.getMViewModel().searchResult(searchJobHistory.getKeyWord(), true, "历史搜索");
                    Gio.INSTANCE.track("clickSearchRecords", MapsKt.hashMapOf(TuplesKt.to("positionType_var", JobSearchRecommendFragment.this.getMViewModel().getRecruitTypeName()), TuplesKt.to("searchWord_var", searchHistoryTextView.getHistoryText())));
                }
            });
            viewGroup.addView(searchHistoryTextView);
        }
    }

    @Override
    protected void initLiveDataObserver() {
        super.initLiveDataObserver();
        getMViewModel().getHotSearchJobLiveData().observe(this, list -> setHotSearchJob(list));
        getMViewModel().getSearchJobHistoryLiveData().observe(this, list -> setSearchHistory(list));
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        FragmentJobsearchRecommendBinding binding = FragmentJobsearchRecommendBinding.inflate(inflater, group, false);
        this.mBinding = binding;
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        // The results are not read here; they reach the view only through the LiveData observers
        // registered in initLiveDataObserver.
        getMViewModel().getHotSearchJob();
        getMViewModel().getSearchJobHistory();
    }

    @Override
    protected void setListener() {
        super.setListener();
        FragmentJobsearchRecommendBinding fragmentJobsearchRecommendBinding = this.mBinding;
        if (fragmentJobsearchRecommendBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentJobsearchRecommendBinding = null;
        }
        // Ask for confirmation before clearing the search history
        fragmentJobsearchRecommendBinding.flJobsearchRecommendHistoryClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewClickInjector.viewOnClick(null, view);
                // The dialog has a fixed title, message and cancel and confirm labels; the 0
                // argument is passed through unchanged to DialogUtil.
                Dialog dialog = DialogUtil.createAlertDialogWithButtonTitle(getAc(), 0, "删除历史记录", "确认删除历史记录？", "取消", "确认", new DialogUtil.DialogCallback() {
                    @Override
                    public void onDialogOK(int i) {
                        // Deletion happens only on confirm, and cancel does nothing. This code
                        // does not touch the chips here; the history section changes only when the
                        // history LiveData emits again.
                        JobSearchRecommendFragment.this.getMViewModel().deleteSearchHistory();
                        Gio.INSTANCE.track("deleteSearchRecords", MapsKt.mapOf(TuplesKt.to("positionType_var", JobSearchRecommendFragment.this.getMViewModel().getRecruitTypeName())));
                    }

                    @Override
                    public void onDialogCancel(int i) {
                    }
                });
                // Lets the GrowingIO SDK register the dialog window before it is actually shown.
                WindowShowInjector.dialogShow(dialog);
                dialog.show();
            }
        });
    }

}
