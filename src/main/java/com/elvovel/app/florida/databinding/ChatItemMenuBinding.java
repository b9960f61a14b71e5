/*
 * Binds a chat menu row whose root is a RelativeLayout with two required LinearLayout children,
 * chatMenuImages and chatMenuPhoto. inflate creates the tree from R.layout.chat_item_menu and
 * hands it to bind, so a binding exists only when both children were found; otherwise bind throws
 * naming the first one missing.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ChatItemMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chatMenuImages;

  @NonNull
  public final LinearLayout chatMenuPhoto;

  private ChatItemMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chatMenuImages, @NonNull LinearLayout chatMenuPhoto) {
    this.rootView = rootView;
    this.chatMenuImages = chatMenuImages;
    this.chatMenuPhoto = chatMenuPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false a non-null parent still shapes the layout params; the manual addView
    // below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss: if both chat_menu_images and
      // chat_menu_photo are absent, id stays at chat_menu_images and only that one is named.
      id = R.id.chat_menu_images;
      LinearLayout chatMenuImages = ViewBindings.findChildViewById(rootView, id);
      if (chatMenuImages == null) {
        break missingId;
      }

      id = R.id.chat_menu_photo;
      LinearLayout chatMenuPhoto = ViewBindings.findChildViewById(rootView, id);
      if (chatMenuPhoto == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout top view; any other root type throws
      // ClassCastException here, after both children were found.
      return new ChatItemMenuBinding((RelativeLayout) rootView, chatMenuImages, chatMenuPhoto);
    }
    // getResourceName turns the last assigned id into its package-qualified name and throws
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
