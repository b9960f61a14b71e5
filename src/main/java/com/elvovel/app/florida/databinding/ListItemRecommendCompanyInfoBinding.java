/*
 * Binds the list_item_recommend_company_info layout: a LinearLayout root holding a content
 * TextView, a WebView and a title TextView. inflate builds the tree and passes it to bind, and
 * bind can also wrap a view the caller already has. bind looks up content, webview and title in
 * that order, sets itemLayout to the root, and throws on the first child it cannot find.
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

public final class ListItemRecommendCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoContent;

  /**
   * A WebView child of the row, required like the text fields. A layout without
   * info_content_webview makes bind throw.
   */
  @NonNull
  public final WebView infoContentWebview;

  @NonNull
  public final TextView infoTitle;

  /**
   * The same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout itemLayout;

  private ListItemRecommendCompanyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoContent, @NonNull WebView infoContentWebview,
      @NonNull TextView infoTitle, @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.infoContent = infoContent;
    this.infoContentWebview = infoContentWebview;
    this.infoTitle = infoTitle;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecommendCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecommendCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and, if requested, added by the single addView below. That
    // branch requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_recommend_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecommendCompanyInfoBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.info_content;
      TextView infoContent = ViewBindings.findChildViewById(rootView, id);
      if (infoContent == null) {
        break missingId;
      }

      // Checked after info_content and before info_title. With both the webview and the title
      // missing, only info_content_webview is reported.
      id = R.id.info_content_webview;
      WebView infoContentWebview = ViewBindings.findChildViewById(rootView, id);
      if (infoContentWebview == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after every lookup has succeeded, so a wrong root type is
      // detected only at this point.
      LinearLayout itemLayout = (LinearLayout) rootView;

      return new ListItemRecommendCompanyInfoBinding((LinearLayout) rootView, infoContent,
          infoContentWebview, infoTitle, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
