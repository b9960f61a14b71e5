/*
 * Binds the item_creator_rank_header layout: a ConstraintLayout root with eight required children.
 * Several of these children use the same ids as item_creator_rank (fl_avatar, iv_avatar, iv_fire,
 * tv_desc, tv_name, tv_tag). inflate creates the tree and passes it to bind. bind looks the
 * children up in order and either builds the holder or throws, naming the first id that was not
 * found. Instances come only from bind, so every field is non-null.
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

public final class ItemCreatorRankHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHotValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View vBg;

  private ItemCreatorRankHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAvatar, @NonNull ImageView ivAvatar, @NonNull ImageView ivFire,
      @NonNull TextView tvDesc, @NonNull TextView tvHotValue, @NonNull TextView tvName,
      @NonNull TextView tvTag, @NonNull View vBg) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.ivFire = ivFire;
    this.tvDesc = tvDesc;
    this.tvHotValue = tvHotValue;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatorRankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatorRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that layout params come from parent when one is given. The
    // optional addView below then runs before the lookups in bind.
    View root = inflater.inflate(R.layout.item_creator_rank_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatorRankHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Ids such as fl_avatar are shared with ItemCreatorRankBinding, but each lookup searches only
    // inside the rootView passed in. A header tree therefore never yields views from a rank item.
    missingId: {
      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_hot_value;
      TextView tvHotValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHotValue == null) {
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

      id = R.id.v_bg;
      // A plain View is accepted here, so any widget type with id v_bg passes this check.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCreatorRankHeaderBinding((ConstraintLayout) rootView, flAvatar, ivAvatar,
          ivFire, tvDesc, tvHotValue, tvName, tvTag, vBg);
    }
    // The name comes from the id left over from the failed step, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
