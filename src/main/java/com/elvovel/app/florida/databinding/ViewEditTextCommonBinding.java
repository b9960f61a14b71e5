/*
 * Typed view holder for an edit-text page with a RelativeLayout root holding an input field and an
 * introduction row containing a custom text view. Both inflate overloads end in bind, which looks
 * up three children by ID and takes the root itself as rlEditPage, so that field and getRoot
 * return the same object.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class ViewEditTextCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editTextCommonInput;

  @NonNull
  public final LinearLayout llCommonIntroduction;

  @NonNull
  public final RelativeLayout rlEditPage;

  @NonNull
  public final NCTextView tvCommonIntroduction;

  private ViewEditTextCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editTextCommonInput, @NonNull LinearLayout llCommonIntroduction,
      @NonNull RelativeLayout rlEditPage, @NonNull NCTextView tvCommonIntroduction) {
    this.rootView = rootView;
    this.editTextCommonInput = editTextCommonInput;
    this.llCommonIntroduction = llCommonIntroduction;
    this.rlEditPage = rlEditPage;
    this.tvCommonIntroduction = tvCommonIntroduction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object as the public rlEditPage field.
    return rootView;
  }

  @NonNull
  public static ViewEditTextCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditTextCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching is done
    // explicitly below and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_edit_text_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditTextCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_text_common_input;
      EditText editTextCommonInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextCommonInput == null) {
        break missingId;
      }

      id = R.id.ll_common_introduction;
      LinearLayout llCommonIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (llCommonIntroduction == null) {
        break missingId;
      }

      // This cast sits between lookups and does not touch id; a root that is not a RelativeLayout
      // throws ClassCastException here after the first two lookups succeeded and before the third
      // runs.
      RelativeLayout rlEditPage = (RelativeLayout) rootView;

      id = R.id.tv_common_introduction;
      NCTextView tvCommonIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonIntroduction == null) {
        break missingId;
      }

      return new ViewEditTextCommonBinding((RelativeLayout) rootView, editTextCommonInput,
          llCommonIntroduction, rlEditPage, tvCommonIntroduction);
    }
    // Reached only through a break; id holds the ID of the first missing child, resolved to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
