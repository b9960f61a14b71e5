/*
 * Shows a web page through the base fragment together with a native input panel, KJChatKeyboardV2,
 * which the page opens by calling showBox with a JSON description: placeholder, initial text,
 * buttons, checkboxes and radios. A KeyboardHeightProvider reports soft-keyboard heights, and the
 * fragment listens only between onResume and onPause, resizing the panel with an animation and
 * caching the height. Typed text is kept in inputContent, so reopening the panel with the same
 * placeholder restores the draft. Sending builds a nested submit JSON, hands it to the
 * OnInputOperationListener, clears the photos and hides the panel, which also notifies the page.
 */
package com.elvovel.app.florida.fragments.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.feed.FeedSubjectQueryActivity;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.SPUtils;
import com.elvovel.app.florida.commonlib.utils.ScreenUtils;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.models.beans.common.Photo;
import com.elvovel.app.nc_core.emoji.bean.InputButtonTypeEnum;
import com.elvovel.app.florida.views.widgets.KJChatKeyboardV2;
import com.elvovel.app.florida.views.widgets.SelectedPhotoView;
import com.elvovel.app.florida.views.widgets.keyboard.KeyboardHeightObserver;
import com.elvovel.app.florida.views.widgets.keyboard.KeyboardHeightProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.elvovel.app.florida.utils.StatusBarUtils;

public class BridgeInputFragment extends BridgeBaseFragment implements KeyboardHeightObserver {
    private boolean boxHasShown = false;    // 大箱子是否显示着
    protected KJChatKeyboardV2 box;

    /**
     * Last keyboard height, in pixels, that passed the half-screen check in
     * onKeyboardHeightChanged. showBox does nothing while this is above 200.
     */
    private int keyboardHeight = 0;

    /**
     * Placeholder from the previous showBox call. The saved draft is restored only when the next
     * call brings an equal placeholder.
     */
    String lastPlaceHolder = "";

    /**
     * Latest text reported by the box's text listener. hideBox leaves it in place, so it can serve
     * as a draft.
     */
    private String inputContent;

    private KeyboardHeightProvider keyboardHeightProvider;

    /**
     * Opens FeedSubjectQueryActivity with a JSON "data" extra holding the current vcid, canCustom
     * set to 1 and a search prompt.
     */
    private void gotoSubjectPage() {
        Intent intent = new Intent(getAc(), FeedSubjectQueryActivity.class);
        JSONObject data = new JSONObject();
        data.put("vcid", getVcid());
        data.put("canCustom", 1);
        data.put("placeholder", "输入关键词搜索话题");
        intent.putExtra("data", data);
        getAc().startActivity(intent);
    }

    /**
     * The keyboard, panel and InputViewDidHide event are handled only when the box is visible, so
     * the page hears the event once per opening.
     */
    private void hideBox() {
        if (box.getVisibility() == View.VISIBLE) {
            box.hideKeyboard(context);
            box.hideLayout();
            bridgeJsInterface.callWebView("event:InputViewDidHide", null);
            box.setVisibility(View.GONE);
        }
        boxHasShown = false;
    }

    @Override
    protected int getLayout() {
        return R.layout.hybird_input_fragment;
    }

