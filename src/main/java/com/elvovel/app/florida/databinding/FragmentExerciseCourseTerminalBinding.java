/*
 * Binds the fragment_exercise_course_terminal layout, rooted at a LinearLayout, to three typed
 * fields: a NowcoderWebView, a FragmentContainerView and a TextView. inflate builds the hierarchy
 * without attaching it, attaches it by hand when asked, then defers to bind. bind is the single
 * place where the lookups and null checks happen.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.common.web.view.NowcoderWebView;

public final class FragmentExerciseCourseTerminalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NowcoderWebView courseContentWebview;

  @NonNull
  public final FragmentContainerView fcvCourse;

  @NonNull
  public final TextView tvCourseTitle;

  private FragmentExerciseCourseTerminalBinding(@NonNull LinearLayout rootView,
      @NonNull NowcoderWebView courseContentWebview, @NonNull FragmentContainerView fcvCourse,
      @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.courseContentWebview = courseContentWebview;
    this.fcvCourse = fcvCourse;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseCourseTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseCourseTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the layout params match the parent while addView below does
    // the attaching; attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_exercise_course_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseCourseTerminalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The three ids are tried in fixed order, and id always holds the one being tried, so a break
    // leaves exactly the first missing id. For example, if fcv_course is absent, the web view
    // lookup has already succeeded, the title is never searched, and the message names fcv_course.
    missingId: {
      id = R.id.course_content_webview;
      NowcoderWebView courseContentWebview = ViewBindings.findChildViewById(rootView, id);
      if (courseContentWebview == null) {
        break missingId;
      }

      id = R.id.fcv_course;
      FragmentContainerView fcvCourse = ViewBindings.findChildViewById(rootView, id);
      if (fcvCourse == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after all three
      // children were found.
      return new FragmentExerciseCourseTerminalBinding((LinearLayout) rootView, courseContentWebview,
          fcvCourse, tvCourseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
