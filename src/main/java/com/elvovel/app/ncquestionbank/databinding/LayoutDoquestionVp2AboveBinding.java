/*
 * Inflates a tab indicator and a ViewPager into a caller-supplied parent and treats that parent as
 * the root. bind looks up the indicator and then the pager, using the same IDs as
 * LayoutDoquestionAboveBinding, and throws a NullPointerException naming whichever is missing
 * first.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.ncquestionbank.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutDoquestionVp2AboveBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager pager;

  private LayoutDoquestionVp2AboveBinding(@NonNull View rootView,
      @NonNull MagicIndicator indicator, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoquestionVp2AboveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, and bind searches parent for them, so
    // the returned binding's root is that same parent.
    inflater.inflate(R.layout.layout_doquestion_vp2_above, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDoquestionVp2AboveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mi_doquestion_above;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vp_doquestion_above;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new LayoutDoquestionVp2AboveBinding(rootView, indicator, pager);
    }
    // Reached only through a break; getResourceName turns the ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
