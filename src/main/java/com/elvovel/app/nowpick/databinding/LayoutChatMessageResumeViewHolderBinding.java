/*
 * Binds the resume card layout, rooted at a ConstraintLayout, to its ShadowLayout iconShadow and
 * its NpCardUserInfoView npUserInfo. inflate creates the views and hands the root to bind. bind
 * looks up icon_shadow first, then np_user_info, and constructs the binding only when both exist.
 * A missing view stops the lookup and ends in an exception naming its id.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowpick.R;
import com.elvovel.app.nowpick.biz.message.chat.view.ShadowLayout;
import com.elvovel.app.nowpick.biz.widget.NpCardUserInfoView;

public final class LayoutChatMessageResumeViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShadowLayout iconShadow;

  @NonNull
  public final NpCardUserInfoView npUserInfo;

  private LayoutChatMessageResumeViewHolderBinding(@NonNull ConstraintLayout root,
      @NonNull ShadowLayout iconShadow, @NonNull NpCardUserInfoView npUserInfo) {
    this.root = root;
    this.iconShadow = iconShadow;
    this.npUserInfo = npUserInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutChatMessageResumeViewHolderBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first view that was not found.
    int id;
    missingId: {
      id = R.id.icon_shadow;
      // Each lookup result is assigned to the declared custom view type, so a view with this id
      // but another class fails with a ClassCastException.
      ShadowLayout iconShadow = ViewBindings.findChildViewById(rootView, id);
      if (iconShadow == null) {
        break missingId;
      }

      id = R.id.np_user_info;
      NpCardUserInfoView npUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (npUserInfo == null) {
        break missingId;
      }

      return new LayoutChatMessageResumeViewHolderBinding((ConstraintLayout) rootView, iconShadow,
          npUserInfo);
    }
    // When only the second view is absent, the message reads Missing required view with ID:
    // com.elvovel.app.nowpick:id/np_user_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutChatMessageResumeViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatMessageResumeViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only if attachToParent is set, which keeps the
    // binding rooted at the inflated view.
    View root = inflater.inflate(R.layout.layout_chat_message_resume_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
