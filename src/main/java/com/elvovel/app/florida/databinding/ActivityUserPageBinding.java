/*
 * Holds typed references to the views of the activity_user_page layout: the loading and failed
 * groups with their back frames, the loading image, and the user_fragment frame. Callers get a
 * binding from an inflate overload or from bind. bind checks seven child ids in a fixed order
 * before the private constructor stores them. userContainer refers to the same FrameLayout root,
 * so a caller can reach it either as getRoot() or as userContainer.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ActivityUserPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFailedBack;

  @NonNull
  public final FrameLayout flLoadingBack;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llFailed;

  /**
   * The field type is FrameLayout despite the ll prefix; if the view with id ll_failed_container
   * were another type, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final FrameLayout llFailedContainer;

  @NonNull
  public final FrameLayout llLoading;

  @NonNull
  public final FrameLayout userContainer;

  @NonNull
  public final FrameLayout userFragment;

  private ActivityUserPageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFailedBack,
      @NonNull FrameLayout flLoadingBack, @NonNull ImageView ivLoading,
      @NonNull LinearLayout llFailed, @NonNull FrameLayout llFailedContainer,
      @NonNull FrameLayout llLoading, @NonNull FrameLayout userContainer,
      @NonNull FrameLayout userFragment) {
    this.rootView = rootView;
    this.flFailedBack = flFailedBack;
    this.flLoadingBack = flLoadingBack;
    this.ivLoading = ivLoading;
    this.llFailed = llFailed;
    this.llFailedContainer = llFailedContainer;
    this.llLoading = llLoading;
    this.userContainer = userContainer;
    this.userFragment = userFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the inflated view; parent, when given, only
    // shapes the layout params, and attaching happens below. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_user_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPageBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.fl_failed_back;
      FrameLayout flFailedBack = ViewBindings.findChildViewById(rootView, id);
      if (flFailedBack == null) {
        break missingId;
      }

      id = R.id.fl_loading_back;
      FrameLayout flLoadingBack = ViewBindings.findChildViewById(rootView, id);
      if (flLoadingBack == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_failed;
      LinearLayout llFailed = ViewBindings.findChildViewById(rootView, id);
      if (llFailed == null) {
        break missingId;
      }

      id = R.id.ll_failed_container;
      FrameLayout llFailedContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFailedContainer == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      FrameLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // No lookup here: the container is the root itself, so this step fails only with
      // ClassCastException when the root is not a FrameLayout.
      FrameLayout userContainer = (FrameLayout) rootView;

      id = R.id.user_fragment;
      FrameLayout userFragment = ViewBindings.findChildViewById(rootView, id);
      if (userFragment == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ActivityUserPageBinding((FrameLayout) rootView, flFailedBack, flLoadingBack,
          ivLoading, llFailed, llFailedContainer, llLoading, userContainer, userFragment);
    }
    // Only the first missing id is reported: if both iv_loading and ll_failed are absent, the
    // iv_loading check runs first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
