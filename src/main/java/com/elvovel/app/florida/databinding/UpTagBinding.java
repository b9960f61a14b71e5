/*
 * Binds a layout whose root is a single TextView, exposing it both through getRoot and as a named
 * public field; bind does no ID lookup, so it only requires the given view to be a non-null
 * TextView.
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

public final class UpTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemBigsearchRecommendHotsearchUpViews;

  private UpTagBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemBigsearchRecommendHotsearchUpViews) {
    this.rootView = rootView;
    this.tvItemBigsearchRecommendHotsearchUpViews = tvItemBigsearchRecommendHotsearchUpViews;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.up_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpTagBinding bind(@NonNull View rootView) {
    // With no child lookup that would otherwise fail first, this guard makes a null root throw a
    // NullPointerException whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here; both constructor arguments are
    // the same object.
    TextView tvItemBigsearchRecommendHotsearchUpViews = (TextView) rootView;

    return new UpTagBinding((TextView) rootView, tvItemBigsearchRecommendHotsearchUpViews);
  }
}
