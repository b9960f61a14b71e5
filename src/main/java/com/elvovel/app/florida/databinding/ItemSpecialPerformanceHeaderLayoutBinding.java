/*
 * Binds the item_special_performance_header_layout tree, whose LinearLayoutCompat root is exposed
 * both as the root and as llHeader, and looks up five descendants by ID. inflate builds the tree
 * and always finishes through bind. bind either returns a holder with every reference filled or
 * throws naming the first ID not found, so callers can rely on non-null fields.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class ItemSpecialPerformanceHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same object as the root, because bind assigns both from one cast.
   */
  @NonNull
  public final LinearLayoutCompat llHeader;

  @NonNull
  public final LinearLayoutCompat llSpecialPerformanceList;

  @NonNull
  public final RecyclerView rvSpecialPerformanceList;

  @NonNull
  public final NCTextView tvJobsFeedbackMid;

  @NonNull
  public final NCTextView tvJobsMid;

  @NonNull
  public final NCTextView tvJobsPlaceMid;

  private ItemSpecialPerformanceHeaderLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llHeader, @NonNull LinearLayoutCompat llSpecialPerformanceList,
      @NonNull RecyclerView rvSpecialPerformanceList, @NonNull NCTextView tvJobsFeedbackMid,
      @NonNull NCTextView tvJobsMid, @NonNull NCTextView tvJobsPlaceMid) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.llSpecialPerformanceList = llSpecialPerformanceList;
    this.rvSpecialPerformanceList = rvSpecialPerformanceList;
    this.tvJobsFeedbackMid = tvJobsFeedbackMid;
    this.tvJobsMid = tvJobsMid;
    this.tvJobsPlaceMid = tvJobsPlaceMid;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialPerformanceHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialPerformanceHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching happens below, so attachToParent
    // true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_special_performance_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialPerformanceHeaderLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break out of the labelled block leads to a
    // message naming exactly the view that was not found.
    int id;
    missingId: {
      // Casting first means a root of the wrong type throws ClassCastException before any lookup.
      LinearLayoutCompat llHeader = (LinearLayoutCompat) rootView;

      id = R.id.llSpecialPerformanceList;
      // findChildViewById searches the root's descendants, not the root itself, and a null result
      // ends the block.
      LinearLayoutCompat llSpecialPerformanceList = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialPerformanceList == null) {
        break missingId;
      }

      id = R.id.rvSpecialPerformanceList;
      RecyclerView rvSpecialPerformanceList = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialPerformanceList == null) {
        break missingId;
      }

      id = R.id.tvJobsFeedbackMid;
      NCTextView tvJobsFeedbackMid = ViewBindings.findChildViewById(rootView, id);
      if (tvJobsFeedbackMid == null) {
        break missingId;
      }

      id = R.id.tvJobsMid;
      NCTextView tvJobsMid = ViewBindings.findChildViewById(rootView, id);
      if (tvJobsMid == null) {
        break missingId;
      }

      id = R.id.tvJobsPlaceMid;
      NCTextView tvJobsPlaceMid = ViewBindings.findChildViewById(rootView, id);
      if (tvJobsPlaceMid == null) {
        break missingId;
      }

      return new ItemSpecialPerformanceHeaderLayoutBinding((LinearLayoutCompat) rootView, llHeader,
          llSpecialPerformanceList, rvSpecialPerformanceList, tvJobsFeedbackMid, tvJobsMid,
          tvJobsPlaceMid);
    }
    // This is reached only through a break. For example, if rvSpecialPerformanceList is absent, id
    // still holds R.id.rvSpecialPerformanceList, its full resource name goes into the message, and
    // the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
