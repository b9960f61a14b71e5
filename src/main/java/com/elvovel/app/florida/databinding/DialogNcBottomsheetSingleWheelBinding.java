/*
 * Binds the single-wheel bottom-sheet layout: a LinearLayout root holding one OptionWheelLayout
 * from the wheelpicker library. inflate hands the newly inflated root to bind, which finds the
 * wheel by id and either returns both as typed fields or throws with the missing id in the
 * message.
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

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.elvovel.app.florida.R;

public final class DialogNcBottomsheetSingleWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptionWheelLayout wheellayoutNcBottomsheetSingleSheel;

  private DialogNcBottomsheetSingleWheelBinding(@NonNull LinearLayout rootView,
      @NonNull OptionWheelLayout wheellayoutNcBottomsheetSingleSheel) {
    this.rootView = rootView;
    this.wheellayoutNcBottomsheetSingleSheel = wheellayoutNcBottomsheetSingleSheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNcBottomsheetSingleWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNcBottomsheetSingleWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return this layout's root instead of parent, as
    // bind needs; parent still provides layout params, and attaching afterward works only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_nc_bottomsheet_single_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNcBottomsheetSingleWheelBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.wheellayout_nc_bottomsheet_single_sheel;
      OptionWheelLayout wheellayoutNcBottomsheetSingleSheel = ViewBindings.findChildViewById(rootView, id);
      if (wheellayoutNcBottomsheetSingleSheel == null) {
        break missingId;
      }

      // Only reachable once the wheel was found; the root cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new DialogNcBottomsheetSingleWheelBinding((LinearLayout) rootView,
          wheellayoutNcBottomsheetSingleSheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
