/*
 * Binds layout_live_list_empty, a ConstraintLayout root with one required ImageView. inflate
 * builds the view and passes it to bind, which looks up that single child and either returns a
 * binding or throws if the child is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutLiveListEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLivelistEmpty;

  private LayoutLiveListEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLivelistEmpty) {
    this.rootView = rootView;
    this.ivLivelistEmpty = ivLivelistEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the parent only lends layout params. Adding is done explicitly
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveListEmptyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      // There is only one child, so any missing-view error from this method always names
      // iv_livelist_empty.
      id = R.id.iv_livelist_empty;
      ImageView ivLivelistEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivLivelistEmpty == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutLiveListEmptyBinding((ConstraintLayout) rootView, ivLivelistEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
