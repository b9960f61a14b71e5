/*
 * Binds the item_wx_group_card layout, a ConstraintLayout root, to four children: an icon
 * ImageView, two TextViews and an ImageView for a red dot. inflate builds the view tree and passes
 * it to bind. bind looks up the children in field order, throws a NullPointerException naming the
 * first one missing, and otherwise builds the binding through the private constructor.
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

public final class ItemWxGroupCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWxIcon;

  @NonNull
  public final TextView tvJoinGroup;

  @NonNull
  public final TextView tvWxGroupDesc;

  /**
   * An ImageView despite its v_ prefix; the view found for v_red_dot is assigned to this type, so
   * any other view class throws ClassCastException in bind.
   */
  @NonNull
  public final ImageView vRedDot;

  private ItemWxGroupCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWxIcon,
      @NonNull TextView tvJoinGroup, @NonNull TextView tvWxGroupDesc, @NonNull ImageView vRedDot) {
    this.rootView = rootView;
    this.ivWxIcon = ivWxIcon;
    this.tvJoinGroup = tvJoinGroup;
    this.tvWxGroupDesc = tvWxGroupDesc;
    this.vRedDot = vRedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWxGroupCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWxGroupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the card view itself; it is added to the parent below
    // only on request, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_wx_group_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWxGroupCardBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: iv_wx_icon, tv_join_group, tv_wx_group_desc, v_red_dot; id keeps the one
    // being tried, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.iv_wx_icon;
      ImageView ivWxIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWxIcon == null) {
        break missingId;
      }

      id = R.id.tv_join_group;
      TextView tvJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinGroup == null) {
        break missingId;
      }

      id = R.id.tv_wx_group_desc;
      TextView tvWxGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWxGroupDesc == null) {
        break missingId;
      }

      id = R.id.v_red_dot;
      ImageView vRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vRedDot == null) {
        break missingId;
      }

      // This point is reached only when all four views are found; the root must be a
      // ConstraintLayout or the cast throws.
      return new ItemWxGroupCardBinding((ConstraintLayout) rootView, ivWxIcon, tvJoinGroup,
          tvWxGroupDesc, vRedDot);
    }
    // Example: with tv_wx_group_desc absent, the message carries that ID's resource name and
    // v_red_dot is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
