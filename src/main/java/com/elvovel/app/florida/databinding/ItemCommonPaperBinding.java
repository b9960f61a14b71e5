/*
 * Binds the item_common_paper layout, a ConstraintLayout holding two images, a linear row and four
 * text views. inflate creates the view tree, adds it to a parent if asked, and hands the root to
 * bind. bind looks up the seven children one by one and stops at the first missing one, throwing
 * an exception with its resource name. Otherwise it builds a binding whose fields are all
 * non-null.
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

public final class ItemCommonPaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCompanyGranted;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvJobMatch;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  private ItemCommonPaperBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCompanyGranted, @NonNull LinearLayout llHot, @NonNull TextView tvHot,
      @NonNull TextView tvJobMatch, @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCompanyGranted = ivCompanyGranted;
    this.llHot = llHot;
    this.tvHot = tvHot;
    this.tvJobMatch = tvJobMatch;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so the inflated root, not parent, is returned. parent
    // must be non-null if attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_common_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonPaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Each failed lookup exits the block with id unchanged. With ll_hot present but tv_hot absent,
    // the message names tv_hot, and the last three views are never searched.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_company_granted;
      ImageView ivCompanyGranted = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyGranted == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      LinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_job_match;
      TextView tvJobMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvJobMatch == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // This one id comes from the com.elvovel.app.picture package's R class rather than this
      // package's R.
      id = com.elvovel.app.picture.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a ConstraintLayout, after
      // all seven lookups have succeeded.
      return new ItemCommonPaperBinding((ConstraintLayout) rootView, ivAvatar, ivCompanyGranted,
          llHot, tvHot, tvJobMatch, tvNumber, tvTitle);
    }
    // Reached only by a break; getResourceName converts the last assigned id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
