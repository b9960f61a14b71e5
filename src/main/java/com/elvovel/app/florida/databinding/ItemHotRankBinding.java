/*
 * Binds the item_hot_rank layout to typed fields so callers can reach six child views without
 * their own id lookups. Both inflate overloads build the view tree and end in bind. bind resolves
 * each child by id beneath a ConstraintLayout root and passes them all to the private constructor.
 * The resulting object only holds these fixed references.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

/**
 * 热搜排行榜列表项
 */
public final class ItemHotRankBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires; the child fields below are
   * public and final.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNumber;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final Space sNumberArch;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTail;

  private ItemHotRankBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flNumber,
      @NonNull ImageView ivNumber, @NonNull ImageView ivPrize, @NonNull Space sNumberArch,
      @NonNull TextView tvContent, @NonNull TextView tvTail) {
    this.rootView = rootView;
    this.flNumber = flNumber;
    this.ivNumber = ivNumber;
    this.ivPrize = ivPrize;
    this.sNumberArch = sNumberArch;
    this.tvContent = tvContent;
    this.tvTail = tvTail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is left
    // to the next step. If attachToParent is true, parent must be non-null, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.item_hot_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null leaves the block with id still holding that
    // view's id. For example, if fl_number and iv_number are found but iv_prize is not, the
    // exception names iv_prize and the later ids are never checked.
    missingId: {
      id = R.id.fl_number;
      FrameLayout flNumber = ViewBindings.findChildViewById(rootView, id);
      if (flNumber == null) {
        break missingId;
      }

      id = R.id.iv_number;
      ImageView ivNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.iv_prize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.s_number_arch;
      Space sNumberArch = ViewBindings.findChildViewById(rootView, id);
      if (sNumberArch == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tail;
      TextView tvTail = ViewBindings.findChildViewById(rootView, id);
      if (tvTail == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type fails here with a
      // ClassCastException even when all six children exist.
      return new ItemHotRankBinding((ConstraintLayout) rootView, flNumber, ivNumber, ivPrize,
          sNumberArch, tvContent, tvTail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
