/*
 * Wraps the fragment_np_message_conversation layout, whose root must be a ConstraintLayout; no
 * child views are bound, so inflate builds the tree and bind only checks and casts the root.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.nowpick.R;

public final class FragmentNpMessageConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  private FragmentNpMessageConversationBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentNpMessageConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNpMessageConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_np_message_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNpMessageConversationBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null, so this check keeps getRoot from returning null
    // despite its NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new FragmentNpMessageConversationBinding((ConstraintLayout) rootView);
  }
}
