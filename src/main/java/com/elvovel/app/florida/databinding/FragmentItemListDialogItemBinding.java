/*
 * Binds the fragment_item_list_dialog_item layout, a LinearLayout root with three required
 * children: two plain views and a text view. Instances come only from bind, reached directly or
 * through inflate, so every field is non-null once built.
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

public final class FragmentItemListDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View decorateGap;

  @NonNull
  public final TextView text;

  /**
   * Only stores the views; the null checks happen in bind before this is called.
   */
  private FragmentItemListDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull View decorateGap, @NonNull TextView text) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.decorateGap = decorateGap;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so the returned binding wraps this root rather than the
    // parent; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_item_list_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemListDialogItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the failure path after the block reports the first id that
    // was not found, checked in the order bottom_line, decorate_gap, text.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.decorate_gap;
      View decorateGap = ViewBindings.findChildViewById(rootView, id);
      if (decorateGap == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout's root type; any other root would throw
      // ClassCastException here.
      return new FragmentItemListDialogItemBinding((LinearLayout) rootView, bottomLine, decorateGap,
          text);
    }
    // Resolves the numeric id to its resource name so the NullPointerException message names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
