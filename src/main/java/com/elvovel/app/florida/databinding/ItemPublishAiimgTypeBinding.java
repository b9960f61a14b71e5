/*
 * Binds the item_publish_aiimg_type layout: two images, a LinearLayout and a TextView under a
 * FrameLayout root. inflate creates the tree and hands the root to bind. bind can also be used on
 * its own for views inflated elsewhere. It resolves the four children in field order and returns a
 * holder with fixed fields, or throws on the first missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemPublishAiimgTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvType;

  private ItemPublishAiimgTypeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSelected,
      @NonNull ImageView ivType, @NonNull LinearLayout llContainer, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.ivType = ivType;
    this.llContainer = llContainer;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishAiimgTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches by itself, so the root only gets parent's layout parameters. It is
   * added only when attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static ItemPublishAiimgTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publish_aiimg_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run iv_selected, iv_type, ll_container, tv_type in that order; if both iv_type and
   * tv_type are absent, the message names iv_type.
   */
  @NonNull
  public static ItemPublishAiimgTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemPublishAiimgTypeBinding((FrameLayout) rootView, ivSelected, ivType,
          llContainer, tvType);
    }
    // getResourceName turns the int id into its package:type/entry form for the message, for
    // example a name ending in id/tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
