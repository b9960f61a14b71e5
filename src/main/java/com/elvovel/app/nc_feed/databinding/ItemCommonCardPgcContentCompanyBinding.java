/*
 * View binding for item_common_card_pgc_content_company, whose ConstraintLayout root holds eleven
 * bound children: three images, one LinearLayout, six text views and a plain View. bind looks up
 * each id in the order the fields are declared and stops at the first absent one, throwing a
 * NullPointerException with its resource name. It builds the binding only when every lookup has
 * succeeded.
 */
package com.elvovel.app.nc_feed.databinding;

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

import com.elvovel.app.nc_feed.R;

public final class ItemCommonCardPgcContentCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llUserContainer;

  @NonNull
  public final TextView tvCompanyDesc;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * Mapped from tv_content_content; the plain content card binding uses tv_content for its body
   * text instead, so the two card bindings do not share this field name.
   */
  @NonNull
  public final TextView tvContentContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed only as View, so callers get no widget-specific methods; it is still required, and a
   * missing v_company_mask makes bind throw like any other id.
   */
  @NonNull
  public final View vCompanyMask;

  /**
   * The constructor is private, so instances come only from bind, and each argument is stored in
   * the final field of the same name.
   */
  private ItemCommonCardPgcContentCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCompanyLogo, @NonNull ImageView ivUserAvatar,
      @NonNull LinearLayout llUserContainer, @NonNull TextView tvCompanyDesc,
      @NonNull TextView tvCompanyName, @NonNull TextView tvContentContent,
      @NonNull TextView tvContentTitle, @NonNull TextView tvUserInfo, @NonNull TextView tvUserName,
      @NonNull View vCompanyMask) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivUserAvatar = ivUserAvatar;
    this.llUserContainer = llUserContainer;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCompanyName = tvCompanyName;
    this.tvContentContent = tvContentContent;
    this.tvContentTitle = tvContentTitle;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.vCompanyMask = vCompanyMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonCardPgcContentCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonCardPgcContentCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand when asked, so bind always receives
    // this layout's root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_card_pgc_content_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonCardPgcContentCompanyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_company_logo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      // iv_user_avatar, ll_user_container, tv_content_title, tv_user_info and tv_user_name are the
      // same id names that ItemCommonCardPgcContentBinding uses, so code that fills the user row
      // can read fields of the same name from either binding.
      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_user_container;
      LinearLayout llUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUserContainer == null) {
        break missingId;
      }

      id = R.id.tv_company_desc;
      TextView tvCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDesc == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_content_content;
      TextView tvContentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContentContent == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_company_mask;
      View vCompanyMask = ViewBindings.findChildViewById(rootView, id);
      if (vCompanyMask == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type fails with
      // ClassCastException, and only here, after all child lookups have succeeded.
      return new ItemCommonCardPgcContentCompanyBinding((ConstraintLayout) rootView, ivArrow,
          ivCompanyLogo, ivUserAvatar, llUserContainer, tvCompanyDesc, tvCompanyName,
          tvContentContent, tvContentTitle, tvUserInfo, tvUserName, vCompanyMask);
    }
    // Example: if iv_company_logo is missing, the lookups stop right after iv_arrow is found, and
    // the message carries the resource name of R.id.iv_company_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
