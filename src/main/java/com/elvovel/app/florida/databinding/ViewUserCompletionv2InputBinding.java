/*
 * Binds a small LinearLayout-rooted input layout that holds a TextView and an NCTextView. inflate
 * creates the tree, and bind looks up tv_input and then tv_tip. It returns a binding with both set
 * or throws a NullPointerException naming whichever id was not found first.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class ViewUserCompletionv2InputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInput;

  /**
   * Typed as the project's NCTextView, so the tv_tip element must be that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final NCTextView tvTip;

  private ViewUserCompletionv2InputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInput, @NonNull NCTextView tvTip) {
    this.rootView = rootView;
    this.tvInput = tvInput;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserCompletionv2InputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own. Attaching is the addView call below, which needs a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ViewUserCompletionv2InputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_user_completionv2_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserCompletionv2InputBinding bind(@NonNull View rootView) {
    int id;
    // If tv_input is missing, the block exits at once with id holding R.id.tv_input and tv_tip is
    // never searched, so only the first absent view is reported.
    missingId: {
      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      NCTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ViewUserCompletionv2InputBinding((LinearLayout) rootView, tvInput, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
