/*
 * Holds typed references to the list_item_mytest layout: a RelativeLayout root and three required
 * TextViews. Both inflate overloads end in bind, and callers can also pass an already inflated
 * view to bind directly. bind either returns a complete holder or throws, so every field of a
 * built instance is non-null and lies inside the tree that getRoot returns.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemMytestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself here instead of looking up a
   * child by id.
   */
  @NonNull
  public final RelativeLayout mytestListItemLayout;

  @NonNull
  public final TextView testListItemLink;

  @NonNull
  public final TextView testListItemTitleTextView;

  @NonNull
  public final TextView textLoadingFlag;

  private ListItemMytestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mytestListItemLayout, @NonNull TextView testListItemLink,
      @NonNull TextView testListItemTitleTextView, @NonNull TextView textLoadingFlag) {
    this.rootView = rootView;
    this.mytestListItemLayout = mytestListItemLayout;
    this.testListItemLink = testListItemLink;
    this.testListItemTitleTextView = testListItemTitleTextView;
    this.textLoadingFlag = textLoadingFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMytestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMytestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build layout params
    // for that parent without adding the view. Adding happens only in the branch below, so the
    // view is attached at most once. A non-null parent is required whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_item_mytest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMytestBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set.
    int id;
    missingId: {
      // Runs before any lookup, so a layout whose root is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout mytestListItemLayout = (RelativeLayout) rootView;

      id = R.id.test_list_item_link;
      TextView testListItemLink = ViewBindings.findChildViewById(rootView, id);
      if (testListItemLink == null) {
        break missingId;
      }

      id = R.id.test_list_item_titleTextView;
      TextView testListItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (testListItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.text_loading_flag;
      TextView textLoadingFlag = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingFlag == null) {
        break missingId;
      }

      return new ListItemMytestBinding((RelativeLayout) rootView, mytestListItemLayout,
          testListItemLink, testListItemTitleTextView, textLoadingFlag);
    }
    // Lookups run in a fixed order and only the first missing view is reported. For example, if
    // the link is found but the title is not, id still holds test_list_item_titleTextView, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
