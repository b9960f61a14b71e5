/*
 * Binds the activity_live_prize layout, a LinearLayout root holding a back ImageView and a
 * RecyclerView, to typed final fields. inflate creates the tree and delegates to bind, which
 * resolves both ids in order and builds the binding only when both are present.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ActivityLivePrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiveroomPrizeBack;

  @NonNull
  public final RecyclerView rvLiveroomPrize;

  private ActivityLivePrizeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLiveroomPrizeBack, @NonNull RecyclerView rvLiveroomPrize) {
    this.rootView = rootView;
    this.ivLiveroomPrizeBack = ivLiveroomPrizeBack;
    this.rvLiveroomPrize = rvLiveroomPrize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePrizeBinding bind(@NonNull View rootView) {
    // If the back image is missing, the list is never searched, so only the first absent id is
    // reported even when both are gone.
    int id;
    missingId: {
      id = R.id.iv_liveroom_prize_back;
      ImageView ivLiveroomPrizeBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveroomPrizeBack == null) {
        break missingId;
      }

      id = R.id.rv_liveroom_prize;
      RecyclerView rvLiveroomPrize = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLiveroomPrize == null) {
        break missingId;
      }

      return new ActivityLivePrizeBinding((LinearLayout) rootView, ivLiveroomPrizeBack,
          rvLiveroomPrize);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/rv_liveroom_prize, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
