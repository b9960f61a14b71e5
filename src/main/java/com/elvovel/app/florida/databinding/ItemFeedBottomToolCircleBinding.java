/*
 * Binds item_feed_bottom_tool_circle: a LinearLayout root holding two ImageViews and two
 * TextViews. inflate creates the tree and passes it to bind. bind finds the four children in a
 * fixed order and builds the binding only once all are present. The first id that cannot be found
 * ends the search, and its resource name is put in a NullPointerException.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemFeedBottomToolCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCircleBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCircleChooseText;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, after all four lookups have returned non-null
   * views.
   */
  private ItemFeedBottomToolCircleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCircleBg, @NonNull ImageView ivIcon,
      @NonNull TextView tvCircleChooseText, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCircleBg = ivCircleBg;
    this.ivIcon = ivIcon;
    this.tvCircleChooseText = tvCircleChooseText;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBottomToolCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBottomToolCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false takes layout params from it without attaching. The addView below
    // attaches when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_bottom_tool_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBottomToolCircleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Order sets which id is reported. If iv_icon and tv_name were both absent, iv_icon is
      // named, because its break skips the tv_name lookup.
      ImageView ivCircleBg = ViewBindings.findChildViewById(rootView, R.id.iv_circle_bg);
      if (ivCircleBg == null) {
        id = R.id.iv_circle_bg;
        break missingId;
      }
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        id = R.id.iv_icon;
        break missingId;
      }
      // A view of another type under tv_circle_choose_text fails the assignment cast with
      // ClassCastException instead of being reported as missing.
      TextView tvCircleChooseText = ViewBindings.findChildViewById(rootView, R.id.tv_circle_choose_text);
      if (tvCircleChooseText == null) {
        id = R.id.tv_circle_choose_text;
        break missingId;
      }
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      // All four lookups succeeded. The root must still be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ItemFeedBottomToolCircleBinding((LinearLayout) rootView, ivCircleBg, ivIcon,
          tvCircleChooseText, tvName);
    }
    // Reached only via a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
