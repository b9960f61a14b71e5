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

/**
 * Holds the views of item_hot_comment_word that carry an ID; every field is set once in the constructor and
 * is never null afterwards.
 */
public final class ItemHotCommentWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView tvContent;

  private ItemHotCommentWordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHot, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCommentWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCommentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_comment_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCommentWordBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so the exception names the first missing view. The
    // lookups run in field order, iv_hot before tv_content.
    int id;
    missingId: {
      id = R.id.iv_hot;
      // findChildViewById searches only the views below rootView, never rootView itself.
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView must be the layout's root LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ItemHotCommentWordBinding((LinearLayout) rootView, ivHot, tvContent);
    }
    // Reached only through break. The message carries the full resource name, ending in ":id/" and
    // the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
