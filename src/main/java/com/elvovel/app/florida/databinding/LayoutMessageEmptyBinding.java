/*
 * Wraps layout_message_empty: a LinearLayout root with a required TextView and a required
 * AppCompatImageView. Both inflate overloads create the view tree and call bind. bind finds the
 * two children by id in a fixed order and throws if either is absent.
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

public final class LayoutMessageEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyNoContentTextview;

  @NonNull
  public final AppCompatImageView emptyNoContentView;

  private LayoutMessageEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyNoContentTextview,
      @NonNull AppCompatImageView emptyNoContentView) {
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
  public static LayoutMessageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used during inflation only for layout params. Attaching is a separate addView
    // call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_message_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageEmptyBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.empty_no_content_textview;
      TextView emptyNoContentTextview = ViewBindings.findChildViewById(rootView, id);
      if (emptyNoContentTextview == null) {
        break missingId;
      }

      // The text view is checked before this one, so when both are missing the exception names
      // empty_no_content_textview.
      id = R.id.empty_no_content_view;
      AppCompatImageView emptyNoContentView = ViewBindings.findChildViewById(rootView, id);
      if (emptyNoContentView == null) {
        break missingId;
      }

      // This cast succeeds only if the inflated root is a LinearLayout; otherwise it throws
      // ClassCastException.
      return new LayoutMessageEmptyBinding((LinearLayout) rootView, emptyNoContentTextview,
          emptyNoContentView);
    }
    // Runs only after a break. id still holds the failed lookup, and getResourceName yields its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
