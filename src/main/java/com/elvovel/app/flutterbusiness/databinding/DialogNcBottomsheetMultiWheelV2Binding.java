/*
 * Binds the dialog_nc_bottomsheet_multi_wheel_v2 layout, a LinearLayout root holding one
 * CustomLinkageWheelLayout. A caller either inflates through one of the inflate methods or passes
 * an existing view to bind. Either way, the wheel must be present or bind throws instead of
 * returning a holder.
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

import com.elvovel.app.flutterbusiness.R;
import com.elvovel.app.florida.common.view.CustomLinkageWheelLayout;

public final class DialogNcBottomsheetMultiWheelV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the id wheellayout_nc_bottomsheet_multi_sheel, not under a name matching this
   * field.
   */
  @NonNull
  public final CustomLinkageWheelLayout wheelLayout;

  private DialogNcBottomsheetMultiWheelV2Binding(@NonNull LinearLayout rootView,
      @NonNull CustomLinkageWheelLayout wheelLayout) {
    this.rootView = rootView;
    this.wheelLayout = wheelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNcBottomsheetMultiWheelV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNcBottomsheetMultiWheelV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater itself. When the caller asks to attach, the
    // root is added to the parent explicitly, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_nc_bottomsheet_multi_wheel_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNcBottomsheetMultiWheelV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Renaming this id in the layout means changing it here too, or every bind call ends in the
      // exception below.
      id = R.id.wheellayout_nc_bottomsheet_multi_sheel;
      CustomLinkageWheelLayout wheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (wheelLayout == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new DialogNcBottomsheetMultiWheelV2Binding((LinearLayout) rootView, wheelLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
