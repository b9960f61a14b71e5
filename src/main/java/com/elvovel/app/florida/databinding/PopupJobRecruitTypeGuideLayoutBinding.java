/*
 * Wraps the popup_job_recruit_type_guide_layout layout, whose root is a TailFrameLayout and which
 * exposes no children by id. inflate loads the layout and passes the root to bind, which only
 * checks for null and casts, so getRoot() is the sole access point to its views.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.TailFrameLayout;

public final class PopupJobRecruitTypeGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final TailFrameLayout rootView;

  private PopupJobRecruitTypeGuideLayoutBinding(@NonNull TailFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TailFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupJobRecruitTypeGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupJobRecruitTypeGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through the flag below, so bind
    // gets the TailFrameLayout root itself.
    View root = inflater.inflate(R.layout.popup_job_recruit_type_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupJobRecruitTypeGuideLayoutBinding bind(@NonNull View rootView) {
    // Without child lookups, this check is the only guard before the cast. A null root fails with
    // a NullPointerException whose message is just rootView, and a root of another type fails in
    // the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopupJobRecruitTypeGuideLayoutBinding((TailFrameLayout) rootView);
  }
}
