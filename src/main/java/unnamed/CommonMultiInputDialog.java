/*
 * Shows a dialog holding one text input per InputInfo entry, dims its confirm button while any
 * required input is empty, and on confirm passes the callback a list of token and text pairs. The
 * Builder writes the input list and the confirm callback into a CommonMutiInputDialogConfigEntity.
 * setDialogData rebuilds the input views from that config and records them in a SparseArray keyed
 * by token, which refreshUI, the confirm handler and show then read. The view binding is assigned
 * only in getContentView, so that must run before setDialogData or refreshUI, or they throw. show
 * focuses the first input and raises the keyboard shortly after; dismiss hides it again.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.JvmOverloads;

import android.content.Context;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.nowcoderuilibrary.R;
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutDialogInputMutiBinding;
import com.elvovel.app.nowcoderuilibrary.dialog.classes.entity.BaseDialogConfigEntity;
import com.elvovel.app.nowcoderuilibrary.dialog.classes.entity.CommonMutiInputDialogConfigEntity;
import com.elvovel.app.nowcoderuilibrary.dialog.classes.entity.InputInfo;
import com.elvovel.app.nowcoderuilibrary.input.classes.widget.NCInputLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Every reader of the config casts it to CommonMutiInputDialogConfigEntity and skips its
 * multi-input work when the cast fails; only the confirm handler still acts then, by dismissing.
 */
@SourceDebugExtension({"SMAP\nNCCommonMutiInputDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NCCommonMutiInputDialog.kt\ncom/nowcoder/app/nowcoderuilibrary/dialog/classes/widget/NCCommonMutiInputDialog\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 TextView.kt\nandroidx/core/widget/TextViewKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,228:1\n1872#2,3:229\n1863#2,2:251\n1863#2,2:253\n65#3,16:232\n93#3,3:248\n1#4:255\n*S KotlinDebug\n*F\n+ 1 NCCommonMutiInputDialog.kt\ncom/nowcoder/app/nowcoderuilibrary/dialog/classes/widget/NCCommonMutiInputDialog\n*L\n85#1:229,3\n144#1:251,2\n56#1:253,2\n135#1:232,16\n135#1:248,3\n*E\n"})
public final class CommonMultiInputDialog extends NCBaseDialog {
    // Assigned only in getContentView; every other access checks it and throws
    // UninitializedPropertyAccessException, reported under the name mBinding, while it is still
    // null.
    private LayoutDialogInputMutiBinding binding;
    @NotNull
    public static final Companion Companion = new Companion(null);
    // Simple class name, used as the log tag when the config has no inputs and returned by getTAG.
    private final String tag = CommonMultiInputDialog.class.getSimpleName();
    // Maps each InputInfo token to its view. setDialogData clears and refills it, skipping an
    // entry whose token is already present, so two entries with the same token share one view and
    // the later entry's hint, text and limits are never applied.
    @NotNull
    private final SparseArray<NCInputLayout> inputLayouts = new SparseArray();

    // createConfig gives the builder a CommonMutiInputDialogConfigEntity, which inputInfoList and
    // the two-argument confirm cast to before storing their values; if the cast fails those values
    // are dropped.
    public static final class Builder extends NCBaseDialog.Builder<CommonMultiInputDialog.Builder> {
        @NotNull
        private Context context;

        public Builder(@NotNull Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        /**
         * Lets a one-argument confirm callback fill the two-argument slot: the collected input
         * list is ignored, the dialog is passed on, and a null callback does nothing.
         */
        private static final Unit confirmCallback(Function1 callback, List list, NCBaseDialog dialog) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            if (callback != null) {
                callback.invoke(dialog);
            }
            return Unit.INSTANCE;
        }

        @Override
        @NotNull
        protected BaseDialogConfigEntity createConfig() {
            // The mask 3 marks both leading constructor arguments as omitted, so the entity's own
            // defaults apply in place of the two nulls.
            return new CommonMutiInputDialogConfigEntity(null, null, 3, null);
        }

