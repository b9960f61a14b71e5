/*
 * Shows a dialog for writing a comment, optionally with a quoted passage above the input.
 * newInstance stores the comment and quote as fragment arguments, and onInit copies them into
 * fields. buildView reads those fields, so it depends on onInit running first. It prefills the
 * input, shows or removes the quote block, and keeps the confirm button's colours in step with
 * whether the text is empty. setListener routes confirm clicks to onSubmitClick, which hands
 * non-empty text to the callback set through setCb and then dismisses.
 */
package com.elvovel.app.interreview.widget;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.interreview.databinding.LayoutDialogInterreviewCommentInputBinding;
import com.elvovel.baselib.structure.base.view.BaseBindingFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Dismissible;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class InterReviewCommentInputDialog extends BaseBindingFragment<LayoutDialogInterreviewCommentInputBinding> implements Dismissible {
    @NotNull
    public static final Companion companion = new Companion(null);

    @Nullable
    private String comment;

    @Nullable
    private String quote;

    @Nullable
    private Function1<? super String, Unit> callback;

    /**
     * Self-reference returned from getCurrent to satisfy Dismissible.
     */
    @NotNull
    private final InterReviewCommentInputDialog current = this;

    public static final class Companion {
        /**
         * The marker argument is ignored; this only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final InterReviewCommentInputDialog newInstance(@Nullable String comment, @Nullable String quote) {
            // Values go into the arguments bundle rather than fields, so they are restored when
            // the fragment is recreated. The keys must match those read in onInit.
            InterReviewCommentInputDialog fragment = new InterReviewCommentInputDialog();
            Bundle args = new Bundle();
            args.putString("comment", comment);
            args.putString("quote", quote);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Nullable
    public final Function1<String, Unit> getCb() {
        return (Function1<String, Unit>) this.callback;
    }

    public final void setCb(@Nullable Function1<? super String, Unit> function1) {
        this.callback = function1;
    }

    @Override
    @NotNull
    public InterReviewCommentInputDialog getCurrent() {
        return this.current;
    }

    @Override
    public void dismiss() {
        // Delegates to the interface's shared default dismiss, passing this dialog.
        Dismissible.DefaultImpls.dismiss(this);
    }

    @Nullable
    public final String getComment() {
        return this.comment;
    }

    public final void setComment(@Nullable String str) {
        this.comment = str;
    }

    @Nullable
    public final String getQuote() {
        return this.quote;
    }

    public final void setQuote(@Nullable String str) {
        this.quote = str;
    }

    @Override
    public void onInit() {
        Bundle arguments = getArguments();
        String str = null;
        // If there are no arguments, as when the dialog is built without newInstance, both fields
        // stay null. That skips the prefill and hides the quote.
        this.comment = arguments != null ? arguments.getString("comment") : null;
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            str = arguments2.getString("quote");
        }
        this.quote = str;
    }

    @Override
    public void buildView() {
        int visibility;
        if (!StringUtil.isEmpty(this.comment)) {
            TextView textView = getMBinding().etInput;
            String str = this.comment;
            Intrinsics.checkNotNull(str);
            textView.setText(str);
        }
        getMBinding().etInput.requestFocus();
        View view = getMBinding().vQuote.llBody;
        if (StringUtil.isEmpty(this.quote)) {
            // An empty or null quote removes the quote block from layout
            // instead of leaving blank space.
            visibility = View.GONE;
        } else {
            TextView textView2 = getMBinding().vQuote.tvOrigin;
            String str2 = this.quote;
            Intrinsics.checkNotNull(str2);
            textView2.setText(str2);
            visibility = View.VISIBLE;
        }
        view.setVisibility(visibility);
        // The watcher is added after the prefill, so setText above does not trigger it.
        final TextView textView3 = getMBinding().etInput;
        textView3.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(@Nullable Editable s) {
                String comment;
                InterReviewCommentInputDialog interReviewCommentInputDialog = InterReviewCommentInputDialog.this;
                // A null Editable becomes a null comment, which updateSubmitButton treats as
                // empty.
                if (s == null || (comment = s.toString()) == null) {
                    comment = null;
                }
                interReviewCommentInputDialog.updateSubmitButton(comment);
            }

            @Override
            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
            }
        });
        // This initial call is needed because the watcher only reacts to later edits, and the
        // prefilled text never reached it.
        updateSubmitButton(this.comment);
    }

    @Override
    public void setListener() {
        getMBinding().tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Reports the click to the autotrack SDK before the submit logic runs.
                ViewClickInjector.viewOnClick(null, view);
                InterReviewCommentInputDialog.onSubmitClick(InterReviewCommentInputDialog.this, view);
            }
        });
    }

    private static final void onSubmitClick(InterReviewCommentInputDialog dialog, View view) {
        // Reads the live input rather than the comment field, which only holds the initial value
        // and is not updated as the user types. If the input is empty, nothing happens and the
        // dialog stays open. With no callback set, a non-empty submit still dismisses.
        if (!StringUtil.isEmpty(dialog.getMBinding().etInput.getText().toString())) {
            Function1<? super String, Unit> function1 = dialog.callback;
            if (function1 != null) {
                function1.invoke(dialog.getMBinding().etInput.getText().toString());
            }
            dialog.dismiss();
        }
    }

    /**
     * Changes only the colours: grey for empty or null text, green gradient otherwise. The button
     * stays clickable either way, and onSubmitClick enforces the non-empty rule.
     */
    private final void updateSubmitButton(String s1) {
        if (StringUtil.isEmpty(s1)) {
            getMBinding().tvConfirm.setTextColor(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text));
            getMBinding().tvConfirm.setBackgroundResource(com.elvovel.app.interreview.R.drawable.bg_btn_gray);
            return;
        }
        getMBinding().tvConfirm.setTextColor(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.white));
        getMBinding().tvConfirm.setBackgroundResource(com.elvovel.app.nowcoderuilibrary.R.drawable.bg_common_gradient_green);
    }
}
