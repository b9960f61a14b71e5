/*
 * Binds the fragment_job_exam layout: a FrameLayout root with a LinearLayoutCompat, two lists and
 * a text view, all required. Callers obtain it through inflate or bind. bind checks each id in
 * turn and either constructs the binding or throws, naming the first id it could not find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.widgets.RecyclerViewAtViewPager2;

public final class FragmentJobExamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat llSpecialSift;

  /**
   * Typed as RecyclerViewAtViewPager2 rather than a plain RecyclerView, so the element with this
   * id must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 rvExamJobList;

  @NonNull
  public final RecyclerView rvExamTitleList;

  @NonNull
  public final TextView tvCheckMore;

  private FragmentJobExamBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat llSpecialSift,
      @NonNull RecyclerViewAtViewPager2 rvExamJobList, @NonNull RecyclerView rvExamTitleList,
      @NonNull TextView tvCheckMore) {
    this.rootView = rootView;
    this.llSpecialSift = llSpecialSift;
    this.rvExamJobList = rvExamJobList;
    this.rvExamTitleList = rvExamTitleList;
    this.tvCheckMore = tvCheckMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so bind gets the layout root;
    // a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_job_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobExamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves the missing id in place for the message after
      // the block.
      id = R.id.llSpecialSift;
      LinearLayoutCompat llSpecialSift = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialSift == null) {
        break missingId;
      }

      id = R.id.rvExamJobList;
      RecyclerViewAtViewPager2 rvExamJobList = ViewBindings.findChildViewById(rootView, id);
      if (rvExamJobList == null) {
        break missingId;
      }

      id = R.id.rvExamTitleList;
      RecyclerView rvExamTitleList = ViewBindings.findChildViewById(rootView, id);
      if (rvExamTitleList == null) {
        break missingId;
      }

      id = R.id.tvCheckMore;
      TextView tvCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMore == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException
      // here.
      return new FragmentJobExamBinding((FrameLayout) rootView, llSpecialSift, rvExamJobList,
          rvExamTitleList, tvCheckMore);
    }
    // Turns the first missing id into its resource name, such as package:id/tvCheckMore, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
