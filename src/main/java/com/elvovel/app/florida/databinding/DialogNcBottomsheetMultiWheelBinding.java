/*
 * Binds the multi-wheel bottom-sheet layout, a LinearLayout root containing one
 * CustomLinkageWheelLayout. inflate creates the tree and passes its root to bind, which looks up
 * the wheel by id and returns a binding holding the root and the wheel, or throws an exception
 * naming the wheel's id if it is missing.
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
import com.elvovel.app.florida.common.view.CustomLinkageWheelLayout;

public final class DialogNcBottomsheetMultiWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomLinkageWheelLayout wheellayoutNcBottomsheetMultiSheel;

  private DialogNcBottomsheetMultiWheelBinding(@NonNull LinearLayout rootView,
      @NonNull CustomLinkageWheelLayout wheellayoutNcBottomsheetMultiSheel) {
    this.rootView = rootView;
    this.wheellayoutNcBottomsheetMultiSheel = wheellayoutNcBottomsheetMultiSheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNcBottomsheetMultiWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNcBottomsheetMultiWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root, which bind expects; parent is
    // used only for layout params, and the optional attach that follows requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_nc_bottomsheet_multi_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNcBottomsheetMultiWheelBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.wheellayout_nc_bottomsheet_multi_sheel;
      CustomLinkageWheelLayout wheellayoutNcBottomsheetMultiSheel = ViewBindings.findChildViewById(rootView, id);
      if (wheellayoutNcBottomsheetMultiSheel == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means the layout file's top element must stay a
      // LinearLayout, or this throws ClassCastException.
      return new DialogNcBottomsheetMultiWheelBinding((LinearLayout) rootView,
          wheellayoutNcBottomsheetMultiSheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
