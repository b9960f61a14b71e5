/*
 * Binds the item_list_top_ad layout: a LinearLayout root with an ad image and a close button, both
 * ImageViews. inflate creates the root and passes it to bind, which must find both children or
 * throw.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemListTopAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final ImageView closeAdBtn;

  private ItemListTopAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView adImg,
      @NonNull ImageView closeAdBtn) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.closeAdBtn = closeAdBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTopAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTopAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is a separate addView, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_top_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTopAdBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // adImg is checked before closeAdBtn, so when both are absent the error names adImg.
    missingId: {
      id = R.id.adImg;
      ImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.closeAdBtn;
      ImageView closeAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeAdBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ItemListTopAdBinding((LinearLayout) rootView, adImg, closeAdBtn);
    }
    // id is the child whose lookup returned null, turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
