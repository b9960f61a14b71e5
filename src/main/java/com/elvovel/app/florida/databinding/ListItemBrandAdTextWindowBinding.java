/*
 * Binds list_item_brand_ad_text_window, a LinearLayout with a description TextView and a title
 * TextView. Callers either inflate, which builds the layout and passes it to bind, or call bind on
 * an existing view. bind checks the description first, then the title, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ListItemBrandAdTextWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWindowDesc;

  @NonNull
  public final TextView tvWindowTitle;

  private ListItemBrandAdTextWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWindowDesc, @NonNull TextView tvWindowTitle) {
    this.rootView = rootView;
    this.tvWindowDesc = tvWindowDesc;
    this.tvWindowTitle = tvWindowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBrandAdTextWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBrandAdTextWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, since false is passed; the addView below attaches
    // the view only when asked.
    View root = inflater.inflate(R.layout.list_item_brand_ad_text_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBrandAdTextWindowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // When both are missing, the message names tv_window_desc, since id is set to it first and the
    // block is left at that check.
    missingId: {
      id = R.id.tv_window_desc;
      TextView tvWindowDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowDesc == null) {
        break missingId;
      }

      id = R.id.tv_window_title;
      TextView tvWindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type throws
      // ClassCastException at this point.
      return new ListItemBrandAdTextWindowBinding((LinearLayout) rootView, tvWindowDesc,
          tvWindowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
