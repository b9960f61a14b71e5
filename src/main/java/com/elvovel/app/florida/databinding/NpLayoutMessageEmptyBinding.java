/*
 * Binds the views of the np_layout_message_empty layout: a LinearLayout root holding one TextView
 * and one AppCompatImageView. Both inflate overloads end in bind, and bind is the only place the
 * children are looked up. The private constructor only stores what bind found, so an instance
 * exists only when both children were present.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class NpLayoutMessageEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyNoContentTextview;

  @NonNull
  public final AppCompatImageView emptyNoContentView;

  private NpLayoutMessageEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyNoContentTextview, @NonNull AppCompatImageView emptyNoContentView) {
    this.rootView = rootView;
    this.emptyNoContentTextview = emptyNoContentTextview;
    this.emptyNoContentView = emptyNoContentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NpLayoutMessageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gets no parent from which to build the root's layout params, so
    // the caller must supply them when adding the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpLayoutMessageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because true would make inflate return
    // the parent instead of this layout's root. The parent still supplies the layout params, and a
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.np_layout_message_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpLayoutMessageEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so breaking out leaves id naming the
    // first view not found.
    missingId: {
      id = R.id.empty_no_content_textview;
      TextView emptyNoContentTextview = ViewBindings.findChildViewById(rootView, id);
      if (emptyNoContentTextview == null) {
        break missingId;
      }

      id = R.id.empty_no_content_view;
      AppCompatImageView emptyNoContentView = ViewBindings.findChildViewById(rootView, id);
      if (emptyNoContentView == null) {
        break missingId;
      }

      return new NpLayoutMessageEmptyBinding((LinearLayout) rootView, emptyNoContentTextview,
          emptyNoContentView);
    }
    // If the image view is missing, id still holds empty_no_content_view here, and the message
    // carries its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
