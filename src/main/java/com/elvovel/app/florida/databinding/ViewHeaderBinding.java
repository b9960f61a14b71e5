/*
 * Binds a header layout rooted in a FrameLayout to one decoration ImageView and two
 * CircleImageView children. inflate builds the tree and passes it to bind, which finds
 * decorate_iv, header_iv and header_iv2 in that order and throws naming the first that is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView decorateIv;

  @NonNull
  public final CircleImageView headerIv;

  @NonNull
  public final CircleImageView headerIv2;

  private ViewHeaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView decorateIv,
      @NonNull CircleImageView headerIv, @NonNull CircleImageView headerIv2) {
    this.rootView = rootView;
    this.decorateIv = decorateIv;
    this.headerIv = headerIv;
    this.headerIv2 = headerIv2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only for layout params; attachment is left to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block jumps to the throw with id set to the lookup that came back null.
    missingId: {
      id = R.id.decorate_iv;
      ImageView decorateIv = ViewBindings.findChildViewById(rootView, id);
      if (decorateIv == null) {
        break missingId;
      }

      id = R.id.header_iv;
      // The generic lookup's result is cast to CircleImageView on assignment, so a header_iv child
      // of another view type throws ClassCastException here rather than yielding null.
      CircleImageView headerIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.header_iv2;
      CircleImageView headerIv2 = ViewBindings.findChildViewById(rootView, id);
      if (headerIv2 == null) {
        break missingId;
      }

      // The FrameLayout cast applies to the root only, after all three children are found.
      return new ViewHeaderBinding((FrameLayout) rootView, decorateIv, headerIv, headerIv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
