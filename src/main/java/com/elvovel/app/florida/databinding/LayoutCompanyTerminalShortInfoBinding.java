package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.nfuture.widget.NFutureTagView;

/**
 * Holds the views of layout_company_terminal_short_info that carry an ID; every field is set once in the constructor and
 * is never null afterwards.
 */
public final class LayoutCompanyTerminalShortInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final LinearLayout llRankingListNormal;

  @NonNull
  public final LinearLayout llRankingListSpecial;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvEnterpriseAccountName;

  @NonNull
  public final TextView tvFollowed;

  @NonNull
  public final TextView tvTitleButton;

  /**
   * groupEnterpriseAccount is a ConstraintLayout Group, a helper that lists other views by ID. It
   * is bound like the others and must exist in the layout.
   */
  @NonNull
  public final Group groupEnterpriseAccount;

  @NonNull
  public final HorizontalScrollView hsvRankingListNormal;

  @NonNull
  public final HorizontalScrollView hsvRankingListSpecial;

  @NonNull
  public final NFutureTagView vNfuture;

  private LayoutCompanyTerminalShortInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCompanyLogo, @NonNull LinearLayout llRankingListNormal, @NonNull LinearLayout llRankingListSpecial, @NonNull TextView tvCompanyInfo, @NonNull TextView tvCompanyName, @NonNull TextView tvEnterpriseAccountName, @NonNull TextView tvFollowed, @NonNull TextView tvTitleButton, @NonNull Group groupEnterpriseAccount, @NonNull HorizontalScrollView hsvRankingListNormal, @NonNull HorizontalScrollView hsvRankingListSpecial, @NonNull NFutureTagView vNfuture) {
    this.rootView = rootView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.llRankingListNormal = llRankingListNormal;
    this.llRankingListSpecial = llRankingListSpecial;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvCompanyName = tvCompanyName;
    this.tvEnterpriseAccountName = tvEnterpriseAccountName;
    this.tvFollowed = tvFollowed;
    this.tvTitleButton = tvTitleButton;
    this.groupEnterpriseAccount = groupEnterpriseAccount;
    this.hsvRankingListNormal = hsvRankingListNormal;
    this.hsvRankingListSpecial = hsvRankingListSpecial;
    this.vNfuture = vNfuture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyTerminalShortInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, without params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyTerminalShortInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, which bind expects.
    // Attaching happens through addView.
    View root = inflater.inflate(R.layout.layout_company_terminal_short_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyTerminalShortInfoBinding bind(@NonNull View rootView) {
    int id;
    // Twelve views are required and are checked in field order. The first one absent ends the
    // search, so a layout missing several views reports only the earliest, for example
    // iv_company_logo before v_nfuture.
    missingId: {
      id = R.id.iv_company_logo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      // Both ranking lists, normal and special, are required, so neither may be left out of the
      // layout.
      id = R.id.ll_ranking_list_normal;
      LinearLayout llRankingListNormal = ViewBindings.findChildViewById(rootView, id);
      if (llRankingListNormal == null) {
        break missingId;
      }

      id = R.id.ll_ranking_list_special;
      LinearLayout llRankingListSpecial = ViewBindings.findChildViewById(rootView, id);
      if (llRankingListSpecial == null) {
        break missingId;
      }

      id = R.id.tv_company_info;
      TextView tvCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_account_name;
      TextView tvEnterpriseAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseAccountName == null) {
        break missingId;
      }

      id = R.id.tv_followed;
      TextView tvFollowed = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowed == null) {
        break missingId;
      }

      id = R.id.tv_title_button;
      TextView tvTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleButton == null) {
        break missingId;
      }

      id = R.id.group_enterprise_account;
      // Group is a View subclass, so the same descendant search finds it.
      Group groupEnterpriseAccount = ViewBindings.findChildViewById(rootView, id);
      if (groupEnterpriseAccount == null) {
        break missingId;
      }

      id = R.id.hsv_ranking_list_normal;
      HorizontalScrollView hsvRankingListNormal = ViewBindings.findChildViewById(rootView, id);
      if (hsvRankingListNormal == null) {
        break missingId;
      }

      id = R.id.hsv_ranking_list_special;
      HorizontalScrollView hsvRankingListSpecial = ViewBindings.findChildViewById(rootView, id);
      if (hsvRankingListSpecial == null) {
        break missingId;
      }

      // vNfuture, an NFutureTagView, is the last lookup. Its absence is reported only when the
      // eleven views before it are present.
      id = R.id.v_nfuture;
      NFutureTagView vNfuture = ViewBindings.findChildViewById(rootView, id);
      if (vNfuture == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root fails with
      // ClassCastException, even after all twelve lookups succeed.
      return new LayoutCompanyTerminalShortInfoBinding((ConstraintLayout) rootView, ivCompanyLogo, llRankingListNormal, llRankingListSpecial, tvCompanyInfo, tvCompanyName, tvEnterpriseAccountName, tvFollowed, tvTitleButton, groupEnterpriseAccount, hsvRankingListNormal, hsvRankingListSpecial, vNfuture);
    }
    // id holds the last lookup assigned, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
