/*
 * Binds the alert_grid_item layout: a LinearLayout root exposed as itemLayout, and one TextView
 * with id list_text found beneath it. inflate creates the tree and calls bind. bind uses a labeled
 * block with a break, so a missing list_text ends in a NullPointerException naming that id.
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

@SuppressWarnings("all")
public final class AlertGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView listText;

  private AlertGridItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull TextView listText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.listText = listText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemLayout is the root itself, cast rather than looked up, so it and rootView are the same
      // object. A root that is not a LinearLayout throws a ClassCastException before list_text is
      // searched.
      LinearLayout itemLayout = (LinearLayout) rootView;

      // This is the only assignment to id, so the missing-view path after the block can only
      // report list_text.
      id = R.id.list_text;
      TextView listText = ViewBindings.findChildViewById(rootView, id);
      if (listText == null) {
        break missingId;
      }

      return new AlertGridItemBinding((LinearLayout) rootView, itemLayout, listText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
