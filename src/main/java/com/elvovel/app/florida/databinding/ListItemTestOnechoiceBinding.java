/*
 * Wraps a view tree inflated from list_item_test_onechoice, whose root must be a LinearLayout, and
 * exposes the root plus three required descendants as final fields. Both inflate overloads build
 * the tree and pass it to bind. bind looks each child up by id in a fixed order and throws if any
 * one is absent, so a returned instance holds only non-null views. The instance keeps no other
 * state.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemTestOnechoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout testOnechoiceListItem;

  @NonNull
  public final TextView testOnechoiceListItemContent;

  @NonNull
  public final WebView testOnechoiceListItemContentWebview;

  @NonNull
  public final TextView testOnechoiceListItemIndex;

  private ListItemTestOnechoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout testOnechoiceListItem, @NonNull TextView testOnechoiceListItemContent,
      @NonNull WebView testOnechoiceListItemContentWebview,
      @NonNull TextView testOnechoiceListItemIndex) {
    this.rootView = rootView;
    this.testOnechoiceListItem = testOnechoiceListItem;
    this.testOnechoiceListItemContent = testOnechoiceListItemContent;
    this.testOnechoiceListItemContentWebview = testOnechoiceListItemContentWebview;
    this.testOnechoiceListItemIndex = testOnechoiceListItemIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTestOnechoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ListItemTestOnechoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent's type without adding the view to it. The add happens just below, and only on
    // request.
    View root = inflater.inflate(R.layout.list_item_test_onechoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTestOnechoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Throws ClassCastException unless the given root is a LinearLayout, before any child is
      // checked.
      LinearLayout testOnechoiceListItem = (LinearLayout) rootView;

      // The lookups run content, then webview, then index. If the webview and the index are both
      // missing, the exception names only the webview id, since the block is left at the first
      // failure.
      id = R.id.test_onechoice_list_item_content;
      TextView testOnechoiceListItemContent = ViewBindings.findChildViewById(rootView, id);
      if (testOnechoiceListItemContent == null) {
        break missingId;
      }

      id = R.id.test_onechoice_list_item_content_webview;
      WebView testOnechoiceListItemContentWebview = ViewBindings.findChildViewById(rootView, id);
      if (testOnechoiceListItemContentWebview == null) {
        break missingId;
      }

      id = R.id.test_onechoice_list_item_index;
      TextView testOnechoiceListItemIndex = ViewBindings.findChildViewById(rootView, id);
      if (testOnechoiceListItemIndex == null) {
        break missingId;
      }

      return new ListItemTestOnechoiceBinding((LinearLayout) rootView, testOnechoiceListItem,
          testOnechoiceListItemContent, testOnechoiceListItemContentWebview,
          testOnechoiceListItemIndex);
    }
    // Only a break reaches this point, so id holds the id of the first missing view. It is turned
    // into a resource name to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
