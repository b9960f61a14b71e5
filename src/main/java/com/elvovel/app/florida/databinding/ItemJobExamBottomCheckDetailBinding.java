/*
 * Keeps typed references to the views of the item_job_exam_bottom_check_detail layout, a
 * ConstraintLayout root holding a single TextView. Both inflate overloads end in bind, and bind
 * can also be called on a root inflated elsewhere. It finds the child by id and builds the holder,
 * or throws naming the missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemJobExamBottomCheckDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCheckDetail;

  private ItemJobExamBottomCheckDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCheckDetail) {
    this.rootView = rootView;
    this.tvCheckDetail = tvCheckDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobExamBottomCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobExamBottomCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can still supply layout params.
    // Attaching by hand afterwards means bind always gets the item root; with attach true, the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_job_exam_bottom_check_detail, parent, false);
    // A true attachToParent requires a non-null parent, because the addView call dereferences it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobExamBottomCheckDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView tvCheckDetail = ViewBindings.findChildViewById(rootView, R.id.tvCheckDetail);
      if (tvCheckDetail == null) {
        id = R.id.tvCheckDetail;
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ItemJobExamBottomCheckDetailBinding((ConstraintLayout) rootView, tvCheckDetail);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
