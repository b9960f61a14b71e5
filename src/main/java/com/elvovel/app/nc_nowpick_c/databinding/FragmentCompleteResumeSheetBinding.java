/*
 * Binds the fragment_complete_resume_sheet layout: a ConstraintLayout root with thirteen required
 * descendants, namely an inner ConstraintLayout, five ImageViews, six TextViews and a plain View.
 * The inflate overloads inflate the layout and route the root through bind. bind resolves each id
 * in declaration order, then either constructs the binding or throws, naming the first id not
 * found. getRoot hands back the outer ConstraintLayout, a different view from the clMain field.
 */
package com.elvovel.app.nc_nowpick_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_nowpick_c.R;

public final class FragmentCompleteResumeSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout. It is the view passed to bind, not one found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProjectExperience;

  @NonNull
  public final ImageView ivSchoolExperience;

  @NonNull
  public final ImageView ivWorkExperience;

  @NonNull
  public final TextView tvCompleteNow;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvProjectExperienceState;

  @NonNull
  public final TextView tvSchoolExperienceState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkExperienceState;

  /**
   * Declared as a plain View, so any widget carrying view_bg satisfies bind, and callers get only
   * View methods without casting.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private: instances exist only after bind has found all thirteen views, so no field is ever
   * null.
   */
  private FragmentCompleteResumeSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivBgTop, @NonNull ImageView ivClose, @NonNull ImageView ivProjectExperience,
      @NonNull ImageView ivSchoolExperience, @NonNull ImageView ivWorkExperience, @NonNull TextView tvCompleteNow, @NonNull TextView tvDesc,
      @NonNull TextView tvProjectExperienceState, @NonNull TextView tvSchoolExperienceState, @NonNull TextView tvTitle, @NonNull TextView tvWorkExperienceState,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivBgTop = ivBgTop;
    this.ivClose = ivClose;
    this.ivProjectExperience = ivProjectExperience;
    this.ivSchoolExperience = ivSchoolExperience;
    this.ivWorkExperience = ivWorkExperience;
    this.tvCompleteNow = tvCompleteNow;
    this.tvDesc = tvDesc;
    this.tvProjectExperienceState = tvProjectExperienceState;
    this.tvSchoolExperienceState = tvSchoolExperienceState;
    this.tvTitle = tvTitle;
    this.tvWorkExperienceState = tvWorkExperienceState;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteResumeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams from
    // LayoutInflater. Use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteResumeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape LayoutParams. Attachment is left to the addView below, so
    // bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_complete_resume_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteResumeSheetBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order below, reassigning id each time. If iv_close is the first absent
    // view, clMain and ivBgTop have already been found, the break at iv_close skips the other ten
    // lookups, and the message names iv_close even if later views are also absent.
    missingId: {
      id = R.id.cl_main;
      // The generic return is cast to ConstraintLayout at this assignment. A different view class
      // under cl_main throws ClassCastException instead of the missing-view exception.
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_project_experience;
      ImageView ivProjectExperience = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectExperience == null) {
        break missingId;
      }

      id = R.id.iv_school_experience;
      ImageView ivSchoolExperience = ViewBindings.findChildViewById(rootView, id);
      if (ivSchoolExperience == null) {
        break missingId;
      }

      id = R.id.iv_work_experience;
      ImageView ivWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkExperience == null) {
        break missingId;
      }

      id = R.id.tv_complete_now;
      TextView tvCompleteNow = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteNow == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_project_experience_state;
      TextView tvProjectExperienceState = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectExperienceState == null) {
        break missingId;
      }

      id = R.id.tv_school_experience_state;
      TextView tvSchoolExperienceState = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolExperienceState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_experience_state;
      TextView tvWorkExperienceState = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkExperienceState == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several neighbours share a
      // type, so a swap would still compile and silently bind the wrong views.
      return new FragmentCompleteResumeSheetBinding((ConstraintLayout) rootView, clMain, ivBgTop,
          ivClose, ivProjectExperience, ivSchoolExperience, ivWorkExperience, tvCompleteNow, tvDesc,
          tvProjectExperienceState, tvSchoolExperienceState, tvTitle, tvWorkExperienceState,
          viewBg);
    }
    // Only reachable via a break, with id holding the failed lookup. getResourceName yields its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
