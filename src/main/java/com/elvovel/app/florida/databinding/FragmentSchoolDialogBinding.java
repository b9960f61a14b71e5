/*
 * Binds the fragment_school_dialog layout, a LinearLayout root with two LinearLayout children,
 * closeDialog and flDialog. The inflate overloads build the layout and pass it to bind, which
 * looks up both children by id and throws, naming the id, if either is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentSchoolDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeDialog;

  @NonNull
  public final LinearLayout flDialog;

  private FragmentSchoolDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeDialog, @NonNull LinearLayout flDialog) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.flDialog = flDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when attachToParent is true; a null parent
   * in that case throws NullPointerException.
   */
  @NonNull
  public static FragmentSchoolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_school_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // close_dialog is checked first, so if both children are missing the error names
      // close_dialog.
      id = R.id.close_dialog;
      LinearLayout closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.fl_dialog;
      LinearLayout flDialog = ViewBindings.findChildViewById(rootView, id);
      if (flDialog == null) {
        break missingId;
      }

      // The root is cast only here; a root that is not a LinearLayout throws ClassCastException
      // even when both children are found.
      return new FragmentSchoolDialogBinding((LinearLayout) rootView, closeDialog, flDialog);
    }
    // Reached only by a break, so id holds whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
