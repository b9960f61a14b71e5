/*
 * Binds the item_programming_course layout to a holder of its root ConstraintLayout, an ImageView,
 * two TextViews, a plain View and a nested LayoutPaperPaidV1Binding for the view at v_paid_tag.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor. Five
 * lookups run in a fixed order, and the first null one is reported by id in a
 * NullPointerException. A found paid-tag view is bound again through its own binding class before
 * the holder is built.
 */
package com.elvovel.app.ncquestionbank.databinding;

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

import com.elvovel.app.ncquestionbank.R;

public final class ItemProgrammingCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final TextView tvPersonCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View vFill;

  @NonNull
  public final LayoutPaperPaidV1Binding vPaidTag;

  private ItemProgrammingCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCourse, @NonNull TextView tvPersonCount, @NonNull TextView tvTitle,
      @NonNull View vFill, @NonNull LayoutPaperPaidV1Binding vPaidTag) {
    this.rootView = rootView;
    this.ivCourse = ivCourse;
    this.tvPersonCount = tvPersonCount;
    this.tvTitle = tvTitle;
    this.vFill = vFill;
    this.vPaidTag = vPaidTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgrammingCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgrammingCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_programming_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgrammingCourseBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.iv_course;
      ImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.tv_person_count;
      TextView tvPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_fill;
      View vFill = ViewBindings.findChildViewById(rootView, id);
      if (vFill == null) {
        break missingId;
      }

      id = R.id.v_paid_tag;
      View vPaidTag = ViewBindings.findChildViewById(rootView, id);
      if (vPaidTag == null) {
        break missingId;
      }
      // The nested bind runs only after the v_paid_tag view was found. Any exception thrown inside
      // it propagates out of this method rather than going through the missingId path.
      LayoutPaperPaidV1Binding binding_vPaidTag = LayoutPaperPaidV1Binding.bind(vPaidTag);

      // Argument order must match the private constructor. Swapping tvPersonCount and tvTitle
      // would still compile, since both are TextView, but would wire the fields to the wrong
      // views.
      return new ItemProgrammingCourseBinding((ConstraintLayout) rootView, ivCourse, tvPersonCount,
          tvTitle, vFill, binding_vPaidTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
