/*
 * Binds item_common_paper: two image views, a LinearLayout and four text views under a
 * ConstraintLayout root. inflate builds the tree from the layout resource and passes it to bind,
 * and bind can also take an existing view. bind resolves seven ids in a fixed order. It either
 * returns a binding with all seven fields set or throws a NullPointerException naming the first id
 * it could not find, so no partly filled binding is returned.
 */
package com.elvovel.app.ncquestionbank.databinding;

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

import com.elvovel.app.ncquestionbank.R;

public final class ItemCommonPaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCompanyGranted;

  /**
   * llHot and tvHot are looked up independently; bind does not check that tv_hot lies inside
   * ll_hot.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout's own ConstraintLayout. addView
    // below runs only for a true flag and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonPaperBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup. For example, if iv_company_granted and tv_number are both
    // absent, the second lookup breaks first and the message names iv_company_granted, and the
    // remaining five lookups never run.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Neighbouring arguments share
      // types, so a swapped pair would still compile.
      return new ItemCommonPaperBinding((ConstraintLayout) rootView, ivAvatar, ivCompanyGranted,
          llHot, tvHot, tvJobMatch, tvNumber, tvTitle);
    }
    // Only reached through a break; id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
