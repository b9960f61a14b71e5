package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

/**
 * Holds the views of item_liveroom_lottery_win_user that carry an ID; every field is set once in the constructor and
 * is never null afterwards.
 */
public final class ItemLiveroomLotteryWinUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserHeadPic;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final NCTextView nctvTotalCount;

  @NonNull
  public final NCTextView nctvUserName;

  private ItemLiveroomLotteryWinUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserHeadPic, @NonNull LinearLayout llRoot, @NonNull NCTextView nctvTotalCount, @NonNull NCTextView nctvUserName) {
    this.rootView = rootView;
    this.ivUserHeadPic = ivUserHeadPic;
    this.llRoot = llRoot;
    this.nctvTotalCount = nctvTotalCount;
    this.nctvUserName = nctvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveroomLotteryWinUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveroomLotteryWinUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached below so the result is always the layout root.
    View root = inflater.inflate(R.layout.item_liveroom_lottery_win_user, parent, false);
    // parent must be non-null when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveroomLotteryWinUserBinding bind(@NonNull View rootView) {
    // id keeps the ID being looked up so the exception names the first absent view: ivUserHeadPic,
    // ll_root, nctvTotalCount, then nctvUserName.
    int id;
    missingId: {
      id = R.id.ivUserHeadPic;
      ImageView ivUserHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeadPic == null) {
        break missingId;
      }

      // findChildViewById never matches rootView itself, so ll_root must be a descendant distinct
      // from the root, and llRoot is never the same object as getRoot().
      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.nctvTotalCount;
      NCTextView nctvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (nctvTotalCount == null) {
        break missingId;
      }

      id = R.id.nctvUserName;
      NCTextView nctvUserName = ViewBindings.findChildViewById(rootView, id);
      if (nctvUserName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemLiveroomLotteryWinUserBinding((LinearLayout) rootView, ivUserHeadPic, llRoot, nctvTotalCount, nctvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
