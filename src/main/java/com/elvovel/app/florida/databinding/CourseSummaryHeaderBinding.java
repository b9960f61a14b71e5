/*
 * Binds the course_summary_header layout, a LinearLayout with a course block (title, intro and a
 * go-to-learn label inside two RelativeLayouts) and a teacher block (title and summary
 * LinearLayouts split by a divider). inflate builds the tree, optionally attaches it to a parent,
 * and calls bind. bind finds eight children by id in a fixed order. If any of them is missing, it
 * throws an exception naming the first absent id; otherwise it passes all eight, plus the root, to
 * the constructor. Unlike the other bindings, no field here is the root itself.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

/**
 * 课程头部总览信息
 */
public final class CourseSummaryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseIntro;

  @NonNull
  public final RelativeLayout courseSummaryLayout;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final RelativeLayout courseTitleLayout;

  @NonNull
  public final TextView gotoLearnTextView;

  @NonNull
  public final View teacherSummaryDivide;

  @NonNull
  public final LinearLayout teacherSummaryLayout;

  @NonNull
  public final LinearLayout teacherTitleLayout;

  private CourseSummaryHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView courseIntro,
      @NonNull RelativeLayout courseSummaryLayout, @NonNull TextView courseTitle,
      @NonNull RelativeLayout courseTitleLayout, @NonNull TextView gotoLearnTextView,
      @NonNull View teacherSummaryDivide, @NonNull LinearLayout teacherSummaryLayout,
      @NonNull LinearLayout teacherTitleLayout) {
    this.rootView = rootView;
    this.courseIntro = courseIntro;
    this.courseSummaryLayout = courseSummaryLayout;
    this.courseTitle = courseTitle;
    this.courseTitleLayout = courseTitleLayout;
    this.gotoLearnTextView = gotoLearnTextView;
    this.teacherSummaryDivide = teacherSummaryDivide;
    this.teacherSummaryLayout = teacherSummaryLayout;
    this.teacherTitleLayout = teacherTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout_ attributes become LayoutParams of the parent's type.
    // false keeps the root as the return value, so attaching happens only through addView below.
    View root = inflater.inflate(R.layout.course_summary_header, parent, false);
    // Precondition: if attachToParent is true, parent must not be null, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseSummaryHeaderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, so the statement after it always throws. For
    // example, if teacher_summary_divide is missing, the five lookups before it succeed, id
    // becomes R.id.teacher_summary_divide, and the two teacher layouts are never searched.
    missingId: {
      id = R.id.course_intro;
      // Each result is cast to its declared type on assignment. A view with the right id but
      // another class throws ClassCastException instead of the missing-view error.
      TextView courseIntro = ViewBindings.findChildViewById(rootView, id);
      if (courseIntro == null) {
        break missingId;
      }

      id = R.id.course_summary_layout;
      RelativeLayout courseSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseSummaryLayout == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.course_title_layout;
      RelativeLayout courseTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseTitleLayout == null) {
        break missingId;
      }

      id = R.id.goto_learn_text_view;
      TextView gotoLearnTextView = ViewBindings.findChildViewById(rootView, id);
      if (gotoLearnTextView == null) {
        break missingId;
      }

      id = R.id.teacher_summary_divide;
      // The divider is typed as a plain View, so any view class with this id passes.
      View teacherSummaryDivide = ViewBindings.findChildViewById(rootView, id);
      if (teacherSummaryDivide == null) {
        break missingId;
      }

      id = R.id.teacher_summary_layout;
      LinearLayout teacherSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherSummaryLayout == null) {
        break missingId;
      }

      id = R.id.teacher_title_layout;
      LinearLayout teacherTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherTitleLayout == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups have found their views. The root is cast
      // to LinearLayout here, and a different root type throws ClassCastException.
      return new CourseSummaryHeaderBinding((LinearLayout) rootView, courseIntro,
          courseSummaryLayout, courseTitle, courseTitleLayout, gotoLearnTextView,
          teacherSummaryDivide, teacherSummaryLayout, teacherTitleLayout);
    }
    // getResourceName turns the failed int id back into its resource name for the exception
    // message, and this happens only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
