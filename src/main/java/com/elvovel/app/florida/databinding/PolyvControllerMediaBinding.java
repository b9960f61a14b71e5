/*
 * Binds the polyv_controller_media layout: a RelativeLayout root with a nested LinearLayout, a
 * Button and two TextViews. Both inflate overloads route through bind, which checks each child by
 * ID in a fixed order before the private constructor stores them. A failed lookup ends in a
 * NullPointerException naming the missing ID.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class PolyvControllerMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout playCompleteLayout;

  @NonNull
  public final Button playNextBtn;

  @NonNull
  public final TextView playNextTextCancel;

  @NonNull
  public final TextView playNextTextView;

  private PolyvControllerMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout playCompleteLayout, @NonNull Button playNextBtn,
      @NonNull TextView playNextTextCancel, @NonNull TextView playNextTextView) {
    this.rootView = rootView;
    this.playCompleteLayout = playCompleteLayout;
    this.playNextBtn = playNextBtn;
    this.playNextTextCancel = playNextTextCancel;
    this.playNextTextView = playNextTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvControllerMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvControllerMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not the parent. addView
    // below attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.polyv_controller_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvControllerMediaBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each search, so on a break it identifies the first view in this
    // sequence that could not be found.
    missingId: {
      id = R.id.play_complete_layout;
      LinearLayout playCompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (playCompleteLayout == null) {
        break missingId;
      }

      id = R.id.play_next_btn;
      Button playNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (playNextBtn == null) {
        break missingId;
      }

      id = R.id.play_next_text_cancel;
      TextView playNextTextCancel = ViewBindings.findChildViewById(rootView, id);
      if (playNextTextCancel == null) {
        break missingId;
      }

      id = R.id.play_next_text_view;
      TextView playNextTextView = ViewBindings.findChildViewById(rootView, id);
      if (playNextTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. Reaching this line means all
      // four children were found.
      return new PolyvControllerMediaBinding((RelativeLayout) rootView, playCompleteLayout,
          playNextBtn, playNextTextCancel, playNextTextView);
    }
    // For example, if play_complete_layout and play_next_btn exist but play_next_text_cancel does
    // not, id is R.id.play_next_text_cancel. The message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
