/*
 * Holds typed references to the lottery-win dialog layout's root ConstraintLayout and the four
 * child views inside it, so callers skip repeated id lookups. Callers get an instance from
 * inflate, which inflates the layout and hands the new tree to bind, or they call bind on a tree
 * they already have. bind resolves every required child id in a fixed order and either returns a
 * fully populated binding or throws, so no field is ever left null.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class DialogLiveroomLotteryWinLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final NCTextView nctvKnown;

  @NonNull
  public final NCTextView nctvNote;

  @NonNull
  public final NCTextView nctvPrizeInfo;

  private DialogLiveroomLotteryWinLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull NCTextView nctvKnown,
      @NonNull NCTextView nctvNote, @NonNull NCTextView nctvPrizeInfo) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.nctvKnown = nctvKnown;
    this.nctvNote = nctvNote;
    this.nctvPrizeInfo = nctvPrizeInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveroomLotteryWinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveroomLotteryWinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent, which bind needs,
    // while parent still supplies layout params; the attach is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_liveroom_lottery_win_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveroomLotteryWinLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.clDialog;
      ConstraintLayout clDialog = ViewBindings.findChildViewById(rootView, id);
      if (clDialog == null) {
        break missingId;
      }

      id = R.id.nctvKnown;
      NCTextView nctvKnown = ViewBindings.findChildViewById(rootView, id);
      if (nctvKnown == null) {
        break missingId;
      }

      id = R.id.nctvNote;
      NCTextView nctvNote = ViewBindings.findChildViewById(rootView, id);
      if (nctvNote == null) {
        break missingId;
      }

      id = R.id.nctvPrizeInfo;
      NCTextView nctvPrizeInfo = ViewBindings.findChildViewById(rootView, id);
      if (nctvPrizeInfo == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DialogLiveroomLotteryWinLayoutBinding((ConstraintLayout) rootView, clDialog,
          nctvKnown, nctvNote, nctvPrizeInfo);
    }
    // Example: if nctvKnown and nctvNote are both absent, id still holds R.id.nctvKnown because it
    // is checked first, and the message names it in the package:type/name form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