        @NotNull
        @Override
        protected NCBaseDialog createDialog() {
            // Mask 2 marks the theme as omitted, so the forwarding constructor uses
            // R.style.NCDialog instead of 0.
            return new CommonMultiInputDialog(this.context, 0, 2, null);
        }

        @NotNull
        public final Context getContext() {
            return this.context;
        }

        @NotNull
        public final CommonMultiInputDialog.Builder inputInfoList(@NotNull List<InputInfo> infos) {
            Intrinsics.checkNotNullParameter(infos, "infos");
            CommonMutiInputDialogConfigEntity commonMutiInputDialogConfigEntity = null;
            // An empty list is not stored, so an earlier non-empty list, or the config default,
            // remains.
            if (!infos.isEmpty()) {
                BaseDialogConfigEntity config = getConfig();
                commonMutiInputDialogConfigEntity = config instanceof CommonMutiInputDialogConfigEntity ? (CommonMutiInputDialogConfigEntity) config : null;
                if (commonMutiInputDialogConfigEntity != null) {
                    commonMutiInputDialogConfigEntity.setInputInfoList(infos);
                }
            }
            return this;
        }

        public final void setContext(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "<set-?>");
            this.context = context;
        }

        @Override
        @NotNull
        public CommonMultiInputDialog.Builder confirm(@Nullable String text, @Nullable Function1<? super NCBaseDialog, Unit> f) {
            // Routes through the two-argument overload so the config holds a single callback
            // shape, and this form's callback never sees the typed text.
            confirm(text, (list, dialog) -> CommonMultiInputDialog.Builder.confirmCallback(f, list, dialog));
            return this;
        }

