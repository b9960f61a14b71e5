/*
 * Shows a comment input panel as a bottom-anchored DialogFragment that hosts a lazily built
 * KJChatKeyboardV2 inside the inflated dialog_comment_input layout. Callers set the JSON config,
 * the listener and the callbacks before showing it. The config is applied in a runnable posted
 * from onViewCreated, which also connects the keyboard's events to the stored callbacks. A
 * KeyboardHeightProvider created in onCreate is started after the first layout pass, observed only
 * between onResume and onPause, and closed in onDestroy; its height reports animate the keyboard
 * panel. Sending builds a JSON payload for the listener, clears the photos, dismisses the dialog
 * and notifies the web view.
 */
package com.elvovel.app.florida.modules.hybridSpeed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.SPUtils;
import com.elvovel.app.florida.commonlib.utils.ScreenUtils;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils;
import com.elvovel.app.florida.databinding.DialogCommentInputBinding;
import com.elvovel.app.florida.fragments.common.OnInputOperationListener;
import com.elvovel.app.florida.models.beans.common.Photo;
import com.elvovel.app.florida.modules.hybrid.NCJSInterface;
import com.elvovel.app.florida.views.widgets.KJChatKeyboardV2;
import com.elvovel.app.florida.views.widgets.SelectedPhotoView;
import com.elvovel.app.florida.views.widgets.commentPanel.entity.QuickSendComment;
import com.elvovel.app.florida.views.widgets.keyboard.KeyboardHeightObserver;
import com.elvovel.app.florida.views.widgets.keyboard.KeyboardHeightProvider;
import com.elvovel.app.nc_core.emoji.bean.InputButtonTypeEnum;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.HybridBroadcastEvent;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.elvovel.app.florida.utils.StatusBarUtils;
import org.greenrobot.eventbus.Subscribe;
import com.google.gson.reflect.TypeToken;
import kotlin.Unit;
import unnamed.WindowUtils;

/**
 * 讨论添加评论对话框
 * 用于显示添加评论的输入键盘，支持文本输入、图片选择、匿名设置等功能
 */
@SourceDebugExtension("SMAP\nDiscussAddCommentDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DiscussAddCommentDialog.kt\ncom/nowcoder/app/florida/modules/hybridSpeed/DiscussAddCommentDialog\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,389:1\n1#2:390\n*E\n")
public final class DiscussAddCommentDialog extends DialogFragment implements KeyboardHeightObserver {

    /**
     * Receives (text, start, count) from the keyboard's text watcher once onViewCreated has
     * connected it; a null value simply drops the events.
     */
    @Nullable
    private Function3<? super String, ? super Integer, ? super Integer, Unit> onTextChangedListener;

    /**
     * Forwarded the keyboard's (anonymousType, type, isAnonymous) whenever the user switches the
     * anonymous option.
     */
    @Nullable
    private Function3<? super Integer, ? super String, ? super Boolean, Unit> switchAnonymousCallback;

    @Nullable
    private Function1<? super String, Unit> submitCallback;
    /**
     * Assigned in onCreateView; any read before that throws the uninitialized-property exception
     * instead of returning null.
     */
    private DialogCommentInputBinding binding;

    /**
     * When set, submit uses it after dismissing to fire "event:InputViewDidHide" into the web
     * view.
     */
    @Nullable
    private NCJSInterface jsInterface;

    /**
     * Starts empty and changes only through setVcid; onEvent matches event targets against the
     * keyboard's own vcid, not this field.
     */
    @NotNull
    private String vcid = "";

    /**
     * Config read once inside the runnable posted by onViewCreated, so it must be set before the
     * view is created. Keys read are placeholder, text, buttons, quickReviews, checkboxes and
     * radios.
     */
    @Nullable
    private JSONObject oData;

