/*
 * Runs the company-picking page of a multi-page completion flow: it shows recommended companies as
 * chips, keeps the user's picks in a list held by the shared view model, and submits them when the
 * user moves on. Every add or remove goes through addCompany or removeCompany, whether it comes
 * from a chip tap or a CompanyItemBean arriving over EventBus. Both methods rebuild the two chip
 * rows and update the Next state and counter. buildView asks the view model for recommendations
 * and a LiveData observer redraws once they arrive; a successful submit either ends the flow on
 * the last page or navigates to the nickname page.
 */
package com.elvovel.app.florida.modules.userInfo.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.databinding.FragmentUserCompanyBinding;
import com.elvovel.app.florida.databinding.ItemUserCompletionV2RecyclerViewBinding;
import com.elvovel.app.florida.modules.userInfo.bean.RecommendCompanyBean;
import com.elvovel.app.florida.modules.userInfo.customView.UserCompletionV2CommonView;
import com.elvovel.app.florida.utils.ToastUtils;
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet;
import com.elvovel.app.flutterbusiness.event.CompanyItemBean;
import com.elvovel.app.flutterbusiness.fm.JobFilterFragment;
import com.elvovel.app.nc_core.trace.Gio;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import org.greenrobot.eventbus.Subscribe;
import kotlin.TuplesKt;

@SourceDebugExtension("SMAP\nUserCompanyFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UserCompanyFragment.kt\ncom/nowcoder/app/florida/modules/userInfo/view/UserCompanyFragment\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,213:1\n1863#2:214\n1864#2:219\n1863#2,2:220\n256#3,2:215\n256#3,2:217\n*S KotlinDebug\n*F\n+ 1 UserCompanyFragment.kt\ncom/nowcoder/app/florida/modules/userInfo/view/UserCompanyFragment\n*L\n136#1:214\n136#1:219\n157#1:220,2\n138#1:215,2\n139#1:217,2\n*E\n")
public final class UserCompanyFragment extends UserCompletionBaseFragment<FragmentUserCompanyBinding> {

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Cap on the number of picked companies, matching the 10 shown in the toast and the counter.
     */
    private static final int SELECTED_MAX_SIZE = 10;

    /**
     * Fallback returned by getCompanyList while the view model holds no recommendation data.
     */
    @NotNull
    private final List<CompanyItemBean> companyList = new ArrayList<>();

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Adds one pick while keeping the list free of duplicates and at most 10 long. A duplicate, as
     * judged by contains and so by the bean's equals, is only logged and leaves the screen as it
     * was. Otherwise both rows are rebuilt, so the recommended chip flips to its selected look and
     * the pick appears in the selected row.
     */
    private final void addCompany(CompanyItemBean company) {
        if (getSelectedCompanies().contains(company)) {
            PalLog.printE("添加重复公司——公司名称:" + company.getCompanyName() + "，公司id:" + company.getCompanyId());
        } else {
            // The >= check still accepts the 10th pick (size 9 before adding) and refuses only the
            // next one, returning before anything changes.
            if (getSelectedCompanies().size() >= 10) {
                ToastUtils.INSTANCE.showToast("最多选择10个公司哦～");
                return;
            }
            getSelectedCompanies().add(company);
            refreshRecommendCompany();
            refreshSelectedCompany();
            // Always true after a successful add; the override also refreshes the n/10 counter.
            setEnableNext(getSelectedCompanies().size() > 0);
        }
    }

    /**
     * Three cases: with no data yet it returns the companyList field; with data whose result is
     * null it returns a fresh empty list, which clears the chip row; otherwise it returns the
     * server list itself.
     */
    private final List<CompanyItemBean> getCompanyList() {
        List<CompanyItemBean> arrayList;
        RecommendCompanyBean value = getMViewModel().getRecommendCompanyData().getValue();
        if (value != null) {
            List<CompanyItemBean> result = value.getResult();
            arrayList = result == null ? new ArrayList<>() : result;
        } else {
            arrayList = null;
        }
        return arrayList == null ? this.companyList : arrayList;
    }

    /**
     * The selection lives in the view model, not a field, so every add and remove edits the same
     * list later passed to updateCompany.
     */
    private final ArrayList<CompanyItemBean> getSelectedCompanies() {
        return getMViewModel().getSelectedCompanies();
    }

