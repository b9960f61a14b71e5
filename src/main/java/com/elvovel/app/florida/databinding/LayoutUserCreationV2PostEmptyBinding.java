/*
 * Binds R.layout.layout_user_creation_v2_post_empty, giving typed access to three LinearLayout
 * containers and two NCTextView children under a ConstraintLayout root. The inflate overloads load
 * the layout and pass its root to bind. bind looks up each child by id in turn and builds the
 * instance only if all five are present. Otherwise it reports the first missing id through a
 * NullPointerException.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class LayoutUserCreationV2PostEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llTipDeliver;

  @NonNull
  public final NCTextView tvTip;

  @NonNull
  public final NCTextView tvTitle;

  private LayoutUserCreationV2PostEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPost, @NonNull LinearLayout llTip,
      @NonNull LinearLayout llTipDeliver, @NonNull NCTextView tvTip, @NonNull NCTextView tvTitle) {
    this.rootView = rootView;
    this.llPost = llPost;
    this.llTip = llTip;
    this.llTipDeliver = llTipDeliver;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCreationV2PostEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and its layout attributes are not
    // applied as params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCreationV2PostEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_user_creation_v2_post_empty, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null one throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCreationV2PostEmptyBinding bind(@NonNull View rootView) {
    // Remembers which id is being checked so the error path can name it.
    int id;
    // Breaking from this labeled block skips construction and falls through to the exception.
    missingId: {
      id = R.id.ll_post;
      LinearLayout llPost = ViewBindings.findChildViewById(rootView, id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.ll_tip_deliver;
      LinearLayout llTipDeliver = ViewBindings.findChildViewById(rootView, id);
      if (llTipDeliver == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      NCTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NCTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutUserCreationV2PostEmptyBinding((ConstraintLayout) rootView, llPost, llTip,
          llTipDeliver, tvTip, tvTitle);
    }
    // If ll_tip_deliver is absent, ll_post and ll_tip are found first and id is left at
    // R.id.ll_tip_deliver. The message then carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
