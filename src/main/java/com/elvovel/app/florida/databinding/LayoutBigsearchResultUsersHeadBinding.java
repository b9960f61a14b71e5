/*
 * Binds the layout_bigsearch_result_users_head tree, a ConstraintLayout root with twelve children:
 * an ImageView, a LinearLayout and a TextView each for identity, job, major and relationship.
 * Callers get an instance from inflate, which inflates that layout and passes it to bind, or from
 * bind on an existing tree. bind resolves every child before calling the private constructor, so
 * no public field is ever null. On a missing child it throws, naming the first one absent, instead
 * of returning a partial binding.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutBigsearchResultUsersHeadBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIdentity;

  @NonNull
  public final ImageView ivJob;

  @NonNull
  public final ImageView ivMajor;

  @NonNull
  public final ImageView ivRelationship;

  @NonNull
  public final LinearLayout llIdentity;

  @NonNull
  public final LinearLayout llJob;

  @NonNull
  public final LinearLayout llMajor;

  @NonNull
  public final LinearLayout llRelationship;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvRelationship;

  /**
   * Private; only bind calls it, after all twelve lookups succeed.
   */
  private LayoutBigsearchResultUsersHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIdentity, @NonNull ImageView ivJob, @NonNull ImageView ivMajor,
      @NonNull ImageView ivRelationship, @NonNull LinearLayout llIdentity,
      @NonNull LinearLayout llJob, @NonNull LinearLayout llMajor,
      @NonNull LinearLayout llRelationship, @NonNull TextView tvIdentity, @NonNull TextView tvJob,
      @NonNull TextView tvMajor, @NonNull TextView tvRelationship) {
    this.rootView = rootView;
    this.ivIdentity = ivIdentity;
    this.ivJob = ivJob;
    this.ivMajor = ivMajor;
    this.ivRelationship = ivRelationship;
    this.llIdentity = llIdentity;
    this.llJob = llJob;
    this.llMajor = llMajor;
    this.llRelationship = llRelationship;
    this.tvIdentity = tvIdentity;
    this.tvJob = tvJob;
    this.tvMajor = tvMajor;
    this.tvRelationship = tvRelationship;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBigsearchResultUsersHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false, so the returned root gets no
    // layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBigsearchResultUsersHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps it from
    // attaching. The addView below does the attaching instead, and throws a NullPointerException
    // if parent is null.
    View root = inflater.inflate(R.layout.layout_bigsearch_result_users_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBigsearchResultUsersHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ImageViews first, then LinearLayouts, then TextViews, and only the first absent
    // view is reported. If both iv_major and tv_job are missing, id is R.id.iv_major when the
    // break happens and tv_job is never checked.
    missingId: {
      id = R.id.iv_identity;
      ImageView ivIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentity == null) {
        break missingId;
      }

      id = R.id.iv_job;
      ImageView ivJob = ViewBindings.findChildViewById(rootView, id);
      if (ivJob == null) {
        break missingId;
      }

      id = R.id.iv_major;
      ImageView ivMajor = ViewBindings.findChildViewById(rootView, id);
      if (ivMajor == null) {
        break missingId;
      }

      id = R.id.iv_relationship;
      ImageView ivRelationship = ViewBindings.findChildViewById(rootView, id);
      if (ivRelationship == null) {
        break missingId;
      }

      id = R.id.ll_identity;
      LinearLayout llIdentity = ViewBindings.findChildViewById(rootView, id);
      if (llIdentity == null) {
        break missingId;
      }

      id = R.id.ll_job;
      LinearLayout llJob = ViewBindings.findChildViewById(rootView, id);
      if (llJob == null) {
        break missingId;
      }

      id = R.id.ll_major;
      LinearLayout llMajor = ViewBindings.findChildViewById(rootView, id);
      if (llMajor == null) {
        break missingId;
      }

      id = R.id.ll_relationship;
      LinearLayout llRelationship = ViewBindings.findChildViewById(rootView, id);
      if (llRelationship == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_major;
      TextView tvMajor = ViewBindings.findChildViewById(rootView, id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tv_relationship;
      TextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      // Reached only when all twelve were found. The cast throws ClassCastException if the root
      // passed in is not a ConstraintLayout.
      return new LayoutBigsearchResultUsersHeadBinding((ConstraintLayout) rootView, ivIdentity,
          ivJob, ivMajor, ivRelationship, llIdentity, llJob, llMajor, llRelationship, tvIdentity,
          tvJob, tvMajor, tvRelationship);
    }
    // Builds the message from the failing ID's resource name, for example one ending in
    // :id/tv_relationship when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
