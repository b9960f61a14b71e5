/*
 * Shows a dialog with a single text input, set up through a fluent Builder that fills a shared
 * InputInfo and attaches it to a CommonSingleInputDialogConfigEntity. setDialogData copies the
 * InputInfo limits, text, hint and error onto the EditText held by the view binding, which
 * getContentView creates and the other methods read. A text watcher reruns refreshUI on each edit,
 * dimming the confirm button while required input is empty. onConfirmClick applies the same rule
 * before passing the text and the dialog to the callback. show focuses the field and raises the
 * soft keyboard after a short delay, and dismiss hides the keyboard before closing.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.ranges.RangesKt;

import android.content.Context;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.elvovel.app.nowcoderuilibrary.R;
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutDialogInputBinding;
import com.elvovel.app.nowcoderuilibrary.dialog.classes.entity.BaseDialogConfigEntity;
import com.elvovel.app.nowcoderuilibrary.dialog.classes.entity.CommonSingleInputDialogConfigEntity;
import com.elvovel.app.nowcoderuilibrary.dialog.classes.entity.InputInfo;

/**
 * 带输入框的 Dialog
 */
@SourceDebugExtension("SMAP\nNCCommonInputDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NCCommonInputDialog.kt\ncom/nowcoder/app/nowcoderuilibrary/dialog/classes/widget/NCCommonInputDialog\n+ 2 TextView.kt\nandroidx/core/widget/TextViewKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,198:1\n65#2,16:199\n93#2,3:215\n1#3:218\n*S KotlinDebug\n*F\n+ 1 NCCommonInputDialog.kt\ncom/nowcoder/app/nowcoderuilibrary/dialog/classes/widget/NCCommonInputDialog\n*L\n53#1:199,16\n53#1:215,3\n*E\n")
public final class CommonInputDialog extends NCBaseDialog {
    /**
     * Set only by getContentView; setDialogData, setListener, refreshUI, onConfirmClick and show
     * throw an uninitialized-property exception if they run before it has been assigned.
     */
    private LayoutDialogInputBinding binding;

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * 创建通用标准输入框 Dialog 的 Builder
     */
    public static final class Builder extends NCBaseDialog.Builder<Builder> {
        @NotNull
        private Context context;

        /**
         * One instance per Builder: the setters below mutate it, and createConfig attaches this
         * same object, not a copy, to the config it returns.
         */
        @NotNull
        private final InputInfo inputInfo;

        public Builder(@NotNull Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            this.inputInfo = new InputInfo(null, null, 0, 0, null, false, 0, 127, null);
        }

        @Override
        @NotNull
        protected NCBaseDialog createDialog() {
            // Passes mask 2 so the three-argument constructor swaps the 0 theme for
            // R.style.NCDialog.
            return new CommonInputDialog(this.context, 0, 2, null);
        }

        @Override
        @NotNull
        protected BaseDialogConfigEntity createConfig() {
            CommonSingleInputDialogConfigEntity config = new CommonSingleInputDialogConfigEntity(null, null, 3, null);
            // Links the Builder's InputInfo, so values given to notNull, maxLength, text and the
            // other setters are what setDialogData later applies.
            config.setInputInfo(this.inputInfo);
            return config;
        }

        /**
         * 非空校验
         */
        @NotNull
        public final Builder notNull(boolean notNull) {
            // When true, onConfirmClick ignores clicks while the text is empty, and refreshUI dims
            // the confirm button.
            this.inputInfo.setNotNull(notNull);
            return this;
        }

        /**
         * 最大长度
         */
        @NotNull
        public final Builder maxLength(int maxLength) {
            // Zero or negative values are dropped and the stored value stays as it was; e.g.
            // maxLength(0) changes nothing.
            if (maxLength > 0) {
                this.inputInfo.setMaxLength(maxLength);
            }
            return this;
        }

        /**
         * 最大行数
         */
        @NotNull
        public final Builder maxLines(int maxLines) {
            // Non-positive values are ignored here, and setDialogData still clamps whatever is
            // stored to at least one line.
            if (maxLines > 0) {
                this.inputInfo.setMaxLines(maxLines);
            }
            return this;
        }

        /**
         * 设置错误信息
         */
        @NotNull
        public final Builder errorMsg(@Nullable String errorMsg) {
            // Stored as given, null included, and setDialogData passes it straight to the input
            // view's error.
            this.inputInfo.setErrorMsg(errorMsg);
            return this;
        }

        /**
         * 设置输入内容
         */
        @NotNull
        public final Builder text(@Nullable String text) {
            // A null leaves the stored text unchanged; an empty string is stored, but
            // setDialogData skips empty text.
            if (text != null) {
                this.inputInfo.setText(text);
            }
            return this;
        }

