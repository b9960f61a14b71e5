/*
 * Wraps the collect_tag_flow_item layout, whose root is itself a TextView, so callers get that
 * view under a typed field. The inflate overloads build the view tree and pass it to bind, which
 * wraps it.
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

/**
 * 收藏tag标签云adapter-item 对应布局
 */
public final class CollectTagFlowItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same TextView object as rootView, because bind stores the one root view in both
   * fields. Text set here shows directly on the root.
   */
  @NonNull
  public final TextView listText;

  private CollectTagFlowItemBinding(@NonNull TextView rootView, @NonNull TextView listText) {
    this.rootView = rootView;
    this.listText = listText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectTagFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectTagFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collect_tag_flow_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectTagFlowItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast without any id lookup, so a root that is not a TextView throws
    // ClassCastException here.
    TextView listText = (TextView) rootView;

    return new CollectTagFlowItemBinding((TextView) rootView, listText);
  }
}
