/*
 * Binds the dialog_nc_bottomsheet_single_wheel layout, giving typed access to its LinearLayout
 * root and its OptionWheelLayout from the wheelpicker library. Callers inflate through either
 * inflate overload, which both finish in bind, or call bind on an existing view. bind returns a
 * holder only when the wheel is found; otherwise it throws.
 */
package com.elvovel.app.flutterbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.elvovel.app.flutterbusiness.R;

public final class DialogNcBottomsheetSingleWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from the id wheellayout_nc_bottomsheet_single_sheel, whose name differs from this
   * field's name.
   */
  @NonNull
  public final OptionWheelLayout wheelLayout;

  private DialogNcBottomsheetSingleWheelBinding(@NonNull LinearLayout rootView,
      @NonNull OptionWheelLayout wheelLayout) {
    this.rootView = rootView;
    this.wheelLayout = wheelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNcBottomsheetSingleWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNcBottomsheetSingleWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The explicit addView below does that only on
    // request, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_nc_bottomsheet_single_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNcBottomsheetSingleWheelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.wheellayout_nc_bottomsheet_single_sheel;
      OptionWheelLayout wheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (wheelLayout == null) {
        break missingId;
      }

      return new DialogNcBottomsheetSingleWheelBinding((LinearLayout) rootView, wheelLayout);
    }
    // Reached only through the break, with id still holding the wheel's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
