/*
 * Wraps an inflated layout whose root must be a LinearLayout and looks up no child views, so
 * callers reach it only through getRoot. Both inflate overloads end in bind, which checks for null
 * and casts.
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

public final class LayoutDoIntelligentAnalysisTiankongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDoIntelligentAnalysisTiankongBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoIntelligentAnalysisTiankongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoIntelligentAnalysisTiankongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; attaching happens in the next step.
    View root = inflater.inflate(R.layout.layout_do_intelligent_analysis_tiankong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoIntelligentAnalysisTiankongBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout makes this cast throw ClassCastException.
    return new LayoutDoIntelligentAnalysisTiankongBinding((LinearLayout) rootView);
  }
}
