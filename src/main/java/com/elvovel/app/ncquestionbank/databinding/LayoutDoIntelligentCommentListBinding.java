/*
 * Wraps a layout whose root view is itself a NestedScrollWebView, with no child lookups, and
 * returns that web view from getRoot. Both inflate overloads end in bind, which checks for null
 * and casts.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.nc_core.common.web.view.NestedScrollWebView;

public final class LayoutDoIntelligentCommentListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollWebView rootView;

  private LayoutDoIntelligentCommentListBinding(@NonNull NestedScrollWebView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoIntelligentCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoIntelligentCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the view is added to it in the next
    // step only if attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_do_intelligent_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoIntelligentCommentListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a NestedScrollWebView.
    return new LayoutDoIntelligentCommentListBinding((NestedScrollWebView) rootView);
  }
}
