/*
 * Gives typed access to a date-picking layout whose root is a RelativeLayout holding cancel and ok
 * text views and a DatePicker. Both inflate overloads inflate fragment_bottom_sheet_choose_date
 * and pass the root to bind. bind reuses the root as bottomSheetLayout and looks up the three
 * children by id. A missing child throws a NullPointerException that names its id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentBottomSheetChooseDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheetLayout;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final DatePicker thePicker;

  private FragmentBottomSheetChooseDateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheetLayout, @NonNull TextView cancelBtn,
      @NonNull TextView okBtn, @NonNull DatePicker thePicker) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.thePicker = thePicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so inflate returns the root that bind needs. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_choose_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetChooseDateBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root that is not a RelativeLayout therefore throws
    // ClassCastException before a missing child could be reported. bottomSheetLayout and getRoot
    // are the same object.
    RelativeLayout bottomSheetLayout = (RelativeLayout) rootView;

    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in this order: cancel, ok, picker. The first miss wins: a layout lacking both
    // ok_btn and thePicker reports ok_btn.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.thePicker;
      DatePicker thePicker = ViewBindings.findChildViewById(rootView, id);
      if (thePicker == null) {
        break missingId;
      }

      return new FragmentBottomSheetChooseDateBinding((RelativeLayout) rootView, bottomSheetLayout,
          cancelBtn, okBtn, thePicker);
    }
    // Only reachable through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
