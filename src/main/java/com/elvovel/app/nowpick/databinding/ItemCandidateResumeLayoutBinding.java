/*
 * Wraps the item_candidate_resume_layout layout. inflate builds the view tree and hands its root
 * to bind. bind looks up each required child view by id and passes them, with the root, to the
 * private constructor. Every field is final and points into the same tree that getRoot returns.
 * bind throws a NullPointerException naming the first id it cannot find, so no instance ever
 * exists with a null view field.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.layout.MaxLineFlexLayout;
import com.elvovel.app.nowpick.R;
import com.elvovel.app.nowpick.biz.widget.WrapChildrenViewGroup;

/**
 * Gives typed access to the candidate resume item views; holding an instance keeps the whole
 * inflated tree reachable through its fields.
 */
public final class ItemCandidateResumeLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final FrameLayout flTalk;

  @NonNull
  public final FrameLayout flWorkExp;

  @NonNull
  public final ImageView ivEducation;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView jobTv;

  @NonNull
  public final LinearLayout llPersonalInfo;

  /**
   * Its declared type is the app's own view group, so a view with the resize_vg id of another
   * class makes bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final WrapChildrenViewGroup resizeVg;

  @NonNull
  public final MaxLineFlexLayout tagNCTagFv;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCandidateName;

  @NonNull
  public final TextView tvColleaguesCommunicated;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvGraduateOrWorkTime;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvPersonalWorkExperience;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvWorkWant;

  @NonNull
  public final View viewAgeDivider;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewEducationDivider;

  @NonNull
  public final View viewGraduateOrWorkTimeDivider;

  @NonNull
  public final TextView workTimeTv;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. Many
   * parameters share the TextView type, so the argument order must match the call in bind; a swap
   * would still compile but bind the wrong views.
   */
  private ItemCandidateResumeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull TextView companyTv, @NonNull FrameLayout flTalk,
      @NonNull FrameLayout flWorkExp, @NonNull ImageView ivEducation, @NonNull ImageView ivGender,
      @NonNull ImageView ivHeader, @NonNull TextView jobTv, @NonNull LinearLayout llPersonalInfo,
      @NonNull WrapChildrenViewGroup resizeVg, @NonNull MaxLineFlexLayout tagNCTagFv,
      @NonNull TextView tvAge, @NonNull TextView tvCandidateName,
      @NonNull TextView tvColleaguesCommunicated, @NonNull TextView tvEducation,
      @NonNull TextView tvGraduateOrWorkTime, @NonNull TextView tvInvite, @NonNull TextView tvMajor,
      @NonNull TextView tvPersonalWorkExperience, @NonNull TextView tvSchool,
      @NonNull TextView tvWorkWant, @NonNull View viewAgeDivider, @NonNull View viewDivider,
      @NonNull View viewEducationDivider, @NonNull View viewGraduateOrWorkTimeDivider,
      @NonNull TextView workTimeTv) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.companyTv = companyTv;
    this.flTalk = flTalk;
    this.flWorkExp = flWorkExp;
    this.ivEducation = ivEducation;
    this.ivGender = ivGender;
    this.ivHeader = ivHeader;
    this.jobTv = jobTv;
    this.llPersonalInfo = llPersonalInfo;
    this.resizeVg = resizeVg;
    this.tagNCTagFv = tagNCTagFv;
    this.tvAge = tvAge;
    this.tvCandidateName = tvCandidateName;
    this.tvColleaguesCommunicated = tvColleaguesCommunicated;
    this.tvEducation = tvEducation;
    this.tvGraduateOrWorkTime = tvGraduateOrWorkTime;
    this.tvInvite = tvInvite;
    this.tvMajor = tvMajor;
    this.tvPersonalWorkExperience = tvPersonalWorkExperience;
    this.tvSchool = tvSchool;
    this.tvWorkWant = tvWorkWant;
    this.viewAgeDivider = viewAgeDivider;
    this.viewDivider = viewDivider;
    this.viewEducationDivider = viewEducationDivider;
    this.viewGraduateOrWorkTimeDivider = viewGraduateOrWorkTimeDivider;
    this.workTimeTv = workTimeTv;
  }

  /**
   * Returns the field set from bind's rootView, so it is the very view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * the caller must add getRoot to a view group itself.
   */
  @NonNull
  public static ItemCandidateResumeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is the target of addView.
   */
  @NonNull
  public static ItemCandidateResumeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for the root
    // from parent's type. It also makes inflate return the new root rather than parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.item_candidate_resume_layout, parent, false);
    // Attaching here rather than through the inflater keeps the returned value the layout root in
    // both cases; addView appends it as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout, for example one recycled by a list;
   * nothing is inflated here.
   */
  @NonNull
  public static ItemCandidateResumeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each search, so a break leaves it naming the view just looked for. For
    // example, if cl_top and company_tv exist but fl_talk does not, id ends as R.id.fl_talk, the
    // later lookups never run, and only fl_talk is reported even if others are also absent.
    missingId: {
      id = R.id.cl_top;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // result is assigned to the declared type, so a match of another class throws
      // ClassCastException here.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.company_tv;
      TextView companyTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.fl_talk;
      FrameLayout flTalk = ViewBindings.findChildViewById(rootView, id);
      if (flTalk == null) {
        break missingId;
      }

      id = R.id.fl_work_exp;
      FrameLayout flWorkExp = ViewBindings.findChildViewById(rootView, id);
      if (flWorkExp == null) {
        break missingId;
      }

      id = R.id.iv_education;
      ImageView ivEducation = ViewBindings.findChildViewById(rootView, id);
      if (ivEducation == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.job_tv;
      TextView jobTv = ViewBindings.findChildViewById(rootView, id);
      if (jobTv == null) {
        break missingId;
      }

      id = R.id.ll_personal_info;
      LinearLayout llPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalInfo == null) {
        break missingId;
      }

      id = R.id.resize_vg;
      WrapChildrenViewGroup resizeVg = ViewBindings.findChildViewById(rootView, id);
      if (resizeVg == null) {
        break missingId;
      }

      id = R.id.tag_NCTagFv;
      MaxLineFlexLayout tagNCTagFv = ViewBindings.findChildViewById(rootView, id);
      if (tagNCTagFv == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_candidate_name;
      TextView tvCandidateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateName == null) {
        break missingId;
      }

      id = R.id.tv_colleagues_communicated;
      TextView tvColleaguesCommunicated = ViewBindings.findChildViewById(rootView, id);
      if (tvColleaguesCommunicated == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_graduate_or_work_time;
      TextView tvGraduateOrWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGraduateOrWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_major;
      TextView tvMajor = ViewBindings.findChildViewById(rootView, id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tv_personal_work_experience;
      TextView tvPersonalWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalWorkExperience == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_work_want;
      TextView tvWorkWant = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkWant == null) {
        break missingId;
      }

      id = R.id.view_age_divider;
      View viewAgeDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAgeDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_education_divider;
      View viewEducationDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewEducationDivider == null) {
        break missingId;
      }

      id = R.id.view_graduate_or_work_time_divider;
      View viewGraduateOrWorkTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewGraduateOrWorkTimeDivider == null) {
        break missingId;
      }

      id = R.id.work_time_tv;
      TextView workTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (workTimeTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the layout's root element to be
      // a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new ItemCandidateResumeLayoutBinding((ConstraintLayout) rootView, clTop, companyTv,
          flTalk, flWorkExp, ivEducation, ivGender, ivHeader, jobTv, llPersonalInfo, resizeVg,
          tagNCTagFv, tvAge, tvCandidateName, tvColleaguesCommunicated, tvEducation,
          tvGraduateOrWorkTime, tvInvite, tvMajor, tvPersonalWorkExperience, tvSchool, tvWorkWant,
          viewAgeDivider, viewDivider, viewEducationDivider, viewGraduateOrWorkTimeDivider,
          workTimeTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable, for example ending in id/fl_talk.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never constructed when a view is missing, so callers never receive a partly
    // filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
