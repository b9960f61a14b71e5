/*
 * Holds typed references to the views of the child-row layout in a two-level course list: a
 * check-box image, a title text and the row's root RelativeLayout. An instance comes from one of
 * the inflate methods or from bind on a view that is already inflated. Both inflate methods end in
 * bind, so every instance has passed the same lookups. The private constructor sets each field
 * once.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemCacheCourseChoseChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView childTitle;

  @NonNull
  public final RelativeLayout itemLayout;

  private ListItemCacheCourseChoseChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkBox, @NonNull TextView childTitle,
      @NonNull RelativeLayout itemLayout) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.childTitle = childTitle;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCacheCourseChoseChildItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no parent LayoutParams and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCacheCourseChoseChildItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets its LayoutParams be built, but false is always passed here and
    // the view is added by hand below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_cache_course_chose_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCacheCourseChoseChildItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search, so after a break it still holds the ID that failed, and the
      // message below names that view.
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.child_title;
      TextView childTitle = ViewBindings.findChildViewById(rootView, id);
      if (childTitle == null) {
        break missingId;
      }

      // item_layout is the root view itself, so it comes from a cast rather than a lookup, and
      // itemLayout and getRoot() return the same object.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      return new ListItemCacheCourseChoseChildItemBinding((RelativeLayout) rootView, checkBox,
          childTitle, itemLayout);
    }
    // getResourceName gives the full name, such as com.elvovel.app.florida:id/check_box, so the
    // error points at the exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
