/*
 * Binds a tab indicator and a ViewPager that are inflated directly into a caller's parent, which
 * then serves as the binding's root. inflate requires that parent, adds the layout's views to it
 * and calls bind. bind looks up the indicator first and the pager second, and throws an exception
 * naming the first one missing.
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

public final class LayoutDoquestionAboveBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager pager;

  private LayoutDoquestionAboveBinding(@NonNull View rootView, @NonNull MagicIndicator indicator,
      @NonNull ViewPager pager) {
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
  public static LayoutDoquestionAboveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here, before any inflation, because the views have nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_doquestion_above, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDoquestionAboveBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor to the error path, with id still
    // set to the view that was not found.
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

      return new LayoutDoquestionAboveBinding(rootView, indicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
