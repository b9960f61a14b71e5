/*
 * Wraps R.layout.activity_chat_session_list, whose root is itself a FragmentContainerView, in a
 * typed binding. inflate inflates the layout and delegates to bind. bind does no child lookup and
 * stores the root under both fields.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;

public final class ActivityChatSessionListBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fcvContainer;

  private ActivityChatSessionListBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fcvContainer) {
    this.rootView = rootView;
    this.fcvContainer = fcvContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSessionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_session_list, parent, false);
    // Attaching happens after inflation, so attachToParent true needs a non-null parent or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSessionListBinding bind(@NonNull View rootView) {
    // This explicit null check is needed because no id lookup runs that would fail first. The
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root view itself, so fcvContainer and getRoot() return the same object.
    // A root of any other type throws ClassCastException here.
    FragmentContainerView fcvContainer = (FragmentContainerView) rootView;

    return new ActivityChatSessionListBinding((FragmentContainerView) rootView, fcvContainer);
  }
}
