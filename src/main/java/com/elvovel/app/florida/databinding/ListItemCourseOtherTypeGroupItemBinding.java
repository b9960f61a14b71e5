/*
 * Binds the group row of the course list item, a LinearLayout with two TextViews. inflate creates
 * the row from its layout and then calls bind. bind finds both TextViews among the root's children
 * and builds the immutable holder only when both exist; otherwise it throws.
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

public final class ListItemCourseOtherTypeGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView seeRightAnswerTextView;

  @NonNull
  public final TextView tipTextView;

  private ListItemCourseOtherTypeGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView seeRightAnswerTextView, @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.seeRightAnswerTextView = seeRightAnswerTextView;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCourseOtherTypeGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCourseOtherTypeGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only borrows parent for layout
    // parameters; the explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_course_other_type_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCourseOtherTypeGroupItemBinding bind(@NonNull View rootView) {
    // id is set before each search, so after a break it names the first view not found;
    // see_right_answer_text_view is checked before tip_text_view, and only the first absent view
    // is reported.
    int id;
    missingId: {
      id = R.id.see_right_answer_text_view;
      TextView seeRightAnswerTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeRightAnswerTextView == null) {
        break missingId;
      }

      id = R.id.tip_text_view;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a LinearLayout throws
      // ClassCastException after both lookups have succeeded.
      return new ListItemCourseOtherTypeGroupItemBinding((LinearLayout) rootView,
          seeRightAnswerTextView, tipTextView);
    }
    // The numeric id is turned into its resource name for the message; the exception type is
    // NullPointerException even though this is a lookup failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
