/*
 * Binds the list_view_course_question_content_header layout to a TextView and a NowcoderWebView
 * inside a LinearLayout root. Creation flows from inflate to bind to the private constructor. bind
 * checks question_content_text_view before question_content_webview and throws a
 * NullPointerException with the resource name of the first missing id.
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
import com.elvovel.app.nc_core.common.web.view.NowcoderWebView;

public final class ListViewCourseQuestionContentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionContentTextView;

  @NonNull
  public final NowcoderWebView questionContentWebview;

  private ListViewCourseQuestionContentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionContentTextView, @NonNull NowcoderWebView questionContentWebview) {
    this.rootView = rootView;
    this.questionContentTextView = questionContentTextView;
    this.questionContentWebview = questionContentWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewCourseQuestionContentHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewCourseQuestionContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned root stays the layout root. The
    // separate addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_view_course_question_content_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewCourseQuestionContentHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.question_content_text_view;
      TextView questionContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionContentTextView == null) {
        break missingId;
      }

      id = R.id.question_content_webview;
      // The lookup result is assigned to a NowcoderWebView, so a view with this id of another
      // class fails with ClassCastException rather than taking the missing-id path.
      NowcoderWebView questionContentWebview = ViewBindings.findChildViewById(rootView, id);
      if (questionContentWebview == null) {
        break missingId;
      }

      // The root cast comes last, after both children are found.
      return new ListViewCourseQuestionContentHeaderBinding((LinearLayout) rootView,
          questionContentTextView, questionContentWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
