/*
 * Gives typed access to the item_message_like_collect_layout views: a ConstraintLayout root with
 * eight required children, including the custom NCTextView used for the user name. The inflate
 * overloads create the layout and pass its root to bind. bind resolves each id in the order
 * listed, stops at the first one it cannot find and reports it by resource name, and otherwise
 * builds the binding through the private constructor. All fields are final and set once, so a
 * binding stays tied to the view tree it was made from.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class ItemMessageLikeCollectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flowerTip;

  @NonNull
  public final ImageView headerView;

  @NonNull
  public final TextView messageTextTv;

  @NonNull
  public final TextView resourcePostTextView;

  /**
   * Declared as plain View, so the lookup accepts any view type carrying the spaceFill id.
   */
  @NonNull
  public final View spaceFill;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView titleTextView;

  /**
   * The lookup result is assigned to NCTextView without an explicit cast; if the view under
   * user_name_textview is another class, the assignment throws ClassCastException instead of
   * reporting the view as missing.
   */
  @NonNull
  public final NCTextView userNameTextview;

  private ItemMessageLikeCollectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flowerTip, @NonNull ImageView headerView,
      @NonNull TextView messageTextTv, @NonNull TextView resourcePostTextView,
      @NonNull View spaceFill, @NonNull ImageView titleImg, @NonNull TextView titleTextView,
      @NonNull NCTextView userNameTextview) {
    this.rootView = rootView;
    this.flowerTip = flowerTip;
    this.headerView = headerView;
    this.messageTextTv = messageTextTv;
    this.resourcePostTextView = resourcePostTextView;
    this.spaceFill = spaceFill;
    this.titleImg = titleImg;
    this.titleTextView = titleTextView;
    this.userNameTextview = userNameTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageLikeCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageLikeCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_like_collect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageLikeCollectLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A null from any lookup jumps past the return to the throw, with id left at that lookup's id;
    // for example, a layout lacking messageText_tv fails naming messageText_tv even if later ids
    // are also absent.
    missingId: {
      id = R.id.flower_tip;
      ImageView flowerTip = ViewBindings.findChildViewById(rootView, id);
      if (flowerTip == null) {
        break missingId;
      }

      id = R.id.header_view;
      ImageView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.messageText_tv;
      TextView messageTextTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTextTv == null) {
        break missingId;
      }

      id = R.id.resourcePost_text_view;
      TextView resourcePostTextView = ViewBindings.findChildViewById(rootView, id);
      if (resourcePostTextView == null) {
        break missingId;
      }

      id = R.id.spaceFill;
      View spaceFill = ViewBindings.findChildViewById(rootView, id);
      if (spaceFill == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.user_name_textview;
      NCTextView userNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextview == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded; the root cast fails if the layout root is
      // not a ConstraintLayout.
      return new ItemMessageLikeCollectLayoutBinding((ConstraintLayout) rootView, flowerTip,
          headerView, messageTextTv, resourcePostTextView, spaceFill, titleImg, titleTextView,
          userNameTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
