/*
 * Binds the item_mianjing_baodian layout, rooted in a CardView, to one ImageView and three
 * NCTextView children. Views come either from an inflate overload or from an existing tree passed
 * to bind. In each case bind resolves every child by ID beneath the root and only then builds the
 * binding, so a returned instance holds the root and four non-null child references.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class ItemMianjingBaodianBinding implements ViewBinding {
  /**
   * The CardView root, returned by getRoot. It is not looked up by ID, only cast in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivItemMianjingBaodian;

  @NonNull
  public final NCTextView tvItemMianjingBaodianChapterNum;

  @NonNull
  public final NCTextView tvItemMianjingBaodianName;

  @NonNull
  public final NCTextView tvItemMianjingBaodianPeopleNum;

  private ItemMianjingBaodianBinding(@NonNull CardView rootView,
      @NonNull ImageView ivItemMianjingBaodian,
      @NonNull NCTextView tvItemMianjingBaodianChapterNum,
      @NonNull NCTextView tvItemMianjingBaodianName,
      @NonNull NCTextView tvItemMianjingBaodianPeopleNum) {
    this.rootView = rootView;
    this.ivItemMianjingBaodian = ivItemMianjingBaodian;
    this.tvItemMianjingBaodianChapterNum = tvItemMianjingBaodianChapterNum;
    this.tvItemMianjingBaodianName = tvItemMianjingBaodianName;
    this.tvItemMianjingBaodianPeopleNum = tvItemMianjingBaodianPeopleNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, so layout_* attributes on the CardView root are not applied until the
   * caller adds getRoot() to a parent.
   */
  @NonNull
  public static ItemMianjingBaodianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMianjingBaodianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching matters: an attaching inflate returns the parent, and
    // bind needs the CardView root itself. addView below then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mianjing_baodian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMianjingBaodianBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_mianjing_baodian;
      ImageView ivItemMianjingBaodian = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMianjingBaodian == null) {
        break missingId;
      }

      id = R.id.tv_item_mianjing_baodian_chapter_num;
      NCTextView tvItemMianjingBaodianChapterNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMianjingBaodianChapterNum == null) {
        break missingId;
      }

      id = R.id.tv_item_mianjing_baodian_name;
      NCTextView tvItemMianjingBaodianName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMianjingBaodianName == null) {
        break missingId;
      }

      id = R.id.tv_item_mianjing_baodian_people_num;
      NCTextView tvItemMianjingBaodianPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMianjingBaodianPeopleNum == null) {
        break missingId;
      }

      // The cast assumes rootView is a CardView, which the child lookups do not check. A different
      // ViewGroup root holding the same four children throws ClassCastException here.
      return new ItemMianjingBaodianBinding((CardView) rootView, ivItemMianjingBaodian,
          tvItemMianjingBaodianChapterNum, tvItemMianjingBaodianName,
          tvItemMianjingBaodianPeopleNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
