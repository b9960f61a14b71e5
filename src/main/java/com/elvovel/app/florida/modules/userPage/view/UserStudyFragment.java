/*
 * Shows a user's study statistics as four stacked cards and toggles a privacy header based on
 * account settings. newInstance stores the user id in the arguments, and buildView reads it back
 * and pads the list. onResume asks the fragment's view model to load data until the loaded flag is
 * set. initLiveDataObserver wires two observers: study data sets loaded and builds the cards
 * through renderPage, while the privacy map from the activity-level UserPageViewModel decides the
 * header's visibility. Clicking the header hands off to that same activity-level view model.
 */
package com.elvovel.app.florida.modules.userPage.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.MobileApplication;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.FragmentUserStudyBinding;
import com.elvovel.app.florida.modules.userPage.entity.UserAccountPrivacy;
import com.elvovel.app.florida.modules.userPage.entity.UserStudyVo;
import com.elvovel.app.florida.modules.userPage.viewModel.UserPageViewModel;
import com.elvovel.app.florida.modules.userPage.viewModel.UserStudyViewModel;
import com.elvovel.app.florida.modules.userPage.widget.UserPrivacySettingHeader;
import com.elvovel.app.florida.utils.StatusBarUtils;
import com.elvovel.app.nc_core.structure.base.NCBaseFragment;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import unnamed.ViewModelFactoryKt;
import unnamed.ViewUtils;

public final class UserStudyFragment extends NCBaseFragment<FragmentUserStudyBinding, UserStudyViewModel> {

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Set by the study-data observer. Once it is true, onResume stops requesting data, and it
     * stays true for this fragment instance unless setLoaded changes it.
     */
    private boolean loaded;
    /**
     * Id of the user whose stats are shown; it is 0 when the fragment has no arguments.
     */
    private long mUid;

