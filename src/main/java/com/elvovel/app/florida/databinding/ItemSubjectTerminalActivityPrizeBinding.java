/*
 * Binds the item_subject_terminal_activity_prize layout, a FrameLayout root with a prize image and
 * a prize name. inflate builds the tree and hands it to bind. bind finds both views by ID and
 * returns the holder, or throws naming whichever ID it failed to find first.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemSubjectTerminalActivityPrizeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPrizeImg;

  @NonNull
  public final TextView tvPrizeName;

  private ItemSubjectTerminalActivityPrizeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPrizeImg, @NonNull TextView tvPrizeName) {
    this.rootView = rootView;
    this.ivPrizeImg = ivPrizeImg;
    this.tvPrizeName = tvPrizeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectTerminalActivityPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectTerminalActivityPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation lets the parent set layout params, and the manual addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_subject_terminal_activity_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectTerminalActivityPrizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up before the name, so if both are absent the message names
      // iv_prize_img.
      id = R.id.iv_prize_img;
      ImageView ivPrizeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeImg == null) {
        break missingId;
      }

      id = R.id.tv_prize_name;
      TextView tvPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeName == null) {
        break missingId;
      }

      return new ItemSubjectTerminalActivityPrizeBinding((FrameLayout) rootView, ivPrizeImg,
          tvPrizeName);
    }
    // getResourceName turns the int ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
