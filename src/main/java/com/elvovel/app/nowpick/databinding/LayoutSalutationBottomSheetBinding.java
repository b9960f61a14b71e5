/*
 * Inflates a layout with a ConstraintLayout root and binds five required children by id: a
 * LinearLayoutCompat, a MaxHeightRecyclerView and three TextViews. The inflate overloads inflate
 * and then call bind, which looks each child up in a fixed order. bind throws on the first id it
 * cannot find, so it either returns a complete binding or none at all.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.widgets.MaxHeightRecyclerView;
import com.elvovel.app.nowpick.R;

public final class LayoutSalutationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final MaxHeightRecyclerView salutationList;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView titleText;

  /**
   * Private so that bind is the only creator. confirmText, editText and titleText share the type
   * TextView, so swapping their order in the bind call would compile and silently mislabel them.
   */
  private LayoutSalutationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull MaxHeightRecyclerView salutationList,
      @NonNull TextView confirmText, @NonNull TextView editText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.salutationList = salutationList;
    this.confirmText = confirmText;
    this.editText = editText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSalutationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSalutationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent then only provides layout
    // params, and attaching happens explicitly below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_salutation_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSalutationBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Reaching the code after this block means some lookup returned null; id then holds that
    // lookup's resource id.
    missingId: {
      // Order decides which id is reported: if ll_bottom and tv_title are both missing, the
      // message names ll_bottom.
      id = R.id.ll_bottom;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.rv_salutation_list;
      // If the view under this id is not a MaxHeightRecyclerView, the assignment throws
      // ClassCastException instead of the missing-view error.
      MaxHeightRecyclerView salutationList = ViewBindings.findChildViewById(rootView, id);
      if (salutationList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_edit_salutation;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast here, so a root of another class fails only after all five lookups
      // succeed.
      return new LayoutSalutationBottomSheetBinding((ConstraintLayout) rootView, bottomLayout,
          salutationList, confirmText, editText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing id, resolved through the
    // root's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
