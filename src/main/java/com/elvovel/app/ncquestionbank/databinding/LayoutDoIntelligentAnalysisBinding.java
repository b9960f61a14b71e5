/*
 * Binds the layout_do_intelligent_analysis layout, whose root is a LinearLayout exposed as
 * analysisLayout with no child lookups. bind casts the root once and stores it both as the root
 * and as analysisLayout, so the two fields point at one object. inflate creates the tree, attaches
 * it when asked, and calls bind.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.ncquestionbank.R;

public final class LayoutDoIntelligentAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout analysisLayout;

  private LayoutDoIntelligentAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout analysisLayout) {
    this.rootView = rootView;
    this.analysisLayout = analysisLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoIntelligentAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoIntelligentAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_do_intelligent_analysis, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoIntelligentAnalysisBinding bind(@NonNull View rootView) {
    // A null root would cast to null without error. This check makes it fail at once with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout analysisLayout = (LinearLayout) rootView;

    return new LayoutDoIntelligentAnalysisBinding((LinearLayout) rootView, analysisLayout);
  }
}
