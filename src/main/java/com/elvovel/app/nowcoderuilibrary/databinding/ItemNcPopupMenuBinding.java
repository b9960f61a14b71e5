/*
 * Gives typed access to the item_nc_popup_menu row: a ConstraintLayout root holding an arrow
 * image, a name label and a divider view. The inflate overloads build the view tree detached,
 * optionally add it to a parent, and then hand it to bind. bind looks up each child by ID and
 * fails fast, naming the first ID it could not find.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;

public final class ItemNcPopupMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView menuArrow;

  @NonNull
  public final TextView menuName;

  private ItemNcPopupMenuBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView menuArrow, @NonNull TextView menuName) {
    this.rootView = rootView;
    this.divider = divider;
    this.menuArrow = menuArrow;
    this.menuName = menuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNcPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNcPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nc_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNcPopupMenuBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break out of the labelled block the error names
    // exactly the view that was absent.
    int id;
    // Each lookup breaks out on null; the block returns only when all three views are found, so
    // reaching the code after it means one was missing.
    missingId: {
      id = R.id.iv_menu_arrow;
      ImageView menuArrow = ViewBindings.findChildViewById(rootView, id);
      if (menuArrow == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      TextView menuName = ViewBindings.findChildViewById(rootView, id);
      if (menuName == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast only after the lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new ItemNcPopupMenuBinding((ConstraintLayout) rootView, divider, menuArrow, menuName);
    }
    // Example: if tv_menu_name is absent, id still holds R.id.tv_menu_name, and getResourceName
    // turns it into the full package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
