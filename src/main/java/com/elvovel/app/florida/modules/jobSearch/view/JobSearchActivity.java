/*
 * Hosts a job search screen that keeps a recommendation fragment and a result fragment in one
 * container, showing one and hiding the other. initWithParamBundle fills the activity-scoped
 * JobSearchViewModel with the recruit type and city from the Intent, then creates or restores both
 * fragments. It must run before loadViewLayout, which adds the fragments and starts on the
 * recommendation page. The search field writes to the view model: each edit stores the keyword,
 * the keyboard action starts a search, and clearing the text goes back to recommendations.
 * LiveData observers then drive page switches and keyword changes back into the field.
 */
package com.elvovel.app.florida.modules.jobSearch.view;

import android.app.Application;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.commonlib.utils.KeyboardUtil;
import com.elvovel.app.florida.commonlib.utils.ScreenAdaptationUtils;
import com.elvovel.app.florida.databinding.ActivityJobsearchBinding;
import com.elvovel.app.florida.modules.jobSearch.viewmodel.JobSearchViewModel;
import com.elvovel.app.florida.utils.StatusBarUtils;
import com.elvovel.app.nc_core.entity.account.UserAdditionInfo;
import com.elvovel.app.nc_core.entity.account.UserInfoVo;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.JobRecruitTypeManager;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.UserInfoManager2;
import kotlin.jvm.internal.Intrinsics;

/**
 * desc   : 职位搜索页面--controller
 */
public final class JobSearchActivity extends BaseActivity {

    /**
     * Holds no members in the shown code and is built only through its marker constructor.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Equal to the literal tag and bundle key used when adding, saving and restoring the
     * recommendation fragment, so all of these must change together or restoration finds nothing.
     */
    @NotNull
    private static final String KEY_FRAGMENT_RECOMMEND = "keyFragmentRecommend";
    /**
     * Equal to the literal tag and bundle key used for the result fragment in loadViewLayout,
     * onSaveInstanceState and initWithParamBundle.
     */
    @NotNull
    private static final String KEY_FRAGMENT_RESULT = "keyFragmentResult";

    /**
     * Filled in loadViewLayout; getMBinding throws on any access before that.
     */
    @Nullable
    private ActivityJobsearchBinding _binding;

    /**
     * Last hint applied to the search field; null or empty means the default hint is shown.
     */
    @Nullable
    private String hintSearchValue;
    /**
     * Resolves the view model on first access through AndroidViewModelFactory, scoped to this
     * activity, so the same instance outlives configuration changes.
     */
    @NotNull
    private final Lazy mViewModel$delegate;
    /**
     * Assigned only in initWithParamBundle; every read below throws an uninitialized-property
     * exception if that has not run yet.
     */
    private JobSearchRecommendFragment mRecommendFragment;
    private JobSearchResultFragment mResultSearchResultFragment;

    /**
     * Page currently shown; switchPage compares against it to skip redundant transactions, and it
     * starts at Recommend to match the initial layout.
     */
    @NotNull
    private JobSearchViewModel.JobSearchPageType currentPage;

    public JobSearchActivity() {
        super();
        this.mViewModel$delegate = LazyKt.lazy(() -> {
            ViewModelProvider.AndroidViewModelFactory.Companion companion = ViewModelProvider.AndroidViewModelFactory.Companion;
            Application application = JobSearchActivity.this.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
            ViewModelProvider.AndroidViewModelFactory factory = companion.getInstance(application);
            return new ViewModelProvider(JobSearchActivity.this, factory).get(JobSearchViewModel.class);
        });
        this.currentPage = JobSearchViewModel.JobSearchPageType.Recommend;
    }

    /**
     * Drops a hint seeded from the Intent by resetting the field hint and clearing the view
     * model's performance name together, so neither one is left stale.
     */
    private final void clearHintSearchValue() {
        setHintSearchValue("");
        getMViewModel().setCurPerformanceSimpleName("");
    }

    private final JobSearchViewModel getMViewModel() {
        return (JobSearchViewModel)this.mViewModel$delegate.getValue();
    }

