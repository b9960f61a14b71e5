/*
 * Binds the layout_dialog_interreview_comment_input layout: an EditText, a confirm TextView and an
 * embedded quote block under a ConstraintLayout root. Inflating leads to bind, which looks up the
 * three children in a fixed order. The quote view is not stored directly; it is handed to
 * LayoutInterreviewCommentQuoteBinding.bind and kept as that nested binding. A missing view, at
 * this level or inside the quote block, ends binding with an exception.
 */
package com.elvovel.app.interreview.databinding;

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

import com.elvovel.app.interreview.R;

public final class LayoutDialogInterreviewCommentInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Nested binding for the v_quote child. Its own fields (llBody, tvOrigin) are reached through
   * it.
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
    // Inflates without attaching so the root is returned. When attachToParent is true, the next
    // lines attach it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_interreview_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogInterreviewCommentInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it names the view that was missing.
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
      // Looked up as a plain View because only the nested bind below needs its concrete type.
      View vQuote = ViewBindings.findChildViewById(rootView, id);
      if (vQuote == null) {
        break missingId;
      }
      // The nested bind casts vQuote to LinearLayout and requires tv_origin inside it. If that
      // fails, its exception propagates from here, and the outer message for a missing id is not
      // reached.
      LayoutInterreviewCommentQuoteBinding binding_vQuote = LayoutInterreviewCommentQuoteBinding.bind(vQuote);

      // The root cast happens last, so a root that is not a ConstraintLayout fails only after
      // every child was found.
      return new LayoutDialogInterreviewCommentInputBinding((ConstraintLayout) rootView, etInput,
          tvConfirm, binding_vQuote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
