/*
 * Wraps the item_creator_rank_header_top3 layout, whose root is itself a CreatorRankHeader.
 * Because the binding has no child fields, bind only checks the root and casts it.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.hotRank.widget.CreatorRankHeader;

public final class ItemCreatorRankHeaderTop3Binding implements ViewBinding {
  @NonNull
  private final CreatorRankHeader rootView;

  private ItemCreatorRankHeaderTop3Binding(@NonNull CreatorRankHeader rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CreatorRankHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatorRankHeaderTop3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatorRankHeaderTop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_creator_rank_header_top3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatorRankHeaderTop3Binding bind(@NonNull View rootView) {
    // A cast of null would succeed and leave getRoot returning null. This check stops that, and
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a CreatorRankHeader, or this cast throws ClassCastException.
    return new ItemCreatorRankHeaderTop3Binding((CreatorRankHeader) rootView);
  }
}
