/*
 * Binds the layout_do_intelligent_analysis_content layout: a LinearLayout root holding a
 * FrameLayout and a TextView, both found by id. inflate builds the tree, optionally attaches it,
 * and calls bind. bind looks up fl_analysis_content and then tv_analysis_content. It returns the
 * holder when both exist, and otherwise throws a NullPointerException naming the first id not
 * found.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;

public final class LayoutDoIntelligentAnalysisContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAnalysisContent;

  @NonNull
  public final TextView tvAnalysisContent;

  private LayoutDoIntelligentAnalysisContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAnalysisContent, @NonNull TextView tvAnalysisContent) {
    this.rootView = rootView;
    this.flAnalysisContent = flAnalysisContent;
    this.tvAnalysisContent = tvAnalysisContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoIntelligentAnalysisContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoIntelligentAnalysisContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A given parent only supplies layout params, and addView
    // attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_do_intelligent_analysis_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoIntelligentAnalysisContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // A break from either lookup skips construction and leaves id set to the view that was
    // missing.
    missingId: {
      id = R.id.fl_analysis_content;
      FrameLayout flAnalysisContent = ViewBindings.findChildViewById(rootView, id);
      if (flAnalysisContent == null) {
        break missingId;
      }

      // If fl_analysis_content is also missing, this lookup never runs, and the error names
      // fl_analysis_content instead.
      id = R.id.tv_analysis_content;
      TextView tvAnalysisContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException, even after both
      // children are found.
      return new LayoutDoIntelligentAnalysisContentBinding((LinearLayout) rootView,
          flAnalysisContent, tvAnalysisContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
