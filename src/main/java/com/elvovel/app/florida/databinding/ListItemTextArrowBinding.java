/*
 * Wraps a view tree inflated from list_item_text_arrow, which has a LinearLayout root and an
 * ImageView, a RelativeLayout and a TextView found by id. The inflate overloads build the tree and
 * hand it to bind. bind checks all three ids in order before building the instance, and throws at
 * the first one that is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemTextArrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id anywhere below the root, so its place in the hierarchy can change without
   * affecting bind.
   */
  @NonNull
  public final ImageView chooseSelect;

  @NonNull
  public final RelativeLayout itemRelative;

  @NonNull
  public final TextView itemTextview;

  private ListItemTextArrowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chooseSelect, @NonNull RelativeLayout itemRelative,
      @NonNull TextView itemTextview) {
    this.rootView = rootView;
    this.chooseSelect = chooseSelect;
    this.itemRelative = itemRelative;
    this.itemTextview = itemTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attach, then binds.
   */
  @NonNull
  public static ListItemTextArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView. Callers that attach must
   * supply a container.
   */
  @NonNull
  public static ListItemTextArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_text_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTextArrowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order of checks: choose_select, item_relative, item_textview. When several are missing,
      // the earliest in this order is the one named in the exception.
      id = R.id.choose_select;
      ImageView chooseSelect = ViewBindings.findChildViewById(rootView, id);
      if (chooseSelect == null) {
        break missingId;
      }

      id = R.id.item_relative;
      RelativeLayout itemRelative = ViewBindings.findChildViewById(rootView, id);
      if (itemRelative == null) {
        break missingId;
      }

      id = R.id.item_textview;
      TextView itemTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemTextview == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups pass. A root that is not a LinearLayout
      // then throws ClassCastException instead of the missing-view error.
      return new ListItemTextArrowBinding((LinearLayout) rootView, chooseSelect, itemRelative,
          itemTextview);
    }
    // id holds the lookup that failed and is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
