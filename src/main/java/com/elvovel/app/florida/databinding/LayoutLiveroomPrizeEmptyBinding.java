/*
 * Wraps layout_liveroom_prize_empty, holding its ConstraintLayout root and one required ImageView.
 * Both inflate overloads route through bind, which fetches the ImageView by id and throws if it is
 * missing.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutLiveroomPrizeEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLiveroomPrizeEmpty;

  private LayoutLiveroomPrizeEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLiveroomPrizeEmpty) {
    this.rootView = rootView;
    this.ivLiveroomPrizeEmpty = ivLiveroomPrizeEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveroomPrizeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveroomPrizeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params during inflation. Attachment happens separately
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_liveroom_prize_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveroomPrizeEmptyBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.iv_liveroom_prize_empty;
      ImageView ivLiveroomPrizeEmpty = ViewBindings.findChildViewById(rootView, id);
      // ViewBindings.findChildViewById returns null when nothing under rootView carries this id,
      // which sends control to the exception after the block.
      if (ivLiveroomPrizeEmpty == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new LayoutLiveroomPrizeEmptyBinding((ConstraintLayout) rootView, ivLiveroomPrizeEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
