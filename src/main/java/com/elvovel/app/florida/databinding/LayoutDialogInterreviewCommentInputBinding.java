/*
 * Binds the layout_dialog_interreview_comment_input layout: a ConstraintLayout root with an input
 * field, a confirm text and a quote section that has its own binding. bind finds et_input,
 * tv_confirm and v_quote in that order, then wraps the quote view with
 * LayoutInterreviewCommentQuoteBinding.bind before building this object. Callers reach the quote's
 * inner views through vQuote rather than through this class.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutDialogInterreviewCommentInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvConfirm;

  /**
   * A nested binding built from the view with id v_quote, not a View itself.
   */
  @NonNull
  public final LayoutInterreviewCommentQuoteBinding vQuote;

  private LayoutDialogInterreviewCommentInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull TextView tvConfirm,
      @NonNull LayoutInterreviewCommentQuoteBinding vQuote) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvConfirm = tvConfirm;
    this.vQuote = vQuote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogInterreviewCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogInterreviewCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only below, and only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_interreview_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogInterreviewCommentInputBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its resource name.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.v_quote;
      // Found as a plain View because it is only passed on to the nested bind.
      View vQuote = ViewBindings.findChildViewById(rootView, id);
      if (vQuote == null) {
        break missingId;
      }
      // If the nested bind throws, the exception passes straight through and the missing-id
      // message below is not used.
      LayoutInterreviewCommentQuoteBinding binding_vQuote = LayoutInterreviewCommentQuoteBinding.bind(vQuote);

      return new LayoutDialogInterreviewCommentInputBinding((ConstraintLayout) rootView, etInput,
          tvConfirm, binding_vQuote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
