/*
 * Shows a bottom dialog with a title, one text field and confirm and cancel buttons, and passes
 * the typed text to a callback. The nested Builder writes straight into the private fields of a
 * single dialog instance, and initView later reads those fields to set up the field, so every
 * setter must be called before the dialog's view is built. initView binds the button row that
 * initListener later uses. onStart asks for the soft keyboard to be shown and clears the window
 * background.
 */
package com.elvovel.app.florida.views.common.dialog;

import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.LayoutDialogCommonBottomInputBinding;

import com.elvovel.app.nowcoderuilibrary.databinding.LayoutDialogButtonsBinding;
import org.jetbrains.annotations.NotNull;

public class CommonBottomInputDialog extends AbstractBottomExpandedDialog<LayoutDialogCommonBottomInputBinding> {

    private String title;
    private String etText;
    private String inputHint;
    /**
     * Passed to an InputFilter.LengthFilter in initView, so it caps how many characters the field
     * accepts; if the Builder never sets it, it stays 0.
     */
    private int limitWord;
    /**
     * The default allows multi-line plain text; setInputType only ORs flags into this value, so
     * these two defaults can't be removed through the Builder.
     */
    private int inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;

    private ConfirmClickCallback confirmClickCallback;

    private LayoutDialogButtonsBinding buttonBinding;


    /**
     * The dialog is created when the Builder is constructed, each setter changes that instance,
     * and create returns it as is, so calling create twice gives the same dialog.
     */
    public static class Builder {
        private final CommonBottomInputDialog dialog;

        public Builder() {
            dialog = new CommonBottomInputDialog();
        }

        public CommonBottomInputDialog create() {
            return dialog;
        }

        public Builder setTitle(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setInputText(String etText) {
            dialog.etText = etText;
            return this;
        }

        public Builder setEtInputHint(String etHint) {
            dialog.inputHint = etHint;
            return this;
        }

        public Builder setInputLimit(int limitWord) {
            dialog.limitWord = limitWord;
            return this;
        }

        /**
         * OR-ing keeps the existing bits; for example, adding TYPE_TEXT_FLAG_CAP_SENTENCES still
         * leaves TYPE_CLASS_TEXT and the multi-line flag set.
         */
        public Builder setInputType(int type) {
            dialog.inputType = dialog.inputType | type;
            return this;
        }

        public Builder setOnConfirmClickListener(ConfirmClickCallback confirmClickCallback) {
            dialog.confirmClickCallback = confirmClickCallback;
            return this;
        }
    }

    @Override
    @NotNull
    protected LayoutDialogCommonBottomInputBinding viewBinding() {
        return LayoutDialogCommonBottomInputBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initListener() {
        // Confirm reacts only when a callback is set: with none, a tap neither reports the text
        // nor dismisses the dialog.
        buttonBinding.tvBtnConfirm.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (confirmClickCallback != null) {
                // The text is read at tap time, so it includes any prefilled value the user did
                // not change.
                String content = mBinding.etInput.getText().toString();
                confirmClickCallback.call(content);
                dismiss();
            }
        });

        buttonBinding.tvBtnCancel.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });
    }

    @Override
    protected void initView() {
        // The button row is bound from the dialog's own root view, so this layout must contain the
        // buttons layout's views; the click listeners in initListener use this binding.
        buttonBinding = LayoutDialogButtonsBinding.bind(mBinding.getRoot());

        mBinding.tvTitle.setText(title);
        mBinding.etInput.setHint(inputHint);
        // Prefilled text is applied only when StringUtil reports it non-empty, and the cursor goes
        // after it so typing appends to it.
        if (!StringUtil.isEmpty(etText)) {
            mBinding.etInput.setText(etText);
            mBinding.etInput.setSelection(etText.length());
        }
        // setFilters replaces any filters the field already had, leaving only this length cap.
        mBinding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limitWord)});
        mBinding.etInput.setInputType(inputType);

        // Focus goes to the field so that the always-visible soft input mode set in onStart has a
        // target to type into.
        mBinding.etInput.requestFocus();

        buttonBinding.tvBtnConfirm.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(buttonBinding.tvBtnConfirm, View.VISIBLE);
        buttonBinding.tvBtnCancel.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(buttonBinding.tvBtnCancel, View.VISIBLE);

        buttonBinding.tvBtnConfirm.setText(ValuesUtils.Companion.getString(R.string.confirm));
        buttonBinding.tvBtnCancel.setText(ValuesUtils.Companion.getString(R.string.btn_str_cancel));
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            // A fully transparent background, so only the dialog layout's own drawing shows.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
    }

    /**
     * 确定的点击事件
     */
    public interface ConfirmClickCallback {
        /**
         * 点击确定的回调
         *
         * @param content 输入框的内容
         */
        void call(String content);
    }
}