    @Override
    public void onKeyboardClose() {
        // While the box reports an inner jump, a keyboard close leaves the box open;
        // onKeyboardOpen clears that flag.
        if (!box.isInnerJump()) hideBox();
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // Reports whose height plus status bar exceeds half the screen are dropped. For example,
        // on a 1920px screen with a 60px status bar, a 900px report gives 960, which is not above
        // 960, so it is kept.
        int screenHeight = height + StatusBarUtils.Companion.getStatusBarHeight(context);
        int screenHeightHalf = ScreenUtils.Companion.getScreenHeight(context) / 2;

        if (screenHeight > screenHeightHalf) {
            return;
        }
        // Stored before startAnimator so the target height below uses the new value.
        this.keyboardHeight = height;   // 此处赋值在resize之前
        DensityUtils.Companion companion = DensityUtils.Companion;
        if (screenHeight > companion.dp2px(context, 230f)) {
            // Resizes only above 230dp and when the change exceeds 6dp. At density 3 that is 18px,
            // so 800 against a 790px panel is skipped.
            if (Math.abs(screenHeight - box.getMPanelRoot().getHeight()) > companion.dp2px(context, 6f)) {
                // Target is keyboard height plus the button area, so the buttons sit above the
                // panel.
                startAnimator(keyboardHeight + box.getMButtonArea().getHeight());   // 返回到键盘打开的状态
            }
        }
    }

    @Override
    public void onKeyboardOpen() {
        // 点击了键盘 就重置内部控制相关的变量
        box.setInnerJump(false);
    }

    /**
     * 代理键盘高度变化，增加动画
     */
    private void startAnimator(int height) {
        // Lets the next layout change of the root animate over 200ms, then sets the panel height
        // and saves it under kj_key_board_height in the key_soft_keyboard_cache preferences.
        TransitionSet tSet = new TransitionSet();
        AutoTransition transition = new AutoTransition();
        transition.setDuration(200);
        tSet.addTransition(transition);
        TransitionManager.beginDelayedTransition((ViewGroup) mRootView, tSet);
        ViewGroup.LayoutParams layoutParams = box.getMPanelRoot().getLayoutParams();
        layoutParams.height = height;
        box.getMPanelRoot().setLayoutParams(layoutParams);
        SPUtils.INSTANCE.putData("kj_key_board_height", height, "key_soft_keyboard_cache");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the provider created in buildView.
        keyboardHeightProvider.close();
    }


