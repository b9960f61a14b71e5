/*
 * Binds the item_skeleton_candidate_list layout, whose root is a ShimmerLayout holding eight
 * placeholder views typed only as View. inflate builds the tree and may attach it, bind resolves
 * the eight ids in order, and the constructor stores them; the root is kept twice, once as the
 * private root field and once as the public shimmerLayout field. If any id is missing bind throws,
 * so no instance is made with a null field.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.widgets.ShimmerLayout;
import com.elvovel.app.nowpick.R;

public final class ItemSkeletonCandidateListBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootLayout;

  @NonNull
  public final View ageView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View eduLevelView;

  @NonNull
  public final View eduView;

  @NonNull
  public final View graduateView;

  @NonNull
  public final View nameView;

  @NonNull
  public final View resumeView;

  @NonNull
  public final View schoolView;

  /**
   * Refers to the same object as the root returned by getRoot; bind sets both from the root view.
   */
  @NonNull
  public final ShimmerLayout shimmerLayout;

  private ItemSkeletonCandidateListBinding(@NonNull ShimmerLayout rootLayout, @NonNull View ageView,
      @NonNull View dividerView, @NonNull View eduLevelView, @NonNull View eduView,
      @NonNull View graduateView, @NonNull View nameView, @NonNull View resumeView,
      @NonNull View schoolView, @NonNull ShimmerLayout shimmerLayout) {
    this.rootLayout = rootLayout;
    this.ageView = ageView;
    this.dividerView = dividerView;
    this.eduLevelView = eduLevelView;
    this.eduView = eduView;
    this.graduateView = graduateView;
    this.nameView = nameView;
    this.resumeView = resumeView;
    this.schoolView = schoolView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSkeletonCandidateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonCandidateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the ShimmerLayout root; with attachToParent true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.item_skeleton_candidate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonCandidateListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Example: if name_v is absent, the first five lookups succeed, id becomes R.id.name_v, and
    // resume_v and school_v are never searched.
    missingId: {
      id = R.id.age_v;
      View ageView = ViewBindings.findChildViewById(rootView, id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.divider_v;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.eduLev_v;
      View eduLevelView = ViewBindings.findChildViewById(rootView, id);
      if (eduLevelView == null) {
        break missingId;
      }

      id = R.id.edu_v;
      View eduView = ViewBindings.findChildViewById(rootView, id);
      if (eduView == null) {
        break missingId;
      }

      id = R.id.graduate_v;
      View graduateView = ViewBindings.findChildViewById(rootView, id);
      if (graduateView == null) {
        break missingId;
      }

      id = R.id.name_v;
      View nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.resume_v;
      View resumeView = ViewBindings.findChildViewById(rootView, id);
      if (resumeView == null) {
        break missingId;
      }

      id = R.id.school_v;
      View schoolView = ViewBindings.findChildViewById(rootView, id);
      if (schoolView == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly, and the cast throws ClassCastException
      // if it is not a ShimmerLayout, so a wrong root type surfaces here rather than as the
      // missing-view message.
      ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

      return new ItemSkeletonCandidateListBinding((ShimmerLayout) rootView, ageView, dividerView,
          eduLevelView, eduView, graduateView, nameView, resumeView, schoolView, shimmerLayout);
    }
    // getResourceName gives the full package:type/entry name for the failed id, which the thrown
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
