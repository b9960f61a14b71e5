/*
 * Holds typed references to the nine required children of the item_creator_rank layout, whose root
 * is a ConstraintLayout. inflate builds the tree, optionally adds it to a parent, and hands it to
 * bind. bind resolves the children one at a time in a fixed order. It either returns the filled
 * holder or throws an exception naming the first id it could not find. The fields are final and
 * are set only through the private constructor, which only bind calls after every lookup has
 * succeeded. So every instance returned has all nine views non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemCreatorRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flNumber;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTail;

  private ItemCreatorRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAvatar, @NonNull FrameLayout flNumber, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivFire, @NonNull ImageView ivNumber, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvTag, @NonNull TextView tvTail) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.flNumber = flNumber;
    this.ivAvatar = ivAvatar;
    this.ivFire = ivFire;
    this.ivNumber = ivNumber;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTail = tvTail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatorRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatorRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Adding the view happens in the
    // next step, so that both paths reach the same bind call.
    View root = inflater.inflate(R.layout.item_creator_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatorRankBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the order fl_avatar, fl_number, iv_avatar, iv_fire, iv_number, tv_desc,
    // tv_name, tv_tag, tv_tail. For example, if both iv_fire and tv_tag are absent, the lookup
    // stops at iv_fire and only that id appears in the message.
    missingId: {
      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.fl_number;
      FrameLayout flNumber = ViewBindings.findChildViewById(rootView, id);
      if (flNumber == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.iv_number;
      ImageView ivNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tail;
      TextView tvTail = ViewBindings.findChildViewById(rootView, id);
      if (tvTail == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCreatorRankBinding((ConstraintLayout) rootView, flAvatar, flNumber, ivAvatar,
          ivFire, ivNumber, tvDesc, tvName, tvTag, tvTail);
    }
    // getResourceName returns the qualified package:id/name form, so a missing tv_tail gives a
    // message ending in :id/tv_tail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
