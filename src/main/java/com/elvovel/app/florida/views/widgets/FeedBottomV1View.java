/*
 * Provides a panel under an input field that switches between the soft keyboard and an emoji
 * picker. Construction inflates the binding, links a ViewPager2 and a TabLayout through a
 * TabLayoutMediator whose tab 0 is a fixed default page followed by one tab per emoji pack, and
 * registers a keyboard listener whose global layout listener is removed again in
 * onDetachedFromWindow. The keyboardIsShow flag, updated by that listener, and the visibility of
 * the panel root and the emoji container together decide in switchFaceBtn and
 * hidePanelAndShowKeyBoard whether the keyboard is brought back. Tabs appear only after
 * setFaceData attaches the mediator.
 */
package com.elvovel.app.florida.views.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.CollectionUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.FeedBottomV1ViewBinding;
import com.elvovel.app.florida.databinding.LayoutNcemojiTabTvBinding;
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmojiVo;
import com.elvovel.app.florida.modules.ncemoji.adapter.NCEmojiPageAdapter;
import com.elvovel.app.florida.views.common.OnOperationListener;
import com.elvovel.app.florida.views.pannel.KPSwitchConflictUtil;
import com.elvovel.app.florida.views.pannel.KPSwitchPanelFrameLayout;
import com.elvovel.app.florida.views.pannel.KeyboardUtil;

import java.util.List;

/**
 * 输入框的键盘布局（自定义表情的底部弹框）
 */
public class FeedBottomV1View extends RelativeLayout {
    protected Context context;
    public FeedBottomV1ViewBinding mBottomBinding;

    protected ConstraintLayout mEmoteContainer;   // 表情容器
    protected Button mBtnFace;  // 表情按钮

    protected TabLayout mEmojiTab;  // 表情的tab
    protected ViewPager2 emojiVp;   // 表情

    protected List<NowcoderEmojiVo> mFaceData;
    protected NCEmojiPageAdapter adapter;

    /**
     * Set the first time the panel is visible while emoji data exists, so the jump to the first
     * pack in onPanelShow happens at most once for this view.
     */
    protected boolean isLocated = false;

    private KPSwitchPanelFrameLayout mPanelRoot;  // 键盘布局
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    /**
     * Last keyboard state reported by the KeyboardUtil callback; it starts false until the first
     * report.
     */
    private boolean keyboardIsShow = false;

    private OnKeyboardChangeListener itemClickLitener;  // 回调键盘的打开状态
    /**
     * Built in setCustomEmojiTabView but attached only in setFaceData.
     */
    TabLayoutMediator mediator;

    public FeedBottomV1View(Context context) {
        super(context);
        init(context);
    }

