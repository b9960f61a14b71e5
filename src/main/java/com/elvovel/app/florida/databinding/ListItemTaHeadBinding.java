/*
 * Binds list_item_ta_head, a LinearLayout root with two TextViews and one view of any type, to
 * typed fields. bind looks up the three children in order and builds the binding only if all
 * exist; otherwise it throws, naming the id that failed.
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

public final class ListItemTaHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyQuestionTv;

  /**
   * Typed as plain View, so any widget carrying this id satisfies bind.
   */
  @NonNull
  public final View myAttendCourseView;

  @NonNull
  public final TextView tagQuestionTv;

  private ListItemTaHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyQuestionTv, @NonNull View myAttendCourseView,
      @NonNull TextView tagQuestionTv) {
    this.rootView = rootView;
    this.companyQuestionTv = companyQuestionTv;
    this.myAttendCourseView = myAttendCourseView;
    this.tagQuestionTv = tagQuestionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTaHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTaHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while false keeps the return value the item root.
    // Attaching is manual and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_ta_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTaHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup, so a break leads to an exception naming exactly the absent
      // child. For example, it names my_attend_course_view if only that one is missing.
      id = R.id.company_question_tv;
      TextView companyQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (companyQuestionTv == null) {
        break missingId;
      }

      id = R.id.my_attend_course_view;
      View myAttendCourseView = ViewBindings.findChildViewById(rootView, id);
      if (myAttendCourseView == null) {
        break missingId;
      }

      id = R.id.tag_question_tv;
      TextView tagQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (tagQuestionTv == null) {
        break missingId;
      }

      return new ListItemTaHeadBinding((LinearLayout) rootView, companyQuestionTv,
          myAttendCourseView, tagQuestionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
