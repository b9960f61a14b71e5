/*
 * Binds the views of layout_doquestion_above, which are inflated straight into a caller-given
 * parent rather than under a root of their own. inflate attaches the layout to parent and then
 * binds against parent itself, so getRoot returns that parent. bind fails with the first missing
 * ID, checking the indicator before the pager.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.florida.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutDoquestionAboveBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MagicIndicator miDoquestionAbove;

  @NonNull
  public final ViewPager vpDoquestionAbove;

  private LayoutDoquestionAboveBinding(@NonNull View rootView,
      @NonNull MagicIndicator miDoquestionAbove, @NonNull ViewPager vpDoquestionAbove) {
    this.rootView = rootView;
    this.miDoquestionAbove = miDoquestionAbove;
    this.vpDoquestionAbove = vpDoquestionAbove;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoquestionAboveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so this makes a null parent fail before
    // inflating, with a short message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no addView step follows.
    inflater.inflate(R.layout.layout_doquestion_above, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDoquestionAboveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.mi_doquestion_above;
      MagicIndicator miDoquestionAbove = ViewBindings.findChildViewById(rootView, id);
      if (miDoquestionAbove == null) {
        break missingId;
      }

      id = R.id.vp_doquestion_above;
      ViewPager vpDoquestionAbove = ViewBindings.findChildViewById(rootView, id);
      if (vpDoquestionAbove == null) {
        break missingId;
      }

      return new LayoutDoquestionAboveBinding(rootView, miDoquestionAbove, vpDoquestionAbove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