    public FeedBottomV1View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public FeedBottomV1View(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    protected void init(Context context) {
        this.context = context;
        // Inflated with attachToRoot true, so the layout becomes a child of this view. initWidget
        // must run before initKeyboard because initKeyboard passes mPanelRoot.
        mBottomBinding = FeedBottomV1ViewBinding.inflate(LayoutInflater.from(context), this, true);
        initWidget();
        initKeyboard();
    }

    protected int getLayout() {
        return R.layout.feed_bottom_v1_view;
    }

    protected void initWidget() {
        mPanelRoot = mBottomBinding.feedBottomFl;
        mBtnFace = mBottomBinding.feedPubBottomFace;
        mEmoteContainer = mBottomBinding.clEmote;

        emojiVp = mBottomBinding.toolboxPagersFace;
        mEmojiTab = mBottomBinding.toolboxTabs;

        // getContext is cast to FragmentActivity here and to Activity in initKeyboard and
        // onDetachedFromWindow, so the view needs an activity context.
        adapter = new NCEmojiPageAdapter((FragmentActivity) getContext());
        emojiVp.setAdapter(adapter);

        mPanelRoot.setPanelShowListener(this::onPanelShow);

        // setup tabs
        setCustomEmojiTabView();
    }

    private void onPanelShow() {
        // 追加 default 初始化第一页
        if (!CollectionUtils.INSTANCE.isEmpty(mFaceData) && !isLocated) {
            if (mPanelRoot.isVisible()) {
                isLocated = true;
                // 直接切换第一个表情包
                emojiVp.setCurrentItem(1,false);
            }
        }
    }

    /**
     * 设置自定义表情的tab
     */
    private void setCustomEmojiTabView() {
        // Arguments: autoRefresh true rebuilds the tabs when the adapter's data changes, and
        // smoothScroll true animates page changes made by tapping a tab.
        mediator =
                new TabLayoutMediator(
                        mEmojiTab,
                        emojiVp,
                        true,
                        true,
                        ((tab, position) -> {
                            LayoutNcemojiTabTvBinding tvBinding = LayoutNcemojiTabTvBinding.inflate(LayoutInflater.from(context));

                            // Tab 0 is the default page, and tab n reads mFaceData index n - 1;
                            // for example, tab 2 shows the description of the second pack, the
                            // same offset onPanelShow uses.
                            String tabName = position == 0 ? "默认" : mFaceData.get(position - 1).getDescription();
                            // The custom view is set before the text; the selection listener below
                            // restyles the android.R.id.text1 TextView inside this custom view.
                            tab.setCustomView(tvBinding.getRoot());
                            tab.setText(tabName);
                        }));

        // Selection restyles only tabs that have a custom view; reselecting a tab changes nothing.
        mEmojiTab.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        if (tab.getCustomView() != null) {
                            TextView tv =
                                    tab.getCustomView()
                                            .findViewById(android.R.id.text1);
                            setTextViewSelected(tv, true);
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        if (tab.getCustomView() != null) {
                            TextView tv =
                                    tab.getCustomView()
                                            .findViewById(android.R.id.text1);
                            setTextViewSelected(tv, false);
                        }
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {}
                });
    }

    /**
     * A null TextView, such as a custom view without android.R.id.text1, is ignored.
     */
    private void setTextViewSelected(TextView tv, boolean selected) {
        if (tv == null) {
            return;
        }
        if (selected) {
            tv.setTextColor(ValuesUtils.Companion.getColor(R.color.common_title_text));
            tv.getPaint().setFakeBoldText(true);
        } else {
            tv.setTextColor(ValuesUtils.Companion.getColor(R.color.common_assist_text));
            tv.getPaint().setFakeBoldText(false);
        }
    }

