/*
 * Wraps the list_item_manage_follow_tag layout in a holder of typed view references. Both inflate
 * overloads route through bind, which either returns a complete holder or throws on the first
 * required child it cannot find. The root LinearLayout doubles as itemLayout.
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

public final class ListItemManageFollowTagBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tagNameEdit;

  @NonNull
  public final TextView tagNameText;

  @NonNull
  public final TextView textLoadingFlag;

  /**
   * Reached only from bind, after each child has been checked for null.
   */
  private ListItemManageFollowTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull TextView tagNameEdit,
      @NonNull TextView tagNameText, @NonNull TextView textLoadingFlag) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tagNameEdit = tagNameEdit;
    this.tagNameText = tagNameText;
    this.textLoadingFlag = textLoadingFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemManageFollowTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemManageFollowTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_manage_follow_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemManageFollowTagBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // This cast needs no lookup, but it throws ClassCastException if the inflated root is not a
      // LinearLayout.
      LinearLayout itemLayout = (LinearLayout) rootView;

      // Lookups run in the order tag_name_edit, tag_name_text, text_loading_flag, so if two are
      // missing the error names the earlier one.
      id = R.id.tag_name_edit;
      TextView tagNameEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagNameEdit == null) {
        break missingId;
      }

      id = R.id.tag_name_text;
      TextView tagNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagNameText == null) {
        break missingId;
      }

      id = R.id.text_loading_flag;
      TextView textLoadingFlag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLoadingFlag == null) {
        break missingId;
      }

      return new ListItemManageFollowTagBinding((LinearLayout) rootView, itemLayout, tagNameEdit,
          tagNameText, textLoadingFlag);
    }
    // id is the last value assigned before the break, so the exception names exactly the child
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
