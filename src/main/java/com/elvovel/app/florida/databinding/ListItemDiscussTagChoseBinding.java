/*
 * Gives typed access to five views of the list_item_discuss_tag_chose layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up each id in a fixed order. bind
 * either builds the binding from the found views or throws a NullPointerException that names the
 * first missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemDiscussTagChoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout chooseItemRelative;

  @NonNull
  public final TextView chooseNameTv;

  @NonNull
  public final ImageView chooseSelect;

  /**
   * Found by id among the root's children, so this LinearLayout is a descendant distinct from
   * getRoot().
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView textLoadingFlag;

  /**
   * Private, so bind is the only way to get an instance, and all five views have passed its null
   * check.
   */
  private ListItemDiscussTagChoseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chooseItemRelative, @NonNull TextView chooseNameTv,
      @NonNull ImageView chooseSelect, @NonNull LinearLayout itemLayout,
      @NonNull TextView textLoadingFlag) {
    this.rootView = rootView;
    this.chooseItemRelative = chooseItemRelative;
    this.chooseNameTv = chooseNameTv;
    this.chooseSelect = chooseSelect;
    this.itemLayout = itemLayout;
    this.textLoadingFlag = textLoadingFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDiscussTagChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiscussTagChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_discuss_tag_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiscussTagChoseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A break carries the id of the first missing view out of this block. For example, if
    // choose_select is absent, two lookups succeed, id is R.id.choose_select, and the message ends
    // in id/choose_select.
    missingId: {
      id = R.id.choose_item_relative;
      RelativeLayout chooseItemRelative = ViewBindings.findChildViewById(rootView, id);
      if (chooseItemRelative == null) {
        break missingId;
      }

      id = R.id.choose_name_tv;
      TextView chooseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseNameTv == null) {
        break missingId;
      }

      id = R.id.choose_select;
      ImageView chooseSelect = ViewBindings.findChildViewById(rootView, id);
      if (chooseSelect == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.text_loading_flag;
      TextView textLoadingFlag = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingFlag == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new ListItemDiscussTagChoseBinding((LinearLayout) rootView, chooseItemRelative,
          chooseNameTv, chooseSelect, itemLayout, textLoadingFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
