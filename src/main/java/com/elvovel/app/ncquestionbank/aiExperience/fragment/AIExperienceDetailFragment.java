/*
 * Hosts the AI experience question details in a pager with swiping turned off, so pages change
 * only through the panel view model. onInit finds the enclosing AIExperiencePanelFragment and gets
 * the panel view model through it. buildView then builds the adapter from that view model's entity
 * id, type and current question list. Taps on previous and next call togglePage; observers of the
 * index and button-state LiveData move the pager and dim the buttons, and onPageSelected passes
 * the shown page back to the view model.
 */
package com.elvovel.app.ncquestionbank.aiExperience.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.NCFragmentUtilKt;
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.nc_core.structure.base.NCBaseFragment;
import com.elvovel.app.ncquestionbank.aiExperience.adapter.AIExperienceQuestionDetailPageAdapter;
import com.elvovel.app.ncquestionbank.aiExperience.vm.AIExperienceQuestionDetailVM;
import com.elvovel.app.ncquestionbank.aiExperience.vm.AIExperienceQuestionPanelVM;
import com.elvovel.app.ncquestionbank.databinding.FragmentAiExperienceDetailBinding;
import com.elvovel.app.nowcoderuilibrary.widgets.NoSwipeViewPager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import unnamed.ViewModelFactoryKt;

/**
 * AI体验题目详情容器：用 ViewPager 展示各题详情，底部按钮切换上一题/下一题
 */
public final class AIExperienceDetailFragment extends NCBaseFragment<FragmentAiExperienceDetailBinding, AIExperienceQuestionDetailVM>{

    /**
     * Alpha for a button that cannot move further, 0.5 against the normal 1f.
     */
    public static final float DISABLED_ALPHA = 0.5f;

    @NotNull
    public static final Companion COMPANION = new Companion(null);

    @Nullable
    private AIExperienceQuestionDetailPageAdapter pageAdapter;

    @Nullable
    private AIExperienceQuestionPanelVM panelViewModel;

    @Override
    public void buildView() {
        super.buildView();
        setupViewPager();
    }

    private void setupViewPager() {
        FragmentManager fragmentManager = getChildFragmentManager();
        // Reads panelViewModel, so onInit must already have run; otherwise the adapter gets a null
        // id, type and data.
        pageAdapter = new AIExperienceQuestionDetailPageAdapter(fragmentManager,
                panelViewModel != null ? panelViewModel.getEntityId() : null,
                panelViewModel != null ? panelViewModel.getEntityType() : null);
        // Takes the list's current value once, and that value may be null.
        pageAdapter.setData(panelViewModel != null && panelViewModel.getQuestionListLiveData() != null
                ? panelViewModel.getQuestionListLiveData().getValue() : null);
        NoSwipeViewPager vp = getMBinding().vpDetail;
        // With swiping off, only setCurrentItem from the index observer changes the page.
        vp.setCanSwipe(false);
        vp.setAdapter(pageAdapter);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (panelViewModel != null) {
                    // Passes the newly shown position to the panel view model.
                    panelViewModel.onDetailPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onInit() {
        // Looks up the enclosing AIExperiencePanelFragment; the view model is generated against
        // that fragment rather than this one.
        AIExperiencePanelFragment panelFragment = NCFragmentUtilKt.findParentFragmentOfType(
                this, AIExperiencePanelFragment.class, Fragment.class);
        if (panelFragment != null && getAc() != null && getAc().getApplication() != null) {
            panelViewModel = ViewModelFactoryKt.generateViewModel(panelFragment,requireActivity().getApplication(),
                    AIExperienceQuestionPanelVM.class);
        }
    }

    @Override
    public void initLiveDataObserver() {
        super.initLiveDataObserver();
        if (panelViewModel != null && panelViewModel.getDetailControlBtnLiveData() != null) {
            panelViewModel.getDetailControlBtnLiveData().observe(getViewLifecycleOwner(),new LiveDataObserver<>(state -> {
                // FIRST dims previous, LAST dims next, and NORMAL or a null state leaves both
                // opaque; for example, LAST gives tvPre 1f and tvNext 0.5f.
                if(state == Companion.BottomBtnState.FIRST){
                    getMBinding().tvPre.setAlpha(DISABLED_ALPHA);
                    getMBinding().tvNext.setAlpha(1f);
                }else if(state == Companion.BottomBtnState.LAST){
                    getMBinding().tvPre.setAlpha(1f);
                    getMBinding().tvNext.setAlpha(DISABLED_ALPHA);
                }else {
                    getMBinding().tvPre.setAlpha(1f);
                    getMBinding().tvNext.setAlpha(1f);
                }
                return Unit.INSTANCE;
            }));
        }
        if (panelViewModel != null && panelViewModel.getCurrDetailIndexLiveData() != null) {
            panelViewModel.getCurrDetailIndexLiveData().observe(getViewLifecycleOwner(),new LiveDataObserver<>(index -> {
                ViewPager vp = getMBinding().vpDetail;
                // Skips null and the page already shown, so an index that matches the current page
                // does not set it again.
                if(index != null && vp.getCurrentItem() != index){
                    vp.setCurrentItem(index);
                }
                return Unit.INSTANCE;
            }));
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        // The alpha is only visual: at the first or last question the listener still calls
        // togglePage.
        View.OnClickListener mListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == getMBinding().tvPre) {
                    if (panelViewModel != null){
                        // false steps back and true steps forward.
                        panelViewModel.togglePage(false);
                    }
                } else if (v == getMBinding().tvNext) {
                    if (panelViewModel != null){
                        panelViewModel.togglePage(true);
                    }
                }
            }
        };
        getMBinding().tvPre.setOnClickListener(mListener);
        getMBinding().tvNext.setOnClickListener(mListener);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**底部导航按钮页面状态*/
        public enum BottomBtnState {
            FIRST,
            NORMAL,
            LAST;

            private static final EnumEntries<BottomBtnState> ENTRIES = EnumEntriesKt.enumEntries(values());

            @NotNull
            public static EnumEntries<BottomBtnState> getEntries() {
                return ENTRIES;
            }
        }
    }
}