    /**
     * A single LayoutParams instance shared by all four cards; renderPage sets its top margin
     * before the cards are added.
     */
    @NotNull
    private final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    /**
     * Resolved only on first use, because requireActivity throws when the fragment is not
     * attached.
     */
    @NotNull
    private final Lazy mAcViewModel$delegate = LazyKt.lazy(() -> mAcViewModel_delegate$lambda$0(this));

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The id goes under the "uid" key, which buildView reads back; a fragment created without
         * this factory and without setMUid ends up with uid 0.
         */
        @NotNull
        public final UserStudyFragment newInstance(long mUid) {
            Bundle build = new Bundle();
            build.putLong("uid", mUid);
            UserStudyFragment fragment = new UserStudyFragment();
            fragment.setArguments(build);
            return fragment;
        }
    }

    private final UserPageViewModel getMAcViewModel() {
        return (UserPageViewModel) this.mAcViewModel$delegate.getValue();
    }

    /**
     * Inflates the same question layout four times and fills each copy from one part of data:
     * overall totals, company papers, targeted practice and online coding. Each call appends four
     * more children to studyLayout and does not remove earlier ones.
     */
    private final void renderPage(UserStudyVo data) {
        LinearLayout.LayoutParams layoutParams = this.params;
        DensityUtils.Companion companion = DensityUtils.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // An 8 dp top margin, converted to pixels by DensityUtils, spaces the cards apart.
        layoutParams.topMargin = companion.dp2px(requireContext, 8.0f);
        // Inflated with a null parent, so each root gets its layout params only when addView
        // supplies them below.
        View allDoneView = LayoutInflater.from(getContext()).inflate(R.layout.view_user_study_question, (ViewGroup) null);
        View companyView = LayoutInflater.from(getContext()).inflate(R.layout.view_user_study_question, (ViewGroup) null);
        View intelligentView = LayoutInflater.from(getContext()).inflate(R.layout.view_user_study_question, (ViewGroup) null);
        View codingView = LayoutInflater.from(getContext()).inflate(R.layout.view_user_study_question, (ViewGroup) null);
        ((NCTextView) allDoneView.findViewById(R.id.question_title)).setVisibility(View.GONE);
        ((ImageView) allDoneView.findViewById(R.id.question_img)).setVisibility(View.GONE);
        ((NCTextView) allDoneView.findViewById(R.id.question0_num)).setText(String.valueOf(data.getAllDoneQuestion().getDoQuestion()));
        ((NCTextView) allDoneView.findViewById(R.id.question1_num)).setText(String.valueOf(data.getAllDoneQuestion().getSuccessQuestion()));
        ((NCTextView) allDoneView.findViewById(R.id.question2_num)).setText(data.getAllDoneQuestion().getProgress());
        ((NCTextView) companyView.findViewById(R.id.question_title)).setText("企业真题");
        // The company card shows paper counts instead of question counts, so both intro labels are
        // replaced and the third column is hidden.
        ImageView imageView = (ImageView) companyView.findViewById(R.id.question_img);
        ValuesUtils.Companion companion2 = ValuesUtils.Companion;
        imageView.setImageDrawable(companion2.getDrawableById(R.drawable.icon_user_page_v2_company));
        ((NCTextView) companyView.findViewById(R.id.question0_num)).setText(String.valueOf(data.getCompanyQuestion().getCountAllTest()));
        ((NCTextView) companyView.findViewById(R.id.question1_num)).setText(String.valueOf(data.getCompanyQuestion().getCountFinished()));
        ((NCTextView) companyView.findViewById(R.id.question0_intro)).setText("练习试卷总数");
        ((NCTextView) companyView.findViewById(R.id.question1_intro)).setText("通过试卷总数");
        ((LinearLayout) companyView.findViewById(R.id.question2_layout)).setVisibility(View.INVISIBLE);
        // INVISIBLE rather than GONE keeps the hidden column and divider taking up space, so this
        // card's first two columns sit where they do in the other cards.
        companyView.findViewById(R.id.study_divider_v2).setVisibility(View.INVISIBLE);
        ((NCTextView) intelligentView.findViewById(R.id.question_title)).setText("专项练习");
        ((ImageView) intelligentView.findViewById(R.id.question_img)).setImageDrawable(companion2.getDrawableById(R.drawable.icon_user_page_v2_intelli));
        ((NCTextView) intelligentView.findViewById(R.id.question0_num)).setText(String.valueOf(data.getIntelligentTest().getDoQuestion()));
        ((NCTextView) intelligentView.findViewById(R.id.question1_num)).setText(String.valueOf(data.getIntelligentTest().getSuccessQuestion()));
        ((NCTextView) intelligentView.findViewById(R.id.question2_num)).setText(data.getIntelligentTest().getProgress());
        ((NCTextView) codingView.findViewById(R.id.question_title)).setText("在线编程");
        ((ImageView) codingView.findViewById(R.id.question_img)).setImageDrawable(companion2.getDrawableById(R.drawable.icon_user_page_v2_program));
        ((NCTextView) codingView.findViewById(R.id.question0_num)).setText(String.valueOf(data.getCodingQuestion().getSuccessQuestion()));
        ((NCTextView) codingView.findViewById(R.id.question1_num)).setText(String.valueOf(data.getCodingQuestion().getDoQuestion()));
        ((NCTextView) codingView.findViewById(R.id.question2_num)).setText(data.getCodingQuestion().getProgress());
        ((NCTextView) codingView.findViewById(R.id.question0_intro)).setText("通过题目总数");
        ((NCTextView) codingView.findViewById(R.id.question1_intro)).setText("代码提交次数");
        // The order of these addView calls sets the order of the cards inside studyLayout.
        getMBinding().studyLayout.addView(allDoneView, this.params);
        getMBinding().studyLayout.addView(companyView, this.params);
        getMBinding().studyLayout.addView(intelligentView, this.params);
        getMBinding().studyLayout.addView(codingView, this.params);
    }

    /**
     * Shows the header when isShow is true; otherwise ViewUtils.visibleOrGone removes it from the
     * layout.
     */
    private final void setPrivacySettingHeader(boolean isShow) {
        UserPrivacySettingHeader vPrivacySetting = getMBinding().vPrivacySetting;
        Intrinsics.checkNotNullExpressionValue(vPrivacySetting, "vPrivacySetting");
        ViewUtils.visibleOrGone(vPrivacySetting, isShow);
    }

    @Override
    public void buildView() {
        long uid;
        // mUid is assigned before super.buildView() runs; missing arguments give uid 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            uid = arguments.getLong("uid");
        } else {
            uid = 0;
        }
        this.mUid = uid;
        super.buildView();
        View studyLayout = getMBinding().studyLayout;
        DensityUtils.Companion companion = DensityUtils.Companion;
        Context context = getContext();
        // The left and right padding are 12 dp each, and the top padding is 0.
        int horizontalPadding = companion.dp2px(12.0f, context);
        Context context2 = getContext();
        Context context3 = getContext();
        StatusBarUtils.Companion companion2 = StatusBarUtils.Companion;
        // bottom padding leaves room for the status bar height
        studyLayout.setPadding(horizontalPadding, 0, companion.dp2px(12.0f, context2), companion2.getStatusBarHeight(getAc()) + companion.dp2px(27.0f, context3));
    }

    public final boolean getLoaded() {
        return this.loaded;
    }

    public final long getMUid() {
        return this.mUid;
    }

    @NotNull
    public final LinearLayout.LayoutParams getParams() {
        return this.params;
    }

    @Override
    public void initLiveDataObserver() {
        super.initLiveDataObserver();
        // Observed with the fragment itself as lifecycle owner. Each emission marks the page
        // loaded and renders it, so a repeated emission appends another set of cards.
        getMViewModel().getStudyInfo().observe(this, userStudyVo -> {
            UserStudyFragment.this.loaded = true;
            UserStudyFragment userStudyFragment = UserStudyFragment.this;
            // Throws if the live data emits null.
            Intrinsics.checkNotNull(userStudyVo);
            userStudyFragment.renderPage(userStudyVo);
        });
        // Bound to the view lifecycle, so LiveData drops this observer when the view is destroyed.
        // The map's keys are UserAccountPrivacy type strings mapped to flags.
        getMAcViewModel().getAccountPrivacySettingLiveData().observe(getViewLifecycleOwner(), new FunctionObserver<Map<String, ? extends Boolean>>((Function1<Map<String, ? extends Boolean>, Unit>) map -> {
            Boolean bool;
            UserStudyFragment userStudyFragment = UserStudyFragment.this;
            // A null map or a missing PRACTICE entry falls back to false, which shows the header;
            // for example, a map holding true for the PRACTICE type hides it.
            if (map != null) {
                bool = map.get(UserAccountPrivacy.PRACTICE.getType());
            } else {
                bool = null;
            }
            boolean z = false;
            if (bool != null) {
                z = bool.booleanValue();
            }
            // the header is shown while practice data is not public
            userStudyFragment.setPrivacySettingHeader(!z);
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries the load on every resume until the first study data arrives; after that,
        // returning to the fragment does not refresh it.
        if (!this.loaded) {
            getMViewModel().loadStudyData(this.mUid);
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        getMBinding().vPrivacySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the click to the GrowingIO autotrack injector, then asks the
                // activity-level view model to open the privacy settings.
                ViewClickInjector.viewOnClick(null, view);
                UserStudyFragment.this.getMAcViewModel().gotoPrivacySetting();
            }
        });
    }

    /**
     * Lets callers clear the flag so that the next onResume loads again.
     */
    public final void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * A new id takes effect only for loads made by onResume while loaded is still false; cards
     * already rendered stay.
     */
    public final void setMUid(long mUid) {
        this.mUid = mUid;
    }

    /**
     * Builds the UserPageViewModel through ViewModelFactoryKt, passing the hosting activity and
     * the application object.
     */
    private static final UserPageViewModel mAcViewModel_delegate$lambda$0(UserStudyFragment this$0) {
        return ViewModelFactoryKt.generateViewModel(this$0.requireActivity(), MobileApplication.myApplication, UserPageViewModel.class);
    }
}