    /**
     * Receives the submit payload, checkbox state changes and a final onDestroy call; every use is
     * null-guarded.
     */
    @Nullable
    private OnInputOperationListener mListener;
    /**
     * Absolute path of the most recent temp image made by createImageFile.
     */
    @Nullable
    private String mCurrentPhotoPath;
    /**
     * The keyboard is built on first access and reads getContext and getActivity, so that first
     * access should come after the fragment is attached. In normal flow that is the addView in
     * onCreateView.
     */
    private final Lazy mKJChatKeyboardDelegate;
    /**
     * Created in onCreate, started after layout in onViewCreated, given this as its observer only
     * while resumed, and closed in onDestroy.
     */
    @Nullable
    private KeyboardHeightProvider keyboardHeightProvider;

    /**
     * Sets up the lazy keyboard and registers with the default EventBus at construction time;
     * onDestroy undoes the registration.
     */
    public DiscussAddCommentDialog() {
        final DiscussAddCommentDialog dialog = this;
        mKJChatKeyboardDelegate = LazyKt.lazy(() -> {
            KJChatKeyboardV2 keyboard = new KJChatKeyboardV2(dialog.getContext());
            keyboard.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            keyboard.setFragment(dialog);
            FragmentActivity activity = dialog.getActivity();
            // A host that is not an AppCompatActivity leaves the keyboard with a null activity.
            keyboard.setActivity(activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null);
            // Runs last, after the fragment and activity have been handed to the keyboard.
            keyboard.initAfterSetContext();
            return keyboard;
        });

        // The isRegistered guard prevents a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 创建图片文件
     */
    private final File createImageFile() throws IOException {
        // The name becomes "JPEG_" + timestamp + "_", and createTempFile adds generated characters
        // plus ".jpg", so two captures in the same second still get distinct files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // This is the app-specific external Pictures directory; if it is null, File.createTempFile
        // falls back to the system temp directory.
        File storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        // Remembers where the camera output will be written.
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Every call goes through the Lazy, so the first call anywhere constructs the keyboard.
     */
    private KJChatKeyboardV2 getMKJChatKeyboard() {
        return (KJChatKeyboardV2) mKJChatKeyboardDelegate.getValue();
    }

    /**
     * 初始化消息输入工具箱
     */
    private void initMessageInputToolBox() {
        // Routes the keyboard's send action to submit, which builds the payload and closes the
        // dialog.
        getMKJChatKeyboard().setSendCallback(new KJChatKeyboardV2.SendCallback() {
            @Override
            public void send(Editable message, Map<String, ? extends Object> args) {
                DiscussAddCommentDialog.this.submit(message, args);
            }
        });
        getMKJChatKeyboard().hideLayout();
    }

    /**
     * 启动动画效果
     * @param endHeight 目标高度
     */
    private void startAnimator(int endHeight) {
        // Wraps a 200 ms AutoTransition so that the next layout change under the root animates
        // instead of jumping.
        TransitionSet set = new TransitionSet();
        AutoTransition transition = new AutoTransition();
        transition.setDuration(200L);
        set.addTransition(transition);
        DialogCommentInputBinding dialogCommentInputBinding = this.binding;
        if (dialogCommentInputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogCommentInputBinding = null;
        }
        // This must run before the height change so the transition captures the old bounds.
        TransitionManager.beginDelayedTransition(dialogCommentInputBinding.getRoot(), set);
        View mChatPanelRoot = this.getMKJChatKeyboard().getMPanelRoot();
        // If the panel root is null, no view is resized, but the height below is still cached.
        ViewGroup.LayoutParams layoutParams = mChatPanelRoot != null ? mChatPanelRoot.getLayoutParams() : null;
        if (layoutParams != null) {
            layoutParams.height = endHeight;
        }
        View mChatPanelRoot2 = this.getMKJChatKeyboard().getMPanelRoot();
        if (mChatPanelRoot2 != null) {
            // Reassigning the params requests a relayout, which the pending transition animates.
            mChatPanelRoot2.setLayoutParams(layoutParams);
        }
        // Persists the applied height under "kj_key_board_height" in the "key_soft_keyboard_cache"
        // store.
        SPUtils.INSTANCE.putData("kj_key_board_height", Integer.valueOf(endHeight), "key_soft_keyboard_cache");
    }

    /**
     * 提交评论内容
     * @param sendText 评论文本
     * @param extra 额外参数
     */
    private void submit(Editable sendText, Map<String, ? extends Object> extra) {
        // String.valueOf(Object) turns a null Editable into the literal "null", so content is
        // never a null reference.
        String content = String.valueOf(sendText);
        // The result has the shape
        // {"type":"submit","data":{"content":c,"value":{"type":"text","content":c,"images":[...]}}},
        // with the extra map merged into value.
        JSONObject callbackObj = new JSONObject();
        callbackObj.put("type", "submit");

        Map<String, Object> dataObj = new JSONObject();
        dataObj.put("content", content);

        JSONObject value = new JSONObject();
        value.put("type", "text");
        value.put("content", content);

        SelectedPhotoView selectedPhotoView = getMKJChatKeyboard().getSelectedPhotoView();
        ArrayList<Photo> photos = selectedPhotoView != null ? selectedPhotoView.getPhotoArr() : null;
        if (photos == null) {
            photos = new ArrayList<>();
        }
        // The "images" key appears only when at least one photo is selected; with none it is left
        // out rather than sent as an empty array.
        if (photos.size() > 0) {
            value.put("images", photos);
        }

        if (extra != null && !extra.isEmpty()) {
            // Extra entries are merged last, so they override same-named keys. For example, extra
            // {"type":"voice"} makes value.type "voice" instead of "text".
            value.putAll(extra);
        }

        dataObj.put("value", value);
        callbackObj.put("data", dataObj);

        // The listener is optional; without one the payload is discarded, but the photos are still
        // cleared and the dialog still dismisses.
        if (this.mListener != null) {
            OnInputOperationListener onInputOperationListener = this.mListener;
            onInputOperationListener.submit(callbackObj);
        }

        // Clears the selection, then dismisses, then tells the web view the input is hidden, in
        // that order.
        SelectedPhotoView selectedPhotoView2 = getMKJChatKeyboard().getSelectedPhotoView();
        if (selectedPhotoView2 != null) {
            selectedPhotoView2.clearPhotos();
        }
        dismiss();

        NCJSInterface jsInterface = this.jsInterface;
        if (jsInterface != null) {
            jsInterface.callWebView("event:InputViewDidHide", null);
        }
    }

    /**
     * 拍照功能
     */
    private void takePhoto() {
        // Uses the camera capture action; "output" is the extra that tells the camera app where to
        // write the image.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        Uri uri = null;
        try {
            Context context = this.requireContext();
            // The authority is the package name plus ".com.elvovel.app.florida.provider";
            // FileProvider requires it to match a provider declared by the app.
            String authority = requireContext().getApplicationContext().getPackageName() + ".com.elvovel.app.florida.provider";

            File createImageFile = this.createImageFile();
            Intrinsics.checkNotNull(createImageFile);
            uri = FileProvider.getUriForFile(context, authority, createImageFile);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Launches only when some activity handles the intent and a content URI exists, using
        // request code 39 and granting read access to the URI.
        if (intent.resolveActivity(requireActivity().getPackageManager()) != null && uri != null) {
            intent.putExtra("output", uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, 39);
        }
    }

    /**
     * 选择图片
     */
    private void viewPhoto() {
        // Opens an image picker over the external images collection with request code 38.
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 38);
    }

    @Nullable
    public final NCJSInterface getJsInterface() {
        return jsInterface;
    }

    @Nullable
    public final OnInputOperationListener getMListener() {
        return mListener;
    }

    @Nullable
    public final JSONObject getOData() {
        return oData;
    }

    @Nullable
    public final Function3<String, Integer, Integer, Unit> getOnTextChangedListener() {
        return (Function3<String, Integer, Integer, Unit>) onTextChangedListener;
    }

    @Nullable
    public final Function1<String, Unit> getSubmitCallback() {
        return (Function1<String, Unit>) submitCallback;
    }

    @Nullable
    public final Function3<Integer, String, Boolean, Unit> getSwitchAnonymousCallback() {
        return (Function3<Integer, String, Boolean, Unit>) switchAnonymousCallback;
    }

    @NotNull
    public final String getVcid() {
        return vcid;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the title and applies the dialog_fragment_wrap_width theme.
        setStyle(STYLE_NO_TITLE, R.style.dialog_fragment_wrap_width);
        // Built here because requireActivity is valid once onCreate runs; it is not started until
        // the view has been laid out.
        keyboardHeightProvider = new KeyboardHeightProvider(requireActivity());
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                            @Nullable ViewGroup container,
                            @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Drops the dialog title and lets a touch outside the window cancel it.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(true);
        }

        View view = inflater.inflate(
            R.layout.dialog_comment_input, container, false);

        binding = DialogCommentInputBinding.bind(view);

        DialogCommentInputBinding dialogCommentInputBinding = binding;
        if (dialogCommentInputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogCommentInputBinding = null;
        }
        // Usually the first access to the lazy keyboard, so it is constructed here and placed in
        // the input container.
        dialogCommentInputBinding.llInputBoxDialogCommentInput.addView(getMKJChatKeyboard());

        DialogCommentInputBinding dialogCommentInputBinding2 = binding;
        if (dialogCommentInputBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogCommentInputBinding2 = null;
        }
        FrameLayout root = dialogCommentInputBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus, detaches the keyboard's operation listener, tells mListener,
        // and closes the height provider before the superclass teardown.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        getMKJChatKeyboard().setOnOperationListener(null);

        if (this.mListener != null) {
            OnInputOperationListener onInputOperationListener = this.mListener;
            onInputOperationListener.onDestroy();
        }

        if (this.keyboardHeightProvider != null) {
            KeyboardHeightProvider keyboardHeightProvider = this.keyboardHeightProvider;
            keyboardHeightProvider.close();
        }

        super.onDestroy();
    }

    /**
     * 处理事件消息
     * @param event 消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NotNull HybridBroadcastEvent event) {
        // Delivered on the main thread. Events with a null or empty target list are ignored. For
        // each target equal to the keyboard's vcid, ignoring case, a map of name, data, to and
        // from is built.
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.getTo() == null || event.getTo().length == 0) {
            return;
        }

        for (String vcId : event.getTo()) {
            if (StringsKt.equals(getMKJChatKeyboard().getVcid(), vcId, true)) {
                Map<String, Object> data = new JSONObject();
                data.put("name", event.getName());
                data.put("data", event.getRawData());
                data.put("to", vcId);
                data.put("from", event.getFrom());
            }
        }
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // Adds the status bar height to the reported height. For example, a status bar of 72 plus
        // a height of 800 gives 872.
        int keyboardHeight = StatusBarUtils.Companion.getStatusBarHeight(getContext()) + height;
        // Readings above half the screen are discarded; on a 2000 px screen the limit is 1000, so
        // 872 passes.
        if (keyboardHeight > ScreenUtils.Companion.getScreenHeight(requireContext()) / 2) {
            return;
        }

        View mChatPanelRoot = getMKJChatKeyboard().getMPanelRoot();
        Intrinsics.checkNotNull(mChatPanelRoot);
        // The panel only grows. With a panel already 900 tall, 872 returns here, and a missing
        // button area also stops the resize.
        if (keyboardHeight <= mChatPanelRoot.getHeight() ||
            getMKJChatKeyboard().getMButtonArea() == null) {
            return;
        }

        View mChatPanelRoot2 = getMKJChatKeyboard().getMPanelRoot();
        if (mChatPanelRoot2 != null &&
            Math.abs(keyboardHeight - mChatPanelRoot2.getHeight()) > DensityUtils.Companion.dp2px(6.0f, getContext())) {
            startAnimator(keyboardHeight);
        }
    }

    @Override
    public void onKeyboardClose() {
    }

    @Override
    public void onKeyboardOpen() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching the observer on pause means height callbacks reach startAnimator only while
        // the dialog is resumed.
        if (keyboardHeightProvider != null) {
            KeyboardHeightProvider keyboardHeightProvider = this.keyboardHeightProvider;
            keyboardHeightProvider.setKeyboardHeightObserver(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reattaches the observer that onPause removed.
        if (keyboardHeightProvider != null) {
            KeyboardHeightProvider keyboardHeightProvider = this.keyboardHeightProvider;
            keyboardHeightProvider.setKeyboardHeightObserver(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no host activity the dialog closes through dismissAllowingStateLoss, which is
        // allowed even after state has been saved.
        if (getActivity() == null) {
            dismissAllowingStateLoss();
            return;
        }

        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        // A transparent background, bottom gravity, full screen width, display height and zero
        // decor padding let the layout span the whole window.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowUtils.getScreenWidth(requireActivity());
        attributes.height = requireActivity().getResources().getDisplayMetrics().heightPixels;

        window.setAttributes(attributes);
        window.getDecorView().setPadding(0, 0, 0, 0);
    }

    @Override
    public void onViewCreated(@NotNull View view,
                             @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        DialogCommentInputBinding dialogCommentInputBinding = binding;
        if (dialogCommentInputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogCommentInputBinding = null;
        }
        // The provider starts from a post on the root so that it runs after the view has been
        // attached and laid out.
        dialogCommentInputBinding.getRoot().post(() -> {
            if (keyboardHeightProvider != null) {
                KeyboardHeightProvider keyboardHeightProvider = this.keyboardHeightProvider;
                keyboardHeightProvider.start();
            }
        });

        // Everything below runs after the keyboard's own layout pass, so the config and listeners
        // apply to a fully built keyboard.
        getMKJChatKeyboard().post(() -> {
            initMessageInputToolBox();
            getMKJChatKeyboard().editRequestFocus();

            JSONObject oData = this.oData;
            if (oData != null) {
                // getString returns null for a missing key and the check then throws, so
                // "placeholder" and "buttons" must be present whenever oData is set.
                String placeholder = oData.getString("placeholder");
                Intrinsics.checkNotNullExpressionValue(placeholder, "getString(...)");
                String text = oData.getString("text");
                JSONArray buttons = oData.getJSONArray("buttons");
                Intrinsics.checkNotNullExpressionValue(buttons, "getJSONArray(...)");

                ArrayList list = new ArrayList();
                // Each button string is mapped through InputButtonTypeEnum.findByValue; setButtons
                // is skipped entirely for an empty array.
                if (buttons.size() > 0) {
                    int count = buttons.size();
                    for (int index = 0; index < count; index++) {
                        list.add(InputButtonTypeEnum.findByValue(buttons.getString(index)));
                    }
                    getMKJChatKeyboard().setButtons(list);
                }

                // Quick reviews are serialized back to JSON and parsed with a TypeToken into a
                // list of QuickSendComment, which bridges the two JSON libraries.
                Collection jArray = oData.getJSONArray("quickReviews");
                if (jArray != null && !jArray.isEmpty()) {
                    KJChatKeyboardV2 mKJChatKeyboard = getMKJChatKeyboard();
                    Type type = new TypeToken<List<? extends QuickSendComment>>() {
                    }.getType();
                    Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                    mKJChatKeyboard.setQuickComments(JsonUtils.INSTANCE.fromJson(
                        JsonUtils.INSTANCE.toJsonString(jArray), type));
                }

                JSONArray checkboxes = oData.getJSONArray("checkboxes");
                if (checkboxes != null) {
                    getMKJChatKeyboard().showCheckBox(checkboxes);
                }

                // A hidden keyboard is made visible and takes focus again.
                if (getMKJChatKeyboard().getVisibility() != View.VISIBLE) {
                    getMKJChatKeyboard().setVisibility(View.VISIBLE);
                    getMKJChatKeyboard().editRequestFocus();
                }
                if (!StringUtil.isEmpty(placeholder)) {
                    getMKJChatKeyboard().setHint(placeholder);
                }
                // Prefilled text puts the cursor at its end, so "hello" sets the selection at
                // offset 5.
                if (!StringUtil.isEmpty(text)) {
                    getMKJChatKeyboard().setText(text);
                    if (text != null) {
                        int offset = text.length();
                        getMKJChatKeyboard().setSelection(offset);
                    }
                }

                // Radios are parsed into HeaderNicknameInfo entries; setAnonymous is always
                // called, with an empty list when the key is absent.
                JSON types = oData.getJSONArray("radios");
                ArrayList anonyList = new ArrayList();
                if (types != null) {
                    String jsonString = types.toString();
                    anonyList.addAll(JSON.parseArray(jsonString, KJChatKeyboardV2.HeaderNicknameInfo.class));
                }
                getMKJChatKeyboard().setAnonymous(anonyList);
            }

            // Forwards each checkbox toggle to mListener.checked.
            getMKJChatKeyboard().setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (this.mListener != null) {
                    OnInputOperationListener onInputOperationListener = this.mListener;
                    onInputOperationListener.checked(isChecked);
                }
            });

            getMKJChatKeyboard().setOnTextChangedListener((s, start, count) -> {
                if (this.onTextChangedListener != null) {
                    Function3 textChangedListener = this.onTextChangedListener;
                    textChangedListener.invoke(s, start, count);
                }
                return Unit.INSTANCE;
            });

            // Closing the soft keyboard from inside the panel dismisses the whole dialog.
            getMKJChatKeyboard().setOnSoftKeyBoardCloseListener(() -> {
                Dialog dialog = this.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            });

            // The type argument is checked for non-null before being forwarded to
            // switchAnonymousCallback.
            getMKJChatKeyboard().setSwitchAnonymousCallback((anonymousType, type, isAnonymous) -> {
                Intrinsics.checkNotNullParameter(type, "type");
                if (this.switchAnonymousCallback != null) {
                    Function3 anonymousCallback = this.switchAnonymousCallback;
                    anonymousCallback.invoke(anonymousType, type, isAnonymous);
                }
                return Unit.INSTANCE;
            });
        });


        DialogCommentInputBinding dialogCommentInputBinding2 = binding;
        if (dialogCommentInputBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogCommentInputBinding2 = null;
        }
        // A tap on the root hides the keyboard first and dismisses only after 200 ms, so the
        // keyboard can close before the window goes away.
        dialogCommentInputBinding2.flRoot.setOnClickListener(view1 -> {
            ViewClickInjector.viewOnClick(null, view1);
            getMKJChatKeyboard().hideKeyboard(getContext());
            view1.postDelayed(() -> {
                Dialog dialog = this.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }, 200L);
        });
    }

    /**
     * Null or empty hints are ignored, leaving any existing hint in place.
     */
    public final void setHint(@Nullable String hint) {
        if (hint == null || hint.length() == 0) {
            return;
        }
        getMKJChatKeyboard().setHint(hint);
    }

    public final void setJsInterface(@Nullable NCJSInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    public final void setMListener(@Nullable OnInputOperationListener mListener) {
        this.mListener = mListener;
    }

    public final void setOData(@Nullable JSONObject oData) {
        this.oData = oData;
    }

    public final void setOnTextChangedListener(@Nullable Function3<? super String, ? super Integer, ? super Integer, Unit> onTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener;
    }

    public final void setSubmitCallback(@Nullable Function1<? super String, Unit> submitCallback) {
        this.submitCallback = submitCallback;
    }

    public final void setSwitchAnonymousCallback(@Nullable Function3<? super Integer, ? super String, ? super Boolean, Unit> switchAnonymousCallback) {
        this.switchAnonymousCallback = switchAnonymousCallback;
    }

    /**
     * Forwards to the keyboard, which builds it on first use, so this should be called after the
     * fragment is attached.
     */
    public final void setText(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        getMKJChatKeyboard().setText(text);
    }

    /**
     * Only stores the value; nothing in this dialog reads it except getVcid.
     */
    public final void setVcid(@NotNull String vcid) {
        Intrinsics.checkNotNullParameter(vcid, "<set-?>");
        this.vcid = vcid;
    }
}
