/*
 * Binds the item_flowers_moral_header layout, whose root is itself a FlowersAndMoralInfoHeader.
 * The binding has no child fields. inflate builds the view and passes it to bind, which only
 * checks for null and casts the root.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.message.flowers.widget.FlowersAndMoralInfoHeader;

public final class ItemFlowersMoralHeaderBinding implements ViewBinding {
  @NonNull
  private final FlowersAndMoralInfoHeader rootView;

  private ItemFlowersMoralHeaderBinding(@NonNull FlowersAndMoralInfoHeader rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FlowersAndMoralInfoHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowersMoralHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowersMoralHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_flowers_moral_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowersMoralHeaderBinding bind(@NonNull View rootView) {
    // Because there are no child lookups, this null test is the only check bind makes. A null root
    // fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a FlowersAndMoralInfoHeader.
    return new ItemFlowersMoralHeaderBinding((FlowersAndMoralInfoHeader) rootView);
  }
}
