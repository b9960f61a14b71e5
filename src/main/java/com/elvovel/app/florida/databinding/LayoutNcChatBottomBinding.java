/*
 * Wraps the chat bottom-bar layout so callers reach its input field, send text, emoji and image
 * icons, panel container and emoji panel through typed fields instead of repeated lookups. Either
 * inflate overload builds the view tree and hands it to bind, which resolves each required child
 * by id and builds the instance. bind can also be called directly on a tree inflated elsewhere.
 * All fields are final and set once, so an instance always refers to one tree.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.emoji.view.EmojiBottomView;

public final class LayoutNcChatBottomBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it must be a LinearLayout, since bind casts the supplied view to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final EmojiBottomView emojiPanel;

  @NonNull
  public final EditText input;

  @NonNull
  public final FrameLayout panel;

  @NonNull
  public final TextView send;

  @NonNull
  public final ImageView useEmoji;

  @NonNull
  public final ImageView useImg;

  /**
   * Private, so instances come only from bind, which has already checked that every view it passes
   * in was found.
   */
  private LayoutNcChatBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull EmojiBottomView emojiPanel,
      @NonNull EditText input, @NonNull FrameLayout panel, @NonNull TextView send,
      @NonNull ImageView useEmoji, @NonNull ImageView useImg) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.emojiPanel = emojiPanel;
    this.input = input;
    this.panel = panel;
    this.send = send;
    this.useEmoji = useEmoji;
    this.useImg = useImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static LayoutNcChatBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNcChatBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and attaching is left to
    // attachToParent; a null parent with attachToParent true fails with a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_nc_chat_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNcChatBottomBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup assigns id before searching, so breaking out of this block leaves id holding the
    // first view not found, in the order below.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.emoji_panel;
      EmojiBottomView emojiPanel = ViewBindings.findChildViewById(rootView, id);
      if (emojiPanel == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.panel;
      FrameLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.use_emoji;
      ImageView useEmoji = ViewBindings.findChildViewById(rootView, id);
      if (useEmoji == null) {
        break missingId;
      }

      id = R.id.use_img;
      ImageView useImg = ViewBindings.findChildViewById(rootView, id);
      if (useImg == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LayoutNcChatBottomBinding((LinearLayout) rootView, bottomBar, emojiPanel, input,
          panel, send, useEmoji, useImg);
    }
    // Turns the numeric id into its resource name, so a missing send view is reported in the form
    // package:id/send rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
