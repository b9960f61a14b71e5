/*
 * Binds layout_homev3_referral_company, which is inflated straight into a caller-supplied parent
 * rather than under a root of its own, so the parent itself becomes the binding's root. bind then
 * searches that view for fl_title, rv_referral_company and tv_showAll in this order and stops at
 * the first one it cannot find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutHomev3ReferralCompanyBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final RecyclerView rvReferralCompany;

  @NonNull
  public final TextView tvShowAll;

  private LayoutHomev3ReferralCompanyBinding(@NonNull View rootView,
      @NonNull FrameLayout flTitle, @NonNull RecyclerView rvReferralCompany,
      @NonNull TextView tvShowAll) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.rvReferralCompany = rvReferralCompany;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomev3ReferralCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no separate addView is
    // needed and the lookups in bind run over parent's subtree.
    inflater.inflate(R.layout.layout_homev3_referral_company, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomev3ReferralCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.rv_referral_company;
      RecyclerView rvReferralCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvReferralCompany == null) {
        break missingId;
      }

      id = R.id.tv_showAll;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      return new LayoutHomev3ReferralCompanyBinding(rootView, flTitle, rvReferralCompany,
          tvShowAll);
    }
    // Reached only by break; id names the lookup that failed, e.g. rv_referral_company when
    // fl_title was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