        /**
         * Sets the button text on any config, but stores the callback only when the config is the
         * multi-input type; the callback receives the pairs built in onConfirmClick.
         */
        @NotNull
        public final CommonMultiInputDialog.Builder confirm(@Nullable String text, @Nullable Function2<? super List<Pair<Integer, String>>, ? super NCBaseDialog, Unit> confirmInputCallback) {
            getConfig().setConfirmText(text);
            BaseDialogConfigEntity config = getConfig();
            CommonMutiInputDialogConfigEntity commonMutiInputDialogConfigEntity = config instanceof CommonMutiInputDialogConfigEntity ? (CommonMutiInputDialogConfigEntity) config : null;
            if (commonMutiInputDialogConfigEntity != null) {
                commonMutiInputDialogConfigEntity.setConfirmInputCallback(confirmInputCallback);
            }
            return this;
        }
    }

    /** Kotlin callers reach the builder here; the Companion field is shadowed by the class of that name. */
    @NotNull
    public static CommonMultiInputDialog.Builder with(@NotNull Context context) {
        return Companion.with(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        @NotNull
        public final CommonMultiInputDialog.Builder with(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new CommonMultiInputDialog.Builder(context);
        }
    }

    // Bit value 2 in the mask means resId was omitted: (context, 0, 2, null) resolves to
    // R.style.NCDialog, whereas mask 0 would keep the passed resId.
    public CommonMultiInputDialog(Context context, int resId, int i, DefaultConstructorMarker constructorMarker) {
        this(context, (i & 2) != 0 ? R.style.NCDialog : resId);
    }

    @JvmOverloads
    public CommonMultiInputDialog(@NotNull Context context, int resId) {
        super(context, resId);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public CommonMultiInputDialog(@NotNull Context context) {
        // Passes mask 2 so the dialog uses the R.style.NCDialog theme.
        this(context, 0, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Applies one InputInfo to its view. Max lines is at least 1, so a configured 0 or -3 becomes
    // 1; hint and text are set only when non-empty, keeping the view's own values otherwise; the
    // length filter is added only for a positive limit. The text watcher re-runs refreshUI after
    // every edit so the confirm button's alpha follows the required fields.
    private final void setupLayout(NCInputLayout inputLayout, InputInfo inputInfo) {
        inputLayout.getEditText().setMaxLines(RangesKt.coerceAtLeast(1, inputInfo.getMaxLines()));
        CharSequence charSequence = inputInfo.getHint();
        if (!(charSequence == null || charSequence.length() == 0)) {
            inputLayout.setHint(inputInfo.getHint());
        }
        CharSequence charSequence2 = inputInfo.getText();
        if (!(charSequence2 == null || charSequence2.length() == 0)) {
            inputLayout.setText(inputInfo.getText());
        }
        if (inputInfo.getMaxLength() > 0) {
            // setFilters replaces the EditText's whole filter array with this single cap; a
            // maxLength of 20 stops typing at 20 characters.
            inputLayout.getEditText().setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(inputInfo.getMaxLength())});
        }
        // Applied unconditionally, unlike hint and text, so an InputInfo without a message still
        // passes its value to setError.
        inputLayout.setError(inputInfo.getErrorMsg());
        inputLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(@Nullable Editable s) {
                // Rechecks all inputs, not only the edited one, because validity depends on every
                // required field.
                CommonMultiInputDialog.this.refreshUI();
            }

            @Override
            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
            }
        });
    }

    // Handles the confirm button. For a multi-input config it builds one pair per InputInfo, in
    // list order, from the token and the view's text passed through StringUtil.check, even when no
    // view exists for that token; then it calls the callback and dismisses only if
    // getDismissOnBtnClick is true. Required inputs are not rechecked here; the alpha set by
    // refreshUI is the only signal.
    private static final void onConfirmClick(CommonMultiInputDialog dialog, View view) {
        // Forwards the click to the injected click tracker before the dialog handles it.
        ViewClickInjector.viewOnClick(null, view);
        BaseDialogConfigEntity config = dialog.getConfig();
        CommonMutiInputDialogConfigEntity commonMutiInputDialogConfigEntity = config instanceof CommonMutiInputDialogConfigEntity ? (CommonMutiInputDialogConfigEntity) config : null;
        if (commonMutiInputDialogConfigEntity != null) {
            List<Pair<Integer, String>> inputs = new ArrayList<>();
            List<InputInfo> inputInfoList = commonMutiInputDialogConfigEntity.getInputInfoList();
            if (inputInfoList != null && !inputInfoList.isEmpty()) {
                for (InputInfo inputInfo : inputInfoList) {
                    NCInputLayout inputLayout = dialog.inputLayouts.get(inputInfo.getToken());
                    // For an input with token 7 holding "abc", this adds Pair(7, "abc"); duplicate
                    // tokens give duplicate pairs read from the same view.
                    inputs.add(new Pair<>(inputInfo.getToken(), StringUtil.check(inputLayout != null ? inputLayout.getText() : null)));
                }
            }
            Function2<List<Pair<Integer, String>>, NCBaseDialog, Unit> confirmInputCallback = commonMutiInputDialogConfigEntity.getConfirmInputCallback();
            if (confirmInputCallback != null) {
                confirmInputCallback.invoke(inputs, dialog);
            }
            // With the flag false the dialog stays open after the callback; the callback receives
            // the dialog and can dismiss it.
            if (commonMutiInputDialogConfigEntity.getDismissOnBtnClick()) {
                dialog.dismiss();
            }
            return;
        }
        // Any other config type has no callback to call, so the click only dismisses.
        dialog.dismiss();
    }

    // Asks the input method service ("input_method" is Context.INPUT_METHOD_SERVICE) to show the
    // keyboard for the given input; flag 2 is SHOW_FORCED. It does nothing when the service is not
    // an InputMethodManager.
    private static final void showKeyboard(CommonMultiInputDialog dialog, NCInputLayout requestFocusInput) {
        Object systemService = dialog.getContext().getSystemService("input_method");
        InputMethodManager inputMethodManager = null;
        if (systemService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) systemService;
        }
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(requestFocusInput.getEditText(), 2);
        }
    }

    // Hides the soft keyboard before the base dismiss, using the decor view's window token; with
    // no window or decor view a null token is passed. Flag 0 requests no special hide behavior.
    @Override
    public void dismiss() {
        InputMethodManager inputMethodManager;
        IBinder iBinderWindowToken;
        Object systemService = getContext().getSystemService("input_method");
        if (systemService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) systemService;
        } else {
            inputMethodManager = null;
        }
        if (inputMethodManager != null) {
            Window window = getWindow();
            if (window == null) {
                iBinderWindowToken = null;
            } else {
                View decorView = window.getDecorView();
                if (decorView == null) {
                    iBinderWindowToken = null;
                } else {
                    iBinderWindowToken = decorView.getWindowToken();
                }
            }
            inputMethodManager.hideSoftInputFromWindow(iBinderWindowToken, 0);
        }
        super.dismiss();
    }

    @NotNull
    @Override
    public View getContentView() {
        // Each call inflates a new binding and replaces the stored one, so input views built by
        // setDialogData belong to whichever binding was current at that time.
        LayoutDialogInputMutiBinding layoutDialogInputMutiBindingInflate = LayoutDialogInputMutiBinding.inflate(LayoutInflater.from(getContext()));
        this.binding = layoutDialogInputMutiBindingInflate;
        LayoutDialogInputMutiBinding layoutDialogInputMutiBindingInflate2 = this.binding;
        if (layoutDialogInputMutiBindingInflate2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            layoutDialogInputMutiBindingInflate2 = null;
        }
        FrameLayout root = layoutDialogInputMutiBindingInflate2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public final String getTAG() {
        return this.tag;
    }

    // Marks the confirm button valid unless some InputInfo with getNotNull true has empty text.
    // Example: two inputs, the second required and empty, give alpha 0.33; once it holds text,
    // alpha 1. A missing or empty input list, or a config of another type, counts as valid.
    public void refreshUI() {
        List<InputInfo> inputInfoList;
        boolean valid = true;
        BaseDialogConfigEntity config = getConfig();
        CommonMutiInputDialogConfigEntity commonMutiInputDialogConfigEntity = config instanceof CommonMutiInputDialogConfigEntity ? (CommonMutiInputDialogConfigEntity) config : null;
        if (commonMutiInputDialogConfigEntity != null && (inputInfoList = commonMutiInputDialogConfigEntity.getInputInfoList()) != null && !inputInfoList.isEmpty()) {
            for (InputInfo inputInfo : inputInfoList) {
                NCInputLayout inputLayout = this.inputLayouts.get(inputInfo.getToken());
                if (inputInfo.getNotNull() && String.valueOf(inputLayout.getText()).length() == 0) {
                    valid = false;
                }
            }
        }
        // The confirm button is dimmed while a required input is still empty
        if (valid) {
            LayoutDialogInputMutiBinding layoutDialogInputMutiBinding = this.binding;
            if (layoutDialogInputMutiBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                layoutDialogInputMutiBinding = null;
            }
            layoutDialogInputMutiBinding.vBtns.tvBtnConfirm.setAlpha(1.0f);
            return;
        }
        LayoutDialogInputMutiBinding layoutDialogInputMutiBinding2 = this.binding;
        if (layoutDialogInputMutiBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            layoutDialogInputMutiBinding2 = null;
        }
        layoutDialogInputMutiBinding2.vBtns.tvBtnConfirm.setAlpha(0.33f);
    }

    @Override
    public void setDialogData(@Nullable BaseDialogConfigEntity config) {
        super.setDialogData(config);
        // Requires getContentView to have run; the old input views and their map entries are
        // dropped before rebuilding so repeated calls never stack inputs.
        LayoutDialogInputMutiBinding layoutDialogInputMutiBinding = this.binding;
        if (layoutDialogInputMutiBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            layoutDialogInputMutiBinding = null;
        }
        layoutDialogInputMutiBinding.llInput.removeAllViews();
        this.inputLayouts.clear();
        CommonMutiInputDialogConfigEntity commonMutiInputDialogConfigEntity = config instanceof CommonMutiInputDialogConfigEntity ? (CommonMutiInputDialogConfigEntity) config : null;
        if (commonMutiInputDialogConfigEntity != null) {
            CommonMutiInputDialogConfigEntity entity = commonMutiInputDialogConfigEntity;
            if (entity.getInputInfoList() != null && !entity.getInputInfoList().isEmpty()) {
                // i counts every list item, including skipped duplicates, so the margin rule below
                // depends on list position, not on the number of views added.
                int i = 0;
                Iterable inputInfos = entity.getInputInfoList();
                Intrinsics.checkNotNull(inputInfos);
                for (Object item : inputInfos) {
                    int index = i;
                    i++;
                    // index turns negative only after more than Integer.MAX_VALUE items, which
                    // throwIndexOverflow reports as an error.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    InputInfo inputInfo = (InputInfo) item;
                    if (this.inputLayouts.get(inputInfo.getToken()) == null) {
                        NCInputLayout inputLayout = new NCInputLayout(getContext());
                        inputLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        // Every input but the first gets a 12 dp top margin, converted to pixels
                        // by dp2px; e.g. three inputs give margins 0, 12 dp and 12 dp.
                        if (index != 0) {
                            ViewGroup.LayoutParams it = inputLayout.getLayoutParams();
                            // LinearLayout.LayoutParams extends MarginLayoutParams, so this cast
                            // succeeds for the params set just above.
                            ViewGroup.MarginLayoutParams marginLayoutParams = it instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) it : null;
                            if (marginLayoutParams != null) {
                                DensityUtils.Companion companion2 = DensityUtils.Companion;
                                Context context = getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                marginLayoutParams.topMargin = companion2.dp2px(context, 12.0f);
                            }
                        }
                        setupLayout(inputLayout, inputInfo);
                        LayoutDialogInputMutiBinding inputBinding = this.binding;
                        if (inputBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            inputBinding = null;
                        }
                        inputBinding.llInput.addView(inputLayout);
                        this.inputLayouts.put(inputInfo.getToken(), inputLayout);
                    }
                }
            } else {
                // An empty or missing list leaves the input container empty and skips the refresh
                // below.
                Log.e(this.tag, "no input setting for InputDialog");
            }
            List<InputInfo> inputInfoList = entity.getInputInfoList();
            // The first element is fetched only to test that the list is non-empty; refreshUI then
            // sets the button alpha for the new inputs.
            InputInfo inputInfo2 = inputInfoList == null || inputInfoList.isEmpty() ? null : inputInfoList.get(0);
            if (inputInfo2 != null) {
                refreshUI();
            }
        }
    }

    @Override
    protected void setListener() {
        // The base listeners are set first, then the confirm button's click listener is replaced
        // with onConfirmClick; no handler is set if the base has no confirm button.
        super.setListener();
        View confirmBtn = getConfirmBtn();
        if (confirmBtn != null) {
            confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    CommonMultiInputDialog.onConfirmClick(CommonMultiInputDialog.this, view);
                }
            });
        }
    }

    @Override
    public void show() {
        // Notifies the injected window tracker before showing.
        WindowShowInjector.dialogShow(this);
        super.show();
        BaseDialogConfigEntity config = getConfig();
        CommonMutiInputDialogConfigEntity commonMutiInputDialogConfigEntity = config instanceof CommonMutiInputDialogConfigEntity ? (CommonMutiInputDialogConfigEntity) config : null;
        if (commonMutiInputDialogConfigEntity != null) {
            List<InputInfo> inputInfoList = commonMutiInputDialogConfigEntity.getInputInfoList();
            if (inputInfoList != null && !inputInfoList.isEmpty()) {
                // Focus goes to the view of the first InputInfo in list order, found by its token.
                final NCInputLayout requestFocusInput = this.inputLayouts.get(inputInfoList.get(0).getToken());
                if (requestFocusInput != null) {
                    requestFocusInput.requestFocus();
                    // The keyboard request waits 150 ms after focus instead of running in the same
                    // pass as show.
                    requestFocusInput.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            CommonMultiInputDialog.showKeyboard(CommonMultiInputDialog.this, requestFocusInput);
                        }
                    }, 150L);
                }
            }
        }
    }
}
