/*
 * Binds the live-room lottery block, whose views are inflated directly into a caller-supplied
 * parent that then serves as the binding's root. bind demands seven children, among them a
 * RecyclerView and two NCTextView labels. It looks them up in the order the fields are declared
 * and throws naming the first one that is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class ViewLiveroomFlowLotteryBinding implements ViewBinding {
  /**
   * Not a root of its own: inflate passes the parent here, so getRoot returns the caller's
   * container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flLotteryButton;

  @NonNull
  public final ImageView ivWinPrizeStatus;

  @NonNull
  public final NCTextView nctvLotteryRound;

  @NonNull
  public final NCTextView nctvPrize;

  @NonNull
  public final RecyclerView rvWinUsers;

  @NonNull
  public final TextView tvLotteryPlay;

  @NonNull
  public final TextView tvLotteryStatusNotStart;

  private ViewLiveroomFlowLotteryBinding(@NonNull View rootView,
      @NonNull FrameLayout flLotteryButton, @NonNull ImageView ivWinPrizeStatus,
      @NonNull NCTextView nctvLotteryRound, @NonNull NCTextView nctvPrize,
      @NonNull RecyclerView rvWinUsers, @NonNull TextView tvLotteryPlay,
      @NonNull TextView tvLotteryStatusNotStart) {
    this.rootView = rootView;
    this.flLotteryButton = flLotteryButton;
    this.ivWinPrizeStatus = ivWinPrizeStatus;
    this.nctvLotteryRound = nctvLotteryRound;
    this.nctvPrize = nctvPrize;
    this.rvWinUsers = rvWinUsers;
    this.tvLotteryPlay = tvLotteryPlay;
    this.tvLotteryStatusNotStart = tvLotteryStatusNotStart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveroomFlowLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null up front, since parent is both the attach target for inflate and the root
    // handed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate overload attaches the new views to it, which is why bind
    // then runs on parent instead of on the return value.
    inflater.inflate(R.layout.view_liveroom_flow_lottery, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLiveroomFlowLotteryBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in declaration order; the first null breaks out with id naming that child,
    // so later children are not checked.
    missingId: {
      id = R.id.flLotteryButton;
      FrameLayout flLotteryButton = ViewBindings.findChildViewById(rootView, id);
      if (flLotteryButton == null) {
        break missingId;
      }

      id = R.id.ivWinPrizeStatus;
      ImageView ivWinPrizeStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivWinPrizeStatus == null) {
        break missingId;
      }

      id = R.id.nctvLotteryRound;
      // A child with this ID of a type other than NCTextView throws ClassCastException on this
      // assignment.
      NCTextView nctvLotteryRound = ViewBindings.findChildViewById(rootView, id);
      if (nctvLotteryRound == null) {
        break missingId;
      }

      id = R.id.nctvPrize;
      NCTextView nctvPrize = ViewBindings.findChildViewById(rootView, id);
      if (nctvPrize == null) {
        break missingId;
      }

      id = R.id.rvWinUsers;
      // Example: if both rvWinUsers and tvLotteryPlay are absent, the break here reports
      // rvWinUsers, and tvLotteryPlay is never looked up.
      RecyclerView rvWinUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvWinUsers == null) {
        break missingId;
      }

      id = R.id.tvLotteryPlay;
      TextView tvLotteryPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryPlay == null) {
        break missingId;
      }

      id = R.id.tvLotteryStatusNotStart;
      TextView tvLotteryStatusNotStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryStatusNotStart == null) {
        break missingId;
      }

      // No cast is needed because rootView is kept as a plain View.
      return new ViewLiveroomFlowLotteryBinding(rootView, flLotteryButton, ivWinPrizeStatus,
          nctvLotteryRound, nctvPrize, rvWinUsers, tvLotteryPlay, tvLotteryStatusNotStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
