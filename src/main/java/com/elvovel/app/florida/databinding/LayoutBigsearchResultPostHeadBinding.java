/*
 * Binds the layout_bigsearch_result_post_head resource, a LinearLayout root, to three TextViews
 * held in final fields. Both inflate overloads pass the inflated tree to bind. bind finds the
 * children by id in a fixed order and builds the instance through the private constructor. If any
 * lookup comes back null, it throws a NullPointerException naming the id of that first missing
 * view.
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

public final class LayoutBigsearchResultPostHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBigsearchResultPostHeadJingonly;

  @NonNull
  public final TextView tvBigsearchResultPostHeadPlate;

  @NonNull
  public final TextView tvBigsearchResultPostHeadSort;

  private LayoutBigsearchResultPostHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBigsearchResultPostHeadJingonly,
      @NonNull TextView tvBigsearchResultPostHeadPlate,
      @NonNull TextView tvBigsearchResultPostHeadSort) {
    this.rootView = rootView;
    this.tvBigsearchResultPostHeadJingonly = tvBigsearchResultPostHeadJingonly;
    this.tvBigsearchResultPostHeadPlate = tvBigsearchResultPostHeadPlate;
    this.tvBigsearchResultPostHeadSort = tvBigsearchResultPostHeadSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBigsearchResultPostHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the addView branch is never taken here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBigsearchResultPostHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params. The addView below attaches
    // the root, and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bigsearch_result_post_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBigsearchResultPostHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break carries the failing id to the error path.
    // If only tv_bigsearch_result_post_head_sort is missing, the first two lookups succeed and
    // that id is reported.
    missingId: {
      id = R.id.tv_bigsearch_result_post_head_jingonly;
      TextView tvBigsearchResultPostHeadJingonly = ViewBindings.findChildViewById(rootView, id);
      if (tvBigsearchResultPostHeadJingonly == null) {
        break missingId;
      }

      id = R.id.tv_bigsearch_result_post_head_plate;
      TextView tvBigsearchResultPostHeadPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvBigsearchResultPostHeadPlate == null) {
        break missingId;
      }

      id = R.id.tv_bigsearch_result_post_head_sort;
      TextView tvBigsearchResultPostHeadSort = ViewBindings.findChildViewById(rootView, id);
      if (tvBigsearchResultPostHeadSort == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout. It
      // is reached only when all three children exist.
      return new LayoutBigsearchResultPostHeadBinding((LinearLayout) rootView,
          tvBigsearchResultPostHeadJingonly, tvBigsearchResultPostHeadPlate,
          tvBigsearchResultPostHeadSort);
    }
    // The message joins the fixed prefix with the full resource name, for example
    // com.elvovel.app.florida:id/tv_bigsearch_result_post_head_plate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
