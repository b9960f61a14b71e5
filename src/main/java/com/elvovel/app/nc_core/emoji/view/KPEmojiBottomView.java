/*
 * An emoji panel view that pairs a ViewPager2 of emoji pages with a TabLayout, tracks
 * soft-keyboard visibility through a KeyboardUtil layout listener, and shows or hides the panel
 * and emoji area. The constructors do no setup, so initView must run before any other method;
 * every field it fills starts out null. setFaceData refreshes the adapter and re-attaches the tab
 * mediator so the tabs follow the data. Tab 0 is a fixed default tab and tab n shows faceData
 * entry n-1. The first time the panel is shown with data, page 1 is selected. The keyboard
 * listener is removed when the view leaves the window.
 */
package com.elvovel.app.nc_core.emoji.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.commonlib.utils.CollectionUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nc_core.databinding.LayoutNcemojiTabTvBinding;
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmojiVo;
import com.elvovel.app.nc_core.emoji.nccoreemoji.NCCoreEmojiPageAdapter;
import com.elvovel.app.nc_core.emoji.pannel.KPSwitchPanelFrameLayout;
import com.elvovel.app.nowcoderuilibrary.R;

import java.util.List;

import com.elvovel.app.florida.views.pannel.KeyboardUtil;
import unnamed.OnFaceSelectedListener;
import unnamed.PanelUtil;

public class KPEmojiBottomView extends FrameLayout {

    protected Context context;
    private KPSwitchPanelFrameLayout panelLayout;
    protected ConstraintLayout emojiLayout;
    protected ViewPager2 facePager;
    protected TabLayout tabLayout;
    protected NCCoreEmojiPageAdapter pageAdapter;
    protected List<NowcoderEmojiVo> faceData;
    /**
     * Set to true once by selectFacePageIfReady and never reset in this class, so the automatic
     * jump to page 1 happens at most once.
     */
    protected boolean initialPageSelected = false;
    /**
     * The last visibility reported by the KeyboardUtil callback; hidePanelAndShowKeyBoard reads
     * it.
     */
    private boolean keyboardVisible = false;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    private KeyboardChangeListener keyboardChangeListener;

    public KPEmojiBottomView(@NonNull Context context) {
        super(context);
    }

    public KPEmojiBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public KPEmojiBottomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public KPEmojiBottomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Built in setupTabs but attached only in setFaceData, so no tabs exist until data is set.
     */
    TabLayoutMediator tabMediator;

    protected void initView(Context context) {
        this.context = context;
        // Inflating into this view comes first so that findViews can find the layout's ids.
        inflate(context, getLayout(), this);
        findViews();
        // Must come after findViews, because it passes panelLayout to KeyboardUtil.
        registerKeyboardListener();
    }

    protected void findViews() {
        panelLayout = findViewById(com.elvovel.app.nc_core.R.id.feed_bottom_fl);
        emojiLayout = findViewById(com.elvovel.app.nc_core.R.id.cl_emote);
        facePager = findViewById(com.elvovel.app.nc_core.R.id.toolbox_pagers_face);
        tabLayout = findViewById(com.elvovel.app.nc_core.R.id.toolbox_tabs);
        // The view's context must be a FragmentActivity, or this cast throws ClassCastException.
        pageAdapter = new NCCoreEmojiPageAdapter((FragmentActivity) getContext());
        facePager.setAdapter(pageAdapter);

        panelLayout.setPanelShowListener(KPEmojiBottomView.this::onPanelShown);

        setupTabs();
    }

    private void registerKeyboardListener() {
        // The returned listener is kept so that onDetachedFromWindow can pass the same instance to
        // detach.
        globalLayoutListener = KeyboardUtil.attach((Activity) getContext(), panelLayout, this::onKeyboardVisibilityChanged);
    }

    private void onKeyboardVisibilityChanged(boolean visible) {
        keyboardVisible = visible;
        if (keyboardChangeListener != null) {
            keyboardChangeListener.onKeyboardChange(visible);
        }
    }

    private void onPanelShown() {
        selectFacePageIfReady();
    }

    private void bindTabView(@NonNull TabLayout.Tab tab, int position) {
        LayoutNcemojiTabTvBinding binding = LayoutNcemojiTabTvBinding.inflate(LayoutInflater.from(context));
        // Position 0 is the fixed default tab, and later positions are shifted by one, so position
        // 2 shows faceData.get(1)'s description. faceData must be non-null here, which holds
        // because only the mediator attached in setFaceData calls this.
        String tabText = (position == 0) ? "默认" : faceData.get(position - 1).getDescription();
        // The custom view is set before the text, so TabLayout writes the text into the view's
        // android.R.id.text1. That is the same view the selection listener restyles.
        tab.setCustomView(binding.getRoot());
        tab.setText(tabText);
    }

