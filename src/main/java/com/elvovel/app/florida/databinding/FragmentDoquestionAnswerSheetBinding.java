/*
 * Builds and holds the views of the answer-sheet panel. inflate creates
 * R.layout.fragment_doquestion_answer_sheet and passes its root to bind. bind finds six required
 * children, including a close image, a RecyclerView, a locked-state LinearLayout, an NCTextView
 * and two TextViews, and returns them with the LinearLayout root. The bound views are fixed for
 * the life of the object, and all of them are final and non-null. The first missing id stops
 * binding with a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class FragmentDoquestionAnswerSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDoquestionAnswerSheetClose;

  @NonNull
  public final LinearLayout llVipLocked;

  @NonNull
  public final RecyclerView rvDoquestionAnswerSheet;

  @NonNull
  public final NCTextView tvDoquestionAnswerSheetFinish;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvVipBuy;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after every
   * view has been found.
   */
  private FragmentDoquestionAnswerSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDoquestionAnswerSheetClose, @NonNull LinearLayout llVipLocked,
      @NonNull RecyclerView rvDoquestionAnswerSheet, @NonNull NCTextView tvDoquestionAnswerSheetFinish,
      @NonNull TextView tvExit, @NonNull TextView tvVipBuy) {
    this.rootView = rootView;
    this.ivDoquestionAnswerSheetClose = ivDoquestionAnswerSheetClose;
    this.llVipLocked = llVipLocked;
    this.rvDoquestionAnswerSheet = rvDoquestionAnswerSheet;
    this.tvDoquestionAnswerSheetFinish = tvDoquestionAnswerSheetFinish;
    this.tvExit = tvExit;
    this.tvVipBuy = tvVipBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoquestionAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // This form calls the fuller inflate with a null parent and attachToParent false, so the root
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoquestionAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater layout params for the root, while attaching stays false so
    // that bind always runs. attachToParent set to true with a null parent cannot work, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_doquestion_answer_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoquestionAnswerSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The six lookups run in field order. For example, if rv_doquestion_answer_sheet is absent,
    // the break leaves id at that value, even if tv_exit and tv_vip_buy are also missing.
    missingId: {
      id = R.id.iv_doquestion_answer_sheet_close;
      ImageView ivDoquestionAnswerSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDoquestionAnswerSheetClose == null) {
        break missingId;
      }

      id = R.id.ll_vip_locked;
      LinearLayout llVipLocked = ViewBindings.findChildViewById(rootView, id);
      if (llVipLocked == null) {
        break missingId;
      }

      id = R.id.rv_doquestion_answer_sheet;
      RecyclerView rvDoquestionAnswerSheet = ViewBindings.findChildViewById(rootView, id);
      if (rvDoquestionAnswerSheet == null) {
        break missingId;
      }

      id = R.id.tv_doquestion_answer_sheet_finish;
      // The lookup returns a generic view type that is narrowed on assignment. A view under this
      // id that is not an NCTextView throws a ClassCastException here, not the missing-view error.
      NCTextView tvDoquestionAnswerSheetFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvDoquestionAnswerSheetFinish == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_vip_buy;
      TextView tvVipBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBuy == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast requires the root to be a
      // LinearLayout.
      return new FragmentDoquestionAnswerSheetBinding((LinearLayout) rootView,
          ivDoquestionAnswerSheetClose, llVipLocked, rvDoquestionAnswerSheet,
          tvDoquestionAnswerSheetFinish, tvExit, tvVipBuy);
    }
    // The numeric id is turned into its resource name for the message. Only one name is reported
    // even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
