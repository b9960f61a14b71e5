/*
 * Binds the fragment_user_education_v2 layout, whose root is a ConstraintLayout, into an object
 * with two nested ConstraintLayouts, a RecyclerView and three TextViews. inflate creates the tree
 * and always delegates to bind. bind checks the six ids one by one and stops at the first missing
 * one with a NullPointerException. Because construction happens only after every check passes,
 * each public field of a returned binding refers to a found view.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentUserEducationV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cl_education and cl_school are separate ConstraintLayouts nested under the root
   * ConstraintLayout. getRoot returns neither of them.
   */
  @NonNull
  public final ConstraintLayout clEducation;

  @NonNull
  public final ConstraintLayout clSchool;

  @NonNull
  public final RecyclerView rvEducationLevel;

  @NonNull
  public final TextView tvSearchSchool;

  @NonNull
  public final TextView tvYourEducationLevel;

  @NonNull
  public final TextView tvYourSchool;

  /**
   * Private. The three TextView parameters and the two ConstraintLayout ones share types, so bind
   * must pass them in exactly this order.
   */
  private FragmentUserEducationV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEducation, @NonNull ConstraintLayout clSchool,
      @NonNull RecyclerView rvEducationLevel, @NonNull TextView tvSearchSchool,
      @NonNull TextView tvYourEducationLevel, @NonNull TextView tvYourSchool) {
    this.rootView = rootView;
    this.clEducation = clEducation;
    this.clSchool = clSchool;
    this.rvEducationLevel = rvEducationLevel;
    this.tvSearchSchool = tvSearchSchool;
    this.tvYourEducationLevel = tvYourEducationLevel;
    this.tvYourSchool = tvYourSchool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserEducationV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root lacks container layout parameters until some caller adds
    // it to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserEducationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate never attaches on its own; attaching happens
    // only through addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_education_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserEducationV2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The order of lookups sets which id the exception reports: if both cl_education and
      // tv_your_school are absent, only cl_education is named.
      id = R.id.cl_education;
      ConstraintLayout clEducation = ViewBindings.findChildViewById(rootView, id);
      if (clEducation == null) {
        break missingId;
      }

      id = R.id.cl_school;
      ConstraintLayout clSchool = ViewBindings.findChildViewById(rootView, id);
      if (clSchool == null) {
        break missingId;
      }

      id = R.id.rv_education_level;
      RecyclerView rvEducationLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvEducationLevel == null) {
        break missingId;
      }

      id = R.id.tv_search_school;
      TextView tvSearchSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchSchool == null) {
        break missingId;
      }

      id = R.id.tv_your_education_level;
      TextView tvYourEducationLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvYourEducationLevel == null) {
        break missingId;
      }

      id = R.id.tv_your_school;
      TextView tvYourSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvYourSchool == null) {
        break missingId;
      }

      // Only reached after all six views are found. The root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new FragmentUserEducationV2Binding((ConstraintLayout) rootView, clEducation, clSchool,
          rvEducationLevel, tvSearchSchool, tvYourEducationLevel, tvYourSchool);
    }
    // Converts the failing id into its package:id/name string, such as one ending in
    // ":id/tv_search_school", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
