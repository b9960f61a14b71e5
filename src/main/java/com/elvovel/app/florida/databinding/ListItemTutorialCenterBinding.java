/*
 * Wraps a view tree inflated from list_item_tutorial_center: a LinearLayout root with six required
 * descendants found by id. These are three TextViews, an ImageView, a LinearLayout and a plain
 * View. Both inflate overloads pass the tree to bind. bind checks the six ids one after another
 * and builds the instance only if every lookup returns a view, so all fields of a returned
 * instance are non-null.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemTutorialCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTextView;

  /**
   * Typed as View, so any view class under divide_view passes the lookup.
   */
  @NonNull
  public final View divideView;

  @NonNull
  public final ImageView iconImageView;

  /**
   * A descendant found by item_layout, a separate object from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView nameTextView;

  /**
   * Required like the others: a layout without text_loading_flag makes bind throw.
   */
  @NonNull
  public final TextView textLoadingFlag;

  private ListItemTutorialCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descTextView, @NonNull View divideView,
      @NonNull ImageView iconImageView, @NonNull LinearLayout itemLayout,
      @NonNull TextView nameTextView, @NonNull TextView textLoadingFlag) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.divideView = divideView;
    this.iconImageView = iconImageView;
    this.itemLayout = itemLayout;
    this.nameTextView = nameTextView;
    this.textLoadingFlag = textLoadingFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTutorialCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives addView. Either way,
   * parent shapes the root's layout params during inflation.
   */
  @NonNull
  public static ListItemTutorialCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_tutorial_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTutorialCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order: desc, divide, icon, item layout, name, loading flag. The first
      // failure stops the block. For example, if icon_image_view and name_text_view are both
      // missing, only icon_image_view is named.
      id = R.id.desc_text_view;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.divide_view;
      View divideView = ViewBindings.findChildViewById(rootView, id);
      if (divideView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.item_layout;
      // The lookup's generic return is assigned straight to LinearLayout. A view of another type
      // under item_layout gives ClassCastException, not the missing-view error.
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.text_loading_flag;
      TextView textLoadingFlag = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingFlag == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed.
      return new ListItemTutorialCenterBinding((LinearLayout) rootView, descTextView, divideView,
          iconImageView, itemLayout, nameTextView, textLoadingFlag);
    }
    // id holds the lookup that failed and is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