    @Override
    protected void buildView() {
        super.buildView();
        box = mRootView.findViewById(R.id.chat_msg_input_box);
        keyboardHeightProvider = new KeyboardHeightProvider(getAc());
        // Start is posted to the view's message queue instead of being called during buildView.
        mRootView.post(() -> keyboardHeightProvider.start());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching the observer keeps height callbacks from reaching the fragment while it is
        // paused; onResume attaches it again.
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        keyboardHeightProvider.setKeyboardHeightObserver(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The box stays hidden until showBox. The activity and fragment are set before
        // initAfterSetContext.
        box.setVisibility(View.GONE);
        box.setActivity(getAc());
        box.setFragment(this);
        box.initAfterSetContext();
        initMessageInputToolBox();
        // The window is not resized or panned for the keyboard; the panel is sized from the
        // provider's reports instead.
        getAc().getWindow().getAttributes().softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Focus moving to the web view closes the native panel.
        mWebView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) hideBox();
        });
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean isChecked) {
                if (null != mListener) {
                    mListener.checked(isChecked);
                }
            }
        });
        box.setOnTextChangedListener((input, length, before) -> {
            inputContent = input;
            // The callback must return a value; null is returned.
            return null;
        });
    }

    public void showBox(JSONObject data) {
        // Ignored while a keyboard taller than 200px is recorded.
        if (keyboardHeight > 200) return;
        // The draft comes back only if it is non-empty and the placeholder repeats. Two calls with
        // "Reply" keep the draft, while a new placeholder clears the field.
        if (!TextUtils.isEmpty(inputContent) && lastPlaceHolder.equals(data.getString("placeholder"))) {
            box.setText(inputContent);
            box.setSelection(inputContent.length());
        } else {
            box.setText("");
        }
        String placeholder = data.getString("placeholder");
        String text = data.getString("text");
        JSONArray jsonArray = data.getJSONArray("buttons");

        lastPlaceHolder = placeholder;

        ArrayList<InputButtonTypeEnum> buttons = new ArrayList<>();
        // Buttons are replaced only by a non-empty array, so a missing or empty array keeps the
        // previous set. Each string is mapped through findByValue.
        if (null != jsonArray && jsonArray.size() > 0) {
            for (int i = 0; i < jsonArray.size(); i++) {
                buttons.add(InputButtonTypeEnum.findByValue(jsonArray.getString(i)));
            }
            box.setButtons(buttons);
        }

        JSONArray checkArray = data.getJSONArray("checkboxes");

        JSONArray anonymousArray = data.getJSONArray("radios");
        List<KJChatKeyboardV2.HeaderNicknameInfo> anonymousList = new ArrayList<>();
        // Radios are parsed into HeaderNicknameInfo entries. When any are present, the listener is
        // told that index 0 is selected.
        if (null != anonymousArray && !anonymousArray.isEmpty()) {
            anonymousList.addAll(JSON.parseArray(anonymousArray.toString(), KJChatKeyboardV2.HeaderNicknameInfo.class));
            mListener.switchAnonymous(0);
        }
        // Set even when the list is empty, which replaces earlier radios.
        box.setAnonymous(anonymousList);
        box.setSwitchAnonymousCallback((index, queryToken, isRemote) -> {
            mListener.switchAnonymous(index);
            return null;
        });
        if (null != checkArray) {
            box.showCheckBox(checkArray);
        }

        // Hint and text are applied only when the box goes from hidden to visible, and text
        // overrides any restored draft.
        if (box.getVisibility() != View.VISIBLE) {  // 仅仅第一次进来的时候才显示
            box.setVisibility(View.VISIBLE);
            box.editRequestFocus();
            if (!StringUtil.isEmpty(placeholder)) {
                box.setHint(placeholder);
            }
            if (!StringUtil.isEmpty(text)) {
                box.setText(text);
                box.setSelection(text.length());
            }
        }

        boxHasShown = true;
        // The keyboard is requested 100ms later, after the box has been made visible and focused.
        box.postDelayed(() -> box.showKeyboard(), 100);
    }

    public void updateInputText(String text) {
        if (!StringUtil.isEmpty(text)) {
            box.setText(text);
        }
    }

    private OnInputOperationListener mListener;

    public void setmListener(OnInputOperationListener listener) {
        mListener = listener;
    }

    /**
     * Routes the box's send action to submit; the map argument is not used.
     */
    private void initMessageInputToolBox() {
        // 设置消息发送回调
        box.setSendCallback(new KJChatKeyboardV2.SendCallback() {
            @Override
            public void send(@Nullable Editable text, @Nullable java.util.Map<String, ?> map) {
                submit(text);
            }
        });
    }

    /**
     * Null text is ignored. Otherwise this builds {type:"submit", data:{content,
     * value:{type:"text", content, images}}}, with images added only when at least one photo is
     * selected. It then clears the photos and hides the box, even when no listener is set.
     */
    private void submit(@Nullable Editable text) {
        if (null == text) {
            return;
        }
        String content = text.toString();
        JSONObject submitInfo = new JSONObject();
        submitInfo.put("type", "submit");
        JSONObject contentInfo = new JSONObject();
        contentInfo.put("content", content);
        JSONObject data = new JSONObject();
        data.put("type", "text");
        data.put("content", content);
        SelectedPhotoView sp = box.getSelectedPhotoView();
        // Throws NullPointerException if the box has no selected-photo view.
        Objects.requireNonNull(sp);
        ArrayList<Photo> photoArr = sp.getPhotoArr();
        if (photoArr.size() > 0) {
            data.put("images", photoArr);
        }
        contentInfo.put("value", data);
        submitInfo.put("data", contentInfo);
        if (null != mListener) {
            mListener.submit(submitInfo);
        }
        box.getSelectedPhotoView().clearPhotos();
        hideBox();
    }

    public interface OnInputOperationListener {
        void checked(boolean isChecked);

        void switchAnonymous(int index);

        void submit(JSONObject data);

        void onDestroy();
    }
}
