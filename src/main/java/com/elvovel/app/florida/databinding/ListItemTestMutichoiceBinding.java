/*
 * Binds list_item_test_mutichoice to typed fields. The root LinearLayout is exposed both through
 * getRoot and as testMutichoiceListItem, and two TextViews and a WebView are found by id. inflate
 * creates the tree and passes it to bind, which returns a binding only when all three children
 * exist and otherwise throws, naming the first one missing.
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

public final class ListItemTestMutichoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind sets both from the root.
   */
  @NonNull
  public final LinearLayout testMutichoiceListItem;

  @NonNull
  public final TextView testMutichoiceListItemContent;

  @NonNull
  public final WebView testMutichoiceListItemContentWebview;

  @NonNull
  public final TextView testMutichoiceListItemIndex;

  private ListItemTestMutichoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout testMutichoiceListItem,
      @NonNull TextView testMutichoiceListItemContent,
      @NonNull WebView testMutichoiceListItemContentWebview,
      @NonNull TextView testMutichoiceListItemIndex) {
    this.rootView = rootView;
    this.testMutichoiceListItem = testMutichoiceListItem;
    this.testMutichoiceListItemContent = testMutichoiceListItemContent;
    this.testMutichoiceListItemContentWebview = testMutichoiceListItemContentWebview;
    this.testMutichoiceListItemIndex = testMutichoiceListItemIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTestMutichoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTestMutichoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives fitting layout params and returns the item root. Manual
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_test_mutichoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTestMutichoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the list item layout.
      LinearLayout testMutichoiceListItem = (LinearLayout) rootView;

      id = R.id.test_mutichoice_list_item_content;
      TextView testMutichoiceListItemContent = ViewBindings.findChildViewById(rootView, id);
      if (testMutichoiceListItemContent == null) {
        break missingId;
      }

      // The WebView is required like the TextViews. If test_mutichoice_list_item_content is found
      // but this id is not, the exception names test_mutichoice_list_item_content_webview and the
      // index view is never searched.
      id = R.id.test_mutichoice_list_item_content_webview;
      WebView testMutichoiceListItemContentWebview = ViewBindings.findChildViewById(rootView, id);
      if (testMutichoiceListItemContentWebview == null) {
        break missingId;
      }

      id = R.id.test_mutichoice_list_item_index;
      TextView testMutichoiceListItemIndex = ViewBindings.findChildViewById(rootView, id);
      if (testMutichoiceListItemIndex == null) {
        break missingId;
      }

      return new ListItemTestMutichoiceBinding((LinearLayout) rootView, testMutichoiceListItem,
          testMutichoiceListItemContent, testMutichoiceListItemContentWebview,
          testMutichoiceListItemIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