    /**
     * The adapter is refreshed before the mediator is attached, so the first attach builds the
     * tabs from the new data. Attaching is guarded because TabLayoutMediator throws if attach is
     * called while it is already attached. When CollectionUtils reports the list empty, the tab
     * strip is hidden and only the default page is reachable.
     */
    public void setFaceData(List<NowcoderEmojiVo> faceData) {
        mFaceData = faceData;
        adapter.refresh(faceData);

        if (!mediator.isAttached()) mediator.attach();

        if (CollectionUtils.INSTANCE.isEmpty(mFaceData)) {
            mEmojiTab.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mEmojiTab, GONE);
        } else {
            mEmojiTab.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mEmojiTab, VISIBLE);
        }
    }

    /**
     * 初始化键盘监听器
     */
    private void initKeyboard() {
        // KeyboardUtil.attach returns the global layout listener it registered; it is kept so
        // onDetachedFromWindow can pass it to detach.
        globalLayoutListener =
                KeyboardUtil.attach(
                        (Activity) getContext(),
                        mPanelRoot,
                        isShowing -> {
                            keyboardIsShow = isShowing;
                            if (itemClickLitener != null) {
                                itemClickLitener.onKeyboardChange(isShowing);
                            }
                        });
    }

    /** 隐藏表情布局 */
    public void hideLayout() {
        // Hides the panel and the emoji container and restores the emoji icon, without touching
        // the keyboard.
        mPanelRoot.setVisibility(GONE);
        mEmoteContainer.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(mEmoteContainer, GONE);
        mBtnFace.setBackgroundResource(R.drawable.ic_editor_emoji_v1);
    }

    /** 隐藏面板并弹出键盘 */
    public void hidePanelAndShowKeyBoard(View focusView) {
        // The visibilities are captured first because the lines below hide both views, and the
        // decision to show the keyboard depends on the state before this call.
        boolean emoteWasVisible = mEmoteContainer.getVisibility() == VISIBLE;
        boolean panelWasVisible = mPanelRoot.getVisibility() == VISIBLE;
        mPanelRoot.setVisibility(GONE);
        mEmoteContainer.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(mEmoteContainer, GONE);
        mBtnFace.setBackgroundResource(R.drawable.ic_editor_emoji_v1);

        // 调出键盘
        if (emoteWasVisible) {
            // The keyboard is requested only when the emoji container was showing and either the
            // panel was visible or the keyboard was reported hidden. For example, with the emoji
            // container visible, the panel gone and the keyboard shown, nothing more happens.
            if (panelWasVisible || !keyboardIsShow) {
                mEmoteContainer.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(mEmoteContainer, GONE);
                mBtnFace.setBackgroundResource(R.drawable.ic_editor_emoji_v1);
                if (focusView != null) {
                    KeyboardUtil.showKeyboard(focusView);
                }
            }
        }
    }

    /** 隐藏键盘和展示布局 */
    public void showLayout() {
        // 隐藏键盘
        if (mPanelRoot.getVisibility() != VISIBLE) {
            // The panel is shown through KPSwitchConflictUtil only when it isn't already visible;
            // the emoji container and icon are updated in both cases.
            KPSwitchConflictUtil.showPanel(mPanelRoot);
        }
        mEmoteContainer.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(mEmoteContainer, VISIBLE);
        // The button shows the keyboard icon while emojis are open, so the next switchFaceBtn call
        // goes back toward the keyboard.
        mBtnFace.setBackgroundResource(R.drawable.ic_editor_keyboard_v1);
    }

    /**
     * 切换键盘和表情
     *
     * @return 切换到表情 true 切换到键盘 false
     */
    public boolean switchFaceBtn(View focusView) {
        // 反选按钮图标资源，并切换可见
        if (mEmoteContainer.getVisibility() == VISIBLE) {
            // Same condition as in hidePanelAndShowKeyBoard, but the panel root itself is left
            // visible here.
            if (mPanelRoot.getVisibility() == VISIBLE || !keyboardIsShow) {
                mEmoteContainer.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(mEmoteContainer, GONE);

                mBtnFace.setBackgroundResource(R.drawable.ic_editor_emoji_v1);
                if (focusView != null) {
                    KeyboardUtil.showKeyboard(focusView);
                }
            }
            // false is returned whenever the emoji container was visible, even when the condition
            // above fails and nothing changes.
            return false;
        } else {
            showLayout();
            return true;
        }
    }

    /** 隐藏键盘和表情布局 */
    public void hideSoftKeyboardAndUpdateIcon(View focusView) {
        if (focusView != null) {
            // The keyboard is hidden only when a focus view is given; the emoji layout is hidden
            // in both cases.
            KeyboardUtil.hideKeyboard(focusView);
        }

        hideLayout();
    }

    public void setKeyboardChangeListener(OnKeyboardChangeListener itemClickLitener) {
        this.itemClickLitener = itemClickLitener;
    }

    public void setOnOperationListener(OnOperationListener onOperationListener) {
        adapter.setOnOperationListener(onOperationListener);
    }

    public interface OnKeyboardChangeListener {
        /**
         * 键盘钩子
         *
         * @param isShow true 键盘打开 false 键盘关闭
         */
        void onKeyboardChange(boolean isShow);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (globalLayoutListener != null) {
            // Removes the listener registered in initKeyboard, using the same activity cast as
            // there.
            KeyboardUtil.detach((Activity) getContext(), globalLayoutListener);
        }
        super.onDetachedFromWindow();
    }
}
