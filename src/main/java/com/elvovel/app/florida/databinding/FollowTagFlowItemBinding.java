/*
 * Wraps the follow_tag_flow_item layout, whose root is a single `TextView`. `inflate` builds it,
 * and `bind` exposes that same view both through `getRoot` and as `listText`, with no child
 * lookups.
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

public final class FollowTagFlowItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView listText;

  private FollowTagFlowItemBinding(@NonNull TextView rootView, @NonNull TextView listText) {
    this.rootView = rootView;
    this.listText = listText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowTagFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowTagFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.follow_tag_flow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowTagFlowItemBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, a null root is caught here explicitly and reported with the
    // message `rootView`.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // `listText` is the root itself; a root of any other type throws `ClassCastException`.
    TextView listText = (TextView) rootView;

    return new FollowTagFlowItemBinding((TextView) rootView, listText);
  }
}
