/*
 * Binds the item_np_job_manage_renew_vip layout, which contributes a single NCAlertView that
 * inflate adds straight into a caller's parent. bind finds that view under the given root and
 * throws with its id if it is absent. inflate then binds the parent itself, so getRoot returns the
 * caller's container.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.widgets.NCAlertView;
import com.elvovel.app.nowpick.R;

public final class ItemNpJobManageRenewVipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NCAlertView alertViewRenewVip;

  private ItemNpJobManageRenewVipBinding(@NonNull View rootView,
      @NonNull NCAlertView alertViewRenewVip) {
    this.rootView = rootView;
    this.alertViewRenewVip = alertViewRenewVip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNpJobManageRenewVipBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    // With only one lookup, the exception, if any, always names alert_view_renew_vip.
    missingId: {
      id = R.id.alert_view_renew_vip;
      NCAlertView alertViewRenewVip = ViewBindings.findChildViewById(rootView, id);
      if (alertViewRenewVip == null) {
        break missingId;
      }

      return new ItemNpJobManageRenewVipBinding(rootView, alertViewRenewVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemNpJobManageRenewVipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater attaches the layout's views to the non-null parent, so bind must search the
    // parent rather than a separate root.
    inflater.inflate(R.layout.item_np_job_manage_renew_vip, parent);
    return ItemNpJobManageRenewVipBinding.bind(parent);
  }
}
