/*
 * Wraps the inflated input item layout in a holder that exposes its LinearLayoutCompat root, an
 * NCInputLayout and an NCMainButton. The inflate overloads create the view and pass it to bind.
 * bind looks up both children by id and throws if either is absent, so a constructed holder always
 * has both fields set.
 */
package com.elvovel.app.nc_devtuil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_devtuil.R;
import com.elvovel.app.nowcoderuilibrary.button.classes.normal.NCMainButton;
import com.elvovel.app.nowcoderuilibrary.input.classes.widget.NCInputLayout;

public final class ItemDevUtilTypeInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NCMainButton btnAction;

  @NonNull
  public final NCInputLayout input;

  private ItemDevUtilTypeInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NCMainButton btnAction, @NonNull NCInputLayout input) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.input = input;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevUtilTypeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevUtilTypeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dev_util_type_input, parent, false);
    // Inflation never attaches by itself, and attaching here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevUtilTypeInputBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break from any check leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.btn_action;
      NCMainButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // Lookup order decides the error: if both views are missing, the first check breaks and the
      // message names btn_action, not input.
      id = R.id.input;
      NCInputLayout input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      return new ItemDevUtilTypeInputBinding((LinearLayoutCompat) rootView, btnAction, input);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