    private void selectFacePageIfReady() {
        // All three must hold: data is present, no page has been selected yet, and the panel is
        // visible. A panel shown before setFaceData is therefore skipped.
        if (!CollectionUtils.isEmpty(faceData) && !initialPageSelected && panelLayout.isVisible()) {
            initialPageSelected = true;
            // Page 1 is the first data page, since page 0 is the default tab; false switches pages
            // without animation.
            facePager.setCurrentItem(1, false);
        }
    }

    private void setupTabs() {
        // TabLayoutMediator 将 TabLayout 和 ViewPager2 联动
        tabMediator = new TabLayoutMediator(tabLayout, facePager, true, true, this::bindTabView);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passes the selection to GrowingIO autotrack before the text is restyled.
                ViewClickInjector.tabLayoutOnTabSelected(this, tab);
                if (tab.getCustomView() != null) {
                    applyTabTextStyle(tab.getCustomView().findViewById(android.R.id.text1), true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    applyTabTextStyle(tab.getCustomView().findViewById(android.R.id.text1), false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
    }

    private void applyTabTextStyle(TextView tv, boolean check) {
        // Null when the tab's custom view has no android.R.id.text1.
        if (tv == null) {
            return;
        }
        if (check) {
            tv.setTextColor(ValuesUtils.Companion.getColor(R.color.common_title_text));
            tv.getPaint().setFakeBoldText(true); // 加粗
        } else {
            tv.setTextColor(ValuesUtils.Companion.getColor(R.color.common_assist_text));
            tv.getPaint().setFakeBoldText(false);
        }
    }

    protected int getLayout() {
        return com.elvovel.app.nc_core.R.layout.layout_kp_emoji_bottom_view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setFaceData(List<NowcoderEmojiVo> faceData) {
        this.faceData = faceData;
        // The adapter is refreshed before the mediator is attached, so the tabs are rebuilt
        // against the new page count.
        pageAdapter.refresh(faceData);
        // TabLayoutMediator.attach throws IllegalStateException if it is already attached, so a
        // second call to setFaceData has to detach first.
        if (tabMediator.isAttached()) {
            tabMediator.detach();
        }
        tabMediator.attach();
        // A null or empty list hides the tab strip, but the mediator stays attached.
        if (CollectionUtils.isEmpty(this.faceData)) {
            tabLayout.setVisibility(GONE);
        } else {
            tabLayout.setVisibility(VISIBLE);
        }
    }

    public void setOnOperationListener(OnFaceSelectedListener onOperationListener) {
        pageAdapter.setOnOperationListener(onOperationListener);
    }
    public void setKeyboardChangeListener(KeyboardChangeListener keyboardChangeListener) {
        this.keyboardChangeListener = keyboardChangeListener;
    }

    public void showLayout() {
        // PanelUtil.showPanel runs only when the panel is not already VISIBLE, but the emoji area
        // is made VISIBLE on every call.
        if (panelLayout.getVisibility() != VISIBLE) {
            PanelUtil.showPanel(panelLayout);
        }
        emojiLayout.setVisibility(VISIBLE);
    }

    public void hideLayout() {
        panelLayout.setVisibility(GONE);
        emojiLayout.setVisibility(GONE);
    }

    public void hidePanelAndShowKeyBoard(View mEditView) {
        boolean wasEmojiShowing = emojiLayout.getVisibility() == VISIBLE;
        boolean wasPanelShowing = panelLayout.getVisibility() == VISIBLE;
        panelLayout.setVisibility(GONE);
        emojiLayout.setVisibility(GONE);
        // The keyboard is requested only if the emoji area was showing and either the panel was
        // showing or the keyboard was hidden. For example, emoji visible, panel GONE and keyboard
        // up gives false, so no request is made.
        boolean isKeyboardShowing = keyboardVisible;
        // Uses the visibility captured before both views were set to GONE above.
        if (wasEmojiShowing &&
                (wasPanelShowing || !isKeyboardShowing)) {
            emojiLayout.setVisibility(GONE);
            // 弹出键盘
            if (mEditView != null) {
                KeyboardUtil.showKeyboard(mEditView);
            }
        }
    }

    /**
     * 隐藏键盘和表情面板
     */
    public void hideSoftKeyboardAndUpdateIcon(View mEditView) {
        // With a null view the keyboard is left alone, but the panel is still hidden.
        if (mEditView != null) {
            KeyboardUtil.hideKeyboard(mEditView);
        }
        hideLayout();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Null if initView never ran, in which case there is nothing to detach.
        if (globalLayoutListener != null) {
            KeyboardUtil.detach((Activity) getContext(), globalLayoutListener);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Receives each keyboard visibility change that KeyboardUtil reports, after keyboardVisible
     * has been updated.
     */
    public interface KeyboardChangeListener {
        void onKeyboardChange(boolean visible);
    }
}
