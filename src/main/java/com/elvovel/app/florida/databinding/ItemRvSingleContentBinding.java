/*
 * Binds a single-content list item whose LinearLayout root also serves as the
 * llItemRvSingleContent field, with one TextView child. The inflate overloads inflate
 * item_rv_single_content and pass the root to bind. bind casts the root and looks up the text view
 * by ID. If the text view is missing, it throws a NullPointerException naming the ID.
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

public final class ItemRvSingleContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout llItemRvSingleContent;

  @NonNull
  public final TextView tvItemRvSingleContent;

  private ItemRvSingleContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemRvSingleContent, @NonNull TextView tvItemRvSingleContent) {
    this.rootView = rootView;
    this.llItemRvSingleContent = llItemRvSingleContent;
    this.tvItemRvSingleContent = tvItemRvSingleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSingleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSingleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_single_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSingleContentBinding bind(@NonNull View rootView) {
    // Only the text view is looked up, so tv_item_rv_single_content is the sole ID that can reach
    // the exception. The root cast runs first and throws a ClassCastException before any lookup if
    // the root is not a LinearLayout.
    int id;
    missingId: {
      LinearLayout llItemRvSingleContent = (LinearLayout) rootView;

      id = R.id.tv_item_rv_single_content;
      TextView tvItemRvSingleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRvSingleContent == null) {
        break missingId;
      }

      return new ItemRvSingleContentBinding((LinearLayout) rootView, llItemRvSingleContent,
          tvItemRvSingleContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
