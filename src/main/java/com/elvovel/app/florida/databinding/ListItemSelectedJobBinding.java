/*
 * Binds the list_item_selected_job layout, a LinearLayout root holding a LinearLayout and a
 * TextView, to typed fields. The inflate overloads inflate the layout and hand it to bind, which
 * throws if either child is absent.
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

public final class ListItemSelectedJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final TextView text;

  private ListItemSelectedJobBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout delete,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.delete = delete;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectedJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectedJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the item fitting layout params but still returns the
    // item itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_selected_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectedJobBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so the exception after the block reports the view that
      // was not found.
      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new ListItemSelectedJobBinding((LinearLayout) rootView, delete, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
