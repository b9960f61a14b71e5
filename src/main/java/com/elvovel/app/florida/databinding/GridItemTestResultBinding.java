/*
 * Binds the grid_item_test_result layout, whose RelativeLayout root must contain one TextView. The
 * root is exposed twice, through getRoot() and through the RelativeLayout1 field, and both refer
 * to the same object. inflate builds the tree and hands its root to bind.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class GridItemTestResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final TextView gridTestResultItem;

  private GridItemTestResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull TextView gridTestResultItem) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.gridTestResultItem = gridTestResultItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root. The manual addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.grid_item_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemTestResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than a missing-id error. id is read only after a break, and the
      // only break happens after id has been assigned.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.grid_test_result_item;
      TextView gridTestResultItem = ViewBindings.findChildViewById(rootView, id);
      if (gridTestResultItem == null) {
        break missingId;
      }

      return new GridItemTestResultBinding((RelativeLayout) rootView, RelativeLayout1,
          gridTestResultItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
