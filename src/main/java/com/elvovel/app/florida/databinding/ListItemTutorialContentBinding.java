/*
 * Wraps a view tree inflated from list_item_tutorial_content, whose root must be a CardView
 * holding a required TextView and a WebView. The inflate overloads create the tree and call bind.
 * bind checks both views by id, text first, and builds the instance only when both are present;
 * otherwise it throws with the missing view's resource name.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemTutorialContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final WebView contentWebview;

  private ListItemTutorialContentBinding(@NonNull CardView rootView,
      @NonNull TextView contentTextView, @NonNull WebView contentWebview) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.contentWebview = contentWebview;
  }

  /**
   * Declares CardView as the return type, so callers get the card without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTutorialContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null for the addView call. parent is also passed
   * to the inflater so the card gets matching layout params.
   */
  @NonNull
  public static ListItemTutorialContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_tutorial_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTutorialContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // content_text_view is checked before content_webview, so if both are missing the text
      // view's id is the one reported.
      id = R.id.content_text_view;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.content_webview;
      WebView contentWebview = ViewBindings.findChildViewById(rootView, id);
      if (contentWebview == null) {
        break missingId;
      }

      // Casts the root to CardView after both lookups pass. Any other root type throws
      // ClassCastException here.
      return new ListItemTutorialContentBinding((CardView) rootView, contentTextView,
          contentWebview);
    }
    // Reached only by break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
