/*
 * Binds a header in a FrameLayout root that holds one LinearLayout and three TextViews. inflate
 * creates the view unattached, adds it to parent when asked, and passes it to bind. bind looks up
 * all four children in a fixed order and builds the binding only when every one is found;
 * otherwise it throws naming the first missing ID.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutCompanyOneDeliverOfficialHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBindPlatform;

  @NonNull
  public final TextView tvBindPlatform;

  @NonNull
  public final TextView tvBindPlatformInfo;

  @NonNull
  public final TextView tvUnbindPlatform;

  private LayoutCompanyOneDeliverOfficialHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llBindPlatform, @NonNull TextView tvBindPlatform,
      @NonNull TextView tvBindPlatformInfo, @NonNull TextView tvUnbindPlatform) {
    this.rootView = rootView;
    this.llBindPlatform = llBindPlatform;
    this.tvBindPlatform = tvBindPlatform;
    this.tvBindPlatformInfo = tvBindPlatformInfo;
    this.tvUnbindPlatform = tvUnbindPlatform;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyOneDeliverOfficialHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyOneDeliverOfficialHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachToParent true with a null parent throws at
    // addView below.
    View root = inflater.inflate(R.layout.layout_company_one_deliver_official_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyOneDeliverOfficialHeaderBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path can report it; if tv_bind_platform_info and
    // tv_unbind_platform are both absent, the message names tv_bind_platform_info because it is
    // checked first.
    int id;
    missingId: {
      id = R.id.ll_bind_platform;
      LinearLayout llBindPlatform = ViewBindings.findChildViewById(rootView, id);
      if (llBindPlatform == null) {
        break missingId;
      }

      id = R.id.tv_bind_platform;
      TextView tvBindPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPlatform == null) {
        break missingId;
      }

      id = R.id.tv_bind_platform_info;
      TextView tvBindPlatformInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPlatformInfo == null) {
        break missingId;
      }

      id = R.id.tv_unbind_platform;
      TextView tvUnbindPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindPlatform == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new LayoutCompanyOneDeliverOfficialHeaderBinding((FrameLayout) rootView, llBindPlatform,
          tvBindPlatform, tvBindPlatformInfo, tvUnbindPlatform);
    }
    // getResourceName turns the numeric ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
