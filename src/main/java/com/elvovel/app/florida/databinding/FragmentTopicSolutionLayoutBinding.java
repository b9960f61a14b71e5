/*
 * Binds the fragment_topic_solution_layout layout: a ConstraintLayout root holding two
 * ConstraintLayout sections, an image, an NCSingleSwitch, two RecyclerViews, two NCTextView labels
 * and a plain View. Both inflate overloads end in bind, which resolves all nine children by ID in
 * a fixed order. A missing child stops the lookup and produces a NullPointerException naming that
 * child's resource. Otherwise the private constructor stores every child, so all fields of a
 * returned binding are non-null.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.views.widgets.NCSingleSwitch;

public final class FragmentTopicSolutionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final ConstraintLayout clTagSift;

  @NonNull
  public final AppCompatImageView ivSiftTagsMore;

  @NonNull
  public final NCSingleSwitch ncssSortSwitch;

  @NonNull
  public final RecyclerView rvSolutionList;

  @NonNull
  public final RecyclerView rvTagSift;

  @NonNull
  public final NCTextView tvSiftTagsMore;

  @NonNull
  public final NCTextView tvSortLabel;

  /**
   * Declared as a plain View, so no subtype is required of it.
   */
  @NonNull
  public final View vElevation;

  private FragmentTopicSolutionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSort, @NonNull ConstraintLayout clTagSift,
      @NonNull AppCompatImageView ivSiftTagsMore, @NonNull NCSingleSwitch ncssSortSwitch,
      @NonNull RecyclerView rvSolutionList, @NonNull RecyclerView rvTagSift,
      @NonNull NCTextView tvSiftTagsMore, @NonNull NCTextView tvSortLabel,
      @NonNull View vElevation) {
    this.rootView = rootView;
    this.clSort = clSort;
    this.clTagSift = clTagSift;
    this.ivSiftTagsMore = ivSiftTagsMore;
    this.ncssSortSwitch = ncssSortSwitch;
    this.rvSolutionList = rvSolutionList;
    this.rvTagSift = rvTagSift;
    this.tvSiftTagsMore = tvSiftTagsMore;
    this.tvSortLabel = tvSortLabel;
    this.vElevation = vElevation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicSolutionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the binding of the unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicSolutionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; if attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_topic_solution_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicSolutionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so the break leaves id at the failing view; when both
    // clSort and vElevation are absent, clSort is reported because it is checked first.
    missingId: {
      id = R.id.clSort;
      ConstraintLayout clSort = ViewBindings.findChildViewById(rootView, id);
      if (clSort == null) {
        break missingId;
      }

      id = R.id.clTagSift;
      ConstraintLayout clTagSift = ViewBindings.findChildViewById(rootView, id);
      if (clTagSift == null) {
        break missingId;
      }

      id = R.id.ivSiftTagsMore;
      AppCompatImageView ivSiftTagsMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSiftTagsMore == null) {
        break missingId;
      }

      id = R.id.ncssSortSwitch;
      NCSingleSwitch ncssSortSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ncssSortSwitch == null) {
        break missingId;
      }

      id = R.id.rvSolutionList;
      RecyclerView rvSolutionList = ViewBindings.findChildViewById(rootView, id);
      if (rvSolutionList == null) {
        break missingId;
      }

      id = R.id.rvTagSift;
      RecyclerView rvTagSift = ViewBindings.findChildViewById(rootView, id);
      if (rvTagSift == null) {
        break missingId;
      }

      id = R.id.tvSiftTagsMore;
      NCTextView tvSiftTagsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSiftTagsMore == null) {
        break missingId;
      }

      id = R.id.tvSortLabel;
      NCTextView tvSortLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSortLabel == null) {
        break missingId;
      }

      id = R.id.vElevation;
      // A view of any type with this ID passes, since it is looked up as View.
      View vElevation = ViewBindings.findChildViewById(rootView, id);
      if (vElevation == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentTopicSolutionLayoutBinding((ConstraintLayout) rootView, clSort, clTagSift,
          ivSiftTagsMore, ncssSortSwitch, rvSolutionList, rvTagSift, tvSiftTagsMore, tvSortLabel,
          vElevation);
    }
    // Builds a message of "Missing required view with ID: " followed by the package-qualified
    // name, such as the tvSortLabel entry when that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
