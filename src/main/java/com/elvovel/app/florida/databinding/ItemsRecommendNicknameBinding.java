/*
 * Binds items_recommend_nickname, whose whole layout is a single TextView. With no child views to
 * find, bind only checks the root for null and casts it.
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

public final class ItemsRecommendNicknameBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemsRecommendNicknameBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsRecommendNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsRecommendNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated TextView is returned unattached unless attachToParent asks for addView on a
    // non-null parent.
    View root = inflater.inflate(R.layout.items_recommend_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsRecommendNicknameBinding bind(@NonNull View rootView) {
    // This is the only check bind makes; a null root throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new ItemsRecommendNicknameBinding((TextView) rootView);
  }
}
