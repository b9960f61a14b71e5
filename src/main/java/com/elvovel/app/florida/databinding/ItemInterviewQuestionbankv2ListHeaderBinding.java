/*
 * Binds the item_interview_questionbankv2_list_header layout: an ImageView and two NCTextView
 * labels under a ConstraintLayout root. The inflate overloads build the tree and pass the root to
 * bind. bind resolves the three children by id and returns the binding only when all exist.
 * Otherwise it throws naming the first missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

/**
 * 刷题V2列表页头展示
 */
public final class ItemInterviewQuestionbankv2ListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExpend;

  @NonNull
  public final NCTextView tvDesc;

  @NonNull
  public final NCTextView tvTitle;

  private ItemInterviewQuestionbankv2ListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExpend, @NonNull NCTextView tvDesc, @NonNull NCTextView tvTitle) {
    this.rootView = rootView;
    this.ivExpend = ivExpend;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewQuestionbankv2ListHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewQuestionbankv2ListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout params without attaching; the
    // addView below attaches it and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_interview_questionbankv2_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewQuestionbankv2ListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go iv_expend, tv_desc, tv_title, and the first null stops the sequence with id on
    // that view. So a layout without tv_desc reports tv_desc even if tv_title is also missing.
    missingId: {
      id = R.id.iv_expend;
      ImageView ivExpend = ViewBindings.findChildViewById(rootView, id);
      if (ivExpend == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      NCTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NCTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new ItemInterviewQuestionbankv2ListHeaderBinding((ConstraintLayout) rootView, ivExpend,
          tvDesc, tvTitle);
    }
    // The resource name comes from the id left by the failed lookup, giving a readable
    // package:type/name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
