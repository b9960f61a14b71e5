/*
 * Shows the question list of the experience panel and relays its view model's events to the
 * panel's view model. buildView lays out the recycler view and hands it to
 * AIExperienceQuestionListVM, which drives the list. onInit looks for an enclosing
 * AIExperiencePanelFragment and, if it finds one, obtains AIExperienceQuestionPanelVM by passing
 * that fragment to generateViewModel. initLiveDataObserver then copies each detail-navigation
 * event and each question list posted by the list view model into the matching LiveData of the
 * panel view model. When no panel view model was obtained, these events are dropped.
 */
package com.elvovel.app.ncquestionbank.aiExperience.fragment;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.NCFragmentUtilKt;
import androidx.lifecycle.MutableLiveData;

import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;
import com.elvovel.app.nc_core.structure.base.NCBaseFragment;
import com.elvovel.app.ncquestionbank.aiExperience.vm.AIExperienceQuestionListVM;
import com.elvovel.app.ncquestionbank.aiExperience.vm.AIExperienceQuestionPanelVM;
import com.elvovel.app.ncquestionbank.databinding.FragmentAiExperienceListBinding;
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.entity.PaperQuestionDetail;
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration;
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import unnamed.ViewModelFactoryKt;

/**
    描述：体验页面-列表
 */
public final class AIExperienceListFragment extends NCBaseFragment<FragmentAiExperienceListBinding, AIExperienceQuestionListVM> {

    /**
     * Stays null unless onInit found an activity with an application and also a parent panel
     * fragment; both forwarding lambdas check it on every event.
     */
    @Nullable
    private AIExperienceQuestionPanelVM panelVM;

    @Override
    public void buildView() {
        super.buildView();

        final LoadMoreRecyclerView recyclerView = getMBinding().list;
        final Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(context));
        // The same 12dp is converted twice to give equal left and right padding; top and bottom
        // padding stay 0.
        float dp = 12.0F;
        final int padding = DensityUtils.Companion.dp2px(dp, recyclerView.getContext());
        final int padding2 = DensityUtils.Companion.dp2px(dp, recyclerView.getContext());
        recyclerView.setPadding(padding, 0, padding2, 0);
        final Context dividerContext = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(dividerContext, "getContext(...)");
        // A transparent divider 10 high only adds spacing between rows.
        recyclerView.addItemDecoration(new NCDividerDecoration.Builder(dividerContext)
                .height((float)10)
                .color(com.elvovel.app.nowcoderuilibrary.R.color.transparent)
                .build());

        // Runs after the layout manager, padding and divider are set, so the view model receives a
        // fully configured list.
        getMViewModel().initListController(getMBinding().list);
    }

    /**
     * Copies a detail posted by the list view model into the panel's navigation LiveData; with no
     * panel view model, or no LiveData on it, the detail is discarded.
     */
    private static final Unit postGotoDetail$lambda$0(final AIExperienceListFragment fragment, PaperQuestionDetail detail) {
        AIExperienceQuestionPanelVM panelVM = fragment.panelVM;
        if (panelVM != null) {
            MutableLiveData<PaperQuestionDetail> gotoDetailLiveData = panelVM.getGotoDetailLiveData();
            if (gotoDetailLiveData != null) {
                gotoDetailLiveData.setValue(detail);
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Same forwarding for the loaded question list; the list reference itself is handed on, not a
     * copy.
     */
    private static final Unit postQuestionList$lambda$1(final AIExperienceListFragment fragment, List list) {
        AIExperienceQuestionPanelVM panelVM = fragment.panelVM;
        if (panelVM != null) {
            MutableLiveData<List<PaperQuestionDetail>> questionListLiveData = panelVM.getQuestionListLiveData();
            if (questionListLiveData != null) {
                questionListLiveData.setValue(list);
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public void initLiveDataObserver() {
        super.initLiveDataObserver();

        // Observing with the view lifecycle owner detaches both observers when the view is
        // destroyed, so a recreated view does not stack duplicate forwarders.
        getMViewModel().getGotoDetailLiveData().observe(getViewLifecycleOwner(), new FunctionObserver((Function1<PaperQuestionDetail, Unit>) detail -> postGotoDetail$lambda$0(this, detail)));

        getMViewModel().getQuestionListLiveData().observe(getViewLifecycleOwner(), new FunctionObserver((Function1<List, Unit>) list -> postQuestionList$lambda$1(this, list)));
    }

    @Override
    public void onInit() {
        // A null result leaves panelVM unset, and every forwarded event is then dropped.
        final AIExperiencePanelFragment parentPanelFragment = NCFragmentUtilKt.findParentFragmentOfType((Fragment)this, AIExperiencePanelFragment.class, Fragment.class);
        Activity activity = this.getAc();
        if (activity != null) {
            Application activityApplication = activity.getApplication();
            if (activityApplication != null && parentPanelFragment != null) {
                Application application = this.requireActivity().getApplication();
                Intrinsics.checkNotNull(application);
                // The parent panel fragment, not this list fragment, is passed as the first
                // argument when the panel view model is obtained.
                this.panelVM = ViewModelFactoryKt.generateViewModel((Fragment)parentPanelFragment, application, AIExperienceQuestionPanelVM.class);
            }
        }
    }
}
