/*
 * Holds the views of layout_dialog_input_area: a LinearLayout root, an EditText, a clear
 * ImageView, a right-side LinearLayout and a nested binding for an included title view. inflate
 * creates the root and hands it to bind. bind looks up the four ids in order and wraps the
 * included view with LayoutNcInputTitleBinding.bind before building the holder. The first missing
 * id ends binding with a NullPointerException that names it.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;

public final class LayoutDialogInputAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llRightBox;

  /**
   * Holds a binding object for the included title rather than the title view itself.
   */
  @NonNull
  public final LayoutNcInputTitleBinding vInputTitle;

  private LayoutDialogInputAreaBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivClear, @NonNull LinearLayout llRightBox,
      @NonNull LayoutNcInputTitleBinding vInputTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.llRightBox = llRightBox;
    this.vInputTitle = vInputTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogInputAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogInputAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only on request, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_input_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogInputAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_right_box;
      LinearLayout llRightBox = ViewBindings.findChildViewById(rootView, id);
      if (llRightBox == null) {
        break missingId;
      }

      id = R.id.v_input_title;
      // Found as a plain View, because the nested binding's bind is what handles its type and
      // children.
      View vInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (vInputTitle == null) {
        break missingId;
      }
      // Runs only after the include itself is found. Any exception thrown by this nested bind is
      // not caught here, so it reaches the caller.
      LayoutNcInputTitleBinding binding_vInputTitle = LayoutNcInputTitleBinding.bind(vInputTitle);

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new LayoutDialogInputAreaBinding((LinearLayout) rootView, etInput, ivClear, llRightBox,
          binding_vInputTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
