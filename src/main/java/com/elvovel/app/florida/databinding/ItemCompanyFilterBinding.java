/*
 * Binds the item_company_filter layout: a LinearLayout root with a down-arrow ImageView and a name
 * TextView. The inflate overloads inflate the layout and hand it to bind. bind looks up both
 * children by ID and returns a binding only when both are present, so callers can use ivDown and
 * tvName without null checks. Otherwise it throws with the resource name of the missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemCompanyFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView tvName;

  private ItemCompanyFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDown,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only sets layout parameters, then calls addView when
   * attachToParent is true; bind follows in both cases.
   */
  @NonNull
  public static ItemCompanyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_down is looked up before tv_name. Each step writes its ID to id first, so a break reports
    // the first missing view, e.g. iv_down when neither exists.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast expects the layout root to be a
      // LinearLayout.
      return new ItemCompanyFilterBinding((LinearLayout) rootView, ivDown, tvName);
    }
    // Turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
