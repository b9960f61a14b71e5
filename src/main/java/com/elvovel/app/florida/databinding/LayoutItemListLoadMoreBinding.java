/*
 * Binds layout_item_list_load_more, exposing its ProgressBar pv_loading and TextView tv_loading
 * under a ConstraintLayout root. inflate creates the view and calls bind, which needs both
 * children and throws naming the first one it cannot find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutItemListLoadMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pvLoading;

  @NonNull
  public final TextView tvLoading;

  private LayoutItemListLoadMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pvLoading, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.pvLoading = pvLoading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemListLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout params; the manual addView below runs only
    // when attachToParent is true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_item_list_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // pv_loading is searched before tv_loading, so when both are missing the error names
      // pv_loading.
      id = R.id.pv_loading;
      ProgressBar pvLoading = ViewBindings.findChildViewById(rootView, id);
      if (pvLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when both children
      // were found.
      return new LayoutItemListLoadMoreBinding((ConstraintLayout) rootView, pvLoading, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
