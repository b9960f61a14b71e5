/*
 * Wraps the item_bigsearch_keyword layout, exposing its icon, keyword label and tag label as final
 * fields over a ConstraintLayout root. Both inflate overloads end in bind. bind resolves all three
 * children by id and either returns a complete binding or throws, naming the first missing view.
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

public final class ItemBigsearchKeywordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvItemBiesearchKeyword;

  @NonNull
  public final TextView tvTag;

  private ItemBigsearchKeywordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvItemBiesearchKeyword,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvItemBiesearchKeyword = tvItemBiesearchKeyword;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigsearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigsearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root, which bind casts. The parent only lends
    // layout params until addView runs, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bigsearch_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigsearchKeywordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // The order is iv_icon, tv_item_biesearch_keyword, tv_tag. If the icon is present but the
    // keyword label is missing, tv_tag is never looked up and the message names
    // tv_item_biesearch_keyword.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_biesearch_keyword;
      TextView tvItemBiesearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBiesearchKeyword == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemBigsearchKeywordBinding((ConstraintLayout) rootView, ivIcon,
          tvItemBiesearchKeyword, tvTag);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName gives
    // a name of the form package:id/tv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
