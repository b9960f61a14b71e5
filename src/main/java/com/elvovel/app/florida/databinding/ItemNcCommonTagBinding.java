/*
 * Binds the root and four child views of the item_nc_common_tag layout to typed final fields. The
 * inflate overloads build the view tree and hand it to bind, which looks up the children by id in
 * a fixed order and throws for the first one it cannot find. The root must be a ConstraintLayout
 * and is exposed both through getRoot and as rootItemCommonTag.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.views.widgets.HeaderView;
import com.elvovel.app.nowcoderuilibrary.layout.classes.TailFrameLayout;

/**
 * 布局视图绑定
 */
public final class ItemNcCommonTagBinding implements ViewBinding {
  /**
   * Same object as rootItemCommonTag; both come from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TailFrameLayout flItemNcCommonTagContent;

  @NonNull
  public final HeaderView ivItemNcCommonTagHeader;

  @NonNull
  public final ConstraintLayout rootItemCommonTag;

  @NonNull
  public final TextView tvItemNcCommonTagContent;

  @NonNull
  public final TextView tvItemNcCommonTagName;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ItemNcCommonTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TailFrameLayout flItemNcCommonTagContent,
      @NonNull HeaderView ivItemNcCommonTagHeader, @NonNull ConstraintLayout rootItemCommonTag,
      @NonNull TextView tvItemNcCommonTagContent, @NonNull TextView tvItemNcCommonTagName) {
    this.rootView = rootView;
    this.flItemNcCommonTagContent = flItemNcCommonTagContent;
    this.ivItemNcCommonTagHeader = ivItemNcCommonTagHeader;
    this.rootItemCommonTag = rootItemCommonTag;
    this.tvItemNcCommonTagContent = tvItemNcCommonTagContent;
    this.tvItemNcCommonTagName = tvItemNcCommonTagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters are not applied and the view is
   * left unattached.
   */
  @NonNull
  public static ItemNcCommonTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNcCommonTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root while adding is done below;
    // attachToParent set to true needs a non-null parent, and the view is added before bind can
    // throw.
    View root = inflater.inflate(R.layout.item_nc_common_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a view inflated from this layout; a tree without tv_item_nc_common_tag_name, for
   * example, fails with a message ending in id/tv_item_nc_common_tag_name.
   */
  @NonNull
  public static ItemNcCommonTagBinding bind(@NonNull View rootView) {
    // Any required view that is not found breaks out to the error below.
    int id;
    // id is set before each lookup so a break leaves it holding the id that was not found.
    missingId: {
      id = R.id.fl_item_nc_common_tag_content;
      TailFrameLayout flItemNcCommonTagContent = ViewBindings.findChildViewById(rootView, id);
      if (flItemNcCommonTagContent == null) {
        break missingId;
      }

      id = R.id.iv_item_nc_common_tag_header;
      HeaderView ivItemNcCommonTagHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNcCommonTagHeader == null) {
        break missingId;
      }

      // Cast rather than looked up; a root of another type throws ClassCastException after the two
      // lookups above and before the two text views are checked.
      ConstraintLayout rootItemCommonTag = (ConstraintLayout) rootView;

      id = R.id.tv_item_nc_common_tag_content;
      TextView tvItemNcCommonTagContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNcCommonTagContent == null) {
        break missingId;
      }

      id = R.id.tv_item_nc_common_tag_name;
      TextView tvItemNcCommonTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNcCommonTagName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the second cast yields the same object as
      // rootItemCommonTag.
      return new ItemNcCommonTagBinding((ConstraintLayout) rootView, flItemNcCommonTagContent,
          ivItemNcCommonTagHeader, rootItemCommonTag, tvItemNcCommonTagContent, tvItemNcCommonTagName);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
