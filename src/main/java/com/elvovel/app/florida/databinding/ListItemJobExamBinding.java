/*
 * Holds typed references to the views of the list_item_job_exam layout so callers can reach each
 * one without repeated id lookups. The inflate overloads build the view tree from that layout and
 * pass its root to bind. bind finds every required child, stops with an exception naming the first
 * absent id, and otherwise hands all the views to the private constructor. The root
 * ConstraintLayout is exposed twice, through getRoot and through rootJobItem.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemJobExamBinding implements ViewBinding {

  /**
   * Same object as rootJobItem; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llExamMajor;

  @NonNull
  public final LinearLayoutCompat llExamSkill;

  /**
   * Typed as ConstraintLayout, so the cast in bind throws ClassCastException if the layout gives
   * this id to a view of another class.
   */
  @NonNull
  public final ConstraintLayout llExamTime;

  @NonNull
  public final LinearLayoutCompat llExamTitle;

  @NonNull
  public final ConstraintLayout rootJobItem;

  @NonNull
  public final TextView subjectMajorTv;

  @NonNull
  public final TextView subjectNameTv;

  @NonNull
  public final TextView subjectSkillTv;

  @NonNull
  public final TextView subjectTimeTv;

  @NonNull
  public final TextView tvWantReport;

  /**
   * Held as a plain View, so the lookup in bind accepts any view class under this id without a
   * cast.
   */
  @NonNull
  public final View viewExamDivider;

  /**
   * Only bind calls this, and bind passes a view only after checking that it is non-null, so every
   * instance has all NonNull fields set.
   */
  private ListItemJobExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llExamMajor, @NonNull LinearLayoutCompat llExamSkill,
      @NonNull ConstraintLayout llExamTime, @NonNull LinearLayoutCompat llExamTitle,
      @NonNull ConstraintLayout rootJobItem, @NonNull TextView subjectMajorTv,
      @NonNull TextView subjectNameTv, @NonNull TextView subjectSkillTv,
      @NonNull TextView subjectTimeTv, @NonNull TextView tvWantReport,
      @NonNull View viewExamDivider) {
    this.rootView = rootView;
    this.llExamMajor = llExamMajor;
    this.llExamSkill = llExamSkill;
    this.llExamTime = llExamTime;
    this.llExamTitle = llExamTitle;
    this.rootJobItem = rootJobItem;
    this.subjectMajorTv = subjectMajorTv;
    this.subjectNameTv = subjectNameTv;
    this.subjectSkillTv = subjectSkillTv;
    this.subjectTimeTv = subjectTimeTv;
    this.tvWantReport = tvWantReport;
    this.viewExamDivider = viewExamDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemJobExamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so inside a list
    // the three-argument form is the one to use.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemJobExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // the attach step to the branch below.
    View root = inflater.inflate(R.layout.list_item_job_exam, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemJobExamBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out of the labeled block with id still holding the id that failed;
    // when every lookup succeeds, the return inside the block skips the error path.
    missingId: {
      id = R.id.ll_exam_major;
      LinearLayoutCompat llExamMajor = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llExamMajor == null) {
        break missingId;
      }

      id = R.id.ll_exam_skill;
      LinearLayoutCompat llExamSkill = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llExamSkill == null) {
        break missingId;
      }

      id = R.id.ll_exam_time;
      ConstraintLayout llExamTime = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExamTime == null) {
        break missingId;
      }

      id = R.id.ll_exam_title;
      LinearLayoutCompat llExamTitle = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llExamTitle == null) {
        break missingId;
      }

      // The root is reused rather than looked up, and this cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout rootJobItem = (ConstraintLayout) rootView;

      id = R.id.subject_major_tv;
      TextView subjectMajorTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subjectMajorTv == null) {
        break missingId;
      }

      id = R.id.subject_name_tv;
      TextView subjectNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subjectNameTv == null) {
        break missingId;
      }

      id = R.id.subject_skill_tv;
      TextView subjectSkillTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subjectSkillTv == null) {
        break missingId;
      }

      id = R.id.subject_time_tv;
      TextView subjectTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subjectTimeTv == null) {
        break missingId;
      }

      id = R.id.tv_want_report;
      TextView tvWantReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWantReport == null) {
        break missingId;
      }

      id = R.id.view_exam_divider;
      View viewExamDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewExamDivider == null) {
        break missingId;
      }

      return new ListItemJobExamBinding((ConstraintLayout) rootView, llExamMajor, llExamSkill,
          llExamTime, llExamTitle, rootJobItem, subjectMajorTv, subjectNameTv, subjectSkillTv,
          subjectTimeTv, tvWantReport, viewExamDivider);
    }
    // If subject_name_tv is absent, the four lookups before it succeed and id still equals
    // R.id.subject_name_tv at the break, so the message names it; the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
