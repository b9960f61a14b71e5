/*
 * Wraps the views of the R.layout.activity_userinfo layout in one object with a typed, final field
 * per view, so callers reach them without their own lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first id it cannot find; only after every lookup succeeds does
 * it call the private constructor. The root must be a LinearLayout; getRoot returns it and
 * rootUserinfo holds the same object. Fields are set once in the constructor and never reassigned.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.views.widgets.HeaderView;
import com.elvovel.app.nc_core.common.view.CenterTitleToolBar;

/**
 * Implementing ViewBinding lets generic code take the root through getRoot without knowing this
 * class. The class is final and its constructor private, so bind is the only way to get an
 * instance.
 */
public final class ActivityUserinfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object stored in the public rootUserinfo
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's HeaderView rather than a plain View, so header-specific methods can be
   * called on it directly.
   */
  @NonNull
  public final HeaderView ivUserinfoHeader;

  @NonNull
  public final LinearLayout llUserinfoEducation;

  @NonNull
  public final LinearLayout llUserinfoHeader;

  @NonNull
  public final LinearLayout llUserinfoId;

  @NonNull
  public final LinearLayout llUserinfoIdentityName;

  @NonNull
  public final LinearLayout llUserinfoIntentJob;

  /**
   * Declared as a TextView although it sits among the LinearLayout fields. Its type follows the
   * view found under R.id.ll_userinfo_intent_job_count, so treat it as text, not as a container.
   */
  @NonNull
  public final TextView llUserinfoIntentJobCount;

  @NonNull
  public final LinearLayout llUserinfoIntentPlace;

  @NonNull
  public final LinearLayout llUserinfoIntentSalary;

  @NonNull
  public final LinearLayout llUserinfoIntroduction;

  @NonNull
  public final LinearLayout llUserinfoMajor;

  @NonNull
  public final LinearLayout llUserinfoMyStatus;

  @NonNull
  public final LinearLayout llUserinfoNickname;

  @NonNull
  public final LinearLayout llUserinfoPlace;

  @NonNull
  public final LinearLayout llUserinfoQr;

  @NonNull
  public final LinearLayout llUserinfoSchool;

  @NonNull
  public final LinearLayout llUserinfoSex;

  @NonNull
  public final LinearLayout llUserinfoYearOfGraduation;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it always equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout rootUserinfo;

  /**
   * Typed as the shared CenterTitleToolBar widget, found under R.id.toolbar_userinfo.
   */
  @NonNull
  public final CenterTitleToolBar toolbarUserinfo;

  /**
   * Each TextView field from here down comes from a lookup in bind that aborts the whole bind when
   * its id is missing, so none of them is null once an instance exists.
   */
  @NonNull
  public final TextView tvUserinfoEducation;

  @NonNull
  public final TextView tvUserinfoId;

  @NonNull
  public final TextView tvUserinfoIdentityName;

  @NonNull
  public final TextView tvUserinfoIntentJob;

  @NonNull
  public final TextView tvUserinfoIntentPlace;

  @NonNull
  public final TextView tvUserinfoIntentSalary;

  @NonNull
  public final TextView tvUserinfoIntroduction;

  @NonNull
  public final TextView tvUserinfoMajor;

  @NonNull
  public final TextView tvUserinfoMyStatus;

  @NonNull
  public final TextView tvUserinfoNickname;

  @NonNull
  public final TextView tvUserinfoPlace;

  @NonNull
  public final TextView tvUserinfoSchool;

  @NonNull
  public final TextView tvUserinfoSex;

  @NonNull
  public final TextView tvUserinfoYearOfGraduation;

  /**
   * Many arguments share a type, so they are matched only by position. Swapping two LinearLayout
   * or TextView arguments here or in the call in bind still compiles but silently binds the wrong
   * view.
   */
  private ActivityUserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderView ivUserinfoHeader, @NonNull LinearLayout llUserinfoEducation,
      @NonNull LinearLayout llUserinfoHeader, @NonNull LinearLayout llUserinfoId,
      @NonNull LinearLayout llUserinfoIdentityName, @NonNull LinearLayout llUserinfoIntentJob,
      @NonNull TextView llUserinfoIntentJobCount, @NonNull LinearLayout llUserinfoIntentPlace,
      @NonNull LinearLayout llUserinfoIntentSalary, @NonNull LinearLayout llUserinfoIntroduction,
      @NonNull LinearLayout llUserinfoMajor, @NonNull LinearLayout llUserinfoMyStatus,
      @NonNull LinearLayout llUserinfoNickname, @NonNull LinearLayout llUserinfoPlace,
      @NonNull LinearLayout llUserinfoQr, @NonNull LinearLayout llUserinfoSchool,
      @NonNull LinearLayout llUserinfoSex, @NonNull LinearLayout llUserinfoYearOfGraduation,
      @NonNull LinearLayout rootUserinfo, @NonNull CenterTitleToolBar toolbarUserinfo,
      @NonNull TextView tvUserinfoEducation, @NonNull TextView tvUserinfoId,
      @NonNull TextView tvUserinfoIdentityName, @NonNull TextView tvUserinfoIntentJob,
      @NonNull TextView tvUserinfoIntentPlace, @NonNull TextView tvUserinfoIntentSalary,
      @NonNull TextView tvUserinfoIntroduction, @NonNull TextView tvUserinfoMajor,
      @NonNull TextView tvUserinfoMyStatus, @NonNull TextView tvUserinfoNickname,
      @NonNull TextView tvUserinfoPlace, @NonNull TextView tvUserinfoSchool,
      @NonNull TextView tvUserinfoSex, @NonNull TextView tvUserinfoYearOfGraduation) {
    this.rootView = rootView;
    this.ivUserinfoHeader = ivUserinfoHeader;
    this.llUserinfoEducation = llUserinfoEducation;
    this.llUserinfoHeader = llUserinfoHeader;
    this.llUserinfoId = llUserinfoId;
    this.llUserinfoIdentityName = llUserinfoIdentityName;
    this.llUserinfoIntentJob = llUserinfoIntentJob;
    this.llUserinfoIntentJobCount = llUserinfoIntentJobCount;
    this.llUserinfoIntentPlace = llUserinfoIntentPlace;
    this.llUserinfoIntentSalary = llUserinfoIntentSalary;
    this.llUserinfoIntroduction = llUserinfoIntroduction;
    this.llUserinfoMajor = llUserinfoMajor;
    this.llUserinfoMyStatus = llUserinfoMyStatus;
    this.llUserinfoNickname = llUserinfoNickname;
    this.llUserinfoPlace = llUserinfoPlace;
    this.llUserinfoQr = llUserinfoQr;
    this.llUserinfoSchool = llUserinfoSchool;
    this.llUserinfoSex = llUserinfoSex;
    this.llUserinfoYearOfGraduation = llUserinfoYearOfGraduation;
    this.rootUserinfo = rootUserinfo;
    this.toolbarUserinfo = toolbarUserinfo;
    this.tvUserinfoEducation = tvUserinfoEducation;
    this.tvUserinfoId = tvUserinfoId;
    this.tvUserinfoIdentityName = tvUserinfoIdentityName;
    this.tvUserinfoIntentJob = tvUserinfoIntentJob;
    this.tvUserinfoIntentPlace = tvUserinfoIntentPlace;
    this.tvUserinfoIntentSalary = tvUserinfoIntentSalary;
    this.tvUserinfoIntroduction = tvUserinfoIntroduction;
    this.tvUserinfoMajor = tvUserinfoMajor;
    this.tvUserinfoMyStatus = tvUserinfoMyStatus;
    this.tvUserinfoNickname = tvUserinfoNickname;
    this.tvUserinfoPlace = tvUserinfoPlace;
    this.tvUserinfoSchool = tvUserinfoSchool;
    this.tvUserinfoSex = tvUserinfoSex;
    this.tvUserinfoYearOfGraduation = tvUserinfoYearOfGraduation;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, which bind enforces by casting the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_* attributes get no
   * parent LayoutParams, and the caller must attach the root itself.
   */
  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment. A non-null parent is used only to build the root's
    // LayoutParams, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The root is added
    // before bind runs, so if bind then throws, the already-added root stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whatever the inflate path, the lookups and the missing-view check all happen in bind.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as it contains every required id and its
   * root is a LinearLayout.
   */
  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block jumps past the return to the throw at the end, so one exit
    // path serves all lookups. Normal completion never reaches that throw, because the block ends
    // in a return.
    missingId: {
      // Lookups run in a fixed order and the first missing id wins. For example, if ll_userinfo_id
      // is absent, id holds R.id.ll_userinfo_id at the break, the message names it, and later ids
      // are never checked.
      id = R.id.iv_userinfo_header;
      // The generic result is cast to the variable's type on assignment. A view of the wrong class
      // under this id causes a ClassCastException here rather than a null and the missing-view
      // message.
      HeaderView ivUserinfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserinfoHeader == null) {
        break missingId;
      }

      id = R.id.ll_userinfo_education;
      LinearLayout llUserinfoEducation = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfoEducation == null) {
        break missingId;
      }

      id = R.id.ll_userinfo_header;
      LinearLayout llUserinfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfoHeader == null) {
        break missingId;
      }

      id = R.id.ll_userinfo_id;
      LinearLayout llUserinfoId = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfoId == null) {
        break missingId;
      }

      id = R.id.ll_userinfo_identity_name;
      LinearLayout llUserinfoIdentityName = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfoIdentityName == null) {
        break missingId;
      }

      id = R.id.ll_userinfo_intent_job;
      LinearLayout llUserinfoIntentJob = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfoIntentJob == null) {
        break missingId;
      }

      // The target type here is TextView, so the view under this id must be a TextView or
      // subclass, unlike its LinearLayout neighbours.
      id = R.id.ll_userinfo_intent_job_count;
      TextView llUserinfoIntentJobCount = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfoIntentJobCount == null) {
        break missingId;
      }

      id = R.id.ll_userinfo_intent_place;
      LinearLayout llUserinfoIntentPlace = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfoIntentPlace == null) {
        break missingId;
      }

      id = R.id.ll_userinfo_intent_salary;
      LinearLayout llUserinfoIntentSalary = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfoIntentSalary == null) {
        break missingId;
      }

      id = R.id.ll_userinfo_introduction;
      LinearLayout llUserinfoIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfoIntroduction == null) {
        break missingId;
      }

      id = R.id.ll_userinfo_major;
      LinearLayout llUserinfoMajor = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfoMajor == null) {
        break missingId;
      }

      id = R.id.ll_userinfo_my_status;
      LinearLayout llUserinfoMyStatus = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfoMyStatus == null) {
        break missingId;
      }

      id = R.id.ll_userinfo_nickname;
      LinearLayout llUserinfoNickname = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfoNickname == null) {
        break missingId;
      }

      id = R.id.ll_userinfo_place;
      LinearLayout llUserinfoPlace = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfoPlace == null) {
        break missingId;
      }

      id = R.id.ll_userinfo_qr;
      LinearLayout llUserinfoQr = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfoQr == null) {
        break missingId;
      }

      id = R.id.ll_userinfo_school;
      LinearLayout llUserinfoSchool = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfoSchool == null) {
        break missingId;
      }

      id = R.id.ll_userinfo_sex;
      LinearLayout llUserinfoSex = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfoSex == null) {
        break missingId;
      }

      id = R.id.ll_userinfo_year_of_graduation;
      LinearLayout llUserinfoYearOfGraduation = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfoYearOfGraduation == null) {
        break missingId;
      }

      // No lookup and no break: this is the root cast directly. A root that is not a LinearLayout
      // throws ClassCastException here, after all earlier lookups have passed.
      LinearLayout rootUserinfo = (LinearLayout) rootView;

      // Lookups resume after the root cast. A missing toolbar is reported the same way as any
      // other missing child.
      id = R.id.toolbar_userinfo;
      CenterTitleToolBar toolbarUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUserinfo == null) {
        break missingId;
      }

      id = R.id.tv_userinfo_education;
      TextView tvUserinfoEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfoEducation == null) {
        break missingId;
      }

      id = R.id.tv_userinfo_id;
      TextView tvUserinfoId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfoId == null) {
        break missingId;
      }

      id = R.id.tv_userinfo_identity_name;
      TextView tvUserinfoIdentityName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfoIdentityName == null) {
        break missingId;
      }

      id = R.id.tv_userinfo_intent_job;
      TextView tvUserinfoIntentJob = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfoIntentJob == null) {
        break missingId;
      }

      id = R.id.tv_userinfo_intent_place;
      TextView tvUserinfoIntentPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfoIntentPlace == null) {
        break missingId;
      }

      id = R.id.tv_userinfo_intent_salary;
      TextView tvUserinfoIntentSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfoIntentSalary == null) {
        break missingId;
      }

      id = R.id.tv_userinfo_introduction;
      TextView tvUserinfoIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfoIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_userinfo_major;
      TextView tvUserinfoMajor = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfoMajor == null) {
        break missingId;
      }

      id = R.id.tv_userinfo_my_status;
      TextView tvUserinfoMyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfoMyStatus == null) {
        break missingId;
      }

      id = R.id.tv_userinfo_nickname;
      TextView tvUserinfoNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfoNickname == null) {
        break missingId;
      }

      id = R.id.tv_userinfo_place;
      TextView tvUserinfoPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfoPlace == null) {
        break missingId;
      }

      id = R.id.tv_userinfo_school;
      TextView tvUserinfoSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfoSchool == null) {
        break missingId;
      }

      id = R.id.tv_userinfo_sex;
      TextView tvUserinfoSex = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfoSex == null) {
        break missingId;
      }

      id = R.id.tv_userinfo_year_of_graduation;
      TextView tvUserinfoYearOfGraduation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfoYearOfGraduation == null) {
        break missingId;
      }

      // Every local passed here has passed its null check. rootView is cast again for the first
      // argument, so the first argument and rootUserinfo are the same object.
      return new ActivityUserinfoBinding((LinearLayout) rootView, ivUserinfoHeader,
          llUserinfoEducation, llUserinfoHeader, llUserinfoId, llUserinfoIdentityName,
          llUserinfoIntentJob, llUserinfoIntentJobCount, llUserinfoIntentPlace, llUserinfoIntentSalary,
          llUserinfoIntroduction, llUserinfoMajor, llUserinfoMyStatus, llUserinfoNickname,
          llUserinfoPlace, llUserinfoQr, llUserinfoSchool, llUserinfoSex, llUserinfoYearOfGraduation,
          rootUserinfo, toolbarUserinfo, tvUserinfoEducation, tvUserinfoId, tvUserinfoIdentityName,
          tvUserinfoIntentJob, tvUserinfoIntentPlace, tvUserinfoIntentSalary, tvUserinfoIntroduction,
          tvUserinfoMajor, tvUserinfoMyStatus, tvUserinfoNickname, tvUserinfoPlace, tvUserinfoSchool,
          tvUserinfoSex, tvUserinfoYearOfGraduation);
    }
    // Reached only through a break, so id still holds the last id assigned, which is the one that
    // failed. getResourceName turns the int into the full resource name in package:type/entry
    // form, giving a readable message instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown, not returned. Callers get no partly filled binding: either
    // every field is set or no instance exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
