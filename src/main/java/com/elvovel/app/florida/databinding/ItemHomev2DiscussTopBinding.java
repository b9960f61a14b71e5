/*
 * Binds the item_homev2_discuss_top layout into an existing parent rather than creating a
 * standalone root. inflate adds the layout's views to parent, and bind then treats parent as the
 * root. bind finds the title text view under it, throwing with the resource name if it is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

import java.util.Objects;

public final class ItemHomev2DiscussTopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvItemHomev2DiscussTopTitle;

  private ItemHomev2DiscussTopBinding(@NonNull View rootView,
      @NonNull TextView tvItemHomev2DiscussTopTitle) {
    this.rootView = rootView;
    this.tvItemHomev2DiscussTopTitle = tvItemHomev2DiscussTopTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomev2DiscussTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException naming parent, before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater attaches the inflated views to parent.
    // The binding's root is therefore parent itself, not a new view.
    inflater.inflate(R.layout.item_homev2_discuss_top, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemHomev2DiscussTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.tv_item_homev2_discuss_top_title;
      TextView tvItemHomev2DiscussTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomev2DiscussTopTitle == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any view containing this id can be
      // bound.
      return new ItemHomev2DiscussTopBinding(rootView, tvItemHomev2DiscussTopTitle);
    }
    // Only reached when the title lookup broke out, so id is always the title's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
