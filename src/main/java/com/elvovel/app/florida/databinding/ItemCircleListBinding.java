/*
 * Binds the item_circle_list layout, whose root is a LinearLayout. bind looks up five child views
 * by id, uses the root itself as llCircleListItem, and passes all of them to the private
 * constructor. Lookups run in a fixed order. The first missing id stops the process with a
 * NullPointerException that names that id, so any change to the layout's ids must be matched here.
 * The inflate overloads differ only in whether a parent supplies layout params and whether the new
 * root is added to it.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCircleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View circleBottomDecorate;

  @NonNull
  public final CircleImageView ivCircleLogo;

  /**
   * The same object as rootView: bind casts the root for this field instead of searching by id.
   */
  @NonNull
  public final LinearLayout llCircleListItem;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvCircleDesc;

  @NonNull
  public final TextView tvCircleName;

  private ItemCircleListBinding(@NonNull LinearLayout rootView,
      @NonNull View circleBottomDecorate, @NonNull CircleImageView ivCircleLogo,
      @NonNull LinearLayout llCircleListItem, @NonNull TextView tvChoose,
      @NonNull TextView tvCircleDesc, @NonNull TextView tvCircleName) {
    this.rootView = rootView;
    this.circleBottomDecorate = circleBottomDecorate;
    this.ivCircleLogo = ivCircleLogo;
    this.llCircleListItem = llCircleListItem;
    this.tvChoose = tvChoose;
    this.tvCircleDesc = tvCircleDesc;
    this.tvCircleName = tvCircleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the returned view is the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_circle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // circleBottomDecorate is typed as a plain View, so only its presence is checked, not its
      // class.
      id = R.id.circle_bottom_decorate;
      View circleBottomDecorate = ViewBindings.findChildViewById(rootView, id);
      if (circleBottomDecorate == null) {
        break missingId;
      }

      id = R.id.iv_circle_logo;
      // The generic return type casts to CircleImageView here; a view of another class under this
      // id throws ClassCastException instead of the missing-id error.
      CircleImageView ivCircleLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleLogo == null) {
        break missingId;
      }

      // The root is taken between lookups without changing id; no break can follow it directly, so
      // a later failure still reports the child id that was missing.
      LinearLayout llCircleListItem = (LinearLayout) rootView;

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_circle_desc;
      TextView tvCircleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleDesc == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root appears both as rootView and as
      // llCircleListItem.
      return new ItemCircleListBinding((LinearLayout) rootView, circleBottomDecorate, ivCircleLogo,
          llCircleListItem, tvChoose, tvCircleDesc, tvCircleName);
    }
    // Turns the numeric id into its package:type/entry name, so the message identifies which child
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
