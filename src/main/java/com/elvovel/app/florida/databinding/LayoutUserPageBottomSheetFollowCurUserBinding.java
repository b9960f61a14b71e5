/*
 * Gives typed access to six child views of a ConstraintLayout-rooted layout: a FrameLayout, a
 * CircleImageView, an ImageView, a LinearLayout and two TextViews. Both inflate overloads inflate
 * the layout resource and pass its root to bind, which also accepts a tree inflated elsewhere.
 * bind looks each child up by id in a fixed order and builds the binding only when all six are
 * found; otherwise it throws, naming the first id it could not find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutUserPageBottomSheetFollowCurUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivIdentity;

  @NonNull
  public final LinearLayout llFollowButton;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserDesc;

  private LayoutUserPageBottomSheetFollowCurUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHeader, @NonNull CircleImageView ivHeader,
      @NonNull ImageView ivIdentity, @NonNull LinearLayout llFollowButton,
      @NonNull TextView tvName, @NonNull TextView tvUserDesc) {
    this.rootView = rootView;
    this.flHeader = flHeader;
    this.ivHeader = ivHeader;
    this.ivIdentity = ivIdentity;
    this.llFollowButton = llFollowButton;
    this.tvName = tvName;
    this.tvUserDesc = tvUserDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserPageBottomSheetFollowCurUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against, and
    // the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserPageBottomSheetFollowCurUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent; the parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_user_page_bottom_sheet_follow_cur_user, parent, false);
    // Attaching is done by hand, so a true flag with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserPageBottomSheetFollowCurUserBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Each failed lookup leaves id set to the view being sought. For example, if only tv_name is
    // absent, id is R.id.tv_name when control reaches the throw, and the four views found before
    // it are dropped.
    missingId: {
      id = R.id.fl_header;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_identity;
      ImageView ivIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentity == null) {
        break missingId;
      }

      id = R.id.ll_follow_button;
      LinearLayout llFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (llFollowButton == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeed, and the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutUserPageBottomSheetFollowCurUserBinding((ConstraintLayout) rootView, flHeader,
          ivHeader, ivIdentity, llFollowButton, tvName, tvUserDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
