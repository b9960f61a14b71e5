/*
 * Binds the fragment_liveroom_infocenter layout to a holder of its LinearLayout root, a
 * CardTabIndicator and a ViewPager. The inflate overloads build the tree and call bind. bind
 * requires both children, looked up in a fixed order, and builds the holder only when both are
 * present, otherwise throwing with the missing one's resource name.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardTabIndicator;

public final class FragmentLiveroomInfocenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field type is CardTabIndicator even though its id starts with rv. bind looks it up under
   * R.id.rvTabList.
   */
  @NonNull
  public final CardTabIndicator rvTabList;

  @NonNull
  public final ViewPager vpInfoCenter;

  private FragmentLiveroomInfocenterBinding(@NonNull LinearLayout rootView,
      @NonNull CardTabIndicator rvTabList, @NonNull ViewPager vpInfoCenter) {
    this.rootView = rootView;
    this.rvTabList = rvTabList;
    this.vpInfoCenter = vpInfoCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveroomInfocenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveroomInfocenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. With attachToParent true the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_liveroom_infocenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveroomInfocenterBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // rvTabList is checked first, then vpInfoCenter. A break leaves id pointing at whichever
    // lookup failed.
    missingId: {
      id = R.id.rvTabList;
      CardTabIndicator rvTabList = ViewBindings.findChildViewById(rootView, id);
      if (rvTabList == null) {
        break missingId;
      }

      id = R.id.vpInfoCenter;
      ViewPager vpInfoCenter = ViewBindings.findChildViewById(rootView, id);
      if (vpInfoCenter == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A non-LinearLayout root therefore throws
      // ClassCastException only when both children exist.
      return new FragmentLiveroomInfocenterBinding((LinearLayout) rootView, rvTabList,
          vpInfoCenter);
    }
    // For example, a layout lacking only vpInfoCenter leaves id equal to R.id.vpInfoCenter, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
