/*
 * Binds the fragment_special_performance_layout layout, whose root is a FrameLayout. The inflate
 * methods build the tree from that resource and pass the root to bind, which finds six required
 * child views by id and keeps them with the root in an immutable object. Each view is assigned to
 * the declared type: RecyclerViewAtViewPager2, RecyclerView, LinearLayoutCompat or NCTextView. The
 * layout must declare those types, or subclasses of them, under those ids; otherwise the
 * assignment in bind throws ClassCastException.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.nowcoderuilibrary.widgets.RecyclerViewAtViewPager2;

@SuppressWarnings("unused")
public final class FragmentSpecialPerformanceLayoutBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind, so bind needs a FrameLayout root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat llSpecialSift;

  @NonNull
  public final RecyclerViewAtViewPager2 rvPerformanceJobList;

  @NonNull
  public final RecyclerView rvSpecialTitleList;

  @NonNull
  public final NCTextView tvJobs;

  @NonNull
  public final NCTextView tvJobsFeedback;

  @NonNull
  public final NCTextView tvJobsPlace;

  private FragmentSpecialPerformanceLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat llSpecialSift,
      @NonNull RecyclerViewAtViewPager2 rvPerformanceJobList,
      @NonNull RecyclerView rvSpecialTitleList, @NonNull NCTextView tvJobs,
      @NonNull NCTextView tvJobsFeedback, @NonNull NCTextView tvJobsPlace) {
    this.rootView = rootView;
    this.llSpecialSift = llSpecialSift;
    this.rvPerformanceJobList = rvPerformanceJobList;
    this.rvSpecialTitleList = rvSpecialTitleList;
    this.tvJobs = tvJobs;
    this.tvJobsFeedback = tvJobsFeedback;
    this.tvJobsPlace = tvJobsPlace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialPerformanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialPerformanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that the inflater returns the layout root for bind;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_special_performance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialPerformanceLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported below.
    int id;
    missingId: {
      // If llSpecialSift and tvJobsPlace were both absent, the message would name llSpecialSift,
      // the first id checked.
      id = R.id.llSpecialSift;
      LinearLayoutCompat llSpecialSift = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialSift == null) {
        break missingId;
      }

      id = R.id.rvPerformanceJobList;
      RecyclerViewAtViewPager2 rvPerformanceJobList = ViewBindings.findChildViewById(rootView, id);
      if (rvPerformanceJobList == null) {
        break missingId;
      }

      id = R.id.rvSpecialTitleList;
      RecyclerView rvSpecialTitleList = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialTitleList == null) {
        break missingId;
      }

      id = R.id.tvJobs;
      NCTextView tvJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvJobs == null) {
        break missingId;
      }

      id = R.id.tvJobsFeedback;
      NCTextView tvJobsFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvJobsFeedback == null) {
        break missingId;
      }

      id = R.id.tvJobsPlace;
      NCTextView tvJobsPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvJobsPlace == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a FrameLayout fails this
      // cast with ClassCastException.
      return new FragmentSpecialPerformanceLayoutBinding((FrameLayout) rootView, llSpecialSift,
          rvPerformanceJobList, rvSpecialTitleList, tvJobs, tvJobsFeedback, tvJobsPlace);
    }
    // getResourceName gives the package:type/entry form of the id that failed, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
