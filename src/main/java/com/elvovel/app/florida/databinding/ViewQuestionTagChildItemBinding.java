/*
 * Binds the view_question_tag_child_item layout, whose RelativeLayout root has no child views to
 * resolve by ID. The binding holds only that root, once as rootView and again as tagItemLayout.
 * The inflate overloads delegate to bind, which needs no lookups and so cannot fail on a missing
 * ID.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;

public final class ViewQuestionTagChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout tagItemLayout;

  private ViewQuestionTagChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout tagItemLayout) {
    this.rootView = rootView;
    this.tagItemLayout = tagItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionTagChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionTagChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_question_tag_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionTagChildItemBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument at run time. Without this check, casting
    // null would succeed and produce a binding around no view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields get this same cast reference; a root that is not a RelativeLayout throws
    // ClassCastException here.
    RelativeLayout tagItemLayout = (RelativeLayout) rootView;

    return new ViewQuestionTagChildItemBinding((RelativeLayout) rootView, tagItemLayout);
  }
}
