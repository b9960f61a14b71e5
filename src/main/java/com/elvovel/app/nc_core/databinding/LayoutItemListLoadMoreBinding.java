/*
 * Wraps a loading footer layout whose ConstraintLayout root holds a ProgressBar and a TextView.
 * inflate builds the tree from the layout resource and passes it to bind. bind finds the progress
 * bar and then the text before building the instance, so both fields are non-null. The text view
 * uses the ID tv_loading, which the loaded-all footer binding also uses.
 */
package com.elvovel.app.nc_core.databinding;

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

import com.elvovel.app.nc_core.R;

public final class LayoutItemListLoadMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoading;

  private LayoutItemListLoadMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.progressBar = progressBar;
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
    // The parent is passed only for layout parameters; attachToParent true is carried out by
    // addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_list_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListLoadMoreBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // The progressBar field comes from the ID pv_loading, so the field and ID names differ.
      id = R.id.pv_loading;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This lookup runs only if the progress bar was found, so when both are absent the error
      // names pv_loading.
      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class throws ClassCastException after both
      // children were found.
      return new LayoutItemListLoadMoreBinding((ConstraintLayout) rootView, progressBar, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
