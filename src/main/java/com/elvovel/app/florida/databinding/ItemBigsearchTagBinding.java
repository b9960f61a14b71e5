/*
 * Binds the item_bigsearch_tag layout, whose root LinearLayout is exposed both as getRoot and as
 * bigSearchTag, and wraps the included v_tag view in an ItemNcCommonTagBinding. bind looks up only
 * v_tag itself. It then passes that view to ItemNcCommonTagBinding.bind to resolve the included
 * layout's own views. If v_tag is absent, bind throws a NullPointerException naming it.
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

import com.elvovel.app.florida.R;

public final class ItemBigsearchTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, kept under a second name.
   */
  @NonNull
  public final LinearLayout bigSearchTag;

  /**
   * A nested binding for the included layout; its views are reached through this object rather
   * than through fields here.
   */
  @NonNull
  public final ItemNcCommonTagBinding vTag;

  private ItemBigsearchTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bigSearchTag, @NonNull ItemNcCommonTagBinding vTag) {
    this.rootView = rootView;
    this.bigSearchTag = bigSearchTag;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigsearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigsearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned; attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bigsearch_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigsearchTagBinding bind(@NonNull View rootView) {
    // The root view itself is the bigSearchTag layout; only the included tag is looked up.
    int id;
    missingId: {
      // Casting the root directly means a root that is not a LinearLayout fails here with
      // ClassCastException before any lookup.
      LinearLayout bigSearchTag = (LinearLayout) rootView;

      id = R.id.v_tag;
      View vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }
      // Resolving the included layout's children is left to ItemNcCommonTagBinding.bind, which
      // receives the found v_tag view as its root.
      ItemNcCommonTagBinding binding_vTag = ItemNcCommonTagBinding.bind(vTag);

      return new ItemBigsearchTagBinding((LinearLayout) rootView, bigSearchTag,
          binding_vTag
);
    }
    // Reached only when v_tag is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
