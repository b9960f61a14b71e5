/*
 * Binds item_enterprise_account_event_picutres, whose CardView root holds a FrameLayout and an
 * ImageView. bind finds fl_video first, then ivEvent, and returns the binding only when both
 * exist. Otherwise the first missing one is named in a NullPointerException. inflate is a thin
 * wrapper that creates the tree before calling bind.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemEnterpriseAccountEventPicutresBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivEvent;

  private ItemEnterpriseAccountEventPicutresBinding(@NonNull CardView rootView,
      @NonNull FrameLayout flVideo, @NonNull ImageView ivEvent) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.ivEvent = ivEvent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseAccountEventPicutresBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent layout params that is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseAccountEventPicutresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only, and attachToParent controls the addView that follows. A
    // true flag with a null parent would fail on the addView call.
    View root = inflater.inflate(R.layout.item_enterprise_account_event_picutres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseAccountEventPicutresBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, R.id.fl_video);
      if (flVideo == null) {
        id = R.id.fl_video;
        break missingId;
      }
      // This lookup runs only after fl_video was found. If both views were missing, fl_video alone
      // would appear in the message.
      ImageView ivEvent = ViewBindings.findChildViewById(rootView, R.id.ivEvent);
      if (ivEvent == null) {
        id = R.id.ivEvent;
        break missingId;
      }
      // The root must be a CardView, or this cast throws ClassCastException instead of the
      // missing-view exception.
      return new ItemEnterpriseAccountEventPicutresBinding((CardView) rootView, flVideo, ivEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
