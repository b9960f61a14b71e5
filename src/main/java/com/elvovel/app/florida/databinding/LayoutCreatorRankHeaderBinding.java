/*
 * Binds the creator rank header layout, which holds three child views that are each wrapped in a
 * nested ItemCreatorRankHeaderBinding. inflate adds the layout into the given parent and binds
 * that parent as the root. bind throws with the resource name of the first required id it cannot
 * find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutCreatorRankHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Nested binding for the child with id v_item1; vItem2 and vItem3 follow the same pattern for
   * v_item2 and v_item3.
   */
  @NonNull
  public final ItemCreatorRankHeaderBinding vItem1;

  @NonNull
  public final ItemCreatorRankHeaderBinding vItem2;

  @NonNull
  public final ItemCreatorRankHeaderBinding vItem3;

  private LayoutCreatorRankHeaderBinding(@NonNull View rootView,
      @NonNull ItemCreatorRankHeaderBinding vItem1, @NonNull ItemCreatorRankHeaderBinding vItem2,
      @NonNull ItemCreatorRankHeaderBinding vItem3) {
    this.rootView = rootView;
    this.vItem1 = vItem1;
    this.vItem2 = vItem2;
    this.vItem3 = vItem3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreatorRankHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v_item1;
      View vItem1 = ViewBindings.findChildViewById(rootView, id);
      if (vItem1 == null) {
        break missingId;
      }
      // The found child is bound right away, so nested bindings are created in the order 1, 2, 3.
      // A missing v_item2 stops the method before v_item3 is looked up.
      ItemCreatorRankHeaderBinding binding_vItem1 = ItemCreatorRankHeaderBinding.bind(vItem1);

      id = R.id.v_item2;
      View vItem2 = ViewBindings.findChildViewById(rootView, id);
      if (vItem2 == null) {
        break missingId;
      }
      ItemCreatorRankHeaderBinding binding_vItem2 = ItemCreatorRankHeaderBinding.bind(vItem2);

      id = R.id.v_item3;
      View vItem3 = ViewBindings.findChildViewById(rootView, id);
      if (vItem3 == null) {
        break missingId;
      }
      ItemCreatorRankHeaderBinding binding_vItem3 = ItemCreatorRankHeaderBinding.bind(vItem3);

      return new LayoutCreatorRankHeaderBinding(rootView, binding_vItem1, binding_vItem2,
          binding_vItem3);
    }
    // id still holds the id whose lookup failed, because each break leaves the block right after
    // that id was assigned and searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCreatorRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) { throw new NullPointerException("parent"); }
    // Views are attached into parent here, so bind(parent) below searches the parent's descendants
    // and getRoot returns parent.
    inflater.inflate(R.layout.layout_creator_rank_header, parent);
    return bind(parent);
  }
}
