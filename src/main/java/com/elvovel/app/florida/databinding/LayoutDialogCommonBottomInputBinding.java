/*
 * Binds the common bottom input dialog layout: an EditText inside a FrameLayout, a title, and a
 * nested LayoutDialogButtonsBinding from the UI library module. inflate builds the layout as a
 * standalone tree, optionally adds it to a parent, and binds it. bind requires all four ids and
 * throws naming the first one missing, then casts the root to ConstraintLayout.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutDialogButtonsBinding;

public final class LayoutDialogCommonBottomInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nested binding built from the child with id v_button, giving typed access to the buttons
   * layout's own views.
   */
  @NonNull
  public final LayoutDialogButtonsBinding vButton;

  private LayoutDialogCommonBottomInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull FrameLayout flEdit, @NonNull TextView tvTitle,
      @NonNull LayoutDialogButtonsBinding vButton) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flEdit = flEdit;
    this.tvTitle = tvTitle;
    this.vButton = vButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCommonBottomInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_edit;
      FrameLayout flEdit = ViewBindings.findChildViewById(rootView, id);
      if (flEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // v_button is looked up as a plain View and only then wrapped by
      // LayoutDialogButtonsBinding.bind. That happens only after the three earlier ids were found.
      id = R.id.v_button;
      View vButton = ViewBindings.findChildViewById(rootView, id);
      if (vButton == null) {
        break missingId;
      }
      LayoutDialogButtonsBinding binding_vButton = LayoutDialogButtonsBinding.bind(vButton);

      return new LayoutDialogCommonBottomInputBinding((ConstraintLayout) rootView, etInput, flEdit,
          tvTitle, binding_vButton);
    }
    // Reached only through a break, with id naming the first absent view. For example, it names
    // fl_edit when et_input was found but fl_edit was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutDialogCommonBottomInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCommonBottomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root stays the inflated ConstraintLayout. Attaching, if requested,
    // is done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_common_bottom_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
