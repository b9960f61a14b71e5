/*
 * Binds the layout_nc_bottomsheet_header layout, whose root is a LinearLayout holding cancel, ok
 * and title text views. The inflate overloads create the layout detached and optionally add it to
 * a parent, then call bind. bind finds the three views by id or throws with the first missing one.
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

public final class LayoutNcBottomsheetHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogNcBottomsheetCancel;

  @NonNull
  public final TextView tvDialogNcBottomsheetOk;

  @NonNull
  public final TextView tvDialogNcBottomsheetTitle;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private LayoutNcBottomsheetHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogNcBottomsheetCancel, @NonNull TextView tvDialogNcBottomsheetOk,
      @NonNull TextView tvDialogNcBottomsheetTitle) {
    this.rootView = rootView;
    this.tvDialogNcBottomsheetCancel = tvDialogNcBottomsheetCancel;
    this.tvDialogNcBottomsheetOk = tvDialogNcBottomsheetOk;
    this.tvDialogNcBottomsheetTitle = tvDialogNcBottomsheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNcBottomsheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached header with no parent, so the root's layout_ attributes are not applied
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNcBottomsheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching the view; parent, which may be null, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_nc_bottomsheet_header, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNcBottomsheetHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_dialog_nc_bottomsheet_cancel;
      TextView tvDialogNcBottomsheetCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNcBottomsheetCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_nc_bottomsheet_ok;
      TextView tvDialogNcBottomsheetOk = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNcBottomsheetOk == null) {
        break missingId;
      }

      id = R.id.tv_dialog_nc_bottomsheet_title;
      TextView tvDialogNcBottomsheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNcBottomsheetTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three lookups succeed, so a root of another
      // type fails with a ClassCastException rather than the missing-view message.
      return new LayoutNcBottomsheetHeaderBinding((LinearLayout) rootView,
          tvDialogNcBottomsheetCancel, tvDialogNcBottomsheetOk, tvDialogNcBottomsheetTitle);
    }
    // Reached only by a break, so id is the first of the cancel, ok and title ids that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
