/*
 * Binds the hot_value_tag layout, whose root is itself a single TextView. bind does no id lookups
 * and has no missing-view path. The one public field and getRoot() return the same view.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;

public final class HotValueTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemBigsearchRecommendHotpracticeViews;

  private HotValueTagBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemBigsearchRecommendHotpracticeViews) {
    this.rootView = rootView;
    this.tvItemBigsearchRecommendHotpracticeViews = tvItemBigsearchRecommendHotpracticeViews;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HotValueTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotValueTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies LayoutParams, and it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.hot_value_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotValueTagBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check bind would return a binding whose
    // non-null fields hold null. The check replaces the missing-id block, which is not needed
    // because nothing is looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvItemBigsearchRecommendHotpracticeViews = (TextView) rootView;

    return new HotValueTagBinding((TextView) rootView, tvItemBigsearchRecommendHotpracticeViews);
  }
}
