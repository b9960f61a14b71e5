/*
 * Binds the one TextView of a layout whose views inflate places straight into the given parent,
 * which then serves as the root. bind throws a NullPointerException naming
 * tv_doquestion_other_tips when that view is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutDoquestionOtherBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvDoquestionOtherTips;

  private LayoutDoquestionOtherBinding(@NonNull View rootView,
      @NonNull TextView tvDoquestionOtherTips) {
    this.rootView = rootView;
    this.tvDoquestionOtherTips = tvDoquestionOtherTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoquestionOtherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent here, and bind then searches parent's children, so parent
    // is what getRoot returns.
    inflater.inflate(R.layout.layout_doquestion_other, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDoquestionOtherBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // With a single lookup, any error always names tv_doquestion_other_tips.
    missingId: {
      id = R.id.tv_doquestion_other_tips;
      TextView tvDoquestionOtherTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDoquestionOtherTips == null) {
        break missingId;
      }

      return new LayoutDoquestionOtherBinding(rootView, tvDoquestionOtherTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
