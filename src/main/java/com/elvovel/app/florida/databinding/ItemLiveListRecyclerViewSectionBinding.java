/*
 * Binds the live list section item layout, whose root is a CardView. bind resolves a nested
 * CardView and ten further children by id in a fixed order, and takes the root itself as the
 * section item card. It then builds a binding holding the root and twelve public view references.
 * Any missing lookup stops the sequence and raises an exception naming that id. inflate creates
 * the tree and goes through bind, so the same checks apply to freshly inflated views and to views
 * supplied by callers.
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

public final class ItemLiveListRecyclerViewSectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewLiveListAdvertise;

  /**
   * Not looked up by id: bind assigns the root here, so this field and getRoot() return the same
   * CardView.
   */
  @NonNull
  public final CardView cardViewLiveListSectionItem;

  @NonNull
  public final ImageView ivLiveListSectionItemBase;

  /**
   * Declared as plain View, so any view class may carry iv_live_list_section_item_base2 without a
   * cast failure, and callers get only the View API.
   */
  @NonNull
  public final View ivLiveListSectionItemBase2;

  @NonNull
  public final ImageView ivLiveListSectionItemHead;

  @NonNull
  public final ImageView ivLiveListSectionItemHotNum;

  @NonNull
  public final ImageView ivLiveListSectionItemPrice;

  @NonNull
  public final NCTextView tvLiveListSectionItemHotNum;

  @NonNull
  public final NCTextView tvLiveListSectionItemIntro;

  @NonNull
  public final NCTextView tvLiveListSectionItemNoSubscribe;

  @NonNull
  public final NCTextView tvLiveListSectionItemSubscribe;

  @NonNull
  public final NCTextView tvLiveListSectionItemTime;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private ItemLiveListRecyclerViewSectionBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewLiveListAdvertise, @NonNull CardView cardViewLiveListSectionItem,
      @NonNull ImageView ivLiveListSectionItemBase, @NonNull View ivLiveListSectionItemBase2,
      @NonNull ImageView ivLiveListSectionItemHead, @NonNull ImageView ivLiveListSectionItemHotNum,
      @NonNull ImageView ivLiveListSectionItemPrice, @NonNull NCTextView tvLiveListSectionItemHotNum,
      @NonNull NCTextView tvLiveListSectionItemIntro,
      @NonNull NCTextView tvLiveListSectionItemNoSubscribe,
      @NonNull NCTextView tvLiveListSectionItemSubscribe,
      @NonNull NCTextView tvLiveListSectionItemTime) {
    this.rootView = rootView;
    this.cardViewLiveListAdvertise = cardViewLiveListAdvertise;
    this.cardViewLiveListSectionItem = cardViewLiveListSectionItem;
    this.ivLiveListSectionItemBase = ivLiveListSectionItemBase;
    this.ivLiveListSectionItemBase2 = ivLiveListSectionItemBase2;
    this.ivLiveListSectionItemHead = ivLiveListSectionItemHead;
    this.ivLiveListSectionItemHotNum = ivLiveListSectionItemHotNum;
    this.ivLiveListSectionItemPrice = ivLiveListSectionItemPrice;
    this.tvLiveListSectionItemHotNum = tvLiveListSectionItemHotNum;
    this.tvLiveListSectionItemIntro = tvLiveListSectionItemIntro;
    this.tvLiveListSectionItemNoSubscribe = tvLiveListSectionItemNoSubscribe;
    this.tvLiveListSectionItemSubscribe = tvLiveListSectionItemSubscribe;
    this.tvLiveListSectionItemTime = tvLiveListSectionItemTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListRecyclerViewSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListRecyclerViewSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params to the inflater. Attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_list_recycler_view_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListRecyclerViewSectionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it below.
    int id;
    // If ivLiveListSectionItemHead is missing, id holds R.id.iv_live_list_section_item_head when
    // the break runs, and the seven lookups after it are skipped.
    missingId: {
      id = R.id.card_view_live_list_advertise;
      // Found below the root, so this nested card is a different object from the root card.
      CardView cardViewLiveListAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLiveListAdvertise == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, since findChildViewById looks only
      // below the root. The cast throws ClassCastException when the root is not a CardView, before
      // the remaining lookups run.
      CardView cardViewLiveListSectionItem = (CardView) rootView;

      id = R.id.iv_live_list_section_item_base;
      ImageView ivLiveListSectionItemBase = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveListSectionItemBase == null) {
        break missingId;
      }

      id = R.id.iv_live_list_section_item_base2;
      // Assigned as View, so unlike the other lookups this one cannot fail on the child's type.
      View ivLiveListSectionItemBase2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveListSectionItemBase2 == null) {
        break missingId;
      }

      id = R.id.iv_live_list_section_item_head;
      ImageView ivLiveListSectionItemHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveListSectionItemHead == null) {
        break missingId;
      }

      id = R.id.iv_live_list_section_item_hot_num;
      ImageView ivLiveListSectionItemHotNum = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveListSectionItemHotNum == null) {
        break missingId;
      }

      id = R.id.iv_live_list_section_item_price;
      ImageView ivLiveListSectionItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveListSectionItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_live_list_section_item_hot_num;
      NCTextView tvLiveListSectionItemHotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveListSectionItemHotNum == null) {
        break missingId;
      }

      id = R.id.tv_live_list_section_item_intro;
      NCTextView tvLiveListSectionItemIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveListSectionItemIntro == null) {
        break missingId;
      }

      id = R.id.tv_live_list_section_item_no_subscribe;
      NCTextView tvLiveListSectionItemNoSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveListSectionItemNoSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_live_list_section_item_subscribe;
      NCTextView tvLiveListSectionItemSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveListSectionItemSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_live_list_section_item_time;
      NCTextView tvLiveListSectionItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveListSectionItemTime == null) {
        break missingId;
      }

      // This root cast repeats the one above, which has already succeeded, so it cannot fail here.
      return new ItemLiveListRecyclerViewSectionBinding((CardView) rootView,
          cardViewLiveListAdvertise, cardViewLiveListSectionItem, ivLiveListSectionItemBase,
          ivLiveListSectionItemBase2, ivLiveListSectionItemHead, ivLiveListSectionItemHotNum,
          ivLiveListSectionItemPrice, tvLiveListSectionItemHotNum, tvLiveListSectionItemIntro,
          tvLiveListSectionItemNoSubscribe, tvLiveListSectionItemSubscribe, tvLiveListSectionItemTime);
    }
    // Only reached by a break; id names the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
