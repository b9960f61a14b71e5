/*
 * Binds the user-info card layout to typed references for its nineteen child views, under a
 * ConstraintLayout root. Both inflate overloads create the view tree and then pass its root to
 * bind. bind looks up each required child in a fixed order and builds the binding only when all of
 * them are present. If any lookup fails it throws instead of returning a partial binding, so every
 * public field of a returned instance refers to a live view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.widgets.InfoDividerView;
import com.elvovel.app.nowpick.R;
import com.elvovel.app.nowpick.biz.widget.WrapChildrenViewGroup;

public final class LayoutNpCardUserInfoBinding implements ViewBinding {
  /**
   * Holds the inflated or supplied root, kept under the narrower ConstraintLayout type so that
   * getRoot can return it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout clHeadLayout;

  @NonNull
  public final FrameLayout flEducationExperience;

  @NonNull
  public final FrameLayout flWorkExperience;

  @NonNull
  public final InfoDividerView idvBasicInfo;

  @NonNull
  public final AppCompatImageView ivEducation;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivUserHeadPortrait;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final LinearLayout moreInfo;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvUserActive;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final WrapChildrenViewGroup wcvpWorkExperience;

  /**
   * Private, so bind is the only path that creates an instance, and it passes only views it has
   * already checked for null.
   */
  private LayoutNpCardUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ConstraintLayout clHeadLayout,
      @NonNull FrameLayout flEducationExperience, @NonNull FrameLayout flWorkExperience,
      @NonNull InfoDividerView idvBasicInfo, @NonNull AppCompatImageView ivEducation,
      @NonNull AppCompatImageView ivGender, @NonNull AppCompatImageView ivUserHeadPortrait,
      @NonNull LinearLayout llTags, @NonNull LinearLayout moreInfo, @NonNull TextView tvCompany,
      @NonNull TextView tvJob, @NonNull TextView tvMajor, @NonNull TextView tvResume,
      @NonNull TextView tvSchool, @NonNull TextView tvUserActive, @NonNull TextView tvUserName,
      @NonNull TextView tvWorkTime, @NonNull WrapChildrenViewGroup wcvpWorkExperience) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.clHeadLayout = clHeadLayout;
    this.flEducationExperience = flEducationExperience;
    this.flWorkExperience = flWorkExperience;
    this.idvBasicInfo = idvBasicInfo;
    this.ivEducation = ivEducation;
    this.ivGender = ivGender;
    this.ivUserHeadPortrait = ivUserHeadPortrait;
    this.llTags = llTags;
    this.moreInfo = moreInfo;
    this.tvCompany = tvCompany;
    this.tvJob = tvJob;
    this.tvMajor = tvMajor;
    this.tvResume = tvResume;
    this.tvSchool = tvSchool;
    this.tvUserActive = tvUserActive;
    this.tvUserName = tvUserName;
    this.tvWorkTime = tvWorkTime;
    this.wcvpWorkExperience = wcvpWorkExperience;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets default layout params instead of ones built from a
   * container, and nothing is attached.
   */
  @NonNull
  public static LayoutNpCardUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNpCardUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params while root stays the inflated card itself and not the parent that a true flag would
    // return.
    View root = inflater.inflate(R.layout.layout_np_card_user_info, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNpCardUserInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any missing view breaks out of this labeled block, which skips the constructor and falls
    // through to the exception below.
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches the descendants of rootView and returns null when rootView is
      // not a ViewGroup, so for a plain View this first check already fails.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cl_head_layout;
      ConstraintLayout clHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (clHeadLayout == null) {
        break missingId;
      }

      id = R.id.fl_education_experience;
      FrameLayout flEducationExperience = ViewBindings.findChildViewById(rootView, id);
      if (flEducationExperience == null) {
        break missingId;
      }

      id = R.id.fl_work_experience;
      FrameLayout flWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (flWorkExperience == null) {
        break missingId;
      }

      id = R.id.idv_basic_info;
      InfoDividerView idvBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (idvBasicInfo == null) {
        break missingId;
      }

      id = R.id.iv_education;
      // The generic lookup result is cast on assignment, so a view whose id matches but which is
      // not an AppCompatImageView throws ClassCastException here and not NullPointerException.
      AppCompatImageView ivEducation = ViewBindings.findChildViewById(rootView, id);
      if (ivEducation == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_user_head_portrait;
      AppCompatImageView ivUserHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeadPortrait == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.more_info;
      LinearLayout moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_major;
      TextView tvMajor = ViewBindings.findChildViewById(rootView, id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tv_resume;
      TextView tvResume = ViewBindings.findChildViewById(rootView, id);
      if (tvResume == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_user_active;
      TextView tvUserActive = ViewBindings.findChildViewById(rootView, id);
      if (tvUserActive == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.wcvp_work_experience;
      WrapChildrenViewGroup wcvpWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (wcvpWorkExperience == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new LayoutNpCardUserInfoBinding((ConstraintLayout) rootView, arrow, clHeadLayout,
          flEducationExperience, flWorkExperience, idvBasicInfo, ivEducation, ivGender,
          ivUserHeadPortrait, llTags, moreInfo, tvCompany, tvJob, tvMajor, tvResume, tvSchool,
          tvUserActive, tvUserName, tvWorkTime, wcvpWorkExperience);
    }
    // Turns the int id into its full resource name for the message. Lookups stop at the first
    // miss, so if both arrow and tv_job are absent, only arrow is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