        /**
         * 设置输入框的 hint
         */
        @NotNull
        public final Builder hint(@Nullable String hint) {
            // Same rule as text: null keeps the stored hint, and setDialogData skips an empty one.
            if (hint != null) {
                this.inputInfo.setHint(hint);
            }
            return this;
        }

        /**
         * 设置确定按钮文案及点击回调
         */
        @NotNull
        public final Builder confirm(@Nullable String confirmText, @Nullable Function2<? super String, ? super NCBaseDialog, Unit> callback) {
            // The confirm text goes to any config type, but the callback is stored only when the
            // config is a CommonSingleInputDialogConfigEntity; for any other type it is dropped.
            getConfig().setConfirmText(confirmText);
            BaseDialogConfigEntity config = getConfig();
            CommonSingleInputDialogConfigEntity entity;
            if (config instanceof CommonSingleInputDialogConfigEntity) {
                entity = (CommonSingleInputDialogConfigEntity) config;
            } else {
                entity = null;
            }
            if (entity != null) {
                entity.setConfirmInputCallback(callback);
            }
            return this;
        }

        @NotNull
        public final Context getContext() {
            return this.context;
        }

        public final void setContext(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "<set-?>");
            this.context = context;
        }
    }

    /**
     * With no input config the click only dismisses; otherwise it stops on empty required text,
     * hands the current text and this dialog to the callback, then dismisses only if
     * dismissOnBtnClick is set.
     */
    private static final void onConfirmClick(CommonInputDialog this$0, View it) {
        LayoutDialogInputBinding viewBinding = null;
        ViewClickInjector.viewOnClick(null, it);
        BaseDialogConfigEntity config = this$0.getConfig();
        CommonSingleInputDialogConfigEntity entity;
        if (config instanceof CommonSingleInputDialogConfigEntity) {
            entity = (CommonSingleInputDialogConfigEntity) config;
        } else {
            entity = null;
        }
        if (entity != null) {
            InputInfo inputInfo = entity.getInputInfo();
            if (inputInfo != null && inputInfo.getNotNull()) {
                LayoutDialogInputBinding current = this$0.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    current = null;
                }
                // 必填时内容为空不响应
                if (String.valueOf(current.etInput.getText()).length() == 0) {
                    return;
                }
            }
            Function2<String, NCBaseDialog, Unit> callback = entity.getConfirmInputCallback();
            if (callback != null) {
                LayoutDialogInputBinding current = this$0.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                } else {
                    viewBinding = current;
                }
                callback.invoke(String.valueOf(viewBinding.etInput.getText()), this$0);
            }
            // Whether the dialog closes after the callback is left to the config flag, not to the
            // callback.
            if (entity.getDismissOnBtnClick()) {
                this$0.dismiss();
            }
            return;
        }
        this$0.dismiss();
    }

    /**
     * Runs from the delayed post in show; does nothing if the input_method service is not an
     * InputMethodManager.
     */
    private static final void showKeyboard(CommonInputDialog this$0, EditText editText) {
        Object systemService = this$0.getContext().getSystemService("input_method");
        InputMethodManager imm;
        if (systemService instanceof InputMethodManager) {
            imm = (InputMethodManager) systemService;
        } else {
            imm = null;
        }
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        }
    }

    @JvmOverloads
    public CommonInputDialog(@NotNull Context context) {
        this(context, 0, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public CommonInputDialog(@NotNull Context context, int themeResId) {
        super(context, themeResId);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Bit 2 of mask selects the R.style.NCDialog theme in place of themeResId; e.g. mask 2 with
     * themeResId 0 gives R.style.NCDialog, and mask 0 keeps themeResId.
     */
    public CommonInputDialog(Context context, int themeResId, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? R.style.NCDialog : themeResId);
    }

    @Override
    public void dismiss() {
        // The soft keyboard is hidden before the dialog closes, using the decor view's window
        // token; if there is no window, a null token is passed.
        Object inputMethodManager = getContext().getSystemService("input_method");
        IBinder windowToken = null;
        if (!(inputMethodManager instanceof InputMethodManager)) {
            inputMethodManager = null;
        }
        InputMethodManager imm = (InputMethodManager) inputMethodManager;
        if (imm != null) {
            Window window = getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    windowToken = decorView.getWindowToken();
                }
            }
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
        super.dismiss();
    }

    @Override
    @NotNull
    public View getContentView() {
        // Inflates a new binding on each call and replaces the stored one, so the later methods
        // work on the views of the most recent inflate.
        LayoutDialogInputBinding inflated = LayoutDialogInputBinding.inflate(LayoutInflater.from(getContext()));
        this.binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflated = null;
        }
        FrameLayout root = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Sets the confirm button alpha to 0.33 when the text is empty and either input is required or
     * no InputInfo config is present, and to 1.0 otherwise. Only the look changes: the button
     * still takes clicks, and onConfirmClick does its own empty check.
     */
    public void refreshUI() {
        BaseDialogConfigEntity config = this.getConfig();
        LayoutDialogInputBinding viewBinding = null;
        CommonSingleInputDialogConfigEntity entity;
        if (config instanceof CommonSingleInputDialogConfigEntity) {
            entity = (CommonSingleInputDialogConfigEntity) config;
        } else {
            entity = null;
        }
        InputInfo inputInfo;
        // 必填且内容为空时，确定按钮置灰
        if (entity == null || (inputInfo = entity.getInputInfo()) == null || inputInfo.getNotNull()) {
            LayoutDialogInputBinding current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                current = null;
            }
            // E.g. text "" with notNull true gives 0.33; text "a" gives 1.0, as does "" with
            // notNull false.
            if (String.valueOf(current.etInput.getText()).length() <= 0) {
                LayoutDialogInputBinding again = this.binding;
                if (again == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                } else {
                    viewBinding = again;
                }
                viewBinding.vBtns.tvBtnConfirm.setAlpha(0.33F);
                return;
            }
        }
        LayoutDialogInputBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            viewBinding = current;
        }
        viewBinding.vBtns.tvBtnConfirm.setAlpha(1.0F);
    }

    @Override
    public void setDialogData(@Nullable BaseDialogConfigEntity configEntity) {
        // The base config is applied first; the input view is filled only for a
        // CommonSingleInputDialogConfigEntity whose InputInfo is non-null.
        super.setDialogData(configEntity);
        LayoutDialogInputBinding viewBinding = null;
        CommonSingleInputDialogConfigEntity entity;
        if (configEntity instanceof CommonSingleInputDialogConfigEntity) {
            entity = (CommonSingleInputDialogConfigEntity) configEntity;
        } else {
            entity = null;
        }
        if (entity != null) {
            InputInfo inputInfo = entity.getInputInfo();
            if (inputInfo != null) {
                LayoutDialogInputBinding current = this.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    current = null;
                }
                EditText editText = current.etInput.getEditText();
                // Clamps to at least one line: maxLines 0 becomes 1, and 5 stays 5.
                editText.setMaxLines(RangesKt.coerceAtLeast(1, inputInfo.getMaxLines()));
                if (inputInfo.getMaxLength() > 0) {
                    // Replaces every existing filter on the EditText with a single length filter;
                    // with maxLength 0 or less, the filters are left as they are.
                    InputFilter[] filters = new InputFilter[1];
                    filters[0] = new InputFilter.LengthFilter(inputInfo.getMaxLength());
                    editText.setFilters(filters);
                }

                CharSequence text = inputInfo.getText();
                if (text != null && text.length() != 0) {
                    editText.setText(inputInfo.getText());
                    String textValue = inputInfo.getText();
                    Intrinsics.checkNotNull(textValue);
                    // Puts the cursor at the end of the text as it ended up in the field, which
                    // can be shorter than the given text once the length filter has applied.
                    editText.setSelection(editText.getText().length());
                }

                CharSequence hint = inputInfo.getHint();
                if (hint != null && hint.length() != 0) {
                    LayoutDialogInputBinding hintBinding = this.binding;
                    if (hintBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        hintBinding = null;
                    }
                    hintBinding.etInput.setHint(inputInfo.getHint());
                }

                LayoutDialogInputBinding errorBinding = this.binding;
                if (errorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                } else {
                    viewBinding = errorBinding;
                }

                // Set even when errorMsg is null; refreshUI then brings the button's alpha in line
                // with the text just set.
                viewBinding.etInput.setError(inputInfo.getErrorMsg());
                this.refreshUI();
            }
        }
    }

    @Override
    protected void setListener() {
        // Runs after the base listeners, so the confirm button's click listener is set to
        // onConfirmClick and every text change re-evaluates the button.
        super.setListener();
        View confirmBtn = this.getConfirmBtn();
        if (confirmBtn != null) {
            confirmBtn.setOnClickListener((view) -> {
                onConfirmClick(this, view);
            });
        }

        LayoutDialogInputBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }

        viewBinding.etInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(@Nullable Editable s) {
                // Fires after each edit, so the dimmed state follows the text as it is typed or
                // deleted.
                CommonInputDialog.this.refreshUI();
            }
        });
    }

    @Override
    public void show() {
        WindowShowInjector.dialogShow(this);
        super.show();
        LayoutDialogInputBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }

        EditText editText = viewBinding.etInput.getEditText();
        // The field is focused before the keyboard request; the request is posted with a 150 ms
        // delay rather than made at once.
        editText.requestFocus();
        // 延迟弹出软键盘
        editText.postDelayed(() -> showKeyboard(this, editText), 150L);
    }

    @NotNull
    public static Builder with(@NotNull Context context) {
        return Companion.with(context);
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final Builder with(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Builder(context);
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
