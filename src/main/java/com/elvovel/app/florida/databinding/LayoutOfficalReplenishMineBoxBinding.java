/*
 * Binds a layout that is inflated directly into a caller-supplied parent, so that parent becomes
 * the binding's root. The only inflate method attaches the resource's views to parent and then
 * calls bind on parent. bind finds the flipper by id and throws if it is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutOfficalReplenishMineBoxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewFlipper vfContentBanner;

  private LayoutOfficalReplenishMineBoxBinding(@NonNull View rootView,
      @NonNull ViewFlipper vfContentBanner) {
    this.rootView = rootView;
    this.vfContentBanner = vfContentBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfficalReplenishMineBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so this check fails fast with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. That is why bind is handed parent
    // and no separate root is kept.
    inflater.inflate(R.layout.layout_offical_replenish_mine_box, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutOfficalReplenishMineBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.vf_content_banner;
      ViewFlipper vfContentBanner = ViewBindings.findChildViewById(rootView, id);
      if (vfContentBanner == null) {
        break missingId;
      }

      // rootView stays a plain View with no cast, so any view with a flipper child under this id
      // can be bound.
      return new LayoutOfficalReplenishMineBoxBinding(rootView, vfContentBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
