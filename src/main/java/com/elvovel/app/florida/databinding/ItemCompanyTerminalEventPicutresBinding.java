/*
 * Binds the item_company_terminal_event_picutres layout: a CardView root holding the fl_video
 * FrameLayout and the ivEvent ImageView. Both inflate methods pass the root to bind, which looks
 * up fl_video and then ivEvent. The binding is built only when both are found; otherwise bind
 * throws a NullPointerException that names the first missing id.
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

public final class ItemCompanyTerminalEventPicutresBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivEvent;

  private ItemCompanyTerminalEventPicutresBinding(@NonNull CardView rootView,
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
  public static ItemCompanyTerminalEventPicutresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyTerminalEventPicutresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so parent only supplies layout params and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_company_terminal_event_picutres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyTerminalEventPicutresBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set, for the error below.
    int id;
    // fl_video is checked first, so if both views are absent the error names fl_video.
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      // This id is camelCase, unlike fl_video, so the layout must use exactly ivEvent.
      id = R.id.ivEvent;
      ImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException.
      return new ItemCompanyTerminalEventPicutresBinding((CardView) rootView, flVideo, ivEvent);
    }
    // Reached only after a break; reports the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
