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
import com.elvovel.app.florida.common.view.NCTextView;

/**
 * Holds the views of item_liveroom_lottery_layout that carry an ID; every field is set once in the constructor and
 * is never null afterwards.
 */
public final class ItemLiveroomLotteryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWinPrizeStatus;

  @NonNull
  public final NCTextView nctvLotteryRound;

  @NonNull
  public final NCTextView nctvLotteryStatus;

  @NonNull
  public final NCTextView nctvNotes;

  @NonNull
  public final NCTextView nctvPrize;

  @NonNull
  public final RecyclerView rvWinUsers;

  private ItemLiveroomLotteryLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWinPrizeStatus, @NonNull NCTextView nctvLotteryRound, @NonNull NCTextView nctvLotteryStatus, @NonNull NCTextView nctvNotes, @NonNull NCTextView nctvPrize, @NonNull RecyclerView rvWinUsers) {
    this.rootView = rootView;
    this.ivWinPrizeStatus = ivWinPrizeStatus;
    this.nctvLotteryRound = nctvLotteryRound;
    this.nctvLotteryStatus = nctvLotteryStatus;
    this.nctvNotes = nctvNotes;
    this.nctvPrize = nctvPrize;
    this.rvWinUsers = rvWinUsers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveroomLotteryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveroomLotteryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_liveroom_lottery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveroomLotteryLayoutBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up, so when several views are absent the message names the
    // first one in this order: ivWinPrizeStatus, nctvLotteryRound, nctvLotteryStatus, nctvNotes,
    // nctvPrize, rv_win_users. Reordering the checks changes which ID is reported.
    int id;
    missingId: {
      id = R.id.ivWinPrizeStatus;
      ImageView ivWinPrizeStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivWinPrizeStatus == null) {
        break missingId;
      }

      id = R.id.nctvLotteryRound;
      // NCTextView is cast on assignment, so a different view type under this ID throws
      // ClassCastException.
      NCTextView nctvLotteryRound = ViewBindings.findChildViewById(rootView, id);
      if (nctvLotteryRound == null) {
        break missingId;
      }

      id = R.id.nctvLotteryStatus;
      NCTextView nctvLotteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (nctvLotteryStatus == null) {
        break missingId;
      }

      id = R.id.nctvNotes;
      NCTextView nctvNotes = ViewBindings.findChildViewById(rootView, id);
      if (nctvNotes == null) {
        break missingId;
      }

      id = R.id.nctvPrize;
      NCTextView nctvPrize = ViewBindings.findChildViewById(rootView, id);
      if (nctvPrize == null) {
        break missingId;
      }

      id = R.id.rv_win_users;
      // Only the RecyclerView is bound here. No adapter or layout manager is set, so the caller
      // must attach both before it shows rows.
      RecyclerView rvWinUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvWinUsers == null) {
        break missingId;
      }

      // rootView must be the layout's root LinearLayout.
      return new ItemLiveroomLotteryLayoutBinding((LinearLayout) rootView, ivWinPrizeStatus, nctvLotteryRound, nctvLotteryStatus, nctvNotes, nctvPrize, rvWinUsers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
