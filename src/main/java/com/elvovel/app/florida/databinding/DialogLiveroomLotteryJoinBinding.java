/*
 * Binds the dialog_liveroom_lottery_join layout, whose ConstraintLayout root holds an ImageView, a
 * LinearLayout and four TextViews. inflate builds the tree and optionally attaches it, then bind
 * looks up the six children by id in turn. The first null result jumps out of the labelled block
 * and is reported as a NullPointerException with that id's resource name. Ids here are camelCase
 * and match the field names directly.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class DialogLiveroomLotteryJoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  private DialogLiveroomLotteryJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llMain, @NonNull TextView tvJoin,
      @NonNull TextView tvKeyword, @NonNull TextView tvTimer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llMain = llMain;
    this.tvJoin = tvJoin;
    this.tvKeyword = tvKeyword;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveroomLotteryJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveroomLotteryJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the branch below instead of by inflate. parent is only read for
    // layout params unless attaching is requested, in which case it must be non-null.
    View root = inflater.inflate(R.layout.dialog_liveroom_lottery_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveroomLotteryJoinBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // If several children are missing, ivClose is checked first and is the one named in the
      // error.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvKeyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded; a root
      // of another type gives ClassCastException.
      return new DialogLiveroomLotteryJoinBinding((ConstraintLayout) rootView, ivClose, llMain,
          tvJoin, tvKeyword, tvTimer, tvTitle);
    }
    // Example: if llMain is present but tvJoin is missing, id is left at R.id.tvJoin, so the
    // message ends in id/tvJoin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
