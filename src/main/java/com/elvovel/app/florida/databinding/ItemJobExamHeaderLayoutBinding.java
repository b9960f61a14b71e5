/*
 * Binds the item_job_exam_header_layout views: a LinearLayoutCompat root that also serves as
 * llHeader, holding a second LinearLayoutCompat, a TextView and a ViewFlipper. The inflate
 * overloads both end in bind. bind checks the three children in a fixed order and stops at the
 * first one that is absent. Because of this, getRoot() and llHeader return the same object.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemJobExamHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llHeader;

  @NonNull
  public final LinearLayoutCompat llSpecialPerformanceList;

  @NonNull
  public final TextView tvCheckMore;

  @NonNull
  public final ViewFlipper vfViewFlipper;

  private ItemJobExamHeaderLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llHeader, @NonNull LinearLayoutCompat llSpecialPerformanceList,
      @NonNull TextView tvCheckMore, @NonNull ViewFlipper vfViewFlipper) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.llSpecialPerformanceList = llSpecialPerformanceList;
    this.tvCheckMore = tvCheckMore;
    this.vfViewFlipper = vfViewFlipper;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobExamHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobExamHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view comes back unattached so bind receives the header root. Attaching as a separate
    // step when attachToParent is true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_job_exam_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobExamHeaderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // llHeader is not looked up by id: the root itself is taken as llHeader. It therefore never
      // causes a missing-view error, and a non-LinearLayoutCompat root fails this cast before any
      // lookup.
      LinearLayoutCompat llHeader = (LinearLayoutCompat) rootView;

      // Children are checked in the order llSpecialPerformanceList, tvCheckMore, vfViewFlipper. If
      // both tvCheckMore and vfViewFlipper are absent, the error names tvCheckMore, because it is
      // checked first.
      LinearLayoutCompat llSpecialPerformanceList = ViewBindings.findChildViewById(rootView, R.id.llSpecialPerformanceList);
      if (llSpecialPerformanceList == null) {
        id = R.id.llSpecialPerformanceList;
        break missingId;
      }

      TextView tvCheckMore = ViewBindings.findChildViewById(rootView, R.id.tvCheckMore);
      if (tvCheckMore == null) {
        id = R.id.tvCheckMore;
        break missingId;
      }

      ViewFlipper vfViewFlipper = ViewBindings.findChildViewById(rootView, R.id.vfViewFlipper);
      if (vfViewFlipper == null) {
        id = R.id.vfViewFlipper;
        break missingId;
      }

      // rootView and llHeader point at the same view, so changes made through either field affect
      // the same object.
      return new ItemJobExamHeaderLayoutBinding((LinearLayoutCompat) rootView, llHeader,
          llSpecialPerformanceList, tvCheckMore, vfViewFlipper);
    }
    // Reached only by a break, so id always holds the id of the first missing child when the name
    // is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
