/*
 * Holds typed references to the views of the pop_floating_ad layout. inflate loads the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each required child
 * by id and builds the instance only when every lookup succeeds. The root view fills two fields,
 * both getRoot() and floatingRl. A missing child stops binding with a NullPointerException that
 * names that child's resource.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class PopFloatingAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView floatingAdImg;

  @NonNull
  public final RelativeLayout floatingRl;

  @NonNull
  public final TextView subtitle;

  private PopFloatingAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ImageView floatingAdImg, @NonNull RelativeLayout floatingRl,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.floatingAdImg = floatingAdImg;
    this.floatingRl = floatingRl;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFloatingAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFloatingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false. That lets the inflater build layout
    // params from the parent but still return the inflated root itself. Attaching is then done by
    // hand, so bind always receives the layout root and never the parent.
    View root = inflater.inflate(R.layout.pop_floating_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFloatingAdBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // Lookups run in field order, and the first failure breaks out of this block with id left on
    // that child. For example, if close_btn is found but floating_ad_img is not, the message names
    // floating_ad_img and subtitle is never searched.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.floating_ad_img;
      ImageView floatingAdImg = ViewBindings.findChildViewById(rootView, id);
      if (floatingAdImg == null) {
        break missingId;
      }

      // There is no lookup here, because floatingRl is the root view itself, so it and getRoot()
      // return the same object. A root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout floatingRl = (RelativeLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new PopFloatingAdBinding((RelativeLayout) rootView, closeBtn, floatingAdImg,
          floatingRl, subtitle);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