    /**
     * Both lists are fully rebuilt on every change. Each chip holds both states, and exactly one
     * is shown.
     */
    private final void refreshRecommendCompany() {
        // Clearing first stops chips piling up, since every call inflates a fresh chip per
        // company.
        getMBinding().flexBoxRecommend.removeAllViews();
        for (final CompanyItemBean companyItemBean : getCompanyList()) {
            ItemUserCompletionV2RecyclerViewBinding binding = ItemUserCompletionV2RecyclerViewBinding.inflate(getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            View flSelectedContainer = binding.flSelectedContainer;
            Intrinsics.checkNotNullExpressionValue(flSelectedContainer, "flSelectedContainer");
            // 0 and 8 are View.VISIBLE and View.GONE; a picked company shows its selected half and
            // an unpicked one its normal half.
            flSelectedContainer.setVisibility(getSelectedCompanies().contains(companyItemBean) ? 0 : 8);
            View flNormalContainer = binding.flNormalContainer;
            Intrinsics.checkNotNullExpressionValue(flNormalContainer, "flNormalContainer");
            flNormalContainer.setVisibility(!getSelectedCompanies().contains(companyItemBean) ? 0 : 8);
            binding.tvNormalCompany.setText(companyItemBean.getCompanyName());
            binding.tvSelectedCompany.setText(companyItemBean.getCompanyName());
            getMBinding().flexBoxRecommend.addView(binding.getRoot());
            // Tapping the normal half adds and tapping the selected half removes, so one chip
            // toggles the pick.
            binding.flNormalContainer.setOnClickListener(view -> onNormalCompanyClick(this, companyItemBean, view));
            binding.flSelectedContainer.setOnClickListener(view -> onSelectedCompanyClick(this, companyItemBean, view));
        }
    }

    /**
     * The static click helpers take the fragment explicitly; each passes the view to the click
     * hook first and then edits the selection.
     */
    private static final void onNormalCompanyClick(UserCompanyFragment userCompanyFragment, CompanyItemBean companyItemBean, View view) {
        ViewClickInjector.viewOnClick(null, view);
        userCompanyFragment.addCompany(companyItemBean);
    }

    private static final void onSelectedCompanyClick(UserCompanyFragment userCompanyFragment, CompanyItemBean companyItemBean, View view) {
        ViewClickInjector.viewOnClick(null, view);
        userCompanyFragment.removeCompany(companyItemBean);
    }

    /**
     * Draws only the picks, each in its selected look with the delete button shown. Here only that
     * button removes the pick, because the chip body gets no listener.
     */
    private final void refreshSelectedCompany() {
        getMBinding().flexBoxSelected.removeAllViews();
        for (final CompanyItemBean companyItemBean : getSelectedCompanies()) {
            ItemUserCompletionV2RecyclerViewBinding binding = ItemUserCompletionV2RecyclerViewBinding.inflate(getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            binding.flNormalContainer.setVisibility(View.GONE);
            binding.flSelectedContainer.setVisibility(View.VISIBLE);
            binding.tvSelectedCompany.setText(companyItemBean.getCompanyName());
            binding.flDelete.setVisibility(View.VISIBLE);
            getMBinding().flexBoxSelected.addView(binding.getRoot());
            binding.flDelete.setOnClickListener(view -> onDeleteCompanyClick(this, companyItemBean, view));
        }
    }

    private static final void onDeleteCompanyClick(UserCompanyFragment userCompanyFragment, CompanyItemBean companyItemBean, View view) {
        ViewClickInjector.viewOnClick(null, view);
        userCompanyFragment.removeCompany(companyItemBean);
    }

    /**
     * Removing a company that is not in the list leaves the list unchanged but still redraws both
     * rows and the Next state. Removing the last pick disables Next.
     */
    private final void removeCompany(CompanyItemBean company) {
        getSelectedCompanies().remove(company);
        refreshRecommendCompany();
        refreshSelectedCompany();
        setEnableNext(getSelectedCompanies().size() > 0);
    }

    @Override
    protected void buildView() {
        super.buildView();
        // The answer arrives through getRecommendCompanyData, whose observer draws the chip rows.
        getMViewModel().requestRecommendCompany();
        // Runs before the data arrives, so the button and counter already reflect any picks the
        // view model holds.
        setEnableNext(getSelectedCompanies().size() > 0);
        // Skip is shown only on the last page: with getPageIndex fixed at 5, it appears when the
        // flow has 5 pages and stays hidden when it has 6.
        getMBinding().tvSkip.setVisibility(getPageIndex() != getMViewModel().getTotalPageCount() ? 8 : 0);
        setData("招聘动态更快获取", "选择公司，招聘动态实时掌握");
        Gio.instance.track("informationPageClick", MapsKt.mapOf(TuplesKt.to("pageName_var", "感兴趣的内容")));
    }

    @Override
    public void cantNextToast() {
        ToastUtils.INSTANCE.showToast("请选择关注公司～");
    }

    @Override
    @NotNull
    public UserCompletionV2CommonView getPageView() {
        UserCompletionV2CommonView bgView = getMBinding().bgView;
        Intrinsics.checkNotNullExpressionValue(bgView, "bgView");
        return bgView;
    }

    @Override
    protected void initLiveDataObserver() {
        super.initLiveDataObserver();
        // Fires after updateCompany succeeds, whether Next or Skip started it.
        getMViewModel().getUpdateInterestedSuccessLiveData().observe(this, success -> {
            // On the last page the flow is finished; otherwise go on to the nickname page.
            if (getPageIndex() == getMViewModel().getTotalPageCount()) {
                getMViewModel().dismissPage(true);
                ToastUtils.INSTANCE.showToast("信息填写完成");
                Gio.instance.track("informationSubmission", MapsKt.hashMapOf(TuplesKt.to("pageName_var", "信息填写页")));
                return;
            }
            // Navigation is posted to the view's queue and rechecked against the current
            // destination, so it runs only while this page is still shown. A second emission after
            // leaving does not navigate again, and with no view nothing happens.
            View root = getView();
            if (root != null) {
                root.post(() -> {
                    NavDestination currentDestination = FragmentKt.findNavController(this).getCurrentDestination();
                    if (currentDestination != null && currentDestination.getId() == R.id.userCompanyFragment) {
                        FragmentKt.findNavController(this).navigate(R.id.action_userCompanyFragment_to_userHeaderNicknameFragment);
                    }
                });
            }
        });
        // Redraws both rows when recommendations arrive; picks missing from the new list still
        // show in the selected row.
        getMViewModel().getRecommendCompanyData().observe(this, recommendCompanyBean -> {
            refreshRecommendCompany();
            refreshSelectedCompany();
        });
    }

    @Override
    public void nextPage() {
        // Sends the list without checking it; the update-success observer handles the result.
        getMViewModel().updateCompany(getSelectedCompanies());
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        set_binding(FragmentUserCompanyBinding.inflate(inflater, container, false));
        // Registered here and unregistered in onDestroyView, so onEvent only receives companies
        // while the view exists.
        registerEventBus();
        FrameLayout root = getMBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        unregisterEventBus();
        super.onDestroyView();
    }

    @Subscribe
    public final void onEvent(@NotNull CompanyItemBean company) {
        // Companies posted on the bus go through addCompany, so the duplicate and 10-item rules
        // apply to them too.
        Intrinsics.checkNotNullParameter(company, "company");
        addCompany(company);
    }

    @Override
    public int getPageIndex() {
        // Fixed position in the flow, compared with getTotalPageCount to tell whether this is the
        // last page.
        return 5;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void setEnableNext(boolean z) {
        super.setEnableNext(z);
        // The counter lives in the shared page view and is looked up by id on each call. It shows
        // the pick count out of 10, so 3 picks give 3/10.
        TextView textView = (TextView) getMBinding().bgView.findViewById(R.id.tv_selected_num);
        textView.setVisibility(View.VISIBLE);
        textView.setText(getSelectedCompanies().size() + "/10");
    }

    @Override
    protected void setListener() {
        super.setListener();
        getMBinding().tvSkip.setOnClickListener(view -> onSkipClick(this, view));
        getMBinding().llCompanyContainer.setOnClickListener(view -> onCompanyContainerClick(this, view));
    }

    // Skipping still saves any companies already picked; with none it just closes the flow.
    private static final void onSkipClick(UserCompanyFragment userCompanyFragment, View view) {
        ViewClickInjector.viewOnClick(null, view);
        // Skip shows only on the last page, so a successful save here takes the observer's finish
        // branch.
        if (!userCompanyFragment.getSelectedCompanies().isEmpty()) {
            userCompanyFragment.getMViewModel().updateCompany(userCompanyFragment.getSelectedCompanies());
        } else {
            userCompanyFragment.getMViewModel().dismissPage(true);
        }
    }

    /**
     * Opens the company filter as a bottom sheet in this fragment's child fragment manager, with
     * an empty argument map and one tag shared by both calls below.
     */
    private static final void onCompanyContainerClick(UserCompanyFragment userCompanyFragment, View view) {
        ViewClickInjector.viewOnClick(null, view);
        HashMap<String, Object> map = new HashMap<>();
        DialogFragment dialogFragment = NCFlutterBottomSheet.Companion.getInstance(JobFilterFragment.class, "filter/companySimpleFilter", map);
        FragmentManager childFragmentManager = userCompanyFragment.getChildFragmentManager();
        WindowShowInjector.dialogFragmentShow(dialogFragment, childFragmentManager, "companySimpleFilter");
        dialogFragment.show(childFragmentManager, "companySimpleFilter");
    }
}
