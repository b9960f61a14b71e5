/*
 * Holds typed references to the views of the layout_jobv3_quick_link layout, which is always
 * inflated straight into a parent the caller supplies. inflate adds the layout's views to that
 * parent and then hands the parent to bind, so the parent itself becomes the root that getRoot
 * returns. bind looks up the container, five groups, five image views and five text views in a
 * fixed order. It either builds the binding from all sixteen or stops at the first one it cannot
 * find and throws with that view's resource name.
 */
package com.elvovel.app.nc_nowpick_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_nowpick_c.R;

public final class LayoutJobv3QuickLinkBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind; it is kept as a plain
   * View, so bind performs no cast and accepts any view that contains the sixteen children.
   */
  @NonNull
  private final View rootView;

  /**
   * Found by id under the root, so it is a descendant of rootView rather than the root itself.
   */
  @NonNull
  public final ConstraintLayout clQuickLink;

  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final Group group4;

  @NonNull
  public final Group group5;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * Private, so a binding only comes out of bind, after every argument has been found non-null.
   */
  private LayoutJobv3QuickLinkBinding(@NonNull View rootView, @NonNull ConstraintLayout clQuickLink,
      @NonNull Group group1, @NonNull Group group2, @NonNull Group group3, @NonNull Group group4,
      @NonNull Group group5, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5) {
    this.rootView = rootView;
    this.clQuickLink = clQuickLink;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.group5 = group5;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attach flag: the views are always attached, so
   * calling this twice on one parent adds a second copy of them.
   */
  @NonNull
  public static LayoutJobv3QuickLinkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails with a NullPointerException named "parent" before anything is
    // inflated, since the parent is both the attach target and the root bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent; its return value is not needed
    // because bind searches parent directly.
    inflater.inflate(R.layout.layout_jobv3_quick_link, parent);
    return bind(parent);
  }

  /**
   * Works on any view that contains all sixteen ids, such as a parent the layout was inflated into
   * earlier.
   */
  @NonNull
  public static LayoutJobv3QuickLinkBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both group_3 and tv_1 are absent, id still
      // holds R.id.group_3 when the break runs, so the message names group_3.
      id = R.id.cl_quick_link;
      ConstraintLayout clQuickLink = ViewBindings.findChildViewById(rootView, id);
      if (clQuickLink == null) {
        break missingId;
      }

      id = R.id.group_1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group_2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group_3;
      Group group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.group_4;
      Group group4 = ViewBindings.findChildViewById(rootView, id);
      if (group4 == null) {
        break missingId;
      }

      id = R.id.group_5;
      Group group5 = ViewBindings.findChildViewById(rootView, id);
      if (group5 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null, so every field of the result is
      // set.
      return new LayoutJobv3QuickLinkBinding(rootView, clQuickLink, group1, group2, group3, group4,
          group5, iv1, iv2, iv3, iv4, iv5, tv1, tv2, tv3, tv4, tv5);
    }
    // getResourceName turns the stored int into its package:type/entry name, for example one
    // ending in id/group_3, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
