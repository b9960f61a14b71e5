/*
 * Binds the item_marquee_text layout, whose ConstraintLayout root is exposed both through getRoot
 * and as the public clMarqueeItem field, along with an ImageView and a TextView. bind casts the
 * root first, then looks up the icon and the text by ID, throwing with the missing ID's name if
 * either is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

/**
 * <p>A view Binding utility class that can be used to bind and inflate a layout.</p>
 *
 */
public final class ItemMarqueeTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout clMarqueeItem;

  @NonNull
  public final ImageView ivMarqueeIcon;

  @NonNull
  public final TextView tvMarqueeText;

  private ItemMarqueeTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMarqueeItem, @NonNull ImageView ivMarqueeIcon,
      @NonNull TextView tvMarqueeText) {
    this.rootView = rootView;
    this.clMarqueeItem = clMarqueeItem;
    this.ivMarqueeIcon = ivMarqueeIcon;
    this.tvMarqueeText = tvMarqueeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarqueeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarqueeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root, not the parent, reaches bind; the addView
    // below attaches it if asked.
    View root = inflater.inflate(R.layout.item_marquee_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarqueeTextBinding bind(@NonNull View rootView) {
    int id;
    // The root cast inside this block runs before any lookup, so a root that is not a
    // ConstraintLayout fails with ClassCastException before any missing-ID check.
    missingId: {
      // The root layout itself is the marquee item container
      ConstraintLayout clMarqueeItem = (ConstraintLayout) rootView;

      id = R.id.iv_marquee_icon;
      ImageView ivMarqueeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMarqueeIcon == null) {
        break missingId;
      }

      id = R.id.tv_marquee_text;
      TextView tvMarqueeText = ViewBindings.findChildViewById(rootView, id);
      if (tvMarqueeText == null) {
        break missingId;
      }

      return new ItemMarqueeTextBinding((ConstraintLayout) rootView, clMarqueeItem, ivMarqueeIcon,
          tvMarqueeText);
    }
    // Only the icon and text lookups can break here, so the message names one of those two IDs,
    // the icon's if both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