    /**
     * A null or empty value restores the default hint text; any other value becomes the hint
     * itself.
     */
    private final void setHintSearchValue(String str) {
        this.hintSearchValue = str;
        if (str == null || ((CharSequence)str).length() == 0) {
            getMBinding().searchLayout.setHint("搜索职位/公司");
        } else {
            getMBinding().searchLayout.setHint(str);
        }
    }

    /**
     * Hides one fragment and shows the other in a single committed transaction, then records the
     * new page. Asking for the page already shown returns at once, so repeated LiveData emissions
     * or repeated empty-text callbacks do nothing. Going back to Recommend also resets the result
     * fragment with resetToJob and reloads search history.
     */
    private final void switchPage(JobSearchViewModel.JobSearchPageType jobSearchPageType) {
        if (this.currentPage == jobSearchPageType) {
            return;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
        // An enum value with no case here falls to the default branch and throws instead of
        // silently leaving both fragments as they are.
        switch (jobSearchPageType) {
            case Recommend:
                JobSearchResultFragment jobSearchResultFragment = this.mResultSearchResultFragment;
                if (jobSearchResultFragment == null) {
                    // Throws here, so the null assignment after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mResultSearchResultFragment");
                    jobSearchResultFragment = null;
                }
                FragmentTransaction it = transaction.hide(jobSearchResultFragment);
                JobSearchRecommendFragment jobSearchRecommendFragment = this.mRecommendFragment;
                if (jobSearchRecommendFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mRecommendFragment");
                    jobSearchRecommendFragment = null;
                }
                it.show(jobSearchRecommendFragment).commit();
                JobSearchResultFragment jobSearchResultFragment2 = this.mResultSearchResultFragment;
                if (jobSearchResultFragment2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mResultSearchResultFragment");
                    jobSearchResultFragment2 = null;
                }
                // Reset runs after the result fragment is hidden, and history is fetched again so
                // the recommendation page shows recent searches.
                jobSearchResultFragment2.resetToJob();
                getMViewModel().getSearchJobHistory();
                break;
            case Result:
                JobSearchRecommendFragment jobSearchRecommendFragment2 = this.mRecommendFragment;
                if (jobSearchRecommendFragment2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mRecommendFragment");
                    jobSearchRecommendFragment2 = null;
                }
                FragmentTransaction it2 = transaction.hide(jobSearchRecommendFragment2);
                JobSearchResultFragment jobSearchResultFragment3 = this.mResultSearchResultFragment;
                if (jobSearchResultFragment3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mResultSearchResultFragment");
                    jobSearchResultFragment3 = null;
                }
                it2.show(jobSearchResultFragment3).commit();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Set only after the transaction is committed, so a thrown exception above leaves the
        // recorded page unchanged.
        this.currentPage = jobSearchPageType;
    }

    @Override
    public boolean dispatchTouchEvent(@Nullable MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN. On each touch-down, KeyboardUtil gets the event and the focused
        // view to decide on hiding the keyboard, and the event is still passed to super so views
        // receive the touch.
        Integer action = motionEvent != null ? motionEvent.getAction() : null;
        if (action != null && action == 0) {
            View currentFocus = getCurrentFocus();
            KeyboardUtil.INSTANCE.hideKeyboard(motionEvent, currentFocus);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    protected void extraLogic() {
        super.extraLogic();
        // Sets the default hint first. An Intent value then replaces it only when the view model
        // holds no performance name yet. Example: extra "Android" sets both the view model name
        // and the hint to "Android", while a null or empty extra keeps the default.
        getMBinding().searchLayout.setHint("搜索职位/公司");
        String curPerformanceSimpleName = getMViewModel().getCurPerformanceSimpleName();
        if (curPerformanceSimpleName.length() == 0) {
            String stringExtra = getIntent().getStringExtra("jobCurrentSearchValue");
            if ((stringExtra == null ? "" : stringExtra).length() > 0) {
                String str = stringExtra;
                getMViewModel().setCurPerformanceSimpleName(str);
                setHintSearchValue(str);
            }
        }
    }

    @NotNull
    protected final ActivityJobsearchBinding getMBinding() {
        // Throws if called before loadViewLayout has inflated the binding.
        ActivityJobsearchBinding activityJobsearchBinding = this._binding;
        Intrinsics.checkNotNull(activityJobsearchBinding);
        return activityJobsearchBinding;
    }

    @Override
    protected void initLiveDataObserver() {
        super.initLiveDataObserver();
        // Each emitted page type is asserted non-null and passed to switchPage, which ignores the
        // page already shown.
        getMViewModel().getSwitchPageLiveData().observe(this, (arg) -> {
            Intrinsics.checkNotNull(arg);
            switchPage(arg);
        });
        // Writes to the field only when the keyword differs from its text, because setText
        // triggers afterTextChanged, which writes the keyword back. If the keyword equals the
        // seeded performance name, the hint is cleared first. The cursor is then moved to the end
        // of the new text.
        getMViewModel().getKeywordLiveData().observe(this, (arg) -> {
            CharSequence charSequence = (CharSequence)arg;
            if (!Intrinsics.areEqual(charSequence, getMBinding().searchLayout.getText().toString())) {
                if (Intrinsics.areEqual(charSequence, getMViewModel().getCurPerformanceSimpleName())) {
                    clearHintSearchValue();
                }
                getMBinding().searchLayout.setText((String)charSequence);
                getMBinding().searchLayout.getEditText().setSelection(((String)charSequence).length());
            }
        });
        // Reloads search history after each successful result search so the recommendation page
        // lists the new term.
        getMViewModel().getSearchResultSuccessLiveData().observe(this, (arg) -> {
            getMViewModel().getSearchJobHistory();
        });
    }

    @Override
    protected void initWithParamBundle(@Nullable Bundle bundle) {
        super.initWithParamBundle(bundle);
        JobSearchViewModel viewModel = getMViewModel();
        // Reads "selectedJobType", defaulting to JobRecruitTypeManager's current type; 3 is kept
        // and every other value becomes 0. Example: extra 1 gives 0, while a missing extra with
        // manager type 3 gives 3.
        viewModel.setRecruitType(getIntent().getIntExtra("selectedJobType", JobRecruitTypeManager.INSTANCE.get().getType()) == 3 ? 3 : 0);
        // Sets the city only when the view model has none, so a retained view model keeps its city
        // across recreation.
        if (getMViewModel().getCity().length() == 0) {
            JobSearchViewModel cityViewModel = getMViewModel();
            // The default literal is used unless the job type is 3. For type 3 the code tries the
            // "jobCity" extra, then the user's work-wanted place from UserInfoManager2, then falls
            // back to the same default.
            String city = "全国";
            if (getIntent().getIntExtra("selectedJobType", JobRecruitTypeManager.INSTANCE.get().getType()) == 3) {
                String stringExtra = getIntent().getStringExtra("jobCity");
                if (stringExtra == null) {
                    UserInfoVo userInfo = UserInfoManager2.INSTANCE.getUserInfo();
                    UserAdditionInfo hostAdditionInfo;
                    if (userInfo != null && (hostAdditionInfo = userInfo.getHostAdditionInfo()) != null) {
                        stringExtra = hostAdditionInfo.getWorkWantPlace();
                    } else {
                        stringExtra = null;
                    }
                }
                city = stringExtra == null ? "全国" : stringExtra;
            }
            cityViewModel.setCity(city);
        }
        // With a saved bundle, reuses the fragments stored by onSaveInstanceState. A missing entry
        // or one of the wrong type becomes a fresh instance, so both fields are always set when
        // this method returns.
        if (bundle != null) {
            Fragment fragment = getSupportFragmentManager().getFragment(bundle, "keyFragmentRecommend");
            if (!(fragment instanceof JobSearchRecommendFragment)) {
                fragment = null;
            }
            JobSearchRecommendFragment jobSearchRecommendFragment = (JobSearchRecommendFragment)fragment;
            if (jobSearchRecommendFragment == null) {
                jobSearchRecommendFragment = new JobSearchRecommendFragment();
            }
            this.mRecommendFragment = jobSearchRecommendFragment;
            Fragment fragment2 = getSupportFragmentManager().getFragment(bundle, "keyFragmentResult");
            if (!(fragment2 instanceof JobSearchResultFragment)) {
                fragment2 = null;
            }
            JobSearchResultFragment jobSearchResultFragment = (JobSearchResultFragment)fragment2;
            if (jobSearchResultFragment == null) {
                jobSearchResultFragment = new JobSearchResultFragment();
            }
            this.mResultSearchResultFragment = jobSearchResultFragment;
        } else {
            this.mRecommendFragment = new JobSearchRecommendFragment();
            this.mResultSearchResultFragment = new JobSearchResultFragment();
        }
    }

    @Override
    protected void loadViewLayout() {
        // Inflation must come first, because getMBinding is used right below and in every later
        // callback.
        this._binding = ActivityJobsearchBinding.inflate(getLayoutInflater());
        setContentView(getMBinding().getRoot());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Both the manager's fragment list and isAdded are checked, so a fragment the manager
        // already restored is not added a second time, which FragmentManager would reject.
        List fragments = getSupportFragmentManager().getFragments();
        JobSearchRecommendFragment jobSearchRecommendFragment = this.mRecommendFragment;
        JobSearchResultFragment jobSearchResultFragment = null;
        if (jobSearchRecommendFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecommendFragment");
            jobSearchRecommendFragment = null;
        }
        if (!fragments.contains(jobSearchRecommendFragment)) {
            Fragment mRecommendFragment = this.mRecommendFragment;
            if (mRecommendFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRecommendFragment");
                mRecommendFragment = null;
            }
            if (!mRecommendFragment.isAdded()) {
                // Tag matches KEY_FRAGMENT_RECOMMEND, the key that onSaveInstanceState uses.
                transaction.add(R.id.fcv_jobsearch_v2, mRecommendFragment, "keyFragmentRecommend");
            }
        }
        List fragments2 = getSupportFragmentManager().getFragments();
        JobSearchResultFragment resultFragment = this.mResultSearchResultFragment;
        if (resultFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mResultSearchResultFragment");
            resultFragment = null;
        }
        if (!fragments2.contains(resultFragment)) {
            Fragment mResultSearchResultFragment = this.mResultSearchResultFragment;
            if (mResultSearchResultFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mResultSearchResultFragment");
                mResultSearchResultFragment = null;
            }
            if (!mResultSearchResultFragment.isAdded()) {
                transaction.add(R.id.fcv_jobsearch_v2, mResultSearchResultFragment, "keyFragmentResult");
            }
        }

        JobSearchRecommendFragment jobSearchRecommendFragment2 = this.mRecommendFragment;
        if (jobSearchRecommendFragment2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecommendFragment");
            jobSearchRecommendFragment2 = null;
        }
        // Always starts on the recommendation page, even after restoration, and currentPage is
        // reset to match.
        transaction.show(jobSearchRecommendFragment2);
        JobSearchResultFragment jobSearchResultFragment2 = this.mResultSearchResultFragment;
        if (jobSearchResultFragment2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mResultSearchResultFragment");
        } else {
            jobSearchResultFragment = jobSearchResultFragment2;
        }
        transaction.hide(jobSearchResultFragment);
        transaction.commit();
        this.currentPage = JobSearchViewModel.JobSearchPageType.Recommend;
        JobSearchActivity activity = this;
        // Opens the keyboard on the search field 500 ms later, posted through the field's own
        // view.
        getMBinding().searchLayout.postDelayed(() -> {
            KeyboardUtil.INSTANCE.showKeyboard(activity.getMBinding().searchLayout.getEditText());
        }, 500L);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        // Screen adaptation is applied before super.onCreate, so base-class creation runs with it;
        // resetScreen in onDestroy undoes it.
        ScreenAdaptationUtils.INSTANCE.adapterScreen(this);
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ScreenAdaptationUtils.INSTANCE.resetScreen(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume, copies the "isSchool" extra (false if absent) into the view model.
        getMViewModel().setFromSchoolVersion(getIntent().getBooleanExtra("isSchool", false));
    }

    @Override
    protected void onSaveInstanceState(@NotNull Bundle bundle) {
        // Stores both fragments under the keys that initWithParamBundle reads back before the base
        // class saves its state.
        Intrinsics.checkNotNullParameter(bundle, "outState");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        JobSearchRecommendFragment jobSearchRecommendFragment = this.mRecommendFragment;
        JobSearchResultFragment jobSearchResultFragment = null;
        if (jobSearchRecommendFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecommendFragment");
            jobSearchRecommendFragment = null;
        }
        supportFragmentManager.putFragment(bundle, "keyFragmentRecommend", jobSearchRecommendFragment);
        FragmentManager supportFragmentManager2 = getSupportFragmentManager();
        JobSearchResultFragment jobSearchResultFragment2 = this.mResultSearchResultFragment;
        if (jobSearchResultFragment2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mResultSearchResultFragment");
        } else {
            jobSearchResultFragment = jobSearchResultFragment2;
        }
        supportFragmentManager2.putFragment(bundle, "keyFragmentResult", jobSearchResultFragment);
        super.onSaveInstanceState(bundle);
    }

    @Override
    protected void processBackEvent() {
        // On the result page, back clears the field; the text watcher then sees empty text and
        // switches to Recommend. On the recommendation page, the base class handles back.
        if (this.currentPage == JobSearchViewModel.JobSearchPageType.Result) {
            getMBinding().searchLayout.setText("");
        } else {
            super.processBackEvent();
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
        JobSearchActivity activity = this;
        // A non-empty field searches with the view model's keywordNow, which the text watcher
        // keeps in sync. An empty field searches with an empty keyword and a different source
        // label. Both pass whether the result fragment is hidden, then hide the keyboard and
        // return true to consume the action.
        getMBinding().searchLayout.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            if (v.getText().length() > 0) {
                String keywordNow = activity.getMViewModel().getKeywordNow();
                JobSearchResultFragment resultFragment = activity.mResultSearchResultFragment;
                if (resultFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mResultSearchResultFragment");
                    resultFragment = null;
                }
                activity.getMViewModel().searchResult(keywordNow, resultFragment.isHidden(), "手动输入");
            } else {
                JobSearchResultFragment resultFragment = activity.mResultSearchResultFragment;
                if (resultFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mResultSearchResultFragment");
                    resultFragment = null;
                }
                activity.getMViewModel().searchResult("", resultFragment.isHidden(), "轮播词直接搜索");
            }
            KeyboardUtil.INSTANCE.hideKeyboard(activity.getMBinding().searchLayout.getEditText());
            return true;
        });

        getMBinding().searchLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            // Every edit, including setText from the keyword observer, stores the text as
            // keywordNow and clears any seeded hint. Empty text returns to the recommendation
            // page.
            @Override
            public void afterTextChanged(Editable editable) {
                if (!(editable == null)) {
                    JobSearchActivity jobSearchActivity = activity;
                    jobSearchActivity.getMViewModel().setKeywordNow(editable.toString());
                    if (editable.length() == 0) {
                        jobSearchActivity.switchPage(JobSearchViewModel.JobSearchPageType.Recommend);
                    }
                    jobSearchActivity.clearHintSearchValue();
                }
            }
        });

        // The click is first passed to the GrowingIO autotrack injector. On the recommendation
        // page it hides the keyboard and closes the screen; on the result page it clears the text,
        // which returns to recommendations through the watcher.
        getMBinding().tvCancel.setOnClickListener((v) -> {
            ViewClickInjector.viewOnClick(null, v);
            if (activity.currentPage == JobSearchViewModel.JobSearchPageType.Recommend) {
                KeyboardUtil.INSTANCE.hideKeyboard(activity.getMBinding().searchLayout.getEditText());
                activity.finish();
            } else {
                activity.getMBinding().searchLayout.setText("");
            }
        });
    }

    @Override
    protected void setStatusBar() {
        // Applies a gradient status bar based on the header layout and switches the status bar to
        // light mode.
        StatusBarUtils.Companion.setGradientColor(this, getMBinding().llJobsearchHead);
        StatusBarUtils.Companion.setStatusBarLightMode(this, true);
    }

    /**
     * Holds no members beyond its constructors; the public overload only delegates to the private
     * one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
